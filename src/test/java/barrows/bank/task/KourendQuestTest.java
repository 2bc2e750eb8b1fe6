/*
 * Runs the chain through BarrowsAccountTask.execute, with setUp putting in place the varps, skill
 * levels and quest varbits at which the earlier stages are done. The chain then reaches X Marks
 * the Spot and, once that quest is complete, Client of Kourend. quests() sets the two quest
 * varbits, bank() opens the bank with 100 of each id, and withdrawals() filters the action log so
 * tests can compare withdrawal order and amounts.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The chain's Client of Kourend stage (ClientOfKourendQuest.process), which first runs X Marks the Spot (XMarksTask). */
class KourendQuestTest {
    /**
     * The X Marks route ends at this tile, and the first Client of Kourend step walks to it.
     */
    static final WorldPoint VEOS = new WorldPoint(3054, 3246, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        BarrowsAccountTask.running = false;
        XMarksTask.buyingSupplies = false;
        XMarksTask.bankPlan.clear();
        ClientOfKourendQuest.buyingSupplies = false;
        ClientOfKourendQuest.missingItems.clear();
        // Each pair is a varp id and its value. Varp 1010 at 2076 together with Hunter 9 is the
        // state in which MiningActions.shouldSkip returns true.
        for (int[] varp : new int[][] {{65, 10}, {302, 60}, {307, 5}, {32, 3}, {1010, 2076}}) GameWorld.varps.put(varp[0], varp[1]);
        GameWorld.levels.put(Skill.CRAFTING, 19);
        GameWorld.levels.put(Skill.WOODCUTTING, 35);
        GameWorld.levels.put(Skill.RANGED, 50);
        GameWorld.levels.put(Skill.HUNTER, 9);
        // Porcine at 40 is the value PorcineQuestBotTest shows as done, and 60 is the dwarf value
        // that test sets to pass that stage.
        GameWorld.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 60);
        GameWorld.varbits.put(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId(), 40);
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
    }

    static void quests(int xMarks, int kourend) {
        GameWorld.varbits.put(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), xMarks);
        GameWorld.varbits.put(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId(), kourend);
    }

    static List<String> withdrawals() {
        return GameWorld.actions.stream().filter(a -> a.startsWith("withdraw")).collect(Collectors.toList());
    }

    /**
     * Each id is banked as 100, more than any withdrawal amount asserted.
     */
    static void bank(int... ids) {
        GameWorld.bankOpen = true;
        for (int id : ids) GameWorld.bank.add(new Item(id, "item " + id, 100));
    }

    @Test
    void xMarksTheSpotBanksTheDigKit() {
        quests(0, 0);
        bank(11978, 8008, 12625, 8007, 379, 952, 8009, 11980);

        new BarrowsAccountTask().execute();

        // Withdrawals follow XMarksTask's order, not the bank's, and each banked id is taken, with
        // 12625 as 4 and 379 as 10.
        assertEquals(List.of("withdraw 8008 x10", "withdraw 952 x1", "withdraw 8009 x10", "withdraw 8007 x5",
                "withdraw 11978 x1", "withdraw 12625 x4", "withdraw 379 x10", "withdraw 11980 x1"), withdrawals());
    }

    @Test
    void xMarksTheSpotWalksToEachDigSpotThenToVeos() {
        // Stages 2 to 6 each lead to one walk, so filtering the log to walks gives five entries in
        // quest order.
        for (int stage = 2; stage <= 6; stage++) {
            quests(stage, 0);
            new BarrowsAccountTask().execute();
        }
        assertEquals(List.of("walkTo 3230,3209,0", "walkTo 3203,3212,0", "walkTo 3109,3264,0", "walkTo 3078,3259,0",
                "walkTo " + VEOS), GameWorld.actions.stream().filter(a -> a.startsWith("walkTo")).collect(Collectors.toList()));
    }

    @Test
    void clientOfKourendBanksItsKitOnceXMarksIsDone() {
        // At X Marks 8 the chain moves on to Client of Kourend, which withdraws five items.
        quests(8, 0);
        bank(8007, 8009, 314, 12625, 379);

        new BarrowsAccountTask().execute();

        assertEquals(List.of("withdraw 8007 x10", "withdraw 8009 x10", "withdraw 314 x1", "withdraw 12625 x5",
                "withdraw 379 x5"), withdrawals());
    }

    @Test
    void clientOfKourendQueuesWhatAnEmptyBankLacks() {
        quests(8, 0);
        // Called with no ids, bank() just opens an empty bank.
        bank();

        new BarrowsAccountTask().execute();

        assertTrue(ClientOfKourendQuest.buyingSupplies);
        // The five kit ids are queued in an order different from the withdrawal order above.
        assertEquals(List.of(314, 12625, 11980, 8007, 8009),
                ClientOfKourendQuest.missingItems.stream().map(Triplet::getFirst).collect(Collectors.toList()));
    }

    @Test
    void clientOfKourendSailsWithVeosThenWalksToTheQuestSpots() {
        quests(8, 2);
        new BarrowsAccountTask().execute();
        assertEquals(VEOS, GameWorld.player.getWorldLocation());

        // The player is moved by hand before the next tick; from this tile the same stage walks to
        // a different spot, so the route depends on position as well as on the varbit.
        GameWorld.player.tile = new WorldPoint(1640, 3670, 0);
        new BarrowsAccountTask().execute();
        assertEquals(new WorldPoint(1825, 3690, 0), GameWorld.player.getWorldLocation());

        quests(8, 4);
        new BarrowsAccountTask().execute();
        assertEquals(new WorldPoint(1712, 3883, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void doneOnceEachQuestIsComplete() {
        // Stage 7 and stage 8 still run; 8 and 9 are the done values for X Marks and Kourend.
        quests(7, 8);
        assertFalse(new XMarksTask().shouldSkip());
        assertFalse(new ClientOfKourendQuest().shouldSkip());
        quests(8, 9);
        assertTrue(new XMarksTask().shouldSkip());
        assertTrue(new ClientOfKourendQuest().shouldSkip());
        // Carrying item 23072 makes XMarksTask run again even though its quest varbit is at the
        // done value.
        GameWorld.inventory.add(new Item(23072, "Antique lamp", 1));
        assertFalse(new XMarksTask().shouldSkip());
    }
}
