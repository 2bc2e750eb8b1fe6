// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.movement;

/** Everything that exists is reachable; covers NPC, TileItem and TileObject. */
public final class Reachable {
    private Reachable() { }

    public static boolean isInteractable(Object target) { return target != null; }
}
