/*
 * Carries the timer's position and its three settings on both client and server as fixed values
 * taken when the menu opens. The menu has no slots.
 */
package fr.torrotro.randomtimer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class RandomTimerMenu extends AbstractContainerMenu {

    private final BlockPos pos;
    private final int minTime;
    private final int maxTime;
    private final int pulseDuration;

    // Constructeur côté CLIENT (appelé par le registre via IMenuTypeExtension)
    public RandomTimerMenu(int containerId, Inventory inv, FriendlyByteBuf extraData) {
        // The buffer must hold the position followed by min time, max time and pulse duration, in
        // that order, since the arguments are read left to right.
        this(containerId, inv, extraData.readBlockPos(), extraData.readInt(), extraData.readInt(), extraData.readInt());
    }

    // Constructeur côté SERVEUR (appelé depuis RandomTimerBlockEntity.createMenu)
    public RandomTimerMenu(int containerId, Inventory inv, BlockPos pos, int minTime, int maxTime, int pulseDuration) {
        super(ModMenuTypes.RANDOM_TIMER_MENU.get(), containerId);
        this.pos = pos;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.pulseDuration = pulseDuration;
    }

    public BlockPos getPos() { return pos; }
    public int getMinTime() { return minTime; }
    public int getMaxTime() { return maxTime; }
    public int getPulseDuration() { return pulseDuration; }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // With no slots, shift-clicking moves nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open whatever the player's distance from the block.
        return true;
    }
}
