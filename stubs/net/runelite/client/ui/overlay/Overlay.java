// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.ui.overlay;

/** Base type of what OverlayManager shows; the real client calls render() to draw it, the stand-in never does. */
public abstract class Overlay {
    public abstract void render();
}
