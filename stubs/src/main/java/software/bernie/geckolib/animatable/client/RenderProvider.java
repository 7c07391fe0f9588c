// Stand-in for GeckoLib 4's RenderProvider.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoItem;

public interface RenderProvider {
    static RenderProvider of(class_1799 stack) {
        // Non-GeoItem stacks throw here; GeckoLib returns its default provider.
        return (RenderProvider) ((GeoItem) stack.method_7909()).getRenderProvider().get();
    }

    default class_572<class_1309> getHumanoidArmorModel(class_1309 entity, class_1799 stack, class_1304 slot, class_572<class_1309> baseModel) {
        return baseModel;
    }
}
