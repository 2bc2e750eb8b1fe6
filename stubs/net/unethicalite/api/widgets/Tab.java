// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.widgets;

public enum Tab {
    /**
     * Only COMBAT exists here, while the client's Tab lists every side tab.
     */
    COMBAT
}
