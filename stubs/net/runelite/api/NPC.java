// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public class NPC extends Actor {
    public final int id;
    public final String[] actions;
    public boolean dead;

    public NPC(int id, String name, WorldPoint tile, String... actions) {
        super(name, tile);
        this.id = id;
        this.actions = actions;
    }

    public int getId() { return id; }

    public boolean hasAction(String... wanted) {
        for (String w : wanted) if (GameWorld.hasName(w, actions)) return true;
        return false;
    }

    public void interact(int actionIndex) {
        interact(actionIndex >= 0 && actionIndex < actions.length ? actions[actionIndex] : "#" + actionIndex);
    }

    /** Interacting with "Bank" opens the bank. */
    public void interact(String... wanted) {
        if ("Bank".equals(GameWorld.interact(name, actions, wanted))) GameWorld.bankOpen = true;
    }

    public boolean isDead() { return dead; }
}
