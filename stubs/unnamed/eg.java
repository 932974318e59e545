// Stand-in for the game's net handler, a type that the mod's network handlers take.
package unnamed;

public class eg {
}
