// Stand-in for Minecraft 1.21.1: CompoundTag.
package net.minecraft.nbt

class CompoundTag {
    private val values = sortedMapOf<String, Any>()
    fun putInt(key: String, value: Int) = values.set(key, value)
    fun putBoolean(key: String, value: Boolean) = values.set(key, value)
    fun getInt(key: String) = values[key] as? Int ?: 0
    fun getBoolean(key: String) = values[key] == true
    fun contains(key: String) = key in values
    /**
     * Sorted key=value text, not Minecraft's SNBT.
     */
    override fun toString() = values.toString()
}
