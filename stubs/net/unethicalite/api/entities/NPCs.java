// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.NPC;
import standin.GameWorld;

public final class NPCs {
    private NPCs() { }

    public static List<NPC> getAll(String... names) { return GameWorld.all(GameWorld.npcs, n -> GameWorld.hasName(n.name, names)); }

    public static List<NPC> getAll(Predicate<NPC> filter) { return GameWorld.all(GameWorld.npcs, filter); }

    public static NPC getNearest(int... ids) { return getNearest(n -> GameWorld.hasId(n.id, ids)); }

    public static NPC getNearest(String... names) { return getNearest(n -> GameWorld.hasName(n.name, names)); }

    public static NPC getNearest(Predicate<NPC> filter) {
        return GameWorld.nearest(GameWorld.npcs, GameWorld.player.getWorldLocation(), NPC::getWorldLocation, filter);
    }
}
