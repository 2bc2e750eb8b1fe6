package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.widgets.Tab;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** BarrowsTask2 as the plugin's list runs it, and CleanupActions, the fight it switches to at Attack and Strength 20. */
class BarrowsTask2Test {
    static final WorldPoint FIGHT_ENTRY = new WorldPoint(3377, 3150, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        BarrowsTask2.running = false;
        BarrowsTask2.bankRequests.clear();
    }

    /**
     * Sets the levels and carries the scimitar and lobsters with the gear worn, so no banking is
     * triggered.
     */
    static void geared(int attack, int strength) {
        GameWorld.levels.put(Skill.ATTACK, attack);
        GameWorld.levels.put(Skill.STRENGTH, strength);
        GameWorld.inventory.add(new Item(1331, "Scimitar", 1));
        GameWorld.inventory.add(new Item(379, "Lobster", 5, "Eat"));
        for (int id : new int[] {1161, 1123, 1073, 1199, 1704, 11126}) GameWorld.equipment.add(new Item(id, "gear " + id, 1));
    }

    @Test
    void banksTheCombatGear() {
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        GameWorld.bankOpen = true;
        // 2000 of each is banked. The inventory then follows this order, with 1000 of 995 and 100
        // of 379.
        for (int id : new int[] {1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126, 995, 12625, 8007, 379}) {
            GameWorld.bank.add(new Item(id, "item " + id, 2000));
        }

        new BarrowsTask2().execute();

        assertEquals(List.of(1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126, 995, 12625, 8007, 379),
                GameWorld.inventory.stream().map(Item::getId).collect(Collectors.toList()));
        assertEquals(1000, GameWorld.inventory.get(8).getQuantity());
        assertEquals(100, GameWorld.inventory.get(11).getQuantity());
        assertTrue(GameWorld.runEnabled);
    }

    @Test
    void missingGearIsQueuedForTheGrandExchange() {
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        GameWorld.bankOpen = true;

        // With an empty bank, all gear is queued in this order and running is set.
        new BarrowsTask2().execute();

        assertTrue(BarrowsTask2.running);
        assertEquals(List.of(8007, 8008, 11126, 1704, 379, 1161, 1073, 1199, 1123, 1331),
                BarrowsTask2.bankRequests.stream().map(Triplet::getFirst).collect(Collectors.toList()));
    }

    @Test
    void fightsNearbyBelowAttackAndStrength20AndAtTheNextAreaFrom20() {
        // At Attack and Strength 20 it goes to the next area's entry.
        geared(20, 20);
        new BarrowsTask2().execute();
        assertEquals(FIGHT_ENTRY, GameWorld.player.getWorldLocation());

        GameWorld.reset();
        // Strength 19 keeps it nearby at walkTarget.
        geared(20, 19);
        new BarrowsTask2().execute();
        assertFalse(GameWorld.actions.contains("walkTo " + FIGHT_ENTRY));
        assertEquals(BarrowsTask2.walkTarget, GameWorld.player.getWorldLocation());
    }

    @Test
    void doneAtDefence40() {
        BarrowsTask2 task = new BarrowsTask2();
        // The boundary is exactly 40: Defence 39 still runs the task.
        GameWorld.levels.put(Skill.DEFENCE, 39);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.DEFENCE, 40);
        assertTrue(task.shouldSkip());
    }

    @Test
    void fightWalksRoundTheTollGateAndTurnsRetaliateOn() {
        // With varp 172 at 1, the combat tab is opened before anything else, then a menu action at
        // 3278,3226 is taken on the way to the entry.
        GameWorld.varps.put(172, 1);
        GameWorld.player.tile = new WorldPoint(3268, 3228, 0);

        CleanupActions.execute();

        assertEquals("tab COMBAT", GameWorld.actions.get(0));
        assertTrue(GameWorld.actions.get(1).startsWith("menu 0,"), GameWorld.actions.get(1));
        assertTrue(GameWorld.actions.get(1).contains("3278,3226"));
        assertEquals(FIGHT_ENTRY, GameWorld.player.getWorldLocation());
    }

    @Test
    void crowdedFightAreaMovesOnAndHops() {
        GameWorld.player.tile = FIGHT_ENTRY;
        // Five players at level 30 stand inside the fight area. It moves to 3370,3166 and hops,
        // with no other action.
        for (int i = 0; i < 5; i++) GameWorld.players.add(new Player("p" + i, new WorldPoint(3360 + i, 3140, 0), 30));

        CleanupActions.execute();

        assertEquals(List.of("walkTo 3370,3166,0", "hop null"), GameWorld.actions);
    }

    @Test
    void eatsBelow55PercentInTheFightArea() {
        GameWorld.player.tile = FIGHT_ENTRY;
        // 5 boosted hitpoints is below 55% of the base level here, so the only action is eating.
        GameWorld.boostedLevels.put(Skill.HITPOINTS, 5);
        GameWorld.inventory.add(new Item(379, "Lobster", 5, "Eat"));

        CleanupActions.execute();

        assertEquals(1, GameWorld.actions.size());
        assertTrue(GameWorld.actions.get(0).startsWith("interact Lobster"));
    }
}
