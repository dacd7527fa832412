/*
 * Registers the random timer's menu type; the menus deferred register takes effect once register
 * is called with the mod event bus.
 */
package fr.torrotro.randomtimer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "randomtimer");

    public static final DeferredHolder<MenuType<?>, MenuType<RandomTimerMenu>> RANDOM_TIMER_MENU =
            MENUS.register("random_timer_menu", () ->
                    IMenuTypeExtension.create(RandomTimerMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
