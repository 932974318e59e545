/*
 * Checks the server half of the mod: a BlockData list sent over the "Necrominer" channel, then a
 * block break by Host.player. It then checks the world, the held stack, the player's stats and the
 * stored list. The vein helper sets up the common case: three ore blocks in a row along x from
 * (0,10,0), listed for the player, with a fresh pickaxe stack held. A break at (0,10,0) can then
 * take the other two. The last two tests call WorldHelper directly on a separate world.
 */
package goty.mods.necrominer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;

import cpw.mods.fml.relauncher.Side;

import goty.mods.necrolib.netwok.NecrolibPacketHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.Entity;
import unnamed.bq;
import unnamed.iq;
import unnamed.px;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ServerTest {
    /**
     * Shared by every test; vein sets its maxDamage back to 100 on each call.
     */
    private final up pickaxe = new up(257);

    /** Loads the server side with a line of three ore blocks from (0,10,0), listed for the player, who holds a pickaxe. */
    private void vein(int meta) throws Exception {
        Host.load(Side.SERVER);
        Host.put(Host.ORE, meta, 0, 10, 0, 1, 10, 0, 2, 10, 0);
        ArrayList<BlockData> list = Lists.newArrayList();
        for (int x = 0; x < 3; x++) list.add(new BlockData(Host.ORE, x, 10, 0, meta));
        // PacketDispatcher hands this to the server handler registered on "Necrominer", as
        // NetworkRegistry.player.
        NecrolibPacketHelper.sendObjectPacketToServer("Necrominer", 1, list);
        pickaxe.maxDamage = 100;
        Host.player.held = new ur(pickaxe, 1, 0);
    }

    /**
     * Counts how many of the two neighbours (1,10,0) and (2,10,0) still hold id 14; 0 means both
     * were taken.
     */
    private static int left() {
        return (Host.serverWorld.a(1, 10, 0) == 14 ? 1 : 0) + (Host.serverWorld.a(2, 10, 0) == 14 ? 1 : 0);
    }

    private static ur drop(int i) {
        return ((px) Host.serverWorld.entities.get(i)).d();
    }

    @Test
    public void breakingOneBlockHarvestsTheConnectedVeinAtThatSpot() throws Exception {
        vein(0);
        Host.put(Host.ORE, 0, 5, 10, 5, 1, 11, 1);
        List list = Host.serverList();
        list.add(new BlockData(14, 5, 10, 5));
        list.add(new BlockData(14, 1, 11, 1));
        list.add(new BlockData(Host.STONE.cm, 1, 11, 1));
        Host.put(Host.ORE, 1, 2, 11, 0);
        list.add(new BlockData(14, 2, 11, 0));
        // The world now holds stone at (1,11,1), so the listed ore entry there no longer matches
        // the block.
        Host.serverWorld.set(1, 11, 1, Host.STONE.cm, 0);
        // Only (1,10,0) and (2,10,0) should go. (5,10,5) is listed but not connected, (1,11,1)
        // holds stone, and (2,11,0) holds meta 1 where the row has meta 0.
        Host.player.breakBlock(0, 10, 0);

        assertEquals(0, left());
        assertEquals(14, Host.serverWorld.a(5, 10, 5));
        assertEquals(Host.STONE.cm, Host.serverWorld.a(1, 11, 1));
        assertEquals(14, Host.serverWorld.a(2, 11, 0));
        // There are two drops, one per harvested neighbour, and each lands in the unit cube of the
        // broken block, not where its ore stood.
        assertEquals(2, Host.serverWorld.entities.size());
        for (Entity entity : Host.serverWorld.entities) {
            assertTrue(entity.t >= 0 && entity.t < 1 && entity.u >= 10 && entity.u < 11 && entity.v >= 0 && entity.v < 1);
            assertEquals(10, ((px) entity).b);
            assertEquals(14, ((px) entity).d().b().id);
        }
        // Each harvested block adds one damage, one to the stat and 0.025 exhaustion, so 2 blocks
        // give 2, 2 and 0.05.
        assertEquals(2, Host.player.held.j());
        assertEquals(2, (int) Host.player.stats.get("mineBlock.14"));
        assertEquals(0.05F, Host.player.exhaustion, 1e-6);
        // The break uses up the stored list.
        assertTrue(list.isEmpty());
    }

    @Test
    public void brokenToolStopsTheVein() throws Exception {
        vein(0);
        pickaxe.maxDamage = 1;
        Host.player.held = new ur(pickaxe, 1, 1);
        // The stack starts at damage 1 of maxDamage 1. After one neighbour is taken, held is null
        // and the other neighbour is left.
        Host.player.breakBlock(0, 10, 0);
        assertNull(Host.player.held);
        assertEquals(1, left());
    }

    @Test
    public void silkTouchDropsTheBlockAndFortuneReachesItsDrops() throws Exception {
        for (boolean subtypes : new boolean[]{ false, true }) {
            // Run with meta 3 and enchantment 33: the one drop is a single id-14 item whose damage
            // keeps the meta 3 only when subtypes is true, and is 0 otherwise.
            vein(3);
            up.e[14].subtypes = subtypes;
            Host.player.held.enchantments[33] = 1;
            Host.player.breakBlock(0, 10, 0);
            assertEquals("1 14 " + (subtypes ? 3 : 0), drop(0).a + " " + drop(0).b().id + " " + drop(0).j());
        }
        // up.e is static and Host.load doesn't touch it, so the flag must be put back here.
        up.e[14].subtypes = false;

        vein(0);
        Host.player.held.enchantments[35] = 2;
        Host.player.breakBlock(0, 10, 0);
        assertEquals(3, drop(0).a);
    }

    @Test
    public void gameModesRulesAndListsLimitTheBreak() throws Exception {
        vein(0);
        Host.player.c.mode = iq.GameMode.CREATIVE;
        Host.player.breakBlock(0, 10, 0);
        // In creative mode both neighbours still go, but nothing drops and the tool takes no
        // damage.
        assertEquals("0 0 0", left() + " " + Host.serverWorld.entities.size() + " " + Host.player.held.j());

        // vein reloads the host with new worlds and a new player, so each case below starts from
        // the default mode and rules.
        vein(0);
        Host.player.c.mode = iq.GameMode.ADVENTURE;
        Host.player.toolMayBreakInAdventure = false;
        Host.player.breakBlock(0, 10, 0);
        assertEquals(2, left());

        vein(0);
        Host.serverWorld.L().off.add("doTileDrops");
        Host.player.breakBlock(0, 10, 0);
        // With doTileDrops off, the blocks are removed but no entity spawns.
        assertEquals("0 0", left() + " " + Host.serverWorld.entities.size());

        vein(0);
        Host.serverList().clear();
        Host.player.breakBlock(0, 10, 0);
        // With an empty stored list, nothing beyond the broken block is taken.
        assertEquals(2, left());
    }

    @Test
    public void blockDropsFollowTheStacksSilkTouchAndFortune() {
        yc world = new yc(false);
        world.set(0, 0, 0, 14, 5);
        ur stack = new ur(pickaxe, 1, 0);
        stack.enchantments[35] = 1;
        ur fortuneDrop = (ur) WorldHelper.getBlockDrops(world, new iq(world), Host.ORE, stack, 0, 0, 0).get(0);
        stack.enchantments[33] = 1;
        ur silkDrop = (ur) WorldHelper.getBlockDrops(world, new iq(world), Host.ORE, stack, 0, 0, 0).get(0);
        // Enchantment 35 alone gives 2 items; adding 33 gives 1. Both keep damage 5, the block's
        // meta.
        assertEquals("2 5, 1 5", fortuneDrop.a + " " + fortuneDrop.j() + ", " + silkDrop.a + " " + silkDrop.j());
    }

    @Test
    public void spawnedStackIsSplitIntoItemsOfTenToThirty() {
        yc world = new yc(false);
        ur stack = new ur(Host.ORE, 100, 2);
        stack.d(new bq());
        stack.p().values.put("name", "vein");
        WorldHelper.spawnEntityItem(world, stack, 4, 5, 6);
        int total = 0;
        for (int i = 0; i < world.entities.size(); i++) {
            ur share = ((px) world.entities.get(i)).d();
            total += share.a;
            // Each share is at most 30 and, except for the last, at least 10; for example, 100
            // could split as 30, 30, 30, 10.
            assertTrue(share.a <= 30 && (share.a >= 10 || i == world.entities.size() - 1));
            assertEquals(stack.p().values, share.p().values);
            // Each share gets equal tag values in a tag object of its own.
            assertNotSame(stack.p(), share.p());
        }
        // The shares add up to the original 100, and the source stack is drained to 0.
        assertEquals("100 0", total + " " + stack.a);
    }
}
