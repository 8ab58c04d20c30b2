package com.example.trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PickupAndStorageTest extends HostTest {
    @Test
    void itemsOnTheGroundOfEveryLevelGoIntoTheTrashAtTheInterval() throws Exception {
        start();
        run("op 2", "/trashtime 1", "drop minecraft:stone 10", "drop minecraft:stone 5 the_nether", "drop minecraft:dirt 3");
        assertEquals(2, level(false).entities.size());
        assertEquals(1, level(true).entities.size());

        run("tick 20");
        assertTrue(level(false).entities.isEmpty());
        assertTrue(level(true).entities.isEmpty());
        assertTrue(trashFile().contains("minecraft:stone\\\",\\\"Count\\\":15"));
        run("/trash");
        assertEquals("15 minecraft:stone", slot(host.clientPlayer.f_36096_, 0));
        assertEquals("3 minecraft:dirt", slot(host.clientPlayer.f_36096_, 1));
    }

    @Test
    void trashFileOutlastsARestartAndSkipsAnUnreadableEntryOrKeepsAnUnreadableFile() throws Exception {
        start();
        run("give minecraft:stone 64", "give minecraft:stone 64", "/trash", "click 81 shift", "click 82 shift", "close");
        run("stop");
        Files.writeString(world.resolve("trash_data.json"),
                trashFile().replace("\"items\": [", "\"items\": [ {\"nbt\": \"{broken\", \"slot\": 5},"));

        start();
        run("/trash");
        assertEquals("128 minecraft:stone", slot(host.clientPlayer.f_36096_, 0));
        assertEquals("0 minecraft:air", slot(host.clientPlayer.f_36096_, 5));

        // Un archivo entero ilegible queda apartado y el siguiente guardado no lo pisa
        run("stop");
        Files.writeString(world.resolve("trash_data.json"), "{broken");
        start();
        run("/trash", "close");
        assertEquals("{broken", Files.readString(world.resolve("trash_data.json.corrupto")));
    }

    @Test
    void savedDataKeepsOneOverworldInventoryAcrossARestart() throws Exception {
        start();
        TrashSavedData data = TrashSavedData.get(level(true));
        assertSame(data, TrashSavedData.get(level(false)));
        data.getInventory().addItem(new ItemStack("minecraft:stone", 100));

        restart();
        assertEquals("100 minecraft:stone", TrashSavedData.get(level(true)).getInventory().m_8020_(0).toString());
    }
}
