/*
 * Defines a four-piece armor set and three plain blocks, and registers them under the
 * noctara_staff namespace when the mod initializes. Each armor piece is a StaffGeoArmorItem. All
 * four share one StaffArmorMaterial, and each carries a model name that the client model uses to
 * find its geometry and texture. isFullStaffSet is the check the client uses to pick which players
 * get the floating word aura. Each block also gets an item registered under the same id.
 */
package belretec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_572;
import net.minecraft.class_7923;

import belretec.client.NoctaraGeoArmorRenderer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class BelreTecMod implements ModInitializer {
    /**
     * The namespace for every registry id here and for the model's resource paths. The material
     * name in StaffArmorMaterial repeats this value as a literal, so both must change together.
     */
    public static final String MOD_ID = "noctara_staff";
    public static final class_1741 STAFF_ARMOR_MATERIAL = new StaffArmorMaterial();

    /**
     * Each piece's type decides its slot and its durability and protection in StaffArmorMaterial.
     * The last argument names its model and texture files.
     */
    public static final class_1738 STAFF_HELMET = new StaffGeoArmorItem(STAFF_ARMOR_MATERIAL, class_1738.class_8051.field_41934, "noctara_helm");
    public static final class_1738 STAFF_CHESTPLATE = new StaffGeoArmorItem(STAFF_ARMOR_MATERIAL, class_1738.class_8051.field_41935, "noctara_chest");
    public static final class_1738 STAFF_LEGGINGS = new StaffGeoArmorItem(STAFF_ARMOR_MATERIAL, class_1738.class_8051.field_41936, "noctara_pants");
    public static final class_1738 STAFF_BOOTS = new StaffGeoArmorItem(STAFF_ARMOR_MATERIAL, class_1738.class_8051.field_41937, "noctara_boots");
    /**
     * The three blocks share one settings chain: hardness 1.0 and blast resistance 3.0.
     */
    public static final class_2248 NOC_FLAG = new class_2248(class_4970.class_2251.method_9637().method_9629(1.0F, 3.0F));
    public static final class_2248 NOC_FLAG_2 = new class_2248(class_4970.class_2251.method_9637().method_9629(1.0F, 3.0F));
    public static final class_2248 Z_FLAG = new class_2248(class_4970.class_2251.method_9637().method_9629(1.0F, 3.0F));

    @Override
    public void onInitialize() {
        // Item ids use the staff_* names, which are separate from the noctara_* model names each
        // piece carries.
        register("staff_helmet", STAFF_HELMET);
        register("staff_chestplate", STAFF_CHESTPLATE);
        register("staff_leggings", STAFF_LEGGINGS);
        register("staff_boots", STAFF_BOOTS);

        registerBlock("noc_flag", NOC_FLAG);
        registerBlock("noc_flag_2", NOC_FLAG_2);
        registerBlock("z_flag", Z_FLAG);

        System.out.println("[noctara-staff] Staff armor loaded.");
    }

    /**
     * Looks up the slot each piece declares rather than fixed slots, so the check follows the
     * piece types given above. All four slots must hold the exact registered item; any empty slot
     * or different item gives false.
     */
    public static boolean isFullStaffSet(class_1657 player) {
        class_1799 helmet = player.method_6118(STAFF_HELMET.method_7685());
        class_1799 chestplate = player.method_6118(STAFF_CHESTPLATE.method_7685());
        class_1799 leggings = player.method_6118(STAFF_LEGGINGS.method_7685());
        class_1799 boots = player.method_6118(STAFF_BOOTS.method_7685());

        return isStaffPiece(helmet, STAFF_HELMET)
                && isStaffPiece(chestplate, STAFF_CHESTPLATE)
                && isStaffPiece(leggings, STAFF_LEGGINGS)
                && isStaffPiece(boots, STAFF_BOOTS);
    }

    /**
     * The empty check comes first, so an empty stack in the slot never counts as a match.
     */
    private static boolean isStaffPiece(class_1799 stack, class_1792 expectedItem) {
        return !stack.method_7960() && stack.method_7909() == expectedItem;
    }

    private static void register(String name, class_1792 item) {
        // Builds the id as noctara_staff:<name>, for example noctara_staff:staff_boots.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(MOD_ID, name), item);
    }

    private static void registerBlock(String name, class_2248 block) {
        // The block is registered first, then a block item goes into the item registry under the
        // same name, so for example noctara_staff:z_flag exists in both registries.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_43902(MOD_ID, name), block);
        register(name, new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Base armor item limited to one per stack. On use, it equips itself directly only when its
     * slot is empty.
     */
    private static class StaffArmorItem extends class_1738 {
        StaffArmorItem(class_1741 material, class_1738.class_8051 type) {
            super(material, type, new class_1792.class_1793().method_7889(1));
        }

        @Override
        public class_1271<class_1799> method_7836(
                class_1937 world,
                class_1657 user,
                class_1268 hand
        ) {
            class_1799 held = user.method_5998(hand);
            // The piece's own slot is read, so a helmet only looks at what is already worn in its
            // slot.
            class_1799 equipped = user.method_6118(method_7685());

            // With the slot empty, only the server side equips: it puts a one-item copy of the
            // held stack into the slot and takes one from the hand. The client changes nothing,
            // and the result's flag is world.field_9236, so client and server report differently.
            if (equipped.method_7960()) {
                if (!world.field_9236) {
                    class_1799 wearCopy = held.method_7972();
                    wearCopy.method_7939(1);
                    user.method_5673(method_7685(), wearCopy);
                    held.method_7934(1);
                }
                return class_1271.method_29237(held, world.field_9236);
            }

            // When the slot is already filled, handling falls back to the parent armor item.
            return super.method_7836(world, user, hand);
        }
    }

    /**
     * GeckoLib armor item. The cache holds its animation instance state, and the supplier from
     * makeRenderer is what getRenderProvider hands out so the client can reach the provider built
     * in createRenderer.
     */
    public static final class StaffGeoArmorItem extends StaffArmorItem implements GeoItem {
        private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
        private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
        private final String armorModelName;

        StaffGeoArmorItem(class_1741 material, class_1738.class_8051 type, String armorModelName) {
            super(material, type);
            this.armorModelName = armorModelName;
        }

        public String armorModelName() {
            return armorModelName;
        }

        @Override
        public void createRenderer(Consumer<Object> consumer) {
            // The renderer is built on first request and then reused for every entity and slot
            // this provider draws. prepForRender must therefore run before each return, to load
            // the current entity, stack, slot and base model.
            consumer.accept(new RenderProvider() {
                private GeoArmorRenderer<?> renderer;

                @Override
                public class_572<class_1309> getHumanoidArmorModel(
                        class_1309 entity,
                        class_1799 stack,
                        class_1304 slot,
                        class_572<class_1309> baseModel
                ) {
                    if (renderer == null) {
                        renderer = new NoctaraGeoArmorRenderer();
                    }

                    renderer.prepForRender(entity, stack, slot, baseModel);
                    return renderer;
                }
            });
        }

        @Override
        public Supplier<Object> getRenderProvider() {
            return renderProvider;
        }

        @Override
        public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
            // No animation controllers are registered.
        }

        @Override
        public AnimatableInstanceCache getAnimatableInstanceCache() {
            return cache;
        }
    }

    private static final class StaffArmorMaterial implements class_1741 {
        @Override
        public int method_48402(class_1738.class_8051 type) {
            int base = switch (type) {
                case field_41936 -> 15;
                case field_41935 -> 16;
                case field_41934 -> 11;
                default -> 13;
            };
            return base * 37;
        }

        @Override
        public int method_48403(class_1738.class_8051 type) {
            return switch (type) {
                case field_41934 -> 7;
                case field_41935 -> 10;
                case field_41936 -> 9;
                default -> 7;
            };
        }

        @Override
        public int method_7699() {
            return 15;
        }

        /**
         * Reuses the equip sound of class_1740.field_21977 rather than supplying its own.
         */
        @Override
        public class_3414 method_7698() {
            return class_1740.field_21977.method_7698();
        }

        @Override
        public class_1856 method_7695() {
            return class_1856.field_9017;
        }

        /**
         * Namespaced with the same value as MOD_ID, but written out by hand.
         */
        @Override
        public String method_7694() {
            return "noctara_staff:staff";
        }

        @Override
        public float method_7700() {
            return 3.0F;
        }

        @Override
        public float method_24355() {
            return 1.0F;
        }
    }
}
