// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.GameWorld;

public final class Combat {
    public enum AttackStyle { SECOND, FOURTH }

    private Combat() { }

    /** standin.GameWorld.attackStyle; null stands for any other style. */
    public static AttackStyle getAttackStyle() { return GameWorld.attackStyle; }

    /** HITPOINTS level minus boosted HITPOINTS. */
    public static int getMissingHealth() { return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS); }

    public static void setAttackStyle(AttackStyle style) {
        GameWorld.attackStyle = style;
        GameWorld.record("attackStyle " + style);
    }
}
