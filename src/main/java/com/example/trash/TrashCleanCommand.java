/*
 * Registers /trashclean, which needs permission level 2. It empties the shared trash for a player
 * and reports how many items and occupied slots were removed.
 */
package com.example.trash;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class TrashCleanCommand {
    
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.m_82127_("trashclean")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    // Sources with no player entity get an error and result 0, because the server
                    // used for saving comes from the player.
                    if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                        // Limpiar el inventario global
                        TrashInventory inventory = TrashDataManager.getInventory(player.m_20194_());
                        
                        // Both counts are read before clearing, since after the clear they would
                        // both be zero.
                        int itemCount = inventory.getTotalItemCount();
                        int slotCount = inventory.getOccupiedSlots();
                        
                        // Clearing skips the change listener, so only the explicit save below
                        // writes the empty inventory to disk.
                        inventory.m_6211_();
                        
                        // Forzar guardado inmediato
                        TrashDataManager.forceSave(player.m_20194_());
                        
                        context.getSource().m_288197_(
                            () -> Component.m_237113_("§a✓ Trash limpiado: §f" + itemCount + " items §7(" + slotCount + " slots) §aeliminados"), 
                            true
                        );
                        return 1;
                    } else {
                        context.getSource().m_81352_(
                            Component.m_237113_("Este comando solo puede ser usado por jugadores")
                        );
                        return 0;
                    }
                })
        );
    }
}
