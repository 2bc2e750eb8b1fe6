// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public final class TileObjects {
    private TileObjects() { }

    public static TileObject getNearest(int... ids) { return getNearest(GameWorld.player.getWorldLocation(), ids); }

    public static TileObject getNearest(String... names) { return getNearest(GameWorld.player.getWorldLocation(), names); }

    public static TileObject getNearest(Predicate<TileObject> filter) { return nearest(GameWorld.player.getWorldLocation(), filter); }

    public static TileObject getNearest(WorldPoint from, int... ids) { return nearest(from, o -> GameWorld.hasId(o.id, ids)); }

    public static TileObject getNearest(WorldPoint from, String... names) {
        return nearest(from, o -> GameWorld.hasName(o.name, names));
    }

    private static TileObject nearest(WorldPoint from, Predicate<TileObject> filter) {
        return GameWorld.nearest(GameWorld.tileObjects, from, TileObject::getWorldLocation, filter);
    }
}
