package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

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
    private static final int QUEST_VARP = 65;
    private static final int ROPE = 954, AIR_RUNE = 556, WATER_RUNE = 555, EARTH_RUNE = 557, LOBSTER = 379;
    /** Item, amount to carry, amount to buy when the bank lacks it, price, 1 if the quest cannot go on without it. */
    private static final int[][] SUPPLIES = {
            {ROPE, 1, 1, 500, 1},
            {AIR_RUNE, 6, 6, 50, 1},
            {WATER_RUNE, 6, 6, 50, 1},
            {EARTH_RUNE, 6, 6, 50, 1},
            {LOBSTER, 5, 10, 500, 0},
    };
    private static final String BOOK = "Book on baxtorian", PEBBLE = "Glarial's pebble",
            AMULET = "Glarial's amulet", URN = "Glarial's urn", KEY = "Key";
    /** Quest items taken back out of the bank after depositing the inventory. */
    private static final String[] QUEST_ITEMS = {BOOK, PEBBLE, AMULET, URN};
    /** Dialog options of the quest's conversations. */
    private static final String[] QUEST_OPTIONS = {"How can I help?", "Could I take this old pebble?", "Yes."};

    private static final WorldPoint ALMERA = new WorldPoint(2521, 3495, 0);
    private static final WorldPoint RAFT = new WorldPoint(2509, 3494, 0);
    private static final WorldPoint HUDON = new WorldPoint(2511, 3484, 0);
    private static final WorldPoint BOOKCASE = new WorldPoint(2519, 3426, 1);
    private static final WorldPoint GOLRIE = new WorldPoint(2514, 9580, 0);
    private static final WorldPoint TOMBSTONE = new WorldPoint(2559, 3444, 0);
    private static final WorldPoint ROCK = new WorldPoint(2512, 3468, 0);
    private static final WorldPoint LEDGE = new WorldPoint(2511, 3463, 0);
    private static final WorldArea HUDON_ISLAND = new WorldArea(2509, 3476, 8, 10, 0);
    private static final WorldArea FALLS_DUNGEON = new WorldArea(2555, 9855, 60, 70, 0);

    public static List<Triplet> shoppingList = new ArrayList<>();
    public static boolean buying = false;
    /** The six pillars of the falls: those done, the one being filled, the rune counts when it was picked, and tries without a rune used. */
    private static final int PILLARS = 6;
    private static final List<WorldPoint> donePillars = new ArrayList<>();
    private static WorldPoint currentPillar = null;
    private static int[] pillarBaseline = new int[3];
    private static int lastRuneTotal = -1;
    private static int pillarTries = 0;

    public static void runStep() {
        if (buying) {
            AccBuilderBarrows.currentAction = "Buying Waterfall Quest supplies";
            GrandExchangeFlipper.flipOffers(shoppingList);
            if (shoppingList.size() < 1) {
                System.out.println("Waterfall Quest supplies bought");
                buying = false;
            }
            return;
        }
        int stage = DistanceCalc.getVarp(QUEST_VARP);
        if (stage >= 10) {
            return;
        }
        if (DistanceCalc.hitpointsPercent() < 50 && Inventory.contains(LOBSTER)) {
            Inventory.getFirst(LOBSTER).interact("Eat");
            Time.sleepTicks(2);
        }
        if (Dialog.isOpen()) {
            DialogHelper.handleDialog(QUEST_OPTIONS);
            return;
        }
        if (needsBank(stage)) {
            bankForSupplies();
            return;
        }
        switch (stage) {
            case 0:
                talkAt(ALMERA, "Almera");
                break;
            case 1:
                if (onIsland()) {
                    talkAt(HUDON, "Hudon");
                } else {
                    interactAt(RAFT, "Log raft", "Board");
                }
                break;
            case 2:
                if (leaveIsland()) {
                    break;
                }
                if (Inventory.contains(BOOK)) {
                    AccBuilderBarrows.currentAction = "Reading the book on Baxtorian";
                    Inventory.getFirst(BOOK).interact("Read");
                    Time.sleepTicks(2);
                } else {
                    interactAt(BOOKCASE, "Bookcase", "Search");
                }
                break;
            case 3:
                if (leaveIsland()) {
                    break;
                }
                NPC golrie = NPCs.getNearest("Golrie");
                if (here().distanceTo(GOLRIE) <= 8 && golrie != null && !Reachable.isInteractable(golrie)) {
                    openLockedDoor();
                } else {
                    talkAt(GOLRIE, "Golrie");
                }
                break;
            default:
                boolean hasAmulet = Inventory.contains(AMULET) || Equipment.contains(AMULET);
                if (inFallsDungeon() || hasAmulet && Inventory.contains(URN)) {
                    waterfall();
                } else {
                    glarialsTomb();
                }
                break;
        }
    }

    private static WorldPoint here() {
        return Players.getLocal().getWorldLocation();
    }

    private static boolean onIsland() {
        return HUDON_ISLAND.contains(here());
    }

    private static boolean inFallsDungeon() {
        return FALLS_DUNGEON.contains(here());
    }

    private static boolean inTomb() {
        return here().getY() > 6400 && !inFallsDungeon() && TileObjects.getNearest("Glarial's Tomb") != null;
    }

    private static boolean hasSupplies() {
        for (int[] supply : SUPPLIES) {
            if (supply[4] == 1 && Inventory.getCount(supply[0]) < supply[1]) {
                return false;
            }
        }
        return true;
    }

    /** Bank when the supplies are missing, or when armour would keep the account out of Glarial's tomb. */
    private static boolean needsBank(int stage) {
        if (inFallsDungeon() || inTomb() || here().distanceTo(ROCK) <= 1 || here().distanceTo(LEDGE) <= 2) {
            return false;
        }
        if (!hasSupplies()) {
            return true;
        }
        return stage >= 4 && !Inventory.contains(URN) && Equipment.getAll().size() > 0;
    }

    /** Walks to the nearest bank, opens it and deposits everything; true once the bank is open and emptied. */
    static boolean emptyAtBank(String supplies) {
        BankLocation bank = BankLocation.getNearest();
        if (bank == null) {
            return false;
        }
        if (!bank.getArea().contains(here())) {
            AccBuilderBarrows.currentAction = "Walking to the bank for " + supplies;
            BankActions.walkToBank(bank);
            return false;
        }
        if (!Bank.isOpen()) {
            AccBuilderBarrows.currentAction = "Opening the bank";
            BankActions.openNearestBank();
            Time.sleepUntil(Bank::isOpen, 5000);
        }
        if (!Bank.isOpen()) {
            return false;
        }
        AccBuilderBarrows.currentAction = "Withdrawing " + supplies;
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
        if (!emptyAtBank("quest supplies")) {
            return;
        }
        shoppingList.clear();
        for (int[] supply : SUPPLIES) {
            if (!Bank.contains(supply[0]) || Bank.getFirst(supply[0]).getQuantity() < supply[1]) {
                shoppingList.add(new Triplet(supply[0], supply[2], supply[3]));
            }
        }
        if (shoppingList.size() > 0) {
            System.out.println("Waterfall Quest supplies missing from the bank: " + shoppingList.size());
            buying = true;
            return;
        }
        for (int[] supply : SUPPLIES) {
            Bank.withdraw(supply[0], supply[1], Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(1);
        }
        for (String name : QUEST_ITEMS) {
            if (Bank.contains(name)) {
                Bank.withdraw(name, 1, Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(1);
            }
        }
    }

    /** Walks to the NPC's spot, then talks to it through the quest's options. */
    private static void talkAt(WorldPoint tile, String npc) {
        if (here().distanceTo(tile) > 5) {
            AccBuilderBarrows.currentAction = "Walking to " + npc;
            Movement.walkTo(tile);
            Time.sleepTicks(1);
            return;
        }
        AccBuilderBarrows.currentAction = "Talking to " + npc;
        DialogHelper.talkToNpc(npc, QUEST_OPTIONS);
    }

    /** Walks to the object's spot (when a tile is given), then interacts with the nearest such object. */
    private static void interactAt(WorldPoint tile, String object, String... actions) {
        if (tile != null && here().distanceTo(tile) > 5) {
            AccBuilderBarrows.currentAction = "Walking to " + object;
            Movement.walkTo(tile);
            Time.sleepTicks(1);
            return;
        }
        TileObject target = TileObjects.getNearest(object);
        if (target != null) {
            AccBuilderBarrows.currentAction = actions[0] + " " + object;
            target.interact(actions);
            Time.sleepTicks(3);
        }
    }

    /** Uses the item on the nearest such object. */
    private static void useOn(Item item, String object) {
        TileObject target = TileObjects.getNearest(object);
        if (item != null && target != null) {
            AccBuilderBarrows.currentAction = "Using " + item.getName() + " on " + object;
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

    /** A locked door between the account and its target: find the key in a crate, then use it on the door. */
    private static void openLockedDoor() {
        if (!Inventory.contains(KEY)) {
            interactAt(null, "Crate", "Search");
        } else {
            useOn(Inventory.getFirst(KEY), "Door");
        }
    }

    /** Into Glarial's tomb with her pebble, for her amulet and urn. */
    private static void glarialsTomb() {
        if (inTomb()) {
            if (!Inventory.contains(AMULET)) {
                interactAt(null, "Chest", "Search", "Open");
            } else {
                interactAt(null, "Glarial's Tomb", "Search");
            }
            return;
        }
        if (leaveIsland()) {
            return;
        }
        if (here().distanceTo(TOMBSTONE) > 5) {
            AccBuilderBarrows.currentAction = "Walking to Glarial's tombstone";
            Movement.walkTo(TOMBSTONE);
            Time.sleepTicks(1);
            return;
        }
        useOn(Inventory.getFirst(PEBBLE), "Glarial's Tombstone");
    }

    /** Down the river to the falls, through the ledge door, then runes on the pillars, amulet on the statue, urn on the chalice. */
    private static void waterfall() {
        if (inFallsDungeon()) {
            insideFalls();
            return;
        }
        if (inTomb()) {
            interactAt(null, "Ladder", "Climb-up");
            return;
        }
        if (Inventory.contains(AMULET) && !Equipment.contains(AMULET)) {
            AccBuilderBarrows.currentAction = "Wearing Glarial's amulet";
            Inventory.getFirst(AMULET).interact("Wear");
            Time.sleepTicks(1);
            return;
        }
        if (here().distanceTo(LEDGE) <= 2) {
            interactAt(null, "Door", "Open");
        } else if (here().distanceTo(ROCK) <= 1) {
            useOn(Inventory.getFirst(ROPE), "Dead tree");
        } else if (onIsland()) {
            useOn(Inventory.getFirst(ROPE), "Rock");
        } else {
            interactAt(RAFT, "Log raft", "Board");
        }
    }

    private static void insideFalls() {
        if (donePillars.size() < PILLARS) {
            placeRunes();
            return;
        }
        if (Equipment.contains(AMULET)) {
            AccBuilderBarrows.currentAction = "Removing Glarial's amulet";
            Item worn = Equipment.getFirst(i -> AMULET.equals(i.getName()));
            if (worn != null) {
                worn.interact("Remove");
                Time.sleepTicks(1);
            }
        } else if (Inventory.contains(AMULET)) {
            useOn(Inventory.getFirst(AMULET), "Statue of Glarial");
        } else if (Inventory.contains(URN)) {
            useOn(Inventory.getFirst(URN), "Chalice");
        }
    }

    /** Each pillar takes an air, a water and an earth rune; a pillar is done when all three are used or it takes none. */
    private static void placeRunes() {
        if (Players.getLocal().isMoving()) {
            return;
        }
        int[] counts = {Inventory.getCount(AIR_RUNE), Inventory.getCount(WATER_RUNE), Inventory.getCount(EARTH_RUNE)};
        int total = counts[0] + counts[1] + counts[2];
        if (currentPillar == null) {
            TileObject next = TileObjects.getNearest(o -> "Pillar".equals(o.getName()) && !donePillars.contains(o.getWorldLocation()));
            if (next == null) {
                return;
            }
            currentPillar = next.getWorldLocation();
            pillarBaseline = counts;
            pillarTries = 0;
        }
        if (total != lastRuneTotal) {
            pillarTries = 0;
            lastRuneTotal = total;
        }
        int[] runes = {AIR_RUNE, WATER_RUNE, EARTH_RUNE};
        int rune = -1;
        for (int i = 0; i < runes.length && rune < 0; i++) {
            if (counts[i] == pillarBaseline[i] && counts[i] > 0) {
                rune = runes[i];
            }
        }
        TileObject pillar = TileObjects.getNearest(o -> "Pillar".equals(o.getName()) && o.getWorldLocation().equals(currentPillar));
        if (rune < 0 || pillarTries >= 3 || pillar == null) {
            donePillars.add(currentPillar);
            currentPillar = null;
            return;
        }
        if (!Reachable.isInteractable(pillar)) {
            openLockedDoor();
            return;
        }
        AccBuilderBarrows.currentAction = "Placing runes on the pillars";
        Inventory.getFirst(rune).useOn(pillar);
        pillarTries++;
        Time.sleepTicks(3);
    }
}
