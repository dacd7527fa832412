/*
 * Registers the item form of the random timer block under the same id, "random_timer", as a plain
 * BlockItem with default properties that places that block.
 */
package fr.torrotro.randomtimer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("randomtimer");

    public static final DeferredItem<Item> RANDOM_TIMER_ITEM =
            ITEMS.register("random_timer", () -> new BlockItem(ModBlocks.RANDOM_TIMER_BLOCK.get(), new Item.Properties()));
}
