// Stand-in for the game's kinds of what the crosshair hits: a a block, b an entity.
package unnamed;

public enum aoi {
    a, b
}
