// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public final class Walker {
    private Walker() { }

    /** Puts the player on the path's last point; the transports map is ignored. */
    public static boolean walkAlong(List<WorldPoint> path, Map<?, ?> transports) {
        WorldPoint last = path == null || path.isEmpty() ? null : path.get(path.size() - 1);
        GameWorld.record("walkAlong " + last);
        if (last != null) GameWorld.player.tile = last;
        return last != null;
    }
}
