// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.items;

/** A Grand Exchange offer; it is filled as soon as it is placed. */
public class GeOffer {
    public final int itemId;
    public final int price;
    public final int quantity;
    public final boolean buy;

    public GeOffer(int itemId, int price, int quantity, boolean buy) {
        this.itemId = itemId;
        this.price = price;
        this.quantity = quantity;
        this.buy = buy;
    }

    public int getItemId() { return itemId; }
}
