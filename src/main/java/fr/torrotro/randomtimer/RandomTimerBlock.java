/*
 * Defines the timer block, which gives each position a RandomTimerBlockEntity and reads that
 * entity's state for its output and its menu. Ticking goes through
 * RandomTimerBlockEntity.serverTick. getSignal gives 15 on every side while the entity reports an
 * output signal. A right-click on the server opens the entity's menu, with the position and the
 * three times as extra data.
 */
package fr.torrotro.randomtimer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RandomTimerBlock extends Block implements EntityBlock {

    public RandomTimerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RandomTimerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Le timer ne tourne que côté serveur
        if (level.isClientSide || type != ModBlockEntities.RANDOM_TIMER_BE.get()) {
            return null;
        }
        // The cast holds because the type check above returns null for any other block entity
        // type.
        return (lvl, pos, st, be) -> RandomTimerBlockEntity.serverTick(lvl, pos, st, (RandomTimerBlockEntity) be);
    }

    @Override
    protected boolean isSignalSource(BlockState state) {
        return true;
    }

    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Also gives 0 when no timer entity sits at pos.
        return level.getBlockEntity(pos) instanceof RandomTimerBlockEntity be && be.isOutputSignal() ? 15 : 0;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof RandomTimerBlockEntity be) {
            // Dans l'ordre lu par RandomTimerMenu
            player.openMenu(be, buf -> buf.writeBlockPos(pos)
                    .writeInt(be.getMinTime()).writeInt(be.getMaxTime()).writeInt(be.getPulseDuration()));
        }
        // Reports success on both sides: the client gets SUCCESS and the server CONSUME.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
