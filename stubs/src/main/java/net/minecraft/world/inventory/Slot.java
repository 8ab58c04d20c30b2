// Stand-in de Minecraft: un slot de menú que muestra un slot de un contenedor en (x, y).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_6654_() {
        container.m_6596_();
    }

    public ItemStack m_6201_(int amount) {
        return container.m_7407_(slot, amount);
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_8010_(Player player) {
        return true;
    }

    public int m_6641_() {
        return container.m_6893_();
    }

    // Aquí todos los items apilan hasta 64
    public int m_5866_(ItemStack stack) {
        // Ignores the stack; the game also caps by the item's own limit, so an item stacking to
        // one still gets 64 here.
        return Math.min(m_6641_(), 64);
    }
}
