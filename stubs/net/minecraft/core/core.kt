// Stand-in for Minecraft 1.21.1: BlockPos, Direction, HolderLookup.
package net.minecraft.core

data class BlockPos(val x: Int, val y: Int, val z: Int) {
    fun relative(direction: Direction) = BlockPos(x + direction.x, y + direction.y, z + direction.z)
}

enum class Direction(val x: Int, val y: Int, val z: Int) {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0)
}

interface HolderLookup {
    /**
     * A single object here, not an interface.
     */
    object Provider
}
