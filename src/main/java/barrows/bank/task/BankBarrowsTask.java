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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankBarrowsTask implements Task
{
    public static boolean active = false;

    private static int[] ints;

    private static String[] strings;

    public final static int itemIdA;

    public final static int itemIdC;

    public final static int itemIdB;

    public final static WorldPoint npcTile;

    static int reportCount = 0;

    private static final String[] dialogOptions;

    static public WorldPoint idleTile;

    public static List<Triplet> requests = new ArrayList<>();

    static {
        initInts();
        initStrings();
        itemIdB = ints[8];
        itemIdA = ints[7];
        itemIdC = ints[9];
        npcTile = new WorldPoint(ints[24], ints[25], ints[0]);
        dialogOptions = new String[] {
            strings[10], strings[11], strings[12], strings[13], strings[14]
        };
        idleTile = new WorldPoint(
            ints[30], ints[31], ints[4]
        );
    }

    @Override
    public boolean isRepeatable() {
        return (ints[0] & 1) != 0;
    }

    @Override
    public boolean shouldSkip() {
        return DistanceCalc.getVarp(ints[3]) >= ints[4];
    }

    @Override
    public int execute() {
        try {
            runSetup();
        } catch (Exception e) {
            e.printStackTrace();
            return ints[21];
        }
        return ints[21];
    }

    private static boolean hasAllRequiredItems() {
        return Inventory.getCount(ints[7]) > 0 && Inventory.getCount(ints[9]) > 0 && Inventory.getCount(ints[8]) > 0;
    }

    public static void runSetup() {
        // While requests are pending, keep handing them over until the list is empty.
        if (active) {
            AccBuilderBarrows.currentAction = strings[0];
            GrandExchangeFlipper.flipOffers(requests);
            if (requests.size() < ints[1]) {
                System.out.println(strings[1]);
                active = (ints[0] & ints[1]) != 0;
            }
        }

        boolean goToNpc;

        if (!active) {
            // Missing items and away from the target tile: gear up at the nearest bank.
            if ((!hasAllRequiredItems() && (Players.getLocal().getWorldLocation().distanceTo(npcTile) > ints[2])
                )
                && DistanceCalc.getVarp(ints[3]) < ints[4]
            ) {
                BankLocation location = BankLocation.getNearest();
                if (location != null && !location.getArea().contains(
                    Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = strings[2];
                    BankActions.walkToBank(location);
                }

                if (location != null && location.getArea().contains(
                    Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = strings[3];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, ints[6]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > ints[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[2]);
                        }

                        if (Equipment.getAll().size() > ints[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[4]);
                        }

                        if (!DistanceCalc.allInBank(
                            ints[7], ints[8], ints[9], ints[10])
                        ) {
                            collectRequests();
                            System.out.println(strings[4]);
                            active = true;
                            return;
                        } else if (AccBuilderBarrows.unusedFlag) {
                            BankActions.withdrawUntilInInventory(
                                ItemIds.items11980To11988, ints[1]);
                        }

                        if (DistanceCalc.allInBank(
                            ints[7], ints[8], ints[9], ints[10])) {
                            BankActions.withdrawAll(
                                ints[7], ints[8], ints[9], ints[10]);
                        }
                    }
                }
            }

            goToNpc = (hasAllRequiredItems()
                || (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= ints[2])
            )
                && DistanceCalc.getVarp(ints[3]) < ints[4];

            if (goToNpc) {
                AccBuilderBarrows.currentAction = strings[5];

                if (
                    Players.getLocal().getWorldLocation().distanceTo(npcTile) > ints[5]) {
                    reportCount = ints[0];
                    Movement.walkTo(npcTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= ints[5]) {
                    if (reportCount < ints[1]) {
                        ClientState.counter += ints[1];
                        ClientState.report(AccBuilderBarrows.discordId);
                        reportCount += ints[1];
                        ClientState.counter = ints[0];
                        pending = ints[0] != 0;
                    }

                    AccBuilderBarrows.currentAction = strings[6];
                    if (hopCount < ints[1]) {
                        DistanceCalc.closeAndHop();
                        hopCount += ints[1];
                    }
                    DialogHelper.talkToNpc(strings[7], dialogOptions);
                }
            }

            DialogHelper.handleDialog(new String[ints[0]]);
        }
    }

    static boolean pending = false;


    private static void collectRequests() {
        if (!Bank.contains(ints[9])) {
            requests.add(new Triplet(
                ints[9],
                ints[1],
                ints[6]
            ));
        }

        if (!Bank.contains(ints[8])) {
            requests.add(new Triplet(
                ints[8],
                ints[1],
                ints[6]
            ));
        }

        if (!Bank.contains(ints[7])) {
            requests.add(new Triplet(
                ints[7],
                ints[1],
                ints[6]
            ));
        }

        if (!Bank.contains(ints[10])) {
            requests.add(new Triplet(
                ints[10],
                ints[14],
                ints[15]
            ));
        }

        if (!Bank.contains(item -> item.getName()
            .toLowerCase()
            .contains(strings[9]))) {
            requests.add(new Triplet(
                ints[16],
                ints[11],
                ints[17]
            ));
        }

        if (!Bank.contains(ints[18]))
        {
            requests.add(new Triplet(
                ints[18],
                ints[19],
                ints[20]
            ));
        }
    }

    @Override
    public String getName() {
        return strings[8];
    }

    static int hopCount = ints[0];

    private static void initInts() {
        ints = new int[33];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 4;
        ints[3] = 29;
        ints[4] = 2;
        ints[5] = 3;
        ints[6] = 5000;
        ints[7] = ~10240 & 12173;
        ints[8] = 1944;
        ints[9] = ~20544 & 22471;
        ints[10] = 8008;
        ints[11] = 5;
        ints[12] = 6;
        ints[13] = 7;
        ints[14] = 10;
        ints[15] = 2000;
        ints[16] = 11980;
        ints[17] = 25000;
        ints[18] = ~24608 & 32615;
        ints[19] = 40;
        ints[20] = ~6291 & 8191;
        ints[21] = 100;
        ints[22] = 8;
        ints[23] = 9;
        ints[24] = ~21112 & 24319;
        ints[25] = 3214;
        ints[26] = 11;
        ints[27] = 12;
        ints[28] = 13;
        ints[29] = 14;
        ints[30] = 3209;
        ints[31] = 3219;
        ints[32] = 15;
    }

    // Strings are stored encrypted and decoded once at class load.
    private static void initStrings() {
        strings = new String[ints[32]];
        strings[0] = decryptWithDigestKey("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decryptWithDigestKey("",
            "");
        strings[5] = decryptWithDigestKey("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptWithDigestKey("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptWithDigestKey("",
            "");
        strings[12] = decodeXor("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decryptDes("", "");
    }

    private static String decryptWithDigestKey(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            // DES keys are 8 bytes, so the digest is truncated.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), ints[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[0];
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

}
