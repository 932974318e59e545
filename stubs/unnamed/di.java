// Stand-in for the game's custom payload packet: a channel, a length and bytes.
package unnamed;

public class di {
    public final String a;
    public final int b;
    public final byte[] c;

    public di(String channel, byte[] data) {
        a = channel;
        b = data.length;
        c = data;
    }
}
