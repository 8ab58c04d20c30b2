// Stand-in de Minecraft: una ruta dentro de la carpeta del mundo.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
    public static final LevelResource f_78182_ = new LevelResource(".");
}
