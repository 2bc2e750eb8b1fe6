package barrows.bank.task;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankActions {
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    // Decoded string constants, filled in by initStrings()
    private static String[] strings;
    public static final WorldPoint southPoint;
    static WorldPoint bankNpcPoint;
    public static final WorldArea faladorWestArea;
    public static final WorldArea eastArea;
    public static final WorldArea westArea;
    public static final WorldArea castleWarsArea;
    public static final WorldArea varrockArea;
    public static final WorldArea northArea;
    public static final WorldArea grandExchangeWalkArea;
    public static final WorldArea grandExchangeArea;
    public static WorldPoint barbarianPoint;
    public static WorldPoint faladorPoint;

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    public static void withdrawUntilInInventory(final int[] itemIds, final int amount) {
        int index = BankActions.constants[2];
        while (lessThan(index, itemIds.length)) {
            Bank.withdraw(itemIds[index], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(BankActions.constants[1]);
            "".length();
            final int[] currentId = new int[BankActions.constants[1]];
            currentId[BankActions.constants[2]] = itemIds[index];
            if (!isNonZero(Inventory.contains(currentId) ? 1 : 0)) {
                ++index;
                "".length();
                if (-" ".length() >= ((0x26 ^ 0x14 ^ (0x5C ^ 0x22)) & (0x1A ^ 0x71 ^ (0x3B ^ 0x1C) ^ -" ".length()))) {
                    return;
                }
                continue;
            }
            else {
                "".length();
                if (" ".length() > (0x9A ^ 0x9E)) {
                    return;
                }
                break;
            }
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    // Base64-decodes the text and XORs it with the repeated key
    private static String decodeXor(final String encoded, final String derivativeKey) {
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = derivativeKey.toCharArray();
        int keyIndex = BankActions.constants[2];
        final char[] decodedChars = decoded.toCharArray();
        final int length = decodedChars.length;
        int i = BankActions.constants[2];
        while (lessThan(i, length)) {
            final char c = decodedChars[i];
            builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            ++keyIndex;
            ++i;
            "".length();
            if (" ".length() < " ".length()) {
                return null;
            }
        }
        return String.valueOf(builder);
    }

    public static void openNearestBank() {
        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BankActions.bankNpcPoint), BankActions.constants[28])) {
            final String[] npcNames = new String[BankActions.constants[1]];
            npcNames[BankActions.constants[2]] = BankActions.strings[BankActions.constants[27]];
            NPCs.getNearest(npcNames).interact(BankActions.strings[BankActions.constants[29]]);
            Time.sleepUntil(() -> Bank.isOpen(), BankActions.constants[30]);
            "".length();
        }
        if (isZero(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !isNonZero(BankActions.grandExchangeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(BankActions.castleWarsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(BankActions.northArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BankActions.barbarianPoint), BankActions.constants[11])) {
                if (isZero(BankActions.grandExchangeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(BankActions.bankNpcPoint), BankActions.constants[28])) {
                    final TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), BankActions.strings[BankActions.constants[34]]);
                    if (isNotNull(bankObject)) {
                        bankObject.interact(BankActions.strings[BankActions.constants[35]]);
                        Time.sleepTicks(BankActions.constants[15]);
                        "".length();
                        Time.sleepUntil(() -> Bank.isOpen(), BankActions.constants[30]);
                        "".length();
                    }
                }
            }
            else {
                final TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), BankActions.strings[BankActions.constants[31]]);
                if (isNotNull(bankObject)) {
                    if (isNonZero(bankObject.hasAction(BankActions.strings[BankActions.constants[23]]) ? 1 : 0)) {
                        bankObject.interact(BankActions.strings[BankActions.constants[22]]);
                        Time.sleepTicks(BankActions.constants[15]);
                        "".length();
                        Time.sleepUntil(() -> Bank.isOpen(), BankActions.constants[30]);
                        "".length();
                    }
                    if (isNonZero(bankObject.hasAction(BankActions.strings[BankActions.constants[32]]) ? 1 : 0)) {
                        bankObject.interact(BankActions.strings[BankActions.constants[33]]);
                        Time.sleepTicks(BankActions.constants[15]);
                        "".length();
                        Time.sleepUntil(() -> Bank.isOpen(), BankActions.constants[30]);
                        "".length();
                    }
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            GrandExchange.openBank();
            Time.sleepTicks(BankActions.constants[15]);
            "".length();
            Time.sleepUntil(() -> Bank.isOpen(), BankActions.constants[30]);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    public static void withdrawNoted(final int itemId, final int amount) {
        Bank.withdraw(itemId, amount, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(BankActions.constants[1]);
        "".length();
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    public static void walkToBank(final BankLocation bankLocation) {
        if (isEqual(Vars.getBit(BankActions.constants[0]), BankActions.constants[1]) && isNonZero(Dialog.isOpen() ? 1 : 0)) {
            final String[] options = new String[BankActions.constants[1]];
            options[BankActions.constants[2]] = BankActions.strings[BankActions.constants[2]];
            DialogHelper.handleDialog(options);
        }
        final WorldPoint firstItemSpot = new WorldPoint(BankActions.constants[3], BankActions.constants[4], BankActions.constants[2]);
        final WorldPoint firstItemCenter = new WorldPoint(BankActions.constants[5], BankActions.constants[6], BankActions.constants[2]);
        final WorldArea firstItemArea = new WorldArea(BankActions.constants[7], BankActions.constants[8], BankActions.constants[9], BankActions.constants[10], BankActions.constants[2]);
        if ((!isZero(Players.getLocal().getWorldLocation().equals(firstItemSpot) ? 1 : 0) || !greaterThan(Players.getLocal().getWorldLocation().distanceTo(firstItemCenter), BankActions.constants[11]) || isNonZero(firstItemArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) && isNonZero(Inventory.contains(item -> item.getName().contains(BankActions.strings[BankActions.constants[39]])) ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), BankActions.constants[12])) {
            Inventory.getFirst(item -> item.getName().contains(BankActions.strings[BankActions.constants[38]])).interact(BankActions.strings[BankActions.constants[1]]);
            Time.sleepTicks(BankActions.constants[13]);
            "".length();
        }
        if (isNonZero(Inventory.contains(ItemIds.items11980To11988) ? 1 : 0) && isZero(Equipment.contains(ItemIds.items11980To11988) ? 1 : 0)) {
            Inventory.getFirst(ItemIds.items11980To11988).interact(BankActions.strings[BankActions.constants[14]]);
            Time.sleepTicks(BankActions.constants[14]);
            "".length();
        }
        if (isNonZero(Inventory.contains(ItemIds.items3853To3867) ? 1 : 0) && isZero(Equipment.contains(ItemIds.items3853To3867) ? 1 : 0)) {
            Inventory.getFirst(ItemIds.items3853To3867).interact(BankActions.strings[BankActions.constants[15]]);
            Time.sleepTicks(BankActions.constants[14]);
            "".length();
        }
        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(BankActions.southPoint), BankActions.constants[11]) && !isNonZero(BankActions.eastArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(BankActions.faladorPoint), BankActions.constants[16]) && isZero(BankActions.westArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !isNonZero(BankActions.varrockArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isNonZero(BankActions.faladorWestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
                    "".length();
                    Time.sleepTicks(BankActions.constants[14]);
                    "".length();
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return;
                    }
                }
                else if (isNonZero(BankActions.grandExchangeWalkArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Movement.walkTo(GrandExchangeFlipper.bankTile);
                    "".length();
                    Time.sleepTicks(BankActions.constants[14]);
                    "".length();
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
                else {
                    final WorldArea secondItemArea = new WorldArea(BankActions.constants[17], BankActions.constants[18], BankActions.constants[13], BankActions.constants[19], BankActions.constants[2]);
                    final WorldArea secondItemAltArea = new WorldArea(BankActions.constants[20], BankActions.constants[21], BankActions.constants[22], BankActions.constants[23], BankActions.constants[2]);
                    if ((!isZero(secondItemArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(secondItemAltArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) && isNonZero(Inventory.contains(item -> item.getName().contains(BankActions.strings[BankActions.constants[37]])) ? 1 : 0)) {
                        Inventory.getFirst(item -> item.getName().contains(BankActions.strings[BankActions.constants[36]])).interact(BankActions.strings[BankActions.constants[24]]);
                        Time.sleepTicks(BankActions.constants[24]);
                        "".length();
                    }
                    if (isNonZero(new WorldArea(BankActions.constants[25], BankActions.constants[26], BankActions.constants[27], BankActions.constants[13], BankActions.constants[2]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        final TileObject nearbyObject = TileObjects.getNearest(BankActions.strings[BankActions.constants[19]]);
                        if (isNotNull(nearbyObject)) {
                            nearbyObject.interact(BankActions.strings[BankActions.constants[13]]);
                            Time.sleepTicks(BankActions.constants[24]);
                            "".length();
                        }
                    }
                    Movement.walkTo(bankLocation);
                    "".length();
                    Time.sleepTicks(BankActions.constants[14]);
                    "".length();
                }
            }
            else {
                Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
                "".length();
                Time.sleepTicks(BankActions.constants[14]);
                "".length();
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
        }
        else {
            Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
            "".length();
            Time.sleepTicks(BankActions.constants[14]);
            "".length();
            "".length();
            if (((0x7D ^ 0x71) & ~(0xB5 ^ 0xB9)) != 0x0) {
                return;
            }
        }
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    // Base64-decodes the text and decrypts it with a key hashed from the second argument
    private static String decryptWithDigestKey(final String encoded, final String derivativeKey) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(derivativeKey.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(BankActions.constants[14], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void withdrawIfPresent(final int itemId, final int amount) {
        final int[] missingCheck = new int[BankActions.constants[1]];
        missingCheck[BankActions.constants[2]] = itemId;
        if (isZero(Bank.contains(missingCheck) ? 1 : 0)) {
            System.out.println(new StringBuilder().insert("".length(), itemId).append("").toString());
        }
        final int[] presentCheck = new int[BankActions.constants[1]];
        presentCheck[BankActions.constants[2]] = itemId;
        if (isNonZero(Bank.contains(presentCheck) ? 1 : 0)) {
            Bank.withdraw(itemId, amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(BankActions.constants[1]);
            "".length();
        }
    }

    private static void initConstants() {
        BankActions.constants = new int[74];
        BankActions.constants[0] = ~0x5637 & 0x5eb7;
        BankActions.constants[1] = " ".length();
        BankActions.constants[2] = (0xd ^ 0) & ~(0xae ^ 0xa3);
        BankActions.constants[3] = ~0x240b & 0x2d9f;
        BankActions.constants[4] = ~0x2e02 & 0x3f7b;
        BankActions.constants[5] = ~0x2473 & 0x2ffb;
        BankActions.constants[6] = ~0x4840 & 0x5ecd;
        BankActions.constants[7] = -(~0x304 & 0x7386) & (~0x400 & 0x7ffd);
        BankActions.constants[8] = -(~0x1640 & 0x5e6d) & (~0x2010 & 0x7ebc);
        BankActions.constants[9] = 76 + 167 - 160 + 106 ^ 31 + 158 - 55 + 32;
        BankActions.constants[10] = 0x5a ^ 0x46;
        BankActions.constants[11] = 7 + 27 - -10 + 101 ^ 10 + 104 - 81 + 100;
        BankActions.constants[12] = -" ".length();
        BankActions.constants[13] = 0x4b ^ 0x4d;
        BankActions.constants[14] = "  ".length();
        BankActions.constants[15] = "   ".length();
        BankActions.constants[16] = 94 + 53 - 48 + 75 ^ 47 + 27 - 25 + 85;
        BankActions.constants[17] = -(~0x4a80 & 0x6ecf) & (~0x5080 & 0x7efe);
        BankActions.constants[18] = -(~0x140 & 0x7373) & (~0x85 & 0x7ff7);
        BankActions.constants[19] = 76 + 77 - 45 + 46 ^ 158 + 92 - 184 + 93;
        BankActions.constants[20] = ~0x50a8 & 0x5aac;
        BankActions.constants[21] = -(~0x6098 & 0x709a) & (~0x6482 & 0x7faf);
        BankActions.constants[22] = 0x7b ^ 0x70;
        BankActions.constants[23] = 0x57 ^ 0xb ^ (0xf4 ^ 0xa2);
        BankActions.constants[24] = 3 ^ 7;
        BankActions.constants[25] = ~0x63b0 & 0x6fff;
        BankActions.constants[26] = ~0x6028 & 0x6f79;
        BankActions.constants[27] = 0xb2 ^ 0xb5;
        BankActions.constants[28] = 0x30 ^ 4 ^ (0x34 ^ 0x1e);
        BankActions.constants[29] = 0x56 ^ 0x5e;
        BankActions.constants[30] = ~0x305a & 0x3ffa;
        BankActions.constants[31] = 0x94 ^ 0x9d;
        BankActions.constants[32] = 0x83 ^ 0x8f;
        BankActions.constants[33] = 0x77 ^ 0x7a;
        BankActions.constants[34] = 0xa ^ 4;
        BankActions.constants[35] = 0x40 ^ 0x4f;
        BankActions.constants[36] = 0x44 ^ 0x3d ^ (0x40 ^ 0x29);
        BankActions.constants[37] = 0x6c ^ 0x28 ^ (0x55 ^ 0);
        BankActions.constants[38] = 0x66 ^ 0x13 ^ (0x2d ^ 0x4a);
        BankActions.constants[39] = 0x33 ^ 0x20;
        BankActions.constants[40] = ~0x7380 & 0x7fc7;
        BankActions.constants[41] = -(~0x810 & 0x7a7d) & (~2 & 0x7fff);
        BankActions.constants[42] = 0x5b ^ 0x35 ^ (0x4c ^ 0xb);
        BankActions.constants[43] = 0x58 ^ 0x7f;
        BankActions.constants[44] = ~0x259 & 0xedd;
        BankActions.constants[45] = -(~0x4924 & 0x5bf7) & (~0x4008 & 0x5fff);
        BankActions.constants[46] = ~0x64a0 & 0x6ffb;
        BankActions.constants[47] = ~0x7214 & 0x7e9e;
        BankActions.constants[48] = 0xdd ^ 0xb4;
        BankActions.constants[49] = ~0x5100 & 0x5d7c;
        BankActions.constants[50] = ~0x5091 & 0x5db7;
        BankActions.constants[51] = 0x2f ^ 8 ^ (0x39 ^ 0x3d);
        BankActions.constants[52] = 0x6c ^ 0x56;
        BankActions.constants[53] = -(~0x994 & 0x7b95) & (~0x40 & 0x7e75);
        BankActions.constants[54] = -(~0x310 & 0x739d) & (~0x140 & 0x7fef);
        BankActions.constants[55] = -(0x63 ^ 0x21) & (~0x2120 & 0x2f7f);
        BankActions.constants[56] = -(~0x4810 & 0x7a36) & (~0x80 & 0x3fff);
        BankActions.constants[57] = 0xe3 ^ 0xbf;
        BankActions.constants[58] = 0x7d ^ 0x58;
        BankActions.constants[59] = -(~0x240a & 0x65cb) & (~0x2000 & 0x6dfa);
        BankActions.constants[60] = ~0x1006 & 0x1d77;
        BankActions.constants[61] = 0xf6 ^ 0xc7;
        BankActions.constants[62] = 0xe5 ^ 0xa1;
        BankActions.constants[63] = -(~0x414 & 0x64b6) & (~0x900 & 0x6fff);
        BankActions.constants[64] = ~0x4019 & 0x4f79;
        BankActions.constants[65] = ~0x2200 & 0x2eed;
        BankActions.constants[66] = 0x85 ^ 0xa8;
        BankActions.constants[67] = 0x14 ^ 0x30;
        BankActions.constants[68] = ~0x1440 & 0x1fdf;
        BankActions.constants[69] = -(~0x421e & 0x721f) & (~0x10 & 0x3cba);
        BankActions.constants[70] = ~0x2944 & 0x2ffe;
        BankActions.constants[71] = ~0x6040 & 0x6dc9;
        BankActions.constants[72] = ~0x7008 & 0x7bec;
        BankActions.constants[73] = ~0x4482 & 0x57ef;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static void initStrings() {
        BankActions.strings = new String[BankActions.constants[11]];
        BankActions.strings[BankActions.constants[2]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[1]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[14]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[15]] = decodeXor("", "");
        BankActions.strings[BankActions.constants[24]] = decodeXor("", "");
        BankActions.strings[BankActions.constants[19]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[13]] = decodeXor("", "");
        BankActions.strings[BankActions.constants[27]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[29]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[31]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[23]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[22]] = decodeXor("", "");
        BankActions.strings[BankActions.constants[32]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[33]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[34]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[35]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[36]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[37]] = decryptDes("", "");
        BankActions.strings[BankActions.constants[38]] = decryptWithDigestKey("", "");
        BankActions.strings[BankActions.constants[39]] = decryptDes("", "");
    }

    public static void withdrawAll(final int... itemIds) {
        int index = BankActions.constants[2];
        while (lessThan(index, itemIds.length)) {
            Bank.withdraw(itemIds[index], BankActions.constants[1], Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(BankActions.constants[1]);
            "".length();
            ++index;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    // Base64-decodes the text and decrypts it with DES, keyed from a hash of the second argument
    private static String decryptDes(final String encoded, final String derivativeKey) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(derivativeKey.getBytes(StandardCharsets.UTF_8)), BankActions.constants[29]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(BankActions.constants[14], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void withdrawAllOfQuantity(final int[] itemIds, final int amount) {
        int index = BankActions.constants[2];
        while (lessThan(index, itemIds.length)) {
            Bank.withdraw(itemIds[index], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(BankActions.constants[1]);
            "".length();
            ++index;
            "".length();
            if ("  ".length() <= 0) {
                return;
            }
        }
    }

    static {
        initConstants();
        initStrings();
        grandExchangeArea = new WorldArea(BankActions.constants[40], BankActions.constants[41], BankActions.constants[42], BankActions.constants[43], BankActions.constants[2]);
        southPoint = new WorldPoint(BankActions.constants[44], BankActions.constants[45], BankActions.constants[2]);
        westArea = new WorldArea(BankActions.constants[46], BankActions.constants[47], BankActions.constants[48], BankActions.constants[48], BankActions.constants[2]);
        eastArea = new WorldArea(BankActions.constants[49], BankActions.constants[50], BankActions.constants[51], BankActions.constants[52], BankActions.constants[2]);
        castleWarsArea = new WorldArea(BankActions.constants[53], BankActions.constants[54], BankActions.constants[38], BankActions.constants[11], BankActions.constants[2]);
        varrockArea = new WorldArea(BankActions.constants[55], BankActions.constants[56], BankActions.constants[57], BankActions.constants[58], BankActions.constants[2]);
        grandExchangeWalkArea = new WorldArea(BankActions.constants[59], BankActions.constants[60], BankActions.constants[61], BankActions.constants[62], BankActions.constants[2]);
        northArea = new WorldArea(BankActions.constants[63], BankActions.constants[64], BankActions.constants[35], BankActions.constants[36], BankActions.constants[2]);
        faladorWestArea = new WorldArea(BankActions.constants[7], BankActions.constants[65], BankActions.constants[66], BankActions.constants[67], BankActions.constants[2]);
        BankActions.faladorPoint = new WorldPoint(BankActions.constants[68], BankActions.constants[69], BankActions.constants[2]);
        BankActions.barbarianPoint = new WorldPoint(BankActions.constants[70], BankActions.constants[71], BankActions.constants[2]);
        BankActions.bankNpcPoint = new WorldPoint(BankActions.constants[72], BankActions.constants[73], BankActions.constants[1]);
    }
}
