package gg.normetro.account;

import barrows.bank.task.BarrowsTask;
import barrows.bank.task.Task;
import barrows.bank.task.BarrowsBankScript2;
import barrows.bank.task.ClientState;
import barrows.bank.task.DistanceCalc;
import accountbuilder.tasks.BarrowsAccountTask;
import barrows.bank.task.AgilityCourseTask;
import barrows.bank.task.AlchemyBankTask;
import barrows.bank.task.AlchemyBankTask2;
import barrows.bank.task.BankBarrowsTask;
import barrows.bank.task.BarrowsSetupTask;
import barrows.bank.task.BarrowsTask2;
import barrows.bank.task.MagicBankTask;
import barrows.bank.task.BarrowsScript;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import org.pf4j.Extension;

@Extension
@PluginDescriptor(
        name = "Squire Barrows Builder",
        enabledByDefault = false

)
@SquireUtil
public class AccBuilderBarrows extends Script {

    private static String[] stringTable;
    private static int[] constants;
    private static Task[] taskCache;

    public static int collectedCount;
    public static long lastStartTime;
    public static long initTime;
    public static boolean stopped;
    public static String sourceTag;
    public static String currentAction;
    public static String discordId;
    public static HashMap<WorldPoint, Integer> tileCounts;
    public static boolean unusedFlag;

    static {
        initConstants();
        initStringTable();

        initTime = System.currentTimeMillis();
        stopped = (constants[4] & 1) != 0;
        lastStartTime = System.currentTimeMillis();
        sourceTag = stringTable[constants[43]];
        tileCounts = new HashMap<>();
        previousName = null;
        playerName = null;
        discordId = Static.getClient().getDiscordId();

        taskCache = new Task[constants[5]];
        taskCache[constants[4]] = new ClientState();
    }

    @Inject
    private OverlayManager overlayManager;
    @Inject
    private BuilderInfoBox infoBox;

    private static boolean same(Object a, Object b) {
        return (a == b) & true;
    }

    private static boolean notSame(Object a, Object b) {
        return (a != b) | false;
    }

    private static boolean isNull(Object a) {
        return (a == null) & true;
    }

    private static boolean isNotNull(Object a) {
        return (a != null) | false;
    }

    private static boolean equalInt(int a, int b) {
        return (a == b) & true;
    }

    private static boolean notEqualInt(int a, int b) {
        return (a != b) | false;
    }

    private static boolean lessThan(int a, int b) {
        return (a < b) & true;
    }

    private static boolean lessOrEqual(int a, int b) {
        return (a <= b) & true;
    }

    private static boolean greaterThan(int a, int b) {
        return (a > b) & true;
    }

    private static boolean atLeast(int a, int b) {
        return (a >= b) & true;
    }

    private static boolean isZero(int a) {
        return (a == 0) & true;
    }

    private static boolean isNonZero(int a) {
        return (a != 0) | false;
    }

    private static boolean isNonPositive(int a) {
        return (a <= 0) & true;
    }

    public static String previousName;
    public static String playerName;
    static String logLine;

    WorldArea builderArea = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[4]);


    @Subscribe
    public void onChatMessage(ChatMessage chatMessage) {
        if (isNonZero(chatMessage.getMessage().contains(stringTable[constants[23]]) ? 1 : 0)) {
            System.out.println(stringTable[constants[24]]);
            stopped = (constants[5] & 1) != 0;
        }
        if (isNonZero(chatMessage.getMessage().contains(stringTable[constants[25]]) ? 1 : 0)) {
            System.out.println(stringTable[constants[26]]);
            if (isZero(Game.getWildyLevel()) && isZero(Inventory.contains(x -> x.getName().contains(stringTable[constants[42]])) ? 1 : 0)) {
                stopped = (constants[5] & 1) != 0;
                System.out.println(stringTable[constants[27]]);
            }
            if (!isNonPositive(Game.getWildyLevel()) || isNonZero(Inventory.contains(i -> i.getName().contains(stringTable[constants[41]])) ? 1 : 0)) {
                stopped = (constants[4] & 1) != 0;
                System.out.println(stringTable[constants[28]]);
            }
        }
        if (isNonZero(chatMessage.getMessage().contains(stringTable[constants[29]]) ? 1 : 0)) {
            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BarrowsTask.altarPoint), constants[18])) {
                if (isNotNull(TileObjects.getNearest(stringTable[constants[30]]))) {
                    TileObjects.getNearest(stringTable[constants[19]]).interact(stringTable[constants[31]]);
                    Time.sleepTicks(constants[11]);
                }
                if (isNotNull(TileObjects.getNearest(stringTable[constants[32]]))) {
                    TileObjects.getNearest(stringTable[constants[33]]).interact(stringTable[constants[34]]);
                    Time.sleepTicks(constants[10]);
                }
            }
        }
        if (isNonZero(chatMessage.getMessage().contains(stringTable[constants[35]]) ? 1 : 0)) {
            Movement.walkTo(new WorldPoint(constants[36], constants[37], constants[4]));
            Time.sleepTicks(constants[5]);
        }
        if (isNonZero(chatMessage.getMessage().contains(stringTable[constants[38]]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(constants[39]) ? 1 : 0)) {

                Inventory.getFirst(constants[39]).interact(stringTable[constants[40]]);
            }
        }
    }


    public static List<Task> tasks = new ArrayList<>();

    boolean scriptOn;

    private static String decryptWithDigestKey(String input, String keyStr) {
        try {

            MessageDigest messageDigest = MessageDigest.getInstance("");

            byte[] key = messageDigest.digest(keyStr.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[9], secretKey);

            byte[] decryptedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decryptedBytes);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private static String decryptDes(String input, String keyStr) {
        try {

            MessageDigest messageDigest = MessageDigest.getInstance("");

            byte[] keyDigest = messageDigest.digest(keyStr.getBytes(StandardCharsets.UTF_8));
            byte[] derivedKey = Arrays.copyOf(keyDigest, constants[16]);

            SecretKeySpec secretKey = new SecretKeySpec(derivedKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[9], secretKey);

            byte[] inputBytes = input.getBytes(StandardCharsets.UTF_8);

            byte[] decodedCipherBytes = Base64.getDecoder().decode(inputBytes);

            byte[] decryptedBytes = cipher.doFinal(decodedCipherBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Subscribe
    private void onConfigChanged(ConfigChanged event) {
        if (isNonZero(event.getGroup().equalsIgnoreCase(stringTable[constants[16]]) ? 1 : 0) && isNonZero(event.getKey().contains(stringTable[constants[17]]) ? 1 : 0)) {
            scriptOn = config.turnScriptOnOff();
            if (isNonZero(scriptOn ? 1 : 0)) {
                stopped = (constants[4] & 1) != 0;
            } else {
                stopped = (constants[5] & 1) != 0;
            }
        }
    }

    private static String decodeXor(String encodedText, String key) {
        byte[] textBytes = Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8));
        String text = new String(textBytes, StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[4];

        for (char ch : text.toCharArray()) {
            ch = (char) (ch ^ keyChars[keyIndex % keyChars.length]);
            result.append(ch);
            keyIndex++;
        }
        return result.toString();
    }

    @Inject
    private Client client;


    @Override
    public void onStart(String... args) {

        SquirePlugin.setGlobalMouseRecordings();
        stopped = (constants[4] & 1) != 0;
        System.out.print(stringTable[constants[13]]);
        overlayManager.add(infoBox);
        tasks.clear();
        logLine = stringTable[constants[14]];
        System.out.println(stringTable[constants[15]]);
        tasks.clear();
        Collections.addAll(tasks, new BarrowsAccountTask(), new AgilityCourseTask(), new AlchemyBankTask(), new AlchemyBankTask2(),
                new MagicBankTask(), new BarrowsTask2(), new BarrowsSetupTask(), new BarrowsBankScript2());
        lastStartTime = System.currentTimeMillis();
        Collections.shuffle(tasks);
    }


    public static String label;


    @Provides
    public BuilderConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }

    @Inject
    public BuilderConfig config;


    static int reportCount;

    @Subscribe
    private void onLoginStateChanged(LoginStateChanged ev) {
        if (notEqualInt(ev.getIndex(), constants[25])) return;
        if (isZero(reportCount)) {
            DistanceCalc.postRequest(reportUrl, "" + playerName + "" + logLine);

            reportCount += constants[5];
        }
    }

    public AccBuilderBarrows() {
        reportUrl = stringTable[constants[4]];
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        DistanceCalc.refresh();
        int wildyLevel = Game.getWildyLevel();
        Player localPlayer = Players.getLocal();
        int localCombatLevel = localPlayer.getCombatLevel();

        // Log out when a player who can attack us is near and one of the tracked items is carried outside builderArea
        if (isNotNull(Players.getNearest(p -> notSame(p, localPlayer) && isNonZero(isInCombatRange(wildyLevel, localCombatLevel, p) ? 1 : 0)))) {
            if (!isNonPositive(Game.getWildyLevel()) || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript2.altarAreaCenter), constants[19])) {
                if (isNonZero(Inventory.contains(constants[20]) ? 1 : 0) || isNonZero(Inventory.contains(constants[21]) ? 1 : 0)) {
                    if (isZero(builderArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        Game.logout();
                    }
                }
            }
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            if (isNotNull(Dialog.getText())) {
                if (isNonZero(Dialog.getText().contains(stringTable[constants[22]]) ? 1 : 0)) {
                    BarrowsScript.dialogMatched = (constants[5] & 1) != 0;
                }
            }
        }
        DistanceCalc.finish();
    }


    public boolean isInCombatRange(int currentWildy, int localPlayerCombat, Player otherPlayer) {
        int otherCombat = otherPlayer.getCombatLevel();
        return (atLeast(otherCombat, localPlayerCombat - currentWildy) && lessOrEqual(otherCombat, localPlayerCombat + currentWildy)) & true;
    }

    protected int loop() {
        if (same(Game.getState(), GameState.LOGGED_IN)) {
            if (isZero(tasks.isEmpty() ? 1 : 0)) {
                if (!isNotNull(previousName) || isNull(playerName)) {
                    playerName = Players.getLocal().getName();
                }
                playerName = Players.getLocal().getName();
                if (isNonZero(tasks.get(constants[4]).shouldSkip() ? 1 : 0)) {
                    if (isNonZero(tasks.get(constants[4]).getName().contains(stringTable[constants[5]]) ? 1 : 0)) {
                        collectedCount += constants[5];
                    }
                    System.out.println("" + tasks.get(constants[4]).getName() + "");
                    tasks.remove(constants[4]);
                    return constants[6];
                }
                if (same(Game.getState(), GameState.LOGGED_IN)) {
                    while (isNonZero(DistanceCalc.isPendingStage() ? 1 : 0) && isZero(stopped ? 1 : 0) && equalInt(DistanceCalc.getVarp(constants[7]), constants[8]) && isZero(Dialog.isOpen() ? 1 : 0)) {

                        currentAction = stringTable[constants[9]];
                        DistanceCalc.handleSetup();
                        Time.sleepTicks(constants[5]);
                    }
                    int ret = constants[4];
                    try {
                        ret = tasks.get(constants[4]).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return ret;
                }

            }

            if (isNonZero(tasks.isEmpty() ? 1 : 0)) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(BankBarrowsTask.idleTile), constants[10])) {
                    currentAction = stringTable[constants[10]];
                    Movement.walkTo(BankBarrowsTask.idleTile);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BankBarrowsTask.idleTile), constants[10])) {
                    currentAction = stringTable[constants[11]];

                }
            }
        }
        return constants[12];
    }

    String reportUrl;

    @Override
    protected void shutDown() {
        overlayManager.remove(infoBox);
        stopped = (constants[5] & 1) != 0;
        taskCache = new Task[constants[4]];
        reportCount = constants[4];
        collectedCount = constants[4];
        System.out.print(stringTable[constants[18]]);
        super.stop();
    }


    // -------------------string table-------------------------

    private static void initStringTable() {
        stringTable = new String[constants[44]];
        stringTable[constants[4]] = decryptWithDigestKey("", "");
        stringTable[constants[5]] = decryptDes("", "");
        stringTable[constants[9]] = decodeXor("", "");
        stringTable[constants[10]] = decryptDes("", "");
        stringTable[constants[11]] = decodeXor("", "");
        stringTable[constants[13]] = decryptDes("", "");
        stringTable[constants[14]] = decryptDes("", "");
        stringTable[constants[15]] = decodeXor("", "");
        stringTable[constants[16]] = decryptWithDigestKey("", "");
        stringTable[constants[17]] = decryptDes("", "");
        stringTable[constants[18]] = decryptDes("", "");
        stringTable[constants[22]] = decryptDes("", "");
        stringTable[constants[23]] = decryptWithDigestKey("", "");
        stringTable[constants[24]] = decryptDes("", "");
        stringTable[constants[25]] = decryptWithDigestKey("", "");
        stringTable[constants[26]] = decryptDes("", "");
        stringTable[constants[27]] = decryptDes("", "");
        stringTable[constants[28]] = decryptWithDigestKey("", "");
        stringTable[constants[29]] = decryptDes("", "");
        stringTable[constants[30]] = decodeXor("", "");
        stringTable[constants[19]] = decryptDes("", "");
        stringTable[constants[31]] = decryptDes("", "");
        stringTable[constants[32]] = decryptDes("", "");
        stringTable[constants[33]] = decryptDes("", "");
        stringTable[constants[34]] = decodeXor("", "");
        stringTable[constants[35]] = decryptDes("", "");
        stringTable[constants[38]] = decryptWithDigestKey("", "");
        stringTable[constants[40]] = decodeXor("", "");
        stringTable[constants[41]] = decodeXor("", "");
        stringTable[constants[42]] = decryptWithDigestKey("", "");
        stringTable[constants[43]] = decodeXor("", "");
    }

    // -------------------int constants-------------------------

    // Entries 0 to 3 are the bounds of builderArea.
    private static void initConstants() {
        constants = new int[45];
        constants[0] = 3111;
        constants[1] = 3600;
        constants[2] = 62;
        constants[3] = 53;
        constants[4] = 0;
        constants[5] = 1;
        constants[6] = 100;
        constants[7] = 281;
        constants[8] = 1000;
        constants[9] = 2;
        constants[10] = 3;
        constants[11] = 4;
        constants[12] = 600;
        constants[13] = 5;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 20;
        constants[20] = 536;
        constants[21] = 537;
        constants[22] = 11;
        constants[23] = 12;
        constants[24] = 13;
        constants[25] = 14;
        constants[26] = 15;
        constants[27] = 16;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 21;
        constants[32] = 22;
        constants[33] = 23;
        constants[34] = 24;
        constants[35] = 25;
        constants[36] = 2977;
        constants[37] = 3239;
        constants[38] = 26;
        constants[39] = 431;
        constants[40] = 27;
        constants[41] = 28;
        constants[42] = 29;
        constants[43] = 30;
        constants[44] = 31;
    }
}
