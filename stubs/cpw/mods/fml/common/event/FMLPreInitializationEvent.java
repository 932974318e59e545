// Stand-in for FML's pre-initialization event, which hands the mod its logger.
package cpw.mods.fml.common.event;

import java.util.logging.Logger;

public class FMLPreInitializationEvent {
    private final String modID;

    public FMLPreInitializationEvent(String modID) {
        this.modID = modID;
    }

    public Logger getModLog() {
        return Logger.getLogger(modID);
    }
}
