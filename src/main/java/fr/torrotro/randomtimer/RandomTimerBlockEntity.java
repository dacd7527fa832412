/*
 * Runs a randomised redstone timer on the server, one step per tick. While the block receives a
 * redstone signal, it counts down a random delay between the minimum and maximum, then raises its
 * output for the pulse duration and, if still powered, starts a new delay. Losing power cancels
 * the countdown. serverTick changes the counters and calls setChanged and neighbour updates, and
 * isOutputSignal exposes the output. All six fields are saved to NBT and sent to the client, and
 * createMenu hands the three settings to the configuration menu.
 */
package fr.torrotro.randomtimer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class RandomTimerBlockEntity extends BlockEntity implements MenuProvider {

    private int minTime = 20;     // en ticks
    private int maxTime = 100;    // en ticks
    private int pulseDuration = 4; // en ticks (sortie haute pendant N ticks)
    /**
     * A value of -1 means no countdown is running, and a positive value is the number of ticks
     * left before the pulse.
     */
    private int currentTimer = -1;
    /**
     * Stays above zero while a pulse is in progress, and serverTick handles it before anything
     * else.
     */
    private int pulseTimer = 0;    // compteur de l'impulsion en cours
    private boolean outputSignal = false;

    public RandomTimerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RANDOM_TIMER_BE.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, RandomTimerBlockEntity be) {
        boolean hasExternalPower = level.hasNeighborSignal(pos);

        // --- Gestion de l'impulsion en cours ---
        if (be.pulseTimer > 0) {
            // Example with pulseDuration 4: the pulse starts with pulseTimer at 4 and the output
            // high, and the fourth tick after that brings it to 0, so the output stays high for
            // four ticks.
            be.pulseTimer--;
            if (be.pulseTimer == 0) {
                // Fin de l'impulsion → on repasse à LOW
                be.outputSignal = false;
                be.setChanged();
                level.updateNeighborsAt(pos, state.getBlock());

                // On relance directement un nouveau timer s'il y a toujours du signal
                if (level.hasNeighborSignal(pos)) {
                    be.startNextCycle(level.random);
                } else {
                    be.currentTimer = -1;
                }
            }
            // Because of this return, neither power loss nor the countdown is handled on a pulse
            // tick.
            return; // pendant le pulse, on ne fait rien d'autre
        }

        // --- Gestion du compte à rebours ---
        if (!hasExternalPower) {
            // setChanged is called only when a running countdown is actually cancelled.
            if (be.currentTimer != -1) {
                be.currentTimer = -1;
                be.setChanged();
            }
            return;
        }

        if (be.currentTimer == -1) {
            // The new countdown begins decreasing on the next tick.
            be.startNextCycle(level.random);
            return;
        }

        if (be.currentTimer > 0) {
            be.currentTimer--;
            if (be.currentTimer == 0) {
                // Timer fini → impulsion HIGH
                be.outputSignal = true;
                be.pulseTimer = be.pulseDuration;
                be.setChanged();
                level.updateNeighborsAt(pos, state.getBlock());
            }
        }
    }

    private void startNextCycle(RandomSource random) {
        // Clamping keeps nextInt's bound positive even when loaded values are 0; with min 20 and
        // max 100 the result is 20 + nextInt(81), which lies between 20 and 100 inclusive.
        int min = Math.max(1, minTime);
        int max = Math.max(min, maxTime);
        currentTimer = min + random.nextInt(max - min + 1);
        setChanged();
    }

    public boolean isOutputSignal() {
        return outputSignal;
    }

    public void setTimes(int minTime, int maxTime, int pulseDuration) {
        // Example: setTimes(0, -5, 0) stores 1, 1 and 1.
        this.minTime = Math.max(1, minTime);
        this.maxTime = Math.max(this.minTime, maxTime);
        this.pulseDuration = Math.max(1, pulseDuration);
        setChanged();
    }

    public int getMinTime() { return minTime; }
    public int getMaxTime() { return maxTime; }
    public int getPulseDuration() { return pulseDuration; }

    @Override
    public Component getDisplayName() {
        return Component.literal("Timer Aléatoire");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new RandomTimerMenu(containerId, playerInventory, worldPosition, minTime, maxTime, pulseDuration);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("MinTime", minTime);
        tag.putInt("MaxTime", maxTime);
        tag.putInt("PulseDuration", pulseDuration);
        tag.putInt("CurrentTimer", currentTimer);
        tag.putInt("PulseTimer", pulseTimer);
        tag.putBoolean("OutputSignal", outputSignal);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing keys read as 0, and only PulseDuration has a fallback, 4.
        minTime = tag.getInt("MinTime");
        maxTime = tag.getInt("MaxTime");
        pulseDuration = tag.contains("PulseDuration") ? tag.getInt("PulseDuration") : 4;
        currentTimer = tag.getInt("CurrentTimer");
        pulseTimer = tag.getInt("PulseTimer");
        outputSignal = tag.getBoolean("OutputSignal");
    }

    /**
     * Retourne le NBT complet du bloc entity pour la synchronisation vers le client.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Reuses saveAdditional, so the client gets the settings as well as the countdown, the
        // pulse counter and the output state.
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }

    /**
     * Crée le packet de synchronisation serveur -> client.
     */
    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries this entity's update tag.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
