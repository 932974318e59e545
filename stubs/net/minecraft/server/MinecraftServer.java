// Stand-in for the game's server, a type that the mod's connection handler takes.
package net.minecraft.server;

public class MinecraftServer {
}
