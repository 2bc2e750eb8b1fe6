package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import gg.normetro.account.AccBuilderBarrows;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** BarrowsScript (the chain's stage while varps 302/307 are short) and BarrowsBankScript, which it runs while varp 107 is below 5. */
class BarrowsScriptTest {
    static final WorldPoint VARROCK_WEST_BANK = new WorldPoint(3182, 3440, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        // The chain and both scripts keep static flags and queues, and leftovers would send a tick
        // to the wrong branch.
        BarrowsAccountTask.running = false;
        BarrowsScript.bankScanned = false;
        BarrowsScript.bankItems.clear();
        BarrowsBankScript.buyingSupplies = false;
        BarrowsBankScript.requirements.clear();
        BarrowsBankScript.travelPrepCount = 0;
        AccBuilderBarrows.stopped = false;
        GameWorld.varps.put(65, 10);
    }

    static void chainTick() {
        // One tick through the chain task, so the stage is chosen from the varps, as in the
        // plugin.
        new BarrowsAccountTask().execute();
    }

    static void inBankWith(int... ids) {
        GameWorld.player.tile = VARROCK_WEST_BANK;
        GameWorld.bankOpen = true;
        // Stands on the Varrock west bank tile with the bank open and 100 of each id.
        for (int id : ids) GameWorld.bank.add(new Item(id, "item " + id, 100));
    }

    static List<Integer> invIds() {
        return GameWorld.inventory.stream().map(Item::getId).collect(Collectors.toList());
    }

    @Test
    void questStartBanksTheQuestSupplies() {
        // Varp 107 at 5 means BarrowsBankScript is done, so BarrowsScript's own banking runs.
        GameWorld.varps.put(107, 5);
        inBankWith(8007, 1925, 7936, 12625, 379, 1331);
        // The coins make a deposit come first.
        GameWorld.inventory.add(new Item(995, "Coins", 5));

        chainTick();

        assertEquals("depositInventory", GameWorld.actions.get(0));
        // Inventory order is withdrawal order. 7936 is banked but not withdrawn. 8007 comes as 10
        // and 12625 as 4.
        assertEquals(List.of(8007, 1331, 1925, 12625, 379), invIds());
        assertEquals(10, GameWorld.inventory.get(0).getQuantity());
        assertEquals(4, GameWorld.inventory.get(3).getQuantity());
    }

    @Test
    void missingSuppliesAreQueuedForTheGrandExchange() {
        GameWorld.varps.put(107, 5);
        // With an empty bank, everything is queued, nothing lands in the inventory, and
        // bankScanned is set.
        inBankWith();

        chainTick();

        assertTrue(BarrowsScript.bankScanned);
        assertEquals(List.of(1331, 1925, 12625, 379, 7936, 11980, 8007),
                BarrowsScript.bankItems.stream().map(Triplet::getFirst).collect(Collectors.toList()));
        assertTrue(GameWorld.inventory.isEmpty());
    }

    @Test
    void eachQuestStageWalksToItsPlace() {
        GameWorld.varps.put(107, 5);
        // Columns: varp 302, varp 307, expected x, expected y. Each row starts from the same tile.
        int[][] stages = {{1, 0, 3407, 3489}, {2, 0, 3405, 3506}, {8, 0, 3405, 3504}, {60, 0, 3405, 3504}};
        for (int[] s : stages) {
            GameWorld.player.tile = new WorldPoint(3222, 3218, 0);
            GameWorld.varps.put(302, s[0]);
            GameWorld.varps.put(307, s[1]);
            chainTick();
            assertEquals(new WorldPoint(s[2], s[3], 0), GameWorld.player.getWorldLocation(), "varp 302 = " + s[0]);
        }
    }

    @Test
    void doneOnlyWhenBothVarpsAreReached() {
        BarrowsScript task = new BarrowsScript();
        // Varp 302 at 60 alone does not finish the stage; varp 307 must reach 5 as well.
        GameWorld.varps.put(302, 60);
        assertFalse(task.shouldSkip());
        GameWorld.varps.put(307, 5);
        assertTrue(task.shouldSkip());
    }

    @Test
    void restlessGhostStartBanksThenHopsAndWalksToTheChurch() {
        // Varp 107 is left at its reset value, so the chain runs BarrowsBankScript.
        inBankWith(11978, 8008, 12625, 8007, 379, 11980);

        chainTick();

        assertEquals(List.of(8008, 8007, 11978, 12625, 379, 11980), invIds());
        assertTrue(GameWorld.actions.contains("bank close"));
        // After banking it closes the bank and hops worlds, then walks, and counts one travel
        // preparation.
        assertTrue(GameWorld.actions.contains("hop null"));
        assertEquals(new WorldPoint(3240, 3210, 0), GameWorld.player.getWorldLocation());
        assertEquals(1, BarrowsBankScript.travelPrepCount);
    }

    @Test
    void restlessGhostQueuesMissingSupplies() {
        // With an empty bank it queues supplies and stays on the bank tile.
        inBankWith();

        chainTick();

        assertTrue(BarrowsBankScript.buyingSupplies);
        assertEquals(List.of(11978, 379, 11980, 8008, 8007, 12625),
                BarrowsBankScript.requirements.stream().map(Triplet::getFirst).collect(Collectors.toList()));
        assertEquals(VARROCK_WEST_BANK, GameWorld.player.getWorldLocation());
    }

    @Test
    void restlessGhostStagesFollowVarp107() {
        // Columns: varp 107, expected x, expected y. Values 2 and 4 lead to the same tile.
        int[][] stages = {{1, 3146, 3176}, {2, 3249, 3194}, {3, 3118, 9566}, {4, 3249, 3194}};
        for (int[] s : stages) {
            GameWorld.player.tile = new WorldPoint(3222, 3218, 0);
            GameWorld.varps.put(107, s[0]);
            chainTick();
            assertEquals(new WorldPoint(s[1], s[2], 0), GameWorld.player.getWorldLocation(), "varp 107 = " + s[0]);
        }
        GameWorld.varps.put(107, 5);
        assertTrue(new BarrowsBankScript().shouldSkip());
    }
}
