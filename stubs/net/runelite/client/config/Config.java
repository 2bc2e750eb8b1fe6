// Stand-in for the game client's API (stubs/): not the real client.
package net.runelite.client.config;

/** Marker for config interfaces read through ConfigManager.getConfig. */
public interface Config {
}
