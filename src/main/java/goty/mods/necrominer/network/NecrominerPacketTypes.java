package goty.mods.necrominer.network;

public class NecrominerPacketTypes {
	/**
	 * Sent from the client to the server to synchronize the server-side vein-buffer with the client.
	 */
	public static final int VEIN_BLOCKS_LIST = 1;	
}
