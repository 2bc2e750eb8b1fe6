// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

/** The canvas point is the local point itself. */
public final class Perspective {
    private Perspective() { }

    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        return point == null ? null : new Point(point.x, point.y);
    }
}
