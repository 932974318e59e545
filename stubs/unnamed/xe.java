// Stand-in for the game's enchantment look-ups.
package unnamed;

public class xe {
    public static int a(int effectID, ur stack) {
        // Reads an array, not tags.
        return stack == null ? 0 : stack.enchantments[effectID];
    }

    public static boolean e(qx player) {
        return a(xc.s.z, player.bD()) > 0;
    }

    public static int f(qx player) {
        return a(xc.u.z, player.bD());
    }
}
