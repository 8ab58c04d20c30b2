package com.example.trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import net.minecraft.world.inventory.AbstractContainerMenu;
import org.junit.jupiter.api.Test;

class ScreenTest extends HostTest {
    private int page(AbstractContainerMenu menu) throws Exception {
        return (int) menu.getClass().getMethod("getCurrentPage").invoke(menu);
    }

    @Test
    void trashOpensTheServerMenuTheClientMenuAndTheScreen() throws Exception {
        start();
        run("give minecraft:stone 64");
        assertTrue(run("/trash").contains("Opened Trash - Cofre Compartido"));
        AbstractContainerMenu server = host.player.f_36096_;
        AbstractContainerMenu client = host.clientPlayer.f_36096_;
        assertEquals(TrashMenu.class.getName(), server.getClass().getName());
        assertEquals(TrashMenu.class.getName(), client.getClass().getName());
        assertNotSame(server, client);
        assertEquals(TrashScreen.class.getName(), host.screen.getClass().getName());
        assertEquals("64 minecraft:stone", slot(client, 81));
    }

    @Test
    void clicksMoveStacksBothWaysAndOnTheVisiblePage() throws Exception {
        start();
        run("give minecraft:stone 64", "/trash", "click 81 shift");
        AbstractContainerMenu menu = host.player.f_36096_;
        assertEquals("64 minecraft:stone", slot(menu, 0));
        assertEquals("0 minecraft:air", slot(menu, 81));

        assertTrue(run("click 0").contains("cursor: 64 minecraft:stone"));
        run("scroll -2", "click 0");
        assertTrue(trashFile().contains("\"slot\": 108"));

        // Vuelve al inventario empezando por el final de la barra rápida, como en el juego
        run("click 0 shift", "close");
        assertEquals("64 minecraft:stone", slot(menu, 89));
        assertFalse(trashFile().contains("minecraft:stone"));
    }

    @Test
    void shiftClickOfANewItemIntoAFullTrashLeavesTheStackAndReturns() throws Exception {
        start();
        run("op 2", "/trashtime 1");
        for (int i = 0; i < 540; i++) run("drop minecraft:item" + i + " 1");
        run("tick 20", "give minecraft:stone 64", "/trash");
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> run("click 81 shift"));
        assertEquals("64 minecraft:stone", slot(host.player.f_36096_, 81));
    }

    @Test
    void pagingOnTheScreenReachesTheServerMenuThroughThePacket() throws Exception {
        start();
        run("/trash", "scroll -1");
        assertEquals(1, page(host.clientPlayer.f_36096_));
        assertEquals(1, page(host.player.f_36096_));
        // El final de la barra de desplazamiento es la última página
        run("mouse 302 135");
        assertEquals(9, page(host.player.f_36096_));
    }

    @Test
    void renderDrawsBackgroundScrollbarLabelAndShortCounts() throws Exception {
        start();
        run("op 2", "/trashtime 1", "drop minecraft:stone 1500", "drop minecraft:dirt 30000", "drop minecraft:gravel 2500000", "tick 20", "/trash");
        String drawn = run("render");
        assertTrue(drawn.contains("blit minecraft:textures/gui/container/generic_54.png at 125,9 size 176x222"));
        assertTrue(drawn.contains("fill 299,27 to 305,135 color ff8b8b8b"));
        assertTrue(drawn.contains("fill 299,27 to 305,42 color ffffffff"));
        assertTrue(drawn.contains("text \"Inventory\" at 133,137"));
        assertTrue(drawn.contains("item minecraft:stone at 133,27"));
        assertTrue(drawn.contains("text \"1.5K\" at 134,39 color ffffff"));
        assertTrue(drawn.contains("text \"30K\" at 154,39 color ffffff"));
        assertTrue(drawn.contains("text \"2.5M\" at 170,39 color ffffff"));
        assertFalse(drawn.contains("text \"1500\""));
    }
}
