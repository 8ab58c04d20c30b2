/*
 * Registers /trash, which any player can run, to load the shared trash inventory if needed and
 * open its paged menu.
 */
package com.example.trash;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkHooks;

public class TrashCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.m_82127_("trash")
                .executes(context -> {
                    // Taking the inventory from the player's server creates and loads it on first
                    // use. The screen opens through a provider that builds the server-side menu
                    // around that inventory. The extra-data writer sends nothing because the
                    // client menu constructor ignores the buffer and starts from an empty
                    // inventory.
                    if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                        // Obtener el inventario global (se crea si no existe)
                        TrashInventory inventory = TrashDataManager.getInventory(player.m_20194_());
                        
                        // Abrir el menú
                        NetworkHooks.openScreen(player, new TrashMenuProvider(inventory), (FriendlyByteBuf buf) -> {
                            // No necesitamos enviar datos adicionales
                        });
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
