/*
 * Keeps the item pickup interval as world saved data named trash_config, which the pickup handler
 * reads from the overworld's storage. It is created with the default when absent and is converted
 * from seconds to server ticks.
 */
package com.example.trash;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class TrashConfigData extends SavedData {
    private static final String DATA_NAME = "trash_config";

    private int pickupIntervalSeconds = 360; // 6 minutos por defecto

    public TrashConfigData() {
        super();
    }

    public TrashConfigData(CompoundTag tag) {
        // A missing key reads as 0, so a missing or non-positive stored value falls back to the
        // 360-second default.
        this.pickupIntervalSeconds = tag.m_128451_("PickupInterval");
        if (this.pickupIntervalSeconds <= 0) {
            this.pickupIntervalSeconds = 360; // Valor por defecto
        }
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("PickupInterval", pickupIntervalSeconds);
        return tag;
    }

    public static TrashConfigData load(CompoundTag tag) {
        return new TrashConfigData(tag);
    }

    public static TrashConfigData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
            TrashConfigData::load,
            TrashConfigData::new,
            DATA_NAME
        );
    }

    public int getPickupIntervalSeconds() {
        return pickupIntervalSeconds;
    }

    public void setPickupIntervalSeconds(int seconds) {
        // Values below 1 are raised to 1, and the data is marked as changed so the new interval
        // gets written.
        this.pickupIntervalSeconds = Math.max(1, seconds); // Mínimo 1 segundo
        this.m_77762_();
    }

    public int getPickupIntervalTicks() {
        // For example, the default of 360 seconds gives 7200 ticks.
        return pickupIntervalSeconds * 20; // Convertir segundos a ticks (20 ticks = 1 segundo)
    }

    @Override
    public boolean m_77764_() {
        return true;
    }
}
