// Stand-in for Minecraft 1.21.1: BlockBehaviour, BlockState.
package net.minecraft.world.level.block.state

import net.minecraft.core.*
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.*
import net.minecraft.world.level.block.Block
import net.minecraft.world.phys.BlockHitResult

/**
 * Properties are not kept, unlike in Minecraft.
 */
abstract class BlockBehaviour(properties: Properties) {
    protected open fun isSignalSource(state: BlockState) = false
    protected open fun getSignal(state: BlockState, level: BlockGetter, pos: BlockPos, direction: Direction) = 0
    protected open fun useWithoutItem(state: BlockState, level: Level, pos: BlockPos, player: Player, hitResult: BlockHitResult) = InteractionResult.PASS
    internal fun signal(state: BlockState, level: BlockGetter, pos: BlockPos, direction: Direction) = getSignal(state, level, pos, direction)
    internal fun use(state: BlockState, level: Level, player: Player, hitResult: BlockHitResult) = useWithoutItem(state, level, hitResult.blockPos, player, hitResult)

    class Properties {
        // Strength is ignored; Minecraft sets hardness and blast resistance from it.
        fun strength(strength: Float) = this
        companion object { @JvmStatic fun of() = Properties() }
    }
}

class BlockState(val block: Block) {
    fun getSignal(level: BlockGetter, pos: BlockPos, direction: Direction) = block.signal(this, level, pos, direction)
    fun useWithoutItem(level: Level, player: Player, hitResult: BlockHitResult) = block.use(this, level, player, hitResult)
}
