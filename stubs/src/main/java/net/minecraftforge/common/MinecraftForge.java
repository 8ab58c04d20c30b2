// Stand-in de Forge: el bus de Forge. No es final: cada arranque del host pone uno nuevo, como un proceso nuevo.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static IEventBus EVENT_BUS = new EventBus();
}
