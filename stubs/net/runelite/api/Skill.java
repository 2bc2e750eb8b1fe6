// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

public enum Skill {
    AGILITY, ATTACK, COOKING, CRAFTING, DEFENCE, FISHING, HITPOINTS,
    HUNTER, MAGIC, PRAYER, RANGED, STRENGTH, WOODCUTTING
}
