package com.example.trash;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;

/**
 * One inventory is shared by every level and player and stored as JSON in the world folder. It is
 * created on first use for each server, so another world opened in the same game gets its own.
 */
public class TrashDataManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "trash_data.json";
    private static TrashInventory globalInventory = null;
    private static MinecraftServer inventoryServer = null;

    public static class TrashData {
        public List<SerializedItem> items = new ArrayList<>();

        /**
         * Each entry keeps the slot index and the stack's tag as text, and empty slots are not
         * written.
         */
        public static class SerializedItem {
            public String nbt;
            public int slot;
        }
    }

    public static TrashInventory getInventory(MinecraftServer server) {
        // The listener is set before load, so every slot that load restores triggers a full save.
        // The file has already been read by then, so these rewrites do not affect loading. The
        // listener keeps the server passed on this first call for it.
        if (globalInventory == null || inventoryServer != server) {
            inventoryServer = server;
            globalInventory = new TrashInventory();
            // Configurar listener para guardar automáticamente
            globalInventory.setChangeListener(() -> save(server));
            load(server);
        }
        return globalInventory;
    }

    public static void save(MinecraftServer server) {
        // Un servidor que no cargó el inventario no lo guarda en su carpeta
        if (globalInventory == null || inventoryServer != server) return;

        try {
            Path worldPath = server.m_129843_(LevelResource.f_78182_);
            File dataFile = new File(worldPath.toFile(), FILE_NAME);

            TrashData data = new TrashData();

            // Guardar cada item del inventario
            for (int i = 0; i < globalInventory.m_6643_(); i++) {
                ItemStack stack = globalInventory.m_8020_(i);
                if (!stack.m_41619_()) {
                    TrashData.SerializedItem item = new TrashData.SerializedItem();
                    item.slot = i;
                    CompoundTag tag = new CompoundTag();
                    stack.m_41739_(tag);
                    item.nbt = tag.toString();
                    data.items.add(item);
                }
            }

            // The whole file is rewritten on every save. Errors are only logged, so callers never
            // see a failed save.
            try (FileWriter writer = new FileWriter(dataFile)) {
                GSON.toJson(data, writer);
            }

            TrashMod.LOGGER.info("=== GUARDADO EXITOSO: {} items en {} slots ===", data.items.size(), globalInventory.getOccupiedSlots());
        } catch (Exception e) {
            TrashMod.LOGGER.error("Error guardando trash data", e);
        }
    }

    public static void load(MinecraftServer server) {
        try {
            Path worldPath = server.m_129843_(LevelResource.f_78182_);
            File dataFile = new File(worldPath.toFile(), FILE_NAME);

            if (!dataFile.exists()) {
                TrashMod.LOGGER.info("No existe archivo de guardado, inventario vacío");
                return;
            }

            TrashData data;
            try (FileReader reader = new FileReader(dataFile)) {
                data = GSON.fromJson(reader, TrashData.class);
            }

            // Gson returns null for an empty file. Both that case and a missing list leave the
            // inventory untouched.
            if (data == null || data.items == null) {
                TrashMod.LOGGER.warn("Archivo de guardado corrupto o vacío");
                return;
            }

            // Clearing comes only after the file parsed, so an unreadable file does not wipe the
            // current contents.
            globalInventory.m_6211_();

            // Cargar items al inventario
            for (TrashData.SerializedItem item : data.items) {
                // Each entry is parsed on its own, and a bad entry is logged and skipped without
                // stopping the rest.
                try {
                    // Parsear el NBT
                    CompoundTag tag = TagParser.m_129359_(item.nbt);
                    ItemStack stack = ItemStack.m_41712_(tag);
                    
                    // Slots outside 0-539 are dropped. If two entries name the same slot, the
                    // later one wins.
                    if (!stack.m_41619_() && item.slot >= 0 && item.slot < globalInventory.m_6643_()) {
                        globalInventory.m_6836_(item.slot, stack);
                    }
                } catch (Exception e) {
                    TrashMod.LOGGER.error("Error cargando item en slot {}", item.slot, e);
                }
            }

            // This count is the number of entries read, skipped ones included.
            TrashMod.LOGGER.info("=== CARGA EXITOSA: {} items cargados ===", data.items.size());
        } catch (Exception e) {
            TrashMod.LOGGER.error("Error cargando trash data", e);
            // El archivo ilegible se aparta, así el próximo guardado no lo pisa
            File dataFile = new File(server.m_129843_(LevelResource.f_78182_).toFile(), FILE_NAME);
            dataFile.renameTo(new File(dataFile.getPath() + ".corrupto"));
        }
    }
    
    // Forzar guardado manual
    public static void forceSave(MinecraftServer server) {
        TrashMod.LOGGER.info(">>> FORZANDO GUARDADO MANUAL <<<");
        save(server);
    }
}
