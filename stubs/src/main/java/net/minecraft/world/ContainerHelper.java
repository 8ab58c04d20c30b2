// Stand-in de Minecraft: sacar pilas de una lista de slots y guardarla o leerla en NBT.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) {
        if (slot < 0 || slot >= items.size() || items.get(slot).m_41619_() || amount <= 0) return ItemStack.f_41583_;
        ItemStack stack = items.get(slot);
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(amount, stack.m_41613_()));
        stack.m_41764_(stack.m_41613_() - taken.m_41613_());
        return taken;
    }

    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
        List<CompoundTag> saved = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) {
                CompoundTag item = new CompoundTag();
                // The slot is stored as an int here; the game stores it as a byte and reads it
                // back masked to 0-255.
                item.m_128405_("Slot", i);
                saved.add(items.get(i).m_41739_(item));
            }
        }
        tag.m_128365_("Items", saved);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
        if (!(tag.get("Items") instanceof List<?> saved)) return;
        for (Object entry : saved) {
            CompoundTag item = (CompoundTag) entry;
            int slot = item.m_128451_("Slot");
            if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.m_41712_(item));
        }
    }
}
