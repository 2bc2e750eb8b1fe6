/*
 * Checks DialogHelper against GameWorld's dialog flag and option list. talkToNpc interacts with
 * the named NPC when no dialog is open and picks a matching option when one is open. handleDialog
 * chooses an offered option or continues, talkToNpcUntilDone continues an open dialog until it
 * closes, and hasVisibleDialogWidget turns true once a widget at 231,0 is present. Each test
 * starts from a reset world holding one NPC that has a Talk-to action.
 */
package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** Dialogue: choosing options, continuing, talking to an NPC (its menu actions are hidden strings). */
class DialogHelperTest {
    @BeforeEach
    void setUp() {
        GameWorld.reset();
        GameWorld.npcs.add(new NPC(3077, "Hans", new WorldPoint(3221, 3218, 0), "Talk-to"));
    }

    /**
     * With no arguments this opens a dialog with no options, which the helpers answer with
     * continue.
     */
    private static void dialog(String... options) {
        GameWorld.dialogOpen = true;
        GameWorld.dialogOptions = new java.util.ArrayList<>(List.of(options));
    }

    @Test
    void talksToTheNpcAndChoosesTheOption() {
        // Varp 281 at 1000 makes the first call interact once; the assertion message in
        // dialogRules covers values below 1000.
        GameWorld.varps.put(281, 1000);
        DialogHelper.talkToNpc("Hans", new String[] {"Yes"});
        assertEquals(1, GameWorld.actions.size());
        // Only the NPC-name prefix is asserted, not the menu action that follows it.
        assertTrue(GameWorld.actions.get(0).startsWith("interact Hans: "));

        dialog("No", "Yes");
        // With the dialog open, the second call picks "Yes" from "No" and "Yes" and records no new
        // interaction.
        DialogHelper.talkToNpc("Hans", new String[] {"Yes"});
        assertEquals("chooseOption Yes", GameWorld.actions.get(1));
        assertEquals(2, GameWorld.actions.size());
    }

    @Test
    void dialogRules() {
        DialogHelper.talkToNpc("Hans", new String[] {"Yes"});
        assertEquals(2, GameWorld.actions.size(), "before the tutorial ends (varp 281 < 1000) it interacts twice");

        GameWorld.reset();
        dialog("Yes");
        // Of the wanted "Maybe" and "Yes", only "Yes" is offered, so that option is chosen.
        DialogHelper.handleDialog("Maybe", "Yes");
        dialog();
        DialogHelper.handleDialog("Yes");
        assertEquals(List.of("chooseOption Yes", "continue"), GameWorld.actions);

        GameWorld.reset();
        dialog();
        // A single continue closes the dialog, and the helper stops there, leaving dialogOpen
        // false.
        DialogHelper.talkToNpcUntilDone("Hans", new String[] {"Yes"});
        assertEquals(List.of("continue"), GameWorld.actions);
        assertFalse(GameWorld.dialogOpen);

        assertFalse(DialogHelper.hasVisibleDialogWidget());
        GameWorld.widgets.add(new Widget(231, 0, "Hello"));
        assertTrue(DialogHelper.hasVisibleDialogWidget());
    }
}
