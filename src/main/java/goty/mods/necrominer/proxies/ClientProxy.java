/*
 * Client proxy that overrides the three CommonProxy hooks. It registers the highlight renderer on
 * the Forge event bus, a key binding handler, and ClientTickHandler for client ticks.
 */
package goty.mods.necrominer.proxies;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import goty.mods.necrominer.ClientTickHandler;
import goty.mods.necrominer.NecrominerKeyHandler;
import goty.mods.necrominer.VeinHighlightRenderingEvent;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
	
	@Override
    public void registerVeinHighlightRenderingEventHandler() {
        // Once registered, the @ForgeSubscribe method onOverlay receives every
        // DrawBlockHighlightEvent.
        MinecraftForge.EVENT_BUS.register(new VeinHighlightRenderingEvent());
    }
	
    @Override
    public void registerKeyHandler() {
        KeyBindingRegistry.registerKeyBinding(new NecrominerKeyHandler());
    }

    @Override
    public void registerTickHandlers() {
        TickRegistry.registerTickHandler(new ClientTickHandler(), Side.CLIENT);
    }
}
