// Stand-in for the game client's own plugin support (stubs/): not the real client.
package gg.normetro.client.plugins;

public class SquirePlugin
{
    public static boolean globalMouseRecordings;

    public static void setGlobalMouseRecordings()
    {
        globalMouseRecordings = true;
    }
}
