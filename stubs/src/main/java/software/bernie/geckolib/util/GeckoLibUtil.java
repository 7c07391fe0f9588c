// Stand-in for GeckoLib 4's GeckoLibUtil.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoItem animatable) {
        // GeckoLib returns a singleton or per-instance cache subclass here; this stub builds the
        // base class.
        return new AnimatableInstanceCache(animatable);
    }
}
