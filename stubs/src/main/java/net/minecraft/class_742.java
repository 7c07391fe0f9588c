// Stand-in for Minecraft 1.20.1's AbstractClientPlayerEntity (intermediary class_742).
package net.minecraft;

public class class_742 extends class_1657 {
}
