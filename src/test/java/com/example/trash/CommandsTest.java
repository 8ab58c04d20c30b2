package com.example.trash;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest {
    private static final String PLAYERS_ONLY = "Este comando solo puede ser usado por jugadores";

    @Test
    void trashTimeFromTheNetherSetsTheIntervalThatPickupUsesAndOutlastsARestart() throws Exception {
        start();
        run("op 2");
        host.player.level = level(true);
        assertTrue(run("/trashtime").contains("Tiempo de recolección actual: 6 min 0 seg"));
        assertTrue(run("/trashtime 125").contains("Tiempo de recolección actualizado a: 2 min 5 seg"));
        assertTrue(run("/trashtime 45").contains("actualizado a: 45 seg"));

        run("/trashtime 1", "drop minecraft:stone 2 the_nether", "tick 20");
        assertTrue(level(true).entities.isEmpty());

        restart();
        run("op 2");
        assertTrue(run("/trashtime").contains("Tiempo de recolección actual: 1 seg"));
    }

    @Test
    void trashCleanEmptiesTheTrashAndSaves() throws Exception {
        start();
        run("give minecraft:stone 64", "give minecraft:dirt 3", "/trash", "click 81 shift", "click 82 shift", "close", "op 2");
        assertTrue(run("/trashclean").contains("Trash limpiado: 67 items (2 slots) eliminados"));
        assertFalse(trashFile().contains("minecraft:"));
    }

    @Test
    void commandsRefuseOutOfRangeValuesLowPermissionAndNonPlayers() throws Exception {
        start();
        assertTrue(run("/trashclean").contains("Unknown or incomplete command"));
        assertTrue(run("/trashtime 30").contains("Unknown or incomplete command"));

        run("op 2");
        assertTrue(run("/trashtime 0").contains("Integer must not be less than 1, found 0"));
        assertTrue(run("/trashtime 7201").contains("Integer must not be more than 7200, found 7201"));
        assertTrue(run("/trashtime").contains("6 min 0 seg"));

        run("give minecraft:stone 64", "/trash", "click 81 shift", "close");
        assertTrue(run("console trash").contains(PLAYERS_ONLY));
        assertTrue(run("console trashclean").contains(PLAYERS_ONLY));
        assertTrue(trashFile().contains("minecraft:stone"));
    }
}
