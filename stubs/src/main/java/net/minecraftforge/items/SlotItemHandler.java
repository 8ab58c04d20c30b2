// Stand-in de Forge: un Slot sobre un IItemHandler; el mod solo llama a su constructor.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;

public class SlotItemHandler extends Slot {
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
    }
}
