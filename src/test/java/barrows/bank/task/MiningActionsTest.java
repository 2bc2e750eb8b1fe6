/*
 * Tests MiningActions through runBarrowsRoutine for the quiz, study and banking steps, and through
 * execute for the trip, with varps 1014 and 1010 selecting the step. widget() adds a child of
 * group 533 with a click point, so the chosen answer shows up as "click x,y" in the log and tells
 * which child was picked. The supply test follows the empty-bank then stocked-bank pattern, with
 * setUp in between.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.Item;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The museum stage: its quiz answered from BarrowsChest, its supplies, its walk and its gate. */
class MiningActionsTest {
    /**
     * The quiz tests place the player on this tile, where the widgets are answered.
     */
    private static final WorldPoint LIZARD_DISPLAY = new WorldPoint(1757, 4939, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        // Run is on by default; the trip test turns it off to check that the task turns it back
        // on.
        GameWorld.runEnabled = true;
        MiningActions.buyingSupplies = false;
        MiningActions.bankRequests.clear();
    }

    private static Widget widget(int child, String text, int x, int y) {
        // All children are in group 533; the tests put the question in child 28 and the answers in
        // the children after it.
        Widget w = new Widget(533, child, text);
        w.clickPoint = new Point(x, y);
        GameWorld.widgets.add(w);
        return w;
    }

    @Test
    void answersTheQuizQuestionFromTheEnum() {
        // Varp 1014 at 1 and varp 1010 at 2048 bring the routine to the quiz step at this display.
        GameWorld.varps.put(1014, 1);
        GameWorld.varps.put(1010, 2048);
        GameWorld.player.tile = LIZARD_DISPLAY;
        widget(28, "How many eyes does a lizard have?", 0, 0);
        widget(29, "Two.", 10, 10);
        widget(30, "Three.", 20, 20);
        widget(31, "Four.", 30, 30);

        MiningActions.runBarrowsRoutine();

        // Only the "Three." child at 20,20 is clicked; the other two answers are left alone.
        assertEquals(java.util.List.of("click 20,20"), GameWorld.actions);
    }

    @Test
    void anUnknownQuestionOrAMissingAnswerClicksNothing() {
        GameWorld.varps.put(1014, 1);
        GameWorld.varps.put(1010, 2048);
        GameWorld.player.tile = LIZARD_DISPLAY;
        // For an unknown question nothing is clicked, even though an answer child is shown.
        Widget question = widget(28, "What is the capital of Misthalin?", 0, 0);
        widget(29, "Three.", 10, 10);
        MiningActions.runBarrowsRoutine();
        assertTrue(GameWorld.actions.isEmpty());

        // the question is matched whatever its case; without its answer shown nothing is clicked
        question.text = "HOW DOES A LIZARD REGULATE BODY HEAT?";
        MiningActions.runBarrowsRoutine();
        assertTrue(GameWorld.actions.isEmpty());
        // The padded text still matches, so spaces around the answer do not stop the click.
        widget(30, "  Sunlight. ", 40, 40);
        MiningActions.runBarrowsRoutine();
        assertEquals(java.util.List.of("click 40,40"), GameWorld.actions);
    }

    @Test
    void walksToEachDisplayAndStudiesIt() {
        GameWorld.varps.put(1014, 1);
        // Varp 1010 at 2052 sends the routine to a display object.
        GameWorld.varps.put(1010, 2052);
        GameWorld.tileObjects.add(new TileObject(24615, "Display", new WorldPoint(1777, 4960, 0), "Study"));

        MiningActions.runBarrowsRoutine();

        // The player ends one tile south of the display at 1777,4960 and studies it.
        assertEquals(new WorldPoint(1777, 4959, 0), GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Display")), GameWorld.actions.toString());
    }

    @Test
    void carriedSuppliesTakeItToTheMuseum() {
        GameWorld.inventory.add(new Item(12625, "Stamina potion(4)", 1));
        GameWorld.inventory.add(new Item(8007, "Varrock teleport", 10));
        // Run starts off, and a single execute both turns it on and reaches the museum tile with
        // 12625 and 8007 carried.
        GameWorld.runEnabled = false;

        new MiningActions().execute();

        assertTrue(GameWorld.runEnabled);
        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void walksOnToTheMuseumFromTwentyTilesAway() {
        GameWorld.inventory.add(new Item(12625, "Stamina potion(4)", 1));
        GameWorld.inventory.add(new Item(8007, "Varrock teleport", 10));
        // The player starts twenty tiles south of the museum tile and still reaches it in one
        // execute.
        GameWorld.player.tile = new WorldPoint(1758, 4935, 0);

        new MiningActions().execute();

        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void suppliesComeFromTheBankOrTheGrandExchange() {
        GameWorld.player.tile = new WorldPoint(3185, 3440, 0);
        GameWorld.bankOpen = true;
        // With an empty bank, three requests are queued, with 8007 asked for as 40.
        MiningActions.runBarrowsRoutine();
        assertTrue(MiningActions.buyingSupplies);
        assertEquals(3, MiningActions.bankRequests.size());
        assertTrue(MiningActions.bankRequests.stream().anyMatch(t -> t.getFirst() == 8007 && t.getSecond() == 40));

        setUp();
        GameWorld.player.tile = new WorldPoint(3185, 3440, 0);
        GameWorld.bankOpen = true;
        GameWorld.bank.add(new Item(8007, "Varrock teleport", 50));
        GameWorld.bank.add(new Item(12625, "Stamina potion(4)", 8));
        MiningActions.runBarrowsRoutine();
        assertFalse(MiningActions.buyingSupplies);
        // Withdraws 10 of the 50 banked and 5 of the 8.
        assertTrue(GameWorld.actions.contains("withdraw 8007 x10"));
        assertTrue(GameWorld.actions.contains("withdraw 12625 x5"));
        // and straight on to the museum
        assertEquals(new WorldPoint(1758, 4955, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void skipsOnceTheQuizIsDoneAndHunterIsNine() {
        MiningActions task = new MiningActions();
        // Skipping needs both varp 1010 at 2076 and Hunter at 9; Hunter 8 alone or varp 2074 alone
        // makes the stage run.
        GameWorld.varps.put(1010, 2076);
        GameWorld.levels.put(Skill.HUNTER, 9);
        assertTrue(task.shouldSkip());
        GameWorld.levels.put(Skill.HUNTER, 8);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.HUNTER, 9);
        GameWorld.varps.put(1010, 2074);
        assertFalse(task.shouldSkip());
    }
}
