// Stand-in de Minecraft: un menú con sus slots, los clics que recibe el servidor y la sincronización con el cliente.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> menuType;
    public final int containerId;
    // El menú del cliente que muestra este menú del servidor
    public AbstractContainerMenu remote;
    public ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    // Primero junta con pilas del mismo item, luego llena slots vacíos
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.m_7993_();
                boolean fits = pass == 0 ? !there.m_41619_() && ItemStack.m_150942_(there, stack)
                        : there.m_41619_() && slot.m_5857_(stack);
                int amount = Math.min(stack.m_41613_(), slot.m_5866_(stack) - there.m_41613_());
                if (!fits || amount <= 0) continue;
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(there.m_41613_() + amount);
                slot.m_5852_(placed);
                stack.m_41764_(stack.m_41613_() - amount);
                moved = true;
            }
        }
        return moved;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    // Lo que queda en el cursor vuelve al inventario del jugador
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) player.inventory.add(carried);
        carried = ItemStack.f_41583_;
    }

    public void m_38946_() {
        if (remote == null) return;
        for (int i = 0; i < f_38839_.size(); i++) {
            remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        }
    }

    // Un clic en un slot tal como lo recibe el servidor: con shift mueve rápido (como el juego, repite
    // mientras devuelva el item que sigue en el slot); si no, toma la pila al cursor o deja la del
    // cursor en el slot (vacío o del mismo item)
    public void clicked(int index, boolean shift, Player player) {
        Slot slot = f_38839_.get(index);
        if (shift) {
            ItemStack moved = m_7648_(player, index);
            while (!moved.m_41619_() && ItemStack.m_150942_(slot.m_7993_(), moved)) moved = m_7648_(player, index);
        } else if (carried.m_41619_()) {
            if (slot.m_6657_() && slot.m_8010_(player)) carried = slot.m_6201_(slot.m_7993_().m_41613_());
        } else {
            m_38903_(carried, index, index + 1, false);
            if (carried.m_41619_()) carried = ItemStack.f_41583_;
        }
    }
}
