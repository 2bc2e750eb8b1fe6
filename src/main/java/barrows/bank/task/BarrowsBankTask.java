package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBankTask {
    private static int primaryItemId;
    private static String[] messageTable;
    private static int secondaryItemId;
    private static int[] toolItemIds;
    public static List<Triplet> requirements;
    public static boolean running = false;

    private static final int[] constants = new int[44];

    static {
        initConstants();
        initMessages();
        requirements = new ArrayList<Triplet>();
        primaryItemId = constants[41];
        secondaryItemId = constants[42];

        // Items that are used from the inventory once the bank run is done
        toolItemIds = new int[]{
                primaryItemId,
                secondaryItemId,
                constants[8],
                constants[7]
        };
    }

    /**
     * XOR-decode a Base64 string with a repeating key.
     *
     * @param base64 Base64-encoded obfuscated string.
     * @param key XOR key string.
     * @return Decoded string.
     */
    private static String decodeXor(String base64, String key) {
        base64 = new String(Base64.getDecoder()
                .decode(base64.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];

        for (char c : base64.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return decoded.toString();
    }

    /**
     * Initialize the decoded message table.
     */
    private static void initMessages() {
        messageTable = new String[constants[43]];
        messageTable[constants[0]] = decodeXor("", "");
        messageTable[constants[1]] = decodeXor("", "");
        messageTable[constants[2]] = decodeXor("", "");
        messageTable[constants[3]] = decodeXor("", "");
        messageTable[constants[4]] = decryptDes("", "");
        messageTable[constants[6]] = decryptDes("", "");
        messageTable[constants[9]] = decryptDes("", "");
        messageTable[constants[10]] = decryptWithDigestKey("", "");
        messageTable[constants[11]] = decryptDes("", "");
        messageTable[constants[12]] = decodeXor("", "");
        messageTable[constants[13]] = decryptWithDigestKey("", "");
        messageTable[constants[14]] = decodeXor("", "");
        messageTable[constants[15]] = decodeXor("", "");
        messageTable[constants[17]] = decryptWithDigestKey("", "");
        messageTable[constants[18]] = decodeXor("", "");
        messageTable[constants[19]] = decryptWithDigestKey("", "");
        messageTable[constants[20]] = decryptDes("", "");
        messageTable[constants[38]] = decryptWithDigestKey("", "");
        messageTable[constants[39]] = decryptWithDigestKey("", "");
        messageTable[constants[40]] = decodeXor("", "");
    }

    /**
     * Decrypt a Base64-encoded string with a key derived from a hash of the key string.
     *
     * @param encoded Base64-encoded encrypted string.
     * @param keyStr  Key string that is hashed to form the key.
     * @return Decrypted string, or null on failure.
     */
    private static String decryptWithDigestKey(String encoded, String keyStr) {
        try {
            // Hash the key string to form the secret key
            byte[] hashedKey = MessageDigest.getInstance("")
                    .digest(keyStr.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(hashedKey, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);

            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypt a DES encoded string.
     *
     * @param encoded Base64-encoded encrypted string.
     * @param keyStr  Key string; its hash, cut to 8 bytes, forms the DES key.
     * @return Decrypted string, or null on failure.
     */
    private static String decryptDes(String encoded, String keyStr) {
        try {
            // Hash the key string and take first 8 bytes for DES
            byte[] hashedKey = MessageDigest.getInstance("")
                    .digest(keyStr.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(hashedKey, constants[11]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);

            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Main bank routine – builds requirements, walks to the bank,
     * withdraws needed items and uses them from the inventory.
     */
    public static void execute() {
        // While requirements are being collected, pass them on; stop once none remain
        if (running) {
            AccBuilderBarrows.currentAction = messageTable[constants[0]];
            GrandExchangeFlipper.flipOffers(requirements);
            if (requirements.size() < constants[1]) {
                System.out.println(messageTable[constants[1]]);
                running = false;
            }
        }

        // If not ready, walk to bank, open it, deposit, and withdraw
        if (!running && !isEquipmentReady()) {
            System.out.println(messageTable[constants[2]]);
            if (!isInventoryReady()) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (Objects.nonNull(nearestBank)
                        && !nearestBank.getArea()
                        .contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = messageTable[constants[3]];
                    BankActions.walkToBank(nearestBank);
                }

                if (Objects.nonNull(nearestBank)
                        && nearestBank.getArea()
                        .contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderBarrows.currentAction = messageTable[constants[4]];
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }

                    if (Bank.isOpen()) {
                        // Deposit the inventory, and the equipment unless it is ready
                        AccBuilderBarrows.currentAction = messageTable[constants[6]];
                        if (Inventory.getAll().size() > constants[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[3]);
                        }
                        if (Equipment.getAll().size() > constants[0]
                                && !isEquipmentReady()) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }

                        // Missing items: build the requirement list and switch to collecting them
                        if (!Bank.contains(secondaryItemId)
                                && !(Inventory.getCount(secondaryItemId)
                                >= constants[1])) {
                            buildRequirements();
                            System.out.println(messageTable[constants[9]]);
                            running = true;
                            return;
                        }

                        if (!Bank.contains(primaryItemId)
                                && !Inventory.contains(primaryItemId)) {
                            buildRequirements();
                            System.out.println(messageTable[constants[9]]);
                            running = true;
                            return;
                        }

                        if (!Bank.contains(constants[7])
                                && !(Inventory.getCount(constants[7])
                                >= constants[1])) {
                            buildRequirements();
                            System.out.println(messageTable[constants[9]]);
                            running = true;
                            return;
                        }

                        if (!Bank.contains(constants[8])
                                && Inventory.getCount(constants[8])
                                < constants[1]) {
                            buildRequirements();
                            System.out.println(messageTable[constants[9]]);
                            running = true;
                            return;
                        }

                        // Withdraw missing items from bank to inventory
                        if (Bank.contains(primaryItemId)
                                && Inventory.getCount(primaryItemId)
                                < constants[1]) {
                            Bank.withdraw(primaryItemId, constants[1],
                                    Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(
                                    () -> Inventory.getCount(primaryItemId) > 0,
                                    constants[5]);
                        }

                        if (Bank.contains(secondaryItemId)
                                && Inventory.getCount(secondaryItemId)
                                < constants[1]) {
                            Bank.withdraw(secondaryItemId, constants[1],
                                    Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(
                                    () -> Inventory.getCount(secondaryItemId) > 0,
                                    constants[5]);
                        }

                        if (Bank.contains(constants[7])
                                && Inventory.getCount(constants[7])
                                < constants[1]) {
                            Bank.withdraw(constants[7], constants[1],
                                    Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(
                                    () -> Inventory.getCount(constants[7]) > 0,
                                    constants[5]);
                        }

                        if (Bank.contains(constants[8])
                                && Inventory.getCount(constants[8])
                                < constants[1]) {
                            Bank.withdraw(constants[8], constants[1],
                                    Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(
                                    () -> Inventory.getCount(constants[8]) > 0,
                                    constants[5]);
                        }
                    }
                }
            }

            // Close the bank and use the withdrawn items from the inventory
            if (isInventoryReady()) {
                if (Bank.isOpen()) {
                    Bank.close();
                }

                if (!Bank.isOpen()) {
                    if (GrandExchange.isOpen()) {
                        GrandExchangeFlipper.dismissWidget();
                        Time.sleepTicks(constants[1]);
                    }

                    // Try each item action on every listed item present in the inventory
                    for (int i = constants[0]; i < toolItemIds.length; i++) {
                        Item toolItem = Inventory.getFirst(toolItemIds[i]);
                        if (Objects.nonNull(toolItem)
                                && Inventory.contains(toolItem.getId())) {
                            if (toolItem.hasAction(messageTable[constants[10]])) {
                                toolItem.interact(messageTable[constants[11]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (toolItem.hasAction(messageTable[constants[12]])) {
                                toolItem.interact(messageTable[constants[13]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (toolItem.hasAction(messageTable[constants[14]])) {
                                toolItem.interact(messageTable[constants[15]]);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[1]);
                        }
                    }

                    // Reopen the bank once the equipment is ready
                    if (isEquipmentReady() && !Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[16]);
                    }
                }
            }
        }
    }

    /**
     * Check whether the required gear is equipped.
     *
     * @return true if both named items and both listed item ids are equipped.
     */
    public static boolean isEquipmentReady() {
        return Equipment.contains(messageTable[constants[19]])
                && Equipment.contains(constants[8])
                && Equipment.contains(constants[7])
                && Equipment.contains(messageTable[constants[20]]);
    }

    /**
     * Equip each item set that is in the inventory but not yet worn.
     */
    public static void equipGear() {
        if (Inventory.contains(ItemIds.items11980To11988) && !Equipment.contains(ItemIds.items11980To11988)) {
            Inventory.getFirst(ItemIds.items11980To11988).interact(messageTable[constants[38]]);
            Time.sleepTicks(constants[1]);
        }
        if (Inventory.contains(ItemIds.items3853To3867) && !Equipment.contains(ItemIds.items3853To3867)) {
            Inventory.getFirst(ItemIds.items3853To3867).interact(messageTable[constants[39]]);
            Time.sleepTicks(constants[1]);
        }
    }

    /**
     * Check whether all required inventory items are present.
     *
     * @return true if both named items, the listed item id and the inventory item set are present.
     */
    private static boolean isInventoryReady() {
        return Inventory.contains(messageTable[constants[17]])
                && Inventory.contains(constants[8])
                && Inventory.contains(messageTable[constants[18]])
                && Inventory.contains(ItemIds.items2552To2566);
    }

    /**
     * Build the list of bank requirements: adds a request for each listed
     * item that the bank lacks or holds too few of.
     */
    public static void buildRequirements() {
        if (!Bank.contains(primaryItemId)) {
            requirements.add(new Triplet(primaryItemId,
                    constants[1], constants[21]));
        }
        if (!Bank.contains(secondaryItemId)) {
            requirements.add(new Triplet(secondaryItemId,
                    constants[1], constants[22]));
        }
        if (!Bank.contains(constants[8])) {
            requirements.add(new Triplet(constants[8],
                    constants[1], constants[23]));
        }
        if (!Bank.contains(constants[7])) {
            requirements.add(new Triplet(constants[7],
                    constants[1], constants[24]));
        }
        if (!Bank.contains(constants[25])) {
            requirements.add(new Triplet(constants[25],
                    constants[5], constants[13]));
        }
        if (!Bank.contains(constants[26])) {
            requirements.add(new Triplet(constants[26],
                    constants[27], constants[13]));
        }
        if (!Bank.contains(constants[28])) {
            requirements.add(new Triplet(constants[28],
                    constants[29], constants[13]));
        }
        if (!Bank.contains(constants[30])) {
            requirements.add(new Triplet(constants[30],
                    constants[31], constants[13]));
        }

        if (Bank.contains(constants[25])
                && Bank.getFirst(constants[25]).getQuantity() < constants[32]) {
            requirements.add(new Triplet(constants[25],
                    constants[5], constants[13]));
        }
        if (Bank.contains(constants[26])
                && Bank.getFirst(constants[26]).getQuantity() < constants[32]) {
            requirements.add(new Triplet(constants[26],
                    constants[27], constants[13]));
        }
        if (Bank.contains(constants[28])
                && Bank.getFirst(constants[28]).getQuantity() < constants[32]) {
            requirements.add(new Triplet(constants[28],
                    constants[29], constants[13]));
        }
        if (Bank.contains(constants[30])
                && Bank.getFirst(constants[30]).getQuantity() < constants[32]) {
            requirements.add(new Triplet(constants[30],
                    constants[31], constants[13]));
        }

        if (!Bank.contains(item ->
                item.getName().toLowerCase()
                        .contains(messageTable[constants[40]]))) {
            requirements.add(new Triplet(constants[33],
                    constants[6], constants[34]));
        }
        if (!Bank.contains(constants[35])) {
            requirements.add(new Triplet(constants[35],
                    constants[36], constants[37]));
        }
    }

    /**
     * Initialize the numeric constants table.
     */
    private static void initConstants() {
        constants[0] = (52 + 151 - 124 + 77 ^ 51 + 139 - 166 + 116)
                & (20 + 79 - 95 + 123 ^ (0x17 ^ 0x78) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x8D ^ 0xB2 ^ (0x86 ^ 0xBD);
        constants[5] = -(0x7C ^ 0x5D) & (~0x6410 & 0x77B8);
        constants[6] = 0x78 ^ 0x7D;
        constants[7] = -(~0x5939 & 0x5F3D) & (~0x4000 & 0x4FFB);
        constants[8] = ~0x5945 & 0x5FED;
        constants[9] = 0x2A ^ 0x2C;
        constants[10] = 0x60 ^ 0x67;
        constants[11] = 0x91 ^ 0x99;
        constants[12] = 100 + 58 - 139 + 108 ^ (0xE ^ 0x78);
        constants[13] = 0x14 ^ 0x1E;
        constants[14] = 148 + 112 - 158 + 65 ^ 132 + 149 - 199 + 90;
        constants[15] = 46 + 89 - 67 + 68 ^ 36 + 11 - -21 + 64;
        constants[16] = -(~0xB66 & 0x6F67) & (~0xA & 0x7D6E);
        constants[17] = 0x1F ^ 0x12;
        constants[18] = 0x6A ^ 0x13 ^ (0xCB ^ 0xBC);
        constants[19] = 28 + 58 - 4 + 83 ^ 23 + 36 - -57 + 54;
        constants[20] = 0xA0 ^ 0xB0;
        constants[21] = -(~0x68F1 & 0x7AF7) & (~0x400 & 0x36DF);
        constants[22] = ~0x5018 & 0x55FE;
        constants[23] = ~0x21 & 0x6F7F;
        constants[24] = ~0xAB5 & 0x1FFF;
        constants[25] = ~0x990 & 0xBBE;
        constants[26] = ~0x854 & 0xA7F;
        constants[27] = -(~0x2088 & 0x60CB) & (~0x1400 & 0x5FFA);
        constants[28] = -(~0x22 & 0x5DB3) & (~2 & 0x5FBF);
        constants[29] = ~0x2014 & 0x2FB4;
        constants[30] = ~0x3015 & 0x323F;
        constants[31] = ~0x2085 & 0x3FC5;
        constants[32] = ~0x7003 & 0x71F7;
        constants[33] = -(~0x280D & 0x691F) & (~2 & 0x6FDF);
        constants[34] = -(~0x3188 & 0x37DC) & (~0x804 & 0x6FFF);
        constants[35] = ~0x6000 & 0x7F47;
        constants[36] = ~0x364C & 0x37DC;
        constants[37] = ~0x3409 & 0x378D;
        constants[38] = 0xAC ^ 0xBD;
        constants[39] = 0x31 ^ 0x23;
        constants[40] = 0x8B ^ 0xC6 ^ (0xDE ^ 0x80);
        constants[41] = ~0x6280 & 0x67E5;
        constants[42] = -(~0x1C0A & 0x1F5F) & (~0x6080 & 0x67F7);
        constants[43] = 0x7C ^ 0x68;
    }
}
