// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.http.api.worlds;

import standin.GameWorld;

/** Serves standin.GameWorld.httpWorlds. */
public class WorldService {
    public WorldService() { }

    public WorldResult getWorlds() { return new WorldResult(GameWorld.httpWorlds); }
}
