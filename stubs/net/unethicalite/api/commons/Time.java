// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;
import standin.GameWorld;

/** Never waits for real. */
public final class Time {
    private Time() { }

    public static boolean sleep(int ms) { return true; }

    /** Advances standin.GameWorld.tick. */
    public static boolean sleepTicks(int ticks) {
        GameWorld.tick += Math.max(0, ticks);
        return true;
    }

    /**
     * Checks once, never polls until the timeout.
     */
    public static boolean sleepUntil(BooleanSupplier condition, int timeout) { return condition.getAsBoolean(); }
}
