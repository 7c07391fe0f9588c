// Stand-in for Minecraft 1.20.1's Camera (intermediary class_4184).
package net.minecraft;

import org.joml.Quaternionf;

// The components are named as the mod calls them: the position and the rotation.
public record class_4184(class_243 method_19326, Quaternionf method_23767) {
}
