/*
 * Gives GeckoLib the resource ids for the staff armor. Geometry and texture paths are built from
 * each item's armorModelName, while the animation id is a single constant built once.
 */
package belretec.client;

import net.minecraft.class_2960;

import belretec.BelreTecMod;

import software.bernie.geckolib.model.GeoModel;

/**
 * Used for all four armor slots; only the animation file is fixed to the helmet's.
 */
public final class NoctaraGeoArmorModel extends GeoModel<BelreTecMod.StaffGeoArmorItem> {
    private static final class_2960 ANIMATION =
            class_2960.method_43902(BelreTecMod.MOD_ID, "animations/item/armor/noctara_helm.animation.json");

    @Override
    public class_2960 getModelResource(BelreTecMod.StaffGeoArmorItem item) {
        // For example, noctara_chest gives noctara_staff:geo/item/armor/noctara_chest.geo.json,
        // and its texture is textures/item/armor/noctara_chest.png.
        return class_2960.method_43902(
                BelreTecMod.MOD_ID,
                "geo/item/armor/" + item.armorModelName() + ".geo.json"
        );
    }

    @Override
    public class_2960 getTextureResource(BelreTecMod.StaffGeoArmorItem item) {
        return class_2960.method_43902(
                BelreTecMod.MOD_ID,
                "textures/item/armor/" + item.armorModelName() + ".png"
        );
    }

    @Override
    public class_2960 getAnimationResource(BelreTecMod.StaffGeoArmorItem item) {
        return ANIMATION;
    }
}
