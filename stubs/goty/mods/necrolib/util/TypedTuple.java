// Stand-in for the networking mod's pair of two values.
package goty.mods.necrolib.util;

public class TypedTuple<A, B> {
    private final A first;
    private final B second;

    public TypedTuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
