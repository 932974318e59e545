// Stand-in for the game's scaled resolution: the display size divided by the largest scale that keeps 320x240.
package unnamed;

public class aum {
    private int scale = 1;
    private final int width, height;

    /**
     * Ignores the GUI scale setting, unlike the game.
     */
    public aum(Object settings, int width, int height) {
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        this.width = width / scale;
        this.height = height / scale;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
