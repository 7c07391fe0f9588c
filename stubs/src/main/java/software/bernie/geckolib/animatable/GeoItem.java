// Stand-in for GeckoLib 4's GeoItem.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoItem {
    // The item's createRenderer runs on first use, and what it hands over is kept.
    static Supplier<Object> makeRenderer(GeoItem item) {
        AtomicReference<Object> provider = new AtomicReference<>();
        return () -> {
            if (provider.get() == null) {
                item.createRenderer(provider::set);
            }
            return provider.get();
        };
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();

    void registerControllers(AnimatableManager.ControllerRegistrar registrar);

    AnimatableInstanceCache getAnimatableInstanceCache();
}
