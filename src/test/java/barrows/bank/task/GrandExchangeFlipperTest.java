package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.Item;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** Grand Exchange buying through flipOffers, as far as it runs: buying stops at hasInventoryItem's hidden name. */
class GrandExchangeFlipperTest {
    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GrandExchangeFlipper.itemIds.clear();
        GrandExchangeFlipper.quantities.clear();
        GrandExchangeFlipper.prices.clear();
    }

    private static List<Triplet> requests(Triplet... t) {
        return new ArrayList<>(List.of(t));
    }

    @Test
    void queuesTheRequestsWalksToTheGrandExchangeAndOpensTheBank() {
        // Triplets are read as item id, quantity and price, and they fill the three parallel lists
        // in request order.
        GrandExchangeFlipper.flipOffers(requests(new Triplet(1381, 1, 1500), new Triplet(556, 300, 5)));

        // Starting away from the Grand Exchange with the bank closed, it walks to the bank tile
        // and opens the bank.
        assertEquals(List.of("walkTo 3165,3486,0", "ge openBank"), GameWorld.actions);
        assertTrue(GameWorld.bankOpen);
        assertEquals(List.of(1381, 556), GrandExchangeFlipper.itemIds);
        assertEquals(List.of(1, 300), GrandExchangeFlipper.quantities);
        assertEquals(List.of(1500, 5), GrandExchangeFlipper.prices);
    }

    @Test
    void flipRules() {
        GrandExchangeFlipper.flipOffers(requests(new Triplet(1381, 1, 1500)));
        // While the first queue is loaded, the second call's request is dropped.
        GrandExchangeFlipper.flipOffers(requests(new Triplet(556, 300, 5)));
        assertEquals(List.of(1381), GrandExchangeFlipper.itemIds, "a queue is loaded only when empty");

        // far from the GE with the bank open: closes it before walking
        setUp();
        GameWorld.bankOpen = true;
        // An empty request list still walks to the Grand Exchange, closing the bank first.
        GrandExchangeFlipper.flipOffers(requests());
        assertEquals(List.of("bank close", "walkTo 3165,3486,0", "ge openBank"), GameWorld.actions);

        // at the GE with coins carried: opens the exchange, no walking or banking
        setUp();
        GameWorld.player.tile = GrandExchangeFlipper.bankTile;
        // Carrying coins at the bank tile skips banking and opens the exchange straight away.
        GameWorld.inventory.add(new Item(995, "Coins", 10000));
        GrandExchangeFlipper.flipOffers(requests());
        assertEquals(List.of("ge open"), GameWorld.actions);
    }
}
