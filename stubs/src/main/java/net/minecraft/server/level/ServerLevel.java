// Stand-in de Minecraft: un nivel del servidor, con sus entidades y sus datos guardados.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelResource;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final DimensionDataStorage dataStorage;
    public final List<Entity> entities = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        this.server = server;
        this.dimension = dimension;
        ResourceLocation id = dimension.m_135782_();
        // El overworld guarda en <mundo>/data, las demás dimensiones en <mundo>/dimensions/<ns>/<ruta>/data
        String folder = dimension.equals(Level.f_46428_) ? "data" : "dimensions/" + id.namespace() + "/" + id.path() + "/data";
        // Here the nether and the end fall into the dimensions branch; the game stores their data
        // in DIM-1/data and DIM1/data.
        this.dataStorage = new DimensionDataStorage(server.m_129843_(LevelResource.f_78182_).resolve(folder));
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public LevelEntityGetter<Entity> m_142646_() {
        return () -> entities;
    }
}
