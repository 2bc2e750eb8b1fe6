// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.http.api.worlds.WorldService;

/** Usable from class loading on: both are plain objects over standin.GameWorld. */
public final class Static {
    private static final Client CLIENT = new Client();
    private static final WorldService WORLD_SERVICE = new WorldService();

    private Static() { }

    public static Client getClient() { return CLIENT; }

    public static WorldService getWorldService() { return WORLD_SERVICE; }
}
