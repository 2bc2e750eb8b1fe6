// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.Point;
import standin.GameWorld;

public class Widget {
    public final int group;
    public final int child;
    public String text;
    public final List<Widget> children = new ArrayList<>();
    public boolean visible = true;
    public Point clickPoint = new Point(0, 0);

    public Widget(int group, int child, String text) {
        this.group = group;
        this.child = child;
        this.text = text;
    }

    public Widget getChild(int index) {
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    public Point getClickPoint() { return clickPoint; }

    public String getText() { return text; }

    /**
     * Only records the call; the real widget sends the menu action to the game.
     */
    public void interact(int actionIndex) { GameWorld.record("interact widget " + group + "," + child + ": #" + actionIndex); }

    public void interact(String... actions) { GameWorld.interact("widget " + group + "," + child, new String[0], actions); }

    public boolean isVisible() { return visible; }
}
