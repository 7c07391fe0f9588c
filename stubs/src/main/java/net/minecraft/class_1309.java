// Stand-in for Minecraft 1.20.1's LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public double field_6014, field_6036, field_5969;
    public double x, y, z;

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand.slot);
    }

    /**
     * Only stores the stack; the game also runs equip handling, such as its sound.
     */
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
