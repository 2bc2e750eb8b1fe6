// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import standin.GameWorld;

/** Casting is only recorded: no runes are used and nothing moves. */
public final class Magic {
    private Magic() { }

    public static void cast(SpellBook.Standard spell) { GameWorld.record("cast " + spell); }

    public static void cast(SpellBook.Standard spell, Item target) { GameWorld.record("cast " + spell + " on " + target.getName()); }

    public static void cast(SpellBook.Standard spell, NPC target) { GameWorld.record("cast " + spell + " on " + target.getName()); }
}
