/*
 * Registers the operator-only "trashtime" command, which reads or sets the pickup interval in
 * seconds held by TrashConfigData. Given an integer from 1 to 7200, it stores that value with
 * setPickupIntervalSeconds. With no argument, it reports getPickupIntervalSeconds instead. Both
 * branches fetch the config from the level for Level.f_46428_ and format the value the same way
 * before sending it back to the command source.
 */
package com.example.trash;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class TrashTimeCommand {
    
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.m_82127_("trashtime")
                .requires(source -> source.m_6761_(2)) // Requiere permisos de operador (nivel 2)
                .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 7200))
                    .executes(context -> {
                        // Brigadier rejects values outside 1 to 7200 before this runs, so seconds
                        // is always positive here.
                        int seconds = IntegerArgumentType.getInteger(context, "seconds");
                        // The config is always the overworld's, the one ItemPickupHandler reads.
                        ServerLevel level = context.getSource().m_81372_().m_7654_().m_129880_(Level.f_46428_);
                        TrashConfigData config = TrashConfigData.get(level);
                        
                        config.setPickupIntervalSeconds(seconds);
                        
                        // Convertir a formato legible
                        int minutes = seconds / 60;
                        // Minutes and leftover seconds are shown together once the value reaches a
                        // minute. For example, 125 gives "2 min 5 seg" and 45 gives "45 seg".
                        int remainingSeconds = seconds % 60;
                        String timeStr = minutes > 0 
                            ? String.format("%d min %d seg", minutes, remainingSeconds)
                            : String.format("%d seg", seconds);
                        
                        context.getSource().m_288197_(
                            () -> Component.m_237113_("§a✓ Tiempo de recolección actualizado a: §f" + timeStr),
                            true
                        );
                        // Returning 1 reports one success to the dispatcher.
                        return 1;
                    })
                )
                .executes(context -> {
                    // Si no se proporciona argumento, mostrar el valor actual
                    ServerLevel level = context.getSource().m_81372_().m_7654_().m_129880_(Level.f_46428_);
                    TrashConfigData config = TrashConfigData.get(level);
                    
                    // The read branch uses the same split and never separates out hours, so 3600
                    // shows as "60 min 0 seg".
                    int seconds = config.getPickupIntervalSeconds();
                    int minutes = seconds / 60;
                    int remainingSeconds = seconds % 60;
                    String timeStr = minutes > 0 
                        ? String.format("%d min %d seg", minutes, remainingSeconds)
                        : String.format("%d seg", seconds);
                    
                    context.getSource().m_288197_(
                        () -> Component.m_237113_("§7Tiempo de recolección actual: §f" + timeStr),
                        false
                    );
                    return 1;
                })
        );
    }
}
