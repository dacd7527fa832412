// Stand-in for Minecraft 1.21.1: Inventory, Player (with NeoForge 21.1's openMenu).
package net.minecraft.world.entity.player

import java.util.function.Consumer
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.world.MenuProvider
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.level.Level

class Inventory

class Player(private val level: Level) {
    @JvmField var containerMenu: AbstractContainerMenu? = null
    fun level() = level

    // The server's menu, then the client's, built from the extra data
    fun openMenu(provider: MenuProvider, extraData: Consumer<FriendlyByteBuf>) {
        val menu = provider.createMenu(1, Inventory(), this) ?: return
        containerMenu = menu.type.create(1, Inventory(), FriendlyByteBuf().also(extraData::accept))
    }
}
