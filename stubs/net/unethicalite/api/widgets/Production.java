// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.widgets;

import standin.GameWorld;

public final class Production {
    private Production() { }

    /** Records "production #INDEX" and closes the production menu. */
    public static void chooseOption(int index) {
        GameWorld.record("production #" + index);
        GameWorld.productionOpen = false;
    }

    public static boolean isOpen() { return GameWorld.productionOpen; }
}
