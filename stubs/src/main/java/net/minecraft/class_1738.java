// Stand-in for Minecraft 1.20.1's ArmorItem (intermediary class_1738).
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_8051 type;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_1304 method_7685() {
        return type.slot;
    }

    // With the slot taken, the held piece and the worn one change places on both sides.
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Unlike the game, this never fails on a binding curse or on identical stacks.
        class_1799 held = user.method_5998(hand);
        class_1799 worn = user.method_6118(method_7685());
        user.method_5673(method_7685(), held);
        user.method_5673(hand.slot, worn);
        return class_1271.method_29237(worn, world.field_9236);
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169),
        field_41935(class_1304.field_6174),
        field_41936(class_1304.field_6172),
        field_41937(class_1304.field_6166);

        private final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }
    }
}
