// The example: it plays the host (game, loader, server) around the mod on the client side and prints what the mod did.
package example;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import goty.mods.necrominer.ClientTickHandler;
import goty.mods.necrominer.Necrominer;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;

import unnamed.Entity;
import unnamed.Hit;
import unnamed.amq;
import unnamed.aoi;
import unnamed.arv;
import unnamed.ays;
import unnamed.baz;
import unnamed.iq;
import unnamed.px;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.load(Necrominer.class, Side.CLIENT);
        yc clientWorld = new yc(true), serverWorld = new yc(false);
        iq serverPlayer = new iq(serverWorld);
        NetworkRegistry.login(serverPlayer);

        amq ore = new amq(14), stone = new amq(4);
        int[][] vein = { { 0, 10, 0 }, { 1, 10, 0 }, { 1, 10, 1 }, { 0, 11, 0 }, { 1, 12, 1 } };
        for (yc world : new yc[]{ clientWorld, serverWorld }) {
            for (int[] spot : vein) world.set(spot[0], spot[1], spot[2], ore.cm, 0);
            world.set(2, 10, 0, stone.cm, 0);
            world.set(0, 9, 0, ore.cm, 1);
        }
        System.out.println("World: an ore vein of " + vein.length + " blocks at (0,10,0), stone at (2,10,0), ore of meta 1 at (0,9,0)");

        Minecraft mc = Minecraft.x();
        mc.e = clientWorld;
        mc.g = new ays(clientWorld);
        mc.g.t = mc.g.T = 0.5;
        mc.g.u = mc.g.U = 11.6;
        mc.g.v = mc.g.V = -3;
        mc.x = new Hit(aoi.a, 0, 10, 0);

        arv.set(41, true);
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
        System.out.println("Key held: vein mining on = " + Necrominer.VEINMINING_ACTIVE);
        System.out.println("Client scanned: " + ClientTickHandler.VEIN_BLOCKS_LIST);
        TickRegistry.tick(Side.CLIENT, TickType.RENDER);
        System.out.println("HUD: " + mc.p.drawn);
        MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(0.5F));
        System.out.println("Outline: " + baz.a.drawn.size() / 6 + " boxes, " + baz.a.drawn.size() + " quads");
        System.out.println("Server holds: " + Necrominer.VEIN_BLOCKS_MAP.get(serverPlayer.getPersistentID()));

        up pickaxe = new up(257);
        pickaxe.maxDamage = 250;
        serverPlayer.held = new ur(pickaxe, 1, 0);
        serverPlayer.breakBlock(0, 10, 0);
        System.out.println("Server player broke (0,10,0) holding a pickaxe");
        for (int[] spot : vein) {
            boolean gone = serverWorld.a(spot[0], spot[1], spot[2]) == 0;
            System.out.printf("  (%d,%d,%d) %s%n", spot[0], spot[1], spot[2], gone ? "gone" : "still there");
        }
        System.out.println("  stone at (2,10,0): " + serverWorld.a(2, 10, 0) + ", ore of meta 1 at (0,9,0): " + serverWorld.a(0, 9, 0));
        for (Entity entity : serverWorld.entities) {
            ur stack = ((px) entity).d();
            System.out.printf("  drop: %d x item %d (damage %d) at (%.2f, %.2f, %.2f)%n",
                    stack.a, stack.b().id, stack.j(), entity.t, entity.u, entity.v);
        }
        System.out.println("Tool damage: " + serverPlayer.held.j() + " of " + pickaxe.maxDamage);
        System.out.println("Server holds after the break: " + Necrominer.VEIN_BLOCKS_MAP.get(serverPlayer.getPersistentID()));

        arv.set(41, false);
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
        System.out.println("Key released: vein mining on = " + Necrominer.VEINMINING_ACTIVE
                + ", client list " + ClientTickHandler.VEIN_BLOCKS_LIST);
    }
}
