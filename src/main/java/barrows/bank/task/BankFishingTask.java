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
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankFishingTask implements Task {
    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyArr = key.toCharArray();
        int keyIdx = 0;
        char[] input = decoded.toCharArray();

        for (char c : input) {
            result.append((char) (c ^ keyArr[keyIdx % keyArr.length]));
            keyIdx++;
        }

        return String.valueOf(result);
    }

    private static WorldPoint nearSpot;
    private static int[] dropIds;

    private static int[] intConstants;
    private static String[] stringTable;

    static {
        initIntConstants();
        initStringTable();
        fishingArea = new WorldArea(intConstants[83], intConstants[84], intConstants[29], intConstants[39], intConstants[0]);
        requests = new ArrayList<>();
        nearSpot = new WorldPoint(intConstants[85], intConstants[86], intConstants[0]);
        farSpot = new WorldPoint(intConstants[87], intConstants[88], intConstants[0]);
        int[] ids = new int[intConstants[17]];
        ids[intConstants[0]] = intConstants[89];
        ids[intConstants[1]] = intConstants[90];
        ids[intConstants[2]] = intConstants[91];
        ids[intConstants[3]] = intConstants[92];
        ids[intConstants[5]] = intConstants[93];
        ids[intConstants[7]] = intConstants[94];
        ids[intConstants[9]] = intConstants[95];
        ids[intConstants[11]] = intConstants[96];
        ids[intConstants[13]] = intConstants[97];
        ids[intConstants[15]] = intConstants[98];
        ids[intConstants[16]] = intConstants[99];
        dropIds = ids;
    }

    // Queues a bank request for each required item the bank does not hold
    public static void queueMissingItems() {
        if (!Bank.contains(intConstants[6])) {
            requests.add(new Triplet(intConstants[6], intConstants[1], intConstants[4]));
        }

        if (!Bank.contains(intConstants[8])) {
            requests.add(new Triplet(intConstants[8], intConstants[1], intConstants[4]));
        }

        if (!Bank.contains(intConstants[10])) {
            requests.add(new Triplet(intConstants[10], intConstants[1], intConstants[63]));
        }

        if (!Bank.contains(intConstants[14])) {
            requests.add(new Triplet(intConstants[14], intConstants[64], intConstants[65]));
        }

        if (!Bank.contains(intConstants[12])) {
            requests.add(new Triplet(intConstants[12], intConstants[66], intConstants[7]));
        }

        if (!Bank.contains(intConstants[67])) {
            requests.add(new Triplet(intConstants[67], intConstants[1], intConstants[4]));
        }

        if (!Bank.contains(intConstants[24])) {
            requests.add(new Triplet(intConstants[24], intConstants[16], intConstants[4]));
        }

        if (!Bank.contains(item -> (item.getName().toLowerCase().contains(stringTable[intConstants[75]])))) {
            requests.add(new Triplet(intConstants[68], intConstants[7], intConstants[69]));
        }

        if (!Bank.contains(intConstants[70])) {
            requests.add(new Triplet(intConstants[70], intConstants[54], intConstants[71]));
        }

    }

    public static WorldArea fishingArea;
    private static WorldPoint farSpot;

    public static boolean running;

    public static List<Triplet> requests;

    @Override
    public boolean isRepeatable() {
        return intConstants[0] != 0;
    }

    public static boolean hasStarterKit() {
        if (Inventory.contains(stringTable[intConstants[57]])) {
            if (Inventory.contains(ItemIds.items3853To3867) || Equipment.contains(ItemIds.items3853To3867)) {
                return true;
            }
        }

        return false;
    }

    public static void runSimpleLoop() {
        if (running) {
            AccBuilderBarrows.currentAction = stringTable[intConstants[42]];
            GrandExchangeFlipper.flipOffers(requests);

            if (requests.size() < intConstants[1]) {
                System.out.println(stringTable[intConstants[43]]);
                running = intConstants[0] != 0;
            }
        }

        if (!running) {
            if (!hasStarterKit()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = stringTable[intConstants[44]];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[45]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[46]];

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (!Bank.contains(intConstants[6])) {
                            if (Inventory.getCount(stringTable[intConstants[47]]) < intConstants[1]) {
                                queueMissingItems();
                                System.out.println(stringTable[intConstants[48]]);
                                running = intConstants[1] != 0;
                                return;
                            }
                        }

                        if (!Bank.contains(ItemIds.items3853To3867) && !Inventory.contains(ItemIds.items3853To3867) && !Equipment.contains(ItemIds.items3853To3867)) {
                            queueMissingItems();
                            System.out.println(stringTable[intConstants[48]]);
                            running = intConstants[1] != 0;
                            return;
                        }

                        if (Bank.contains(intConstants[6])) {
                            Bank.withdraw(stringTable[intConstants[49]], intConstants[1], WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> (Inventory.getCount(stringTable[intConstants[76]]) > intConstants[0]), intConstants[4]);
                        }

                        if (Bank.contains(ItemIds.items3853To3867)) {
                            BankActions.withdrawUntilInInventory(ItemIds.items3853To3867, intConstants[1]);
                        }
                    }
                }
            }

            if (hasStarterKit()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }

                if (Inventory.isFull() && !Inventory.contains(intConstants[50])) {
                    WorldPoint bankSpot = new WorldPoint(intConstants[51], intConstants[52], intConstants[0]);
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > intConstants[9]) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[53]];
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(intConstants[1]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= intConstants[13]) {
                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                        }

                        if (Bank.isOpen()) {
                            Time.sleepTicks(intConstants[2]);
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[2]);
                            BankActions.withdrawIfPresent(intConstants[6], intConstants[1]);
                        }
                    }
                }

                if (!Inventory.isFull()) {
                    if (!fishingArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(nearSpot) > intConstants[7]) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[54]];

                        if (Inventory.contains(ItemIds.items3853To3867))
                            Inventory.getFirst(ItemIds.items3853To3867).interact(stringTable[intConstants[55]]);

                        Movement.walkTo(nearSpot);
                        Time.sleepTicks(intConstants[1]);
                    }

                    if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[56]];
                        if (Players.getLocal().getAnimation() == intConstants[30]) {
                            if (NPCs.getNearest(intConstants[31]) != null) {
                                NPCs.getNearest(intConstants[31]).interact(intConstants[0]);
                                Time.sleepTicks(intConstants[7]);
                            }
                        }
                    }
                }

                if (Inventory.isFull() && Inventory.contains(intConstants[50])) {
                    Inventory.getAll(intConstants[50]).stream().forEach(Item::drop);
                }
            }
        }
    }

    public static void dropOrFish() {
        if (Inventory.isFull()) {
            AccBuilderBarrows.currentAction = stringTable[intConstants[38]];
            System.out.println(stringTable[intConstants[39]]);
            Inventory.getAll(dropIds).stream().forEach(Item::drop);
        }

        if (!Inventory.isFull() && Players.getLocal().getAnimation() == intConstants[30] && NPCs.getNearest(stringTable[intConstants[40]]) != null) {
            NPCs.getNearest(stringTable[intConstants[40]]).interact(stringTable[intConstants[41]]);
            Time.sleepTicks(intConstants[2]);
        }
    }

    @Override
    public int execute() {
        runMainLoop();
        return intConstants[72];
    }

    public static void runMainLoop() {
        if (running) {
            AccBuilderBarrows.currentAction = stringTable[intConstants[0]];
            GrandExchangeFlipper.flipOffers(requests);

            if (requests.size() < intConstants[1]) {
                System.out.println(stringTable[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }

        if (!running) {
            if (!hasFullKit()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = stringTable[intConstants[2]];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[3]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = stringTable[intConstants[5]];


                        // Deposit inventory
                        if (Inventory.getAll().size() > intConstants[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }

                        // Deposit equipment
                        if (Equipment.getAll().size() > intConstants[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[2]);
                        }

                        if (!Bank.contains(intConstants[6])) {
                            if (Inventory.getCount(stringTable[intConstants[7]]) < intConstants[1]) {
                                queueMissingItems();
                                System.out.println(stringTable[intConstants[16]]);
                                running = intConstants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(intConstants[8])) {
                            if (Inventory.getCount(stringTable[intConstants[9]]) < intConstants[1]) {
                                queueMissingItems();
                                System.out.println(stringTable[intConstants[16]]);
                                running = intConstants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(intConstants[10])) {
                            if (Inventory.getCount(stringTable[intConstants[11]]) < intConstants[1]) {
                                queueMissingItems();
                                System.out.println(stringTable[intConstants[16]]);
                                running = intConstants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(intConstants[12])) {
                            if (Inventory.getCount(stringTable[intConstants[13]]) < intConstants[1]) {
                                queueMissingItems();
                                System.out.println(stringTable[intConstants[16]]);
                                running = intConstants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(intConstants[14])) {
                            if (Inventory.getCount(stringTable[intConstants[15]]) < intConstants[1]) {
                                queueMissingItems();
                                System.out.println(stringTable[intConstants[16]]);
                                running = intConstants[1] != 0;
                                return;
                            }
                        }

                        if ((!Bank.contains(ItemIds.items3853To3867) && !(Inventory.getCount(ItemIds.items3853To3867) >= intConstants[1])) && !Equipment.contains(ItemIds.items3853To3867)) {
                            queueMissingItems();
                            System.out.println(stringTable[intConstants[16]]);
                            running = intConstants[1] != 0;
                            return;
                        }

                        if (Bank.contains(intConstants[6])) {
                            Bank.withdraw(stringTable[intConstants[17]], intConstants[1], WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> (Inventory.getCount(stringTable[intConstants[82]]) > intConstants[0]), intConstants[4]);
                        }
                        if (Bank.contains(intConstants[8])) {
                            Bank.withdraw(stringTable[intConstants[18]], intConstants[1], WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> (Inventory.getCount(stringTable[intConstants[81]]) > intConstants[0]), intConstants[4]);
                        }
                        if (Bank.contains(intConstants[10])) {
                            Bank.withdraw(stringTable[intConstants[19]], intConstants[1], WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> (Inventory.getCount(stringTable[intConstants[80]]) > intConstants[0]), intConstants[4]);
                        }
                        if (Bank.contains(intConstants[12])) {
                            Bank.withdraw(stringTable[intConstants[20]], intConstants[21], WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> (Inventory.getCount(stringTable[intConstants[79]]) > intConstants[0]), intConstants[4]);
                        }
                        if (Bank.contains(intConstants[14])) {
                            Bank.withdraw(stringTable[intConstants[22]], intConstants[23], WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> (Inventory.getCount(stringTable[intConstants[78]]) > intConstants[0]), intConstants[4]);
                        }

                        if (Bank.contains(ItemIds.items3853To3867)) {
                            BankActions.withdrawUntilInInventory(ItemIds.items3853To3867, intConstants[1]);
                        }

                        if (Bank.contains(intConstants[24])) {
                            BankActions.withdrawIfPresent(intConstants[24], intConstants[1]);
                        }
                    }
                }
            }

            if (hasFullKit()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                if (Inventory.isFull()) {
                    AccBuilderBarrows.currentAction = stringTable[intConstants[25]];
                    System.out.println(stringTable[intConstants[26]]);
                    Inventory.getAll(dropIds).stream().forEach(Item::drop);
                }

                if (!Inventory.isFull()) {
                    if (Skills.getLevel(Skill.FISHING) < intConstants[27]) {
                        if (Skills.getLevel(Skill.FISHING) < intConstants[7]) {
                            if (!fishingArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(nearSpot) > intConstants[7]) {
                                AccBuilderBarrows.currentAction = stringTable[intConstants[28]];

                                if (Inventory.contains(ItemIds.items3853To3867))
                                    Inventory.getFirst(ItemIds.items3853To3867).interact(stringTable[intConstants[29]]);

                                Movement.walkTo(nearSpot);
                                Time.sleepTicks(intConstants[1]);
                            }

                            if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.currentAction = stringTable[intConstants[27]];
                                if (Players.getLocal().getAnimation() == intConstants[30]) {
                                    NPC fishingSpot = NPCs.getNearest(intConstants[31]);
                                    if (fishingSpot != null && fishingArea.contains(fishingSpot)) {
                                        NPCs.getNearest(intConstants[31]).interact(intConstants[0]);
                                        Time.sleepTicks(intConstants[2]);
                                    }
                                }
                            }
                        }

                        if (Skills.getLevel(Skill.FISHING) >= intConstants[7] && Skills.getLevel(Skill.FISHING) < intConstants[27]) {
                            if (!fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.currentAction = stringTable[intConstants[32]];
                                Movement.walkTo(nearSpot);
                                Time.sleepTicks(intConstants[1]);
                            }

                            if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.currentAction = stringTable[intConstants[33]];
                                if (Players.getLocal().getAnimation() == intConstants[30]) {
                                    NPC fishingSpot = NPCs.getNearest(intConstants[31]);
                                    if (fishingSpot != null && fishingArea.contains(fishingSpot)) {
                                        NPCs.getNearest(intConstants[31]).interact(stringTable[intConstants[34]]);
                                        Time.sleepTicks(intConstants[2]);
                                    }
                                }
                            }

                        }
                    }

                    if (Skills.getLevel(Skill.FISHING) >= intConstants[27]) {
                        if (Players.getLocal().getWorldLocation().distanceTo(farSpot) > intConstants[22]) {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[35]];
                            Movement.walkTo(farSpot);
                            Time.sleepTicks(intConstants[1]);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(farSpot) <= intConstants[22]) {
                            AccBuilderBarrows.currentAction = stringTable[intConstants[36]];
                            if (Players.getLocal().getAnimation() == intConstants[30]) {
                                if (NPCs.getNearest(npc -> npc.getId() == intConstants[77] && npc.getWorldLocation().distanceTo(farSpot) <= intConstants[22]) != null) {
                                    NPCs.getNearest(npc -> npc.getId() == intConstants[77] && npc.getWorldLocation().distanceTo(farSpot) <= intConstants[22]).interact(stringTable[intConstants[37]]);
                                    Time.sleepTicks(intConstants[2]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldSkip() {
        return Skills.getLevel(Skill.FISHING) >= intConstants[74];
    }

    public static boolean hasFullKit() {
        if (Inventory.contains(stringTable[intConstants[58]]) && Inventory.contains(stringTable[intConstants[59]]) && Inventory.contains(stringTable[intConstants[60]]) && Inventory.contains(stringTable[intConstants[61]]) && Inventory.contains(stringTable[intConstants[62]])
                && (Inventory.contains(ItemIds.items3853To3867) || Equipment.contains(ItemIds.items3853To3867))) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return stringTable[intConstants[73]];
    }

    private static void initIntConstants() {
        intConstants = new int[101];
        intConstants[0] = 0;
        intConstants[1] = ((0x00000001));
        intConstants[2] = ((0x00000002));
        intConstants[3] = ((0x00000003));
        intConstants[4] = 5000;
        intConstants[5] = ((0xdd ^ 0x9f) ^ (0xff ^ 0xb9));
        intConstants[6] = 303;
        intConstants[7] = ((0xbd ^ 0xa2) ^ (0x0a ^ 0x10));
        intConstants[8] = 307;
        intConstants[9] = ((0xde ^ 0x98) ^ (0x5f ^ 0x1f));
        intConstants[10] = 309;
        intConstants[11] = ((0xb1 ^ 0xb6));
        intConstants[12] = 314;
        intConstants[13] = ((0xcb ^ 0xa0) ^ (0x3f ^ 0x5c));
        intConstants[14] = 313;
        intConstants[15] = ((0x77 ^ 0x6a) ^ (0x1f ^ 0x0b));
        intConstants[16] = 10;
        intConstants[17] = 11;
        intConstants[18] = ((0x09 ^ 0x05));
        intConstants[19] = ((0x8e ^ 0x83));
        intConstants[20] = ((0x25 ^ 0x3f) ^ (0x6c ^ 0x78));
        intConstants[21] = 100000;
        intConstants[22] = ((0x2a ^ 0x25));
        intConstants[23] = 1000;
        intConstants[24] = 8008;
        intConstants[25] = ((0x0e ^ 0x1e));
        intConstants[26] = ((0xb7 ^ 0xa6));
        intConstants[27] = ((0x88 ^ 0x9b) ^ (0x77 ^ 0x70));
        intConstants[28] = 18;
        intConstants[29] = 19;
        intConstants[30] = -1;
        intConstants[31] = 1544;
        intConstants[32] = ((0x68 ^ 0x7d));
        intConstants[33] = ((0xfb ^ 0x94) ^ (0xb8 ^ 0xc1));
        intConstants[34] = ((0x04 ^ 0x13));
        intConstants[35] = ((0x7e ^ 0x66));
        intConstants[36] = ((0xa7 ^ 0xbe));
        intConstants[37] = ((0x8e ^ 0x94));
        intConstants[38] = ((0x33 ^ 0x4e) ^ (0xde ^ 0xb8));
        intConstants[39] = 28;
        intConstants[40] = 29;
        intConstants[41] = 30;
        intConstants[42] = ((0x23 ^ 0x3c));
        intConstants[43] = (((0xd2 ^ 0xb5) ^ (0x01 ^ 0x46)));
        intConstants[44] = ((0x75 ^ 0x2a) ^ (0xf3 ^ 0x8d));
        intConstants[45] = 34;
        intConstants[46] = ((0xf9 ^ 0x90) ^ (0x61 ^ 0x2b));
        intConstants[47] = 36;
        intConstants[48] = ((0x00000002 ^ 0x00000027));
        intConstants[49] = ((0x27 ^ 0x01));
        intConstants[50] = 321;
        intConstants[51] = 2535;
        intConstants[52] = 3573;
        intConstants[53] = ((0x5e ^ 0x79));
        intConstants[54] = 40;
        intConstants[55] = 41;
        intConstants[56] = ((0x00000011 ^ 0x3b));
        intConstants[57] = ((0x96 ^ 0xbd));
        intConstants[58] = 44;
        intConstants[59] = 45;
        intConstants[60] = 46;
        intConstants[61] = ((0xb9 ^ 0x96));
        intConstants[62] = 48;
        intConstants[63] = 9000;
        intConstants[64] = 300;
        intConstants[65] = 500;
        intConstants[66] = 13000;
        intConstants[67] = 3853;
        intConstants[68] = 11980;
        intConstants[69] = 25000;
        intConstants[70] = 8007;
        intConstants[71] = 900;
        intConstants[72] = ((0x51 ^ 0x35));
        intConstants[73] = ((0x12 ^ 0x23));
        intConstants[74] = 99;
        intConstants[75] = ((0xbc ^ 0x8e));
        intConstants[76] = 51;
        intConstants[77] = 1508;
        intConstants[78] = ((0xd8 ^ 0x99) ^ (0xf6 ^ 0x83));
        intConstants[79] = 53;
        intConstants[80] = 54;
        intConstants[81] = 55;
        intConstants[82] = 56;
        intConstants[83] = 2506;
        intConstants[84] = 3556;
        intConstants[85] = 2517;
        intConstants[86] = 3572;
        intConstants[87] = 2532;
        intConstants[88] = 3412;
        intConstants[89] = 1511;
        intConstants[90] = 1521;
        intConstants[91] = 1519;
        intConstants[92] = 317;
        intConstants[93] = 327;
        intConstants[94] = 331;
        intConstants[95] = 345;
        intConstants[96] = 335;
        intConstants[97] = 11330;
        intConstants[98] = 11332;
        intConstants[99] = 11328;
        intConstants[100] = 57;
    }

    private static void initStringTable() {
        stringTable = new String[intConstants[100]];
        stringTable[intConstants[0]] = decryptWithDigestKey("", "");
        stringTable[intConstants[1]] = decryptDes("", "");
        stringTable[intConstants[2]] = decryptDes("", "");
        stringTable[intConstants[3]] = decryptDes("", "");
        stringTable[intConstants[5]] = decryptWithDigestKey("", "");
        stringTable[intConstants[7]] = decryptDes("", "");
        stringTable[intConstants[9]] = decryptDes("", "");
        stringTable[intConstants[11]] = decodeXor("", "");
        stringTable[intConstants[13]] = decryptWithDigestKey("", "");
        stringTable[intConstants[15]] = decodeXor("", "");
        stringTable[intConstants[16]] = decryptDes("", "");
        stringTable[intConstants[17]] = decodeXor("", "");
        stringTable[intConstants[18]] = decryptWithDigestKey("", "");
        stringTable[intConstants[19]] = decryptWithDigestKey("", "");
        stringTable[intConstants[20]] = decryptWithDigestKey("", "");
        stringTable[intConstants[22]] = decodeXor("", "");
        stringTable[intConstants[25]] = decryptDes("", "");
        stringTable[intConstants[26]] = decryptWithDigestKey("", "");
        stringTable[intConstants[28]] = decryptDes("", "");
        stringTable[intConstants[29]] = decryptDes("", "");
        stringTable[intConstants[27]] = decryptDes("", "");
        stringTable[intConstants[32]] = decodeXor("", "");
        stringTable[intConstants[33]] = decryptWithDigestKey("", "");
        stringTable[intConstants[34]] = decryptDes("", "");
        stringTable[intConstants[35]] = decodeXor("", "");
        stringTable[intConstants[36]] = decryptWithDigestKey("", "");
        stringTable[intConstants[37]] = decodeXor("", "");
        stringTable[intConstants[38]] = decryptWithDigestKey("", "");
        stringTable[intConstants[39]] = decryptWithDigestKey("", "");
        stringTable[intConstants[40]] = decryptDes("", "");
        stringTable[intConstants[41]] = decryptDes("", "");
        stringTable[intConstants[42]] = decryptWithDigestKey("", "");
        stringTable[intConstants[43]] = decodeXor("", "");
        stringTable[intConstants[44]] = decodeXor("", "");
        stringTable[intConstants[45]] = decodeXor("", "");
        stringTable[intConstants[46]] = decryptDes("", "");
        stringTable[intConstants[47]] = decryptDes("", "");
        stringTable[intConstants[48]] = decodeXor("", "");
        stringTable[intConstants[49]] = decryptWithDigestKey("", "");
        stringTable[intConstants[53]] = decodeXor("", "");
        stringTable[intConstants[54]] = decryptDes("", "");
        stringTable[intConstants[55]] = decodeXor("", "");
        stringTable[intConstants[56]] = decryptDes("", "");
        stringTable[intConstants[57]] = decodeXor("", "");
        stringTable[intConstants[58]] = decodeXor("", "");
        stringTable[intConstants[59]] = decryptWithDigestKey("", "");
        stringTable[intConstants[60]] = decryptWithDigestKey("", "");
        stringTable[intConstants[61]] = decryptWithDigestKey("", "");
        stringTable[intConstants[62]] = decryptDes("", "");
        stringTable[intConstants[73]] = decryptDes("", "");
        stringTable[intConstants[75]] = decryptWithDigestKey("", "");
        stringTable[intConstants[76]] = decryptWithDigestKey("", "");
        stringTable[intConstants[78]] = decryptDes("", "");
        stringTable[intConstants[79]] = decryptWithDigestKey("", "");
        stringTable[intConstants[80]] = decodeXor("", "");
        stringTable[intConstants[81]] = decodeXor("", "");
        stringTable[intConstants[82]] = decodeXor("", "");
    }

}
