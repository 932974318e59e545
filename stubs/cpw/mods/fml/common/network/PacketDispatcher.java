// Stand-in for FML's packet dispatcher: a packet to the server goes to the handler of its channel there.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import unnamed.di;

public class PacketDispatcher {
    public static void sendPacketToServer(di packet) {
        // Handled at once with a null manager; FML sends it over the connection.
        NetworkRegistry.packetHandlers.get(Side.SERVER).get(packet.a).onPacketData(null, packet, NetworkRegistry.player);
    }
}
