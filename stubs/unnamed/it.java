// Stand-in for the game's server net handler, a type that the mod's network handlers take.
package unnamed;

public class it {
}
