/*
 * Checks the client side: after the client entrypoints run once, a WorldRenderEvents.LAST frame
 * must draw the NOCTARA aura only around a full staff set, and each piece's GeckoLib provider must
 * hand back one reused renderer. frame replaces the shared client's world on every call, so no
 * players carry over between frames.
 */
package belretec.client;

import static belretec.BelreTecModTest.PIECES;
import static belretec.BelreTecModTest.wearing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.StandInGame;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_742;

import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.RenderProvider;

final class BelreTecClientTest {
    @BeforeAll
    static void load() throws Exception {
        StandInGame.runEntrypoints("client");
    }

    // Renders one frame, the camera at the origin, with the player (if any) at (10, 64, -3) in a world of that time.
    private static List<class_4597.Drawn> frame(long time, class_742 player, class_4597 consumers) {
        // With no player the client gets no world at all, which is the no-world case tested below.
        class_310.method_1551().field_1687 = player == null ? null : new class_638(time);
        if (player != null) {
            // At tick delta 0 the aura follows last tick's position.
            player.field_6014 = 10.0D;
            player.field_6036 = 64.0D;
            player.field_5969 = -3.0D;
            class_310.method_1551().field_1687.method_18456().add(player);
        }
        // The camera sits at the origin with identity rotation, so drawn points read directly as
        // world coordinates.
        WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext.Frame(
                new class_4184(new class_243(0.0D, 0.0D, 0.0D), new Quaternionf()), 0.0F, new class_4587(), consumers));
        // Null consumers are never read here, so that case checks only that the listener returns
        // without throwing.
        return consumers == null ? List.of() : consumers.drawn;
    }

    @Test
    void auraOrbitsWholeWordsAboveAFullSetThenBreaksThemIntoLetters() {
        List<class_4597.Drawn> whole = frame(26, wearing(PIECES), new class_4597());
        assertEquals(6, whole.size());
        for (class_4597.Drawn drawn : whole) {
            assertEquals("NOCTARA", drawn.text());
            // The word starts half its 42-pixel width left of its anchor, at 0.025 blocks a pixel.
            assertEquals(1.35D, Math.hypot(drawn.point().x - 0.525D - 10.0D, drawn.point().z + 3.0D), 0.001D);
            // The allowed height runs from 66.069 to 66.431, about 2.25 above the player's 64.
            assertEquals(66.25D, drawn.point().y, 0.181D);
        }

        // At time 0 the same six words come as 42 draws, 6 × 7, whose texts joined in draw order
        // spell them.
        List<class_4597.Drawn> letters = frame(0, wearing(PIECES), new class_4597());
        assertEquals("NOCTARA".repeat(6), String.join("", letters.stream().map(class_4597.Drawn::text).toList()));
        assertEquals(42, letters.size());
    }

    @Test
    void auraDrawsNothingWithoutAWorldConsumersOrTheFullSet() {
        assertTrue(frame(26, null, new class_4597()).isEmpty());
        assertTrue(frame(26, wearing(PIECES), null).isEmpty());
        // copyOf(PIECES, 3) leaves the boots off.
        assertTrue(frame(26, wearing(Arrays.copyOf(PIECES, 3)), new class_4597()).isEmpty());
    }

    @Test
    void eachPieceRendersThroughOneSharedGeckoLibRenderer() {
        // All four pieces share the noctara_helm animation file.
        String[] names = {"noctara_helm", "noctara_chest", "noctara_pants", "noctara_boots"};
        for (int index = 0; index < names.length; index++) {
            class_1738 piece = PIECES[index];
            RenderProvider provider = RenderProvider.of(new class_1799(piece, 1));
            Object first = provider.getHumanoidArmorModel(new class_742(), new class_1799(piece, 1), piece.method_7685(), null);
            class_742 wearer = new class_742();
            class_1799 stack = new class_1799(piece, 1);
            NoctaraGeoArmorRenderer renderer = (NoctaraGeoArmorRenderer) provider.getHumanoidArmorModel(wearer, stack, piece.method_7685(), null);
            // The second call gets the same renderer back, now holding that call's entity, stack
            // and slot; sameness is checked per piece, not across pieces.
            assertSame(first, renderer);
            assertSame(wearer, renderer.entity);
            assertSame(stack, renderer.stack);
            assertSame(piece.method_7685(), renderer.slot);
            assertEquals("[noctara_staff:geo/item/armor/" + names[index] + ".geo.json, noctara_staff:textures/item/armor/" + names[index]
                    + ".png, noctara_staff:animations/item/armor/noctara_helm.animation.json]", renderer.render().toString());
        }
    }
}
