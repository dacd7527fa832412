// Stand-in for Minecraft 1.21.1: Registries, whose keys are names here.
package net.minecraft.core.registries

object Registries {
    const val BLOCK_ENTITY_TYPE = "block_entity_type"
    const val MENU = "menu"
}
