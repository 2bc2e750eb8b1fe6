// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import standin.GameWorld;

public class Item {
    public final int id;
    public final String name;
    public int quantity;
    public final String[] actions;

    public Item(int id, String name, int quantity, String... actions) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.actions = actions;
    }

    /** Removes the item from the inventory. */
    public void drop() {
        GameWorld.inventory.remove(this);
        GameWorld.record("drop " + name);
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public int getQuantity() { return quantity; }

    public boolean hasAction(String... wanted) {
        for (String w : wanted) if (GameWorld.hasName(w, actions)) return true;
        return false;
    }

    public void interact(String... wanted) { GameWorld.interact(name, actions, wanted); }

    public void useOn(Item target) { GameWorld.record("use " + name + " on " + target.name); }

    public void useOn(NPC target) { GameWorld.record("use " + name + " on " + target.name); }

    public void useOn(TileObject target) { GameWorld.record("use " + name + " on " + target.name); }
}
