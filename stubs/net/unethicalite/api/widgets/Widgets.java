// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.widgets.Widget;
import standin.GameWorld;

/** Over standin.GameWorld.widgets (top-level widgets; subChild goes through getChild). */
public final class Widgets {
    private Widgets() { }

    /** Never null: empty when the group has no widgets. */
    public static List<Widget> get(int group) { return getAll(group, w -> true); }

    public static Widget get(int group, int child) { return get(group, w -> w.child == child); }

    public static Widget get(int group, int child, int subChild) {
        Widget parent = get(group, child);
        return parent == null ? null : parent.getChild(subChild);
    }

    public static Widget get(int group, Predicate<Widget> filter) { return GameWorld.first(get(group), filter); }

    public static List<Widget> getAll(int group, Predicate<Widget> filter) {
        return GameWorld.all(GameWorld.widgets, w -> w.group == group && filter.test(w));
    }
}
