// Stand-in for the game's font renderer: it keeps each drawn line instead of rendering it.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class atq {
    public final List<String> drawn = Lists.newArrayList();

    public void a(String text, int x, int y, int color, boolean shadow) {
        drawn.add(text);
    }
}
