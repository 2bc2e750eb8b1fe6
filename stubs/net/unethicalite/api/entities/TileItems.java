// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.TileItem;
import standin.GameWorld;

public final class TileItems {
    private TileItems() { }

    public static TileItem getNearest(int... ids) { return getNearest(i -> GameWorld.hasId(i.id, ids)); }

    public static TileItem getNearest(String... names) { return getNearest(i -> GameWorld.hasName(i.name, names)); }

    public static TileItem getNearest(Predicate<TileItem> filter) {
        return GameWorld.nearest(GameWorld.tileItems, GameWorld.player.getWorldLocation(), TileItem::getWorldLocation, filter);
    }
}
