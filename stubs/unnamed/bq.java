// Stand-in for the game's tag of named values.
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class bq {
    public final Map<String, Object> values = Maps.newHashMap();

    public bq b() {
        bq copy = new bq();
        copy.values.putAll(values);
        return copy;
    }
}
