package gg.normetro.client.plugins;

public class SquirePlugin
{
    public static boolean globalMouseRecordings;

    // Turns on the client's recording of mouse input for every plugin.
    public static void setGlobalMouseRecordings()
    {
        globalMouseRecordings = true;
    }
}
