// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api.coords;

/** Local units are plain tiles relative to the scene base. */
public class LocalPoint {
    public final int x;
    public final int y;

    public LocalPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static LocalPoint fromScene(int sceneX, int sceneY) { return new LocalPoint(sceneX, sceneY); }

    /** Chebyshev distance. */
    public int distanceTo(LocalPoint other) { return Math.max(Math.abs(other.x - x), Math.abs(other.y - y)); }

    public int getY() { return y; }

    @Override
    public boolean equals(Object o) { return o instanceof LocalPoint p && p.x == x && p.y == y; }

    @Override
    public int hashCode() { return x * 31 + y; }

    @Override
    public String toString() { return x + "," + y; }
}
