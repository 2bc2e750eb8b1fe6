// Stand-in for the game client's API (stubs/): not the real client.
package standin;

import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import net.runelite.api.*;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.GeOffer;
import net.unethicalite.api.widgets.Tab;

/** The one in-memory game that every stand-in call reads and changes. Tests fill the fields. */
public final class GameWorld {
    public static Player player;
    public static List<Player> players;
    public static List<NPC> npcs;
    public static List<TileObject> tileObjects;
    public static List<TileItem> tileItems;
    public static List<Item> inventory, equipment, bank;
    public static boolean bankOpen, geOpen, geBuying, geSearching;
    public static List<GeOffer> geOffers;
    public static int geItemId, gePrice, geQuantity;
    public static Map<Integer, Integer> guidePrices, varps, varbits;
    public static Map<Skill, Integer> levels, experience, boostedLevels;
    public static List<Widget> widgets;
    public static boolean dialogOpen, dialogInputOpen;
    public static String dialogText;
    public static List<String> dialogOptions;
    public static boolean productionOpen, shopOpen;
    public static Tab openTab;
    public static Combat.AttackStyle attackStyle;
    public static Map<Quest, QuestState> quests;
    public static Map<Integer, ItemComposition> itemCompositions;
    public static int runEnergy, wildyLevel, world, tick;
    public static boolean runEnabled;
    public static List<World> worlds;
    public static List<net.runelite.http.api.worlds.World> httpWorlds;
    public static GameState gameState;
    public static String discordId;
    public static List<String> actions;

    static { reset(); }

    private GameWorld() { }

    /** A fresh game: logged in, "Player" at 3222,3218,0, all levels 1 (HITPOINTS 10), everything empty. */
    public static void reset() {
        player = new Player("Player", new WorldPoint(3222, 3218, 0), 3);
        players = new ArrayList<>(); npcs = new ArrayList<>();
        tileObjects = new ArrayList<>(); tileItems = new ArrayList<>();
        inventory = new ArrayList<>(); equipment = new ArrayList<>(); bank = new ArrayList<>();
        bankOpen = geOpen = geBuying = geSearching = false;
        geOffers = new ArrayList<>(); geItemId = -1; gePrice = 0; geQuantity = 0;
        guidePrices = new HashMap<>(); varps = new HashMap<>(); varbits = new HashMap<>();
        levels = new EnumMap<>(Skill.class); experience = new EnumMap<>(Skill.class);
        boostedLevels = new EnumMap<>(Skill.class);
        for (Skill s : Skill.values()) { levels.put(s, 1); experience.put(s, 0); }
        levels.put(Skill.HITPOINTS, 10);
        widgets = new ArrayList<>();
        dialogOpen = dialogInputOpen = false; dialogText = ""; dialogOptions = new ArrayList<>();
        productionOpen = shopOpen = false; openTab = null; attackStyle = null;
        quests = new EnumMap<>(Quest.class); itemCompositions = new HashMap<>();
        runEnergy = 100; runEnabled = false; wildyLevel = 0; world = 301; tick = 0;
        worlds = new ArrayList<>(); httpWorlds = new ArrayList<>();
        gameState = GameState.LOGGED_IN; discordId = "0";
        actions = new ArrayList<>();
    }

    public static void record(String action) { actions.add(action); }

    public static boolean hasId(int id, int... ids) {
        for (int i : ids) if (i == id) return true;
        return false;
    }

    /** A null name, or a null in names, matches nothing. */
    public static boolean hasName(String name, String... names) {
        if (name == null || names == null) return false;
        for (String n : names) if (name.equals(n)) return true;
        return false;
    }

    public static <T> T first(List<T> list, Predicate<T> filter) {
        for (T t : list) if (filter.test(t)) return t;
        return null;
    }

    public static <T> List<T> all(List<T> list, Predicate<T> filter) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (filter.test(t)) out.add(t);
        return out;
    }

    /** The match closest to from (Chebyshev distance); ties keep list order. */
    public static <T> T nearest(List<T> list, WorldPoint from, Function<T, WorldPoint> where, Predicate<T> filter) {
        T best = null;
        long bestDist = Long.MAX_VALUE;
        for (T t : list) {
            if (!filter.test(t)) continue;
            WorldPoint p = where.apply(t);
            long d = p == null || from == null ? Integer.MAX_VALUE : from.distanceTo(p);
            if (d < bestDist) { best = t; bestDist = d; }
        }
        return best;
    }

    /** Records "interact NAME: ACTION" with the first wanted action the target has (else the first wanted). */
    public static String interact(String name, String[] has, String... wanted) {
        String action = wanted == null || wanted.length == 0 ? "" : wanted[0];
        if (wanted != null) for (String w : wanted) if (hasName(w, has)) { action = w; break; }
        record("interact " + name + ": " + action);
        return action;
    }

    /** Adds qty of an item, stacking on an item of the same id. */
    public static void addItem(List<Item> to, int id, String name, int qty, String... actions) {
        Item same = first(to, i -> i.id == id);
        if (same != null) same.quantity += qty;
        else to.add(new Item(id, name, qty, actions));
    }

    /** Moves up to amount of item from one container to another; returns what moved. */
    public static int move(List<Item> from, List<Item> to, Item item, int amount) {
        if (item == null || amount <= 0) return 0;
        int n = Math.min(amount, item.quantity);
        item.quantity -= n;
        if (item.quantity <= 0) from.remove(item);
        addItem(to, item.id, item.name, n, item.actions);
        return n;
    }

    /** Name of an item id from the item definitions, bank, inventory or equipment; null if unknown. */
    public static String nameOf(int id) {
        ItemComposition c = itemCompositions.get(id);
        if (c != null) return c.getName();
        for (List<Item> l : List.of(bank, inventory, equipment)) {
            Item i = first(l, x -> x.id == id);
            if (i != null) return i.name;
        }
        return null;
    }
}
