// Stand-in de Forge: un manejador de items (el mod no llama a ninguno de sus métodos).
package net.minecraftforge.items;

public interface IItemHandler {
}
