/*
 * Entry point registered with FML. preInit captures the mod logger; init has the side-specific
 * proxy register the key handler, tick handlers and vein highlight handler, then puts a
 * VeinBlockBreakEvent on the Forge event bus. Client and server use the "Necrominer" channel with
 * separate packet handler classes. The class also holds the static state the other classes read:
 * the toggle, the block cap and the per-player vein map.
 */
package goty.mods.necrominer;

import com.google.common.collect.Maps;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import goty.mods.necrominer.network.NecrominerClient;
import goty.mods.necrominer.network.NecrominerConnectionHandler;
import goty.mods.necrominer.network.NecrominerServer;
import goty.mods.necrominer.proxies.CommonProxy;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "Necrominer", name = "Necrominer (exampleuser's veinminer)", version = "1.5", dependencies = "required-after:Necrolib@[1.1];")
@NetworkMod(clientSideRequired = true, serverSideRequired = false,
        clientPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "Necrominer" }, packetHandler = NecrominerClient.class),
        serverPacketHandlerSpec = @NetworkMod.SidedPacketHandler(channels = { "Necrominer" }, packetHandler = NecrominerServer.class),
        connectionHandler = NecrominerConnectionHandler.class)
public class Necrominer {
    public static final String MOD_ID = "Necrominer";
    public static final String MOD_NAME = "Necrominer (exampleuser's veinminer)";
    public static final String MOD_VERSION = "1.5";

    @Mod.Instance(MOD_ID)
    public static Necrominer instance;

    private static Logger logger;

    // Written by NecrominerKeyHandler on key down and up, and read by ClientTickHandler each tick;
    // it is a plain static with no synchronization.
    public static boolean VEINMINING_ACTIVE = false;
    // Caps both the client scan in fillBlocksList and the server-side connectedBlocks chain.
    public static final int VEIN_MAX_BLOCKS_COUNT = 64;
    // Raw HashMap that VeinBlockBreakEvent reads with a player's persistent UUID as key, casting
    // the value to a list of BlockData.
    public static final Map VEIN_BLOCKS_MAP = Maps.newHashMap();

    @SidedProxy(clientSide = "goty.mods.necrominer.proxies.ClientProxy",
            serverSide = "goty.mods.necrominer.proxies.CommonProxy")
    public static CommonProxy proxy;
    

    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent e) {
        // log and error both go through this field, so calling them before preInit throws
        // NullPointerException.
        logger = e.getModLog();
    }

    @Mod.Init
    public void init(FMLInitializationEvent e) {
        Necrominer.proxy.registerKeyHandler();
        Necrominer.proxy.registerTickHandlers();
        Necrominer.proxy.registerVeinHighlightRenderingEventHandler();

        MinecraftForge.EVENT_BUS.register(new VeinBlockBreakEvent());
    }

    public static void log(String format, Object ... data) {
        logger.log(Level.INFO, String.format(format, data));
    }

    public static void error(String format, Object ... data) {
        logger.log(Level.SEVERE, String.format(format, data));
    }
}
