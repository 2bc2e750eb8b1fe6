package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsTask3 implements Task {

    private static String[] strings;
    private static int[] ints;

    public static WorldPoint pointBridgeApproach = null;
    public static WorldPoint pointBankSpot = null;
    public static WorldPoint pointNpcSpot = null;
    public static long lastTickTime = System.currentTimeMillis();
    public static WorldPoint targetPoint = null;

    public static WorldPoint pointWestApproach = null;
    public static WorldPoint pointBankApproach = null;

    public static WorldPoint pointCentreApproach = null;
    public static WorldPoint pointEastEntry = null;
    public static WorldPoint pointNorthApproach = null;
    public static WorldPoint pointSouthApproach = null;
    public static WorldPoint pointWestEntry = null;
    public static WorldPoint pointBridgeSpot = null;
    public static WorldPoint pointNorthEntry = null;
    public static WorldPoint pointCentreEntry = null;
    public static WorldPoint walkTarget = null;
    public static WorldPoint pointEastApproach;
    public static WorldPoint pointSouthEntry = null;
    public static String[] dialogOptions;

    public static int hopCount = 0;


    static {
        // The integer table must exist before the strings are decrypted.
        ints = initIntTable();
        strings = initStringTable();
        pointWestEntry = new WorldPoint(ints[37], ints[38], ints[1]);
        pointWestApproach = new WorldPoint(ints[39], ints[40], ints[1]);
        pointNorthEntry = new WorldPoint(ints[41], ints[42], ints[1]);
        pointNorthApproach = new WorldPoint(ints[43], ints[44], ints[1]);
        pointSouthEntry = new WorldPoint(ints[45], ints[38], ints[1]);
        pointSouthApproach = new WorldPoint(ints[46], ints[47], ints[1]);
        walkTarget = new WorldPoint(ints[39], ints[40], ints[1]);
        pointEastEntry = new WorldPoint(ints[48], ints[38], ints[1]);
        pointEastApproach = new WorldPoint(ints[49], ints[50], ints[1]);
        pointCentreEntry = new WorldPoint(ints[51], ints[42], ints[1]);
        pointCentreApproach = new WorldPoint(ints[49], ints[50], ints[1]);
        pointBankSpot = new WorldPoint(ints[52], ints[53], ints[1]);

        pointBankApproach = new WorldPoint(ints[54], ints[55], ints[1]);
        pointBridgeSpot = new WorldPoint(ints[56], ints[57], ints[1]);
        pointBridgeApproach = new WorldPoint(ints[39], ints[40], ints[1]);
        pointNpcSpot = new WorldPoint(ints[58], ints[59], ints[1]);

        targetPoint = new WorldPoint(ints[37], ints[38], ints[1]);
        lastTickTime = System.currentTimeMillis();
        dialogOptions = new String[]{strings[20], strings[21], strings[22]};
        hopCount = ints[1];
    }

    static int refreshInterval = DistanceCalc.randomInRange(ints[31], ints[32]);

    public static WorldArea bankArea =
            new WorldArea(ints[63], ints[64],
                    ints[65], ints[66],
                    ints[1]
            );
    public static int logCount = 0;

    public static void chooseTarget() {
        int choice = DistanceCalc.randomInRange(ints[0], ints[13]);
        if (isEqual(choice, ints[0])) {
            targetPoint = pointWestEntry;
            walkTarget = pointWestApproach;
        }
        if (isEqual(choice, ints[3])) {
            targetPoint = pointEastEntry;
            walkTarget = pointEastApproach;
        }
        if (isEqual(choice, ints[10])) {
            targetPoint = pointCentreEntry;
            walkTarget = pointCentreApproach;
        }
        if (isEqual(choice, ints[12])) {
            targetPoint = pointBankSpot;
            walkTarget = pointBankApproach;

        }
        if (isEqual(choice, ints[13])) {
            targetPoint = pointBridgeSpot;
            walkTarget = pointBridgeApproach;
        }
    }

    public static void handleBanking() {
        if (isLess(logCount, ints[0])) {
            lastTickTime = System.currentTimeMillis();
            System.out.println(strings[0]);
            logCount = logCount + ints[0];
        }
        if (isZero((Inventory.contains(ints[2])) ? 1 : 0)) {
            BankLocation bankLocation = BankLocation.getNearest();
            if (isNotNull(bankLocation)) {
                if (isZero(((bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) ? 1 : 0))) {
                    AccBuilderBarrows.currentAction = strings[1];
                    BankActions.walkToBank(bankLocation);
                }
            }
            if (isNotNull(bankLocation)) {
                if (isNonZero((bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[2];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }
                    if (isNonZero((Bank.isOpen()) ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[0]);
                        }
                        BankActions.withdrawIfPresent(ints[2], ints[5]);
                        BankActions.withdrawIfPresent(ints[6], ints[0]);
                        BankActions.withdrawIfPresent(ints[7], ints[8]);
                    }
                }
            }
        }
        if (isNonZero((Inventory.contains(ints[2])) ? 1 : 0)) {
            performTask();
        }

    }

    static NPC findNpcNearTarget() {
        WorldPoint northwest = new WorldPoint(BarrowsTask3.targetPoint.getX() - ints[0], BarrowsTask3.targetPoint.getWorldY() + ints[0], ints[1]);
        WorldPoint north = new WorldPoint(BarrowsTask3.targetPoint.getX(), BarrowsTask3.targetPoint.getWorldY() + ints[0], ints[1]);
        WorldPoint northeast = new WorldPoint(BarrowsTask3.targetPoint.getX() + ints[0], BarrowsTask3.targetPoint.getWorldY() + ints[0], ints[1]);
        WorldPoint east = new WorldPoint(BarrowsTask3.targetPoint.getX() + ints[0], BarrowsTask3.targetPoint.getWorldY(), ints[1]);
        WorldPoint southeast = new WorldPoint(BarrowsTask3.targetPoint.getX() + ints[0], BarrowsTask3.targetPoint.getWorldY() - ints[0], ints[1]);
        WorldPoint south = new WorldPoint(BarrowsTask3.targetPoint.getX(), BarrowsTask3.targetPoint.getWorldY() - ints[0], ints[1]);
        WorldPoint southwest = new WorldPoint(BarrowsTask3.targetPoint.getX() - ints[0], BarrowsTask3.targetPoint.getWorldY() - ints[0], ints[1]);
        WorldPoint west = new WorldPoint(BarrowsTask3.targetPoint.getX() - ints[0], BarrowsTask3.targetPoint.getWorldY(), ints[1]);
        List<NPC> nearbyNpcs = NPCs.getAll(npc -> {
            return npc.getName().equalsIgnoreCase(strings[19]);
        });
        if (isNotNull(nearbyNpcs)) {
            List<WorldPoint> directions = List.of(
                    northwest,
                    north,
                    northeast,
                    east,
                    southeast,
                    south,
                    southwest,
                    west
            );
            for (int i = ints[1]; (i < nearbyNpcs.size()); i++) {
                if (isNonZero((directions.contains(nearbyNpcs.get(i).getWorldLocation())) ? 1 : 0)) {
                    return nearbyNpcs.get(i);
                }
            }
        }
        return null;
    }


    public static boolean hasOtherPlayerNearby() {
        WorldArea tileArea = new WorldArea(targetPoint, ints[10], ints[10]);

        List<Player> allPlayers = Players.getAll();
        if (isZero(allPlayers.isEmpty() ? 1 : 0)) {
            if (isGreater(allPlayers.size(), ints[0])) {
                for (int i = ints[1]; i < allPlayers.size(); i++) {
                    if (isNonZero((allPlayers.get(i).equals(Players.getLocal())) ? 1 : 0)) {
                        continue;
                    }
                    if (isNonZero((tileArea.contains(allPlayers.get(i).getWorldLocation())) ? 1 : 0)) {
                        return ints[0] != 0;
                    }
                }
            }
        }
        return ints[1] != 0;
    }

    @Override
    public boolean shouldSkip() {
        return ((ints[0] & (Skills.getLevel(Skill.RANGED) >= ints[35] && Skills.getLevel(Skill.DEFENCE) >= ints[35] ? ints[0] : ints[1]))
                & 1) != 0;
    }


    private static String[] initStringTable() {
        String key = "";
        String[] strings = new String[23];

        strings[0] = decryptWithDigestKey("", key);
        strings[1] = decryptDes("", key);
        strings[2] = decryptWithDigestKey("", key);
        strings[3] = decodeXor("", key);
        strings[4] = decodeXor("", key);
        strings[5] = decryptWithDigestKey("", key);
        strings[6] = decryptWithDigestKey("", key);
        strings[7] = decryptWithDigestKey("", key);
        strings[8] = decodeXor("", key);
        strings[9] = decryptWithDigestKey("", key);
        strings[10] = decryptDes("", key);
        strings[11] = decryptDes("", key);
        strings[12] = decryptDes("", key);
        strings[13] = decodeXor("", key);
        strings[14] = decryptWithDigestKey("", key);
        strings[15] = decodeXor("", key);
        strings[16] = decryptDes("", key);
        strings[17] = decodeXor("", key);
        strings[18] = decodeXor("", key);
        strings[19] = decryptDes("", key);
        strings[20] = decryptDes("",
                key);
        strings[21] = decryptWithDigestKey("", key);
        strings[22] = decodeXor("", key);
        return strings;
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] encodedChars = encoded.toCharArray();
        char[] chars = encodedChars;
        int count = chars.length;
        for (int index = 0; index < count; index++) {
            char ch = chars[index];
            decoded.append((char) (ch ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(decoded);
    }

    private static String decryptDes(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encrypted = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decodedData = cipher.doFinal(encrypted);
            return new String(decodedData, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encrypted = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decodedData = cipher.doFinal(encrypted);
            return new String(decodedData, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    public static void performTask() {
        if (isNegative(compareLong(DistanceCalc.elapsedSince(lastTickTime), refreshInterval + ints[9]))) {
            if (isZero((Players.getLocal().getWorldLocation().equals(targetPoint)) ? 1 : 0)) {
                AccBuilderBarrows.currentAction = strings[3];
                if (isLess(Movement.getRunEnergy(), ints[11])) {
                    if (isNonZero((Inventory.contains(ItemIds.items12625To12631)) ? 1 : 0)) {
                        Inventory.getFirst(ItemIds.items12625To12631).interact(strings[4]);
                        Time.sleepTicks(ints[0]);
                    }
                }
                if (isZero((bankArea.contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(pointNpcSpot), ints[10])) {
                        AccBuilderBarrows.currentAction = strings[5];
                        Movement.walkTo(pointNpcSpot);
                        Time.sleepTicks(ints[0]);
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointNpcSpot), ints[10])) {
                        AccBuilderBarrows.currentAction = strings[6];
                        if (isLess(hopCount, ints[0])) {
                            DistanceCalc.closeAndHop();
                            hopCount = hopCount + ints[0];
                        }
                        NPC npc = NPCs.getNearest(strings[7]);
                        if (isNotNull(npc)) {
                            if (isNonZero((npc.hasAction(strings[8])) ? 1 : 0)) {
                                npc.interact(strings[9]);
                                Time.sleepTicks(ints[10]);
                            }
                            if (isZero((npc.hasAction(strings[10])) ? 1 : 0)) {
                                DialogHelper.talkToNpcUntilDone(strings[11], dialogOptions);
                                Time.sleepTicks(ints[0]);
                            }
                        }
                    }
                }
                if (isNonZero((bankArea.contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                    Movement.walkTo(targetPoint);
                    Time.sleepTicks(ints[0]);
                }
            }
            if (isNonZero((Players.getLocal().getWorldLocation().equals(targetPoint)) ? 1 : 0)) {
                if (isNegative(compareDouble(DistanceCalc.hitpointsPercent(), 45.0))) {
                    if (isNonZero((Inventory.contains(ints[2])) ? 1 : 0)) {
                        Inventory.getFirst(ints[2]).interact(strings[12]);
                        Time.sleepTicks(ints[0]);
                    }
                }
                if (isZero((hasOtherPlayerNearby()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[13];
                    Time.sleepTicks(ints[15]);
                }
                if (isNonZero((hasOtherPlayerNearby()) ? 1 : 0)) {
                    NPC npcNearTarget = findNpcNearTarget();
                    AccBuilderBarrows.currentAction = strings[14];
                    if (isNull(Players.getLocal().getInteracting()) && isNotNull(npcNearTarget) && isZero((npcNearTarget.isDead()) ? 1 : 0)) {
                        System.out.println(strings[15]);

                        npcNearTarget.interact(strings[16]);
                        Time.sleepTicks(ints[3]);
                    }
                    Time.sleepTicks(ints[12]);
                }
            }
        }
        if (isNonNegative(compareLong(DistanceCalc.elapsedSince(lastTickTime), refreshInterval + ints[9]))) {
            WorldArea barrowsRegion = new WorldArea(
                    ints[24],
                    ints[25],
                    ints[26],
                    ints[27],
                    ints[1]
            );

            WorldPoint savedLocation = new WorldPoint(ints[28], ints[29], ints[1]);

            if (isNonZero((barrowsRegion.contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(savedLocation), ints[13])) {
                    Movement.walkTo(savedLocation);
                }
            }
            AccBuilderBarrows.currentAction = strings[17];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(ints[0]);
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(walkTarget), ints[3])) {
                lastTickTime = System.currentTimeMillis();
                refreshInterval = DistanceCalc.randomInRange(ints[31], ints[32]);
            }
        }

    }

    @Override
    public int execute() {
        try {
            handleBanking();
        } catch (Exception e) {
            return ints[33];
        }
        return ints[33];
    }

    @Override
    public String getName() {
        return strings[18];
    }

    @Override
    public boolean isRepeatable() {
        return ints[1] != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }


    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isLessOrEqual(int i, int j) {
        return i <= j;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    // Integer constants used by the task (item ids, tiles, delays and table indexes).
    private static int[] initIntTable() {
        int[] arr = new int[67 + 1];
        arr[0] = 1;
        arr[1] = 0;
        arr[2] = 379;
        arr[3] = 2;
        arr[4] = 5000;
        arr[5] = 24;
        arr[6] = 12625;
        arr[7] = 8009;
        arr[8] = 10;
        arr[9] = 600000;
        arr[10] = 3;
        arr[11] = 70;
        arr[12] = 4;
        arr[13] = 5;
        arr[14] = 6;
        arr[15] = 7;
        arr[16] = 8;
        arr[17] = 9;
        arr[18] = 11;
        arr[19] = 12;
        arr[20] = 13;
        arr[21] = 14;
        arr[22] = 15;
        arr[23] = 16;
        arr[24] = 3004;
        arr[25] = 3232;
        arr[26] = 65;
        arr[27] = 39;
        arr[28] = 3053;
        arr[29] = 3247;
        arr[30] = 17;
        arr[31] = 15000;
        arr[32] = 30000;
        arr[33] = 100;
        arr[34] = 18;
        arr[35] = 99;
        arr[36] = 19;
        arr[37] = 1776;
        arr[38] = 3468;
        arr[39] = 1792;
        arr[40] = 3508;
        arr[41] = 1737;
        arr[42] = 3469;
        arr[43] = 1732;
        arr[44] = 3504;
        arr[45] = 1790;
        arr[46] = 1786;
        arr[47] = 3503;
        arr[48] = 1765;
        arr[49] = 1766;
        arr[50] = 3523;
        arr[51] = 1749;
        arr[52] = 1675;
        arr[53] = 3478;
        arr[54] = 1717;
        arr[55] = 3467;
        arr[56] = 1773;
        arr[57] = 3461;
        arr[58] = 3054;
        arr[59] = 3246;
        arr[60] = 20;
        arr[61] = 21;
        arr[62] = 22;
        arr[63] = 1166;
        arr[64] = 3384;
        arr[65] = 787;
        arr[66] = 695;
        arr[67] = 23;
        return arr;
    }

    private static int compareDouble(double i, double j) {
        return i < j ? -1 : i == j ? 0 : 1;
    }

    private static int compareLong(long i, long j) {
        return (Long.compare(i, j));
    }
}
