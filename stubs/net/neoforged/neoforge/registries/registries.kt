// Stand-in for NeoForge 21.1: DeferredRegister and its holders, made when first asked for.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.neoforged.bus.api.IEventBus

open class DeferredRegister<R> {
    internal var registered = false
    open fun <I : R> register(name: String, supplier: Supplier<out I>) = DeferredHolder<R, I>(this, supplier)
    /**
     * Only sets a flag; NeoForge listens for the registry event on the bus.
     */
    fun register(bus: IEventBus) { registered = true }

    class Blocks : DeferredRegister<Block>() {
        override fun <B : Block> register(name: String, supplier: Supplier<out B>) = DeferredBlock(this, supplier)
    }

    class Items : DeferredRegister<Item>() {
        override fun <I : Item> register(name: String, supplier: Supplier<out I>) = DeferredItem(this, supplier)
    }

    companion object {
        @JvmStatic fun <R> create(registryKey: String, namespace: String) = DeferredRegister<R>()
        @JvmStatic fun createBlocks(namespace: String) = Blocks()
        @JvmStatic fun createItems(namespace: String) = Items()
    }
}

open class DeferredHolder<R, T : R>(private val register: DeferredRegister<R>, supplier: Supplier<out T>) : Supplier<T> {
    /**
     * Built on first get, not during registration as in NeoForge.
     */
    private val value by lazy { supplier.get() }
    override fun get(): T = check(register.registered) { "A DeferredRegister was never registered on a mod bus" }.let { value }
}

class DeferredBlock<T : Block>(register: DeferredRegister<Block>, supplier: Supplier<out T>) : DeferredHolder<Block, T>(register, supplier)

class DeferredItem<T : Item>(register: DeferredRegister<Item>, supplier: Supplier<out T>) : DeferredHolder<Item, T>(register, supplier)
