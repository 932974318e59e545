// Stand-in for the game's enchantment: silk touch and fortune, each with its effect id.
package unnamed;

public class xc {
    public static final xc s = new xc(33);
    public static final xc u = new xc(35);

    public final int z;

    private xc(int effectID) {
        z = effectID;
    }
}
