// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.widgets.Widget;
import standin.GameWorld;

/**
 * Over standin.GameWorld.dialogOpen/dialogText/dialogOptions/dialogInputOpen. A dialog is one page:
 * continuing, choosing an option or closing ends it.
 */
public final class Dialog {
    private Dialog() { }

    /** Open, no options and no input box. */
    public static boolean canContinue() {
        return GameWorld.dialogOpen && GameWorld.dialogOptions.isEmpty() && !GameWorld.dialogInputOpen;
    }

    /**
     * Any continuable dialog counts here, whereas the client tells NPC chat and level-up messages
     * apart.
     */
    public static boolean canContinueNPC() { return canContinue(); }

    public static boolean canLevelUpContinue() { return canContinue(); }

    /** Picks the first shown option equal to one of the given ones. */
    public static boolean chooseOption(String... options) {
        for (String shown : GameWorld.dialogOptions) {
            if (GameWorld.hasName(shown, options)) {
                GameWorld.record("chooseOption " + shown);
                end();
                return true;
            }
        }
        GameWorld.record("chooseOption none");
        return false;
    }

    public static void close() {
        GameWorld.record("dialog close");
        end();
    }

    public static void continueSpace() {
        GameWorld.record("continue");
        end();
    }

    /** One widget per option: group 0, child = index, text = option. */
    public static List<Widget> getOptions() {
        List<Widget> out = new ArrayList<>();
        for (int i = 0; i < GameWorld.dialogOptions.size(); i++) out.add(new Widget(0, i, GameWorld.dialogOptions.get(i)));
        return out;
    }

    public static String getText() { return GameWorld.dialogText; }

    public static boolean isEnterInputOpen() { return GameWorld.dialogInputOpen; }

    public static boolean isOpen() { return GameWorld.dialogOpen; }

    public static boolean isViewingOptions() { return GameWorld.dialogOpen && !GameWorld.dialogOptions.isEmpty(); }

    private static void end() {
        GameWorld.dialogOpen = GameWorld.dialogInputOpen = false;
        GameWorld.dialogText = "";
        GameWorld.dialogOptions = new ArrayList<>();
    }
}
