// Stand-in for Minecraft 1.21.1: BlockGetter, Level.
package net.minecraft.world.level

import net.minecraft.core.*
import net.minecraft.util.RandomSource
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.BlockState

interface BlockGetter {
    fun getBlockEntity(pos: BlockPos): BlockEntity?
}

class Level : BlockGetter {
    @JvmField val isClientSide = false
    @JvmField val random = RandomSource()
    private val states = HashMap<BlockPos, BlockState>()
    private val blockEntities = LinkedHashMap<BlockPos, BlockEntity>()
    private val levers = HashSet<BlockPos>()

    fun getBlockState(pos: BlockPos) = states[pos]
    override fun getBlockEntity(pos: BlockPos) = blockEntities[pos]

    /**
     * Ignores the flags and updates no neighbors.
     */
    fun setBlock(pos: BlockPos, state: BlockState, flags: Int) {
        states[pos] = state
        (state.block as? EntityBlock)?.newBlockEntity(pos, state)?.let { blockEntities[pos] = it }
    }

    fun getSignal(pos: BlockPos, direction: Direction) = if (pos in levers) 15 else states[pos]?.getSignal(this, pos, direction) ?: 0
    fun hasNeighborSignal(pos: BlockPos) = Direction.entries.any { getSignal(pos.relative(it), it) > 0 }
    /**
     * Does nothing here, unlike Minecraft.
     */
    fun updateNeighborsAt(pos: BlockPos, block: Block) {}

    // Host side: levers, and game ticks
    fun setLever(pos: BlockPos, on: Boolean) = if (on) levers.add(pos) else levers.remove(pos)
    @Suppress("UNCHECKED_CAST")
    fun tick() = blockEntities.values.toList().forEach {
        val state = states.getValue(it.worldPosition)
        (state.block as EntityBlock).getTicker(this, state, it.type as BlockEntityType<BlockEntity>)?.tick(this, it.worldPosition, state, it)
    }
}
