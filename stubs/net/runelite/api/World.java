// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.api;

import java.util.Set;

public class World {
    public int id;
    public String activity;
    public int playerCount;
    public boolean members;
    public String address;
    public int location;
    public Set<String> types = Set.of();

    public World(int id, String activity, int playerCount, boolean members) {
        this.id = id;
        this.activity = activity;
        this.playerCount = playerCount;
        this.members = members;
    }

    public String getActivity() { return activity; }

    public int getId() { return id; }

    public int getPlayerCount() { return playerCount; }

    public boolean isMembers() { return members; }

    public void setActivity(String activity) { this.activity = activity; }

    public void setAddress(String address) { this.address = address; }

    public void setId(int id) { this.id = id; }

    public void setLocation(int location) { this.location = location; }

    public void setPlayerCount(int count) { this.playerCount = count; }

    public void setTypes(Set<String> types) { this.types = types; }
}
