/*
 * Client-only key binding that keeps vein-mining on while its key is held. Key down sets
 * Necrominer.VEINMINING_ACTIVE unless mc.r is set, and key up clears it; both act only on the
 * tick-start call.
 */
package goty.mods.necrominer;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import unnamed.arv;

@SideOnly(value = Side.CLIENT)
public class NecrominerKeyHandler extends KeyBindingRegistry.KeyHandler {
    /**
     * A single binding with key code 41; repeatings runs parallel to this array, with one entry
     * that turns key repeat off.
     */
    private static final arv[] keyBindings = new arv[]{
            new arv("Necrominer", 41)
    };
    private static final boolean[] repeatings = new boolean[]{ false };
    private static final EnumSet tickTypes = EnumSet.of(TickType.CLIENT);

    public NecrominerKeyHandler() {
        super(keyBindings, repeatings);
    }

    @Override
    public String getLabel() {
        return "Necrominer Keys";
    }

    @Override
    public void keyDown(EnumSet types, arv keyBinding, boolean tickEnd, boolean isRepeat) {
        if (!tickEnd) {
            boolean isGuiOpened = Minecraft.x().r != null;
            // Pressing the key while mc.r is non-null leaves vein-mining off; since repeat is off,
            // it stays off until the key is pressed again.
            Necrominer.VEINMINING_ACTIVE = !isGuiOpened;
        }
    }

    @Override
    public void keyUp(EnumSet types, arv keyBinding, boolean tickEnd) {
        if (!tickEnd) {
            Necrominer.VEINMINING_ACTIVE = false;
        }
    }

    @Override
    public EnumSet ticks() {
        return tickTypes;
    }
}
