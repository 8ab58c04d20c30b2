// Stand-in de Brigadier: un comando desconocido, incompleto o con un argumento malo.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
