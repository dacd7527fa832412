/*
 * Registers the random timer's block-entity type under the "randomtimer" namespace, tying
 * RandomTimerBlockEntity's constructor to the random timer block.
 */
package fr.torrotro.randomtimer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "randomtimer");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RandomTimerBlockEntity>> RANDOM_TIMER_BE =
            BLOCK_ENTITIES.register("random_timer_be", () ->
                    BlockEntityType.Builder.of(RandomTimerBlockEntity::new, ModBlocks.RANDOM_TIMER_BLOCK.get()).build(null)
            );
}
