// Stand-in for Minecraft 1.21.1: Component.
package net.minecraft.network.chat

class Component(val string: String) {
    companion object { @JvmStatic fun literal(text: String) = Component(text) }
}
