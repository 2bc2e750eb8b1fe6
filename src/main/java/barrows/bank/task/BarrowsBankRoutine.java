/*
 * Runs one step of the Barrows bank routine each time execute is called. While a purchase plan is
 * active, it passes the plan to GrandExchangeFlipper and clears the running flag once the plan is
 * empty. Otherwise it walks to and opens the nearest bank, deposits everything, and then either
 * withdraws a kit chosen by Ranged level or, if the bank lacks that kit, builds a plan and
 * switches into buying mode. Once the kit is carried it equips it and hands control to
 * AlchemyBankTask2 or BarrowsTask3. Numbers come from the constants table and text comes from the
 * strings table, both filled in the static initializer.
 */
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
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

/**
 * BarrowsBankRoutine handles banking setup for Barrows runs.
 */
public class BarrowsBankRoutine implements Task {
    /**
     * True while the purchase plan is being worked through. runBankLogic sets it after
     * buildWithdrawPlan runs and clears it once the plan size drops below 1. It is static, so
     * every instance shares it.
     */
    public static boolean running = false;
    /**
     * Orders appended by buildWithdrawPlan and passed to GrandExchangeFlipper.flipOffers. This
     * class only adds to the list, and runBankLogic takes an empty list as the end of the buy
     * phase.
     */
    public static List<Triplet> plan;
    static {
        // Order matters: initStrings reads its array size and slot indices from constants, so
        // running it first would throw a NullPointerException.
        initConstants();
        initStrings();
        plan = new ArrayList<>();
    }
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    /**
     * Decrypts the table of action names and log messages.
     */
    private static void initStrings() {
        // The array size is 22 (constants[62]). The assignments below index it through the small
        // constants 0 to 21, and each slot is written exactly once, by one of three decoders.
        strings = new String[constants[62]];
        strings[constants[0]] = decryptWithDigestKey("", "");
        strings[constants[1]] = decryptWithDigestKey("",
                "");
        strings[constants[2]] = decodeXor("", "");
        strings[constants[3]] = decryptWithDigestKey("", "");
        strings[constants[6]] = decryptWithDigestKey("", "");
        strings[constants[5]] = decryptDes("", "");
        strings[constants[30]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = decodeXor("", "");
        strings[constants[35]] = decryptDes("", "");
        strings[constants[24]] = decodeXor("", "");
        strings[constants[37]] = decodeXor("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptDes("", "");
        strings[constants[40]] = decryptDes("", "");
        strings[constants[42]] = decodeXor("", "");
        strings[constants[43]] = decryptDes("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[45]] = decodeXor("", "");
        strings[constants[60]] = decryptDes("", "");
        strings[constants[31]] = decryptWithDigestKey("", "");
        strings[constants[61]] = decryptDes("", "");
    }
    private static boolean isDifferent(final Object leftOperand, final Object rightOperand) {
        return leftOperand != rightOperand;
    }
    /**
     * Whether the bank holds the full setup for the current levels.
     */
    private static boolean hasBankItems() {
        // Picks one of three tiers. The top tier needs Ranged at least 50, the quest varbit equal
        // to 240 and Defence at least 40; the middle tier is Ranged 30 to 49. Any other state uses
        // the last branch, so Ranged 55 with Defence 35 fails both tests and is checked against
        // the low-tier list.
        if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                && isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                constants[41]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[36])) {
            // Each bank check becomes 1 or 0 and is tested against zero, so the result is a plain
            // AND over seven item IDs, and it stops at the first one missing.
            return isNonZero(Bank.contains(new int[]{constants[9]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[18]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[20]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[11]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[26]}) ? 1 : 0);
        } else if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[27])
                && isLessThan(Skills.getLevel(Skill.RANGED), constants[7])) {
            // The middle tier needs six IDs. The last one, 379, is needed in every tier.
            return isNonZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[19]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[18]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[20]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[16]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[26]}) ? 1 : 0);
        } else {
            // The low tier first needs eight IDs banked. If any is absent the method returns false
            // before the worn-item check below runs.
            if (!(isNonZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[19]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[18]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[20]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[23]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[13]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0))) {
                return false;
            }
            // this item may already be worn instead of banked
            if (isZero(Bank.contains(new int[]{constants[15]}) ? 1 : 0)
                    && !isNonZero(Equipment.contains(new int[]{constants[15]}) ? 1 : 0)) {
                return false;
            }
            // Reached only when the eight items are present and 882 is banked or worn. The result
            // then depends on 809 and 379.
            return isNonZero(Bank.contains(new int[]{constants[16]}) ? 1 : 0)
                    && isNonZero(Bank.contains(new int[]{constants[26]}) ? 1 : 0);
        }
    }

    private static void initConstants() {
        // There are 63 entries. Values 0 to 22 serve as string slots, tick counts and small
        // quantities. The larger values are level thresholds, item IDs, counts and the third
        // Triplet values used across the class.
        constants = new int[63];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5000;
        constants[5] = 5;
        constants[6] = 4;
        constants[7] = 50;
        constants[8] = 10499;
        constants[9] = 2493;
        constants[10] = 2499;
        constants[11] = 810;
        constants[12] = 841;
        constants[13] = 843;
        constants[14] = 849;
        constants[15] = 882;
        constants[16] = 809;
        constants[17] = 1095;
        constants[18] = 1169;
        constants[19] = 1129;
        constants[20] = 11126;
        constants[21] = 1704;
        constants[22] = 12625;
        constants[23] = 8009;
        constants[24] = 10;
        constants[25] = 8010;
        constants[26] = 379;
        constants[27] = 30;
        constants[28] = 807;
        constants[29] = 8880;
        constants[30] = 6;
        constants[31] = 20;
        constants[32] = 7;
        constants[33] = 8;
        constants[34] = 8882;
        constants[35] = 9;
        constants[36] = 40;
        constants[37] = 11;
        constants[38] = 12;
        constants[39] = 13;
        constants[40] = 14;
        constants[41] = 240;
        constants[42] = 15;
        constants[43] = 16;
        constants[44] = 17;
        constants[45] = 18;
        constants[46] = 15000;
        constants[47] = 2000;
        constants[48] = 11000;
        constants[49] = 6666;
        constants[50] = 35446;
        constants[51] = 7000;
        constants[52] = 17120;
        constants[53] = 35;
        constants[54] = 100;
        constants[55] = 320;
        constants[56] = 11980;
        constants[57] = 25000;
        constants[58] = 8007;
        constants[59] = 900;
        constants[60] = 19;
        constants[61] = 21;
        constants[62] = 22;
    }
    /**
     * Decoded text indexed through constants. It is filled once at class load and read by
     * runBankLogic, prepareGear, buildWithdrawPlan and getName.
     */
    private static String[] strings;
    /**
     * Shared numeric table. It must be populated before initStrings or any other method reads it.
     */
    private static int[] constants;
    private static boolean isAtLeast(final int leftOperand, final int rightOperand) {
        return leftOperand >= rightOperand;
    }
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    /**
     * Runs as two phases in one call. The buy phase can clear running, and then the bank and gear
     * phase runs immediately in the same call, because running is read again afterward.
     */
    public static void runBankLogic() {
        if (isNonZero(running ? 1 : 0)) {
            // Publishes the current step name on AccBuilderBarrows so it is visible outside this
            // class.
            AccBuilderBarrows.currentAction = strings[constants[0]];
            GrandExchangeFlipper.flipOffers(plan);

            // An empty plan means buying is finished. Assigning constants[0] != 0 sets running to
            // false, because constants[0] is 0.
            if (isLessThan(plan.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            // Banking happens only when the kit for the current levels is not already carried or
            // worn.
            if (isZero(hasInventoryItems() ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();

                // Walking and banking are two separate checks, not if/else. The second check reads
                // the player's location again, so if walkToBank arrives within this call, banking
                // starts at once; otherwise it waits for a later call.
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea()
                        .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[constants[2]];
                    BankActions.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea()
                        .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[constants[3]];

                    // If the bank is closed, it opens it and waits until it opens or the timeout
                    // of 5000 (constants[4]) passes, then waits three more ticks.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();

                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                        Time.sleepTicks(constants[3]);
                    }

                    // Checked again because the open attempt above may have timed out. In that
                    // case nothing is deposited or withdrawn this call.
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Everything carried and worn is deposited first, so the withdrawals below
                        // start from empty slots. The waits are 5 ticks after the inventory
                        // deposit and 2 after the equipment deposit.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[5]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                        // This runs after the deposit, so the check covers everything owned. If
                        // anything is missing, it queues purchases, sets running to true and
                        // returns; the next call enters the buy phase.
                        if (isZero(hasBankItems() ? 1 : 0)) {
                            buildWithdrawPlan();
                            System.out.println(strings[constants[6]]);
                            running = constants[1] != 0;
                            return;
                        }

                        // This tier choice uses only the Ranged 50 threshold. hasBankItems and
                        // hasInventoryItems also check the quest varbit and Defence.
                        if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])) {
                            BankActions.withdrawIfPresent(constants[8], constants[1]);
                            BankActions.withdrawIfPresent(constants[9], constants[1]);
                            BankActions.withdrawIfPresent(constants[10],
                                    constants[1]);
                            // withdrawAll takes the whole stack of 810 instead of a single item.
                            Bank.withdrawAll(constants[11], Bank.WithdrawMode.ITEM);
                        }

                        if (isLessThan(Skills.getLevel(Skill.RANGED), constants[7])) {
                            BankActions.withdrawIfPresent(constants[12],
                                    constants[1]);
                            BankActions.withdrawIfPresent(constants[13],
                                    constants[1]);
                            BankActions.withdrawIfPresent(constants[14],
                                    constants[1]);
                            // Each withdrawAll is followed by a one-tick wait. The next withdrawal
                            // starts after that wait.
                            Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            BankActions.withdrawIfPresent(constants[17], constants[1]);
                        }

                        // These withdrawals run at every level: one each of 1169, 1129, 11126,
                        // 1704 and 12625, and 10 each of 8009 and 8010 (constants[24]).
                        BankActions.withdrawIfPresent(constants[18], constants[1]);
                        BankActions.withdrawIfPresent(constants[19], constants[1]);
                        BankActions.withdrawIfPresent(constants[20],
                                constants[1]);
                        BankActions.withdrawIfPresent(constants[21],
                                constants[1]);
                        BankActions.withdrawIfPresent(constants[22], constants[1]);
                        BankActions.withdrawIfPresent(constants[23],
                                constants[24]);
                        BankActions.withdrawIfPresent(constants[25],
                                constants[24]);

                        // This comes last on purpose: it fills every slot still free with 379.
                        // Moving it earlier would take the space the other items need.
                        BankActions.withdrawIfPresent(constants[26],
                                Inventory.getFreeSlots());
                    }
                }
            }
            // Checked again after banking, so a withdrawal that completes in this call leads
            // straight into equipping and hand-off.
            if (isNonZero(hasInventoryItems() ? 1 : 0)) {
                prepareGear();

                // Ranged 30 (constants[27]) splits the hand-off: below it control goes to
                // AlchemyBankTask2, and from it upward it goes to BarrowsTask3.
                if (isLessThan(Skills.getLevel(Skill.RANGED), constants[27])) {
                    AlchemyBankTask2.walkAndHandleInteraction();
                }
                if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[27])) {
                    // Looks for the nearest ground stack of 809 with quantity at least 15
                    // (constants[42]). If one is found, it interacts with it using strings[5] and
                    // waits 4 ticks before going on to BarrowsTask3.
                    TileItem drop = TileItems.getNearest(
                            item -> isEqual(item.getId(), constants[16])
                                    && isAtLeast(item.getQuantity(), constants[42]));
                    if (isNotNull(drop)) {
                        drop.interact(strings[constants[5]]);
                        Time.sleepTicks(constants[6]);
                    }
                    BarrowsTask3.handleBanking();
                }
            }
        }
    }
    private static boolean isZero(final int value) {
        return value == 0;
    }
    /**
     * Base64-decodes the text as UTF-8, then XORs each character with the key characters taken in
     * rotation. With a 3-character key, the character at position 4 is XORed with key character 1.
     */
    private static String decodeXor(final String cipherText, final String keyString) {
        String decoded = new String(Base64.getDecoder()
                .decode(cipherText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        int keyIndex = constants[0];
        char[] decodedChars = decoded.toCharArray();
        int length = decodedChars.length;
        int index = constants[0];
        for (; isLessThan(index, length); index++) {
            int value = decodedChars[index];
            // keyIndex moves in step with index. The modulo wraps it around the key, so keys
            // shorter than the text are reused from the start.
            output.append((char) (value ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(output);
    }
    private static boolean isEqual(final int leftOperand, final int rightOperand) {
        return leftOperand == rightOperand;
    }
    private static boolean isLessThan(final int leftOperand, final int rightOperand) {
        return leftOperand < rightOperand;
    }
    @Override
    public boolean isRepeatable() {
        // Always false, because constants[0] is 0.
        return constants[0] != 0;
    }
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    /**
     * The DES key is the digest of keyString, cut or padded to 8 bytes by Arrays.copyOf
     * (constants[33]). Mode 2 passed to init is Cipher.DECRYPT_MODE. Any exception prints a stack
     * trace and returns null, and the caller stores that null in strings.
     */
    private static String decryptDes(final String cipherText, final String keyString) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("")
                                    .digest(keyString.getBytes(StandardCharsets.UTF_8)),
                            constants[33]), "DES");
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(
                    Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public String getName() {
        // Returns the string in slot 19 (constants[60]).
        return strings[constants[60]];
    }
    /**
     * Unlike decryptDes, this uses the whole digest as key material without trimming. It fails the
     * same way: it prints a stack trace and returns null.
     */
    private static String decryptWithDigestKey(final String cipherText, final String keyString) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(keyString.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");

            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(
                    Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public boolean shouldSkip() {
        // Returns true once Ranged reaches 50 (constants[7]).
        return isAtLeast(Skills.getLevel(Skill.RANGED), constants[7]);
    }
    /**
     * Equips or uses carried items based on the current Ranged and Defence levels and the quest
     * varbit. It issues one interaction per matching item and has no waits between them.
     */
    private static void prepareGear() {
        // If any of four IDs is worn, or a worn item's name contains strings[21], the attack style
        // is set to SECOND. isDifferent compares by reference, which works here because attack
        // styles are enum constants.
        if (isNonZero(Equipment.contains(new int[]{constants[28]}) ? 1 : 0)
                || isNonZero(Equipment.contains(new int[]{constants[29]}) ? 1 : 0)
                || isNonZero(Equipment.contains(new int[]{constants[16]}) ? 1 : 0)
                || isNonZero(Equipment.contains(new int[]{constants[11]}) ? 1 : 0)
                || isNonZero(Equipment.contains(item -> item.getName().contains(
                strings[constants[61]])) ? 1 : 0)) {
            if (isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);
            }
        }

        // Below Ranged 30, one of three items is chosen by Ranged level: 841 below 5, 843 from 5
        // to 19, and 849 from 20. Item 882 is handled at any level in this range. At Ranged 12,
        // only the 843 step and the 882 step run.
        if (isLessThan(Skills.getLevel(Skill.RANGED), constants[27])) {
            if (isNonZero(Inventory.contains(new int[]{constants[28]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[28]})
                        .interact(strings[constants[30]]);
            }

            if (isNonZero(Inventory.contains(
                    new int[]{constants[12]}) ? 1 : 0)
                    && isLessThan(Skills.getLevel(Skill.RANGED), constants[5])) {
                DistanceCalc.handleItem(constants[12]);
            }

            if (isNonZero(Inventory.contains(new int[]{constants[13]}) ? 1 : 0)
                    && isAtLeast(Skills.getLevel(Skill.RANGED), constants[5])
                    && isLessThan(Skills.getLevel(Skill.RANGED), constants[31])) {
                DistanceCalc.handleItem(constants[13]);
            }

            if (isNonZero(Inventory.contains(new int[]{constants[14]}) ? 1 : 0)
                    && isAtLeast(Skills.getLevel(Skill.RANGED), constants[31])) {
                DistanceCalc.handleItem(constants[14]);
            }

            if (isNonZero(Inventory.contains(new int[]{constants[15]}) ? 1 : 0)) {
                DistanceCalc.handleItem(constants[15]);
            }
        }

        // Applies from Ranged 20 (constants[31]), independent of the 30 split above. At Ranged 20
        // to 29, both this and the 849 step run.
        if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[31])
                && isNonZero(Inventory.contains(new int[]{constants[18]}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{constants[18]})
                    .interact(strings[constants[32]]);
        }

        // From Ranged 30, three possible items are each interacted with if carried, using strings
        // 8, 9 and 10.
        if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[27])) {
            if (isNonZero(Inventory.contains(new int[]{constants[29]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[29]})
                        .interact(strings[constants[33]]);
            }

            if (isNonZero(Inventory.contains(new int[]{constants[34]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[34]})
                        .interact(strings[constants[35]]);
            }

            if (isNonZero(Inventory.contains(new int[]{constants[16]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[16]}).interact(strings[constants[24]]);
            }
        }

        // Item 1129 is used only below Defence 40. At Defence 40 or more it stays in the
        // inventory.
        if (isLessThan(Skills.getLevel(Skill.DEFENCE), constants[36])
                && isNonZero(Inventory.contains(new int[]{constants[19]}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{constants[19]})
                    .interact(strings[constants[37]]);
        }

        // Item 1095 is used only below Ranged 50.
        if (isLessThan(Skills.getLevel(Skill.RANGED), constants[7])
                && isNonZero(Inventory.contains(new int[]{constants[17]}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{constants[17]})
                    .interact(strings[constants[38]]);
        }

        // Items 11126 and 1704 are interacted with at any level whenever they are carried.
        if (isNonZero(Inventory.contains(new int[]{constants[20]}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{constants[20]})
                    .interact(strings[constants[39]]);
        }

        if (isNonZero(Inventory.contains(new int[]{constants[21]}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{constants[21]})
                    .interact(strings[constants[40]]);
        }
        // The next four steps apply only when the quest varbit equals 240 (constants[41]).
        if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                constants[41])) {
            // The Equipment check skips items that are already worn, so a later call does not
            // interact with them again. 2499 also needs Defence 40, and 2493 and 810 need Ranged
            // 50.
            if (isNonZero(Inventory.contains(new int[]{constants[8]}) ? 1 : 0)
                    && isZero(Equipment.contains(new int[]{constants[8]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[8]})
                        .interact(strings[constants[42]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                    && isNonZero(Inventory.contains(new int[]{constants[9]}) ? 1 : 0)
                    && isZero(Equipment.contains(new int[]{constants[9]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[9]})
                        .interact(strings[constants[43]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                    && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[36])
                    && isNonZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0)
                    && isZero(Equipment.contains(new int[]{constants[10]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[10]})
                        .interact(strings[constants[44]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                    && isNonZero(Inventory.contains(new int[]{constants[11]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{constants[11]})
                        .interact(strings[constants[45]]);
            }
        }
    }
    /**
     * Queues a Triplet for each kit item the bank lacks. Each Triplet holds an ID, a count and a
     * third value from the constants table. runBankLogic calls it only after hasBankItems is
     * false, and it appends to plan without clearing it first.
     */
    private static void buildWithdrawPlan() {
        // These four entries are added only below Ranged 30, which matches the low-tier
        // withdrawals.
        if (isLessThan(Skills.getLevel(Skill.RANGED), constants[27])) {
            if (isZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0)) {
                plan.add(new Triplet(constants[12], constants[1],
                        constants[46]));
            }
            if (isZero(Bank.contains(new int[]{constants[13]}) ? 1 : 0)) {
                plan.add(new Triplet(constants[13], constants[1],
                        constants[46]));
            }
            if (isZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0)) {
                plan.add(new Triplet(constants[14], constants[1],
                        constants[46]));
            }
            // Queues 11000 of 882 (constants[48]) when none is banked or fewer than 2000 are
            // banked. The short-circuit || means getFirst is called only when the item exists.
            if (isZero(Bank.contains(new int[]{constants[15]}) ? 1 : 0)
                    || isLessThan(Bank.getFirst(new int[]{constants[15]})
                    .getQuantity(), constants[47])) {
                plan.add(new Triplet(constants[15], constants[48],
                        constants[35]));
            }
        }

        if (isZero(Bank.contains(new int[]{constants[18]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[18], constants[1],
                    constants[49]));
        }
        if (isZero(Bank.contains(new int[]{constants[19]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[19], constants[1],
                    constants[49]));
        }
        if (isZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[17], constants[1],
                    constants[49]));
        }
        if (isZero(Bank.contains(new int[]{constants[20]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[20], constants[1],
                    constants[50]));
        }
        // Item 809 is queued below Ranged 50, and item 810 from Ranged 50 upward, matching the
        // level split in the withdrawals.
        if (isLessThan(Skills.getLevel(Skill.RANGED), constants[7])
                && isZero(Bank.contains(new int[]{constants[16]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[16], constants[51],
                    constants[42]));
        }
        if (isZero(Bank.contains(new int[]{constants[9]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[9], constants[1],
                    constants[52]));
        }
        if (isZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[10],
                    constants[1], constants[52]));
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                && isZero(Bank.contains(new int[]{constants[11]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[11],
                    constants[48], constants[53]));
        }
        if (isZero(Bank.contains(new int[]{constants[22]}) ? 1 : 0)) {
            // The third value for 12625 comes from PackedValues instead of the constants table.
            plan.add(new Triplet(constants[22],
                    constants[1], PackedValues.staminaPotionPrice));
        }
        if (isZero(Bank.contains(new int[]{constants[26]}) ? 1 : 0)) {
            plan.add(new Triplet(constants[26],
                    constants[54], constants[55]));
        }
        // This check matches by lowercased name against strings[20], not by ID. If no banked item
        // matches, 5 of 11980 are queued.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase()
                .contains(strings[constants[31]])) ? 1 : 0)) {
            plan.add(new Triplet(constants[56],
                    constants[5], constants[57]));
        }
        // itemId is reused for 8007 and then 8009. Each is queued at 10 (constants[24]) when it is
        // missing or fewer than 10 are banked.
        int itemId = constants[58];

        if (isZero(Bank.contains(new int[]{itemId}) ? 1 : 0) || (isNonZero(Bank.contains(
                new int[]{itemId}) ? 1 : 0) && isLessThan(
                Bank.getFirst(new int[]{itemId}).getQuantity(), constants[24]))) {
            plan.add(new Triplet(constants[58],
                    constants[24], constants[59]));
        }
        itemId = constants[23];

        if (isZero(Bank.contains(new int[]{itemId}) ? 1 : 0) || (isNonZero(Bank.contains(
                new int[]{itemId}) ? 1 : 0) && isLessThan(
                Bank.getFirst(new int[]{itemId}).getQuantity(), constants[24]))) {
            plan.add(new Triplet(constants[23],
                    constants[24], constants[59]));
        }
    }

    @Override
    public int execute() {
        // Any exception from runBankLogic is swallowed, and 100 (constants[54]) is returned
        // whether the step succeeded or failed.
        try {
            runBankLogic();
        } catch (Exception e) {
            return constants[54];
        }
        return constants[54];
    }

    /**
     * Whether the setup for the current levels is carried or worn.
     */
    private static boolean hasInventoryItems() {
        // Mirrors hasBankItems but accepts each item carried or worn, except 379, which must be in
        // the inventory. Ranged 50 or more with the varbit not equal to 240 fails the first two
        // branches and the third, which needs Ranged below 50, so it lands in the last branch.
        if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                && isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                constants[41]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[36])) {
            return (isNonZero(Inventory.contains(new int[]{constants[9]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[9]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[10]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[18]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[18]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[20]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[20]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[11]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[11]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[8]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[8]}) ? 1 : 0))
                    && isNonZero(Inventory.contains(new int[]{constants[26]}) ? 1 : 0);
        } else if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[7])
                && isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()),
                constants[41]) && isLessThan(Skills.getLevel(Skill.DEFENCE), constants[36])) {
            // Same as the first branch except that 1129 replaces 2499. This covers Ranged 50 with
            // the varbit at 240 and Defence below 40.
            return (isNonZero(Inventory.contains(new int[]{constants[9]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[9]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[19]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[19]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[18]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[18]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[20]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[20]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[11]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[11]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[8]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[8]}) ? 1 : 0))
                    && isNonZero(Inventory.contains(new int[]{constants[26]}) ? 1 : 0);
        } else if (isAtLeast(Skills.getLevel(Skill.RANGED),
                constants[27]) && isLessThan(Skills.getLevel(Skill.RANGED), constants[7])) {
            // Ranged 30 to 49 needs 1095, 1129, 1169, 11126 and 809, plus 379 in the inventory.
            return (isNonZero(Inventory.contains(new int[]{constants[17]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[17]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[19]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[19]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[18]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[18]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[20]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[20]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[16]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[16]}) ? 1 : 0))
                    && isNonZero(Inventory.contains(new int[]{constants[26]}) ? 1 : 0);
        } else {
            // The low tier needs nine items carried or worn, plus 379, which must be carried.
            return (isNonZero(Inventory.contains(new int[]{constants[17]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[17]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[19]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[19]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[18]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[18]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[20]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[20]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[15]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[15]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[12]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[12]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[13]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[13]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[14]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[14]}) ? 1 : 0))
                    && (isNonZero(Inventory.contains(new int[]{constants[16]}) ? 1 : 0)
                    || isNonZero(Equipment.contains(new int[]{constants[16]}) ? 1 : 0))
                    && isNonZero(Inventory.contains(new int[]{constants[26]}) ? 1 : 0);
        }
    }
}
