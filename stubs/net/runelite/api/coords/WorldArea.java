// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api.coords;

import net.runelite.api.Actor;

public class WorldArea {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int plane;

    public WorldArea(int x, int y, int width, int height, int plane) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    public WorldArea(WorldPoint origin, int width, int height) {
        this(origin.x, origin.y, width, height, origin.plane);
    }

    /** Corners in either order; the plane is the first corner's. */
    public WorldArea(WorldPoint a, WorldPoint b) {
        this(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x) + 1, Math.abs(a.y - b.y) + 1, a.plane);
    }

    public boolean contains(WorldPoint p) {
        return p != null && p.plane == plane && p.x >= x && p.x < x + width && p.y >= y && p.y < y + height;
    }

    /** Covers contains(NPC) and contains(Player). */
    public boolean contains(Actor actor) { return actor != null && contains(actor.getWorldLocation()); }

    public WorldPoint toWorldPoint() { return new WorldPoint(x, y, plane); }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorldArea a && a.x == x && a.y == y && a.width == width && a.height == height && a.plane == plane;
    }

    @Override
    public int hashCode() { return (((x * 31 + y) * 31 + width) * 31 + height) * 31 + plane; }

    @Override
    public String toString() { return x + "," + y + " " + width + "x" + height + " plane " + plane; }
}
