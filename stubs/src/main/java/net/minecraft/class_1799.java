// Stand-in for Minecraft 1.20.1's ItemStack (intermediary class_1799).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    public int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * The item is not checked here, only identity and count, unlike the game.
     */
    public boolean method_7960() {
        return this == field_8037 || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
