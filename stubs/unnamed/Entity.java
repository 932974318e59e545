// Stand-in for the game's entity: its world, position now and at the last tick, motion and persistent id.
package unnamed;

import java.util.UUID;

public class Entity {
    public yc p;
    public double t, u, v;
    public double T, U, V;
    public double w, x, y;
    private UUID persistentID;

    public Entity(yc world) {
        p = world;
    }

    public UUID getPersistentID() {
        return persistentID;
    }

    public void generatePersistentID() {
        persistentID = UUID.randomUUID();
    }
}
