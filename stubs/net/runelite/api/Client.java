// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import standin.GameWorld;

/** A client backed by standin.GameWorld. The scene base is 0,0. */
public class Client {
    public Client() { }

    public World createWorld() { return new World(0, "", 0, false); }

    public int getBaseX() { return 0; }

    public int getBaseY() { return 0; }

    public String getDiscordId() { return GameWorld.discordId; }

    public ItemComposition getItemComposition(int itemId) {
        ItemComposition c = GameWorld.itemCompositions.get(itemId);
        return c != null ? c : new ItemComposition(itemId, GameWorld.nameOf(itemId), -1);
    }

    public Player getLocalPlayer() { return GameWorld.player; }

    public int getPlane() { return GameWorld.player.getWorldLocation().getPlane(); }

    public int getVar(int varbit) { return getVarbitValue(varbit); }

    public int getVarbitValue(int varbit) { return GameWorld.varbits.getOrDefault(varbit, 0); }

    public int getVarpValue(int varp) { return GameWorld.varps.getOrDefault(varp, 0); }

    public int getWorld() { return GameWorld.world; }

    public void interact(int identifier, int opcode, int param0, int param1, int screenX, int screenY) {
        GameWorld.record("menu " + identifier + "," + opcode + "," + param0 + "," + param1 + " at " + screenX + "," + screenY);
    }

    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        GameWorld.record("menu " + option + " " + target + " " + identifier + "," + opcode + "," + param0 + "," + param1);
    }

    public boolean isItemDefinitionCached(int itemId) { return GameWorld.itemCompositions.containsKey(itemId); }
}
