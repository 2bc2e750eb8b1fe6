// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.http.api.worlds;

import java.util.List;

/** The world list, as WorldService.getWorlds() returns it. */
public class WorldResult {
    private final List<World> worlds;

    public WorldResult(List<World> worlds) { this.worlds = worlds; }

    public World findWorld(int worldId) {
        for (World w : worlds) if (w.getId() == worldId) return w;
        return null;
    }
}
