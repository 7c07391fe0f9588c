// Stand-in for Minecraft 1.20.1's World (intermediary class_1937).
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    private final long time;

    public class_1937(boolean isClient, long time) {
        field_9236 = isClient;
        this.time = time;
    }

    public long method_8510() {
        return time;
    }
}
