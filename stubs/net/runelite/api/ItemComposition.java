// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

public class ItemComposition {
    public final int id;
    public final String name;
    public final int linkedNoteId;

    public ItemComposition(int id, String name, int linkedNoteId) {
        this.id = id;
        this.name = name;
        this.linkedNoteId = linkedNoteId;
    }

    public int getLinkedNoteId() { return linkedNoteId; }

    public String getName() { return name; }
}
