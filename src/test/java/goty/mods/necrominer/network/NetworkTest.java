/*
 * Loads the server side and checks the login and packet handlers the mod registers: the player's
 * id and stored list after login, a list sent through NecrolibPacketHelper, and a packet that
 * can't be read.
 */
package goty.mods.necrominer.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import goty.mods.necrolib.netwok.NecrolibPacketHelper;
import goty.mods.necrominer.BlockData;
import goty.mods.necrominer.Host;
import goty.mods.necrominer.Necrominer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Test;

import unnamed.di;

public class NetworkTest {
    @Before
    public void load() throws Exception {
        Host.load(Side.SERVER);
    }

    @Test
    public void loginGivesThePlayerAnIdAndAFreshEmptyList() {
        UUID id = Host.player.getPersistentID();
        assertNotNull(id);
        Host.serverList().add(new BlockData(14, 0, 0, 0));
        // A second login keeps the id but swaps the stored list for a new empty one.
        NetworkRegistry.login(Host.player);
        assertEquals(id, Host.player.getPersistentID());
        assertTrue(Host.serverList().isEmpty());
    }

    @Test
    public void sentListLandsAsACopyUnderThePlayersId() {
        ArrayList<BlockData> list = Lists.newArrayList(new BlockData(14, 1, 2, 3));
        assertTrue(NecrolibPacketHelper.sendObjectPacketToServer("Necrominer", NecrominerPacketTypes.VEIN_BLOCKS_LIST, list));
        assertEquals(list, Host.serverList());
        // The stored list is equal to the sent list but a different object, since it is read back
        // from serialized bytes.
        assertNotSame(list, Host.serverList());
    }

    @Test
    public void unreadablePacketIsLoggedAndChangesNothing() {
        List<LogRecord> records = Lists.newArrayList();
        // The filter adds each record to records and returns the negation of add's true, so the
        // records are collected and nothing is written out.
        Logger.getLogger("Necrominer").setFilter(record -> !records.add(record));
        List before = Host.serverList();
        NetworkRegistry.packetHandlers.get(Side.SERVER).get("Necrominer").onPacketData(null, new di("Necrominer", new byte[]{ 1, 2 }), Host.player);
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertEquals("Server: failed to process received packet from player (" + Host.player.getPersistentID() + ")",
                records.get(0).getMessage());
        // After the failed read the old list is still stored and the map still has only the
        // player's entry.
        assertSame(before, Host.serverList());
        assertEquals(1, Necrominer.VEIN_BLOCKS_MAP.size());
    }
}
