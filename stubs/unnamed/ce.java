// Stand-in for the game's connection, a type that the mod's network handlers take.
package unnamed;

public class ce {
}
