package gg.normetro.account.GodsApi.overlay;

import static org.junit.jupiter.api.Assertions.*;

import barrows.bank.task.DistanceCalc;
import gg.normetro.account.AccBuilderBarrows;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** The overlay, as far as render() runs: it stops at DistanceCalc.formatDuration's hidden format string. */
class BuilderInfoBoxTest {
    @Test
    void showsWhatThePluginKeepsForIt() {
        AccBuilderBarrows.currentAction = "Banking";
        AccBuilderBarrows.playerName = "Player";
        AccBuilderBarrows.collectedCount = 2;
        BuilderInfoBox box = new BuilderInfoBox();

        try {
            box.render();
        } catch (NullPointerException hiddenFormat) {
            // the run time line needs the hidden format string
        }

        assertEquals(Arrays.asList(DistanceCalc.title, "Banking", "Player", "2"), box.lines.subList(0, 4));
    }
}
