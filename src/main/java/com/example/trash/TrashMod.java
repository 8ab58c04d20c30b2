/*
 * Registers the trash menu type on the mod event bus and binds it to its screen on the client. It
 * also subscribes this instance on the Forge bus to register the three commands and to save the
 * trash when the server stops.
 */
package com.example.trash;

import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(TrashMod.MOD_ID)
public class TrashMod {

    public static final String MOD_ID = "trash";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Menu types are added only once this register is attached to the mod bus in the constructor.
     * The IForgeMenuType factory below resolves to the TrashMenu constructor that takes a
     * FriendlyByteBuf, which the client uses.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);

    // Registrar el menú usando IForgeMenuType para soportar extraData
    public static final RegistryObject<MenuType<TrashMenu>> TRASH_MENU =
            MENUS.register("trash_menu", () -> IForgeMenuType.create(TrashMenu::new));

    public TrashMod() {
        LOGGER.info("Trash Mod iniciado!");

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        MENUS.register(modEventBus);
        TrashNetwork.register();

        // Registrar la pantalla del cliente
        modEventBus.addListener(this::clientSetup);

        // Registering the instance hooks its non-static subscriber methods below up to the Forge
        // event bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // The screen binding is queued onto the main thread instead of running on the setup
        // event's thread.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(TRASH_MENU.get(), TrashScreen::new);
        });
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        TrashCommand.register(event.getDispatcher());
        TrashCleanCommand.register(event.getDispatcher());
        TrashTimeCommand.register(event.getDispatcher());
        LOGGER.info("Comandos /trash, /trashclean y /trashtime registrados");
    }

    /**
     * The save writes only if the trash was loaded for this stopping server; otherwise it returns
     * without touching the file.
     */
    @SubscribeEvent
    public void onServerStopping(ServerStoppingEvent event) {
        // Guardar datos al cerrar el servidor
        TrashDataManager.forceSave(event.getServer());
        LOGGER.info("=== GUARDADO FINAL AL CERRAR SERVIDOR ===");
    }
}
