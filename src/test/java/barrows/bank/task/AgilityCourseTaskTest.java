package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** AgilityCourseTask as the plugin's list runs it: the Gnome course kit, bought or banked, until Agility 5. */
class AgilityCourseTaskTest {
    /**
     * The tile the task walks to once it holds the course kit; tests compare the player's location
     * to it exactly.
     */
    static final WorldPoint GNOME_GATE = new WorldPoint(2461, 3383, 0);

    @BeforeEach
    void setUp() {
        // The task keeps its progress in static fields, so a queue left by one test would change
        // what the next one does.
        GameWorld.reset();
        AgilityCourseTask.started = false;
        AgilityCourseTask.requirements.clear();
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        // With the bank open, execute() banks first instead of walking.
        GameWorld.bankOpen = true;
    }

    static List<String> withdrawals() {
        // Only withdrawals are kept, in the order they happened, so deposits and walking don't
        // affect the comparisons.
        return GameWorld.actions.stream().filter(a -> a.startsWith("withdraw")).collect(Collectors.toList());
    }

    @Test
    void banksTheCourseKitAndHeadsForTheStronghold() {
        // Each item is banked at 100, more than any amount asked for, so every withdrawal shows
        // the task's own quantity.
        for (int id : new int[] {8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146}) {
            GameWorld.bank.add(new Item(id, "item " + id, 100));
        }

        new AgilityCourseTask().execute();

        assertEquals(List.of("withdraw 11980 x1", "withdraw 8007 x10", "withdraw 8008 x10", "withdraw 8010 x10",
                "withdraw 8009 x10", "withdraw 3853 x1", "withdraw 21146 x1", "withdraw 12625 x5", "withdraw 385 x15"),
                withdrawals());
        assertTrue(GameWorld.runEnabled);
        assertEquals(GNOME_GATE, GameWorld.player.getWorldLocation());
    }

    @Test
    void missingKitIsQueuedForTheGrandExchange() {
        // The bank is empty, so nothing can be withdrawn and the whole kit goes into the Grand
        // Exchange queue.
        GameWorld.inventory.add(new Item(995, "Coins", 500));

        new AgilityCourseTask().execute();

        assertEquals("depositInventory", GameWorld.actions.get(0));
        assertTrue(AgilityCourseTask.started);
        // The queue order is checked, not just which items are in it.
        assertEquals(List.of(3853, 11980, 21146, 8007, 8010, 8009, 8008, 385, 19619, 11978, 12625),
                AgilityCourseTask.requirements.stream().map(Triplet::getFirst).collect(Collectors.toList()));
    }

    @Test
    void drinksStaminaAndEatsOnTheWay() {
        // The bank is closed and the player is low on run energy and hitpoints, so the stamina
        // potion and the shark are used before the walk.
        GameWorld.bankOpen = false;
        GameWorld.runEnergy = 40;
        GameWorld.boostedLevels.put(Skill.HITPOINTS, 1);
        GameWorld.levels.put(Skill.HITPOINTS, 30);
        GameWorld.inventory.add(new Item(12625, "Stamina potion(4)", 1, "Drink"));
        GameWorld.inventory.add(new Item(385, "Shark", 5, "Eat"));
        for (int id : new int[] {8007, 8008, 8009, 3853}) GameWorld.inventory.add(new Item(id, "item " + id, 5));

        new AgilityCourseTask().execute();

        assertTrue(GameWorld.actions.get(0).startsWith("interact Stamina potion(4)"), GameWorld.actions.get(0));
        assertTrue(GameWorld.actions.get(1).startsWith("interact Shark"), GameWorld.actions.get(1));
        assertEquals(GNOME_GATE, GameWorld.player.getWorldLocation());
    }

    @Test
    void doneAtAgility5() {
        AgilityCourseTask task = new AgilityCourseTask();
        // The boundary is exactly 5: level 4 still runs the task.
        GameWorld.levels.put(Skill.AGILITY, 4);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.AGILITY, 5);
        assertTrue(task.shouldSkip());
    }
}
