package com.example.trash;

import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slot con un método auxiliar para formatear cantidades grandes (1K, 30K, etc)
 */
public class InfiniteStackSlot extends SlotItemHandler {

    public InfiniteStackSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    // Método auxiliar para formatear números
    public static String formatLargeNumber(int count) {
        // The thresholds are 1000, 999950 and 1000000000, and one decimal is shown only when the
        // value is not whole. For example, 1500 gives "1.5K" and 30000 gives "30K". Counts below
        // 1000, negatives included, print unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 999950) {
            double k = count / 1000.0;
            // %.1f rounds, so counts from 999950 on, which would give "1000.0K", go to M as "1.0M".
            // String.format uses the default locale, so the decimal mark may be a comma.
            if (k == (int) k) {
                return String.format("%dK", (int) k);
            } else {
                return String.format("%.1fK", k);
            }
        } else if (count < 1000000000) {
            double m = count / 1000000.0;
            if (m == (int) m) {
                return String.format("%dM", (int) m);
            } else {
                return String.format("%.1fM", m);
            }
        } else {
            double b = count / 1000000000.0;
            if (b == (int) b) {
                return String.format("%dB", (int) b);
            } else {
                return String.format("%.1fB", b);
            }
        }
    }
}
