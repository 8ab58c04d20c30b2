// Stand-in de Forge: el evento de registro, en el que los DeferredRegister dan sus valores.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
