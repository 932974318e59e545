// Stand-in for the game's item entity: a stack lying in the world, with a pickup delay.
package unnamed;

public class px extends Entity {
    public int b;
    private final ur stack;

    public px(yc world, double x, double y, double z, ur stack) {
        super(world);
        t = x;
        u = y;
        v = z;
        this.stack = stack;
    }

    public ur d() {
        return stack;
    }
}
