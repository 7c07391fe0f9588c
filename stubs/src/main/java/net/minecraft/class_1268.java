// Stand-in for Minecraft 1.20.1's Hand (intermediary class_1268).
package net.minecraft;

public enum class_1268 {
    field_5808(class_1304.field_6173),
    field_5810(class_1304.field_6171);

    /**
     * The game's Hand carries no slot; this stub adds one.
     */
    public final class_1304 slot;

    class_1268(class_1304 slot) {
        this.slot = slot;
    }
}
