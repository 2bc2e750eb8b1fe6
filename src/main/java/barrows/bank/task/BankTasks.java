package barrows.bank.task;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Chain stage: the Waterfall Quest, keyed on its progress varp (65, 10 = done).
 * Each call does one step for the state in front of it and returns.
 */
public class BankTasks {
    private static final int questVarp = 65;
    private static final int itemIdRope = 954, itemIdAirRune = 556, itemIdWaterRune = 555, itemIdEarthRune = 557, itemIdLobster = 379;
    /** Item, amount to carry, amount to buy when the bank lacks it, price, 1 if the quest cannot go on without it. */
    private static final int[][] supplies = {
            {itemIdRope, 1, 1, 500, 1},
            {itemIdAirRune, 6, 6, 50, 1},
            {itemIdWaterRune, 6, 6, 50, 1},
            {itemIdEarthRune, 6, 6, 50, 1},
            {itemIdLobster, 5, 10, 500, 0},
    };
    private static final String book = "Book on baxtorian", pebble = "Glarial's pebble",
            amulet = "Glarial's amulet", urn = "Glarial's urn", key = "Key";
    /** Quest items taken back out of the bank after depositing the inventory. */
    private static final String[] questItems = {book, pebble, amulet, urn};
    /** Dialog options of the quest's conversations. */
    private static final String[] questOptions = {"How can I help?", "Could I take this old pebble?", "Yes."};

    private static final WorldPoint almeraTile = new WorldPoint(2521, 3495, 0);
    private static final WorldPoint raftTile = new WorldPoint(2509, 3494, 0);
    private static final WorldPoint hudonTile = new WorldPoint(2511, 3484, 0);
    private static final WorldPoint bookcaseTile = new WorldPoint(2519, 3426, 1);
    private static final WorldPoint golrieTile = new WorldPoint(2514, 9580, 0);
    private static final WorldPoint tombstoneTile = new WorldPoint(2559, 3444, 0);
    private static final WorldPoint rockTile = new WorldPoint(2512, 3468, 0);
    private static final WorldPoint ledgeTile = new WorldPoint(2511, 3463, 0);
    private static final WorldArea hudonIsland = new WorldArea(2509, 3476, 8, 10, 0);
    private static final WorldArea fallsDungeon = new WorldArea(2555, 9855, 60, 70, 0);

    public static List<Triplet> shoppingList = new ArrayList<>();
    public static boolean buying = false;
    /** The six pillars of the falls, and those the account has filled. */
    private static final int pillarCount = 6;
    private static final List<WorldPoint> donePillars = new ArrayList<>();

    public static void runStep() {
        if (buying) {
            GrandExchangeFlipper.flipOffers(shoppingList);
            if (shoppingList.size() < 1) {
                buying = false;
            }
            return;
        }
        int stage = DistanceCalc.getVarp(questVarp);
        if (stage >= 10) {
            return;
        }
        if (DistanceCalc.hitpointsPercent() < 50 && Inventory.contains(itemIdLobster)) {
            Inventory.getFirst(itemIdLobster).interact("Eat");
            Time.sleepTicks(2);
        }
        if (Dialog.isOpen()) {
            DialogHelper.handleDialog(questOptions);
            return;
        }
        if (needsBank(stage)) {
            bankForSupplies();
            return;
        }
        if (stage == 0) {
            talkAt(almeraTile, "Almera");
        } else if (stage == 1) {
            if (onIsland()) {
                talkAt(hudonTile, "Hudon");
            } else {
                interactAt(raftTile, "Log raft", "Board");
            }
        } else if (stage == 2) {
            if (leaveIsland()) {
                return;
            }
            if (Inventory.contains(book)) {
                Inventory.getFirst(book).interact("Read");
                Time.sleepTicks(2);
            } else {
                interactAt(bookcaseTile, "Bookcase", "Search");
            }
        } else if (stage == 3) {
            if (leaveIsland()) {
                return;
            }
            NPC golrie = NPCs.getNearest("Golrie");
            if (here().distanceTo(golrieTile) <= 8 && golrie != null && !Reachable.isInteractable(golrie)) {
                openLockedDoor();
            } else {
                talkAt(golrieTile, "Golrie");
            }
        } else {
            boolean hasAmulet = Inventory.contains(amulet) || Equipment.contains(amulet);
            if (inFallsDungeon() || hasAmulet && Inventory.contains(urn)) {
                waterfall();
            } else {
                glarialsTomb();
            }
        }
    }

    private static WorldPoint here() {
        return Players.getLocal().getWorldLocation();
    }

    private static boolean onIsland() {
        return hudonIsland.contains(here());
    }

    private static boolean inFallsDungeon() {
        return fallsDungeon.contains(here());
    }

    private static boolean inTomb() {
        return here().getY() > 6400 && !inFallsDungeon() && TileObjects.getNearest("Glarial's Tomb") != null;
    }

    private static boolean hasSupplies() {
        for (int[] supply : supplies) {
            if (supply[4] == 1 && Inventory.getCount(supply[0]) < supply[1]) {
                return false;
            }
        }
        return true;
    }

    // Bank when the supplies are missing, or when armour would keep the account out of Glarial's tomb.
    private static boolean needsBank(int stage) {
        if (inFallsDungeon() || inTomb() || here().distanceTo(rockTile) <= 1 || here().distanceTo(ledgeTile) <= 2) {
            return false;
        }
        if (!hasSupplies()) {
            return true;
        }
        return stage >= 4 && !Inventory.contains(urn) && Equipment.getAll().size() > 0;
    }

    /** Walks to the nearest bank, opens it and deposits everything; true once the bank is open and emptied. */
    static boolean emptyAtBank() {
        BankLocation bank = BankLocation.getNearest();
        if (bank == null) {
            return false;
        }
        if (!bank.getArea().contains(here())) {
            BankActions.walkToBank(bank);
            return false;
        }
        if (!Bank.isOpen()) {
            BankActions.openNearestBank();
            Time.sleepUntil(Bank::isOpen, 5000);
        }
        if (!Bank.isOpen()) {
            return false;
        }
        if (Inventory.getAll().size() > 0) {
            Bank.depositInventory();
            Time.sleepTicks(2);
        }
        if (Equipment.getAll().size() > 0) {
            Bank.depositEquipment();
            Time.sleepTicks(1);
        }
        return true;
    }

    private static void bankForSupplies() {
        if (!emptyAtBank()) {
            return;
        }
        shoppingList.clear();
        for (int[] supply : supplies) {
            if (!Bank.contains(supply[0]) || Bank.getFirst(supply[0]).getQuantity() < supply[1]) {
                shoppingList.add(new Triplet(supply[0], supply[2], supply[3]));
            }
        }
        if (shoppingList.size() > 0) {
            buying = true;
            return;
        }
        for (int[] supply : supplies) {
            Bank.withdraw(supply[0], supply[1], Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
        for (String name : questItems) {
            if (Bank.contains(name)) {
                Bank.withdraw(name, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
            }
        }
    }

    // Walks to the NPC's spot, then talks to it through the quest's options.
    private static void talkAt(WorldPoint tile, String npc) {
        if (here().distanceTo(tile) > 5) {
            Movement.walkTo(tile);
            Time.sleepTicks(1);
            return;
        }
        DialogHelper.talkToNpc(npc, questOptions);
    }

    // Walks to the object's spot (when a tile is given), then interacts with the nearest such object.
    private static void interactAt(WorldPoint tile, String object, String... actions) {
        if (tile != null && here().distanceTo(tile) > 5) {
            Movement.walkTo(tile);
            Time.sleepTicks(1);
            return;
        }
        TileObject target = TileObjects.getNearest(object);
        if (target != null) {
            target.interact(actions);
            Time.sleepTicks(3);
        }
    }

    private static void useOn(Item item, String object) {
        TileObject target = TileObjects.getNearest(object);
        if (item != null && target != null) {
            item.useOn(target);
            Time.sleepTicks(3);
        }
    }

    private static boolean leaveIsland() {
        if (!onIsland()) {
            return false;
        }
        interactAt(null, "Barrel", "Get in");
        return true;
    }

    // A locked door between the account and its target: find the key in a crate, then use it on the door.
    private static void openLockedDoor() {
        if (!Inventory.contains(key)) {
            interactAt(null, "Crate", "Search");
        } else {
            useOn(Inventory.getFirst(key), "Door");
        }
    }

    // Into Glarial's tomb with her pebble, for her amulet and urn.
    private static void glarialsTomb() {
        if (inTomb()) {
            if (!Inventory.contains(amulet)) {
                interactAt(null, "Chest", "Search", "Open");
            } else {
                interactAt(null, "Glarial's Tomb", "Search");
            }
            return;
        }
        if (leaveIsland()) {
            return;
        }
        if (here().distanceTo(tombstoneTile) > 5) {
            Movement.walkTo(tombstoneTile);
            Time.sleepTicks(1);
            return;
        }
        useOn(Inventory.getFirst(pebble), "Glarial's Tombstone");
    }

    // Down the river to the falls, through the ledge door, then runes on the pillars, amulet on the statue, urn on the chalice.
    private static void waterfall() {
        if (inFallsDungeon()) {
            insideFalls();
            return;
        }
        if (inTomb()) {
            interactAt(null, "Ladder", "Climb-up");
            return;
        }
        if (Inventory.contains(amulet) && !Equipment.contains(amulet)) {
            Inventory.getFirst(amulet).interact("Wear");
            Time.sleepTicks(1);
            return;
        }
        if (here().distanceTo(ledgeTile) <= 2) {
            interactAt(null, "Door", "Open");
        } else if (here().distanceTo(rockTile) <= 1) {
            useOn(Inventory.getFirst(itemIdRope), "Dead tree");
        } else if (onIsland()) {
            useOn(Inventory.getFirst(itemIdRope), "Rock");
        } else {
            interactAt(raftTile, "Log raft", "Board");
        }
    }

    private static void insideFalls() {
        int used = runesUsed();
        if (used < 3 * pillarCount) {
            placeRunes(used);
            return;
        }
        if (Equipment.contains(amulet)) {
            Item worn = Equipment.getFirst(i -> amulet.equals(i.getName()));
            if (worn != null) {
                worn.interact("Remove");
                Time.sleepTicks(1);
            }
        } else if (Inventory.contains(amulet)) {
            useOn(Inventory.getFirst(amulet), "Statue of Glarial");
        } else if (Inventory.contains(urn)) {
            useOn(Inventory.getFirst(urn), "Chalice");
        }
    }

    // Runes used since the bank run, which took six of each kind: three a pillar.
    private static int runesUsed() {
        return 3 * pillarCount - Inventory.getCount(itemIdAirRune) - Inventory.getCount(itemIdWaterRune) - Inventory.getCount(itemIdEarthRune);
    }

    // Each pillar takes an air, a water and an earth rune, in that order: the runes used tell the pillar and the rune.
    private static void placeRunes(int used) {
        if (Players.getLocal().isMoving()) {
            return;
        }
        TileObject pillar = TileObjects.getNearest(o -> "Pillar".equals(o.getName()) && !donePillars.contains(o.getWorldLocation()));
        if (pillar == null) {
            return;
        }
        if (donePillars.size() < used / 3) {
            // the pillar beside the account has just taken its third rune
            donePillars.add(pillar.getWorldLocation());
            return;
        }
        if (!Reachable.isInteractable(pillar)) {
            openLockedDoor();
            return;
        }
        int[] runes = {itemIdAirRune, itemIdWaterRune, itemIdEarthRune};
        Inventory.getFirst(runes[used % 3]).useOn(pillar);
        Time.sleepTicks(3);
    }
}
