package com.example.trash;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * This is a 540-slot container with no per-slot cap, since m_6893_ returns Integer.MAX_VALUE.
 * Changes reach the listener through m_6596_.
 */
public class TrashInventory implements Container {
    private static final int TOTAL_SLOTS = 54 * 10; // 10 páginas de 54 slots = 540 slots totales
    private final NonNullList<ItemStack> items;
    private Runnable changeListener;
    
    public void setChangeListener(Runnable listener) {
        this.changeListener = listener;
    }

    public TrashInventory() {
        this.items = NonNullList.m_122780_(TOTAL_SLOTS, ItemStack.f_41583_);
    }

    // Método para agregar items automáticamente
    public ItemStack addItem(ItemStack stack) {
        // addItem never returns a partial remainder. Either everything fits and the f_41583_ stack
        // comes back, or nothing changed and the copy is returned.
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }

        ItemStack remaining = stack.m_41777_();

        // Intentar combinar con slots existentes
        for (int i = 0; i < items.size(); i++) {
            ItemStack slotStack = items.get(i);

            // The first matching slot absorbs the whole amount, so this method never spreads one
            // item over two slots.
            if (!slotStack.m_41619_() && ItemStack.m_150942_(slotStack, remaining)) {
                // Mismo item, intentar meter infinitos
                // Agregar todo al slot existente (sin límite de stack)
                slotStack.m_41769_(remaining.m_41613_());
                m_6596_(); // Notifica el listener
                return ItemStack.f_41583_; // Todo se metió
            }
        }

        // No hay slot con el mismo item, buscar slot vacío
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                // Colocar todo el stack en este slot
                items.set(i, remaining.m_41777_());
                m_6596_(); // Notifica el listener
                return ItemStack.f_41583_;
            }
        }

        // No queda espacio, retornar lo que sobró
        return remaining;
    }

    @Override
    public int m_6643_() {
        return TOTAL_SLOTS;
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        if (slot < 0 || slot >= items.size()) {
            return ItemStack.f_41583_;
        }
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
        if (!result.m_41619_()) {
            m_6596_();
        }
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Unlike m_7407_, this does not call m_6596_, so no save follows.
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Out-of-range slots are ignored without notice. The stack object itself is stored. The
        // clamp below never triggers, because an int count cannot exceed Integer.MAX_VALUE.
        if (slot >= 0 && slot < items.size()) {
            items.set(slot, stack);

            // Con stacks infinitos el límite es Integer.MAX_VALUE
            // Permitir cualquier cantidad (1K, 30K, etc.)
            if (!stack.m_41619_() && stack.m_41613_() > this.m_6893_()) {
                stack.m_41764_(this.m_6893_());
            }

            m_6596_();
        }
    }

    @Override
    public void m_6596_() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    /**
     * Clearing does not notify the listener, so callers save afterwards themselves.
     */
    @Override
    public void m_6211_() {
        // La lista tiene tamaño fijo: clear() deja cada slot vacío
        items.clear();
    }

    // ESTO PERMITE STACKS INFINITOS
    @Override
    public int m_6893_() {
        return Integer.MAX_VALUE;
    }

    // Serialización
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        ContainerHelper.m_18973_(nbt, items);
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        // La lista tiene tamaño fijo: clear() deja cada slot vacío
        items.clear();
        ContainerHelper.m_18980_(nbt, items);
    }

    // Método para obtener slots ocupados
    public int getOccupiedSlots() {
        int count = 0;
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                count++;
            }
        }
        return count;
    }

    // Método para obtener el total de items
    public int getTotalItemCount() {
        // The sum is an int and wraps if the slot counts together pass Integer.MAX_VALUE.
        int count = 0;
        for (ItemStack stack : items) {
            count += stack.m_41613_();
        }
        return count;
    }

    // Método para obtener todos los items (lista completa)
    public NonNullList<ItemStack> getItems() {
        // This returns the live list, and edits to it bypass the listener.
        return items;
    }
}
