// Stand-in for FML's player type of the network handlers.
package cpw.mods.fml.common.network;

public interface Player {
}
