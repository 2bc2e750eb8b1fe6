// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.widgets;

import standin.GameWorld;

/** Over standin.GameWorld.openTab (null = some other tab). */
public final class Tabs {
    private Tabs() { }

    public static boolean isOpen(Tab tab) { return GameWorld.openTab == tab; }

    public static void open(Tab tab) {
        GameWorld.openTab = tab;
        GameWorld.record("tab " + tab);
    }
}
