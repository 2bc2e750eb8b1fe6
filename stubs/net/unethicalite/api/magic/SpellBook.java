// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.magic;

public final class SpellBook {
    /**
     * Only eight of the standard spellbook's spells exist in this stub.
     */
    public enum Standard {
        CAMELOT_TELEPORT, EARTH_STRIKE, FALADOR_TELEPORT, FIRE_STRIKE,
        HIGH_LEVEL_ALCHEMY, LUMBRIDGE_TELEPORT, VARROCK_TELEPORT, WATER_STRIKE
    }

    private SpellBook() { }
}
