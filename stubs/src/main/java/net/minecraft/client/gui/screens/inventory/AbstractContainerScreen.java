// Stand-in de Minecraft: la pantalla de un menú: fondo, items de cada slot (con la cantidad si pasa
// de 1) y etiquetas; centra la imagen al iniciarse.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    /**
     * This label is fixed text here; the game takes it from the player inventory's display name.
     */
    protected final Component f_169604_ = Component.m_237113_("Inventory");
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97731_ = f_97727_ - 94;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    // El tick de la pantalla en el cliente
    public void tick() {
        m_181908_();
    }

    protected void m_181908_() {
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, 8, 6, 4210752, false);
        graphics.m_280614_(f_96547_, f_169604_, 8, f_97731_, 4210752, false);
    }

    // Aquí no hay tooltips
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    /**
     * Unlike the game's screen, this draws no hover highlight over the slot under the mouse and
     * does not draw the stack held on the cursor.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        for (Slot slot : f_97732_.f_38839_) {
            ItemStack stack = slot.m_7993_();
            if (stack.m_41619_()) continue;
            graphics.renderItem(stack, slot.x, slot.y);
            if (stack.m_41613_() > 1) {
                String count = String.valueOf(stack.m_41613_());
                graphics.m_280056_(f_96547_, count, slot.x + 17 - f_96547_.m_92895_(count), slot.y + 9, 0xFFFFFF, true);
            }
        }
        m_280003_(graphics, mouseX, mouseY);
        graphics.m_280168_().m_85849_();
    }
}
