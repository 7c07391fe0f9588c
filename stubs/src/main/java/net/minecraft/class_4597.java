// Stand-in for Minecraft 1.20.1's VertexConsumerProvider (intermediary class_4597).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public final class class_4597 {
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(String text, Vector3f point, int color) {
    }
}
