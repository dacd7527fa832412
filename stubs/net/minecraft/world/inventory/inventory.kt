// Stand-in for Minecraft 1.21.1: AbstractContainerMenu, MenuType.
package net.minecraft.world.inventory

import net.minecraft.network.FriendlyByteBuf
import net.minecraft.world.entity.player.*
import net.minecraft.world.item.ItemStack

/**
 * Drops the container id that Minecraft keeps.
 */
abstract class AbstractContainerMenu(val type: MenuType<*>, containerId: Int) {
    abstract fun quickMoveStack(player: Player, index: Int): ItemStack
    abstract fun stillValid(player: Player): Boolean
}

class MenuType<T : AbstractContainerMenu>(val create: (Int, Inventory, FriendlyByteBuf) -> T)
