/*
 * Checks the mod's common side: running the main entrypoints fills the static item and block
 * registries, the staff pieces share one armor material, using the chestplate equips it only on
 * the server, and isFullStaffSet wants each piece in its own slot. The registries keep insertion
 * order, so the id lists assert registration order. PIECES and wearing also serve the client test.
 */
package belretec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_742;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

public final class BelreTecModTest {
    /**
     * Ordered to match class_1738.class_8051.values() and the client test's names array, since
     * both are matched to it by index.
     */
    public static final class_1738[] PIECES = {BelreTecMod.STAFF_HELMET, BelreTecMod.STAFF_CHESTPLATE, BelreTecMod.STAFF_LEGGINGS, BelreTecMod.STAFF_BOOTS};

    // A player wearing each given piece in its own slot.
    public static class_742 wearing(class_1738... pieces) {
        // Each piece goes into the slot its method_7685 names; a second piece for the same slot
        // replaces the first, as method_5673 overwrites the entry.
        class_742 player = new class_742();
        for (class_1738 piece : pieces) {
            player.method_5673(piece.method_7685(), new class_1799(piece, 1));
        }
        return player;
    }

    @Test
    void mainEntrypointRegistersTheArmorAndTheFlags() throws Exception {
        StandInGame.runEntrypoints("main");
        assertEquals("[noctara_staff:staff_helmet, noctara_staff:staff_chestplate, noctara_staff:staff_leggings, noctara_staff:staff_boots, "
                + "noctara_staff:noc_flag, noctara_staff:noc_flag_2, noctara_staff:z_flag]", class_7923.field_41178.entries.keySet().toString());
        // class_1792 has no equals, so the first four values must be the very PIECES objects, in
        // this order.
        assertEquals(List.of(PIECES), List.copyOf(class_7923.field_41178.entries.values()).subList(0, 4));
        assertEquals("[noctara_staff:noc_flag, noctara_staff:noc_flag_2, noctara_staff:z_flag]", class_7923.field_41175.entries.keySet().toString());
        // Each flag block needs hardness 1 and resistance 3, and the item under the same id must
        // be a class_1747 wrapping that same block, or the cast fails.
        class_7923.field_41175.entries.forEach((id, block) -> {
            assertEquals(1.0F, block.settings.hardness);
            assertEquals(3.0F, block.settings.resistance);
            assertSame(block, ((class_1747) class_7923.field_41178.entries.get(id)).block);
        });
    }

    @Test
    void piecesShareTheStaffMaterial() {
        class_1741 material = BelreTecMod.STAFF_ARMOR_MATERIAL;
        // Entry i is checked against class_8051.values()[i], so these arrays, PIECES and that enum
        // must share one order.
        int[] durability = {407, 592, 555, 481};
        int[] protection = {7, 10, 9, 7};
        for (int index = 0; index < PIECES.length; index++) {
            assertEquals(durability[index], material.method_48402(class_1738.class_8051.values()[index]));
            assertEquals(protection[index], material.method_48403(class_1738.class_8051.values()[index]));
            assertEquals(1, PIECES[index].maxCount);
        }
        assertEquals(15, material.method_7699());
        assertEquals("minecraft:item.armor.equip_netherite", material.method_7698().id().toString());
        assertSame(class_1856.field_9017, material.method_7695());
        assertEquals("noctara_staff:staff", material.method_7694());
        assertEquals(3.0F, material.method_7700());
        assertEquals(1.0F, material.method_24355());
    }

    @Test
    void rightClickWearsOnePieceOnTheServerOnlyAndSwapsWhenTheSlotIsTaken() {
        class_742 player = new class_742();
        class_1799 held = new class_1799(BelreTecMod.STAFF_CHESTPLATE, 2);
        player.method_5673(class_1304.field_6171, held);

        // On a client world the use reports field_5812 but changes nothing: field_6174 stays empty
        // and both pieces stay in the held stack.
        assertEquals(class_1269.field_5812, BelreTecMod.STAFF_CHESTPLATE.method_7836(new class_1937(true, 0), player, class_1268.field_5810).result());
        assertTrue(player.method_6118(class_1304.field_6174).method_7960());
        assertEquals(2, held.count);

        // On a server world it reports field_21466 and moves exactly one piece from the held stack
        // into field_6174.
        assertEquals(class_1269.field_21466, BelreTecMod.STAFF_CHESTPLATE.method_7836(new class_1937(false, 0), player, class_1268.field_5810).result());
        assertEquals(1, held.count);
        class_1799 worn = player.method_6118(class_1304.field_6174);
        assertSame(BelreTecMod.STAFF_CHESTPLATE, worn.method_7909());
        assertEquals(1, worn.count);

        // With the slot taken the game's own use swaps the held piece with the worn one.
        assertSame(worn, BelreTecMod.STAFF_CHESTPLATE.method_7836(new class_1937(false, 0), player, class_1268.field_5810).value());
        // The held stack object itself lands in field_6174, so the swap moves references without
        // copying.
        assertSame(held, player.method_6118(class_1304.field_6174));
    }

    @Test
    void fullSetNeedsEachPieceInItsOwnSlot() {
        // Each later step changes only field_6166: emptied, then boots with count 0, then
        // leggings, so an empty slot, a zero-count stack and a wrong piece all fail the check.
        class_742 player = wearing(PIECES);
        assertTrue(BelreTecMod.isFullStaffSet(player));
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        assertFalse(BelreTecMod.isFullStaffSet(player));
        player.method_5673(class_1304.field_6166, new class_1799(BelreTecMod.STAFF_BOOTS, 0));
        assertFalse(BelreTecMod.isFullStaffSet(player));
        player.method_5673(class_1304.field_6166, new class_1799(BelreTecMod.STAFF_LEGGINGS, 1));
        assertFalse(BelreTecMod.isFullStaffSet(player));
    }
}
