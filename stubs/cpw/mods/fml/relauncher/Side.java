// Stand-in for FML's sides of the game.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
