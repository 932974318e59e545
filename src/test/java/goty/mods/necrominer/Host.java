package goty.mods.necrominer;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

import unnamed.Hit;
import unnamed.amq;
import unnamed.aoi;
import unnamed.arv;
import unnamed.ays;
import unnamed.baz;
import unnamed.iq;
import unnamed.yc;

/** Plays the host in the tests: loads the mod afresh, with a client and a server world and a logged-in player. */
public class Host {
    /**
     * Tests also write these ids as raw numbers, as in new BlockData(14, ...).
     */
    public static final amq ORE = new amq(14), STONE = new amq(4);
    public static final Minecraft mc = Minecraft.x();
    public static yc clientWorld, serverWorld;
    public static iq player;

    /**
     * Registries and the mod's lists are static, so this must run before each test or handlers and
     * entries of an earlier load pile up.
     */
    public static void load(Side side) throws Exception {
        for (List handlers : TickRegistry.handlers.values()) handlers.clear();
        for (Map handlers : NetworkRegistry.packetHandlers.values()) handlers.clear();
        NetworkRegistry.connectionHandlers.clear();
        MinecraftForge.EVENT_BUS.listeners.clear();
        Necrominer.VEIN_BLOCKS_MAP.clear();
        ClientTickHandler.VEIN_BLOCKS_LIST.clear();
        Necrominer.VEINMINING_ACTIVE = false;
        arv.set(41, false);
        baz.a.drawn.clear();
        mc.p.drawn.clear();
        mc.r = null;
        mc.x = null;
        clientWorld = new yc(true);
        serverWorld = new yc(false);
        mc.e = clientWorld;
        mc.g = new ays(clientWorld);
        player = new iq(serverWorld);
        Loader.load(Necrominer.class, side);
        // Login comes after the load, since it only reaches connection handlers already
        // registered.
        NetworkRegistry.login(player);
    }

    /** Puts blocks of one id and meta at each x, y, z triple, in both worlds. */
    public static void put(amq block, int meta, int... xyz) {
        // A length that is not a multiple of three ends in ArrayIndexOutOfBoundsException.
        for (int i = 0; i < xyz.length; i += 3) {
            clientWorld.set(xyz[i], xyz[i + 1], xyz[i + 2], block.cm, meta);
            serverWorld.set(xyz[i], xyz[i + 1], xyz[i + 2], block.cm, meta);
        }
    }

    /** Holds the vein key with the crosshair on x, y, z for one client tick. */
    public static void scan(int x, int y, int z) {
        mc.x = new Hit(aoi.a, x, y, z);
        // The key stays held after this tick until a release tick.
        arv.set(41, true);
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
    }

    /**
     * Null for an id with no entry; login puts a fresh empty list there.
     */
    public static List serverList() {
        return (List) Necrominer.VEIN_BLOCKS_MAP.get(player.getPersistentID());
    }
}
