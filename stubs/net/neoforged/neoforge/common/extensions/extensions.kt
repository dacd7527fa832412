// Stand-in for NeoForge 21.1: IMenuTypeExtension.
package net.neoforged.neoforge.common.extensions

import net.minecraft.network.FriendlyByteBuf
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.*

interface IMenuTypeExtension {
    // Unlike NeoForge, this gives MenuType no feature flags.
    companion object { @JvmStatic fun <T : AbstractContainerMenu> create(factory: (Int, Inventory, FriendlyByteBuf) -> T) = MenuType(factory) }
}
