/*
 * Draws the client-side paged view of TrashMenu over a 54-slot chest texture, with a vertical
 * scrollbar that picks the page. Clicks, drags and wheel moves all set scrollOffset within 0 to 1.
 * updatePageFromScroll turns that offset into a page index, then sends a ChangePagePacket and
 * calls setPage on the menu. maxPage is read from the menu at init and rechecked on every
 * m_181908_ call.
 */
package com.example.trash;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class TrashScreen extends AbstractContainerScreen<TrashMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");

    private int currentPage = 0;
    private int maxPage = 0;
    private int scrollbarX;
    private int scrollbarY;
    private int scrollbarHeight = 108;
    private boolean isScrolling = false;
    private float scrollOffset = 0.0F;

    public TrashScreen(TrashMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // f_97731_ becomes 222 - 94 = 128, the y at which m_280003_ draws f_169604_.
        this.f_97727_ = 114 + 6 * 18; // 222
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        updateMaxPage();
        // The mouse handlers hit-test against these stored values, so they stay fixed until
        // m_7856_ runs again.
        scrollbarX = this.f_97735_ + 174;
        scrollbarY = this.f_97736_ + 18;
    }

    private void updateMaxPage() {
        this.maxPage = this.f_97732_.getMaxPage();
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        
        // Recalcular maxPage si cambió
        int newMaxPage = this.f_97732_.getMaxPage();
        if (newMaxPage != this.maxPage) {
            this.maxPage = newMaxPage;
        }
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        graphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        renderScrollbar(graphics);
    }

    private void renderScrollbar(GuiGraphics graphics) {
        if (maxPage <= 0) return;
        
        int x = this.scrollbarX;
        int y = this.scrollbarY;
        
        graphics.m_280509_(x, y, x + 6, y + scrollbarHeight, 0xFF8B8B8B);
        
        int thumbHeight = 15;
        int maxThumbY = scrollbarHeight - thumbHeight;
        // The 15 px thumb travels over 108 - 15 = 93 px. For example, scrollOffset 0.5 puts it at
        // y + 46 after the int cast.
        int thumbY = y + (int)(scrollOffset * maxThumbY);
        
        graphics.m_280509_(x, thumbY, x + 6, thumbY + thumbHeight, 0xFFFFFFFF);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(this.f_96547_, this.f_169604_, 8, this.f_97731_, 4210752, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        
        // Guardar cantidades originales y extraerlas
        ItemStack[] originalStacks = new ItemStack[TrashMenu.SLOTS_PER_PAGE];
        int[] originalCounts = new int[TrashMenu.SLOTS_PER_PAGE];
        
        for (int i = 0; i < TrashMenu.SLOTS_PER_PAGE; i++) {
            ItemStack stack = this.f_97732_.m_38853_(i).m_7993_();
            // Only stacks above 1 are touched: each is set to 1 for the super call, and its real
            // count is kept in originalCounts.
            if (!stack.m_41619_() && stack.m_41613_() > 1) {
                originalStacks[i] = stack;
                originalCounts[i] = stack.m_41613_();
                stack.m_41764_(1);
            }
        }
        
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        
        // Restaurar cantidades
        for (int i = 0; i < TrashMenu.SLOTS_PER_PAGE; i++) {
            // Restoring happens before renderStackCounts, which reads the real counts and labels
            // only stacks above 1.
            if (originalStacks[i] != null) {
                originalStacks[i].m_41764_(originalCounts[i]);
            }
        }
        
        // Renderizar números personalizados (antes del tooltip, que queda encima)
        this.renderStackCounts(graphics, mouseX, mouseY);
        
        this.m_280072_(graphics, mouseX, mouseY);
    }

    private void renderStackCounts(GuiGraphics graphics, int mouseX, int mouseY) {
        for (int i = 0; i < TrashMenu.SLOTS_PER_PAGE; i++) {
            // The slot index maps to a 9-wide grid of 18 px cells. For example, i = 10 gives row
            // 1, col 1, so slotX = f_97735_ + 26 and slotY = f_97736_ + 36.
            int row = i / 9;
            int col = i % 9;
            int slotX = this.f_97735_ + 8 + col * 18;
            int slotY = this.f_97736_ + 18 + row * 18;
            
            ItemStack stack = this.f_97732_.m_38853_(i).m_7993_();
            if (!stack.m_41619_() && stack.m_41613_() > 1) {
                String text = InfiniteStackSlot.formatLargeNumber(stack.m_41613_());
                
                graphics.m_280168_().m_85836_();
                graphics.m_280168_().m_252880_(0, 0, 300);
                graphics.m_280168_().m_85841_(0.6F, 0.6F, 1.0F);
                
                int textWidth = this.f_96547_.m_92895_(text);
                // Dividing by 0.6 undoes the scale so the text is centred on slotX + 9. For
                // example, a 20 px wide label is 12 px after scaling, so scaledX = (slotX + 3) /
                // 0.6.
                float scaledX = (slotX + 9 - (textWidth * 0.6F / 2.0F)) / 0.6F;
                float scaledY = (slotY + 12) / 0.6F;
                
                // The black copy, shifted one unit right and down, is drawn first so the white
                // text lands on top of it as a shadow.
                graphics.m_280056_(this.f_96547_, text, (int)scaledX + 1, (int)scaledY + 1, 0, false);
                graphics.m_280056_(this.f_96547_, text, (int)scaledX, (int)scaledY, 0xFFFFFF, false);
                
                graphics.m_280168_().m_85849_();
            }
        }
    }

    private String formatNumber(int number) {
        if (number >= 1000000000) {
            return String.format("%.1fB", number / 1_000_000_000.0);
        } else if (number >= 999950) {
            return String.format("%.1fM", number / 1_000_000.0);
        } else if (number >= 1000) {
            return String.format("%.1fK", number / 1_000.0);
        }
        return String.valueOf(number);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A left click inside the 6 px by 108 px bar starts a drag and jumps straight to the
        // clicked position.
        if (button == 0 && mouseX >= scrollbarX && mouseX <= scrollbarX + 6 &&
            mouseY >= scrollbarY && mouseY <= scrollbarY + scrollbarHeight) {
            isScrolling = true;
            updateScrollFromMouse(mouseY);
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            isScrolling = false;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (isScrolling) {
            updateScrollFromMouse(mouseY);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrollDelta) {
        if (maxPage > 0) {
            // Each wheel step moves the offset by 1 / (maxPage + 1). For example, with maxPage 3,
            // one step down (delta -1) from 0 gives 0.25, which rounds to page 1. Positive deltas
            // move toward page 0.
            scrollOffset -= (float) scrollDelta / (maxPage + 1);
            scrollOffset = Math.max(0.0F, Math.min(1.0F, scrollOffset));
            updatePageFromScroll();
            return true;
        }
        return super.m_6050_(mouseX, mouseY, scrollDelta);
    }

    private void updateScrollFromMouse(double mouseY) {
        int thumbHeight = 15;
        int maxThumbY = scrollbarHeight - thumbHeight;
        // thumbHeight / 2 is the integer 7, so the thumb centre follows the cursor. For example,
        // mouseY = scrollbarY + 53 gives (53 - 7) / 93 ≈ 0.495, which is page 2 when maxPage is 4.
        float newOffset = (float)(mouseY - scrollbarY - thumbHeight / 2) / maxThumbY;
        scrollOffset = Math.max(0.0F, Math.min(1.0F, newOffset));
        updatePageFromScroll();
    }

    private void updatePageFromScroll() {
        int newPage = Math.round(scrollOffset * maxPage);
        // The packet and setPage go out only when the rounded page changes, so moving within one
        // page sends nothing. The client menu is switched locally in the same step as the server
        // request.
        if (newPage != currentPage) {
            currentPage = newPage;
            TrashNetwork.sendToServer(new ChangePagePacket(currentPage));
            this.f_97732_.setPage(currentPage);
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        return super.m_5534_(codePoint, modifiers);
    }
}
