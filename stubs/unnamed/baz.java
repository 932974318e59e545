// Stand-in for the game's tessellator: it keeps each drawn batch of vertices instead of rendering it.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class baz {
    public static final baz a = new baz();

    public final List<List<double[]>> drawn = Lists.newArrayList();
    private List<double[]> batch;

    public void b() {
        batch = Lists.newArrayList();
    }

    public void a(double x, double y, double z) {
        batch.add(new double[]{ x, y, z });
    }

    public void a() {
        drawn.add(batch);
    }
}
