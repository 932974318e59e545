// Stand-in for FML's network registry: the packet handlers by side and channel, the connection handlers,
// and the host's login of the server-side player of this client.
package cpw.mods.fml.common.network;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Map;

import unnamed.iq;

public class NetworkRegistry {
    public static final Map<Side, Map<String, IPacketHandler>> packetHandlers = Maps.newEnumMap(Side.class);
    public static final List<IConnectionHandler> connectionHandlers = Lists.newArrayList();
    public static iq player;

    static {
        for (Side side : Side.values()) packetHandlers.put(side, Maps.<String, IPacketHandler>newHashMap());
    }

    public static void registerChannel(IPacketHandler handler, String channel, Side side) {
        packetHandlers.get(side).put(channel, handler);
    }

    public static void login(iq serverPlayer) {
        player = serverPlayer;
        for (IConnectionHandler handler : connectionHandlers) {
            // Handlers get a null net handler and manager here; FML passes the live connection's.
            handler.playerLoggedIn(serverPlayer, null, null);
        }
    }
}
