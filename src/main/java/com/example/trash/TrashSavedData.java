/*
 * Holds a TrashInventory as SavedData stored under the name "trash_inventory". The data is built
 * either empty or from a tag whose "Inventory" compound is fed to deserializeNBT, and the
 * overridden m_7176_ writes serializeNBT back under that same key. get resolves the level for
 * Level.f_46428_ first, so callers on any level reach data kept in that one level; if that lookup
 * returns null, the given level is used instead.
 */
package com.example.trash;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class TrashSavedData extends SavedData {
    private static final String DATA_NAME = "trash_inventory";
    private final TrashInventory inventory;

    public TrashSavedData() {
        this.inventory = new TrashInventory();
        this.inventory.setChangeListener(this::m_77762_);
        TrashMod.LOGGER.info("TrashSavedData creado NUEVO");
    }

    public TrashSavedData(CompoundTag tag) {
        this.inventory = new TrashInventory();
        this.inventory.deserializeNBT(tag.m_128469_("Inventory"));
        // The listener is attached only after deserializeNBT, so m_77762_ is not reached through
        // it while the stored contents are read in.
        this.inventory.setChangeListener(this::m_77762_);
        TrashMod.LOGGER.info("TrashSavedData CARGADO desde NBT con {} slots ocupados", this.inventory.getOccupiedSlots());
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        TrashMod.LOGGER.info("*** SAVE() LLAMADO - Guardando {} slots ocupados ***", this.inventory.getOccupiedSlots());
        tag.m_128365_("Inventory", this.inventory.serializeNBT());
        return tag;
    }

    public static TrashSavedData get(ServerLevel level) {
        ServerLevel overworld = level.m_7654_().m_129880_(Level.f_46428_);
        if (overworld == null) {
            overworld = level;
        }
        
        TrashMod.LOGGER.info("TrashSavedData.get() llamado para nivel: {}", overworld.m_46472_().m_135782_());
        
        return overworld.m_8895_().m_164861_(
            TrashSavedData::load,
            TrashSavedData::new,
            DATA_NAME
        );
    }
    
    public static TrashSavedData load(CompoundTag tag) {
        TrashMod.LOGGER.info("*** LOAD() llamado desde archivo ***");
        return new TrashSavedData(tag);
    }

    public TrashInventory getInventory() {
        return inventory;
    }
}
