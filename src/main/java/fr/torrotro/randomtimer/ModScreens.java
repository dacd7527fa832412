/*
 * On the client's mod bus, links the timer's menu type to RandomTimerScreen, whose constructor
 * then builds the screen whenever that menu opens.
 */
package fr.torrotro.randomtimer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "randomtimer", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModScreens {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.RANDOM_TIMER_MENU.get(), RandomTimerScreen::new);
    }
}
