// Stand-in de Minecraft: los SavedData de un nivel, uno por nombre, en <nombre>.dat de su carpeta
// data (aquí como texto de CompoundTag, no NBT binario).
package net.minecraft.world.level.storage;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T data = (T) cache.get(name);
        if (data != null) return data;
        Path file = folder.resolve(name + ".dat");
        try {
            data = Files.exists(file) ? load.apply(TagParser.m_129359_(Files.readString(file))) : create.get();
        } catch (IOException | CommandSyntaxException e) {
            // Un archivo ilegible se trata como ausente, como en el juego
            data = create.get();
        }
        cache.put(name, data);
        return data;
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.m_77764_()) return;
            try {
                Files.createDirectories(folder);
                Files.writeString(folder.resolve(name + ".dat"), data.m_7176_(new CompoundTag()).toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.setDirty(false);
        });
    }
}
