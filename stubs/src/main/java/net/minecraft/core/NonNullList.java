// Stand-in de Minecraft: una lista de tamaño fijo; clear() devuelve cada elemento al valor por defecto.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> elements;
    private final E defaultValue;

    private NonNullList(int size, E defaultValue) {
        this.elements = new ArrayList<>(Collections.nCopies(size, defaultValue));
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        return new NonNullList<>(size, defaultValue);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E set(int index, E element) {
        // Accepts null here; the game's set rejects a null element.
        return elements.set(index, element);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void clear() {
        Collections.fill(elements, defaultValue);
    }
}
