/*
 * Loads the mod for each side through Loader and checks, by simple class name, the tick handlers,
 * event-bus listeners and server packet handler it registered. It then checks that client ticks
 * switch Necrominer.VEINMINING_ACTIVE with arv 41.
 */
package goty.mods.necrominer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import goty.mods.necrominer.network.NecrominerServer;
import goty.mods.necrominer.proxies.CommonProxy;

import java.util.List;

import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

import unnamed.arv;

public class LoadingTest {
    /**
     * Joins simple class names with single spaces in list order, so the assertions also fix the
     * order of registration.
     */
    private static String classes(List objects) {
        StringBuilder names = new StringBuilder();
        for (Object object : objects) names.append(object.getClass().getSimpleName()).append(' ');
        return names.toString().trim();
    }

    @Test
    public void loadsOnTheClient() throws Exception {
        Host.load(Side.CLIENT);
        assertEquals("NecrominerKeyHandler ClientTickHandler", classes(TickRegistry.handlers.get(Side.CLIENT)));
        assertEquals("VeinHighlightRenderingEvent VeinBlockBreakEvent", classes(MinecraftForge.EVENT_BUS.listeners));
        assertTrue(NetworkRegistry.packetHandlers.get(Side.SERVER).get("Necrominer") instanceof NecrominerServer);
    }

    @Test
    public void loadsOnADedicatedServer() throws Exception {
        Host.load(Side.SERVER);
        assertEquals(CommonProxy.class, Necrominer.proxy.getClass());
        // On Side.SERVER the proxy is CommonProxy, no tick handler is registered on either side,
        // and only the block-break listener is on the bus.
        assertTrue(TickRegistry.handlers.get(Side.CLIENT).isEmpty() && TickRegistry.handlers.get(Side.SERVER).isEmpty());
        assertEquals("VeinBlockBreakEvent", classes(MinecraftForge.EVENT_BUS.listeners));
        assertTrue(NetworkRegistry.packetHandlers.get(Side.CLIENT).isEmpty());
        assertTrue(NetworkRegistry.packetHandlers.get(Side.SERVER).get("Necrominer") instanceof NecrominerServer);
    }

    @Test
    public void veinKeyTurnsVeinMiningOnWhileHeldWithNoScreenOpen() throws Exception {
        Host.load(Side.CLIENT);
        arv.set(41, true);
        // Each change shows after a single client tick.
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
        assertTrue(Necrominer.VEINMINING_ACTIVE);
        arv.set(41, false);
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
        assertFalse(Necrominer.VEINMINING_ACTIVE);
        // Once mc.r is set, holding arv 41 no longer turns vein mining on.
        Host.mc.r = new Object();
        arv.set(41, true);
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
        assertFalse(Necrominer.VEINMINING_ACTIVE);
    }
}
