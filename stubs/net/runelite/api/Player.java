// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class Player extends Actor {
    public int combatLevel;
    public int animation = -1;
    public int healthRatio = -1;
    public boolean moving;

    public Player(String name, WorldPoint tile, int combatLevel) {
        super(name, tile);
        this.combatLevel = combatLevel;
    }

    public int distanceTo(WorldPoint other) { return tile.distanceTo(other); }

    public int getAnimation() { return animation; }

    public int getCombatLevel() { return combatLevel; }

    public int getHealthRatio() { return healthRatio; }

    /** Local units here are plain tiles relative to the scene base (0,0). */
    public LocalPoint getLocalLocation() { return LocalPoint.fromScene(tile.getX(), tile.getY()); }

    public boolean isAnimating() { return animation != -1; }

    public boolean isMoving() { return moving; }
}
