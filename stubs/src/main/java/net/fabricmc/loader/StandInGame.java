// Stand-in for the game and Fabric Loader: starts the mods on the classpath, lets one player wear items and renders one frame.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_7923;

import org.joml.Quaternionf;

import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class StandInGame {
    private static final List<class_1304> ARMOR_SLOTS = List.of(class_1304.values()).subList(2, 6);

    public static void main(String[] args) throws Exception {
        runEntrypoints("main");
        runEntrypoints("client");
        System.out.println("Items: " + class_7923.field_41178.entries.keySet());
        System.out.println("Blocks: " + class_7923.field_41175.entries.keySet());

        long time = Long.parseLong(args[0]);
        class_638 world = new class_638(time);
        class_742 player = new class_742();
        player.y = player.field_6036 = 64.0D;
        world.method_18456().add(player);
        class_310.method_1551().field_1687 = world;

        for (int index = 1; index < args.length; index++) {
            String[] id = (args[index] + ":").split(":", -1);
            class_1792 item = class_7923.field_41178.entries.get(class_2960.method_43902(id[0], id[1]));
            if (item == null) {
                System.out.println("Unknown item: " + args[index]);
                continue;
            }
            player.method_5673(class_1304.field_6173, new class_1799(item, 1));
            for (class_1937 side : List.of(world, new class_1937(false, time))) {
                class_1271<class_1799> result = item.method_7836(side, player, class_1268.field_5808);
                String kind = switch (result.result()) {
                    case field_5812 -> "success";
                    case field_21466 -> "consume";
                    default -> "pass";
                };
                System.out.println("Use " + args[index] + (side.field_9236 ? " as the client: " : " as the server: ") + kind);
            }
            System.out.println("Wearing: " + ARMOR_SLOTS.stream().map(slot -> idOf(player.method_6118(slot))).toList());
        }

        // The camera stands 4 blocks behind the player, at eye height; drawn points are relative to it.
        class_243 camera = new class_243(0.0D, 65.62D, -4.0D);
        class_4597 consumers = new class_4597();
        WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext.Frame(new class_4184(camera, new Quaternionf()), 0.0F, new class_4587(), consumers));
        System.out.println("Drawn: " + consumers.drawn.size());
        for (class_4597.Drawn drawn : consumers.drawn) {
            System.out.printf("  %s at (%.2f, %.2f, %.2f)%n", drawn.text(), drawn.point().x + camera.field_1352,
                    drawn.point().y + camera.field_1351, drawn.point().z + camera.field_1350);
        }

        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = player.method_6118(slot);
            if (!stack.method_7960() && RenderProvider.of(stack).getHumanoidArmorModel(player, stack, slot, new class_572<>()) instanceof GeoArmorRenderer<?> renderer) {
                System.out.println("Render " + idOf(stack) + " with " + renderer.getClass().getSimpleName() + ": " + renderer.render());
            }
        }
    }

    // Creates every entrypoint of this kind that a fabric.mod.json on the classpath names, and calls it.
    public static void runEntrypoints(String kind) throws Exception {
        for (URL manifest : Collections.list(StandInGame.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(manifest.openStream(), "UTF-8")) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) {
                    continue;
                }
                // Each entry must be a plain string here; Fabric Loader also accepts object
                // entries naming an adapter, which throw in this loop.
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    // The method is chosen by the object's type, not by kind, so a ModInitializer
                    // listed under client still gets onInitialize; Fabric Loader calls the
                    // interface of the requested kind.
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    private static String idOf(class_1799 stack) {
        return stack.method_7960() ? "nothing" : class_7923.field_41178.entries.entrySet().stream()
                .filter(entry -> entry.getValue() == stack.method_7909()).map(entry -> entry.getKey().toString()).findFirst().orElse("nothing");
    }
}
