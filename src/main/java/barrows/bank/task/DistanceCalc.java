package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.World;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class DistanceCalc
{




    static final WorldArea zoneOne;
    static final WorldArea zoneTwo;


    static WorldArea extraZone;
    private static int[] ints;
    private static String[] strings;
    private static final int widgetIdE, widgetIdA, widgetIdD, widgetIdB, widgetIdC;

    private static final long startMillis;
    private static final long startNanos;
    public static final ThreadLocalRandom random;
    static WorldPoint checkPoint;
    public static final String title;

    private static final int[] widgetIds;
    private static final Map<Integer, Integer> cache;

    public static int[] pool;

    public static WorldPoint depositPoint;

    static
    {
        initInts();
        initStrings();
        widgetIdE = ints[1];
        widgetIdA = ints[97];
        widgetIdD = ints[98];
        widgetIdB = ints[3];
        widgetIdC = ints[99];
        title = strings[ints[100]];
        random = ThreadLocalRandom.current();
        zoneOne = new WorldArea(ints[101], ints[102], ints[74], ints[80], ints[4]);
        zoneTwo = new WorldArea(ints[103], ints[104], ints[29], ints[57], ints[0]);
        startMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();
        cache = new HashMap<>();
        widgetIds = new int[ints[8]];
        widgetIds[ints[4]] = ints[97];
        widgetIds[ints[0]] = ints[3];
        widgetIds[ints[6]] = ints[99];
        widgetIds[ints[5]] = ints[98];
        widgetIds[ints[7]] = ints[1];
        depositPoint = new WorldPoint(ints[105], ints[106], ints[4]);

        pool = new int[ints[107]];
        pool[ints[4]] = ints[108];
        pool[ints[0]] = ints[109];
        pool[ints[6]] = ints[110];
        pool[ints[5]] = ints[111];
        pool[ints[7]] = ints[112];
        pool[ints[8]] = ints[113];
        pool[ints[9]] = ints[114];
        pool[ints[10]] = ints[115];
        pool[ints[11]] = ints[116];
        pool[ints[12]] = ints[117];
        pool[ints[13]] = ints[118];
        pool[ints[14]] = ints[119];
        pool[ints[15]] = ints[120];
        pool[ints[16]] = ints[121];
        pool[ints[19]] = ints[122];
        pool[ints[20]] = ints[123];
        pool[ints[26]] = ints[124];
        pool[ints[27]] = ints[125];
        pool[ints[30]] = ints[126];
        pool[ints[32]] = ints[127];
        pool[ints[33]] = ints[128];
        pool[ints[36]] = ints[129];
        pool[ints[39]] = ints[130];
        pool[ints[29]] = ints[131];
        pool[ints[40]] = ints[132];
        pool[ints[41]] = ints[133];
        pool[ints[42]] = ints[134];
        pool[ints[43]] = ints[135];
        pool[ints[44]] = ints[136];
        pool[ints[18]] = ints[137];
        pool[ints[57]] = ints[138];
        pool[ints[58]] = ints[139];
        pool[ints[38]] = ints[140];
        pool[ints[59]] = ints[141];
        pool[ints[60]] = ints[142];
        pool[ints[50]] = ints[143];
        pool[ints[63]] = ints[144];
        pool[ints[64]] = ints[145];
        pool[ints[68]] = ints[146];
        pool[ints[69]] = ints[147];
        pool[ints[24]] = ints[148];
        pool[ints[35]] = ints[149];
        pool[ints[70]] = ints[150];
        pool[ints[71]] = ints[151];
        pool[ints[72]] = ints[152];
        pool[ints[73]] = ints[153];
        pool[ints[77]] = ints[154];
        pool[ints[79]] = ints[155];
        pool[ints[80]] = ints[156];
        pool[ints[81]] = ints[157];
        pool[ints[74]] = ints[158];
        pool[ints[84]] = ints[159];
        pool[ints[85]] = ints[160];
        pool[ints[86]] = ints[161];
        pool[ints[87]] = ints[162];
        pool[ints[88]] = ints[163];
        pool[ints[89]] = ints[164];
        pool[ints[90]] = ints[165];
        pool[ints[91]] = ints[166];
        pool[ints[93]] = ints[167];
        pool[ints[94]] = ints[168];
        pool[ints[23]] = ints[169];
        pool[ints[95]] = ints[170];
        pool[ints[96]] = ints[171];
        pool[ints[100]] = ints[172];
        pool[ints[173]] = ints[174];
        pool[ints[175]] = ints[176];
        pool[ints[177]] = ints[178];
        pool[ints[179]] = ints[180];
        pool[ints[181]] = ints[182];
        pool[ints[183]] = ints[184];
        pool[ints[53]] = ints[185];
        pool[ints[186]] = ints[187];
        pool[ints[188]] = ints[189];
        pool[ints[190]] = ints[191];
        pool[ints[192]] = ints[193];
        pool[ints[194]] = ints[195];
        pool[ints[196]] = ints[197];
        pool[ints[198]] = ints[199];
        pool[ints[200]] = ints[201];
        pool[ints[202]] = ints[203];
        pool[ints[204]] = ints[205];
        pool[ints[206]] = ints[207];
        pool[ints[208]] = ints[209];
        pool[ints[210]] = ints[211];
        pool[ints[212]] = ints[213];
        pool[ints[214]] = ints[215];
        pool[ints[216]] = ints[217];
        pool[ints[218]] = ints[219];
        pool[ints[220]] = ints[221];
        pool[ints[222]] = ints[223];
        pool[ints[224]] = ints[225];
        pool[ints[226]] = ints[227];
        pool[ints[228]] = ints[229];
        pool[ints[230]] = ints[231];
        pool[ints[232]] = ints[233];
        pool[ints[234]] = ints[235];
        pool[ints[236]] = ints[237];
        pool[ints[238]] = ints[239];
        pool[ints[240]] = ints[241];
        pool[ints[92]] = ints[242];
        pool[ints[76]] = ints[243];
        pool[ints[244]] = ints[245];
        pool[ints[246]] = ints[247];
        pool[ints[248]] = ints[249];
        pool[ints[250]] = ints[251];
        pool[ints[252]] = ints[253];

        checkPoint = new WorldPoint(ints[254], ints[255], ints[6]);
        extraZone = new WorldArea(ints[256], ints[257], ints[59], ints[39], ints[4]);
    }


    public static boolean allInBank(int... itemIds)
    {
        for (int i = ints[4]; lessThan(i, itemIds.length); i++)
        {
            if (isZero(isInBank(itemIds[i]) ? 1 : 0))
            {
                System.out.println("" + itemIds[i]);
                return ints[4] != 0;
            }
        }
        return ints[0] != 0;
    }

    public static void walkViaCrossing(WorldPoint destination)
    {
        WorldPoint crossingPoint = new WorldPoint(ints[46], ints[47], ints[4]);
        WorldArea mine = new WorldArea(ints[48], ints[49], ints[12], ints[50], ints[4]);

        WorldArea west = new WorldArea(ints[51], ints[52], ints[53], ints[54], ints[4]);


        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(crossingPoint), ints[9]) && isZero(mine.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(west.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(ints[55], ints[56], ints[0])), ints[33]))
        {
            AccBuilderBarrows.currentAction = strings[ints[57]];


            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                Dialog.close();
            }

            Movement.walkTo(crossingPoint);
            Time.sleepTicks(ints[0]);
        }


        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(crossingPoint), ints[9]) && lessOrEqual(Players.getLocal().getWorldLocation().getY(), ints[47]))
        {

            if (isZero(Dialog.isOpen() ? 1 : 0))
            {
                TileObjects.getNearest(strings[ints[58]]).interact(strings[ints[38]]);
                Time.sleepTicks(ints[6]);
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                DialogHelper.handleDialog(strings[ints[59]]);
            }
        }


        if (greaterThan(Players.getLocal().getWorldLocation().getY(), ints[47]) && (!isZero(mine.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(west.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(ints[55], ints[56], ints[0])), ints[33])))
        {

            AccBuilderBarrows.currentAction = strings[ints[60]];

            if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(ints[46], ints[61], ints[4])) ? 1 : 0))
            {
                walkToTile(new WorldPoint(ints[46], ints[62], ints[4]));
                Time.sleepTicks(ints[9]);
            }

            Movement.walkTo(destination);
            Time.sleepTicks(ints[0]);
        }
    }

    public static void travelViaNpc(WorldPoint destination)
    {
        if (isZero(BarrowsTask3.bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsTask3.pointNpcSpot), ints[5]))
            {
                AccBuilderBarrows.currentAction = strings[ints[4]];
                Movement.walkTo(BarrowsTask3.pointNpcSpot);
                Time.sleepTicks(ints[0]);
            }

            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BarrowsTask3.pointNpcSpot), ints[5]))
            {
                AccBuilderBarrows.currentAction = strings[ints[0]];

                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }

                NPC nearest = NPCs.getNearest(npc -> npc.hasAction(strings[ints[93]]));
                if (nonNull(nearest))
                {
                    if (isNonZero(nearest.hasAction(strings[ints[6]]) ? 1 : 0))
                    {
                        nearest.interact(strings[ints[5]]);
                        Time.sleepTicks(ints[5]);
                    }

                    if (isZero(nearest.hasAction(strings[ints[7]]) ? 1 : 0))
                    {
                        DialogHelper.talkToNpc(strings[ints[8]], BarrowsTask3.dialogOptions);
                        Time.sleepTicks(ints[0]);
                    }
                }

                NPC second = NPCs.getNearest(strings[ints[9]]);
                if (nonNull(second))
                {
                    if (isNonZero(second.hasAction(strings[ints[10]]) ? 1 : 0))
                    {
                        second.interact(strings[ints[11]]);
                        Time.sleepTicks(ints[5]);
                    }

                    if (isZero(second.hasAction(strings[ints[12]]) ? 1 : 0))
                    {
                        DialogHelper.talkToNpc(strings[ints[13]], BarrowsTask3.dialogOptions);
                        Time.sleepTicks(ints[0]);
                    }
                }
            }
        }

        if (isNonZero(BarrowsTask3.bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            Movement.walkTo(destination);
            Time.sleepTicks(ints[0]);
        }
    }

    public static void hopToWorld(int worldId)
    {

        if (notEqual(Static.getClient().getWorld(), worldId))
        {
            net.runelite.http.api.worlds.World rsWorld =
                    Static.getWorldService().getWorlds().findWorld(worldId);

            if (isNull(rsWorld))
            {
                return;
            }

            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                Dialog.close();
            }

            World world = Static.getClient().createWorld();
            world.setActivity(rsWorld.getActivity());
            world.setAddress(rsWorld.getAddress());
            world.setId(rsWorld.getId());
            world.setPlayerCount(rsWorld.getPlayers());
            world.setLocation(rsWorld.getLocation());
            world.setTypes(WorldUtil.toWorldTypes(rsWorld.getTypes()));

            Worlds.hopTo(world);
        }
    }

    public static void sendSpaceForWidgets()
    {
        Widgets.getAll(ints[1], w -> w.getText().contains(strings[ints[96]]));
        Widgets.getAll(ints[2], w -> w.getText().contains(strings[ints[95]]));
        Widgets.getAll(ints[3], w -> w.getText().contains(strings[ints[23]]));

        for (int i = ints[4]; lessThan(i, widgetIds.length); i++)
        {
            if (nonNull(Widgets.get(widgetIds[i], w -> w.getText().contains(strings[ints[94]]))))
            {
                Keyboard.sendSpace();
                System.out.println("" + widgetIds[i]);
            }
        }
    }

    public static String formatDuration(long millis)
    {
        // the stored pattern is itself formatted with the field width
        String fmt = String.format(strings[ints[14]], ints[6]);
        long secs = millis / 1000L;

        String s = String.format(fmt, secs % 60L);
        String m = String.format(fmt, secs % 3600L / 60L);
        String h = String.format(fmt, secs / 3600L);

        return h + "" + m + "" + s;
    }

    private static boolean notEqual(int id1, int id2)
    {
        return id1 != id2;
    }

    public static long currentMillis()
    {
        return startMillis + (System.nanoTime() - startNanos) / 1000000L;
    }

    private static boolean lessOrEqual(int a, int b)
    {
        return a <= b;
    }

    private static boolean greaterThan(int a, int b)
    {
        return a > b;
    }

    public static void dismissPrompt()
    {
        Widget prompt = Widgets.get(ints[37], ints[38]);
        if (nonNull(prompt))
        {
            prompt.interact(strings[ints[39]]);
            Time.sleepTicks(ints[0]);
        }
    }

    public static String formatNumber(int amount)
    {
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    public static boolean isPanelOpen()
    {
        return nonNull(Widgets.get(ints[28], ints[0]));
    }

    public static int getVarp(int id)
    {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(id));
    }

    public static int getStageVarp()
    {
        return getVarp(ints[76]);
    }


    public static boolean isPendingStage()
    {
        return !(isNonZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(ints[31])))
                && !isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(ints[34]))));
    }

    public static void ensureCombatTab()
    {
        if (equal(getVarp(ints[66]), ints[0]))
        {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(ints[0]);
            }

            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                Widget w = Widgets.get(ints[67], ints[57]);
                if (nonNull(w))
                {
                    w.interact(strings[ints[69]]);
                    Time.sleepTicks(ints[0]);
                }
            }
        }
    }

    public static void clickCombatWidget()
    {
        if (isZero(getVarp(ints[66])))
        {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(ints[0]);
            }

            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                Widget w = Widgets.get(ints[67], ints[57]);
                if (nonNull(w))
                {
                    w.interact(strings[ints[68]]);
                    Time.sleepTicks(ints[0]);
                }
            }
        }
    }


    public static void handleItem(int itemId)
    {

        if (isNonZero(Inventory.contains(new int[]{itemId}) ? 1 : 0) && isZero(Equipment.contains(new int[]{itemId}) ? 1 : 0))
        {

            if (isNonZero(Inventory.getFirst(itemId).hasAction(strings[ints[29]]) ? 1 : 0))
            {
                Inventory.getFirst(itemId).interact(strings[ints[40]]);
            }

            if (isNonZero(Inventory.getFirst(itemId).hasAction(strings[ints[41]]) ? 1 : 0))
            {
                Inventory.getFirst(itemId).interact(strings[ints[42]]);
            }

            if (isNonZero(Inventory.getFirst(itemId).hasAction(strings[ints[43]]) ? 1 : 0))
            {
                Inventory.getFirst(itemId).interact(strings[ints[44]]);
            }


            if (equal(itemId, ints[45]))
            {
                Time.sleepTicks(ints[5]);
                DialogHelper.handleDialog(strings[ints[18]]);

                Time.sleepTicks(ints[0]);
            }

        }
    }

    private static boolean equal(int a, int b)
    {
        return a == b;
    }

    public static double hitpointsPercent()
    {
        return ((double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS)) * 100.0D;
    }

    private static boolean nonNull(Object o)
    {
        return o != null;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    public static void clickWidgetCenter()
    {
        if (isZero(Widgets.get(ints[75]).isEmpty() ? 1 : 0))
        {
            Widget w = Widgets.get(ints[75], ints[26]);
            Mouse.click(w.getClickPoint().getX(), w.getClickPoint().getY(), ints[0] != 0);
            Time.sleepTicks(ints[5]);
        }
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    public static void clickFirstWidget()
    {
        Widget w = Widgets.get(ints[17], ints[18], ints[4]);
        if (nonNull(w))
        {
            w.interact(strings[ints[19]]);
            Time.sleepTicks(ints[5]);
        }
    }

    private static boolean lessThan(int a, int b)
    {
        return a < b;
    }

    public static boolean isInCheckZone()
    {
        return !(isZero(zoneOne.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(zoneTwo.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(checkPoint), ints[74]) && !isNonZero(extraZone.contains(Players.getLocal().getWorldLocation()) ? 1 : 0));
    }

    public static boolean isInBank(int itemId)
    {
        return Bank.contains(itemId);
    }

    public static void handleSetup()
    {
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        if (isNonZero(isPendingStage() ? 1 : 0))
        {
            if (isZero(isPanelOpen() ? 1 : 0))
            {
                dismissPrompt();
            }

            if (isNonZero(isPanelOpen() ? 1 : 0))
            {

                Widget strength = Widgets.get(ints[28], ints[29], ints[10]);
                if (nonNull(strength))
                {
                    strength.interact(strings[ints[30]]);
                    Time.sleepTicks(ints[0]);
                }

                if (isZero(Vars.getBit(ints[31])))
                {
                    Widget prayer = Widgets.get(ints[28], ints[32], ints[24]);
                    if (nonNull(prayer))
                    {

                        if (isZero(prayer.isVisible() ? 1 : 0))
                        {
                            Widget parent = Widgets.get(ints[28], ints[33], ints[8]);
                            Mouse.click(parent.getClickPoint().getX(), parent.getClickPoint().getY(), ints[0] != 0);
                            Time.sleepTicks(ints[0]);
                        }

                        if (isNonZero(prayer.isVisible() ? 1 : 0))
                        {
                            prayer.interact(strings[ints[32]]);
                            Time.sleepTicks(ints[0]);
                        }
                    }
                }


                if (isZero(Vars.getBit(ints[34])))
                {
                    Widget freeSlots = Widgets.get(ints[28], ints[32], ints[35]);
                    if (nonNull(freeSlots))
                    {

                        if (isZero(freeSlots.isVisible() ? 1 : 0))
                        {
                            Widget parent = Widgets.get(ints[28], ints[33], ints[8]);
                            Mouse.click(parent.getClickPoint().getX(), parent.getClickPoint().getY(), ints[0] != 0);
                            Time.sleepTicks(ints[0]);
                        }

                        if (isNonZero(freeSlots.isVisible() ? 1 : 0))
                        {
                            freeSlots.interact(strings[ints[33]]);
                            Time.sleepTicks(ints[6]);
                        }
                    }
                }
            }
        }


        Widget trgt = Widgets.get(ints[28], ints[7]);
        if (nonNull(trgt))
        {
            trgt.interact(strings[ints[36]]);
            Time.sleepTicks(ints[0]);
        }
    }

    public static void handleNpcDialog()
    {
        boolean handled = ints[4] != 0;

        while (nonNull(TileObjects.getNearest(strings[ints[24]])) && isZero(AccBuilderBarrows.stopped ? 1 : 0))
        {

            AccBuilderBarrows.currentAction = strings[ints[35]];
            NPC dialogNpc = NPCs.getNearest(strings[ints[70]]);

            if (isZero((handled ? 1 : 0)))
            {
                if (isZero(Dialog.isOpen() ? 1 : 0) && nonNull(dialogNpc))
                {
                    dialogNpc.interact(strings[ints[71]]);
                }

                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {

                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0))
                    {

                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0))
                        {

                            List<Widget> filtered = options.stream().filter(x -> isZero(x.getText().contains(strings[ints[77]]) ? 1 : 0)).collect(Collectors.toList());

                            if (isZero(filtered.isEmpty() ? 1 : 0))
                            {
                                Mouse.click(
                                        filtered.get(ints[4]).getClickPoint().getX(),
                                        filtered.get(ints[4]).getClickPoint().getY(),
                                        ints[0] != 0
                                );
                                Time.sleepTicks(ints[5]);
                            }

                            if (equal(filtered.size(), ints[0]))
                            {
                                handled = ints[0] != 0;
                            }

                        }
                    }

                    if (isNonZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0))
                    {
                        Dialog.continueSpace();
                    }
                }
            }

            if (isNonZero((handled ? 1 : 0)))
            {
                TileObjects.getNearest(strings[ints[72]]).interact(strings[ints[73]]);
                Time.sleepTicks(ints[8]);
            }

            Time.sleepTicks(ints[0]);
        }
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    public static void writeLine(String line) throws IOException
    {
        BufferedWriter bw = new BufferedWriter(new FileWriter(strings[ints[15]]));
        bw.write(line + System.getProperty(strings[ints[16]]));
        bw.newLine();
        bw.close();
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    public static int randomInRange(int min, int max)
    {
        int delta = max - min;

        if (isZero(delta))
        {
            return min;
        }

        if (equal(Math.abs(delta), ints[0]))
        {
            return isNonZero(random.nextBoolean() ? 1 : 0) ? min : max;
        }

        if (isNegative(delta))
        {
            int t = min;
            min = max;
            max = t;
        }

        return min + random.nextInt(max - min + ints[0]);
    }

    public static void hopToRandomWorld()
    {
        Worlds.hopTo(Worlds.getRandom(w -> isNonZero(w.isMembers() ? 1 : 0) && lessOrEqual(w.getPlayerCount(), ints[78]) && notEqual(w.getId(), Worlds.getCurrentId()) && isZero(w.getActivity().endsWith(strings[ints[79]]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[ints[80]]) ? 1 : 0) && isZero(w.getActivity().startsWith(strings[ints[81]]) ? 1 : 0) && isZero(w.getActivity().startsWith(strings[ints[74]]) ? 1 : 0) && notEqual(w.getId(), ints[82]) && notEqual(w.getId(), ints[83]) && notEqual(w.getId(), ints[83]) && isZero(w.getActivity().contains(strings[ints[84]]) ? 1 : 0) && isZero(w.getActivity().contains(strings[ints[85]]) ? 1 : 0) && isZero(w.getActivity().contains(strings[ints[86]]) ? 1 : 0) && isZero(w.getActivity().startsWith(strings[ints[87]]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[ints[88]]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[ints[89]]) ? 1 : 0) && isZero(w.getActivity().endsWith(strings[ints[90]]) ? 1 : 0) && isZero(w.getActivity().startsWith(strings[ints[91]]) ? 1 : 0) && greaterThan(w.getPlayerCount(), ints[92])));
    }

    public static void closeAndHop()
    {
        if (isNonZero(Bank.isOpen() ? 1 : 0))
        {
            Bank.close();
            Time.sleepTicks(ints[7]);
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        if (isZero(Bank.isOpen() ? 1 : 0))
        {
            hopToRandomWorld();
        }
    }

    public static void runBankRoutine(HashMap<Integer, Integer> withdraws, boolean includeInv, boolean includeEquip)
    {

        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(depositPoint), ints[7]))
        {
            AccBuilderBarrows.currentAction = strings[ints[20]];

            WorldArea bankArea = new WorldArea(ints[21], ints[22], ints[23], ints[24], ints[4]);

            int hasTeleportItem = Inventory.contains(ints[25]) ? 1 : 0;
            int outsideBankArea = isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? 1 : 0;

            if (isNonZero(hasTeleportItem & outsideBankArea))
            {
                Inventory.getFirst(ints[25]).interact(strings[ints[26]]);
                Time.sleepTicks(ints[11]);
            }

            Movement.walkTo(depositPoint);
            Time.sleepTicks(ints[0]);
        }


        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(depositPoint), ints[7]))
        {

            if (isZero(Bank.isOpen() ? 1 : 0))
            {
                BankActions.openNearestBank();
            }
            AccBuilderBarrows.currentAction = strings[ints[27]];

            if (isNonZero((includeInv ? 1 : 0)) && isPositive(Inventory.getAll().size()))
            {
                Bank.depositInventory();
                Time.sleepTicks(ints[7]);
            }
            if (isNonZero((includeEquip ? 1 : 0)) && isPositive(Equipment.getAll().size()))
            {
                Bank.depositEquipment();
                Time.sleepTicks(ints[6]);
            }


            for (Map.Entry<Integer, Integer> w : withdraws.entrySet())
            {
                int id = w.getKey();
                int count = w.getValue();

                System.out.println("" + id + "" + count);

                BankActions.withdrawIfPresent(id, count);

                Time.sleepTicks(ints[0]);
            }
        }

    }

    public static void walkToTile(WorldPoint wp)
    {

        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer()))
        {
            return;
        }

        int sceneX = wp.getX() - client.getBaseX();
        int sceneY = wp.getY() - client.getBaseY();

        LocalPoint localPoint = LocalPoint.fromScene(sceneX, sceneY);
        Point canvasPoint = Perspective.localToCanvas(client, localPoint, client.getPlane());

        int screenX = nonNull(canvasPoint) ? canvasPoint.getX() : ints[65];
        int screenY = nonNull(canvasPoint) ? canvasPoint.getY() : ints[65];

        client.interact(
                ints[4],
                MenuAction.WALK.getId(),
                sceneX,
                sceneY,
                screenX,
                screenY
        );
    }

    // Called by the plugin at the start and at the end of each game tick.
    public static void refresh()
    {
    }

    public static void finish()
    {
    }

    public static long elapsedSince(long startTime)
    {
        return currentMillis() - startTime;
    }

    public static void postRequest(String urlString, String jsonPayload)
    {
        try
        {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(strings[ints[50]]);
            connection.setRequestProperty(strings[ints[63]], strings[ints[64]]);
            connection.setDoOutput(ints[0] != 0);

            DataOutputStream writer = new DataOutputStream(connection.getOutputStream());
            writer.writeBytes("" + jsonPayload + "");
            writer.flush();
            writer.close();

            int responseCode = connection.getResponseCode();
            System.out.println("" + responseCode);
            connection.disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static int pickRandomId()
    {
        return pool[randomInRange(ints[4], pool.length - ints[0])];
    }

    private static void initStrings()
    {
        strings = new String[ints[173]];
        strings[ints[4]] = decryptDes("", "");
        strings[ints[0]] = decryptWithDigestKey("", "");
        strings[ints[6]] = decryptDes("", "");
        strings[ints[5]] = decryptWithDigestKey("", "");

        strings[ints[7]] = decryptDes("", "");
        strings[ints[8]] = decryptDes("", "");
        strings[ints[9]] = decodeXor("", "");
        strings[ints[10]] = decryptWithDigestKey("", "");
        strings[ints[11]] = decryptWithDigestKey("", "");
        strings[ints[12]] = decryptDes("", "");

        strings[ints[13]] = decryptWithDigestKey("", "");

        strings[ints[14]] = decryptDes("", "");
        strings[ints[15]] = decryptWithDigestKey("", "");
        strings[ints[16]] = decryptWithDigestKey("", "");
        strings[ints[19]] = decryptWithDigestKey("", "");
        strings[ints[20]] = decryptWithDigestKey("", "");
        strings[ints[26]] = decryptDes("", "");
        strings[ints[27]] = decryptDes("", "");
        strings[ints[30]] = decryptDes("", "");
        strings[ints[32]] = decryptWithDigestKey("", "");
        strings[ints[33]] = decodeXor("", "");
        strings[ints[36]] = decryptDes("", "");
        strings[ints[39]] = decryptDes("", "");
        strings[ints[29]] = decodeXor("", "");
        strings[ints[40]] = decryptWithDigestKey("", "");
        strings[ints[41]] = decodeXor("", "");
        strings[ints[42]] = decodeXor("", "");
        strings[ints[43]] = decryptDes("", "");
        strings[ints[44]] = decryptDes("", "");
        strings[ints[18]] = decryptDes("", "");
        strings[ints[57]] = decryptDes("", "");
        strings[ints[58]] = decodeXor("", "");
        strings[ints[38]] = decryptDes("", "");
        strings[ints[59]] = decodeXor("", "");
        strings[ints[60]] = decodeXor("", "");
        strings[ints[50]] = decryptWithDigestKey("", "");
        strings[ints[63]] = decryptDes("", "");
        strings[ints[64]] = decryptWithDigestKey("", "");
        strings[ints[68]] = decryptWithDigestKey("", "");
        strings[ints[69]] = decodeXor("", "");
        strings[ints[24]] = decryptDes("", "");
        strings[ints[35]] = decryptWithDigestKey("", "");
        strings[ints[70]] = decryptWithDigestKey("", "");
        strings[ints[71]] = decodeXor("", "");
        strings[ints[72]] = decryptWithDigestKey("", "");
        strings[ints[73]] = decryptDes("", "");
        strings[ints[77]] = decryptDes("", "");
        strings[ints[79]] = decryptDes("", "");
        strings[ints[80]] = decodeXor("", "");
        strings[ints[81]] = decryptDes("", "");
        strings[ints[74]] = decryptWithDigestKey("", "");
        strings[ints[84]] = decodeXor("", "");
        strings[ints[85]] = decryptWithDigestKey("", "");
        strings[ints[86]] = decryptWithDigestKey("", "");
        strings[ints[87]] = decryptDes("", "");
        strings[ints[88]] = decryptWithDigestKey("", "");
        strings[ints[89]] = decryptDes("", "");
        strings[ints[90]] = decryptWithDigestKey("", "");
        strings[ints[91]] = decodeXor("", "");
        strings[ints[93]] = decryptWithDigestKey("", "");
        strings[ints[94]] = decryptDes("", "");
        strings[ints[23]] = decodeXor("", "");
        strings[ints[95]] = decryptDes("", "");
        strings[ints[96]] = decodeXor("", "");
        strings[ints[100]] = decryptWithDigestKey("", "");
    }

    private static String decryptDes(String input, String key)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest, ints[11]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[6], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = cipher.doFinal(decodedBytes);
            return new String(plainBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String input, String key)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[6], keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = cipher.doFinal(decodedBytes);
            return new String(plainBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String input, String key)
    {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[4];

        for (char c : input.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return String.valueOf(result);
    }

    private static void initInts()
    {
        ints = new int[258];
        ints[0] = " ".length();

        ints[1] = 170 + 14 - -19 + 26;
        ints[2] = 96 + 46 - 128 + 148;
        ints[3] = 21 + 27 - -3 + 180;

        ints[4] = (0x59 ^ 1) & ~(0x3d ^ 0x65);
        ints[5] = "   ".length();
        ints[6] = "  ".length();
        ints[7] = "   ".length() ^ (0x7f ^ 0x78);
        ints[8] = 0x5c ^ 0x59;
        ints[9] = 0xcd ^ 0xa2 ^ (0xdc ^ 0xb5);


        ints[10] = 0x56 ^ 0x51;
        ints[11] = 0x19 ^ 0x11;
        ints[12] = 0xb7 ^ 0xbe;
        ints[13] = 0x75 ^ 2 ^ (0x3c ^ 0x41);
        ints[14] = 0xa0 ^ 0xab;
        ints[15] = 0x1e ^ 0x12;
        ints[16] = 113 + 10 - 47 + 129 ^ 190 + 117 - 261 + 146;
        ints[17] = ~6 & 0x29e;
        ints[18] = 0 + 60 - -21 + 88 ^ 130 + 18 - 108 + 140;
        ints[19] = 0x10 ^ 0x1e;


        ints[20] = 0x1c ^ 0x13;
        ints[21] = ~0x4300 & 0x4f60;
        ints[22] = ~0x70a1 & 0x7df7;
        ints[23] = 0x92 ^ 0xaf;
        ints[24] = 0x82 ^ 0xaa;
        ints[25] = ~0x18 & 0x1f5f;
        ints[26] = 0x86 ^ 0x96;
        ints[27] = 0x4e ^ 0x5f;
        ints[28] = (7 ^ 0x23) + (21 + 94 - -9 + 3) - (0xbc ^ 0x82) + (0x55 ^ 0x74);
        ints[29] = 23 + 82 - 46 + 69 ^ 50 + 137 - 60 + 24;


        ints[30] = 0x73 ^ 0x61;
        ints[31] = ~0 & 0x396c;
        ints[32] = 4 ^ 0x37 ^ (0x48 ^ 0x68);
        ints[33] = 0x85 ^ 0x91;
        ints[34] = ~0x80 & 0x39ed;
        ints[35] = 0x28 ^ 0x15 ^ (0x87 ^ 0x93);
        ints[36] = 0x17 ^ 2;
        ints[37] = 0x55 ^ 0x21;
        ints[38] = 0x2a ^ 0xa;

        ints[39] = 0x2e ^ 0x38;


        ints[40] = 0x5a ^ 0xd ^ (0x8c ^ 0xc3);
        ints[41] = 0x47 ^ 0x5e;
        ints[42] = 45 + 180 - 185 + 147 ^ 142 + 66 - 64 + 17;
        ints[43] = 0x43 ^ 0x58;
        ints[44] = 0x22 ^ 0x66 ^ (6 ^ 0x5e);
        ints[45] = -(~0x92 & 0x27f3) & (~2 & 0x7f7f);
        ints[46] = ~0x5460 & 0x5dfd;
        ints[47] = -(~0x1132 & 0x33fb) & (~0x4000 & 0x6fff);
        ints[48] = ~0x7266 & 0x7bff;


        ints[49] = -(~0x2c38 & 0x7efd) & (~0x2001 & 0x7ffd);
        ints[50] = 132 + 63 - 170 + 137 ^ 87 + 115 - 182 + 109;
        ints[51] = ~0x200 & 0xb77;
        ints[52] = ~0x60c0 & 0x6dff;
        ints[53] = 0x24 ^ 0x2f ^ (0x4c ^ 0);
        ints[54] = 79 + 62 - 75 + 61 + (0x22 ^ 0x1b) - (92 + 25 - 65 + 91) + (0x42 ^ 0x24);
        ints[55] = -(~0xc9 & 0x66ed) & (~0x40 & 0x6fff);
        ints[56] = -(~0xe88 & 0x7e8d) & (~0 & 0x7d5d);
        ints[57] = 0x48 ^ 0x21 ^ (0xdd ^ 0xaa);
        ints[58] = 0x17 ^ 0x32 ^ (0x20 ^ 0x1a);


        ints[59] = 0x68 ^ 0x49;
        ints[60] = 0x86 ^ 0xa4;
        ints[61] = -(~0xc1a & 0x7e9f) & (~0x42 & 0x7fff);
        ints[62] = -(~0x1432 & 0x74b3) & (~0x1a & 0x6ddf);
        ints[63] = 0x4f ^ 0x6b;
        ints[64] = 0x46 ^ 0x63;

        ints[65] = -" ".length();
        ints[66] = (0xb0 ^ 0xb7) + (0x2b ^ 0xf) - -(0xbc ^ 0x9a) + (0x2c ^ 0x77);
        ints[67] = ~0x2ca2 & 0x2ef3;

        ints[68] = 0xf ^ 0x75 ^ (0xf7 ^ 0xab);
        ints[69] = 0xa3 ^ 0xc3 ^ (0xf0 ^ 0xb7);
        ints[70] = 5 ^ 0x2f;
        ints[71] = 0x38 ^ 0x13;
        ints[72] = 0xd3 ^ 0xbd ^ (0x19 ^ 0x5b);
        ints[73] = 0xa3 ^ 0x8e;
        ints[74] = 0x3b ^ 9;


        ints[75] = (0x21 ^ 0x43) + (0xcd ^ 0x9f) - (30 + 49 - 74 + 127) + (0xc4 ^ 0xad);
        ints[76] = 0x57 ^ 0x4e ^ (0x68 ^ 0x14);
        ints[77] = 0x64 ^ 0x4a;
        ints[78] = ~0x4821 & 0x4fbf;
        ints[79] = 0xf7 ^ 0xa7 ^ 125 + 80 - 132 + 54;
        ints[80] = 0x47 ^ 0x77;
        ints[81] = 0x3a ^ 0xb;
        ints[82] = -(~0x2165 & 0x7b67) & (~0x2400 & 0x7fdb);


        ints[83] = -(~0x1644 & 0x7f6d) & (~0x4c2 & 0x6fff);
        ints[84] = 0x53 ^ 0x60;
        ints[85] = 0x40 ^ 0x74;
        ints[86] = 0x42 ^ 6 ^ (0x67 ^ 0x16);
        ints[87] = 0xa9 ^ 0x9f;
        ints[88] = 0xe6 ^ 0xc2 ^ (0x1a ^ 9);
        ints[89] = 0xb8 ^ 0x80;
        ints[90] = 117 + 3 - 113 + 154 ^ 141 + 127 - 243 + 127;
        ints[91] = 78 + 63 - 39 + 86 ^ 85 + 2 - 81 + 128;
        ints[92] = 0x55 ^ 0x76 ^ (0xcc ^ 0x8b);

        ints[93] = 0x38 ^ 0x29 ^ (0x26 ^ 0xc);
        ints[94] = 0x2f ^ 0x13;
        ints[95] = 0xd7 ^ 0x90 ^ (0xd2 ^ 0xab);
        ints[96] = 0xb0 ^ 0x8f;

        ints[97] = 25 + 178 - 19 + 9;
        ints[98] = 166 + 207 - 240 + 86;
        ints[99] = 138 + 170 - 253 + 162;
        ints[100] = 0x11 ^ 0x51;

        ints[101] = ~0x1201 & 0x1e77;
        ints[102] = -(~0x1080 & 0x1383) & (~0x1080 & 0x1fff);
        ints[103] = -(~0x4de9 & 0x7deb) & (~0x280 & 0x3eff);
        ints[104] = ~0x115b & 0x1ddf;
        ints[105] = -(~0x503 & 0x478b) & (~0x3108 & 0x7fff);
        ints[106] = ~0x5292 & 0x5fff;

        ints[107] = 0x38 ^ 0x4c ^ (0x2d ^ 0x32);
        ints[108] = ~0x2000 & 0x215a;
        ints[109] = -(~0x160 & 0x6f6e) & (~0 & 0x6f3f);
        ints[110] = -(~0x5ca4 & 0x7eed) & (~0x5000 & 0x737e);
        ints[111] = ~0x5004 & 0x5164;
        ints[112] = -(~0x1078 & 0x52fd) & (~0x2008 & 0x63ef);
        ints[113] = -(~0xc20 & 0x6eb1) & (~0x1009 & 0x73fd);
        ints[114] = -(~0x120 & 0xfbb) & (~0x1000 & 0x1fff);
        ints[115] = ~0x7211 & 0x7377;
        ints[116] = -(~0x588 & 0x7fbd) & (~0x440 & 0x7ff6);
        ints[117] = -(0x63 ^ 0x12) & (~0x7e04 & 0x7fff);
        ints[118] = -(~0x5c1 & 0x77ef) & (~0x800 & 0x7bff);
        ints[119] = ~0x601 & 0x7ef;
        ints[120] = ~0x7200 & 0x73ef;
        ints[121] = ~0x560a & 0x57fa;
        ints[122] = ~0x7945 & 0x7b5d;


        ints[123] = -(~0x3076 & 0x7dff) & (~0x3022 & 0x7fae);
        ints[124] = -(~0x534 & 0x6f75) & (~0x81 & 0x6bfb);
        ints[125] = ~0x4014 & 0x41ff;
        ints[126] = -(~0x2305 & 0x7707) & (~0x230 & 0x577f);
        ints[127] = ~0x7608 & 0x776a;
        ints[128] = ~0x5a20 & 0x5bfd;
        ints[129] = ~0x6881 & 0x69c3;
        ints[130] = ~0xec2 & 0xff3;
        ints[131] = -(~0x200a & 0x764f) & (~0x2880 & 0x7fff);
        ints[132] = ~0x5a84 & 0x5bf6;


        ints[133] = ~0x2682 & 0x27c6;
        ints[134] = -(~0x4058 & 0x547b) & (~0x6280 & 0x77e7);
        ints[135] = -(~0x40b9 & 0x76bf) & (~0x882 & 0x3fcf);
        ints[136] = -(~0x2ec & 0x46ef) & (~0x200 & 0x47bf);
        ints[137] = ~0x6e05 & 0x6fd5;
        ints[138] = -(~0x80e & 0x1c2f) & (~0x4000 & 0x55fe);
        ints[139] = -(~0xe26 & 0x7e27) & (~0x200 & 0x73ea);
        ints[140] = ~0x1e02 & 0x1fee;
        ints[141] = -(~0x536 & 0x3d37) & (~0x600 & 0x3ffb);
        ints[142] = ~0x65b1 & 0x67bb;


        ints[143] = ~0x2a14 & 0x2b5e;
        ints[144] = -(~0x158 & 0x7f59) & (~0xe & 0x7fdf);
        ints[145] = ~0x50c5 & 0x52c5;
        ints[146] = ~0x1c90 & 0x1ebf;
        ints[147] = -(~0x403a & 0x7cbf) & (~0x202 & 0x3fff);
        ints[148] = ~0x7882 & 0x79ce;
        ints[149] = ~0x1800 & 0x19f9;
        ints[150] = ~0x2004 & 0x2155;
        ints[151] = -(~0x600 & 0x1efe) & (~0x2500 & 0x3fff);
        ints[152] = ~0x4cb8 & 0x4dff;


        ints[153] = -(~0x4521 & 0x5f3f) & (~0 & 0x1bfd);
        ints[154] = ~0x7882 & 0x79da;
        ints[155] = -(~0x498 & 0x5e99) & (~0 & 0x5bdf);
        ints[156] = -(~0x1ca & 0x7fcb) & (~0 & 0x7fed);
        ints[157] = -(~0x4a44 & 0x5ace) & (~0x4600 & 0x57df);
        ints[158] = -(~0x19e & 0x4fdf) & (~0x2001 & 0x6fff);
        ints[159] = -(~0xa44 & 0x3ee7) & (~9 & 0x35eb);
        ints[160] = -(~0x6cdd & 0x6edf) & (~0x2420 & 0x277f);
        ints[161] = -(~0x1248 & 0x7afd) & (~0x1608 & 0x7ffd);
        ints[162] = ~0 & 0x155;


        ints[163] = ~0x1600 & 0x17a6;
        ints[164] = ~0x1230 & 0x13ff;
        ints[165] = -(~0x281c & 0x6e1d) & (~0x2888 & 0x6ffe);
        ints[166] = -(~0x1104 & 0x5386) & (~0x3004 & 0x73fd);
        ints[167] = ~0x5886 & 0x59d6;
        ints[168] = ~0x4eb0 & 0x4ff9;
        ints[169] = ~0xa0 & 0x1eb;
        ints[170] = -(~0x72c & 0x7faf) & (~0x620 & 0x7fef);
        ints[171] = ~0x464c & 0x477c;
        ints[172] = -(~0x109c & 0x3e9d) & (~0x1005 & 0x3f6f);


        ints[173] = 0x1b ^ 0x5a;
        ints[174] = -(~0x40 & 0x18e9) & (~0x4610 & 0x5ffb);
        ints[175] = 0x9d ^ 0xaa ^ (0x1c ^ 0x69);
        ints[176] = ~0x688 & 0x7bb;
        ints[177] = 148 + 104 - 250 + 226 ^ 120 + 64 - 117 + 100;
        ints[178] = ~0x3e80 & 0x3fb5;
        ints[179] = 0x46 ^ 2;
        ints[180] = -(~0x2066 & 0x2eef) & (~0x7040 & 0x7fff);
        ints[181] = 90 + 109 - 100 + 105 ^ 17 + 85 - 53 + 88;
        ints[182] = -(~0x1006 & 0x7e0f) & (~0x1000 & 0x7f7f);


        ints[183] = 62 + 180 - 124 + 90 ^ 76 + 88 - 161 + 147;
        ints[184] = ~0xe05 & 0xf7f;
        ints[185] = ~0x5464 & 0x5665;
        ints[186] = 8 ^ 0x22 ^ (0x21 ^ 0x43);
        ints[187] = ~0x4850 & 0x497f;
        ints[188] = 0x15 ^ 0x3d ^ (0x4f ^ 0x2e);

        ints[189] = ~0xa46 & 0xb7e;
        ints[190] = 0x22 ^ 0x68;
        ints[191] = ~0x82 & 0x1bb;
        ints[192] = 0xe6 ^ 0xad;
        ints[193] = -(~0x62 & 0x5ee3) & (~0x2000 & 0x7fbd);
        ints[194] = 0x48 ^ 4;
        ints[195] = -(~0x210 & 0x2eb5) & (~0x4208 & 0x6fff);
        ints[196] = 0xf8 ^ 0x8f ^ (0x87 ^ 0xbd);
        ints[197] = -(~0x2013 & 0x6c17) & (~0x1080 & 0x5dd7);
        ints[198] = 0xcf ^ 0x81;

        ints[199] = -(~0x140 & 0x7fc1) & (~0 & 0x7fd7);
        ints[200] = 0x6c ^ 0x23;
        ints[201] = ~0x54a0 & 0x55fb;
        ints[202] = 0x6e ^ 0x3e;
        ints[203] = ~0x3083 & 0x31df;
        ints[204] = 0x7c ^ 0x2d;
        ints[205] = -(~0x40de & 0x6cff) & (~0x1280 & 0x3fff);
        ints[206] = 0x51 ^ 0x10 ^ (0x3e ^ 0x2d);
        ints[207] = ~0x2880 & 0x29e7;
        ints[208] = 0x32 ^ 0x79 ^ (0x4f ^ 0x57);

        ints[209] = -(~0x1160 & 0x13f3) & (~0x6405 & 0x67ff);
        ints[210] = 0x7e ^ 0x1e ^ (0xa7 ^ 0x93);
        ints[211] = ~0x7200 & 0x736f;
        ints[212] = 0xfa ^ 0xaf;
        ints[213] = -(~0x5164 & 0x716f) & (~0x5881 & 0x79fb);
        ints[214] = 0x22 ^ 9 ^ (0xbd ^ 0xc0);
        ints[215] = ~0x7008 & 0x71e9;
        ints[216] = 45 + 180 - 81 + 62 ^ 77 + 77 - 46 + 45;
        ints[217] = -(~0x410 & 0x6c11) & (~0x121c & 0x7bfe);
        ints[218] = 0x60 ^ 0x38;


        ints[219] = -(~0x1d0 & 0x3dd3) & (~1 & 0x3de7);
        ints[220] = 0xb ^ 0x52;
        ints[221] = ~0x2c12 & 0x2df7;
        ints[222] = 0x65 ^ 0x3f;
        ints[223] = -(~0x4994 & 0x6b9d) & (~0x4400 & 0x67ee);
        ints[224] = 0xfd ^ 0x85 ^ (0x12 ^ 0x31);
        ints[225] = ~0x4618 & 0x47ff;
        ints[226] = 0x89 ^ 0xb9 ^ (0x60 ^ 0xc);
        ints[227] = ~0x5c13 & 0x5dfb;
        ints[228] = 0x3c ^ 0x2e ^ (0xea ^ 0xa5);


        ints[229] = -(~0x148 & 0x395b) & (~0x400 & 0x3dfb);
        ints[230] = 0 ^ 0xe ^ (0xfb ^ 0xab);
        ints[231] = ~0x1201 & 0x13fb;
        ints[232] = 0xf3 ^ 0xac;
        ints[233] = ~0x2002 & 0x21fe;
        ints[234] = 0x29 ^ 0x49;
        ints[235] = ~0x1600 & 0x17fd;
        ints[236] = 0x4a ^ 0x3f ^ (0xac ^ 0xb8);
        ints[237] = -(~0x996 & 0x3997) & (~0 & 0x31fe);
        ints[238] = 172 + 150 - 285 + 182 ^ 128 + 172 - 248 + 133;


        ints[239] = -(~0x198 & 0x6199) & (~0x800 & 0x69ff);
        ints[240] = 0x30 ^ 0xf ^ (0x51 ^ 0xd);
        ints[241] = -(~0x7000 & 0x757b) & (~0x7000 & 0x777f);
        ints[242] = -(~0x29a & 0x4fdb) & (~0x39 & 0x4f7f);
        ints[243] = -(0x29 ^ 0x78) & (~0x3d28 & 0x3f7f);
        ints[244] = 0xa6 ^ 0x86 ^ (0x6e ^ 0x28);
        ints[245] = ~0x2925 & 0x2b2d;
        ints[246] = 0x55 ^ 0x32;
        ints[247] = ~0x79b4 & 0x7bbd;
        ints[248] = 0x7b ^ 0x13;


        ints[249] = ~0x34 & 0x23f;
        ints[250] = 0x27 ^ 0x45 ^ (0xcb ^ 0xc0);
        ints[251] = ~0x2d30 & 0x2f3c;
        ints[252] = 0xed ^ 0x89 ^ (0x7d ^ 0x73);
        ints[253] = -(~0x2010 & 0x3d33) & (~0x2090 & 0x3fbf);
        ints[254] = -(~0x248 & 0x737b) & (~0 & 0x7dba);
        ints[255] = -(~0x980 & 0x69ed) & (~0x300 & 0x6fff);
        ints[256] = -(~0x520 & 0x2533) & (~0x4400 & 0x6f9f);
        ints[257] = -(~0x2a64 & 0x7ae7) & (~0x20 & 0x5da6);
    }
}
