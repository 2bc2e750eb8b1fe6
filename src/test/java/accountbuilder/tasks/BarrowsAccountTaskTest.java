package accountbuilder.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.task.BankTasks;
import barrows.bank.task.CookingActions;
import barrows.bank.task.GrandExchangeFlipper;
import barrows.bank.task.MiningActions;
import barrows.bank.task.WoodcuttingActions;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The quest chain as the plugin's list runs it: the stage it picks, its buying branch and its own last quest. */
class BarrowsAccountTaskTest {
    private static final int AM = QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId();
    private static final WorldPoint VARROCK_WEST = new WorldPoint(3185, 3440, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.runEnabled = true;
        BarrowsAccountTask.running = false;
        BarrowsAccountTask.bankRequests.clear();
        BankTasks.buying = false;
        CookingActions.buying = false;
        WoodcuttingActions.banking = false;
        MiningActions.buyingSupplies = false;
        GrandExchangeFlipper.itemIds.clear();
        GrandExchangeFlipper.quantities.clear();
        GrandExchangeFlipper.prices.clear();
    }

    /** Marks the chain's first {@code stages} stages done, in the chain's order. */
    private static void done(int stages) {
        if (stages > 0) GameWorld.varps.put(65, 10);
        if (stages > 1) { GameWorld.varps.put(302, 60); GameWorld.varps.put(307, 5); }
        if (stages > 2) GameWorld.varps.put(32, 3);
        if (stages > 3) GameWorld.levels.put(Skill.CRAFTING, 19);
        if (stages > 4) GameWorld.levels.put(Skill.WOODCUTTING, 35);
        if (stages > 5) GameWorld.levels.put(Skill.RANGED, 50);
        if (stages > 6) { GameWorld.varps.put(1010, 2076); GameWorld.levels.put(Skill.HUNTER, 9); }
        if (stages > 7) GameWorld.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 60);
        if (stages > 8) GameWorld.varbits.put(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId(), 40);
        if (stages > 9) GameWorld.varbits.put(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId(), 9);
    }

    private static void carry(String name, int... ids) {
        for (int id : ids) GameWorld.inventory.add(new Item(id, name + id, 10));
    }

    /** Runs the chain once from a fresh world with the given stages done and returns where the player ends. */
    private static WorldPoint runAt(int stages, int... carried) {
        GameWorld.reset();
        GameWorld.runEnabled = true;
        GameWorld.player.tile = new WorldPoint(3000, 3000, 0);
        done(stages);
        carry("item", carried);
        assertEquals(100, new BarrowsAccountTask().execute());
        return GameWorld.player.getWorldLocation();
    }

    @Test
    void lastQuestWithdrawsItsSuppliesAndSetsOut() {
        done(10);
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        for (int id : new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621, 8010, 1931, 552, 995}) {
            GameWorld.bank.add(new Item(id, "b" + id, 100_000));
        }
        carry("junk", 1);

        new BarrowsAccountTask().execute();

        assertTrue(GameWorld.actions.contains("depositInventory"));
        for (String w : new String[]{"withdraw 12625 x4", "withdraw 10496 x1", "withdraw 19621 x15", "withdraw 552 x1", "withdraw 995 x5000"}) {
            assertTrue(GameWorld.actions.contains(w), w);
        }
        assertEquals(15, GameWorld.inventory.stream().filter(i -> i.id == 19621).findFirst().orElseThrow().quantity);
        // with the quest items carried it goes on to the quest's start
        assertEquals(new WorldPoint(3093, 3358, 0), GameWorld.player.getWorldLocation());
        assertFalse(BarrowsAccountTask.running);
    }

    @Test
    void picksTheStageTheStateCallsFor() {
        // Waterfall Quest (varp 65 < 10): supplies carried, so to Almera
        assertEquals(new WorldPoint(2521, 3495, 0), runAt(0, 954, 556, 555, 557, 379));
        // Crafting below 19: sews leather
        runAt(3, 1733, 1734, 1741);
        assertTrue(GameWorld.actions.contains("use item1733 on item1741"), GameWorld.actions.toString());
        // Woodcutting below 35: axes carried, to the trees
        assertEquals(new WorldPoint(3157, 3374, 0), runAt(4, 1351, 1353, 1355, 1357, 1359));
        // Ranged below 50: kit carried, to the fighting area
        assertEquals(new WorldPoint(3031, 3305, 0), runAt(5, 1095, 1129, 1169, 11126, 882, 841, 843, 849, 809, 379));
        // museum quiz (varp 1010 < 2076): to the museum
        assertEquals(new WorldPoint(1758, 4955, 0), runAt(6, 12625, 8007));
        // Hunter below 9 keeps the museum stage
        GameWorld.reset();
        done(10);
        GameWorld.levels.put(Skill.HUNTER, 8);
        carry("item", 12625, 8007);
        new BarrowsAccountTask().execute();
        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.getWorldLocation());
        // all stages done: Animal Magnetism, quest items carried, to its start
        assertEquals(new WorldPoint(3093, 3358, 0), runAt(10, 8007, 1355, 12625, 1718, 10496, 19615, 19621));
    }

    @Test
    void missingSuppliesAreBoughtBeforeTheQuestGoesOn() {
        done(10);
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;

        new BarrowsAccountTask().execute();

        assertTrue(BarrowsAccountTask.running);
        assertTrue(BarrowsAccountTask.bankRequests.stream().anyMatch(t -> t.getFirst() == 10496 && t.getSecond() == 1));
        assertTrue(BarrowsAccountTask.bankRequests.stream().anyMatch(t -> t.getFirst() == 8007 && t.getSecond() == 40));

        GameWorld.actions.clear();
        new BarrowsAccountTask().execute();

        // the list goes to the Grand Exchange flipper, and no stage or withdrawal runs meanwhile
        assertEquals(GrandExchangeFlipper.bankTile, GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.stream().noneMatch(a -> a.startsWith("withdraw")));
        assertTrue(BarrowsAccountTask.running);
    }

    @Test
    void whatTheListBuysPassesTheBanksOwnCheck() {
        done(10);
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        new BarrowsAccountTask().execute();

        // the Grand Exchange delivers the list; the next bank visit takes the supplies instead of buying again
        BarrowsAccountTask.bankRequests.forEach(t -> GameWorld.bank.add(new Item(t.getFirst(), "b" + t.getFirst(), t.getSecond())));
        BarrowsAccountTask.bankRequests.clear();
        BarrowsAccountTask.running = false;
        new BarrowsAccountTask().execute();

        assertTrue(BarrowsAccountTask.bankRequests.isEmpty());
        assertTrue(GameWorld.actions.contains("withdraw 1931 x4"), GameWorld.actions.toString());
    }

    @Test
    void buyingEndsWhenTheListIsEmpty() {
        BarrowsAccountTask.running = true;
        done(10);
        GameWorld.player.tile = new WorldPoint(3000, 3000, 0);
        carry("item", 8007, 1355, 12625, 1718, 10496, 19615, 19621);

        new BarrowsAccountTask().execute();

        assertFalse(BarrowsAccountTask.running);
        assertEquals(new WorldPoint(3093, 3358, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void animalMagnetismBuysTheShopItemOnceStarted() {
        done(10);
        GameWorld.varbits.put(AM, 10);
        GameWorld.equipment.add(new Item(552, "Ghostspeak amulet", 1));
        GameWorld.shopOpen = true;

        new BarrowsAccountTask().execute();

        assertEquals(new WorldPoint(2797, 3414, 0), GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.contains("shop buyFive 4286"));
        assertEquals(5, GameWorld.inventory.get(0).quantity, "bought five");
    }

    @Test
    void leavesTheListOnceAnimalMagnetismIsDone() {
        BarrowsAccountTask task = new BarrowsAccountTask();
        GameWorld.varbits.put(AM, 230);
        assertFalse(task.shouldSkip());
        GameWorld.varbits.put(AM, 240);
        assertTrue(task.shouldSkip());

        // at 240 the chain runs no stage at all
        task.execute();
        assertTrue(GameWorld.actions.stream().noneMatch(a -> a.startsWith("walkTo")), GameWorld.actions.toString());
    }
}
