// Stand-in for Minecraft 1.20.1's TextRenderer (intermediary class_327).
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class class_327 {
    // Most letters of the game's font are 6 pixels wide, spacing included.
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 consumers, class_6415 layerType, int backgroundColor, int light) {
        // Shadow, layer, background and light are ignored here.
        consumers.drawn.add(new class_4597.Drawn(text, matrix.transformPosition(new Vector3f(x, y, 0.0F)), color));
        return (int) x + method_1727(text);
    }

    public enum class_6415 {
        field_33993, field_33994, field_33995
    }
}
