// Stand-in for GeckoLib 4's GeoArmorRenderer.
package software.bernie.geckolib.renderer;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572 {
    private final GeoModel<T> model;
    public class_1309 entity;
    public class_1799 stack;
    public class_1304 slot;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    /**
     * The baseModel argument is ignored in this stub, whereas GeckoLib keeps it to pose the armor
     * like the wearer.
     */
    public void prepForRender(class_1309 entity, class_1799 stack, class_1304 slot, class_572<class_1309> baseModel) {
        this.entity = entity;
        this.stack = stack;
        this.slot = slot;
    }

    // Returns the model, texture and animation ids; one missing from the assets fails, as in GeckoLib.
    @SuppressWarnings("unchecked")
    public List<class_2960> render() {
        T item = (T) stack.method_7909();
        item.getAnimatableInstanceCache().manager();
        List<class_2960> ids = List.of(model.getModelResource(item), model.getTextureResource(item), model.getAnimationResource(item));
        for (class_2960 id : ids) {
            if (getClass().getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path()) == null) {
                throw new IllegalStateException("Missing resource: " + id);
            }
        }
        return ids;
    }
}
