// Stand-in for FML's key binding registry and key handler: a held key calls keyDown, a released one keyUp.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import unnamed.arv;

public class KeyBindingRegistry {
    public static void registerKeyBinding(KeyHandler handler) {
        TickRegistry.registerTickHandler(handler, Side.CLIENT);
    }

    public abstract static class KeyHandler implements ITickHandler {
        private final arv[] keyBindings;
        private final boolean[] down;

        /**
         * repeatings is ignored: keyDown fires on every tick while a key is held, whereas FML
         * repeats it only for keys marked repeating.
         */
        public KeyHandler(arv[] keyBindings, boolean[] repeatings) {
            this.keyBindings = keyBindings;
            this.down = new boolean[keyBindings.length];
        }

        public abstract void keyDown(EnumSet types, arv keyBinding, boolean tickEnd, boolean isRepeat);

        public abstract void keyUp(EnumSet types, arv keyBinding, boolean tickEnd);

        @Override
        public void tickStart(EnumSet type, Object... tickData) {
            keyTick(type, false);
        }

        @Override
        public void tickEnd(EnumSet type, Object... tickData) {
            keyTick(type, true);
        }

        private void keyTick(EnumSet type, boolean tickEnd) {
            for (int i = 0; i < keyBindings.length; i++) {
                if (keyBindings[i].pressed) {
                    keyDown(type, keyBindings[i], tickEnd, down[i]);
                } else if (down[i]) {
                    keyUp(type, keyBindings[i], tickEnd);
                }
                if (tickEnd) down[i] = keyBindings[i].pressed;
            }
        }
    }
}
