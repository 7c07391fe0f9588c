// Stand-in for Minecraft 1.20.1's Identifier (intermediary class_2960).
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_43902(String namespace, String path) {
        // No character checks are made here; the game's Identifier throws on invalid characters.
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
