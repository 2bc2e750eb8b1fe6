package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The Ranged stage: the kit for the level from the bank or the Grand Exchange, then the fight for the level. */
class BarrowsBankRoutineTest {
    /**
     * The kit carried below Ranged 30. The Ranged 30 kit further down drops 882, 841, 843 and 849.
     */
    private static final int[] LOW_KIT = {1095, 1129, 1169, 11126, 882, 841, 843, 849, 809, 379};
    private static final WorldPoint VARROCK_WEST = new WorldPoint(3185, 3440, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        // The routine and the Grand Exchange lists are static and shared, so all of them are
        // cleared for each test.
        BarrowsBankRoutine.running = false;
        BarrowsBankRoutine.plan.clear();
        GrandExchangeFlipper.itemIds.clear();
        GrandExchangeFlipper.quantities.clear();
        GrandExchangeFlipper.prices.clear();
    }

    private static void carry(int... ids) {
        // One of each id, enough for the routine to count the kit as carried.
        for (int id : ids) GameWorld.inventory.add(new Item(id, "Kit " + id, 1));
    }

    @Test
    void withTheKitItGoesToFightForItsLevel() {
        carry(LOW_KIT);
        new BarrowsBankRoutine().execute();
        assertEquals(new WorldPoint(3031, 3305, 0), GameWorld.player.getWorldLocation());

        // from Ranged 30 the fight is BarrowsTask3's, which starts at its NPC spot
        setUp();
        GameWorld.levels.put(Skill.RANGED, 30);
        carry(1095, 1129, 1169, 11126, 809, 379);
        BarrowsBankRoutine.runBankLogic();
        assertEquals(BarrowsTask3.pointNpcSpot, GameWorld.player.getWorldLocation());
    }

    @Test
    void withdrawsTheKitForTheLevelFromTheBank() {
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        for (int id : new int[]{1095, 1129, 1169, 11126, 841, 843, 849, 882, 809, 8009, 8010, 379, 12625, 1704}) {
            GameWorld.bank.add(new Item(id, "Kit " + id, 50));
        }
        // The logs make a deposit necessary, so "depositInventory" must show up.
        GameWorld.inventory.add(new Item(1511, "Logs", 1));

        BarrowsBankRoutine.runBankLogic();

        assertFalse(BarrowsBankRoutine.running);
        // 882 is withdrawn as all 50 banked.
        for (String w : new String[]{"depositInventory", "withdraw 841 x1", "withdraw 882 x50", "withdraw 1095 x1", "withdraw 8009 x10"}) {
            assertTrue(GameWorld.actions.contains(w), w);
        }
        // lobsters fill the free slots
        assertTrue(GameWorld.actions.contains("withdraw 379 x15"), GameWorld.actions.toString());
        // Nothing was missing, so running stays false and the player goes straight to the fight
        // tile.
        assertEquals(new WorldPoint(3031, 3305, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void aMissingKitIsBoughtFirst() {
        GameWorld.player.tile = VARROCK_WEST;
        GameWorld.bankOpen = true;
        // An empty bank makes the first call plan purchases, such as 11000 of 882 and 100 of 379,
        // and set running.
        BarrowsBankRoutine.runBankLogic();
        assertTrue(BarrowsBankRoutine.running);
        assertTrue(BarrowsBankRoutine.plan.stream().anyMatch(t -> t.getFirst() == 882 && t.getSecond() == 11000));
        assertTrue(BarrowsBankRoutine.plan.stream().anyMatch(t -> t.getFirst() == 379 && t.getSecond() == 100));

        // Actions are cleared so the second call's checks see only its own: it heads to the GE
        // bank tile and withdraws nothing.
        GameWorld.actions.clear();
        BarrowsBankRoutine.runBankLogic();
        assertEquals(GrandExchangeFlipper.bankTile, GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.stream().noneMatch(a -> a.startsWith("withdraw")));
    }

    @Test
    void skipsFromRangedFifty() {
        BarrowsBankRoutine task = new BarrowsBankRoutine();
        // The boundary is exactly 50: Ranged 49 still runs the routine.
        GameWorld.levels.put(Skill.RANGED, 49);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.RANGED, 50);
        assertTrue(task.shouldSkip());
    }
}
