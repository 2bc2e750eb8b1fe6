// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public class TileObject {
    public final int id;
    public final String name;
    public final String[] actions;
    public WorldPoint tile;

    public TileObject(int id, String name, WorldPoint tile, String... actions) {
        this.id = id;
        this.name = name;
        this.tile = tile;
        this.actions = actions;
    }

    public String getName() { return name; }

    public WorldPoint getWorldLocation() { return tile; }

    public boolean hasAction(String... wanted) {
        for (String w : wanted) if (GameWorld.hasName(w, actions)) return true;
        return false;
    }

    /** Interacting with "Bank" opens the bank. */
    public void interact(String... wanted) {
        // The real interact only sends a click; here the bank opens at once.
        if ("Bank".equals(GameWorld.interact(name, actions, wanted))) GameWorld.bankOpen = true;
    }
}
