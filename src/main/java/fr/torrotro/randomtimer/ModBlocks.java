/*
 * Registers the random timer block, a RandomTimerBlock with destroy time and blast resistance of
 * 1.5, under the id "random_timer" in the "randomtimer" namespace.
 */
package fr.torrotro.randomtimer;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("randomtimer");

    public static final DeferredBlock<Block> RANDOM_TIMER_BLOCK =
            BLOCKS.register("random_timer", () -> new RandomTimerBlock(BlockBehaviour.Properties.of().strength(1.5f)));
}
