// Stand-in for Minecraft 1.21.1: CustomPacketPayload.
package net.minecraft.network.protocol.common.custom

import net.minecraft.resources.ResourceLocation

interface CustomPacketPayload {
    fun type(): Type<out CustomPacketPayload>
    data class Type<T : CustomPacketPayload>(val id: ResourceLocation)
}
