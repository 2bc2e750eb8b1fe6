// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.items;

import standin.GameWorld;

public final class Shop {
    private Shop() { }

    /** Adds 5 of the item to the inventory while the shop is open; no coins are taken. */
    public static void buyFive(int itemId) {
        GameWorld.record("shop buyFive " + itemId);
        if (GameWorld.shopOpen) GameWorld.addItem(GameWorld.inventory, itemId, GameWorld.nameOf(itemId), 5);
    }

    public static boolean isOpen() { return GameWorld.shopOpen; }
}
