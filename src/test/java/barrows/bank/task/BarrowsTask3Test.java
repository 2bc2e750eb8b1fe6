package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** BarrowsTask3's banking-and-travel step, which BarrowsBankRoutine runs at Ranged 30 in the chain's Ranged stage. */
class BarrowsTask3Test {
    static final WorldPoint CRAB_SPOT = new WorldPoint(1776, 3468, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        BarrowsAccountTask.running = false;
        BarrowsBankRoutine.running = false;
        // Counters and the timer are static. lastTickTime is set to now so the interval starts
        // fresh.
        BarrowsTask3.logCount = 1;
        BarrowsTask3.hopCount = 0;
        BarrowsTask3.lastTickTime = System.currentTimeMillis();
        // Varps 302 and 307 are past BarrowsScript's finish, and Ranged 30 hands the Ranged stage
        // to BarrowsTask3.
        for (int[] v : new int[][] {{65, 10}, {302, 60}, {307, 5}, {32, 3}}) GameWorld.varps.put(v[0], v[1]);
        GameWorld.levels.put(Skill.CRAFTING, 19);
        GameWorld.levels.put(Skill.WOODCUTTING, 35);
        GameWorld.levels.put(Skill.RANGED, 30);
        // The gear is worn and 10 lobsters are carried, so no banking is needed.
        for (int id : new int[] {1095, 1129, 1169, 11126, 809}) GameWorld.equipment.add(new Item(id, "gear " + id, 1));
        GameWorld.inventory.add(new Item(379, "Lobster", 10, "Eat"));
    }

    static void chainTick() {
        new BarrowsAccountTask().execute();
    }

    @Test
    void travelsToTheBoatAndHopsOnce() {
        // The first tick travels to the boat and hops; the second must not hop again.
        chainTick();
        assertEquals(new WorldPoint(3054, 3246, 0), GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.contains("hop null"));

        GameWorld.actions.clear();
        chainTick();
        assertFalse(GameWorld.actions.contains("hop null"));
    }

    @Test
    void walksToTheSpotOnceAcross() {
        // This tile counts as already across, so it walks straight to the spot.
        GameWorld.player.tile = new WorldPoint(1700, 3500, 0);
        chainTick();
        assertEquals(CRAB_SPOT, GameWorld.player.getWorldLocation());
    }

    @Test
    void afterTheIntervalWalksAwayAndRestartsTheTimer() {
        GameWorld.player.tile = CRAB_SPOT;
        chainTick();
        // Back-dating by 700000 ms (about 11.7 minutes) passes the interval. It walks off and the
        // timer restarts within 60 s of now.
        BarrowsTask3.lastTickTime -= 700_000;

        chainTick();

        assertEquals(new WorldPoint(1792, 3508, 0), GameWorld.player.getWorldLocation());
        assertTrue(System.currentTimeMillis() - BarrowsTask3.lastTickTime < 60_000);
    }

    @Test
    void banksForFoodWhenNoneIsCarried() {
        // With no food carried it banks 24 of 379 and 10 of 8009, then heads for the boat.
        GameWorld.inventory.clear();
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        GameWorld.bankOpen = true;
        for (int id : new int[] {379, 12625, 8009}) GameWorld.bank.add(new Item(id, "item " + id, 50));

        BarrowsTask3.handleBanking();

        assertEquals(List.of(379, 12625, 8009), GameWorld.inventory.stream().map(Item::getId).collect(Collectors.toList()));
        assertEquals(24, GameWorld.inventory.get(0).getQuantity());
        assertEquals(10, GameWorld.inventory.get(2).getQuantity());
        assertEquals(new WorldPoint(3054, 3246, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void doneAtRangedAndDefence99() {
        BarrowsTask3 task = new BarrowsTask3();
        // Ranged 99 alone is not enough; Defence must reach 99 too.
        GameWorld.levels.put(Skill.RANGED, 99);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.DEFENCE, 99);
        assertTrue(task.shouldSkip());
    }
}
