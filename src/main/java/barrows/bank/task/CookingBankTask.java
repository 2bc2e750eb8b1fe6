/*
 * Runs a leveling routine for the Cooking skill. The cooking level selects one of three raw item
 * ids: below 15 (ints[5]), 15 to 29, or 30 and above (ints[8]). The routine banks for that item,
 * walks to kitchenPoint and cooks it on a nearby object through the production menu. If the bank
 * lacks the needed item, buildSteps fills the shared steps list and sets running, and later calls
 * pass steps to GrandExchangeFlipper until the list is empty. The static block must fill ints
 * before it builds strings, the points and the food ids, because all of them read from it.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * Task implementation. shouldSkip returns true once the cooking level reaches 99 (ints[35]), and
 * isRepeatable always returns false.
 */
public class CookingBankTask implements Task {
    /**
     * Appends Triplet entries to steps, and never clears the list, so each call adds to it.
     * Exactly one food entry is added, chosen by level. For example, at level 20 the test 20 < 15
     * fails and 15 ≤ 20 < 30 passes, so secondFoodId is added with 500 and 200. The last three
     * entries are added only when the bank has no matching item.
     */
    private static void buildSteps() {
        if (isLess(Skills.getLevel(Skill.COOKING), ints[5])) {
            steps.add(new Triplet(firstFoodId, 250, 300));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[5])) {
            if (isLess(Skills.getLevel(Skill.COOKING), ints[8])) {
                steps.add(new Triplet(secondFoodId, 500, 200));
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[8])) {
            steps.add(new Triplet(thirdFoodId, 500, 200));
        }
        // The bank item name is lowercased and searched for strings[15]. The boolean is turned
        // into 1 or 0, so isZero means no bank item matched.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[5]])) ? 1 : 0)) {
            steps.add(new Triplet(ints[13], 20, 2000));
        }
        if (isZero(
                Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[36]])) ? 1 : 0)) {
            steps.add(new Triplet(ints[28], 5, 25000));
        }
        // Item 8007 (ints[30]) is looked up by id, and the same id is used for the added step.
        if (isZero(Bank.contains(ints[30]) ? 1 : 0)) {
            steps.add(new Triplet(ints[30], 40, 900));
        }
    }

    /**
     * Uses the same level bands as buildSteps, checking in order: level 30 and above looks for id
     * 359, 15 to 29 looks for 335, and anything lower falls through to 317. Returns true only when
     * at least one of that id is in the inventory.
     */
    private static boolean hasFoodInInventory() {
        if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[8])) {
            return isPositive(Inventory.getCount(ints[11]));
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[5])) {
            if (isLess(Skills.getLevel(Skill.COOKING), ints[8])) {
                return isPositive(Inventory.getCount(ints[9]));
            }
        }
        return isPositive(Inventory.getCount(ints[6]));
    }

    /**
     * Plain comparison wrappers. The rest of the class sends its tests through them, first turning
     * booleans into 1 or 0 wherever isZero or isNonZero is used.
     */
    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public boolean shouldSkip() {
        return isAtLeast(Skills.getLevel(Skill.COOKING), ints[35]);
    }

    /**
     * Does one pass per call. While running is true it only hands steps to the flipper, and it
     * clears running once steps has no entries left. The not-running block below then runs in that
     * same call.
     */
    public static void run() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[ints[0]];
            GrandExchangeFlipper.flipOffers(steps);
            // This size test is the only place running is set back to false, so buying continues
            // as long as steps holds any entry.
            if (isLess(steps.size(), ints[1])) {
                System.out.println(strings[ints[1]]);
                running = false;
            }
        }
        if (isZero(running ? 1 : 0)) {
            // Banking branch, taken only when the inventory lacks the current band's food.
            if (isZero(hasFoodInInventory() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[ints[2]];
                    BankActions.walkToBank(nearest);
                }
                // This is a second test rather than an else. Whenever the player is inside the
                // nearest bank area at this point, banking goes ahead in the same pass.
                if (isNotNull(nearest)
                        && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[ints[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        // Waits at most 5000 ms (ints[4]) for the bank to open. The next test
                        // reads the bank state again, so a failed open skips the deposits.
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Emptying the inventory and equipment first means that afterwards they
                        // hold only what this pass withdraws. The code sleeps one tick after the
                        // inventory deposit and two after the equipment deposit.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[2]);
                        }
                    }
                    // Each of these three tests covers one level band. When the bank lacks that
                    // band's item, the code builds the buy list, sets running and returns, so the
                    // next call starts buying instead of withdrawing.
                    if (isLess(Skills.getLevel(Skill.COOKING), ints[5])
                            && isZero(Bank.contains(ints[6]) ? 1 : 0)) {
                        buildSteps();
                        System.out.println(strings[ints[7]]);
                        running = true;
                        return;
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[5])
                            && isLess(Skills.getLevel(Skill.COOKING), ints[8])) {
                        if (isZero(Bank.contains(ints[9]) ? 1 : 0)) {
                            buildSteps();
                            System.out.println(strings[ints[10]]);
                            running = true;
                            return;
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[8])
                            && isZero(Bank.contains(ints[11]) ? 1 : 0)) {
                        buildSteps();
                        System.out.println(strings[ints[12]]);
                        running = true;
                        return;
                    }
                    // Withdraws one item from ItemIds.items2552To2566 only when item 2552 is not
                    // equipped and the player is more than 25 tiles (ints[14]) from kitchenPoint.
                    // The wait ends as soon as any of those ids shows up in the inventory, or
                    // after 5000 ms.
                    if (isZero(Equipment.contains(ints[13]) ? 1 : 0)
                            && isGreater(Players.getLocal().getWorldLocation().distanceTo(kitchenPoint),
                                    ints[14])) {
                        BankActions.withdrawUntilInInventory(ItemIds.items2552To2566, 1);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(ItemIds.items2552To2566)), ints[4]);
                    }
                    // Only one of these three withdrawals matches the current level, and it takes
                    // the whole stack of that band's item.
                    if (isLess(Skills.getLevel(Skill.COOKING), ints[5])) {
                        Bank.withdrawAll(ints[6], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[6])), ints[4]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[5])
                            && isLess(Skills.getLevel(Skill.COOKING), ints[8])) {
                        Bank.withdrawAll(ints[9], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[9])), ints[4]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), ints[8])) {
                        Bank.withdrawAll(ints[11], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[11])), ints[4]);
                    }
                }
            }
            // This is tested again rather than with else, so food withdrawn earlier in this pass
            // is used right away.
            if (isNonZero(hasFoodInInventory() ? 1 : 0)) {
                // When a listed item is carried but 2552 is not equipped, the first such item is
                // used with action strings[8], followed by a three-tick wait.
                if (isNonZero(Inventory.contains(ItemIds.items2552To2566) ? 1 : 0)) {
                    if (isZero(Equipment.contains(ints[13]) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = strings[ints[15]];
                        Item item = Inventory.getFirst(ItemIds.items2552To2566);
                        if (isNotNull(item)) {
                            item.interact(strings[ints[16]]);
                            Time.sleepTicks(3);
                        }
                    }
                }
                // Walks when the player is more than 5 tiles (ints[10]) away, then waits four
                // ticks. The next test measures the distance again, so cooking starts in this pass
                // only if the walk got within range.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(kitchenPoint), ints[10])) {
                    AccBuilderBarrows.currentAction = strings[ints[17]];
                    Movement.walkTo(kitchenPoint);
                    Time.sleepTicks(4);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(kitchenPoint), ints[10])) {
                    AccBuilderBarrows.currentAction = strings[ints[18]];
                    // Finds the nearest object named strings[11], measured from the player's own
                    // tile, and skips cooking when none is found.
                    TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[ints[19]]);
                    if (isNotNull(range)) {
                        if (isZero(Production.isOpen() ? 1 : 0)) {
                            range.interact(strings[ints[20]]);
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Production.isOpen(), ints[4]);
                        }
                        // Chooses option 1 in the production menu. The 65000 ms limit (ints[21])
                        // caps how long a single pass waits on one batch.
                        if (isNonZero(Production.isOpen() ? 1 : 0)) {
                            Production.chooseOption(1);
                            Time.sleepTicks(4);
                            // Wait until the food is used up or a dialog opens
                            Time.sleepUntil(() -> isZero(hasFoodInInventory() ? 1 : 0)
                                    || isNonZero(Dialog.isOpen() ? 1 : 0), ints[21]);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getName() {
        return strings[ints[34]];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public int execute() {
        run();
        return ints[33];
    }

    /**
     * Holds every constant the class uses. Some entries are read as values (item ids, level
     * thresholds, timeouts, coordinates) and others as indices into strings; for example,
     * strings[ints[7]] is strings[4].
     */
    private static int[] ints;
    /**
     * Sized to 16 (ints[41]). Only the slots assigned in initStrings are filled; the rest stay
     * null.
     */
    private static String[] strings;
    /**
     * Public and shared with GrandExchangeFlipper. Only buildSteps adds to it, and run reads its
     * size to decide when buying is over.
     */
    public static List<Triplet> steps;
    /**
     * True while the class is in buying mode; run sets it on and off.
     */
    public static boolean running;
    public static final WorldPoint homePoint;
    public static final WorldPoint kitchenPoint;
    public static final int firstFoodId;
    public static final int secondFoodId;
    public static final int thirdFoodId;

    static {
        // This must run first, because initStrings, the WorldPoints and the food ids all index
        // into this array.
        ints = new int[42];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
        ints[3] = 3;
        ints[4] = 5000;
        ints[5] = 15;
        ints[6] = 317;
        ints[7] = 4;
        ints[8] = 30;
        ints[9] = 335;
        ints[10] = 5;
        ints[11] = 359;
        ints[12] = 6;
        ints[13] = 2552;
        ints[14] = 25;
        ints[15] = 7;
        ints[16] = 8;
        ints[17] = 9;
        ints[18] = 10;
        ints[19] = 11;
        ints[20] = 12;
        ints[21] = 65000;
        ints[22] = 250;
        ints[23] = 300;
        ints[24] = 500;
        ints[25] = 200;
        ints[26] = 20;
        ints[27] = 2000;
        ints[28] = 11980;
        ints[29] = 25000;
        ints[30] = 8007;
        ints[31] = 40;
        ints[32] = 900;
        ints[33] = 100;
        ints[34] = 13;
        ints[35] = 99;
        ints[36] = 14;
        ints[37] = 3269;
        ints[38] = 3168;
        ints[39] = 3272;
        ints[40] = 3180;
        ints[41] = 16;
        initStrings();
        // Both points are on plane 0: homePoint is at (3269, 3168) and kitchenPoint at (3272,
        // 3180).
        homePoint = new WorldPoint(ints[37], ints[38], 0);
        kitchenPoint = new WorldPoint(ints[39], ints[40], 0);
        firstFoodId = ints[6];
        secondFoodId = ints[9];
        thirdFoodId = ints[11];
        steps = new ArrayList<>();
    }

    /**
     * Hashes the password with the named digest and uses the entire digest as the cipher key. It
     * then Base64-decodes the input, decrypts it and returns the result as UTF-8 text. Any
     * exception is printed and yields null, so the matching strings slot ends up null.
     */
    private static String decryptWithDigestKey(String input, String password) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("");
            byte[] hash = sha256.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(hash, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only the first 8 bytes of the digest (ints[16]) are kept, since DES takes an 8-byte key. As
     * in the other decoder, failure prints the exception and returns null.
     */
    private static String decryptDes(String encryptedData, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance(""); // Hash the key
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] desKey = Arrays.copyOf(keyBytes, ints[16]); // Ensure the key length is correct for DES

            SecretKeySpec secretKeySpec = new SecretKeySpec(desKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] decryptedData = cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        // The XOR is applied to the chars of the UTF-8 text produced by decoding, not to the raw
        // bytes. For example, with the key "ab", chars 0, 1 and 2 are XORed with 'a', 'b' and 'a'.
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = ints[0];

        for (char c : decoded.toCharArray()) {
            result.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }

        return result.toString();
    }

    /**
     * Fills the strings slots through ints indices: 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
     * 14 and 15, where slot 15 comes from ints[5]. Each slot is filled by one of the three
     * decoders.
     */
    private static void initStrings() {
        strings = new String[ints[41]];
        strings[ints[0]] = decryptDes("", "");
        strings[ints[1]] = decryptDes("",
                "");
        strings[ints[2]] = decodeXor("", "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[7]] = decryptWithDigestKey("", "");
        strings[ints[10]] = decryptWithDigestKey("",
                "");
        strings[ints[12]] = decodeXor("", "");
        strings[ints[15]] = decryptDes("", "");
        strings[ints[16]] = decodeXor("", "");
        strings[ints[17]] = decryptWithDigestKey("", "");
        strings[ints[18]] = decodeXor("", "");
        strings[ints[19]] = decryptDes("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[34]] = decryptDes("", "");
        strings[ints[36]] = decryptWithDigestKey("", "");
        strings[ints[5]] = decryptDes("", "");
    }
}
