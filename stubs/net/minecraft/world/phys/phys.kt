// Stand-in for Minecraft 1.21.1: BlockHitResult.
package net.minecraft.world.phys

import net.minecraft.core.BlockPos

class BlockHitResult(val blockPos: BlockPos)
