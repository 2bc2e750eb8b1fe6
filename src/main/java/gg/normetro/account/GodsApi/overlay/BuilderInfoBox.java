package gg.normetro.account.GodsApi.overlay;

import barrows.bank.task.DistanceCalc;
import gg.normetro.account.AccBuilderBarrows;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.ui.overlay.Overlay;

// The plugin's info box: its title, what it is doing, the player's name, the finished tasks and the run time.
public class BuilderInfoBox extends Overlay
{
    public final List<String> lines = new ArrayList<>();

    @Override
    public void render()
    {
        lines.clear();
        lines.add(DistanceCalc.title);
        lines.add(AccBuilderBarrows.currentAction);
        lines.add(AccBuilderBarrows.playerName);
        lines.add(String.valueOf(AccBuilderBarrows.collectedCount));
        lines.add(DistanceCalc.formatDuration(DistanceCalc.elapsedSince(AccBuilderBarrows.lastStartTime)));
    }
}
