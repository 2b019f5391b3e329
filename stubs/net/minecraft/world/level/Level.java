// Stand-in for Minecraft's Level; getServer is null on a client.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public record Level(MinecraftServer getServer) {}
