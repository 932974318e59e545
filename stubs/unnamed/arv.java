// Stand-in for the game's key binding: a description, a key code and the pressed state that the host sets.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class arv {
    private static final List<arv> all = Lists.newArrayList();

    public final String description;
    public final int keyCode;
    public boolean pressed;

    public arv(String description, int keyCode) {
        this.description = description;
        this.keyCode = keyCode;
        all.add(this);
    }

    /** The host's key press or release. */
    public static void set(int keyCode, boolean pressed) {
        for (arv binding : all) {
            if (binding.keyCode == keyCode) binding.pressed = pressed;
        }
    }
}
