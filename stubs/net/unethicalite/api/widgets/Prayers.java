// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.widgets;

import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;

public final class Prayers {
    private Prayers() { }

    /** The boosted PRAYER level. */
    public static int getPoints() { return Skills.getBoostedLevel(Skill.PRAYER); }
}
