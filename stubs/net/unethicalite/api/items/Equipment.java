// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.GameWorld;

public final class Equipment {
    private Equipment() { }

    public static boolean contains(int... ids) { return getFirst(ids) != null; }

    public static boolean contains(String... names) { return getFirst(i -> GameWorld.hasName(i.name, names)) != null; }

    public static boolean contains(Predicate<Item> filter) { return getFirst(filter) != null; }

    public static List<Item> getAll() { return GameWorld.all(GameWorld.equipment, i -> true); }

    public static Item getFirst(int... ids) { return getFirst(i -> GameWorld.hasId(i.id, ids)); }

    public static Item getFirst(Predicate<Item> filter) { return GameWorld.first(GameWorld.equipment, filter); }
}
