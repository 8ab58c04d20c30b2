// Stand-in de Forge: la base de todos los eventos.
package net.minecraftforge.eventbus.api;

public class Event {
}
