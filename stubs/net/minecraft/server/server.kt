// Stand-in for Minecraft 1.21.1: MinecraftServer, loading mods as NeoForge 21.1 does, and Main, the example.
@file:JvmName("Main")

package net.minecraft.server

import java.io.File
import fr.torrotro.randomtimer.*
import net.minecraft.core.*
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.level.Level
import net.minecraft.world.phys.BlockHitResult
import net.neoforged.bus.api.*
import net.neoforged.fml.common.*
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent

/**
 * Not Minecraft's server: it holds just a level, a payload event and a redstone-tab event, and it
 * loads the mods while being built.
 */
class MinecraftServer {
    @JvmField val level = Level()
    @JvmField val payloads = RegisterPayloadHandlersEvent()
    @JvmField val redstoneBlocksTab = BuildCreativeModeTabContentsEvent(CreativeModeTabs.REDSTONE_BLOCKS)

    init {
        val loader = javaClass.classLoader
        for (toml in loader.getResources("META-INF/neoforge.mods.toml")) {
            val modId = Regex("modId\\s*=\\s*\"(.+?)\"").find(toml.readText())!!.groupValues[1]
            val root = File(toml.toURI()).parentFile.parentFile
            val bus = BusBuilder.builder().build()
            root.walk().filter { it.extension == "class" }.forEach {
                val type = Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.'), false, loader)
                if (type.getAnnotation(Mod::class.java)?.value == modId) type.getConstructor(IEventBus::class.java).newInstance(bus)
                if (type.getAnnotation(EventBusSubscriber::class.java)?.modid == modId) bus.register(type)
            }
            // Only these two events are posted, once each, right after loading; NeoForge posts
            // many more, including a tab-contents event for each tab.
            bus.post(payloads)
            bus.post(redstoneBlocksTab)
        }
    }
}

// Arguments: MIN MAX PULSE [TICKS]
fun main(args: Array<String>) {
    val (min, max, pulse) = args.map(String::toInt)
    val server = MinecraftServer()
    val level = server.level
    val pos = BlockPos(0, 64, 0)
    level.setBlock(pos, (server.redstoneBlocksTab.items[0] as BlockItem).block.defaultBlockState(), 3)
    val player = Player(level)
    level.getBlockState(pos)!!.useWithoutItem(level, player, BlockHitResult(pos))
    val menu = player.containerMenu as RandomTimerMenu
    println("Menu: min ${menu.minTime}, max ${menu.maxTime}, pulse ${menu.pulseDuration}")
    server.payloads.sendToServer(player, RandomTimerMod.UpdateTimerPayload(pos, min, max, pulse))
    val timer = level.getBlockEntity(pos)!!
    println("Saved: ${timer.saveWithoutMetadata(HolderLookup.Provider)}")
    level.setLever(pos.relative(Direction.WEST), true)
    var signal = 0
    for (tick in 1..(args.getOrNull(3)?.toInt() ?: 200)) {
        level.tick()
        val now = level.getSignal(pos, Direction.EAST)
        if (now != signal) println("Tick $tick: signal $now")
        signal = now
    }
    println("Update packet: ${(timer.getUpdatePacket() as ClientboundBlockEntityDataPacket).tag}")
}
