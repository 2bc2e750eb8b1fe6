// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.items;

import java.util.List;
import net.runelite.api.Item;
import standin.GameWorld;

/**
 * Buy flow: open, createBuyOffer, setItem, setPrice, setQuantity, confirm places a GeOffer.
 * Offers fill at once; collect() puts bought items (or coins, 995, for sold ones) in the inventory.
 * No coins are taken for buying.
 */
public final class GrandExchange {
    private GrandExchange() { }

    public static void abortOffer(int itemId) {
        GameWorld.geOffers.removeIf(o -> o.itemId == itemId);
        GameWorld.record("ge abort " + itemId);
    }

    public static boolean canCollect() { return !GameWorld.geOffers.isEmpty(); }

    public static void collect() {
        GameWorld.record("ge collect");
        for (GeOffer o : GameWorld.geOffers) {
            if (o.buy) GameWorld.addItem(GameWorld.inventory, o.itemId, GameWorld.nameOf(o.itemId), o.quantity);
            else GameWorld.addItem(GameWorld.inventory, 995, "Coins", o.price * o.quantity);
        }
        GameWorld.geOffers.clear();
    }

    /** Places the pending buy offer when the GE is open and an item is set. */
    public static void confirm() {
        GameWorld.record("ge confirm");
        if (GameWorld.geOpen && GameWorld.geBuying && GameWorld.geItemId != -1) {
            GameWorld.geOffers.add(new GeOffer(GameWorld.geItemId, GameWorld.gePrice, GameWorld.geQuantity, true));
        }
        GameWorld.geBuying = GameWorld.geSearching = false;
        GameWorld.geItemId = -1;
        GameWorld.gePrice = GameWorld.geQuantity = 0;
    }

    public static void createBuyOffer() {
        GameWorld.geBuying = true;
        GameWorld.record("ge createBuyOffer");
    }

    /** standin.GameWorld.guidePrices for the pending item, else 0. */
    public static int getGuidePrice() { return GameWorld.guidePrices.getOrDefault(GameWorld.geItemId, 0); }

    /** The pending offer's item, -1 when none. */
    public static int getItemId() { return GameWorld.geItemId; }

    public static List<GeOffer> getOffers() { return GameWorld.geOffers; }

    public static int getPrice() { return GameWorld.gePrice; }

    public static int getQuantity() { return GameWorld.geQuantity; }

    public static boolean isBuying() { return GameWorld.geBuying; }

    public static boolean isOpen() { return GameWorld.geOpen; }

    public static boolean isSearchingItem() { return GameWorld.geSearching; }

    /** Sell offers are placed by sell() at once, so there is never a pending one. */
    public static boolean isSelling() { return false; }

    public static void open() {
        GameWorld.geOpen = true;
        GameWorld.record("ge open");
    }

    public static void openBank() {
        GameWorld.bankOpen = true;
        GameWorld.record("ge openBank");
    }

    public static void openItemSearch() {
        GameWorld.geSearching = true;
        GameWorld.record("ge openItemSearch");
    }

    /** Puts each matching inventory item up at its guide price. */
    public static void sell(int... ids) {
        for (Item i : GameWorld.all(GameWorld.inventory, x -> GameWorld.hasId(x.id, ids))) {
            GameWorld.record("ge sell " + i.id + " x" + i.quantity);
            GameWorld.inventory.remove(i);
            GameWorld.geOffers.add(new GeOffer(i.id, GameWorld.guidePrices.getOrDefault(i.id, 0), i.quantity, false));
        }
    }

    public static void setItem(int itemId) {
        GameWorld.geItemId = itemId;
        GameWorld.geSearching = false;
        GameWorld.record("ge setItem " + itemId);
    }

    public static void setPrice(int price) {
        GameWorld.gePrice = price;
        GameWorld.record("ge setPrice " + price);
    }

    public static void setQuantity(int quantity) {
        GameWorld.geQuantity = quantity;
        GameWorld.record("ge setQuantity " + quantity);
    }
}
