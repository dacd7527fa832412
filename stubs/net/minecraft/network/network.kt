// Stand-in for Minecraft 1.21.1: FriendlyByteBuf, over a netty buffer.
package net.minecraft.network

import io.netty.buffer.Unpooled
import net.minecraft.core.BlockPos

class FriendlyByteBuf {
    private val bytes = Unpooled.buffer()
    fun writeInt(value: Int) = apply { bytes.writeInt(value) }
    fun readInt() = bytes.readInt()
    /**
     * Three ints here; Minecraft packs one long.
     */
    fun writeBlockPos(pos: BlockPos) = writeInt(pos.x).writeInt(pos.y).writeInt(pos.z)
    fun readBlockPos() = BlockPos(readInt(), readInt(), readInt())
}
