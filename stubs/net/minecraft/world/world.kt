// Stand-in for Minecraft 1.21.1: MenuProvider, InteractionResult.
package net.minecraft.world

import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.AbstractContainerMenu

interface MenuProvider {
    fun getDisplayName(): Component
    fun createMenu(containerId: Int, inventory: Inventory, player: Player): AbstractContainerMenu?
}

enum class InteractionResult {
    /**
     * Fewer values than Minecraft's, which also has FAIL.
     */
    SUCCESS, CONSUME, PASS;
    companion object { @JvmStatic fun sidedSuccess(isClientSide: Boolean) = if (isClientSide) SUCCESS else CONSUME }
}
