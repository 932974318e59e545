// Stand-in for the game's crosshair hit: its kind and the block's x, y, z.
package unnamed;

public class Hit {
    public final aoi a;
    public final int b, c, d;

    public Hit(aoi kind, int x, int y, int z) {
        a = kind;
        b = x;
        c = y;
        d = z;
    }
}
