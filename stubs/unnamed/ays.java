// Stand-in for the game's client-side player.
package unnamed;

public class ays extends qx {
    public ays(yc world) {
        super(world);
    }
}
