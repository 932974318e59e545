/*
 * On each player login, the player's entry in Necrominer.VEIN_BLOCKS_MAP is reset to a new empty
 * list under their persistent ID. This drops any vein list left from earlier. connectionReceived
 * returns null, and the other callbacks do nothing.
 */
package goty.mods.necrominer.network;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

import goty.mods.necrominer.BlockData;
import goty.mods.necrominer.Necrominer;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

import unnamed.ce;
import unnamed.dw;
import unnamed.eg;
import unnamed.iq;
import unnamed.it;

public class NecrominerConnectionHandler implements IConnectionHandler {

	@Override
	public void playerLoggedIn(Player player, eg netHandler, ce manager) {
		iq realPlayer = (iq) player;
		
		// The persistent ID is the map key, so it must exist before the map is touched.
		if (realPlayer.getPersistentID() == null) {
			realPlayer.generatePersistentID();
		}

		Necrominer.VEIN_BLOCKS_MAP.remove(realPlayer.getPersistentID());
		Necrominer.VEIN_BLOCKS_MAP.put(realPlayer.getPersistentID(), new ArrayList<BlockData>());
	}

	
	@Override
	public String connectionReceived(it netHandler, ce manager) {
		return null;
	}

	@Override
	public void connectionOpened(eg netClientHandler, String server, int port, ce manager) {
		
	}

	@Override
	public void connectionOpened(eg netClientHandler, MinecraftServer server, ce manager) {
		
	}

	@Override
	public void connectionClosed(ce manager) {
	}

	@Override
	public void clientLoggedIn(eg clientHandler, ce manager, dw login) {
	}


}
