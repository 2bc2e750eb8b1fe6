package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** Banking: walking to a bank, opening it, withdrawing. */
class BankActionsTest {
    @BeforeEach
    void setUp() {
        GameWorld.reset();
    }

    /**
     * Returns 0 for an absent item, so a check can also prove that nothing landed.
     */
    private int inventoryCount(int id) {
        Item i = GameWorld.first(GameWorld.inventory, x -> x.id == id);
        return i == null ? 0 : i.quantity;
    }

    @Test
    void walksToTheBankOpensItAndWithdraws() {
        GameWorld.bank.add(new Item(995, "Coins", 5000));

        BankActions.walkToBank(BankLocation.GRAND_EXCHANGE_BANK);
        BankActions.openNearestBank();
        BankActions.withdrawIfPresent(995, 1000);

        // The GE bank is walked to at 3160,3484,0. 1000 of the 5000 coins are withdrawn.
        assertEquals(List.of("walkTo 3160,3484,0", "ge openBank", "withdraw 995 x1000"), GameWorld.actions);
        assertEquals(1000, inventoryCount(995));
    }

    /**
     * Resets the world on each call, so only the start tile differs. The walk target depends on
     * that tile's region, not on the bank asked for.
     */
    private String walkFrom(int x, int y) {
        GameWorld.reset();
        GameWorld.player.tile = new WorldPoint(x, y, 0);
        BankActions.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        return GameWorld.player.getWorldLocation().toString();
    }

    @Test
    void walkToBankPicksTheBankOfTheRegion() {
        assertEquals("3180,3433,0", walkFrom(3204, 3370), "by Varrock: Varrock west bank");
        assertEquals("3009,3353,0", walkFrom(2975, 3250), "by Falador: Falador east bank");
        assertEquals("2943,3368,0", walkFrom(2950, 3320), "in the west area: Falador west bank");
        assertEquals(GrandExchangeFlipper.bankTile.toString(), walkFrom(3150, 3460), "north of it: the GE bank tile");
    }

    @Test
    void withdrawRules() {
        GameWorld.bankOpen = true;
        GameWorld.bank.add(new Item(12629, "Stamina potion(2)", 5));
        GameWorld.bank.add(new Item(12631, "Stamina potion(1)", 5));
        GameWorld.bank.add(new Item(554, "Fire rune", 500));
        GameWorld.bank.add(new Item(556, "Air rune", 500));

        BankActions.withdrawIfPresent(379, 5);
        assertFalse(GameWorld.actions.contains("withdraw 379 x5"), "absent item: no withdraw");

        // 12629 lands and 12631 does not: withdrawal stops at the first id that reaches the
        // inventory.
        BankActions.withdrawUntilInInventory(ItemIds.items12625To12631, 1);
        assertEquals(1, inventoryCount(12629));
        assertEquals(0, inventoryCount(12631), "stops at the first one that lands in the inventory");

        // Both runes are withdrawn, and each lands here at quantity 1.
        BankActions.withdrawAll(554, 556);
        assertEquals(1, inventoryCount(554));
        assertEquals(1, inventoryCount(556));

        // 100 is added to the one already carried: 1 + 100 = 101.
        BankActions.withdrawAllOfQuantity(new int[] {554, 556}, 100);
        assertEquals(101, inventoryCount(556));

        // A noted withdrawal is logged with a " noted" suffix.
        BankActions.withdrawNoted(12631, 2);
        assertTrue(GameWorld.actions.contains("withdraw 12631 x2 noted"));
    }
}
