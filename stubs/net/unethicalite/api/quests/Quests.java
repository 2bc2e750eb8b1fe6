// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.quests;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import standin.GameWorld;

public final class Quests {
    private Quests() { }

    /** standin.GameWorld.quests; null for a quest not in the map. */
    public static QuestState getState(Quest quest) { return GameWorld.quests.get(quest); }
}
