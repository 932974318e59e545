/*
 * Server-side handler that reads each packet into a TypedTuple holding an Integer packet type and
 * a payload. A VEIN_BLOCKS_LIST packet whose payload is an ArrayList replaces the sender's entry
 * in Necrominer.VEIN_BLOCKS_MAP.
 */
package goty.mods.necrominer.network;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import goty.mods.necrolib.netwok.NecrolibPacketHelper;
import goty.mods.necrolib.util.TypedTuple;
import goty.mods.necrominer.Necrominer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

import unnamed.ce;
import unnamed.di;
import unnamed.iq;

public class NecrominerServer implements IPacketHandler {

	@Override
	public void onPacketData(ce manager, di packet, Player player) {
		iq playerMP = (iq) player;
		UUID playerUUID = playerMP.getPersistentID();

		TypedTuple tuple = NecrolibPacketHelper.readObjectFromPacket(packet);
		// A null tuple or a non-Integer type is logged with the sender's ID and dropped.
		if (tuple == null || !(tuple.getFirst() instanceof Integer)) {
			Necrominer.error("Server: failed to process received packet from player (%s)", playerUUID);
			return;
		}
		int packetID = (Integer) tuple.getFirst();
		Serializable packetData = (Serializable) tuple.getSecond();
		// Unknown IDs and non-ArrayList payloads fall through without any effect.
		switch (packetID) {
			case NecrominerPacketTypes.VEIN_BLOCKS_LIST: {
				if (packetData instanceof ArrayList) handleVeinBlocksList(playerUUID, (ArrayList) packetData);
				break;
			}
		}
	}
	private void handleVeinBlocksList(UUID playerUUID, ArrayList veinBlockList) {
		// Stores the received list as is, without checking its elements.
		Necrominer.VEIN_BLOCKS_MAP.put(playerUUID, veinBlockList);
	}
}
