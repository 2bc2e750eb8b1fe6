// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.quests;

/** Varbit ids here are made up; tests put values under getId() in standin.GameWorld.varbits. */
public enum QuestVarbits {
    QUEST_ANIMAL_MAGNETISM(90001),
    QUEST_A_PORCINE_OF_INTEREST(90002),
    QUEST_CLIENT_OF_KOUREND(90003),
    QUEST_RECIPE_FOR_DISASTER_DWARF(90004),
    QUEST_X_MARKS_THE_SPOT(90005);

    private final int id;

    QuestVarbits(int id) { this.id = id; }

    public int getId() { return id; }
}
