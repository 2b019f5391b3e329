/*
 * Injects at the head of two static methods of Lootr's block entity ticker and cancels them on an
 * integrated server that has not been opened to LAN. As a result, block entities are neither
 * queued nor ticked there. Dedicated servers and LAN-published worlds run Lootr's code unchanged.
 */
package org.hp.lootr_multiplayer_only.mixin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import noobanidus.mods.lootr.common.block.entity.BlockEntityTicker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockEntityTicker.class)
public class MixinBlockEntityTicker {

    // Skip Lootr's ticker while the world is singleplayer and not opened to LAN
    @Inject(method = "addEntity", at = @At("HEAD"), cancellable = true, remap = false)
    private static void lootrMultiplayerOnly$skipSingleplayerEntry(BlockEntity blockEntity, Level level, ChunkPos owner, CallbackInfo ci) {
        // Level.getServer returns null on a client-side level, and then the entry is not
        // cancelled.
        MinecraftServer server = level.getServer();
        if (server != null && server.isSingleplayer() && !server.isPublished()) {
            ci.cancel();
        }
    }

    @Inject(method = "onServerTick", at = @At("HEAD"), cancellable = true, remap = false)
    private static void lootrMultiplayerOnly$skipSingleplayerTick(MinecraftServer server, CallbackInfo ci) {
        // Checked on every tick, so once the world is opened to LAN, isPublished becomes true and
        // ticking resumes.
        if (server.isSingleplayer() && !server.isPublished()) {
            ci.cancel();
        }
    }
}
