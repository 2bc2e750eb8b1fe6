// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.util;

import java.util.Set;

/** World types are plain strings on both sides. */
public final class WorldUtil {
    private WorldUtil() { }

    public static Set<String> toWorldTypes(Set<String> types) { return Set.copyOf(types); }
}
