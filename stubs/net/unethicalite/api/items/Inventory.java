// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.GameWorld;

/** Over standin.GameWorld.inventory: 28 slots, one item per slot. */
public final class Inventory {
    private Inventory() { }

    public static boolean contains(int... ids) { return getFirst(ids) != null; }

    public static boolean contains(String... names) { return getFirst(names) != null; }

    public static boolean contains(Predicate<Item> filter) { return getFirst(filter) != null; }

    public static List<Item> getAll() { return GameWorld.all(GameWorld.inventory, i -> true); }

    public static List<Item> getAll(int... ids) { return GameWorld.all(GameWorld.inventory, i -> GameWorld.hasId(i.id, ids)); }

    /** Sum of the matching quantities. */
    public static int getCount(int... ids) { return getCount(i -> GameWorld.hasId(i.id, ids)); }

    public static int getCount(String... names) { return getCount(i -> GameWorld.hasName(i.name, names)); }

    public static int getCount(Predicate<Item> filter) {
        int n = 0;
        for (Item i : GameWorld.all(GameWorld.inventory, filter)) n += i.quantity;
        return n;
    }

    public static Item getFirst(int... ids) { return getFirst(i -> GameWorld.hasId(i.id, ids)); }

    public static Item getFirst(String... names) { return getFirst(i -> GameWorld.hasName(i.name, names)); }

    public static Item getFirst(Predicate<Item> filter) { return GameWorld.first(GameWorld.inventory, filter); }

    public static int getFreeSlots() { return 28 - GameWorld.inventory.size(); }

    public static boolean isFull() { return GameWorld.inventory.size() >= 28; }
}
