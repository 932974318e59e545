// Stand-in for FML's tick registry, with the host's tick of a side.
package cpw.mods.fml.common.registry;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class TickRegistry {
    public static final Map<Side, List<ITickHandler>> handlers = Maps.newEnumMap(Side.class);

    static {
        for (Side side : Side.values()) handlers.put(side, Lists.<ITickHandler>newArrayList());
    }

    public static void registerTickHandler(ITickHandler handler, Side side) {
        handlers.get(side).add(handler);
    }

    /** The host's tick: each handler that ticks on this type gets the start, then each gets the end. */
    public static void tick(Side side, TickType type) {
        EnumSet types = EnumSet.of(type);
        for (ITickHandler handler : handlers.get(side)) {
            // No tick data is passed here; FML gives RENDER ticks the partial tick.
            if (handler.ticks().contains(type)) handler.tickStart(types);
        }
        for (ITickHandler handler : handlers.get(side)) {
            if (handler.ticks().contains(type)) handler.tickEnd(types);
        }
    }
}
