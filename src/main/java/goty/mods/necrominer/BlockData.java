/*
 * Holds a block id, a coordinate triple and a meta value as one Serializable record, so a list of
 * them can be sent as an object packet. Equality and hashing cover all five fields, so two records
 * at the same spot with different meta are distinct; the contains() checks on lists of these
 * records depend on that.
 */
package goty.mods.necrominer;

import java.io.Serializable;
import java.util.Objects;

import unnamed.amq;
import unnamed.yc;

public class BlockData implements Serializable {
    public int blockID;
    public int x, y, z;
    /**
     * Stays 0 for the first two constructors until updateMeta or a direct assignment sets it.
     */
    public int meta = 0;

    public BlockData(int blockID, int x, int y, int z) {
        this.blockID = blockID;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockData(amq block, int x, int y, int z) {
        // The id is copied from the cm field of the given amq, so block() can look the same amq up
        // again later.
        this.blockID = block.cm;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockData(amq block, int x, int y, int z, int meta) {
        this.blockID = block.cm;
        this.x = x;
        this.y = y;
        this.z = z;
        this.meta = meta;
    }

    public amq block() {
        // Indexes amq.p by the stored id; callers compare the result with null before using it.
        return amq.p[blockID];
    }

    public void updateMeta(yc world) {
        // Overwrites meta with world.h at this record's own coordinates, so the value reflects the
        // world at call time.
        this.meta = world.h(x, y, z);
    }

    public boolean compareMeta(BlockData targetBlockData) {
        return this.meta == targetBlockData.meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockData blockData = (BlockData) o;
        return blockID == blockData.blockID &&
               x == blockData.x &&
               y == blockData.y &&
               z == blockData.z &&
               meta == blockData.meta;
    }

    @Override
    public int hashCode() {
        return Objects.hash(blockID, x, y, z, meta);
    }

    @Override
    public String toString() {
        return "BlockData{" +
               "blockID=" + blockID +
               ", x=" + x +
               ", y=" + y +
               ", z=" + z +
               ", meta=" + meta +
               '}';
    }
}
