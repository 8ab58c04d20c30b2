package com.example.trash;

import static java.nio.charset.StandardCharsets.UTF_8;

import host.ExampleHost;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.io.TempDir;

/**
 * Arranca el host de ejemplo sobre un mundo temporal y le pasa líneas de consola como un jugador.
 */
abstract class HostTest {
    @TempDir
    Path world;
    ExampleHost host;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    void start() throws Exception {
        host = new ExampleHost(world, new PrintStream(output, true, UTF_8));
    }

    void restart() throws Exception {
        run("stop");
        start();
    }

    // Lo que el host escribió mientras atendía estas líneas
    String run(String... lines) {
        output.reset();
        for (String line : lines) host.run(line);
        return output.toString(UTF_8);
    }

    ServerLevel level(boolean nether) {
        return host.server.m_129880_(nether ? ExampleHost.NETHER : Level.f_46428_);
    }

    String slot(AbstractContainerMenu menu, int index) {
        return menu.m_38853_(index).m_7993_().toString();
    }

    String trashFile() throws IOException {
        return Files.readString(world.resolve("trash_data.json"));
    }
}
