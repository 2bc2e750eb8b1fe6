// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.movement.pathfinder.model;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public enum BankLocation {
    BARBARIAN_OUTPOST_BANK(new WorldArea(2533, 3572, 5, 5, 0)),
    CASTLE_WARS_BANK(new WorldArea(2438, 3081, 6, 6, 0)),
    FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
    FALADOR_WEST_BANK(new WorldArea(2943, 3368, 5, 6, 0)),
    GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 10, 10, 0)),
    SHANTAY_PASS_BANK(new WorldArea(3305, 3119, 5, 5, 0)),
    VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 14, 0));

    private final WorldArea area;

    BankLocation(WorldArea area) { this.area = area; }

    public WorldArea getArea() { return area; }

    /** The bank whose area is closest to the local player (Chebyshev; another plane counts as infinitely far). */
    public static BankLocation getNearest() {
        WorldPoint p = GameWorld.player.getWorldLocation();
        BankLocation best = null;
        long bestDist = Long.MAX_VALUE;
        for (BankLocation b : values()) {
            WorldArea a = b.area;
            long dx = Math.max(a.x - p.x, p.x - (a.x + a.width - 1));
            long dy = Math.max(a.y - p.y, p.y - (a.y + a.height - 1));
            long d = p.plane != a.plane ? Integer.MAX_VALUE : Math.max(Math.max(dx, dy), 0);
            if (d < bestDist) { best = b; bestDist = d; }
        }
        return best;
    }
}
