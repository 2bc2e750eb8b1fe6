package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import barrows.bank.task.*;
import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.plugins.ClientStart;
import net.unethicalite.api.plugins.Script;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** The plugin as ClientStart builds, starts, ticks and stops it. */
class AccBuilderBarrowsTest {
    private AccBuilderBarrows plugin;

    @BeforeEach
    void setUp() throws Exception {
        GameWorld.reset();
        AccBuilderBarrows.tasks.clear();
        AccBuilderBarrows.stopped = false;
        AccBuilderBarrows.reportCount = 0;
        plugin = ClientStart.build(AccBuilderBarrows.class);
    }

    private BuilderInfoBox infoBox() throws Exception {
        Field f = AccBuilderBarrows.class.getDeclaredField("infoBox");
        f.setAccessible(true);
        return (BuilderInfoBox) f.get(plugin);
    }

    @Test
    void startAddsTheOverlayAndBuildsTheTaskList() throws Exception {
        plugin.onStart();

        BuilderInfoBox box = infoBox();
        assertTrue(ClientStart.OVERLAYS.remove(box));
        Set<Class<?>> built = AccBuilderBarrows.tasks.stream().map(Object::getClass).collect(Collectors.toSet());
        assertEquals(Set.of(BarrowsAccountTask.class, AgilityCourseTask.class, AlchemyBankTask.class, AlchemyBankTask2.class,
                MagicBankTask.class, BarrowsTask2.class, BarrowsSetupTask.class, BarrowsBankScript2.class), built);
        assertEquals(8, AccBuilderBarrows.tasks.size());

        // the added box shows what the plugin keeps for it; render() stops at the run time's hidden format string
        AccBuilderBarrows.currentAction = "Banking";
        AccBuilderBarrows.playerName = "Player";
        AccBuilderBarrows.collectedCount = 2;
        assertThrows(NullPointerException.class, box::render);
        assertEquals(Arrays.asList(DistanceCalc.title, "Banking", "Player", "2"), box.lines.subList(0, 4));
    }

    @Test
    void loopRunsTheHeadTaskAndKeepsItWhileNotDone() {
        plugin.onStart();
        // the list is shuffled: put a known task at its head
        AccBuilderBarrows.tasks.sort(Comparator.comparing(t -> !(t instanceof MagicBankTask)));
        MagicBankTask.running = false;

        ClientStart.tick(plugin);

        assertEquals("walkTo 3305,3119,0", GameWorld.actions.get(0));
        assertEquals(new WorldPoint(3305, 3119, 0), GameWorld.player.getWorldLocation());
        assertEquals("Player", AccBuilderBarrows.playerName);
        assertEquals(8, AccBuilderBarrows.tasks.size());
        assertInstanceOf(MagicBankTask.class, AccBuilderBarrows.tasks.get(0));
    }

    @Test
    void loopWithAnEmptyListWalksToTheIdleTile() {
        assertEquals(600, ClientStart.tick(plugin));

        assertEquals(List.of("walkTo " + BankBarrowsTask.idleTile), GameWorld.actions);
        assertEquals(BankBarrowsTask.idleTile, GameWorld.player.getWorldLocation());

        // at the idle tile it stays; logged out, the loop does nothing
        ClientStart.tick(plugin);
        GameWorld.player.tile = new WorldPoint(3222, 3218, 0);
        GameWorld.gameState = GameState.LOGIN_SCREEN;
        assertEquals(600, ClientStart.tick(plugin));
        assertEquals(1, GameWorld.actions.size());
    }

    @Test
    void stopRemovesTheOverlayAndStopsTheScript() throws Exception {
        plugin.onStart();
        AccBuilderBarrows.collectedCount = 3;

        plugin.shutDown();

        assertFalse(ClientStart.OVERLAYS.remove(infoBox()));
        assertTrue(AccBuilderBarrows.stopped);
        assertEquals(0, AccBuilderBarrows.collectedCount);
        Field stopped = Script.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        assertTrue((boolean) stopped.get(plugin));
    }

    /** Local player (combat 50) at tile, one other player of the given combat level beside it, items carried. */
    private boolean logsOut(int wildy, WorldPoint tile, int otherCombat, int... itemIds) {
        GameWorld.reset();
        GameWorld.wildyLevel = wildy;
        GameWorld.player = new Player("Player", tile, 50);
        GameWorld.players.add(new Player("Other", new WorldPoint(tile.x + 2, tile.y, tile.plane), otherCombat));
        for (int id : itemIds) GameWorld.inventory.add(new Item(id, "Bones", 1));
        ClientStart.post(plugin, new GameTick());
        return GameWorld.actions.contains("logout");
    }

    @Test
    void gameTickLogsOutWhenAnAttackablePlayerIsNearInTheWildernessWithTheItems() {
        WorldPoint wilderness = new WorldPoint(3100, 3700, 0);
        assertTrue(logsOut(10, wilderness, 55, 536));
        assertEquals(GameState.LOGIN_SCREEN, GameWorld.gameState);
    }

    @Test
    void gameTickGuardRules() {
        WorldPoint wilderness = new WorldPoint(3100, 3700, 0);
        assertTrue(logsOut(10, wilderness, 45, 537));
        assertFalse(logsOut(10, wilderness, 61, 536), "other player out of combat range");
        assertFalse(logsOut(10, wilderness, 55, 995), "neither 536 nor 537 carried");
        assertFalse(logsOut(10, new WorldPoint(3120, 3610, 0), 55, 536), "inside the builder area");
        assertFalse(logsOut(0, new WorldPoint(3222, 3218, 0), 50, 536), "outside the wilderness");
        assertTrue(logsOut(0, new WorldPoint(2955, 3821, 0), 50, 536), "within 20 tiles of altarAreaCenter");
    }

    @Test
    void loginHandlerPostsOnceOnLoginStateFourteen() {
        ClientStart.post(plugin, new LoginStateChanged(13));
        assertEquals(0, AccBuilderBarrows.reportCount);

        ClientStart.post(plugin, new LoginStateChanged(14));
        ClientStart.post(plugin, new LoginStateChanged(14));
        assertEquals(1, AccBuilderBarrows.reportCount);
    }
}
