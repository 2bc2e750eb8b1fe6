// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.GameWorld;

public final class Skills {
    private Skills() { }

    /** The boosted level defaults to the level. */
    public static int getBoostedLevel(Skill skill) { return GameWorld.boostedLevels.getOrDefault(skill, getLevel(skill)); }

    public static int getExperience(Skill skill) { return GameWorld.experience.getOrDefault(skill, 0); }

    public static int getLevel(Skill skill) { return GameWorld.levels.getOrDefault(skill, 1); }
}
