// Stand-in for FML's kinds of ticks.
package cpw.mods.fml.common;

public enum TickType {
    CLIENT, RENDER
}
