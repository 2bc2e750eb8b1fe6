// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.game;

import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;

public class ItemManager {
    public ItemManager() { }

    public ItemComposition getItemComposition(int itemId) { return Static.getClient().getItemComposition(itemId); }
}
