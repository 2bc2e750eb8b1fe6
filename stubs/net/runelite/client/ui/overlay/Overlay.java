// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.ui.overlay;

/** Base type of what OverlayManager shows. The host calls render() to have it draw. */
public abstract class Overlay {
    public abstract void render();
}
