// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;

public class OverlayManager {
    private final List<Overlay> overlays = new ArrayList<>();

    public OverlayManager() { }

    public boolean add(Overlay overlay) { return overlays.add(overlay); }

    public boolean remove(Overlay overlay) { return overlays.remove(overlay); }
}
