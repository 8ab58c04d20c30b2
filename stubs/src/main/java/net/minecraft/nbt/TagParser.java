// Stand-in de Minecraft: lee el texto de CompoundTag.toString() de vuelta a una etiqueta.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;

public class TagParser {
    private final String text;
    private int pos;

    private TagParser(String text) {
        this.text = text;
    }

    public static CompoundTag m_129359_(String text) throws CommandSyntaxException {
        TagParser parser = new TagParser(text);
        if (parser.value() instanceof CompoundTag tag && parser.pos == text.length()) return tag;
        throw parser.error();
    }

    private Object value() throws CommandSyntaxException {
        // No whitespace is skipped, unlike the game's parser, so text with spaces between tokens
        // fails.
        char c = peek();
        if (c == '{') {
            pos++;
            CompoundTag tag = new CompoundTag();
            if (!skip('}')) {
                do {
                    String key = string();
                    expect(':');
                    tag.m_128365_(key, value());
                } while (skip(','));
                expect('}');
            }
            return tag;
        }
        if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            if (!skip(']')) {
                do list.add(value()); while (skip(','));
                expect(']');
            }
            return list;
        }
        if (c == '"') return string();
        // Only plain integers are read here; the game's parser also takes suffixed numbers such as
        // 1b or 2.5f, and unquoted words.
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '-')) pos++;
        try {
            return Integer.parseInt(text.substring(start, pos));
        } catch (NumberFormatException e) {
            throw error();
        }
    }

    private String string() throws CommandSyntaxException {
        expect('"');
        StringBuilder out = new StringBuilder();
        while (peek() != '"') {
            if (peek() == '\\') pos++;
            out.append(peek());
            pos++;
        }
        pos++;
        return out.toString();
    }

    private char peek() throws CommandSyntaxException {
        if (pos >= text.length()) throw error();
        return text.charAt(pos);
    }

    private boolean skip(char c) throws CommandSyntaxException {
        if (peek() != c) return false;
        pos++;
        return true;
    }

    private void expect(char c) throws CommandSyntaxException {
        if (!skip(c)) throw error();
    }

    private CommandSyntaxException error() {
        return new CommandSyntaxException("Invalid NBT at position " + pos + ": " + text);
    }
}
