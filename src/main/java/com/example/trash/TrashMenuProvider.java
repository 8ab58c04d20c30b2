/*
 * Supplies the title and the server-side menu when /trash opens a screen, wrapping the one shared
 * inventory it was given.
 */
package com.example.trash;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class TrashMenuProvider implements MenuProvider {
    private final TrashInventory inventory;

    public TrashMenuProvider(TrashInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Trash - Cofre Compartido");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // Every menu built here points at that same inventory, so all open screens edit the same
        // slots.
        return new TrashMenu(id, playerInventory, inventory);
    }
}
