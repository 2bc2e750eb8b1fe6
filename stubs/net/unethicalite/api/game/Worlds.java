// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.game;

import java.util.function.Predicate;
import net.runelite.api.World;
import standin.GameWorld;

/** Over standin.GameWorld.worlds and GameWorld.world (the current id). */
public final class Worlds {
    private Worlds() { }

    public static int getCurrentId() { return GameWorld.world; }

    /** The first matching world, so tests stay repeatable. */
    public static World getRandom(Predicate<World> filter) { return GameWorld.first(GameWorld.worlds, filter); }

    public static void hopTo(World world) {
        GameWorld.record("hop " + (world == null ? "null" : world.getId()));
        if (world != null) GameWorld.world = world.getId();
    }

    /** True when the current world is in GameWorld.worlds and is a members world. */
    public static boolean inMembersWorld() {
        World w = GameWorld.first(GameWorld.worlds, x -> x.getId() == GameWorld.world);
        return w != null && w.isMembers();
    }
}
