// Stand-in for Minecraft 1.21.1: BlockEntity, BlockEntityType, BlockEntityTicker.
package net.minecraft.world.level.block.entity

import net.minecraft.core.*
import net.minecraft.nbt.CompoundTag
import net.minecraft.network.protocol.Packet
import net.minecraft.network.protocol.game.ClientGamePacketListener
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState

abstract class BlockEntity(val type: BlockEntityType<*>, @JvmField val worldPosition: BlockPos, state: BlockState) {
    /**
     * Empty here; Minecraft marks the chunk as needing a save.
     */
    fun setChanged() {}
    protected open fun saveAdditional(tag: CompoundTag, registries: HolderLookup.Provider) {}
    protected open fun loadAdditional(tag: CompoundTag, registries: HolderLookup.Provider) {}
    open fun getUpdateTag(registries: HolderLookup.Provider) = CompoundTag()
    open fun getUpdatePacket(): Packet<ClientGamePacketListener>? = null
    fun saveWithoutMetadata(registries: HolderLookup.Provider) = CompoundTag().also { saveAdditional(it, registries) }
    fun loadWithComponents(tag: CompoundTag, registries: HolderLookup.Provider) = loadAdditional(tag, registries)
}

class BlockEntityType<T : BlockEntity> {
    class Builder<T : BlockEntity> {
        fun build(dataType: Any?) = BlockEntityType<T>()
        /**
         * Drops the factory and blocks, which Minecraft's type keeps.
         */
        companion object { @JvmStatic fun <T : BlockEntity> of(factory: (BlockPos, BlockState) -> T, vararg validBlocks: Block) = Builder<T>() }
    }
}

fun interface BlockEntityTicker<T : BlockEntity> {
    fun tick(level: Level, pos: BlockPos, state: BlockState, blockEntity: T)
}
