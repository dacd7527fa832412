/*
 * Tests the mod in a MinecraftServer that each test gets anew, because JUnit makes one instance
 * per test method, with a timer placed at the origin. run puts a lever above the block, ticks the
 * level and records each tick's output as one digit, so pulse patterns are checked as strings.
 */
package fr.torrotro.randomtimer;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class RandomTimerTest {
    MinecraftServer server = new MinecraftServer();
    BlockPos pos = new BlockPos(0, 0, 0);
    Player player = new Player(server.level);
    /**
     * Field initializers run in order, so place needs server and pos to be set first.
     */
    RandomTimerBlockEntity timer = place();

    RandomTimerBlockEntity place() {
        server.level.setBlock(pos, ModBlocks.RANDOM_TIMER_BLOCK.get().defaultBlockState(), 3);
        return (RandomTimerBlockEntity) server.level.getBlockEntity(pos);
    }

    String run(boolean powered, int ticks) {
        server.level.setLever(pos.relative(Direction.UP), powered);
        String signals = "";
        while (ticks-- > 0) {
            server.level.tick();
            // 15 becomes 1 and 0 stays 0, giving one digit per tick.
            signals += server.level.getSignal(pos, Direction.UP) / 15;
        }
        return signals;
    }

    String times() {
        return timer.getMinTime() + " " + timer.getMaxTime() + " " + timer.getPulseDuration();
    }

    @Test void loadingPutsTheTimerInTheRedstoneTab() {
        assertSame(ModItems.RANDOM_TIMER_ITEM.get(), server.redstoneBlocksTab.items.get(0));
    }

    @Test void pulsesWhilePowered() {
        timer.setTimes(2, 5, 3);
        // With min 2, max 5 and pulse 3, each 3-tick pulse comes after 2 to 5 quiet ticks.
        assertTrue(run(true, 20).matches("0{2,5}1110{2,5}111.*"));
    }

    @Test void powerLossResetsTheCount() {
        timer.setTimes(5, 5, 1);
        run(true, 3);
        // After 3 powered ticks, losing power keeps the output low. Once power returns, the pulse
        // comes only after a full 5-tick wait, on tick 6.
        assertEquals("0000000" + "0000010", run(false, 7) + run(true, 7));
    }

    @Test void rightClickOpensTheMenu() {
        server.level.getBlockState(pos).useWithoutItem(server.level, player, new BlockHitResult(pos));
        var menu = (RandomTimerMenu) player.containerMenu;
        assertEquals(pos + " 20 100 4", menu.getPos() + " " + menu.getMinTime() + " " + menu.getMaxTime() + " " + menu.getPulseDuration());
    }

    @Test void payloadSetsTheTimesRaisedToTheirFloor() {
        server.payloads.sendToServer(player, new RandomTimerMod.UpdateTimerPayload(pos, 6, 9, 2));
        assertEquals("6 9 2", times());
        timer.setTimes(0, -5, 0);
        assertEquals("1 1 1", times());
    }

    @Test void stateSurvivesSaveAndLoadIntoTheUpdatePacket() {
        timer.setTimes(2, 2, 3);
        run(true, 4);
        place().loadWithComponents(timer.saveWithoutMetadata(HolderLookup.Provider.INSTANCE), HolderLookup.Provider.INSTANCE);
        // The state saved after 4 ticks, loaded into a freshly placed entity, is what that
        // entity's update packet carries.
        assertEquals("{CurrentTimer=0, MaxTime=2, MinTime=2, OutputSignal=true, PulseDuration=3, PulseTimer=2}",
                ((ClientboundBlockEntityDataPacket) server.level.getBlockEntity(pos).getUpdatePacket()).getTag().toString());
        timer.loadWithComponents(new CompoundTag(), HolderLookup.Provider.INSTANCE);
        // Loading a tag with no keys gives pulse 4, the starting value, not the earlier 3.
        assertEquals(4, timer.getPulseDuration());
    }
}
