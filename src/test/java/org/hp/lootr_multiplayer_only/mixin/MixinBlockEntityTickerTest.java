/*
 * Checks that the mixin's handlers cancel their targets only for a singleplayer server that is not
 * published. The helper calls every declared method of the mixin reflectively with a cancellable
 * callback and counts the cancellations, and the test compares that count across four server
 * states.
 */
package org.hp.lootr_multiplayer_only.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MixinBlockEntityTickerTest {

    // Each handler is called as the head of its Lootr target
    private static int cancelled(Level level) throws Exception {
        int count = 0;
        for (Method handler : MixinBlockEntityTicker.class.getDeclaredMethods()) {
            handler.setAccessible(true);
            // The second argument marks the callback cancellable, so a handler can cancel it.
            CallbackInfo ci = new CallbackInfo(handler.getName(), true);
            if (handler.getParameterCount() == 4) {
                handler.invoke(null, new BlockEntity(), level, new ChunkPos(), ci);
            } else if (level.getServer() != null) {
                handler.invoke(null, level.getServer(), ci);
            }
            count += ci.isCancelled() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void cancelsLootrOnlyInSingleplayerNotOpenedToLan() throws Exception {
        assertEquals(0, cancelled(new Level(null)));
        // Singleplayer and unpublished, so two cancellations are expected.
        assertEquals(2, cancelled(new Level(new MinecraftServer(true, false))));
        assertEquals(0, cancelled(new Level(new MinecraftServer(true, true))));
        assertEquals(0, cancelled(new Level(new MinecraftServer(false, false))));
    }
}
