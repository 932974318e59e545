// Stand-in for the game's stat list: one "block mined" stat per block id.
package unnamed;

public class jq {
    public static final String[] C = new String[4096];

    static {
        for (int id = 0; id < C.length; id++) C[id] = "mineBlock." + id;
    }
}
