/*
 * Drives the client half of the mod through Host and checks ClientTickHandler.VEIN_BLOCKS_LIST,
 * the list stored for the player on the server, the text on mc.p and the quads on baz.a. Host.load
 * runs before each test and clears the registries and static lists, so no test sees another's
 * blocks. Host.scan is one client tick with arv 41 set. release is one client tick with it
 * cleared, and after it both lists are expected to be empty.
 */
package goty.mods.necrominer;

import static goty.mods.necrominer.ClientTickHandler.VEIN_BLOCKS_LIST;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Sets;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;

import unnamed.arv;
import unnamed.baz;

public class ClientTest {
    @Before
    public void load() throws Exception {
        Host.load(Side.CLIENT);
    }

    private static void release() {
        arv.set(41, false);
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
    }

    @Test
    public void keyTickScansTheAimedVeinAndSendsIt() {
        Host.put(Host.ORE, 0, 0, 10, 0, 1, 10, 0, 0, 11, 0, 5, 10, 5);
        Host.scan(3, 3, 3);
        assertTrue(VEIN_BLOCKS_LIST.isEmpty());
        Host.scan(0, 10, 0);
        assertEquals(Sets.newHashSet(new BlockData(14, 0, 10, 0), new BlockData(14, 1, 10, 0), new BlockData(14, 0, 11, 0)),
                Sets.newHashSet(VEIN_BLOCKS_LIST));
        // The client's list equals the one stored for the player, so each scan reaches the server.
        assertEquals(VEIN_BLOCKS_LIST, Host.serverList());
        // A new scan replaces the stored list rather than adding to it.
        Host.scan(5, 10, 5);
        assertEquals(Sets.newHashSet(new BlockData(14, 5, 10, 5)), Sets.newHashSet(Host.serverList()));
        release();
        assertTrue(VEIN_BLOCKS_LIST.isEmpty() && Host.serverList().isEmpty());
    }

    @Test
    public void scanKeepsToTheBlocksIdMetaAndCapAndGoesThroughLayers() {
        Host.put(Host.ORE, 0, 0, 10, 0, 0, 11, 0, 1, 12, 1, 1, 9, 1, 3, 10, 0);
        // Meta 1 next to (0,10,0) is left out, and so is the stone at (1,10,0), which also cuts
        // (3,10,0) off from the rest. The diagonal blocks (1,12,1) and (1,9,1) are taken.
        Host.put(Host.ORE, 1, -1, 10, 0);
        Host.put(Host.STONE, 0, 1, 10, 0);
        Host.scan(0, 10, 0);
        assertEquals(Sets.newHashSet(new BlockData(14, 0, 10, 0), new BlockData(14, 0, 11, 0), new BlockData(14, 1, 12, 1),
                new BlockData(14, 1, 9, 1)), Sets.newHashSet(VEIN_BLOCKS_LIST));

        // Fills the cube from (20,20,20) to (24,24,24): x = 20 + i % 5, y = 20 + i / 25, z = 20 +
        // i / 5 % 5, so i = 37 lands at (22,21,22).
        for (int i = 0; i < 125; i++) Host.put(Host.ORE, 0, 20 + i % 5, 20 + i / 25, 20 + i / 5 % 5);
        Host.scan(22, 22, 22);
        // This passes only if the cap is at most 125.
        assertEquals(Necrominer.VEIN_MAX_BLOCKS_COUNT, VEIN_BLOCKS_LIST.size());
    }

    @Test
    public void renderTickCountsTheVeinOnScreenWhileVeinMining() {
        Host.put(Host.ORE, 0, 0, 10, 0, 1, 10, 0);
        Host.scan(0, 10, 0);
        TickRegistry.tick(Side.CLIENT, TickType.RENDER);
        Host.mc.r = new Object();
        TickRegistry.tick(Side.CLIENT, TickType.RENDER);
        Host.mc.r = null;
        release();
        TickRegistry.tick(Side.CLIENT, TickType.RENDER);
        // Only the first of the three render ticks draws: the second has mc.r set and the third
        // comes after release. The 2 counts the two ore blocks.
        assertEquals("[Vein-mining: 2 blocks]", Host.mc.p.drawn.toString());
    }

    @Test
    public void highlightOutlinesEachVeinBlockAroundThePlayer() {
        Host.put(Host.ORE, 0, 2, 10, 3);
        Host.scan(2, 10, 3);
        Host.mc.g.T = 1;
        Host.mc.g.t = 3;
        Host.mc.g.U = Host.mc.g.u = 10;
        MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(0.5F));
        Host.mc.r = new Object();
        MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(0.5F));
        Host.mc.r = null;
        release();
        MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(0.5F));
        // Six quads make one box, so again only the first post draws.
        assertEquals(6, baz.a.drawn.size());
        // The box is the block widened by 0.02 on each side, less an offset of 2 in x (halfway
        // from T = 1 to t = 3 at partial tick 0.5) and 10 in y. So x runs -0.02..1.02, y
        // -0.02..1.02 and z 2.98..4.02.
        assertArrayEquals(new double[]{ -0.02, 1.02, 2.98 }, baz.a.drawn.get(0).get(0), 1e-5);
        assertArrayEquals(new double[]{ 1.02, -0.02, 4.02 }, baz.a.drawn.get(5).get(3), 1e-5);
    }
}
