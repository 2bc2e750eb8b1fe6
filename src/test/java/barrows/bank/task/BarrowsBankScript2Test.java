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

/** BarrowsBankScript2 as the plugin's list runs it: dragon bones at the Wilderness chaos altar until Prayer 99. */
class BarrowsBankScript2Test {
    @BeforeEach
    void setUp() {
        GameWorld.reset();
        // The queue and the running flag are static, so both are reset before each test.
        BarrowsBankScript2.running = false;
        BarrowsBankScript2.bankSteps.clear();
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
    }

    /**
     * A full trip kit carried: 10500 coins, the amulet and 200 bones.
     */
    static void carryTrip() {
        GameWorld.inventory.add(new Item(995, "Coins", 10500));
        GameWorld.inventory.add(new Item(21166, "Burning amulet(5)", 1, "Rub"));
        GameWorld.inventory.add(new Item(537, "Dragon bones", 200));
    }

    @Test
    void banksForATripAndTeleportsWithTheBurningAmulet() {
        GameWorld.bankOpen = true;
        // 20000 of each is banked, more than any request, so the task's own amounts show.
        for (int id : new int[] {21166, 536, 12625, 995}) GameWorld.bank.add(new Item(id, "item " + id, 20000));

        new BarrowsBankScript2().execute();

        // Run is turned on before the sixth action, which rubs the amulet to teleport.
        assertEquals(List.of("withdraw 21166 x1", "withdraw 12625 x1", "withdraw 995 x10500", "withdraw 536 x200 noted",
                "toggleRun"), GameWorld.actions.subList(0, 5));
        assertTrue(GameWorld.actions.get(5).startsWith("interact item 21166"), GameWorld.actions.get(5));
    }

    @Test
    void missingSuppliesAreQueuedForTheGrandExchange() {
        GameWorld.bankOpen = true;

        new BarrowsBankScript2().execute();

        assertTrue(BarrowsBankScript2.running);
        assertEquals(List.of(12625, 536, 21166, 11980, 8007),
                BarrowsBankScript2.bankSteps.stream().map(Triplet::getFirst).collect(Collectors.toList()));
        // Entry 1 is 536. Its amount is 30 + 61512 / 450 in integer division: 30 + 136 = 166.
        assertEquals(30 + 61512 / 450, BarrowsBankScript2.bankSteps.get(1).getSecond());
    }

    @Test
    void withoutBonesTheAmuletInTheInventoryDoesNotStartATrip() {
        GameWorld.inventory.add(new Item(995, "Coins", 10500));
        // The coins and amulet are carried but no bones, so the task still banks and withdraws the
        // noted bones.
        GameWorld.inventory.add(new Item(21166, "Burning amulet(5)", 1, "Rub"));
        GameWorld.bankOpen = true;
        for (int id : new int[] {21166, 536, 12625, 995}) GameWorld.bank.add(new Item(id, "item " + id, 20000));

        new BarrowsBankScript2().execute();

        assertTrue(GameWorld.actions.contains("withdraw 536 x200 noted"), GameWorld.actions.toString());
    }

    @Test
    void fromPrayer60TheBonesToBuyStayPositive() {
        GameWorld.levels.put(Skill.PRAYER, 60);
        GameWorld.experience.put(Skill.PRAYER, 273742);
        GameWorld.bankOpen = true;

        new BarrowsBankScript2().execute();

        // At Prayer 60 with 273742 xp: 10 + (13034431 - 273742) / 450 = 10 + 28357 = 28367.
        assertEquals(10 + (13034431 - 273742) / 450, BarrowsBankScript2.bankSteps.get(1).getSecond());
    }

    @Test
    void inTheWildernessWalksTheLavaMazePathToTheAltar() {
        carryTrip();
        // The player starts in the Wilderness at level 40. The first walk follows the path to
        // 2959,3820, and the trip must end within 13 tiles of the altar center.
        GameWorld.wildyLevel = 40;
        GameWorld.player.tile = new WorldPoint(3028, 3842, 0);

        new BarrowsBankScript2().execute();

        assertEquals("walkAlong 2959,3820,0", GameWorld.actions.get(1));
        assertTrue(GameWorld.player.getWorldLocation().distanceTo(BarrowsBankScript2.altarAreaCenter) <= 13);
    }

    @Test
    void doneAtPrayer99() {
        // The boundary is exactly 99.
        GameWorld.levels.put(Skill.PRAYER, 98);
        assertFalse(new BarrowsBankScript2().shouldSkip());
        GameWorld.levels.put(Skill.PRAYER, 99);
        assertTrue(new BarrowsBankScript2().shouldSkip());
    }
}
