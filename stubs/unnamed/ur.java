// Stand-in for the game's item stack: an item, a size, a damage, a tag and enchantment levels.
package unnamed;

public class ur {
    public int a;
    private final up item;
    private int damage;
    private bq tag;
    public final int[] enchantments = new int[256];

    public ur(int itemID, int size, int damage) {
        this(up.e[itemID], size, damage);
    }

    public ur(amq block, int size, int damage) {
        this(block.cm, size, damage);
    }

    public ur(up item, int size, int damage) {
        this.item = item;
        this.a = size;
        this.damage = damage;
    }

    public up b() {
        return item;
    }

    public int j() {
        return damage;
    }

    public boolean o() {
        return tag != null;
    }

    public bq p() {
        return tag;
    }

    public void d(bq tag) {
        this.tag = tag;
    }

    public void a(yc world, int blockID, int x, int y, int z, qx player) {
        // Any damageable item wears here, while the game leaves this to the item.
        if (item.maxDamage > 0 && ++damage > item.maxDamage) {
            a = 0;
        }
    }
}
