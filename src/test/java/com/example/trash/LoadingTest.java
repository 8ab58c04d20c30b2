package com.example.trash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {
    @Test
    void loadingJoinsCommandsMenuTypeScreenTickHandlerAndPacket() throws Exception {
        // Aquí el mod no pasó por el evento de registro
        assertThrows(NullPointerException.class, TrashMod.TRASH_MENU::get);
        start();
        RegistryObject<?> menu = (RegistryObject<?>) host.mod.getClass().getField("TRASH_MENU").get(null);
        assertSame(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("trash", "trash_menu")), menu.get());

        String answers = run("console trash", "console trashclean", "console trashtime");
        assertEquals(2, answers.split("Este comando solo puede ser usado por jugadores").length - 1);
        assertTrue(answers.contains("Tiempo de recolección actual: 6 min 0 seg"));

        run("op 2", "/trashtime 1", "drop minecraft:stone 3", "tick 20");
        assertTrue(level(false).entities.isEmpty());

        run("/trash");
        assertEquals(TrashScreen.class.getName(), host.screen.getClass().getName());
        run("scroll -1");
        // La página 1 del servidor empieza en el slot 54, vacío
        assertEquals("0 minecraft:air", slot(host.player.f_36096_, 0));
    }
}
