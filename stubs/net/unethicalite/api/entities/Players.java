// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Player;
import standin.GameWorld;

/** The local player plus standin.GameWorld.players. */
public final class Players {
    private Players() { }

    public static List<Player> getAll() { return getAll(p -> true); }

    public static List<Player> getAll(Predicate<Player> filter) { return GameWorld.all(everyone(), filter); }

    public static Player getLocal() { return GameWorld.player; }

    public static Player getNearest(Predicate<Player> filter) {
        return GameWorld.nearest(everyone(), GameWorld.player.getWorldLocation(), Player::getWorldLocation, filter);
    }

    private static List<Player> everyone() {
        List<Player> all = new ArrayList<>();
        all.add(GameWorld.player);
        all.addAll(GameWorld.players);
        return all;
    }
}
