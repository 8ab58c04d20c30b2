// Stand-in de Minecraft: el servidor, con la carpeta del mundo y sus niveles.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldPath;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(Path worldPath, List<ResourceKey<Level>> dimensions) {
        this.worldPath = worldPath;
        dimensions.forEach(key -> levels.put(key, new ServerLevel(this, key)));
    }

    public Path m_129843_(LevelResource resource) {
        return worldPath.resolve(resource.id()).normalize();
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels.values();
    }
}
