// Stand-in for Minecraft 1.21.1: Item, BlockItem, ItemStack, CreativeModeTabs.
package net.minecraft.world.item

import net.minecraft.world.level.block.Block

open class Item(properties: Properties) {
    class Properties
}

class BlockItem(val block: Block, properties: Item.Properties) : Item(properties)

class ItemStack {
    companion object { @JvmField val EMPTY = ItemStack() }
}

object CreativeModeTabs {
    /**
     * A name here, not a ResourceKey.
     */
    const val REDSTONE_BLOCKS = "redstone_blocks"
}
