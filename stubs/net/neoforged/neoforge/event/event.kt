// Stand-in for NeoForge 21.1: BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event

import net.minecraft.world.item.Item
import net.neoforged.bus.api.Event

/**
 * The tab key is a plain string here, not a ResourceKey as in NeoForge.
 */
class BuildCreativeModeTabContentsEvent(val tabKey: String) : Event() {
    @JvmField val items = ArrayList<Item>()
    fun accept(item: Item) = items.add(item)
}
