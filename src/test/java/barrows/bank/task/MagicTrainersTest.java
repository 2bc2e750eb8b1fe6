/*
 * Calls each Magic trainer's execute or shouldSkip directly and checks the recorded actions, the
 * position or the skip result. Each trainer keeps static state, namely a restock or running flag
 * and a purchases, plan or requests list, which setUp resets together with
 * BarrowsBankRoutine.running. strikeKit supplies runes, food and an equipped staff so the trainers
 * fight rather than bank.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/**
 * The three Magic trainers of the plugin's list (AlchemyBankTask, AlchemyBankTask2, MagicBankTask), and
 * AlchemyBankTask2.walkAndHandleInteraction as BarrowsBankRoutine's Ranged training reaches it.
 */
class MagicTrainersTest {
    /**
     * The fighting trainers walk to this tile and fight from it.
     */
    static final WorldPoint COW_PEN = new WorldPoint(3031, 3305, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        AlchemyBankTask.needsRestock = false;
        AlchemyBankTask.purchases.clear();
        AlchemyBankTask2.running = false;
        AlchemyBankTask2.plan.clear();
        MagicBankTask.running = false;
        MagicBankTask.requests.clear();
        BarrowsBankRoutine.running = false;
    }

    /** Strike runes, food and a staff of air, the kit below Magic 25. */
    static void strikeKit() {
        // 500 of each of the four rune ids, so no test here runs short.
        for (int id : new int[] {558, 557, 555, 554}) GameWorld.inventory.add(new Item(id, "rune " + id, 500));
        GameWorld.inventory.add(new Item(379, "Lobster", 10, "Eat"));
        GameWorld.equipment.add(new Item(1381, "Staff of air", 1));
    }

    @Test
    void alchemyTaskFightsInTheCowPenAndPicksTheAutocast() {
        strikeKit();
        GameWorld.player.tile = COW_PEN;
        GameWorld.npcs.add(new NPC(2790, "Cow", new WorldPoint(3033, 3306, 0), "Attack"));
        // An autocast widget at 593,26 is visible, so the task can pick its spell through it.
        GameWorld.widgets.add(new Widget(593, 26, "Choose spell"));

        new AlchemyBankTask().execute();

        // The first tick picks the spell through the widget and then attacks the cow: exactly two
        // actions.
        assertTrue(GameWorld.actions.get(0).startsWith("interact widget 593,26"), GameWorld.actions.get(0));
        assertTrue(GameWorld.actions.get(1).startsWith("interact Cow"), GameWorld.actions.get(1));
        assertEquals(2, GameWorld.actions.size());

        GameWorld.actions.clear();
        // With varbit 276 at 1 the widget step is left out and only the attack is recorded.
        GameWorld.varbits.put(276, 1);
        new AlchemyBankTask().execute();
        assertEquals(1, GameWorld.actions.size());
        assertTrue(GameWorld.actions.get(0).startsWith("interact Cow"));
    }

    @Test
    void alchemyTaskTeleportsForXpFromMagic25() {
        // Here rune 563 is carried instead of 558 and there is no food; from Magic 25 up, the task
        // casts teleports instead of fighting.
        for (int id : new int[] {557, 555, 554, 563}) GameWorld.inventory.add(new Item(id, "rune " + id, 500));
        GameWorld.equipment.add(new Item(1381, "Staff of air", 1));
        int[] levels = {25, 31, 37, 45};
        // One execute per level, each recording exactly one cast, so the four casts line up with
        // these levels in order.
        for (int level : levels) {
            GameWorld.levels.put(Skill.MAGIC, level);
            new AlchemyBankTask().execute();
        }
        assertEquals(List.of("cast VARROCK_TELEPORT", "cast LUMBRIDGE_TELEPORT", "cast FALADOR_TELEPORT", "cast CAMELOT_TELEPORT"),
                GameWorld.actions);
    }

    @Test
    void alchemyTask2HighAlchsNotedLongbowsFromMagic55() {
        GameWorld.levels.put(Skill.MAGIC, 60);
        GameWorld.inventory.add(new Item(561, "Nature rune", 100));
        GameWorld.inventory.add(new Item(63, "Maple longbow (u)", 100));
        // With nature runes, 100 of item 63 and a fire staff, the task first walks to alchSpot,
        // then casts; the cast is the second action.
        GameWorld.equipment.add(new Item(1387, "Staff of fire", 1));

        new AlchemyBankTask2().execute();

        assertEquals(AlchemyBankTask2.alchSpot, GameWorld.player.getWorldLocation());
        // Pins alchSpot's y to 3487, so a moved tile fails here and not only against itself.
        assertEquals(3487, AlchemyBankTask2.alchSpot.getY());
        assertEquals("cast HIGH_LEVEL_ALCHEMY on Maple longbow (u)", GameWorld.actions.get(1));
    }

    @Test
    void magicTaskWalksToTheCowPenWithRunesAndToTheBankWithout() {
        strikeKit();
        GameWorld.widgets.add(new Widget(593, 26, "Choose spell"));
        // The first execute, with the kit carried, walks to the cow pen; the second, now at the
        // pen, picks the autocast as its second action.
        new MagicBankTask().execute();
        assertEquals(COW_PEN, GameWorld.player.getWorldLocation());
        new MagicBankTask().execute();
        assertTrue(GameWorld.actions.get(1).startsWith("interact widget 593,26"), GameWorld.actions.get(1));

        // The reset removes the kit, so with no runes the task walks into the Varrock West bank
        // area instead; only area membership is checked, not an exact tile.
        GameWorld.reset();
        GameWorld.player.tile = new WorldPoint(3212, 3428, 0);
        new MagicBankTask().execute();
        assertTrue(BankLocation.VARROCK_WEST_BANK.getArea().contains(GameWorld.player.getWorldLocation()));
    }

    @Test
    void rangedTrainingEatsInTheCowPenBelow30PercentHitpoints() {
        for (int id : new int[] {1095, 1129, 1169, 11126, 882, 841, 843, 849, 809}) {
            GameWorld.inventory.add(new Item(id, "gear " + id, 1));
        }
        GameWorld.inventory.add(new Item(379, "Lobster", 10, "Eat"));
        GameWorld.player.tile = COW_PEN;
        // Boosted Hitpoints of 2 is the low value this test uses, and with it eating must be the
        // last action recorded.
        GameWorld.boostedLevels.put(Skill.HITPOINTS, 2);

        BarrowsBankRoutine.runBankLogic();

        String last = GameWorld.actions.get(GameWorld.actions.size() - 1);
        assertTrue(last.startsWith("interact Lobster"), last);
        // No walkTo is recorded: the routine eats in place in the pen.
        assertTrue(GameWorld.actions.stream().noneMatch(a -> a.startsWith("walkTo")));
    }

    @Test
    void eachTrainerIsDoneAtItsMagicLevel() {
        // Each trainer switches to skip at its own level: AlchemyBankTask at 50, MagicBankTask at
        // 75 and AlchemyBankTask2 at 99. Each pair checks one below the cut-off and the cut-off
        // itself.
        GameWorld.levels.put(Skill.MAGIC, 49);
        assertFalse(new AlchemyBankTask().shouldSkip());
        GameWorld.levels.put(Skill.MAGIC, 50);
        assertTrue(new AlchemyBankTask().shouldSkip());
        GameWorld.levels.put(Skill.MAGIC, 74);
        assertFalse(new MagicBankTask().shouldSkip());
        GameWorld.levels.put(Skill.MAGIC, 75);
        assertTrue(new MagicBankTask().shouldSkip());
        GameWorld.levels.put(Skill.MAGIC, 98);
        assertFalse(new AlchemyBankTask2().shouldSkip());
        GameWorld.levels.put(Skill.MAGIC, 99);
        assertTrue(new AlchemyBankTask2().shouldSkip());
    }
}
