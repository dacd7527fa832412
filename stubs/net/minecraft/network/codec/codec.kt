// Stand-in for Minecraft 1.21.1: StreamCodec.
package net.minecraft.network.codec

import java.util.function.BiConsumer

class StreamCodec<B, V>(val encoder: BiConsumer<B, V>, val decode: (B) -> V) {
    companion object { @JvmStatic fun <B, V> of(encoder: BiConsumer<B, V>, decoder: (B) -> V) = StreamCodec(encoder, decoder) }
}
