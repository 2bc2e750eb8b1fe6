// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.input;

import standin.GameWorld;

public final class Keyboard {
    private Keyboard() { }

    public static void sendSpace() { GameWorld.record("key space"); }

    public static void type(String text) { GameWorld.record("type " + text); }
}
