// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api.coords;

import net.runelite.api.TileObject;

public class WorldPoint {
    public final int x;
    public final int y;
    public final int plane;

    public WorldPoint(int x, int y, int plane) {
        this.x = x;
        this.y = y;
        this.plane = plane;
    }

    /** Chebyshev distance; Integer.MAX_VALUE when the planes differ. */
    public int distanceTo(WorldPoint other) {
        if (other == null || other.plane != plane) return Integer.MAX_VALUE;
        return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
    }

    public int distanceTo(TileObject tileObject) { return distanceTo(tileObject.getWorldLocation()); }

    public int getPlane() { return plane; }

    public int getWorldY() { return y; }

    public int getX() { return x; }

    public int getY() { return y; }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorldPoint p && p.x == x && p.y == y && p.plane == plane;
    }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + plane; }

    @Override
    public String toString() { return x + "," + y + "," + plane; }
}
