package com.example.trash;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TrashMod.MOD_ID)
public class ItemPickupHandler {

    /**
     * This counter is static, so all levels share it. It is reset only when the interval is
     * reached.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both phases, so acting only in END counts one step per server
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;

        // Obtener el nivel de overworld para acceder a las configuraciones
        ServerLevel overworld = event.getServer().m_129880_(Level.f_46428_);
        // The counter has already advanced, so a missing overworld still moves the next run
        // closer.
        if (overworld == null) return;

        // Obtener configuración global
        TrashConfigData config = TrashConfigData.get(overworld);
        // The interval comes from overworld saved data and is in ticks. The default of 360 seconds
        // gives 7200 ticks.
        int checkInterval = config.getPickupIntervalTicks();

        // Ejecutar según el intervalo configurado
        if (tickCounter < checkInterval) return;
        tickCounter = 0;

        // Every level is scanned, but all of them feed the one shared inventory.
        event.getServer().m_129785_().forEach(level -> {
            TrashInventory inventory = TrashDataManager.getInventory(event.getServer());

            // Recolectar primero los items a eliminar
            List<ItemEntity> itemsToRemove = new ArrayList<>();

            level.m_142646_().m_142273_().forEach(entity -> {
                if (entity instanceof ItemEntity itemEntity && !itemEntity.m_213877_()) {
                    ItemStack stack = itemEntity.m_32055_();
                    if (!stack.m_41619_()) {
                        // addItem copies its argument before changing anything and returns what
                        // did not fit.
                        ItemStack remaining = inventory.addItem(stack.m_41777_());

                        if (remaining.m_41619_()) {
                            // Se metió todo el stack - marcar para eliminar
                            itemsToRemove.add(itemEntity);
                        } else if (remaining.m_41613_() < stack.m_41613_()) {
                            // Se metió una parte - actualizar el stack del ItemEntity
                            itemEntity.m_32045_(remaining);
                        }
                    }
                }
            });

            // Eliminar items recogidos fuera del recorrido de entidades
            if (!itemsToRemove.isEmpty()) {
                // Each insert already saved through the inventory listener. This extra save runs
                // once per level, and only when something was collected.
                itemsToRemove.forEach(Entity::m_146870_);
                // Guardar cambios en disco
                TrashDataManager.forceSave(event.getServer());
            }
        });
    }
}
