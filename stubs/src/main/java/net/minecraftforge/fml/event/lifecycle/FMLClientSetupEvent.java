// Stand-in de Forge: la preparación del cliente; aquí el trabajo encolado corre en el acto, en el único hilo.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
