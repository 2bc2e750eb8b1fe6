package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import gg.normetro.account.AccBuilderBarrows;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/**
 * BarrowsSetupTask as the plugin's list runs it: Imp Catcher (BarrowsAccountBuilder) while varp 160 is below 2,
 * then Witch's House (varp 226), whose banking has BarrowsBankTask put on the staff, gloves, ring and amulet.
 */
class BarrowsSetupTaskTest {
    @BeforeEach
    void setUp() {
        // Three classes keep static queues and flags. All are cleared so the stage depends only on
        // the varps set in each test.
        GameWorld.reset();
        AccBuilderBarrows.stopped = false;
        BarrowsSetupTask.buyingSupplies = false;
        BarrowsSetupTask.pendingPurchases.clear();
        BarrowsAccountBuilder.buyingSupplies = false;
        BarrowsAccountBuilder.missingItems.clear();
        BarrowsBankTask.running = false;
        BarrowsBankTask.requirements.clear();
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
    }

    /**
     * Varp 160 is the Imp Catcher progress and varp 226 the Witch's House progress; the stage is
     * chosen from these.
     */
    static void quests(int impCatcher, int witchsHouse) {
        GameWorld.varps.put(160, impCatcher);
        GameWorld.varps.put(226, witchsHouse);
    }

    static List<Integer> ids(List<Triplet> list) {
        return list.stream().map(Triplet::getFirst).collect(Collectors.toList());
    }

    @Test
    void impCatcherQueuesTheBeadsAndSuppliesAnEmptyBankLacks() {
        // Both at 0 selects Imp Catcher, whose builder queues everything the empty bank lacks, in
        // this order.
        quests(0, 0);
        GameWorld.bankOpen = true;

        new BarrowsSetupTask().execute();

        assertTrue(BarrowsAccountBuilder.buyingSupplies);
        assertEquals(List.of(1470, 1472, 1474, 1476, 379, 1985, 11980, 8007, 8009, 12625, 556, 555, 557, 558),
                ids(BarrowsAccountBuilder.missingItems));
    }

    @Test
    void witchsHouseBanksTheGearAndSuppliesThenTeleports() {
        // Varp 160 at 2 moves on to Witch's House.
        quests(2, 0);
        GameWorld.bankOpen = true;
        for (int id : new int[] {1381, 1059, 2552, 1704, 8007, 8009, 1985, 379, 558, 555, 557, 12625}) {
            GameWorld.bank.add(new Item(id, "item " + id, 2000));
        }
        // The gear never reads as worn here (its names are hidden): the script is stopped once it is withdrawn.
        GameWorld.actions = new ArrayList<>() {
            @Override
            public boolean add(String action) {
                // The flag is set before super.add, so the 1704 withdrawal itself is still logged.
                if (action.startsWith("withdraw 1704")) AccBuilderBarrows.stopped = true;
                return super.add(action);
            }
        };

        new BarrowsSetupTask().execute();

        // The first 11 actions are withdrawals; the twelfth uses item 8009 to teleport. Everything
        // was banked, so nothing is queued for buying.
        assertEquals(List.of("withdraw 1381 x1", "withdraw 1059 x1", "withdraw 2552 x1", "withdraw 1704 x1",
                "withdraw 8009 x5", "withdraw 1985 x4", "withdraw 558 x500", "withdraw 555 x500", "withdraw 557 x500",
                "withdraw 12625 x1", "withdraw 379 x2000"), GameWorld.actions.subList(0, 11));
        assertTrue(GameWorld.actions.get(11).startsWith("interact item 8009"), GameWorld.actions.get(11));
        assertFalse(BarrowsSetupTask.buyingSupplies);
    }

    @Test
    void barrowsBankTaskQueuesTheGearTheBankLacks() {
        GameWorld.bankOpen = true;
        // Only the staff is banked, so 1381 is the one gear id left out of the queue.
        GameWorld.bank.add(new Item(1381, "Staff of air", 1));

        BarrowsBankTask.execute();

        assertTrue(BarrowsBankTask.running);
        assertEquals(List.of(1059, 1704, 2552, 558, 555, 557, 554, 8007), ids(BarrowsBankTask.requirements));
    }

    @Test
    void searchesThePottedPlantForTheDoorKey() {
        // Varp 226 at 1 is the key step: the plant is one tile away, and the dialogue is continued
        // after searching.
        quests(2, 1);
        GameWorld.player.tile = new WorldPoint(2899, 3473, 0);
        GameWorld.tileObjects.add(new TileObject(2867, "Potted plant", new WorldPoint(2900, 3474, 0), "Look-under"));

        new BarrowsSetupTask().execute();

        assertTrue(GameWorld.actions.get(0).startsWith("interact Potted plant"), GameWorld.actions.get(0));
        assertEquals("continue", GameWorld.actions.get(1));
    }

    @Test
    void fightsTheExperimentWithTheStrikeForItsMagicLevel() {
        // Varp 226 at 5 is the fight. The first tick walks in and casts water strike; at Magic 9
        // the second tick casts earth strike without walking again.
        quests(2, 5);
        GameWorld.player.tile = new WorldPoint(2935, 3460, 0);
        GameWorld.inventory.add(new Item(2411, "Key", 1));
        GameWorld.inventory.add(new Item(557, "Earth rune", 100));
        GameWorld.npcs.add(new NPC(3996, "Witch's experiment", new WorldPoint(2936, 3461, 0), "Attack"));

        new BarrowsSetupTask().execute();
        GameWorld.levels.put(Skill.MAGIC, 9);
        new BarrowsSetupTask().execute();

        assertEquals(List.of("walkTo 2936,3459,0", "cast WATER_STRIKE on Witch's experiment",
                "cast EARTH_STRIKE on Witch's experiment"), GameWorld.actions);
    }

    @Test
    void doneWhenWitchsHouseVarpReaches7() {
        // Varp 226 at 6 still runs the task; at 7 it is done.
        quests(2, 6);
        assertFalse(new BarrowsSetupTask().shouldSkip());
        quests(2, 7);
        assertTrue(new BarrowsSetupTask().shouldSkip());
    }
}
