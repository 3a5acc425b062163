// Minecraft stand-in
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {}
}
