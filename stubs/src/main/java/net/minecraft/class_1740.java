// Stand-in for Minecraft 1.20.1's ArmorMaterials (intermediary class_1740).
package net.minecraft;

public enum class_1740 {
    field_21977;

    public class_3414 method_7698() {
        return new class_3414(class_2960.method_43902("minecraft", "item.armor.equip_netherite"));
    }
}
