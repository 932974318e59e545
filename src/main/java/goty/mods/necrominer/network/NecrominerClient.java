package goty.mods.necrominer.network;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import unnamed.ce;
import unnamed.di;

/**
 * Client-side packet handler that ignores every packet, since onPacketData has an empty body.
 */
public class NecrominerClient implements IPacketHandler {

	@Override
	public void onPacketData(ce manager, di packet, Player player) {
	}

}
