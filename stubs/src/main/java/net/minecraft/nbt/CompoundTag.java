// Stand-in de Minecraft: una etiqueta NBT con nombre -> valor (Integer, String, CompoundTag o List).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public Object m_128365_(String key, Object value) {
        return tags.put(key, value);
    }

    public Object get(String key) {
        return tags.get(key);
    }

    // Texto que TagParser vuelve a leer: {"clave":valor,...}, listas [a,b], textos entre comillas
    @Override
    public String toString() {
        return write(this);
    }

    private static String write(Object value) {
        if (value instanceof CompoundTag tag) {
            // Every key is quoted here; the game writes keys made only of letters, digits and _-.+
            // without quotes.
            return tag.tags.entrySet().stream().map(e -> quote(e.getKey()) + ":" + write(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        }
        if (value instanceof List<?> list) return list.stream().map(CompoundTag::write).collect(Collectors.joining(",", "[", "]"));
        if (value instanceof String text) return quote(text);
        return String.valueOf(value);
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
