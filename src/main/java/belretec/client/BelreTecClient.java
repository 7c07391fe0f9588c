/*
 * Draws a ring of six copies of the word NOCTARA floating above every player in the client's world
 * who wears the full staff set. A callback registered at the end of world rendering reads the
 * camera and world time and tests each player with BelreTecMod.isFullStaffSet. For each match,
 * renderPlayerAura places the six words on a circle. drawBreakingWord then draws each word whole
 * or scattered letter by letter, depending on a shared breakup value.
 */
package belretec.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import belretec.BelreTecMod;

import org.joml.Quaternionf;

public final class BelreTecClient implements ClientModInitializer {
    private static final String WORD = "NOCTARA";
    private static final int WORD_COUNT = 6;

    @Override
    public void onInitializeClient() {
        WorldRenderEvents.LAST.register(BelreTecClient::renderAura);
    }

    private static void renderAura(WorldRenderContext context) {
        class_310 client = class_310.method_1551();

        // Nothing is drawn before a world is loaded or when the context has no buffers to draw
        // into.
        if (client.field_1687 == null || context.consumers() == null) {
            return;
        }

        class_243 cameraPos = context.camera().method_19326();
        // Adding tickDelta to the tick count gives a time that moves smoothly between ticks; every
        // motion below is driven by it.
        double time = client.field_1687.method_8510() + context.tickDelta();

        for (class_742 player : client.field_1687.method_18456()) {
            if (!BelreTecMod.isFullStaffSet(player)) {
                continue;
            }

            renderPlayerAura(
                    context.matrixStack(),
                    context.consumers(),
                    context.camera().method_23767(),
                    player,
                    cameraPos,
                    time,
                    context.tickDelta()
            );
        }
    }

    private static void renderPlayerAura(
            class_4587 matrices,
            class_4597 consumers,
            Quaternionf cameraRotation,
            class_742 player,
            class_243 cameraPos,
            double time,
            float tickDelta
    ) {
        // Positions are interpolated between the last and current tick and made relative to the
        // camera position. The extra 2.25 lifts the ring above the player.
        double centerX = lerp(player.field_6014, player.method_23317(), tickDelta) - cameraPos.field_1352;
        double centerY = lerp(player.field_6036, player.method_23318(), tickDelta) - cameraPos.field_1351 + 2.25D;
        double centerZ = lerp(player.field_5969, player.method_23321(), tickDelta) - cameraPos.field_1350;
        // The inner term maps sin(time·0.06) from [-1,1] to [0,π], so the outer sine is 0 at both
        // ends and 1 in the middle. At time 0 this gives sin(π/2) = 1, fully scattered, and it
        // drops to 0 whenever sin(time·0.06) reaches ±1.
        double breakup = Math.max(0.0D, Math.sin((Math.sin(time * 0.06D) + 1.0D) * 0.5D * Math.PI));

        for (int index = 0; index < WORD_COUNT; index++) {
            // Each word sits 2π/6 (60°) further round the circle, and the circle turns 0.035
            // radians per tick. The radius grows from 1.35 to 1.70 as breakup goes from 0 to 1.
            double orbit = time * 0.035D + Math.PI * 2.0D * index / WORD_COUNT;
            double radius = 1.35D + breakup * 0.35D;
            double x = centerX + Math.cos(orbit) * radius;
            // The vertical bob of ±0.18 is phase-shifted by the index, so the words do not rise
            // together.
            double y = centerY + Math.sin(time * 0.09D + index) * 0.18D;
            double z = centerZ + Math.sin(orbit) * radius;

            drawBreakingWord(matrices, consumers, cameraRotation, x, y, z, index, breakup);
        }
    }

    private static double lerp(double start, double end, float delta) {
        return start + (end - start) * delta;
    }

    private static void drawBreakingWord(
            class_4587 matrices,
            class_4597 consumers,
            Quaternionf cameraRotation,
            double x,
            double y,
            double z,
            int index,
            double breakup
    ) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        // Starting at minus half the word's width centers the word on its anchor point.
        int startX = -textRenderer.method_1727(WORD) / 2;

        // This push and the pop at the end bracket every transform, so the next word starts again
        // from the caller's matrix.
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        // Rotating by the camera rotation turns the text to face the viewer. A new quaternion is
        // passed rather than the camera's own.
        matrices.method_22907(new Quaternionf(cameraRotation));
        // A scale of 0.025 makes 40 font units span one block. The negative x and y scales mirror
        // the text on both axes.
        matrices.method_22905(-0.025F, -0.025F, 0.025F);

        // Below 0.18 the word is drawn whole, so it looks intact near breakup's low point.
        if (breakup < 0.18D) {
            textRenderer.method_27521(
                    WORD,
                    startX,
                    0.0F,
                    0xFFE05CFF,
                    true,
                    matrices.method_23760().method_23761(),
                    consumers,
                    class_327.class_6415.field_33993,
                    0,
                    15728880 // full brightness
            );
        } else {
            int charX = startX;

            for (int charIndex = 0; charIndex < WORD.length(); charIndex++) {
                String character = WORD.substring(charIndex, charIndex + 1);
                // Offsets depend only on word and letter index, scaled by breakup. Each letter
                // drifts along its own fixed direction, up to 26 font units sideways and 16
                // vertically, and returns home as breakup falls.
                double angle = index * 1.7D + charIndex * 0.9D;
                float offsetX = (float) (Math.cos(angle) * 26.0D * breakup);
                float offsetY = (float) (Math.sin(angle * 1.3D) * 16.0D * breakup);

                textRenderer.method_27521(
                        character,
                        charX + offsetX,
                        offsetY,
                        0xFFE05CFF,
                        true,
                        matrices.method_23760().method_23761(),
                        consumers,
                        class_327.class_6415.field_33993,
                        0,
                        15728880
                );
                // Advancing by each letter's own width keeps the base spacing the same as in the
                // whole word.
                charX += textRenderer.method_1727(character);
            }
        }

        matrices.method_22909();
    }
}
