// Stand-in de Minecraft: una pila de un item (nombrado por su id) con su cantidad; aquí los items no llevan etiquetas.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack("minecraft:air", 0);
    private final String item;
    private int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || count <= 0 || item.equals("minecraft:air");
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item.equals(b.item);
    }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128365_("id", item);
        // The count is stored as an int here; the game writes it as a byte.
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        return tag.get("id") instanceof String id ? new ItemStack(id, tag.m_128451_("Count")) : f_41583_;
    }

    public String getItem() {
        return item;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + item;
    }
}
