package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The Woodcutting stage: axes from the bank or the Grand Exchange, then trees by level. */
class WoodcuttingActionsTest {
    private static final int[] AXES = {1351, 1353, 1355, 1357, 1359};

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        WoodcuttingActions.banking = false;
        WoodcuttingActions.bankRequests.clear();
    }

    private static void carryAxes() {
        for (int id : AXES) GameWorld.inventory.add(new Item(id, "Axe " + id, 1));
    }

    @Test
    void cutsTreesForTheLevel() {
        carryAxes();
        GameWorld.tileObjects.add(new TileObject(1276, "Tree", new WorldPoint(3160, 3380, 0), "Chop down"));

        WoodcuttingActions.runBankingAndWoodcutting();
        assertEquals(new WorldPoint(3157, 3374, 0), GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact Tree")), GameWorld.actions.toString());

        GameWorld.levels.put(Skill.WOODCUTTING, 15);
        WoodcuttingActions.runBankingAndWoodcutting();
        assertEquals(WoodcuttingActions.highLevelWalkPoint, GameWorld.player.getWorldLocation());
    }

    @Test
    void aFullInventoryDropsItsLogs() {
        carryAxes();
        for (int i = 0; i < 23; i++) GameWorld.inventory.add(new Item(1511, "Logs", 1));
        WoodcuttingActions.runBankingAndWoodcutting();
        assertEquals(5, GameWorld.inventory.size());
        assertTrue(GameWorld.actions.contains("drop Logs"));
    }

    @Test
    void axesComeFromTheBankOrTheGrandExchange() {
        GameWorld.player.tile = new WorldPoint(3185, 3440, 0);
        GameWorld.bankOpen = true;
        GameWorld.bank.add(new Item(1351, "Axe 1351", 1));
        WoodcuttingActions.runBankingAndWoodcutting();
        assertTrue(WoodcuttingActions.banking);
        java.util.List<Integer> wanted = WoodcuttingActions.bankRequests.stream().map(Triplet::getFirst).toList();
        assertTrue(wanted.containsAll(java.util.List.of(1353, 1355, 1357, 1359, 8007)), wanted.toString());
        assertFalse(wanted.contains(1351));

        setUp();
        GameWorld.player.tile = new WorldPoint(3185, 3440, 0);
        GameWorld.bankOpen = true;
        for (int id : AXES) GameWorld.bank.add(new Item(id, "Axe " + id, 1));
        GameWorld.inventory.add(new Item(995, "Coins", 100));
        WoodcuttingActions.runBankingAndWoodcutting();
        assertFalse(WoodcuttingActions.banking);
        assertTrue(GameWorld.actions.contains("depositInventory"));
        for (int id : AXES) assertTrue(GameWorld.actions.contains("withdraw " + id + " x1"));
        // the axes carried, it goes on to the trees
        assertEquals(new WorldPoint(3157, 3374, 0), GameWorld.player.getWorldLocation());
    }

    @Test
    void skipsAtNinetyNine() {
        WoodcuttingActions task = new WoodcuttingActions();
        GameWorld.levels.put(Skill.WOODCUTTING, 98);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.WOODCUTTING, 99);
        assertTrue(task.shouldSkip());
    }
}
