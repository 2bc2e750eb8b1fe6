// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/** Common supertype of Player and NPC. */
public abstract class Actor {
    public String name;
    public WorldPoint tile;
    public Actor interacting;

    protected Actor(String name, WorldPoint tile) {
        this.name = name;
        this.tile = tile;
    }

    public String getName() { return name; }

    public WorldPoint getWorldLocation() { return tile; }

    public Actor getInteracting() { return interacting; }
}
