/*
 * Listens on the mod event bus while creative tab contents are built and adds the random timer
 * item to the Redstone Blocks tab.
 */
package fr.torrotro.randomtimer;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "randomtimer", bus = EventBusSubscriber.Bus.MOD)
public class ModCreativeTab {

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(ModItems.RANDOM_TIMER_ITEM.get());
        }
    }
}
