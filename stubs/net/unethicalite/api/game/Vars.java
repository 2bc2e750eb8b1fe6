// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.game;

import standin.GameWorld;

public final class Vars {
    private Vars() { }

    public static int getBit(int varbit) { return GameWorld.varbits.getOrDefault(varbit, 0); }
}
