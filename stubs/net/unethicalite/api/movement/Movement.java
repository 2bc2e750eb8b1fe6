// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import standin.GameWorld;

/** Walking puts the local player on the target tile at once and records "walkTo X,Y,PLANE". */
public final class Movement {
    private Movement() { }

    public static int getRunEnergy() { return GameWorld.runEnergy; }

    public static boolean isRunEnabled() { return GameWorld.runEnabled; }

    public static void toggleRun() {
        GameWorld.runEnabled = !GameWorld.runEnabled;
        GameWorld.record("toggleRun");
    }

    public static void walkTo(NPC npc) { walkTo(npc == null ? null : npc.getWorldLocation()); }

    /** Walks to the bank area's south-west corner. */
    public static void walkTo(BankLocation bank) { walkTo(bank == null ? null : bank.getArea().toWorldPoint()); }

    public static void walkTo(WorldPoint dest) {
        GameWorld.record("walkTo " + dest);
        if (dest != null) GameWorld.player.tile = dest;
    }
}
