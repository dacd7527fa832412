/*
 * Mod entry point: the constructor hands the block, item, block-entity and menu registers to the
 * mod bus. It also adds a listener that registers UpdateTimerPayload to travel from client to
 * server. The payload crosses the network through STREAM_CODEC. Its handler finds the timer entity
 * at the sent position and calls setTimes with the three sent values.
 */
package fr.torrotro.randomtimer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("randomtimer")
public class RandomTimerMod {

    public RandomTimerMod(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        // registerPayloads runs later, when the bus posts RegisterPayloadHandlersEvent, not during
        // the constructor.
        modEventBus.addListener(this::registerPayloads);
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Exécuté par NeoForge sur le thread principal
        event.registrar("1").playToServer(UpdateTimerPayload.TYPE, UpdateTimerPayload.STREAM_CODEC, (payload, context) -> {
            // If the position holds no timer entity, for example because the block was broken, the
            // packet does nothing.
            if (context.player().level().getBlockEntity(payload.pos()) instanceof RandomTimerBlockEntity be) {
                be.setTimes(payload.minTime(), payload.maxTime(), payload.pulseDuration());
            }
        });
    }

    // Paquet client -> serveur du bouton Valider
    public record UpdateTimerPayload(BlockPos pos, int minTime, int maxTime, int pulseDuration) implements CustomPacketPayload {

        public static final Type<UpdateTimerPayload> TYPE =
                new Type<>(ResourceLocation.fromNamespaceAndPath("randomtimer", "update_timer"));

        /**
         * The field order must match on both sides: position, min, max, pulse. For example, (pos,
         * 6, 9, 2) decodes back to the same four values.
         */
        public static final StreamCodec<FriendlyByteBuf, UpdateTimerPayload> STREAM_CODEC = StreamCodec.of(
                (buf, payload) -> buf.writeBlockPos(payload.pos())
                        .writeInt(payload.minTime()).writeInt(payload.maxTime()).writeInt(payload.pulseDuration()),
                buf -> new UpdateTimerPayload(buf.readBlockPos(), buf.readInt(), buf.readInt(), buf.readInt()));

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
