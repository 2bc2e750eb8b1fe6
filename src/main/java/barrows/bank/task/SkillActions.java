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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class SkillActions implements Task {
    private static int progressVarp;
    private static boolean hasSupplies() {
        if (isPositive(Inventory.getCount(constants[8])) && isPositive(Inventory.getCount(strings[constants[52]])) && isPositive(Inventory.getCount(strings[constants[53]])) && isPositive(Inventory.getCount(strings[constants[54]])) && isPositive(Inventory.getCount(strings[constants[55]])) && isPositive(Inventory.getCount(strings[constants[56]])) && isPositive(Inventory.getCount(constants[17])) && isTrue(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0)) {
            return (constants[1] & 1) != 0;
        }
        return (constants[2] & 1) != 0;
    }

    // Queues every supply that is missing from the bank as an entry (item, quantity, price)
    private static void queueMissingItems() {
        if (isFalse(Bank.contains(constants[12]) ? 1 : 0)) {
            requests.add(new Triplet(constants[12], constants[1], constants[57]));
        }
        if (isFalse(Bank.contains(constants[10]) ? 1 : 0)) {
            requests.add(new Triplet(constants[10], constants[1], constants[4]));
        }
        if (isFalse(Bank.contains(constants[9]) ? 1 : 0)) {
            requests.add(new Triplet(constants[9], constants[1], constants[4]));
        }
        if (isFalse(Bank.contains(constants[14]) ? 1 : 0)) {
            requests.add(new Triplet(constants[14], constants[24], constants[4]));
        }
        if (isFalse(Bank.contains(constants[16]) ? 1 : 0)) {
            requests.add(new Triplet(constants[16], constants[24], PackedValues.staminaPotionPrice));
        }
        if (isFalse(Bank.contains(constants[11]) ? 1 : 0)) {
            requests.add(new Triplet(constants[11], constants[0], constants[58]));
        }
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[64]])) ? 1 : 0)) {
            requests.add(new Triplet(constants[59], constants[13], constants[60]));
        }
        if (isFalse(Bank.contains(constants[8]) ? 1 : 0)) {
            requests.add(new Triplet(constants[8], constants[52], constants[61]));
        }
    }

    private static int reportCount;

    private static boolean dialogDone;

    private static WorldPoint startTile;

    private static WorldPoint fishTile;

    private static WorldPoint objectTile;

    private static WorldPoint northTile;

    private static WorldPoint southTile;

    private static WorldPoint dialogTile;

    private static WorldArea bankArea;

    private static boolean resetDone;

    private static String[] strings;

    private static int[] constants;

    private static String[] dialogOptions;

    public static boolean banking;

    public static List<Triplet> requests;

    public static void run() {
        if (isLess(Skills.getLevel(Skill.FISHING), constants[0])) {
            BankFishingTask.runMainLoop();
        }
        if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[0])) {
            if (isTrue(banking ? 1 : 0)) {
                GrandExchangeFlipper.flipOffers(requests);
                if (isLess(requests.size(), constants[1])) {
                    System.out.println(strings[constants[2]]);
                    banking = constants[2] != 0;
                }
            }
            if (isFalse(banking ? 1 : 0)) {
                if (isFalse(hasSupplies() ? 1 : 0) && isLess(DistanceCalc.getVarp(progressVarp), constants[1])) {
                    if (isFalse(Inventory.contains(strings[constants[1]]) ? 1 : 0)) {
                        BankLocation bank = BankLocation.getNearest();
                        if (isNotNull(bank) && isFalse(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[constants[3]];
                            BankActions.walkToBank(bank);
                        }
                        if (isNotNull(bank) && isTrue(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            if (isFalse(Bank.isOpen() ? 1 : 0)) {
                                BankActions.openNearestBank();
                                Time.sleepUntil(() -> {
                                    return Bank.isOpen();
                                }, constants[4]);
                            }
                            if (isTrue(Bank.isOpen() ? 1 : 0)) {
                                AccBuilderBarrows.currentAction = strings[constants[5]];
                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(constants[6]);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(constants[3]);
                                }
                                // Missing supplies are queued for buying and banking mode is switched on
                                if (isFalse(DistanceCalc.allInBank(new int[]{constants[8], constants[9], constants[10], constants[11], constants[12], constants[14], constants[16]}) ? 1 : 0)) {
                                    queueMissingItems();
                                    System.out.println(strings[constants[6]]);
                                    banking = constants[1] != 0;
                                    return;
                                }
                                if (isTrue(DistanceCalc.allInBank(new int[]{constants[8], constants[9], constants[10], constants[11], constants[12], constants[14]}) ? 1 : 0)) {
                                    BankActions.withdrawIfPresent(constants[8], constants[0]);
                                    BankActions.withdrawIfPresent(constants[14], constants[0]);
                                    BankActions.withdrawIfPresent(constants[9], constants[1]);
                                    BankActions.withdrawIfPresent(constants[10], constants[1]);
                                    BankActions.withdrawIfPresent(constants[11], constants[0]);
                                    BankActions.withdrawIfPresent(constants[12], constants[1]);
                                    BankActions.withdrawIfPresent(constants[16], constants[5]);
                                    BankActions.withdrawIfPresent(constants[17], constants[18]);
                                }
                            }
                        }
                    }
                }
                // Restores run energy when it drops below the threshold
                if (isTrue(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0) && isLess(Movement.getRunEnergy(), constants[19])) {
                    Inventory.getFirst(ItemIds.items12625To12631).interact(strings[constants[13]]);
                    Time.sleepTicks(constants[1]);
                }
                if (isTrue(hasSupplies() ? 1 : 0) && isLess(DistanceCalc.getVarp(progressVarp), constants[1])) {
                    if (isFalse(Inventory.contains(constants[20]) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[0])) {
                            AccBuilderBarrows.currentAction = strings[constants[15]];
                            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            Movement.walkTo(startTile);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[21])) {
                            AccBuilderBarrows.currentAction = strings[constants[7]];
                            DialogHelper.talkToNpc(strings[constants[22]], dialogOptions);
                        }
                    }
                }
                if (isEqual(DistanceCalc.getVarp(progressVarp), constants[1])) {
                    if (isTrue(Inventory.contains(constants[20]) ? 1 : 0)) {
                        if (isFalse(Inventory.contains(strings[constants[23]]) ? 1 : 0)) {
                            reportCount = constants[2];
                            if (isFalse(Inventory.contains(strings[constants[0]]) ? 1 : 0)) {
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(objectTile), constants[6])) {
                                    AccBuilderBarrows.currentAction = strings[constants[24]];
                                    Movement.walkTo(objectTile);
                                }
                                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(objectTile), constants[6])) {
                                    AccBuilderBarrows.currentAction = strings[constants[21]];
                                    if (isFalse(Inventory.contains(strings[constants[25]]) ? 1 : 0)) {
                                        if (isNotNull(TileObjects.getNearest(strings[constants[26]]))) {
                                            TileObjects.getNearest(strings[constants[27]]).interact(strings[constants[28]]);
                                            Time.sleepTicks(constants[3]);
                                        }
                                    }
                                }
                            }
                            if (isTrue(Inventory.contains(strings[constants[29]]) ? 1 : 0)) {
                                if (isFalse(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    AccBuilderBarrows.currentAction = strings[constants[30]];
                                    if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                                        Movement.walkTo(dialogTile);
                                        Time.sleepTicks(constants[1]);
                                    }
                                    DialogHelper.handleDialog(dialogOptions);
                                }
                                if (isTrue(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    if (isTrue(Inventory.contains(strings[constants[31]]) ? 1 : 0)) {
                                        AccBuilderBarrows.currentAction = strings[constants[32]];
                                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[constants[33]]).getWorldLocation()), constants[3])) {
                                            Movement.walkTo(TileObjects.getNearest(strings[constants[34]]).getWorldLocation());
                                            Time.sleepTicks(constants[6]);
                                        }
                                        if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                                            Inventory.getFirst(strings[constants[35]]).useOn(TileObjects.getNearest(strings[constants[36]]));
                                            Time.sleepTicks(constants[3]);
                                        }
                                        DialogHelper.handleDialog(dialogOptions);
                                    }
                                    if (isFalse(Inventory.contains(strings[constants[37]]) ? 1 : 0) && isFalse(dialogDone ? 1 : 0)) {
                                        AccBuilderBarrows.currentAction = strings[constants[38]];
                                        DialogHelper.talkToNpc(strings[constants[20]], dialogOptions);
                                        if (isTrue(Dialog.getText().contains(strings[constants[39]]) ? 1 : 0)) {
                                            dialogDone = constants[1] != 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isEqual(DistanceCalc.getVarp(progressVarp), constants[5])) {
                    if (isFalse(Inventory.contains(strings[constants[40]]) ? 1 : 0)) {
                        if (isFalse(Inventory.contains(strings[constants[41]]) ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = strings[constants[42]];
                            NPCs.getNearest(constants[43]).interact(strings[constants[44]]);
                            Time.sleepTicks(constants[13]);
                        }
                    }
                    if (isTrue(Inventory.contains(strings[constants[45]]) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[constants[46]];
                        DialogHelper.talkToNpc(strings[constants[47]], dialogOptions);
                    }
                }
                if (isTrue(Inventory.contains(strings[constants[48]]) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[13])) {
                        AccBuilderBarrows.currentAction = strings[constants[49]];
                        Movement.walkTo(startTile);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startTile), constants[13])) {
                        AccBuilderBarrows.currentAction = strings[constants[50]];
                        if (isLess(reportCount, constants[1])) {
                            ClientState.counter += constants[1];
                            ClientState.report(AccBuilderBarrows.discordId);
                            reportCount += constants[1];
                            ClientState.counter = constants[2];
                            resetDone = constants[2] != 0;
                        }
                        DialogHelper.talkToNpc(strings[constants[51]], dialogOptions);
                    }
                }
            }
        }
    }

    @Override
    public boolean isRepeatable() {
        return constants[2] != 0;
    }

    @Override
    public boolean shouldSkip() {
        if (isAtLeast(DistanceCalc.getVarp(progressVarp), constants[13])) {
            return (constants[1] & 1) != 0;
        }
        return (constants[2] & 1) != 0;
    }

    @Override
    public String getName() {
        return strings[constants[63]];
    }

    @Override
    public int execute() {
        try {
            run();
        } catch (Exception ex) {
            return constants[62];
        }
        return constants[62];
    }

    private static void initConstants() {
        constants = new int[87];
        constants[0] = 107 + 131 - 132 + 27 ^ 56 + 4 - 52 + 135;
        constants[1] = " ".length();
        constants[2] = (0x55 ^ 0x68) & ~(0x67 ^ 0x5a);
        constants[3] = "  ".length();
        constants[4] = ~0x6060 & 0x73e8;
        constants[5] = "   ".length();
        constants[6] = 40 + 79 - 103 + 151 ^ 37 + 99 - 17 + 44;
        constants[7] = 24 + 44 - -19 + 105 ^ 80 + 166 - 146 + 99;
        constants[8] = ~0x2028 & 0x3f6f;
        constants[9] = -(~0x22d8 & 0x72d9) & (~0xc45 & 0x5ffd);
        constants[10] = ~0x524c & 0x537f;
        constants[11] = -(~0x6968 & 0x7def) & (~0xa00 & 0x1fbf);
        constants[12] = -(~0x7840 & 0x79f1) & (~0x3001 & 0x37bf);
        constants[13] = 0x1e ^ 0x1b;
        constants[14] = ~0x2085 & 0x3fcf;
        constants[15] = 154 + 148 - 233 + 130 ^ 34 + 24 - 8 + 143;
        constants[16] = ~0x4c26 & 0x7d77;
        constants[17] = -(~0x1770 & 0x577d) & (~0x3810 & 0x7bff);
        constants[18] = -(~0x7349 & 0x7f4f) & (~0x2012 & 0x2fff);
        constants[19] = 42 + 50 - 1 + 44 ^ 21 + 148 - 37 + 49;
        constants[20] = 0x3f ^ 0x24;
        constants[21] = 0x12 ^ 0x1e;
        constants[22] = 0x79 ^ 0x71;
        constants[23] = 0x7c ^ 0x75;
        constants[24] = 0x58 ^ 0x53;
        constants[25] = 0x53 ^ 0x30 ^ (0x1f ^ 0x71);
        constants[26] = 0x12 ^ 0x1c;
        constants[27] = 0x61 ^ 0xe ^ (0xe3 ^ 0x83);
        constants[28] = 26 + 5 - -37 + 59 ^ (0xd9 ^ 0xb6);
        constants[29] = 0x47 ^ 0x56;
        constants[30] = 0x77 ^ 0x65;
        constants[31] = 0x9d ^ 0x85 ^ (0x52 ^ 0x59);
        constants[32] = 0xbd ^ 0xa9;
        constants[33] = 0xaa ^ 0x8e ^ (0x11 ^ 0x20);
        constants[34] = 0x41 ^ 0x57;
        constants[35] = 0x4f ^ 0x58;
        constants[36] = 4 + 60 - -38 + 35 ^ 2 + 101 - 74 + 116;
        constants[37] = 0x16 ^ 0x2f ^ (0xa9 ^ 0x89);
        constants[38] = 0x47 ^ 0x5d;
        constants[39] = 2 + 59 - 41 + 146 ^ 124 + 103 - 57 + 16;
        constants[40] = 0x6a ^ 0x77;
        constants[41] = 0xa ^ 0x14;
        constants[42] = 0x48 ^ 0x57;
        constants[43] = -(~0x762 & 0x7763) & (~6 & 0x7ff6);
        constants[44] = 0x54 ^ 0x41 ^ (0x2f ^ 0x1a);
        constants[45] = 0x3f ^ 0x29 ^ (0xae ^ 0x99);
        constants[46] = 0xbf ^ 0x9d;
        constants[47] = 0x74 ^ 0x57;
        constants[48] = 0x21 ^ 5;
        constants[49] = 1 ^ 0x24;
        constants[50] = 0x10 ^ 0x36;
        constants[51] = 0x20 ^ 7;
        constants[52] = 0x91 ^ 0xb9;
        constants[53] = 8 + 157 - 39 + 46 ^ 59 + 4 - -30 + 40;
        constants[54] = 0x2c ^ 6;
        constants[55] = 0x63 ^ 0x31 ^ (0xc8 ^ 0xb1);
        constants[56] = 0xda ^ 0xa4 ^ (0xea ^ 0xb8);
        constants[57] = ~0x4094 & 0x63bc;
        constants[58] = -(~0x4102 & 0x7b0b) & (~0x400 & 0x3ffc);
        constants[59] = -(~0x3a48 & 0x7a49) & (~0x10 & 0x6edc);
        constants[60] = -(~0x3365 & 0x3b67) & (~0x1040 & 0x79e9);
        constants[61] = -(~4 & 0x6875) & (~0x1400 & 0x7ff4);
        constants[62] = 0xdd ^ 0xb9;
        constants[63] = 0x88 ^ 0xa5;
        constants[64] = 55 + 121 - 58 + 14 ^ 11 + 163 - 112 + 108;
        constants[65] = ~0x4086 & 0x4ace;
        constants[66] = ~0x1200 & 0x1f6a;
        constants[67] = 114 + 0 - 29 + 43 ^ 95 + 138 - 214 + 156;
        constants[68] = 0xb0 ^ 0x80;
        constants[69] = 0x9b ^ 0xaa;
        constants[70] = 0x2c ^ 0x1f;
        constants[71] = 9 ^ 0x3d;
        constants[72] = 28 + 14 - -83 + 11 ^ 73 + 15 - 4 + 105;
        constants[73] = 0x94 ^ 0xa2;
        constants[74] = ~0x44a0 & 0x4fa3;
        constants[75] = -(~0x7a4 & 0x37ff) & (~0x4201 & 0x7ffb);
        constants[76] = -(~0x864 & 0x7d75) & (~8 & 0x7f7b);
        constants[77] = -"  ".length() & (~0x5252 & 0x5fff);
        constants[78] = -(~0xa48 & 0x6a69) & (~0x1500 & 0x7f67);
        constants[79] = -(~0xc34 & 0x7e7e) & (~0 & 0x7fef);
        constants[80] = -(~0x1514 & 0x351f) & (~0x1021 & 0x3a7f);
        constants[81] = ~0x420c & 0x4f7e;
        constants[82] = -(~0x2845 & 0x7dc7) & (~0 & 0x5fcf);
        constants[83] = ~0x5208 & 0x5f7d;
        constants[84] = -(~0xedc & 0x7edf) & (~0x504 & 0x7f57);
        constants[85] = ~0x5210 & 0x5f7f;
        constants[86] = 0x80 ^ 0xb7;
    }

    private static void initStrings() {
        strings = new String[constants[86]];
        strings[constants[2]] = decodeXor("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[5]] = decodeXor("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[13]] = decodeXor("", "");
        strings[constants[15]] = decryptWithDigestKey("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[22]] = decodeXor("", "");
        strings[constants[23]] = decodeXor("", "");
        strings[constants[0]] = decryptWithDigestKey("", "");
        strings[constants[24]] = decryptDes("", "");
        strings[constants[21]] = decryptDes("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[26]] = decryptDes("", "");
        strings[constants[27]] = decodeXor("", "");
        strings[constants[28]] = decodeXor("", "");
        strings[constants[29]] = decryptDes("", "");
        strings[constants[30]] = decryptWithDigestKey("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = decryptWithDigestKey("", "");
        strings[constants[34]] = decryptWithDigestKey("", "");
        strings[constants[35]] = decryptWithDigestKey("", "");
        strings[constants[36]] = decodeXor("", "");
        strings[constants[37]] = decryptWithDigestKey("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[20]] = decodeXor("", "");
        strings[constants[39]] = decodeXor("", "");
        strings[constants[40]] = decryptDes("", "");
        strings[constants[41]] = decodeXor("", "");
        strings[constants[42]] = decodeXor("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[45]] = decryptWithDigestKey("", "");
        strings[constants[46]] = decodeXor("", "");
        strings[constants[47]] = decodeXor("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[49]] = decodeXor("", "");
        strings[constants[50]] = decryptWithDigestKey("", "");
        strings[constants[51]] = decryptDes("", "");
        strings[constants[52]] = decryptWithDigestKey("", "");
        strings[constants[53]] = decryptWithDigestKey("", "");
        strings[constants[54]] = decryptDes("", "");
        strings[constants[55]] = decodeXor("", "");
        strings[constants[56]] = decryptWithDigestKey("", "");
        strings[constants[63]] = decryptWithDigestKey("", "");
        strings[constants[64]] = decryptDes("", "");
        strings[constants[67]] = decodeXor("", "");
        strings[constants[68]] = decryptDes("", "");
        strings[constants[69]] = decryptWithDigestKey("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[70]] = decodeXor("", "");
        strings[constants[71]] = decryptWithDigestKey("", "");
        strings[constants[72]] = decodeXor("", "");
        strings[constants[73]] = decryptDes("", "");
    }

    private static String decryptWithDigestKey(String data, String secretKey) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXor(String data, String keyString) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] key = keyString.toCharArray();
        int position = constants[2];
        for (char cipher : data.toCharArray()) {
            decrypted.append((char) (cipher ^ key[position % key.length]));
            ++position;
        }
        return String.valueOf(decrypted);
    }

    private static String decryptDes(String data, String secretKey) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), constants[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    static {
        initConstants();
        initStrings();
        requests = new ArrayList<>();
        progressVarp = constants[24];
        bankArea = new WorldArea(constants[65], constants[66], constants[24], constants[25], constants[2]);
        dialogOptions = new String[constants[22]];
        dialogOptions[constants[2]] = strings[constants[67]];
        dialogOptions[constants[1]] = strings[constants[68]];
        dialogOptions[constants[3]] = strings[constants[69]];
        dialogOptions[constants[5]] = strings[constants[19]];
        dialogOptions[constants[6]] = strings[constants[70]];
        dialogOptions[constants[13]] = strings[constants[71]];
        dialogOptions[constants[15]] = strings[constants[72]];
        dialogOptions[constants[7]] = strings[constants[73]];
        startTile = new WorldPoint(constants[74], constants[75], constants[2]);
        fishTile = new WorldPoint(constants[76], constants[77], constants[2]);
        objectTile = new WorldPoint(constants[78], constants[79], constants[2]);
        northTile = new WorldPoint(constants[80], constants[81], constants[2]);
        southTile = new WorldPoint(constants[82], constants[83], constants[2]);
        dialogTile = new WorldPoint(constants[84], constants[85], constants[2]);
    }
}
