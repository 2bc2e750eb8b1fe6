/*
 * Calls BankTasks.runStep and CookingActions.run directly, one call per tick, and checks the
 * recorded action strings and the player's position. Each stage keeps a static buying flag and
 * shoppingList, and GrandExchangeFlipper keeps static id, quantity and price lists; setUp clears
 * them all so that one test's purchase queue cannot leak into the next. The supply tests follow
 * one pattern: first an open, empty bank, which sets buying and fills shoppingList; then setUp
 * again and a stocked bank, from which the stage withdraws instead.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The chain's two stages written new: the Waterfall Quest (BankTasks) and Crafting to 19 (CookingActions). */
class ChainStagesTest {
    /**
     * The supply tests stand on this tile with the bank open; the Grand Exchange trip starts from
     * here.
     */
    private static final WorldPoint VARROCK_WEST = new WorldPoint(3185, 3440, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        BankTasks.buying = false;
        BankTasks.shoppingList.clear();
        CookingActions.buying = false;
        CookingActions.shoppingList.clear();
        GrandExchangeFlipper.itemIds.clear();
        GrandExchangeFlipper.quantities.clear();
        GrandExchangeFlipper.prices.clear();
    }

    /**
     * One rope and six of each of the three runes; the pillar test spends exactly six of each
     * rune.
     */
    private static void questSupplies() {
        GameWorld.inventory.add(new Item(954, "Rope", 1));
        GameWorld.inventory.add(new Item(556, "Air rune", 6));
        GameWorld.inventory.add(new Item(555, "Water rune", 6));
        GameWorld.inventory.add(new Item(557, "Earth rune", 6));
    }

    /**
     * Matches by prefix, because action strings carry target names and parameters after the verb.
     */
    private static boolean did(String prefix) {
        return GameWorld.actions.stream().anyMatch(a -> a.startsWith(prefix));
    }

    @Test
    void waterfallStepsFollowTheQuestVarp() {
        questSupplies();
        GameWorld.varps.put(65, 1);
        // At quest varp 1, a single step walks to this tile.
        BankTasks.runStep();
        assertEquals(new WorldPoint(2509, 3494, 0), GameWorld.player.getWorldLocation());

        GameWorld.varps.put(65, 2);
        // The book carries a Read action, which the step at varp 2 uses.
        GameWorld.inventory.add(new Item(292, "Book on baxtorian", 1, "Read"));
        BankTasks.runStep();
        assertTrue(GameWorld.actions.contains("interact Book on baxtorian: Read"));

        GameWorld.varps.put(65, 4);
        GameWorld.inventory.add(new Item(294, "Glarial's pebble", 1));
        GameWorld.tileObjects.add(new TileObject(1992, "Glarial's Tombstone", new WorldPoint(2559, 3445, 0)));
        // At varp 4 it takes two runSteps before the use action is recorded; the assertion message
        // prints the whole action log on failure.
        BankTasks.runStep();
        BankTasks.runStep();
        assertTrue(GameWorld.actions.contains("use Glarial's pebble on Glarial's Tombstone"), GameWorld.actions.toString());

        // armour keeps the account out of the tomb: it banks first
        GameWorld.equipment.add(new Item(1103, "Bronze chainbody", 1));
        // Clearing the log lets did() see only what this one step records.
        GameWorld.actions.clear();
        BankTasks.runStep();
        assertTrue(did("walkTo"));
        assertFalse(did("use"));

        // done at 10
        GameWorld.varps.put(65, 10);
        GameWorld.actions.clear();
        BankTasks.runStep();
        assertTrue(GameWorld.actions.isEmpty());
    }

    @Test
    void fallsPillarsTakeAnAirAWaterAndAnEarthRuneEachThenTheAmuletComesOff() {
        questSupplies();
        GameWorld.varps.put(65, 8);
        // The player starts near the six pillars placed below, which lie at y 9910 and at x from
        // 2560 to 2570.
        GameWorld.player.tile = new WorldPoint(2566, 9902, 0);
        GameWorld.equipment.add(new Item(295, "Glarial's amulet", 1, "Remove"));
        // Six pillars, two tiles apart.
        for (int i = 0; i < 6; i++) GameWorld.tileObjects.add(new TileObject(2004, "Pillar", new WorldPoint(2560 + 2 * i, 9910, 0)));
        StringBuilder runes = new StringBuilder();
        // The loop runs at most 30 steps and stops as soon as the amulet removal is recorded, so a
        // task that stalls ends the loop instead of hanging the test.
        for (int step = 0; step < 30 && !did("interact Glarial's amulet"); step++) {
            GameWorld.actions.clear();
            BankTasks.runStep();
            // Steps that record no use action, such as walking, add nothing to the rune sequence.
            if (!did("use")) continue;
            // the game takes the rune that was used
            String rune = GameWorld.actions.get(0).split(" ")[1];
            runes.append(rune.charAt(0));
            // Lowering the carried stack lets the task see each rune being spent; after six uses
            // of each rune, each stack is at zero.
            GameWorld.inventory.stream().filter(i -> i.name.startsWith(rune)).findFirst().get().quantity--;
        }
        // Eighteen letters are expected: air, water and earth in that order at each of the six
        // pillars.
        assertEquals("AWE".repeat(6), runes.toString());
        // The final iteration records only the amulet removal, because the log was cleared at the
        // start of that iteration.
        assertEquals(List.of("interact Glarial's amulet: Remove"), GameWorld.actions);
    }

    @Test
    void waterfallSuppliesComeFromTheBankOrTheGrandExchange() {
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        // The bank is empty and there are no coins, so the step queues five supplies for buying
        // and sets buying.
        BankTasks.runStep();
        assertTrue(BankTasks.buying);
        assertEquals(5, BankTasks.shoppingList.size());

        // With buying set, the next step starts the Grand Exchange trip and ends at
        // GrandExchangeFlipper.bankTile.
        BankTasks.runStep();
        assertEquals(GrandExchangeFlipper.bankTile, GameWorld.player.getWorldLocation());

        // Calling setUp again mid-test resets the statics and GameWorld before the stocked-bank
        // case.
        setUp();
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        GameWorld.bank.add(new Item(954, "Rope", 3));
        GameWorld.bank.add(new Item(556, "Air rune", 100));
        GameWorld.bank.add(new Item(555, "Water rune", 100));
        GameWorld.bank.add(new Item(557, "Earth rune", 100));
        GameWorld.bank.add(new Item(379, "Lobster", 20));
        GameWorld.bank.add(new Item(294, "Glarial's pebble", 1));
        // Coins are carried, and the step is expected to deposit the inventory before withdrawing.
        GameWorld.inventory.add(new Item(995, "Coins", 10));

        BankTasks.runStep();

        assertFalse(BankTasks.buying);
        assertTrue(GameWorld.actions.contains("depositInventory"));
        // Runes come out as 6 of the 100 banked, lobsters as 5 of 20, and the single pebble as 1.
        // buying stays false because each needed item was found.
        assertTrue(GameWorld.actions.contains("withdraw 556 x6"));
        assertTrue(GameWorld.actions.contains("withdraw 379 x5"));
        assertTrue(GameWorld.actions.contains("withdraw 294 x1"));
    }

    @Test
    void craftingSewsLeatherWithTheItemForTheLevel() {
        GameWorld.inventory.add(new Item(1733, "Needle", 1));
        GameWorld.inventory.add(new Item(1734, "Thread", 10));
        GameWorld.inventory.add(new Item(1741, "Leather", 20));

        GameWorld.levels.put(Skill.CRAFTING, 14);
        GameWorld.productionOpen = true;
        // At Crafting 14, with the production interface open, the chosen production option is #5.
        CookingActions.run();
        assertTrue(GameWorld.actions.contains("production #5"));

        GameWorld.levels.put(Skill.CRAFTING, 19);
        GameWorld.actions.clear();
        // At level 19 run records nothing at all.
        CookingActions.run();
        assertTrue(GameWorld.actions.isEmpty());
    }

    @Test
    void craftingSuppliesComeFromTheBankOrTheGrandExchange() {
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        CookingActions.run();
        assertTrue(CookingActions.buying);
        // Leather is queued as 210, while the stocked case below withdraws all 200 banked; there
        // is one entry per supply.
        assertTrue(CookingActions.shoppingList.stream().anyMatch(t -> t.getFirst() == 1741 && t.getSecond() == 210));
        assertEquals(3, CookingActions.shoppingList.size());

        setUp();
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        GameWorld.bank.add(new Item(1733, "Needle", 1));
        GameWorld.bank.add(new Item(1734, "Thread", 50));
        GameWorld.bank.add(new Item(1741, "Leather", 200));
        CookingActions.run();
        assertFalse(CookingActions.buying);
        // All 200 leather are withdrawn, and the inventory ends with exactly three stacks: needle,
        // thread and leather.
        assertTrue(GameWorld.actions.contains("withdraw 1741 x200"));
        assertEquals(3, GameWorld.inventory.size());
    }
}
