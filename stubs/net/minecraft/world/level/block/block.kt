// Stand-in for Minecraft 1.21.1: Block, EntityBlock.
package net.minecraft.world.level.block

import net.minecraft.core.BlockPos
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*

open class Block(properties: BlockBehaviour.Properties) : BlockBehaviour(properties) {
    // One state per block, with no properties, unlike Minecraft's state definition.
    private val defaultState = BlockState(this)
    fun defaultBlockState() = defaultState
}

interface EntityBlock {
    fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity?
    fun <T : BlockEntity> getTicker(level: Level, state: BlockState, type: BlockEntityType<T>): BlockEntityTicker<T>?
}
