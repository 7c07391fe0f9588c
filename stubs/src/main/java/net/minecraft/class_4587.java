// Stand-in for Minecraft 1.20.1's MatrixStack (intermediary class_4587).
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;

public final class class_4587 {
    private final class_4665 entry = new class_4665();

    public void method_22903() {
        // More than 15 nested pushes throw here; the game's stack has no fixed depth.
        entry.matrix.pushMatrix();
    }

    public void method_22909() {
        entry.matrix.popMatrix();
    }

    public void method_22904(double x, double y, double z) {
        entry.matrix.translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf rotation) {
        entry.matrix.rotate(rotation);
    }

    public void method_22905(float x, float y, float z) {
        entry.matrix.scale(x, y, z);
    }

    public class_4665 method_23760() {
        return entry;
    }

    // One entry for the whole stack: JOML's matrix stack keeps the pushed matrices.
    public static final class class_4665 {
        private final Matrix4fStack matrix = new Matrix4fStack(16);

        public Matrix4f method_23761() {
            return matrix;
        }
    }
}
