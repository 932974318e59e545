// Stand-in for FML's loader: it loads a mod class for a side by its annotations, as the host does.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Loader {
    /** Loads the mod for the side; on the client, the integrated server's side is loaded too. */
    public static Object load(Class<?> modClass, Side side) throws Exception {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
            if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(mod, Class.forName(proxyClass).newInstance());
            }
        }
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        if (network != null) {
            if (side == Side.CLIENT) register(network.clientPacketHandlerSpec(), Side.CLIENT);
            register(network.serverPacketHandlerSpec(), Side.SERVER);
            NetworkRegistry.connectionHandlers.add(network.connectionHandler().newInstance());
        }
        // Only PreInit and Init methods run here, unlike FML, which also has a post-initialization
        // stage and finds mods by scanning rather than being handed one class.
        call(mod, Mod.PreInit.class, new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid()));
        call(mod, Mod.Init.class, new FMLInitializationEvent());
        return mod;
    }

    private static void register(NetworkMod.SidedPacketHandler spec, Side side) throws Exception {
        for (String channel : spec.channels()) {
            NetworkRegistry.registerChannel(spec.packetHandler().newInstance(), channel, side);
        }
    }

    private static void call(Object mod, Class<? extends Annotation> mark, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(mark)) method.invoke(mod, event);
        }
    }
}
