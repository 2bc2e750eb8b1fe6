// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.input;

import standin.GameWorld;

public final class Mouse {
    private Mouse() { }

    /** Records "click X,Y" (" right" for a right click). */
    public static void click(int x, int y, boolean leftClick) {
        GameWorld.record("click " + x + "," + y + (leftClick ? "" : " right"));
    }
}
