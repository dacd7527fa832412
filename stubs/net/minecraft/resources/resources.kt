// Stand-in for Minecraft 1.21.1: ResourceLocation.
package net.minecraft.resources

data class ResourceLocation(val namespace: String, val path: String) {
    /**
     * Skips Minecraft's character checks.
     */
    companion object { @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path) }
}
