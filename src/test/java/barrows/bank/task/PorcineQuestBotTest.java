/*
 * Tests PorcineQuestBot through the chain and by calling runTask and execute directly, with the
 * quest varbit choosing the step. The bot's static buyingSupplies, missingItems and reportCount
 * are reset before each test, together with the chain's running flag and ClientState.counter.
 * atOpenBank places the player at the bank tile with the bank open and 1000 of each given id.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.GameWorld;

/** PorcineQuestBot, the chain's stage for A Porcine of Interest. */
class PorcineQuestBotTest {
    /**
     * Varbit id of the quest, read once so the tests can set its stage.
     */
    static final int PORCINE = QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId();

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        PorcineQuestBot.buyingSupplies = false;
        PorcineQuestBot.missingItems.clear();
        PorcineQuestBot.reportCount = 0;
        BarrowsAccountTask.running = false;
        ClientState.counter = 0;
    }

    /**
     * 1000 of each id, more than any withdrawal asserted here.
     */
    static void atOpenBank(int... ids) {
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        GameWorld.bankOpen = true;
        for (int id : ids) GameWorld.bank.add(new Item(id, "item " + id, 1000));
    }

    @Test
    void chainRunsPorcineWhichGearsUpAndWalksToTheStart() {
        // Reuses RecipeDwarfScriptTest's setup to bring the chain to the dwarf stage; setting that
        // quest's varbit to 60 then moves the chain on to this one.
        RecipeDwarfScriptTest.chainReachesDwarfStage();
        GameWorld.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 60);
        atOpenBank(8007, 8008, 8009, 954, 1331, 12625, 379, 11980);

        new BarrowsAccountTask().execute();

        // Eight withdrawals in the bot's own order, with 12625 as 4 and 379 as 8.
        assertEquals(List.of("withdraw 954 x1", "withdraw 1331 x1", "withdraw 8007 x10", "withdraw 8008 x10",
                "withdraw 8009 x10", "withdraw 11980 x1", "withdraw 12625 x4", "withdraw 379 x8"),
                GameWorld.actions.stream().filter(a -> a.startsWith("withdraw")).collect(Collectors.toList()));
        // After banking, item 11980 is interacted with before the walk to startPoint.
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact item 11980")), GameWorld.actions.toString());
        assertEquals(PorcineQuestBot.startPoint, GameWorld.player.getWorldLocation());
    }

    @Test
    void missingSuppliesAreQueuedForBuying() {
        atOpenBank();

        // Calls runTask directly, without going through the chain.
        PorcineQuestBot.runTask();

        assertTrue(PorcineQuestBot.buyingSupplies);
        // Seven ids are queued, in this order.
        assertEquals(List.of(954, 1331, 379, 12625, 11980, 8008, 8007),
                PorcineQuestBot.missingItems.stream().map(Triplet::getFirst).collect(Collectors.toList()));
    }

    /** Each quest stage walks to its own spot; the last one reports the milestone once. */
    @ParameterizedTest
    @CsvSource({"5, 3036, 3294", "10, 3148, 3347", "35, 3091, 3265"})
    void questStageWalksToItsSpot(int stage, int x, int y) {
        GameWorld.varbits.put(PORCINE, stage);
        GameWorld.inventory.add(new Item(954, "Rope", 1));

        // Two executes per stage: the player must end at the stage's spot, and at 35 the second
        // run must not report again, so reportCount stays at 1.
        new PorcineQuestBot().execute();
        new PorcineQuestBot().execute();

        assertEquals(new WorldPoint(x, y, 0), GameWorld.player.getWorldLocation());
        assertEquals(stage == 35 ? 1 : 0, PorcineQuestBot.reportCount);
    }

    @Test
    void skipsOnceTheQuestIsDone() {
        PorcineQuestBot task = new PorcineQuestBot();
        // Stage 35 still runs; at 40 the task skips.
        GameWorld.varbits.put(PORCINE, 35);
        assertFalse(task.shouldSkip());
        GameWorld.varbits.put(PORCINE, 40);
        assertTrue(task.shouldSkip());
    }
}
