// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

/** Ids as the project's own tables use them (see MagicBankTask). */
public final class ItemID {
    public static final int AIR_RUNE = 556;
    public static final int EARTH_RUNE = 557;
    public static final int FIRE_RUNE = 554;
    public static final int LAW_RUNE = 563;
    public static final int LOBSTER = 379;
    public static final int MIND_RUNE = 558;
    public static final int NATURE_RUNE = 561;
    public static final int STAFF_OF_AIR = 1381;
    public static final int STAFF_OF_FIRE = 1387;
    public static final int WATER_RUNE = 555;

    private ItemID() { }
}
