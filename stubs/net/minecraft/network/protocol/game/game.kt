// Stand-in for Minecraft 1.21.1: ClientGamePacketListener, ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game

import net.minecraft.core.HolderLookup
import net.minecraft.nbt.CompoundTag
import net.minecraft.network.protocol.Packet
import net.minecraft.world.level.block.entity.BlockEntity

interface ClientGamePacketListener

/**
 * Keeps only the tag, with no position or type.
 */
class ClientboundBlockEntityDataPacket(val tag: CompoundTag) : Packet<ClientGamePacketListener> {
    companion object { @JvmStatic fun create(blockEntity: BlockEntity) = ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(HolderLookup.Provider)) }
}
