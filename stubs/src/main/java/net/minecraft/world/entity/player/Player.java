// Stand-in de Minecraft: un jugador, con su inventario y el menú que tiene abierto (null si ninguno).
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends Entity {
    public final Inventory inventory = new Inventory();
    public AbstractContainerMenu f_36096_;

    public Player(ServerLevel level) {
        super(level);
    }
}
