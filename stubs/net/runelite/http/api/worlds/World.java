// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.http.api.worlds;

import java.util.Set;

public class World {
    private final int id;
    private final String address;
    private final String activity;
    private final int location;
    private final int players;
    private final Set<String> types;

    public World(int id, String address, String activity, int location, int players, Set<String> types) {
        this.id = id;
        this.address = address;
        this.activity = activity;
        this.location = location;
        this.players = players;
        this.types = types;
    }

    public String getActivity() { return activity; }

    public String getAddress() { return address; }

    public int getId() { return id; }

    public int getLocation() { return location; }

    public int getPlayers() { return players; }

    public Set<String> getTypes() { return types; }
}
