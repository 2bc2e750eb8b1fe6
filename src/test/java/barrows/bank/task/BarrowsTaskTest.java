/*
 * Drives the Barrows stage through the chain's entry point, BarrowsAccountTask.execute, against
 * GameWorld. setUp puts the varps, the player's tile and the open bank in place so each tick
 * reaches this stage. Each test then sets varp 32 or the bank's contents and checks the inventory,
 * the player's position or the queued purchase list.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** BarrowsTask.runBarrowsSteps, the chain's stage while varp 32 is below 3. */
class BarrowsTaskTest {
    @BeforeEach
    void setUp() {
        GameWorld.reset();
        // These flags and bankItems are static, so without these resets a previous test's running
        // state or queued purchases would carry into the next test.
        BarrowsAccountTask.running = false;
        BarrowsTask.running = false;
        BarrowsTask.bankItems.clear();
        // These values for varps 65, 302 and 307 let chainTick pass the earlier stages; varp 65 at
        // 10 is the value ChainStagesTest shows as done for the Waterfall stage.
        GameWorld.varps.put(65, 10);
        GameWorld.varps.put(302, 60);
        GameWorld.varps.put(307, 5);
        // Player stands at this tile with the bank already open, so one tick can withdraw and then
        // walk.
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        GameWorld.bankOpen = true;
    }

    static void chainTick() {
        new BarrowsAccountTask().execute();
    }

    @Test
    void banksTheSuppliesAndWalksToTheManor() {
        // Every id is banked as 100, so the counts asserted below come from the task's own
        // withdrawal amounts rather than from what the bank holds.
        for (int id : new int[] {8007, 19615, 952, 273, 272, 12625, 379}) GameWorld.bank.add(new Item(id, "item " + id, 100));

        chainTick();

        // The order is the task's withdrawal order, not the bank's: 272 and 273 come out swapped
        // relative to the loop above.
        assertEquals(List.of(8007, 19615, 952, 272, 273, 12625, 379),
                GameWorld.inventory.stream().map(Item::getId).collect(Collectors.toList()));
        // Index 1 is id 19615, withdrawn as 10 of the 100 banked; index 6 is id 379, withdrawn as
        // 5.
        assertEquals(10, GameWorld.inventory.get(1).getQuantity());
        assertEquals(5, GameWorld.inventory.get(6).getQuantity());
        // Banking and walking happen in the same execute call: after one tick the player is
        // already at the manor tile.
        assertEquals(new WorldPoint(3110, 3329, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void missingSuppliesAreQueuedForTheGrandExchange() {
        // The bank is open but empty and the inventory is empty, so nothing can be withdrawn.
        chainTick();

        assertTrue(BarrowsTask.running);
        // Seven ids are queued, in an order that differs from the withdrawal order above, with
        // 8007 last.
        assertEquals(List.of(19615, 952, 273, 11980, 12625, 379, 8007),
                BarrowsTask.bankItems.stream().map(Triplet::getFirst).collect(Collectors.toList()));
        assertTrue(GameWorld.inventory.isEmpty());
    }

    @Test
    void laterStagesWalkUpTheManor() {
        // Varp 32 at 1 and at 2 each lead to a different manor tile, on plane 1 and then plane 2.
        GameWorld.varps.put(32, 1);
        chainTick();
        assertEquals(new WorldPoint(3108, 3357, 1), GameWorld.player.getWorldLocation());

        GameWorld.varps.put(32, 2);
        chainTick();
        assertEquals(new WorldPoint(3110, 3366, 2), GameWorld.player.getWorldLocation());
    }

    @Test
    void doneAtVarp32Three() {
        BarrowsTask task = new BarrowsTask();
        GameWorld.varps.put(32, 2);
        // shouldSkip turns true exactly at 3; at 2 the stage still runs.
        assertFalse(task.shouldSkip());
        GameWorld.varps.put(32, 3);
        assertTrue(task.shouldSkip());
    }
}
