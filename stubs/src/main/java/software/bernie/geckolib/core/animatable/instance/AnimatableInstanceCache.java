// Stand-in for GeckoLib 4's AnimatableInstanceCache.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimatableManager;

public final class AnimatableInstanceCache {
    private final GeoItem animatable;
    private AnimatableManager manager;

    public AnimatableInstanceCache(GeoItem animatable) {
        this.animatable = animatable;
    }

    public AnimatableManager manager() {
        if (manager == null) {
            manager = new AnimatableManager(animatable);
        }
        return manager;
    }
}
