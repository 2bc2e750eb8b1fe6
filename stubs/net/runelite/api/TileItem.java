// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public class TileItem {
    public final int id;
    public final String name;
    public int quantity;
    public WorldPoint tile;

    public TileItem(int id, String name, int quantity, WorldPoint tile) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.tile = tile;
    }

    public int getId() { return id; }

    public int getQuantity() { return quantity; }

    public WorldPoint getWorldLocation() { return tile; }

    public void interact(String... wanted) { GameWorld.interact(name, new String[0], wanted); }
}
