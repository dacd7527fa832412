// Stand-in for NeoForge 21.1: RegisterPayloadHandlersEvent, its own registrar, and the way to the server.
package net.neoforged.neoforge.network.event

import java.util.function.BiConsumer
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.world.entity.player.Player
import net.neoforged.bus.api.Event
import net.neoforged.neoforge.network.handling.IPayloadContext

class RegisterPayloadHandlersEvent : Event() {
    private val toServer = HashMap<CustomPacketPayload.Type<*>, (Player, CustomPacketPayload) -> Unit>()
    fun registrar(version: String) = this

    fun <T : CustomPacketPayload> playToServer(type: CustomPacketPayload.Type<T>, codec: StreamCodec<FriendlyByteBuf, T>, handler: BiConsumer<T, IPayloadContext>) {
        @Suppress("UNCHECKED_CAST")
        toServer[type] = { player, payload -> FriendlyByteBuf().let { codec.encoder.accept(it, payload as T); handler.accept(codec.decode(it)) { player } } }
    }

    // Host side: a player's client sends a payload to the server
    fun sendToServer(player: Player, payload: CustomPacketPayload) = toServer.getValue(payload.type())(player, payload)
}
