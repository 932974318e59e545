// Stand-in for the game's box: minimum x, y, z, then maximum x, y, z.
package unnamed;

public class aoe {
    public final double a, b, c, d, e, f;

    private aoe(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        a = minX;
        b = minY;
        c = minZ;
        d = maxX;
        e = maxY;
        f = maxZ;
    }

    public static aoe a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new aoe(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public aoe d(double dx, double dy, double dz) {
        return new aoe(a + dx, b + dy, c + dz, d + dx, e + dy, f + dz);
    }
}
