package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Task that banks for supplies, queues missing supplies for buying and then
 * walks through the travel stages selected by the progress value.
 */
public class BarrowsBankScript implements Task
{
    private static final WorldPoint firstWaypoint;
    private static final WorldPoint secondWaypoint;
    public static final String[] dialogOptions;
    private static final WorldPoint thirdWaypoint;
    private static final WorldPoint fourthWaypoint;
    static int reportCount;
    public static boolean buyingSupplies;
    public static List<Triplet> requirements;
    static int travelPrepCount;
    private static int[] numbers;
    static boolean reportFlag;
    private static String[] strings;
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    @Override
    public String getName() {
        return BarrowsBankScript.strings[BarrowsBankScript.numbers[52]];
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    public static void tick() {
        if (isNonZero(BarrowsBankScript.buyingSupplies ? 1 : 0)) {
            AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[0]];
            GrandExchangeFlipper.flipOffers(BarrowsBankScript.requirements);
            if (isLess(BarrowsBankScript.requirements.size(), BarrowsBankScript.numbers[1])) {
                System.out.println(BarrowsBankScript.strings[BarrowsBankScript.numbers[1]]);
                BarrowsBankScript.buyingSupplies = (BarrowsBankScript.numbers[0] != 0);
            }
        }
        if (isZero(BarrowsBankScript.buyingSupplies ? 1 : 0)) {
            if (isNonZero(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0) && isLess(Movement.getRunEnergy(), BarrowsBankScript.numbers[2])) {
                Inventory.getFirst(ItemIds.items12625To12631).interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[3]]);
                Time.sleepTicks(BarrowsBankScript.numbers[1]);
            }
            if (isNegative(compare(DistanceCalc.hitpointsPercent(), 70.0))) {
                if (isNonZero(Inventory.contains(BarrowsBankScript.numbers[4]) ? 1 : 0)) {
                    Inventory.getFirst(BarrowsBankScript.numbers[4]).interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[5]]);
                }
            }
            if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }
            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[1])) {
                final BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[7]];
                    BankActions.walkToBank(nearestBank);
                    Time.sleepTicks(BarrowsBankScript.numbers[3]);
                }
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[8]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), BarrowsBankScript.numbers[9]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(BarrowsBankScript.numbers[7]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(BarrowsBankScript.numbers[3]);
                        }
                        final int[] supplyIds = new int[BarrowsBankScript.numbers[8]];
                        supplyIds[BarrowsBankScript.numbers[0]] = BarrowsBankScript.numbers[10];
                        supplyIds[BarrowsBankScript.numbers[1]] = BarrowsBankScript.numbers[11];
                        supplyIds[BarrowsBankScript.numbers[3]] = BarrowsBankScript.numbers[12];
                        supplyIds[BarrowsBankScript.numbers[5]] = BarrowsBankScript.numbers[13];
                        supplyIds[BarrowsBankScript.numbers[7]] = BarrowsBankScript.numbers[4];
                        if (isZero(DistanceCalc.allInBank(supplyIds) ? 1 : 0)) {
                            queueMissingItems();
                            System.out.println(BarrowsBankScript.strings[BarrowsBankScript.numbers[14]]);
                            BarrowsBankScript.buyingSupplies = (BarrowsBankScript.numbers[1] != 0);
                            return;
                        }
                        Bank.withdraw(BarrowsBankScript.numbers[11], BarrowsBankScript.numbers[15], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(BarrowsBankScript.numbers[1]);
                        Bank.withdraw(BarrowsBankScript.numbers[13], BarrowsBankScript.numbers[8], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(BarrowsBankScript.numbers[1]);
                        Bank.withdraw(BarrowsBankScript.numbers[10], BarrowsBankScript.numbers[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(BarrowsBankScript.numbers[1]);
                        BankActions.withdrawUntilInInventory(ItemIds.items12625To12631, BarrowsBankScript.numbers[1]);
                        BankActions.withdrawIfPresent(BarrowsBankScript.numbers[4], BarrowsBankScript.numbers[15]);
                        BankActions.withdrawUntilInInventory(ItemIds.items11980To11988, BarrowsBankScript.numbers[1]);
                    }
                }
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0) && isLess(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[1])) {
                new WorldArea(BarrowsBankScript.numbers[16], BarrowsBankScript.numbers[17], BarrowsBankScript.numbers[18], BarrowsBankScript.numbers[19], BarrowsBankScript.numbers[0]);
                final NPC nearestNpc = NPCs.getNearest(BarrowsBankScript.strings[BarrowsBankScript.numbers[20]]);
                if (isNull(nearestNpc) && isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.firstWaypoint), BarrowsBankScript.numbers[5]) && isZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[18]];
                    if (isLess(travelPrepCount, BarrowsBankScript.numbers[1])) {
                        DistanceCalc.closeAndHop();
                        travelPrepCount += BarrowsBankScript.numbers[1];
                    }
                    Movement.walkTo(BarrowsBankScript.firstWaypoint);
                    Time.sleepTicks(BarrowsBankScript.numbers[1]);
                }
                if (isNotNull(nearestNpc)) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[21]];
                    DialogHelper.talkToNpcOrContinue(BarrowsBankScript.strings[BarrowsBankScript.numbers[15]], BarrowsBankScript.dialogOptions, BarrowsBankScript.numbers[1] != 0);
                }
            }
            if (isEqual(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[1])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.secondWaypoint), BarrowsBankScript.numbers[14])) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[19]];
                    Movement.walkTo(BarrowsBankScript.secondWaypoint);
                    Time.sleepTicks(BarrowsBankScript.numbers[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.secondWaypoint), BarrowsBankScript.numbers[14])) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[22]];
                    final TileObject nearestObject = TileObjects.getNearest(BarrowsBankScript.strings[BarrowsBankScript.numbers[23]]);
                    if (isNotNull(nearestObject)) {
                        if (isNonZero(nearestObject.hasAction(BarrowsBankScript.strings[BarrowsBankScript.numbers[24]]) ? 1 : 0)) {
                            nearestObject.interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[25]]);
                            Time.sleepTicks(BarrowsBankScript.numbers[8]);
                        }
                    }
                    DialogHelper.talkToNpc(BarrowsBankScript.strings[BarrowsBankScript.numbers[26]], BarrowsBankScript.dialogOptions);
                }
            }
            if (isEqual(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[3])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.thirdWaypoint), BarrowsBankScript.numbers[3])) {
                    if (isNonZero(Inventory.contains(BarrowsBankScript.numbers[27]) ? 1 : 0)) {
                        Inventory.getFirst(BarrowsBankScript.numbers[27]).interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[28]]);
                        Time.sleepTicks(BarrowsBankScript.numbers[1]);
                    }
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[29]];
                    Movement.walkTo(BarrowsBankScript.thirdWaypoint);
                    Time.sleepTicks(BarrowsBankScript.numbers[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.thirdWaypoint), BarrowsBankScript.numbers[3])) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[30]];
                    final NPC nearestNpc = NPCs.getNearest(BarrowsBankScript.strings[BarrowsBankScript.numbers[31]]);
                    if (isNotNull(nearestNpc)) {
                        DialogHelper.talkToNpc(BarrowsBankScript.strings[BarrowsBankScript.numbers[32]], BarrowsBankScript.dialogOptions);
                    }
                    if (isNull(nearestNpc)) {
                        TileObjects.getNearest(BarrowsBankScript.strings[BarrowsBankScript.numbers[33]]).interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[34]]);
                        Time.sleepTicks(BarrowsBankScript.numbers[3]);
                    }
                }
            }
            if (isEqual(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[5])) {
                BarrowsBankScript.reportCount = BarrowsBankScript.numbers[0];
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.fourthWaypoint), BarrowsBankScript.numbers[5])) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[35]];
                    Movement.walkTo(BarrowsBankScript.fourthWaypoint);
                    Time.sleepTicks(BarrowsBankScript.numbers[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.fourthWaypoint), BarrowsBankScript.numbers[5])) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[36]];
                    final TileObject nearestObject = TileObjects.getNearest(BarrowsBankScript.strings[BarrowsBankScript.numbers[37]]);
                    if (isNotNull(nearestObject)) {
                        nearestObject.interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[38]]);
                    }
                }
            }
            if (isEqual(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[7])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.thirdWaypoint), BarrowsBankScript.numbers[3])) {
                    if (isNonZero(Inventory.contains(BarrowsBankScript.numbers[27]) ? 1 : 0)) {
                        Inventory.getFirst(BarrowsBankScript.numbers[27]).interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[39]]);
                        Time.sleepTicks(BarrowsBankScript.numbers[1]);
                    }
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[40]];
                    Movement.walkTo(BarrowsBankScript.thirdWaypoint);
                    Time.sleepTicks(BarrowsBankScript.numbers[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsBankScript.thirdWaypoint), BarrowsBankScript.numbers[3])) {
                    AccBuilderBarrows.currentAction = BarrowsBankScript.strings[BarrowsBankScript.numbers[41]];
                    final TileObject nearestObject = TileObjects.getNearest(BarrowsBankScript.strings[BarrowsBankScript.numbers[42]]);
                    if (isNotNull(nearestObject)) {
                        if (isNonZero(nearestObject.hasAction(BarrowsBankScript.strings[BarrowsBankScript.numbers[43]]) ? 1 : 0)) {
                            nearestObject.interact(BarrowsBankScript.strings[BarrowsBankScript.numbers[44]]);
                            Time.sleepTicks(BarrowsBankScript.numbers[3]);
                        }
                        final Item item = Inventory.getFirst(BarrowsBankScript.strings[BarrowsBankScript.numbers[45]]);
                        if (isNotNull(item)) {
                            // Report only once per arrival at this stage
                            if (isLess(BarrowsBankScript.reportCount, BarrowsBankScript.numbers[1])) {
                                ClientState.counter += BarrowsBankScript.numbers[1];
                                ClientState.report(AccBuilderBarrows.discordId);
                                BarrowsBankScript.reportCount += BarrowsBankScript.numbers[1];
                                ClientState.counter = BarrowsBankScript.numbers[0];
                                BarrowsBankScript.reportFlag = (BarrowsBankScript.numbers[0] != 0);
                            }
                            item.useOn(nearestObject);
                            Time.sleepTicks(BarrowsBankScript.numbers[5]);
                        }
                    }
                }
                DialogHelper.handleDialog(BarrowsBankScript.dialogOptions);
            }
            DialogHelper.handleDialog(new String[BarrowsBankScript.numbers[0]]);
        }
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    private static String decryptWithDigestKey(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            final int opmode = 2;
            cipher.init(opmode, secretKeySpec);
            final byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    static {
        initNumbers();
        initStrings();
        final String[] options = new String[BarrowsBankScript.numbers[23]];
        options[BarrowsBankScript.numbers[0]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[54]];
        options[BarrowsBankScript.numbers[1]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[55]];
        options[BarrowsBankScript.numbers[3]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[56]];
        options[BarrowsBankScript.numbers[5]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[57]];
        options[BarrowsBankScript.numbers[7]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[58]];
        options[BarrowsBankScript.numbers[8]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[59]];
        options[BarrowsBankScript.numbers[14]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[60]];
        options[BarrowsBankScript.numbers[20]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[61]];
        options[BarrowsBankScript.numbers[18]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[62]];
        options[BarrowsBankScript.numbers[21]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[63]];
        options[BarrowsBankScript.numbers[15]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[64]];
        options[BarrowsBankScript.numbers[19]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[65]];
        options[BarrowsBankScript.numbers[22]] = BarrowsBankScript.strings[BarrowsBankScript.numbers[66]];
        dialogOptions = options;
        firstWaypoint = new WorldPoint(BarrowsBankScript.numbers[16], BarrowsBankScript.numbers[67], BarrowsBankScript.numbers[0]);
        secondWaypoint = new WorldPoint(BarrowsBankScript.numbers[68], BarrowsBankScript.numbers[69], BarrowsBankScript.numbers[0]);
        thirdWaypoint = new WorldPoint(BarrowsBankScript.numbers[70], BarrowsBankScript.numbers[71], BarrowsBankScript.numbers[0]);
        fourthWaypoint = new WorldPoint(BarrowsBankScript.numbers[72], BarrowsBankScript.numbers[73], BarrowsBankScript.numbers[0]);
        BarrowsBankScript.requirements = new ArrayList<Triplet>();
        BarrowsBankScript.travelPrepCount = BarrowsBankScript.numbers[0];
    }
    
    private static String decodeXor(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int index = BarrowsBankScript.numbers[0];
        for (final char c : encoded.toCharArray()) {
            sb.append((char)(c ^ keyChars[index % keyChars.length]));
            index++;
        }
        return String.valueOf(sb);
    }
    
    @Override
    public boolean shouldSkip() {
        return isAtLeast(DistanceCalc.getVarp(BarrowsBankScript.numbers[6]), BarrowsBankScript.numbers[8]);
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    @Override
    public int execute() {
        try {
            tick();
        }
        catch (Exception ex) {
            return BarrowsBankScript.numbers[51];
        }
        return BarrowsBankScript.numbers[51];
    }
    
    // Fills the table of integer constants used throughout this class
    private static void initNumbers() {
        BarrowsBankScript.numbers = new int[75];
        BarrowsBankScript.numbers[0] = (0x53 ^ 0x4a) & ~(0x91 ^ 0x88);
        BarrowsBankScript.numbers[1] = " ".length();
        BarrowsBankScript.numbers[2] = 0x11 ^ 0x57;
        BarrowsBankScript.numbers[3] = "  ".length();
        BarrowsBankScript.numbers[4] = -(~0x20 & 0x6ea1) & (~0x1000 & 0x7ffb);
        BarrowsBankScript.numbers[5] = "   ".length();
        BarrowsBankScript.numbers[6] = 0xd8 ^ 0xb3;
        BarrowsBankScript.numbers[7] = 0xa6 ^ 0xa2;
        BarrowsBankScript.numbers[8] = 0x12 ^ 0x17;
        BarrowsBankScript.numbers[9] = ~0x4463 & 0x57eb;
        BarrowsBankScript.numbers[10] = -(~0x3841 & 0x7973) & (~0x1004 & 0x7fff);
        BarrowsBankScript.numbers[11] = ~0x6033 & 0x7f7b;
        BarrowsBankScript.numbers[12] = -(~0x3208 & 0x7a0f) & (~0x2a0 & 0x7bf7);
        BarrowsBankScript.numbers[13] = ~0x6088 & 0x7fcf;
        BarrowsBankScript.numbers[14] = 0x29 ^ 3 ^ (0x54 ^ 0x78);
        BarrowsBankScript.numbers[15] = 7 ^ 0x34 ^ (0x36 ^ 0xf);
        BarrowsBankScript.numbers[16] = -(~0x189 & 0x638d) & (~0x1104 & 0x7faf);
        BarrowsBankScript.numbers[17] = -(~0x205 & 0x537f) & (~0x202 & 0x5fff);
        BarrowsBankScript.numbers[18] = 120 + 27 - 21 + 63 ^ 154 + 128 - 120 + 19;
        BarrowsBankScript.numbers[19] = 0x7a ^ 0x25 ^ (0x71 ^ 0x25);
        BarrowsBankScript.numbers[20] = 0x36 ^ 0x31;
        BarrowsBankScript.numbers[21] = 0x5e ^ 0x57;
        BarrowsBankScript.numbers[22] = "   ".length() ^ (0x2c ^ 0x23);
        BarrowsBankScript.numbers[23] = 0xae ^ 0xa3;
        BarrowsBankScript.numbers[24] = 0x48 ^ 0x46;
        BarrowsBankScript.numbers[25] = 0x5d ^ 0x52;
        BarrowsBankScript.numbers[26] = 1 ^ 0x5b ^ (0x29 ^ 0x63);
        BarrowsBankScript.numbers[27] = -(~0x1772 & 0x7f7a) & (~0x1040 & 0x7a6f);
        BarrowsBankScript.numbers[28] = 0x77 ^ 0x66;
        BarrowsBankScript.numbers[29] = 4 ^ 0x6d ^ (0xbf ^ 0xc4);
        BarrowsBankScript.numbers[30] = 0x77 ^ 0x57 ^ (0x1f ^ 0x2c);
        BarrowsBankScript.numbers[31] = 154 + 171 - 289 + 153 ^ 143 + 0 - 42 + 68;
        BarrowsBankScript.numbers[32] = 0x98 ^ 0x8d;
        BarrowsBankScript.numbers[33] = 0x71 ^ 0x67;
        BarrowsBankScript.numbers[34] = 0xb7 ^ 0xa0;
        BarrowsBankScript.numbers[35] = 0x56 ^ 0x4e;
        BarrowsBankScript.numbers[36] = (0x6b ^ 0x3f) & ~(0xd2 ^ 0x86) ^ (0x7d ^ 0x64);
        BarrowsBankScript.numbers[37] = 0xd ^ 0x17;
        BarrowsBankScript.numbers[38] = 5 + 109 - 28 + 93 ^ 145 + 89 - 101 + 35;
        BarrowsBankScript.numbers[39] = 0xf1 ^ 0x85 ^ (0x4e ^ 0x26);
        BarrowsBankScript.numbers[40] = 92 + 37 - 60 + 74 ^ 2 + 9 - -58 + 77;
        BarrowsBankScript.numbers[41] = 0xb2 ^ 0xac;
        BarrowsBankScript.numbers[42] = 0x4a ^ 0x55;
        BarrowsBankScript.numbers[43] = 0x6f ^ 0x4f;
        BarrowsBankScript.numbers[44] = 123 + 107 - 138 + 42 ^ 116 + 95 - 99 + 55;
        BarrowsBankScript.numbers[45] = 0x46 ^ 0x4e ^ (0xb5 ^ 0x9f);
        BarrowsBankScript.numbers[46] = ~0x40e2 & 0x7efe;
        BarrowsBankScript.numbers[47] = -(~0x483 & 0x64d7) & (~0x880 & 0x7fdf);
        BarrowsBankScript.numbers[48] = -(~0x1acd & 0x5bdf) & (~0x1000 & 0x7fdd);
        BarrowsBankScript.numbers[49] = ~0x611 & 0x67b9;
        BarrowsBankScript.numbers[50] = ~0x1882 & 0x1fee;
        BarrowsBankScript.numbers[51] = 0xed ^ 0x89;
        BarrowsBankScript.numbers[52] = 160 + 95 - 89 + 4 ^ 104 + 45 - 123 + 111;
        BarrowsBankScript.numbers[53] = 89 + 91 - 41 + 18 ^ 90 + 110 - 174 + 159;
        BarrowsBankScript.numbers[54] = 27 + 2 - -95 + 17 ^ 84 + 62 - 48 + 70;
        BarrowsBankScript.numbers[55] = 0x7a ^ 0x5c;
        BarrowsBankScript.numbers[56] = 0xa ^ 0x2d;
        BarrowsBankScript.numbers[57] = 0x65 ^ 0x13 ^ (0xe5 ^ 0xbb);
        BarrowsBankScript.numbers[58] = 0xee ^ 0xc7;
        BarrowsBankScript.numbers[59] = 0x4f ^ 0x3e ^ (0xda ^ 0x81);
        BarrowsBankScript.numbers[60] = 0x94 ^ 0xbf;
        BarrowsBankScript.numbers[61] = 0x97 ^ 0xbb;
        BarrowsBankScript.numbers[62] = 0x4a ^ 0x52 ^ (0x28 ^ 0x1d);
        BarrowsBankScript.numbers[63] = 138 + 10 - 35 + 62 ^ 46 + 60 - 61 + 84;
        BarrowsBankScript.numbers[64] = 0x5c ^ 0x1e ^ (0x54 ^ 0x39);
        BarrowsBankScript.numbers[65] = 0x24 ^ 0x14;
        BarrowsBankScript.numbers[66] = 0x9c ^ 0xad;
        BarrowsBankScript.numbers[67] = -(~0x825 & 0x2b37) & (~0x4064 & 0x6fff);
        BarrowsBankScript.numbers[68] = -(~0x421 & 0x55b7) & (~0x220 & 0x5fff);
        BarrowsBankScript.numbers[69] = -(~0xcf8 & 0xffc) & (~0x1080 & 0x1feb);
        BarrowsBankScript.numbers[70] = -(~0x2440 & 0x664d) & (~0x3102 & 0x7fbf);
        BarrowsBankScript.numbers[71] = -(~0x56fa & 0x57fb) & (~0x2001 & 0x2d7b);
        BarrowsBankScript.numbers[72] = ~0x3041 & 0x3c6f;
        BarrowsBankScript.numbers[73] = -(~0x852 & 0x5af3) & (~0x800 & 0x7ffe);
        BarrowsBankScript.numbers[74] = 232 + 29 - 170 + 149 ^ 5 + 168 - 77 + 98;
    }
    
    // Decodes the table of strings used throughout this class
    private static void initStrings() {
        BarrowsBankScript.strings = new String[BarrowsBankScript.numbers[74]];
        BarrowsBankScript.strings[BarrowsBankScript.numbers[0]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[1]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[3]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[5]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[7]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[8]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[14]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[20]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[18]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[21]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[15]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[19]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[22]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[23]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[24]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[25]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[26]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[28]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[29]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[30]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[31]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[32]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[33]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[34]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[35]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[36]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[37]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[38]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[39]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[40]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[41]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[42]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[43]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[44]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[45]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[52]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[53]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[54]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[55]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[56]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[57]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[58]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[59]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[60]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[61]] = decryptWithDigestKey("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[62]] = decodeXor("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[63]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[64]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[65]] = decryptDes("", "");
        BarrowsBankScript.strings[BarrowsBankScript.numbers[66]] = decryptWithDigestKey("", "");
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
    
    private static boolean hasRequiredItems() {
        if (isNonZero(Inventory.contains(BarrowsBankScript.numbers[11]) ? 1 : 0)) {
            if (isZero(Inventory.contains(ItemIds.items1712To11976) ? 1 : 0) && isZero(Equipment.contains(ItemIds.items1712To11976) ? 1 : 0)) {
                return BarrowsBankScript.numbers[0] != 0;
            }
            if (isNonZero(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0)) {
                if (isNonZero(Inventory.contains(BarrowsBankScript.numbers[13]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(BarrowsBankScript.numbers[4]) ? 1 : 0)) {
                        return BarrowsBankScript.numbers[1] != 0;
                    }
                }
            }
        }
        return BarrowsBankScript.numbers[0] != 0;
    }
    
    @Override
    public boolean isRepeatable() {
        return BarrowsBankScript.numbers[0] != 0;
    }
    
    private static int compare(final double left, final double right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    // Adds a purchase entry for every supply the bank does not hold
    private static void queueMissingItems() {
        if (isZero(Bank.contains(BarrowsBankScript.numbers[10]) ? 1 : 0)) {
            BarrowsBankScript.requirements.add(new Triplet(BarrowsBankScript.numbers[10], BarrowsBankScript.numbers[1], BarrowsBankScript.numbers[46]));
        }
        if (isZero(Bank.contains(BarrowsBankScript.numbers[4]) ? 1 : 0)) {
            BarrowsBankScript.requirements.add(new Triplet(BarrowsBankScript.numbers[4], BarrowsBankScript.numbers[15], BarrowsBankScript.numbers[47]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(BarrowsBankScript.strings[BarrowsBankScript.numbers[53]])) ? 1 : 0)) {
            BarrowsBankScript.requirements.add(new Triplet(BarrowsBankScript.numbers[48], BarrowsBankScript.numbers[8], BarrowsBankScript.numbers[49]));
        }
        if (isZero(Bank.contains(BarrowsBankScript.numbers[11]) ? 1 : 0)) {
            BarrowsBankScript.requirements.add(new Triplet(BarrowsBankScript.numbers[11], BarrowsBankScript.numbers[15], BarrowsBankScript.numbers[50]));
        }
        if (isZero(Bank.contains(BarrowsBankScript.numbers[13]) ? 1 : 0)) {
            BarrowsBankScript.requirements.add(new Triplet(BarrowsBankScript.numbers[13], BarrowsBankScript.numbers[31], BarrowsBankScript.numbers[50]));
        }
        if (isZero(Bank.contains(BarrowsBankScript.numbers[12]) ? 1 : 0)) {
            BarrowsBankScript.requirements.add(new Triplet(BarrowsBankScript.numbers[12], BarrowsBankScript.numbers[8], PackedValues.staminaPotionPrice));
        }
    }
    
    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), BarrowsBankScript.numbers[18]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            final int opmode = 2;
            cipher.init(opmode, secretKeySpec);
            final byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
