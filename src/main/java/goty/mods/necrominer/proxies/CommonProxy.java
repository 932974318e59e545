/*
 * Default proxy whose three registration hooks do nothing; ClientProxy overrides each.
 */
package goty.mods.necrominer.proxies;

public class CommonProxy {

	public void registerVeinHighlightRenderingEventHandler() {

    }

    public void registerKeyHandler() {

    }

    public void registerTickHandlers() {

    }
}
