package com.example.trash;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Only 54 fixed menu slots show the 540-slot inventory, re-pointed to the current page. Menu
 * indexes are 0-53 for trash, 54-80 for the main inventory and 81-89 for the hotbar.
 */
public class TrashMenu extends AbstractContainerMenu {
    private final TrashInventory trashInventory;
    static final int SLOTS_PER_PAGE = 54; // 6 filas x 9 columnas
    private int currentPage = 0;

    // Constructor con el inventario del trash (usado al abrir desde comando)
    public TrashMenu(int id, Inventory playerInventory, TrashInventory trashInventory) {
        super(TrashMod.TRASH_MENU.get(), id);
        this.trashInventory = trashInventory;

        // Crear slots de la página actual (6 filas x 9 columnas = 54 slots)
        for (int row = 0; row < 6; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The base index given to super stays 0-53. The overridden getters and setters use
                // dynamicIndex instead.
                int slotIndex = col + row * 9; // Índice base 0-53
                this.m_38897_(new TrashSlot(trashInventory, slotIndex,
                        8 + col * 18,
                        18 + row * 18));
            }
        }

        // Inventario del jugador
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The player's main rows use inventory indexes 9-35 and start at y 140, below the
                // six trash rows.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9,
                        8 + col * 18,
                        140 + row * 18));
            }
        }

        // Barra de acceso rápido
        for (int col = 0; col < 9; ++col) {
            // The hotbar uses inventory indexes 0-8 at y 198.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 198));
        }

        // Actualizar índices de slots al cargar
        updateVisibleSlots();
    }

    // Constructor para el cliente desde IForgeMenuType.create
    public TrashMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        // The client builds its own empty TrashInventory, which has no listener, and its contents
        // are not passed through extraData.
        this(id, playerInventory, new TrashInventory());
    }

    /**
     * From player slots (index 54 and up), the whole stack goes to the trash, so the player slot
     * is either emptied or kept as is. From trash slots, items move into menu slots 54 to the end.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemstack = stackInSlot.m_41777_();

            // Si el item viene del inventario del jugador (index >= SLOTS_PER_PAGE)
            // lo agregamos automáticamente al trash
            if (index >= SLOTS_PER_PAGE) {
                // addItem can place the item in any of the 540 slots, not only on the visible
                // page.
                ItemStack remaining = trashInventory.addItem(stackInSlot.m_41777_());

                if (remaining.m_41619_()) {
                    slot.m_5852_(ItemStack.f_41583_);
                } else {
                    // Nada entró: se devuelve vacío para que el juego no repita el movimiento
                    stackInSlot.m_41764_(remaining.m_41613_());
                    return ItemStack.f_41583_;
                }

                return itemstack;
            }

            // Si viene del trash, moverlo al inventario del jugador
            if (!this.m_38903_(stackInSlot, SLOTS_PER_PAGE, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }

            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return itemstack;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    // Guardar cambios cuando se cierra el menú
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // m_6596_ runs the listener, so closing writes the JSON on the server.
        trashInventory.m_6596_(); // Esto dispara el listener que guarda el JSON
    }

    public TrashInventory getTrashInventory() {
        return trashInventory;
    }
    
    // Métodos para manejo de páginas
    public void setPage(int page) {
        // The page is clamped to 0..getMaxPage(), which is 0-9 for 540 slots.
        this.currentPage = Math.max(0, Math.min(page, getMaxPage()));
        updateVisibleSlots();
        this.m_38946_();
    }
    
    public int getCurrentPage() {
        return currentPage;
    }
    
    public int getMaxPage() {
        int totalSlots = trashInventory.m_6643_(); // 540 slots
        // (540 - 1) / 54 = 9, the last zero-based page. The -1 keeps an exact multiple from adding
        // an empty page.
        return Math.max(0, (totalSlots - 1) / SLOTS_PER_PAGE);
    }
    
    private void updateVisibleSlots() {
        // Actualizar qué items se muestran en cada slot según la página actual
        int startIndex = currentPage * SLOTS_PER_PAGE;
        
        // Actualizar cada slot del trash (los primeros 54 slots del menú)
        for (int i = 0; i < SLOTS_PER_PAGE && i < this.f_38839_.size(); i++) {
            Slot slot = this.f_38839_.get(i);
            if (slot instanceof TrashSlot trashSlot) {
                // For example, on page 2 menu slot 0 maps to inventory slot 108.
                int actualSlot = startIndex + i;
                trashSlot.updateIndex(actualSlot);
            }
        }
    }
    
    // Slot personalizado que redirige al trash inventory correcto según la página
    private static class TrashSlot extends Slot {
        private int dynamicIndex;
        private final TrashInventory trashContainer;
        
        public TrashSlot(TrashInventory container, int index, int x, int y) {
            super(container, index, x, y);
            this.dynamicIndex = index;
            this.trashContainer = container;
        }
        
        public void updateIndex(int newIndex) {
            this.dynamicIndex = newIndex;
        }
        
        @Override
        public ItemStack m_7993_() {
            // An out-of-range index reads as empty.
            if (dynamicIndex >= 0 && dynamicIndex < trashContainer.m_6643_()) {
                return trashContainer.m_8020_(dynamicIndex);
            }
            return ItemStack.f_41583_;
        }
        
        @Override
        public void m_5852_(ItemStack stack) {
            // This goes through m_6836_, which notifies the listener, so every placement saves on
            // the server.
            if (dynamicIndex >= 0 && dynamicIndex < trashContainer.m_6643_()) {
                trashContainer.m_6836_(dynamicIndex, stack);
                this.m_6654_();
            }
        }
        
        @Override
        public ItemStack m_6201_(int amount) {
            if (dynamicIndex >= 0 && dynamicIndex < trashContainer.m_6643_()) {
                return trashContainer.m_7407_(dynamicIndex, amount);
            }
            return ItemStack.f_41583_;
        }
        
        @Override
        public boolean m_5857_(ItemStack stack) {
            // The index is never negative, because pages start at 0, so any item is accepted.
            return dynamicIndex >= 0;
        }
        
        @Override
        public boolean m_8010_(Player player) {
            return dynamicIndex >= 0;
        }
        
        @Override
        public int m_6641_() {
            // Both limits are Integer.MAX_VALUE, so one slot holds any amount.
            return Integer.MAX_VALUE; // Stacks infinitos
        }
        
        @Override
        public int m_5866_(ItemStack stack) {
            return Integer.MAX_VALUE; // Stacks infinitos
        }
    }
}
