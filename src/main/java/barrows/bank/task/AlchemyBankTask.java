package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBankTask implements Task {
    private static final int[] constants = initConstants();
    private static final String[] lookupStrings = initStrings();
    public static boolean needsRestock = constants[0] != 0;
    public static List<Triplet> purchases = new ArrayList<>();
    public static boolean alchWithTeleports = constants[0] != 0;
    static WorldArea combatArea = new WorldArea(
        constants[76],
        constants[77],
        constants[51],
        constants[41],
        constants[0]);
    static WorldPoint entryPoint = new WorldPoint(
        constants[78],
        constants[79],
        constants[0]);
    // Lazily picked standing tile for high alchemy
    static WorldPoint alchemySpot;

    // Table of encoded integer constants used throughout this class
    private static int[] initConstants() {
        int[] r = new int[81];
        r[0] = (0x87 ^ 0xa0 ^ 0x10 ^ 0x2b) & (0xc1 ^ 0x85 ^ 9 ^ 0x51 ^ -" ".length());
        r[1] = " ".length();
        r[2] = 21 + 1 - -101 + 38 ^ 28 + 58 - 56 + 117;
        r[3] = "  ".length();
        r[4] = "   ".length();
        r[5] = ~0x414 & 0x179c;
        r[6] = 0x4a ^ 0x2e ^ 0x64 ^ 6;
        r[7] = 0x58 ^ 0x5c;
        r[8] = 0x74 ^ 0x43;
        r[9] = ~0x64d1 & 0x66ff;
        r[10] = ~0x4203 & 0x47df;
        r[11] = ~0x1114 & 0x133f;
        r[12] = -(~0x1810 & 0x3e1a) & (~0x1030 & 0x3ffd);
        r[13] = -(~0x208 & 0x3fdb) & (~0x4000 & 0x7fff);
        r[14] = ~0x3551 & 0x377b;
        r[15] = -(~0x3138 & 0x773c) & (~0x48 & 0x57df);
        r[16] = ~0x3d80 & 0x3fb3;
        r[17] = -(~0x2a40 & 0x2eef) & (~0 & 0x35ff);
        r[18] = ~0x94 & 0x1fdd;
        r[19] = 0x57 ^ 0x52;
        r[20] = -(~0x2540 & 0x7741) & (~0x2480 & 0x77fb);
        r[21] = 0x1b ^ 2;
        r[22] = ~0x804 & 0xd6f;
        r[23] = -(~0x2a & 0x5dfb) & (~0x2000 & 0x7ffc);
        r[24] = -(~0x1b10 & 0x7f99) & (~0x902 & 0x6fbb);
        r[25] = 0x63 ^ 0x5d;
        r[26] = 8 ^ 0x67 ^ 0x74 ^ 4;
        r[27] = 7 + 30 - -28 + 100 ^ 50 + 53 - 6 + 65;
        r[28] = -" ".length();
        r[29] = 0xbc ^ 0x99;
        r[30] = 0x51 ^ 0x59;
        r[31] = 184 + 113 - 139 + 79 ^ 127 + 45 - 35 + 55;
        r[32] = 0x81 ^ 0x88;
        r[33] = 18 + 59 - 38 + 127 ^ 113 + 106 - 182 + 135;
        r[34] = 170 + 131 - 174 + 63 ^ 21 + 73 - -30 + 57;
        r[35] = ~0x3184 & 0x3dde;
        r[36] = ~0x1240 & 0x1fdf;
        r[37] = 0x31 ^ 0x3d;
        r[38] = 0x83 ^ 0xbc;
        r[39] = 0x9d ^ 0x90;
        r[40] = -(~0x903 & 0x6b57) & (~0x1000 & 0x7fff);
        r[41] = 0x67 ^ 0x4c ^ 0x2c ^ 9;
        r[42] = 154 + 50 - 154 + 114 ^ 0 + 90 - -63 + 18;
        r[43] = 0x8d ^ 0x9d;
        r[44] = 0x52 ^ 0x43;
        r[45] = 0xc ^ 0x1e;
        r[46] = -(~0x1446 & 0x5edf) & (~0x2002 & 0x6fff);
        r[47] = 0xd0 ^ 0xc3;
        r[48] = ~0x544a & 0x555e;
        r[49] = -(~0x7644 & 0x7f6d) & (~0x3086 & 0x3bff);
        r[50] = 0x68 ^ 0x7e ^ 0x43 ^ 0x4f;
        r[51] = 0x85 ^ 0x91;
        r[52] = 0x8c ^ 0xa4 ^ 0x5c ^ 0x61;
        r[53] = 27 + 0 - -71 + 77 + (54 + 78 - 71 + 124) - (~0x1a86 & 0x1b97) + (0x7d ^ 0xf);
        r[54] = 0x95 ^ 0x83;
        r[55] = 99 + 13 - 35 + 93 ^ 38 + 124 - 6 + 33;
        r[56] = 0x8a ^ 0x92;
        r[57] = ~0x815 & 0xbfd;
        r[58] = 24 + 61 - -12 + 73;
        r[59] = -(~0x834 & 0x4875) & (~0x200d & 0x6fed);
        r[60] = ~0x2803 & 0x2fd3;
        r[61] = ~0x47 & 0xbff;
        r[62] = -(~0xc90 & 0xebc) & (~0xd00 & 0x3fff);
        r[63] = -(~0x40a3 & 0x42f7) & (~0x4100 & 0x7fdf);
        r[64] = 0x39 ^ 0x41;
        r[65] = (0x77 ^ 0x11) + (0xf ^ 0x3d) - (0x6e ^ 0x68) + (0x3d ^ 0x39);
        r[66] = -(~0x2704 & 0x6766) & (~0x404 & 0x7efd);
        r[67] = 81 + 229 - 245 + 170 ^ 5 + 15 - 9 + 132;
        r[68] = -(~0x40c2 & 0x7cfe) & (~0 & 0x3d7b);
        r[69] = -(~0x4c2 & 0x55f6) & (~0 & 0x7fff);
        r[70] = -(~0x6609 & 0x6e4f) & (~0x600 & 0x6fed);
        r[71] = -(62 + 21 - -32 + 62) & (~0x4000 & 0x5ff7);
        r[72] = ~0x5468 & 0x57ec;
        r[73] = 0x7c ^ 0x7a ^ 0x4d ^ 0x50;
        r[74] = 0xb2 ^ 0xae;
        r[75] = 0x93 ^ 0x8e;
        r[76] = -(~0x4ac8 & 0x5ee9) & (~0x2001 & 0x3fef);
        r[77] = ~0x120c & 0x1eef;
        r[78] = -(~0x11e6 & 0x51ef) & (~0x1020 & 0x5bff);
        r[79] = -(~0x726 & 0x7737) & (~0x102 & 0x7dfb);
        r[80] = 0xb2 ^ 0xac;
        return r;
    }

    private static boolean isAtLeast(final int value, final int bound) {
        return value >= bound;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    public static boolean isAutocastSet() {
        if (!isEqual(Vars.getBit(constants[48]), constants[1]) || !isLessThan(Skills.getLevel(Skill.MAGIC), constants[19])) {
            if (isEqual(Vars.getBit(constants[48]), constants[3]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19])) {
                return constants[1] != 0;
            }
            if (isEqual(Vars.getBit(constants[48]), constants[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[39])) {
                return constants[1] != 0;
            }
            if (isEqual(Vars.getBit(constants[48]), constants[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32])) {
                final int[] ids = new int[constants[1]];
                ids[constants[0]] = constants[14];
                if (isZero(Inventory.contains(ids) ? 1 : 0)) {
                    return constants[1] != 0;
                }
            }
            if (isEqual(Vars.getBit(constants[48]), constants[7]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[39])) {
                final int[] ids2 = new int[constants[1]];
                ids2[constants[0]] = constants[14];
                if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
                    return constants[1] != 0;
                }
            }
            return constants[0] != 0;
        }
        else {
            return constants[1] != 0;
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public static void walkAndFight() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(AlchemyBankTask.combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[41]];
            Movement.walkTo(AlchemyBankTask.entryPoint);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(AlchemyBankTask.combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[42]];
            handleCombat();
        }
    }

    @Override
    public int execute() {
        try {
            runTask();
        }
        catch (Exception ex) {
            return constants[67];
        }
        return constants[67];
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isLessThan(final int value, final int bound) {
        return value < bound;
    }

    private static void handleCombat() {
        if (isNegative(compareDoubles(DistanceCalc.hitpointsPercent(), 30.0))) {
            final int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[20];
            if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                final int[] ids2 = new int[constants[1]];
                ids2[constants[0]] = constants[20];
                Inventory.getFirst(ids2).interact(AlchemyBankTask.lookupStrings[constants[43]]);
                Time.sleepTicks(constants[1]);
            }
        }
        if (isNull(Players.getLocal().getInteracting())) {
            final NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(AlchemyBankTask.lookupStrings[constants[75]]) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0));
            final String[] names = new String[constants[3]];
            names[constants[0]] = AlchemyBankTask.lookupStrings[constants[44]];
            names[constants[1]] = AlchemyBankTask.lookupStrings[constants[45]];
            final List<NPC> attackers = NPCs.getAll(names).stream().filter(npc -> isSameRef(npc.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            final int[] ids2 = new int[constants[1]];
            ids2[constants[0]] = constants[46];
            if (isNonZero(Equipment.contains(ids2) ? 1 : 0) && isZero(isAutocastSet() ? 1 : 0)) {
                selectAutocastSpell();
            }
            if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                nearest.interact(AlchemyBankTask.lookupStrings[constants[47]]);
                Time.sleepTicks(constants[4]);
            }
        }
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isSameRef(final Object value, final Object other) {
        return value == other;
    }

    private static boolean isGreaterThan(final int value, final int bound) {
        return value > bound;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    @Override
    public boolean shouldSkip() {
        return (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[2]) ? 1 : 0) != 0;
    }

    @Override
    public String getName() {
        return AlchemyBankTask.lookupStrings[constants[73]];
    }

    @Override
    public boolean isRepeatable() {
        return constants[0] != 0;
    }

    public static void runTask() {
        if (isNonZero(AlchemyBankTask.needsRestock ? 1 : 0)) {
            AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[0]];
            GrandExchangeFlipper.flipOffers(AlchemyBankTask.purchases);
            if (isLessThan(AlchemyBankTask.purchases.size(), constants[1])) {
                System.out.println(AlchemyBankTask.lookupStrings[constants[1]]);
                AlchemyBankTask.needsRestock = (constants[0] != 0);
            }
        }
        if (isZero(AlchemyBankTask.needsRestock ? 1 : 0) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
            if (isZero(hasInventoryRequirements() ? 1 : 0)) {
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[3]];
                    BankActions.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[4]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                        Time.sleepTicks(constants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }
                        while (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8]) && isZero(BarrowsBankTask.isEquipmentReady() ? 1 : 0)) {
                            BarrowsBankTask.execute();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isZero(bankHasRequiredItems() ? 1 : 0)) {
                            buildPurchaseList();
                            System.out.println(AlchemyBankTask.lookupStrings[constants[7]]);
                            AlchemyBankTask.needsRestock = (constants[1] != 0);
                            return;
                        }
                        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8])) {
                            final int[] ids = new int[constants[1]];
                            ids[constants[0]] = constants[9];
                            if (isNonZero(Bank.contains(ids) ? 1 : 0)) {
                                final int[] ids2 = new int[constants[1]];
                                ids2[constants[0]] = constants[9];
                                if (isLessThan(Inventory.getCount(ids2), constants[1])) {
                                    Bank.withdraw(constants[9], constants[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[9];
                                        return isPositive(Inventory.getCount(countIds));
                                    }, constants[5]);
                                }
                            }
                            final int[] ids3 = new int[constants[1]];
                            ids3[constants[0]] = constants[11];
                            if (isNonZero(Bank.contains(ids3) ? 1 : 0)) {
                                final int[] ids4 = new int[constants[1]];
                                ids4[constants[0]] = constants[11];
                                if (isLessThan(Inventory.getCount(ids4), constants[1])) {
                                    Bank.withdraw(constants[11], constants[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[11];
                                        return isPositive(Inventory.getCount(countIds));
                                    }, constants[5]);
                                }
                            }
                            final int[] ids4 = new int[constants[1]];
                            ids4[constants[0]] = constants[13];
                            if (isNonZero(Bank.contains(ids4) ? 1 : 0)) {
                                final int[] ids5 = new int[constants[1]];
                                ids5[constants[0]] = constants[13];
                                if (isLessThan(Inventory.getCount(ids5), constants[1])) {
                                    Bank.withdraw(constants[13], constants[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[13];
                                        return isPositive(Inventory.getCount(countIds));
                                    }, constants[5]);
                                }
                            }
                            final int[] ids5 = new int[constants[1]];
                            ids5[constants[0]] = constants[14];
                            if (isNonZero(Bank.contains(ids5) ? 1 : 0)) {
                                final int[] ids6 = new int[constants[1]];
                                ids6[constants[0]] = constants[14];
                                if (isLessThan(Inventory.getCount(ids6), constants[1])) {
                                    Bank.withdraw(constants[14], constants[15], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[14];
                                        return isPositive(Inventory.getCount(countIds));
                                    }, constants[5]);
                                }
                            }
                            final int[] ids6 = new int[constants[1]];
                            ids6[constants[0]] = constants[16];
                            if (isNonZero(Bank.contains(ids6) ? 1 : 0)) {
                                final int[] ids7 = new int[constants[1]];
                                ids7[constants[0]] = constants[16];
                                if (isLessThan(Inventory.getCount(ids7), constants[1])) {
                                    Bank.withdraw(constants[16], constants[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[16];
                                        return isPositive(Inventory.getCount(countIds));
                                    }, constants[5]);
                                }
                            }
                            final int[] ids7 = new int[constants[1]];
                            ids7[constants[0]] = constants[17];
                            if (isNonZero(Bank.contains(ids7) ? 1 : 0)) {
                                final int[] ids8 = new int[constants[1]];
                                ids8[constants[0]] = constants[17];
                                if (isZero(Inventory.contains(ids8) ? 1 : 0)) {
                                    Bank.withdraw(constants[17], constants[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[17];
                                        return Inventory.contains(countIds);
                                    }, constants[5]);
                                }
                            }
                            Bank.withdraw(constants[18], constants[19], Bank.WithdrawMode.DEFAULT);
                            final int[] ids8 = new int[constants[1]];
                            ids8[constants[0]] = constants[20];
                            if (isNonZero(Bank.contains(ids8) ? 1 : 0)) {
                                final int[] ids9 = new int[constants[1]];
                                ids9[constants[0]] = constants[20];
                                if (isLessThan(Inventory.getCount(ids9), constants[1]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[21])) {
                                    Bank.withdrawAll(constants[20], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        final int[] countIds = new int[constants[1]];
                                        countIds[constants[0]] = constants[20];
                                        return isPositive(Inventory.getCount(countIds));
                                    }, constants[5]);
                                }
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])) {
                            final int[] ids9 = new int[constants[1]];
                            ids9[constants[0]] = constants[22];
                            if (isZero(Equipment.contains(ids9) ? 1 : 0)) {
                                Bank.withdraw(constants[22], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) {
                                Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[4]);
                            Bank.withdrawAll(constants[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }
            if (isNonZero(hasInventoryRequirements() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21])) {
                    if (isZero(AlchemyBankTask.combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[19]];
                        Movement.walkTo(AlchemyBankTask.entryPoint);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isNonZero(AlchemyBankTask.combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[6]];
                        handleCombat();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[26])) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[27]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[26]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[29])) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[30]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[29]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[31])) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[32]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[8])) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[33]];
                    if (isEqual(Players.getLocal().getAnimation(), constants[28])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])) {
                    AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[34]];
                    if (isNull(AlchemyBankTask.alchemySpot)) {
                        AlchemyBankTask.alchemySpot = new WorldPoint(constants[35] + DistanceCalc.randomInRange(constants[1], constants[7]), constants[36], constants[0]);
                    }
                    final int[] ids10 = new int[constants[1]];
                    ids10[constants[0]] = constants[22];
                    if (isNonZero(Inventory.contains(ids10) ? 1 : 0)) {
                        final int[] ids11 = new int[constants[1]];
                        ids11[constants[0]] = constants[22];
                        if (isZero(Equipment.contains(ids11) ? 1 : 0)) {
                            final int[] ids12 = new int[constants[1]];
                            ids12[constants[0]] = constants[22];
                            Inventory.getFirst(ids12).interact(AlchemyBankTask.lookupStrings[constants[37]]);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        GrandExchangeFlipper.dismissWidget();
                    }
                    final int[] ids11 = new int[constants[1]];
                    ids11[constants[0]] = constants[24];
                    final Item runeItem = Inventory.getFirst(ids11);
                    final int[] ids12 = new int[constants[1]];
                    ids12[constants[0]] = constants[38];
                    final Item alchItem = Inventory.getFirst(ids12);
                    if (isZero(AlchemyBankTask.alchWithTeleports ? 1 : 0) && isNotNull(AlchemyBankTask.alchemySpot)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(AlchemyBankTask.alchemySpot) ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[39]];
                            Movement.walkTo(AlchemyBankTask.alchemySpot);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(AlchemyBankTask.alchemySpot) ? 1 : 0) && isNotNull(runeItem) && isNotNull(alchItem) && isEqual(Players.getLocal().getAnimation(), constants[28])) {
                            final int xpBefore = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), xpBefore), constants[10]);
                        }
                    }
                    if (isNonZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) {
                        if (isNotNull(runeItem) && isNotNull(alchItem) && isEqual(Players.getLocal().getAnimation(), constants[28])) {
                            final int xpBefore = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), xpBefore), constants[10]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), constants[28]), constants[40]);
                    }
                }
            }
        }
    }

    public static void selectAutocastSpell() {
        if (isNotNull(Widgets.get(constants[49], constants[50]))) {
            AccBuilderBarrows.currentAction = AlchemyBankTask.lookupStrings[constants[51]];
            Widgets.get(constants[49], constants[50]).interact(AlchemyBankTask.lookupStrings[constants[52]]);
            Time.sleepTicks(constants[7]);
        }
        if (isNull(Widgets.get(constants[49], constants[50])) && isZero(Widgets.get(constants[53]).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(constants[1]);
            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[19])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[1]).interact(AlchemyBankTask.lookupStrings[constants[54]]);
            }
            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[19])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(AlchemyBankTask.lookupStrings[constants[55]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[39])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[4]).interact(AlchemyBankTask.lookupStrings[constants[56]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[32])) {
                final int[] ids = new int[constants[1]];
                ids[constants[0]] = constants[14];
                if (isZero(Inventory.contains(ids) ? 1 : 0)) {
                    Widgets.get(constants[53], constants[1]).getChild(constants[4]).interact(AlchemyBankTask.lookupStrings[constants[21]]);
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[39])) {
                final int[] ids2 = new int[constants[1]];
                ids2[constants[0]] = constants[14];
                if (isNonZero(Inventory.contains(ids2) ? 1 : 0)) {
                    Widgets.get(constants[53], constants[1]).getChild(constants[7]).interact(AlchemyBankTask.lookupStrings[constants[50]]);
                }
            }
            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean hasInventoryRequirements() {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21])) {
            final int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[9];
            return isNonZero(Inventory.contains(ids) ? 1 : 0) && isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isNonZero(Inventory.contains(constants[11]) ? 1 : 0) && isNonZero(Inventory.contains(constants[14]) ? 1 : 0) && isNonZero(Inventory.contains(constants[20]) ? 1 : 0) && !(isZero(Inventory.contains(constants[46]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[46]) ? 1 : 0)) && (constants[1] != 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[8])) {
            return isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isNonZero(Inventory.contains(constants[11]) ? 1 : 0) && isNonZero(Inventory.contains(constants[14]) ? 1 : 0) && isNonZero(Inventory.contains(constants[16]) ? 1 : 0) && !(isZero(Inventory.contains(constants[46]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[46]) ? 1 : 0)) && (constants[1] != 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) {
            return !(isZero(Inventory.contains(constants[22]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[22]) ? 1 : 0)) && (isNonZero(Inventory.contains(constants[24]) ? 1 : 0) && isNonZero(Inventory.contains(constants[38]) ? 1 : 0)) && (constants[1] != 0);
        }
        return (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isNonZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) && !(isZero(Inventory.contains(constants[22]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[22]) ? 1 : 0)) && (isNonZero(Inventory.contains(constants[16]) ? 1 : 0) && isNonZero(Inventory.contains(constants[23]) ? 1 : 0) && isAtLeast(Inventory.getFirst(constants[23]).getQuantity(), constants[19]) && isNonZero(Inventory.contains(constants[24]) ? 1 : 0) && isNonZero(Inventory.contains(constants[38]) ? 1 : 0)) && (constants[1] != 0);
    }

    private static boolean bankHasRequiredItems() {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[21])) {
            final int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[9];
            return isNonZero(Bank.contains(ids) ? 1 : 0) && isNonZero(Bank.contains(constants[13]) ? 1 : 0) && isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isNonZero(Bank.contains(constants[14]) ? 1 : 0) && isNonZero(Bank.contains(constants[20]) ? 1 : 0) && !(isZero(Bank.contains(constants[46]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[46]) ? 1 : 0)) && (constants[1] != 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[21]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[8])) {
            return isNonZero(Bank.contains(constants[13]) ? 1 : 0) && isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isNonZero(Bank.contains(constants[14]) ? 1 : 0) && isNonZero(Bank.contains(constants[16]) ? 1 : 0) && !(isZero(Bank.contains(constants[46]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[46]) ? 1 : 0)) && (constants[1] != 0);
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) {
            return !(isZero(Bank.contains(constants[22]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[22]) ? 1 : 0)) && (isNonZero(Bank.contains(constants[24]) ? 1 : 0) && isNonZero(Bank.contains(constants[25]) ? 1 : 0)) && (constants[1] != 0);
        }
        return (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8]) && isNonZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) && !(isZero(Bank.contains(constants[22]) ? 1 : 0) && !isNonZero(Equipment.contains(constants[22]) ? 1 : 0)) && (isNonZero(Bank.contains(constants[16]) ? 1 : 0) && isNonZero(Bank.contains(constants[23]) ? 1 : 0) && isAtLeast(Bank.getFirst(constants[23]).getQuantity(), constants[19]) && isNonZero(Bank.contains(constants[24]) ? 1 : 0) && isNonZero(Bank.contains(constants[25]) ? 1 : 0)) && (constants[1] != 0);
    }

    private static void buildPurchaseList() {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[8])) {
            final int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[16];
            if (isZero(Bank.contains(ids) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[16], constants[57], constants[58]));
            }
            final int[] ids2 = new int[constants[1]];
            ids2[constants[0]] = constants[9];
            if (isZero(Bank.contains(ids2) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[9], constants[59], constants[6]));
            }
            final int[] ids3 = new int[constants[1]];
            ids3[constants[0]] = constants[11];
            if (isZero(Bank.contains(ids3) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[11], constants[60], constants[6]));
            }
            final int[] ids4 = new int[constants[1]];
            ids4[constants[0]] = constants[13];
            if (isZero(Bank.contains(ids4) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[13], constants[61], constants[6]));
            }
            final int[] ids5 = new int[constants[1]];
            ids5[constants[0]] = constants[14];
            if (isZero(Bank.contains(ids5) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[14], constants[5], constants[6]));
            }
            final int[] ids6 = new int[constants[1]];
            ids6[constants[0]] = constants[46];
            if (isZero(Bank.contains(ids6) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[46], constants[1], DistanceCalc.randomInRange(constants[62], constants[63])));
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[8])) {
            final int[] ids7 = new int[constants[1]];
            ids7[constants[0]] = constants[24];
            if (isNonZero(Bank.contains(ids7) ? 1 : 0)) {
                final int[] ids8 = new int[constants[1]];
                ids8[constants[0]] = constants[24];
                if (isLessThan(Bank.getFirst(ids8).getQuantity(), constants[61])) {
                    final int missing = constants[61] - Bank.getFirst(constants[24]).getQuantity();
                    AlchemyBankTask.purchases.add(new Triplet(constants[24], missing, constants[64]));
                }
            }
            final int[] ids9 = new int[constants[1]];
            ids9[constants[0]] = constants[24];
            if (isZero(Bank.contains(ids9) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[24], constants[61], constants[64]));
            }
            final int[] ids10 = new int[constants[1]];
            ids10[constants[0]] = constants[25];
            if (isNonZero(Bank.contains(ids10) ? 1 : 0)) {
                final int[] ids11 = new int[constants[1]];
                ids11[constants[0]] = constants[25];
                if (isLessThan(Bank.getFirst(ids11).getQuantity(), constants[61])) {
                    final int missing = constants[61] - Bank.getFirst(constants[25]).getQuantity();
                    AlchemyBankTask.purchases.add(new Triplet(constants[25], missing, constants[65]));
                }
            }
            final int[] ids12 = new int[constants[1]];
            ids12[constants[0]] = constants[25];
            if (isZero(Bank.contains(ids12) ? 1 : 0)) {
                AlchemyBankTask.purchases.add(new Triplet(constants[25], constants[61], constants[65]));
            }
            final int[] ids13 = new int[constants[1]];
            ids13[constants[0]] = constants[22];
            if (isZero(Bank.contains(ids13) ? 1 : 0)) {
                final int[] ids14 = new int[constants[1]];
                ids14[constants[0]] = constants[22];
                if (isZero(Equipment.contains(ids14) ? 1 : 0)) {
                    AlchemyBankTask.purchases.add(new Triplet(constants[22], constants[1], constants[66]));
                }
            }
            if (isNonZero(AlchemyBankTask.alchWithTeleports ? 1 : 0)) {
                final int[] ids15 = new int[constants[1]];
                ids15[constants[0]] = constants[16];
                if (isNonZero(Bank.contains(ids15) ? 1 : 0)) {
                    final int[] ids16 = new int[constants[1]];
                    ids16[constants[0]] = constants[16];
                    if (isLessThan(Bank.getFirst(ids16).getQuantity(), constants[61])) {
                        final int missing = constants[61] - Bank.getFirst(constants[16]).getQuantity();
                        AlchemyBankTask.purchases.add(new Triplet(constants[16], missing, constants[58]));
                    }
                }
                final int[] ids17 = new int[constants[1]];
                ids17[constants[0]] = constants[16];
                if (isZero(Bank.contains(ids17) ? 1 : 0)) {
                    AlchemyBankTask.purchases.add(new Triplet(constants[16], constants[61], constants[58]));
                }
                final int[] ids18 = new int[constants[1]];
                ids18[constants[0]] = constants[23];
                if (isNonZero(Bank.contains(ids18) ? 1 : 0)) {
                    final int[] ids19 = new int[constants[1]];
                    ids19[constants[0]] = constants[23];
                    if (isLessThan(Bank.getFirst(ids19).getQuantity(), constants[66])) {
                        final int missing = constants[66] - Bank.getFirst(constants[23]).getQuantity();
                        AlchemyBankTask.purchases.add(new Triplet(constants[23], missing, constants[6]));
                    }
                }
                final int[] ids20 = new int[constants[1]];
                ids20[constants[0]] = constants[23];
                if (isZero(Bank.contains(ids20) ? 1 : 0)) {
                    AlchemyBankTask.purchases.add(new Triplet(constants[23], constants[66], constants[6]));
                }
            }
        }
        final int[] ids21 = new int[constants[1]];
        ids21[constants[0]] = constants[20];
        if (isZero(Bank.contains(ids21) ? 1 : 0)) {
            AlchemyBankTask.purchases.add(new Triplet(constants[20], constants[67], constants[68]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(AlchemyBankTask.lookupStrings[constants[74]])) ? 1 : 0)) {
            AlchemyBankTask.purchases.add(new Triplet(constants[69], constants[19], constants[70]));
        }
        final int[] ids22 = new int[constants[1]];
        ids22[constants[0]] = constants[71];
        if (isZero(Bank.contains(ids22) ? 1 : 0)) {
            AlchemyBankTask.purchases.add(new Triplet(constants[71], constants[33], constants[72]));
        }
        final int[] ids23 = new int[constants[1]];
        ids23[constants[0]] = constants[18];
        if (isZero(Bank.contains(ids23) ? 1 : 0)) {
            AlchemyBankTask.purchases.add(new Triplet(constants[18], constants[33], constants[72]));
        }
    }

    private static int compareDoubles(final double left, final double right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(final String encoded, final String key) {
        String decoded;
        StringBuilder sb;
        int keyIndex;
        char[] keyChars;
        char[] decodedChars;
        int length;
        int i = 0;
        char c;
        for (decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8), sb = new StringBuilder(), keyChars = key.toCharArray(), keyIndex = constants[0], decodedChars = decoded.toCharArray(), length = decodedChars.length; isLessThan(i, length); ++i) {
            c = decodedChars[i];
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(sb);
    }

    // DES-decrypts Base64 input with a key derived from a digest of the passphrase
    private static String decryptDes(final String encoded, final String passphrase) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(passphrase.getBytes(StandardCharsets.UTF_8)), constants[30]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(final String encoded, final String passphrase) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(passphrase.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String[] initStrings() {
        String[] table = new String[constants[80]];
        table[constants[0]] = decryptWithDigestKey("", "");
        table[constants[1]] = decodeXor("", "");
        table[constants[3]] = decodeXor("", "");
        table[constants[4]] = decryptDes("", "");
        table[constants[7]] = decryptDes("", "");
        table[constants[19]] = decryptDes("", "");
        table[constants[6]] = decodeXor("", "");
        table[constants[27]] = decryptDes("", "");
        table[constants[30]] = decodeXor("", "");
        table[constants[32]] = decryptDes("", "");
        table[constants[33]] = decryptWithDigestKey("", "");
        table[constants[34]] = decryptWithDigestKey("", "");
        table[constants[37]] = decryptWithDigestKey("", "");
        table[constants[39]] = decryptWithDigestKey("", "");
        table[constants[41]] = decryptWithDigestKey("", "");
        table[constants[42]] = decryptDes("", "");
        table[constants[43]] = decryptWithDigestKey("", "");
        table[constants[44]] = decryptWithDigestKey("", "");
        table[constants[45]] = decodeXor("", "");
        table[constants[47]] = decodeXor("", "");
        table[constants[51]] = decryptWithDigestKey("", "");
        table[constants[52]] = decryptWithDigestKey("", "");
        table[constants[54]] = decryptDes("", "");
        table[constants[55]] = decodeXor("", "");
        table[constants[56]] = decryptWithDigestKey("", "");
        table[constants[21]] = decodeXor("", "");
        table[constants[50]] = decryptDes("", "");
        table[constants[73]] = decryptDes("", "");
        table[constants[74]] = decryptDes("", "");
        table[constants[75]] = decodeXor("", "");
        return table;
    }
}
