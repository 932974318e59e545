// Stand-in for the game's login packet, a type that the mod's network handlers take.
package unnamed;

public class dw {
}
