// Stand-in for FML's tick handler.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler {
    void tickStart(EnumSet type, Object... tickData);

    void tickEnd(EnumSet type, Object... tickData);

    EnumSet ticks();

    String getLabel();
}
