// Stand-in for Minecraft 1.20.1's ClientWorld (intermediary class_638).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final List<class_742> players = new ArrayList<>();

    public class_638(long time) {
        super(true, time);
    }

    public List<class_742> method_18456() {
        return players;
    }
}
