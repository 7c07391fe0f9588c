// Stand-in for GeckoLib 4's AnimatableManager.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoItem;

public final class AnimatableManager {
    public AnimatableManager(GeoItem animatable) {
        animatable.registerControllers(new ControllerRegistrar());
    }

    /**
     * Registers nothing; GeckoLib's registrar collects controllers.
     */
    public static final class ControllerRegistrar {
    }
}
