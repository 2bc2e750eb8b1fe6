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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineQuestBot implements Task {
    public static List<Triplet> missingItems = new ArrayList<>();
    public static WorldPoint startPoint = new WorldPoint(3085, 3251, 0);
    public static WorldPoint doorPoint = new WorldPoint(3036, 3294, 0);
    public static WorldPoint chestPoint = new WorldPoint(3148, 3347, 0);
    public static WorldPoint altarPoint = new WorldPoint(3091, 3265, 0);
    public static boolean buyingSupplies = false;
    static boolean stepDone = false;
    static int reportCount = 0;

    private static String[] stringTable;
    private static int[] intTable;

    static {
        initIntTable();
        initStringTable();
    }

    private static String[] dialogOptions;

    static{
        dialogOptions = new String[intTable[4]];
        dialogOptions[intTable[1]] = stringTable[intTable[96]];
        dialogOptions[intTable[0]] = stringTable[intTable[97]];
        dialogOptions[intTable[3]] = stringTable[intTable[98]];
        dialogOptions[intTable[9]] = stringTable[intTable[99]];
    }

    @Override
    public boolean isRepeatable() {
        return intTable[1] != 0;
    }

    @SuppressWarnings("unused")
    private static WorldPoint cachedPoint = null;
    private static int compareDoubles(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }


    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }



    public static void runTask() {
        if (isNonZero(buyingSupplies ? 1 : 0)) {
            GrandExchangeFlipper.flipOffers(missingItems);
            if (isLess(missingItems.size(), intTable[0])) {
                System.out.println(stringTable[intTable[1]]);
                buyingSupplies = (intTable[1] != 0);
            }
        }

        if (!isZero(buyingSupplies ? 1 : 0)) {
            return;
        }
        if (isZero(hasRequiredItems() ? 1 : 0)
                && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
            BankLocation nearest = BankLocation.getNearest();
            if (isNotNull(nearest)
                    && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.currentAction = stringTable[intTable[0]];
                BankActions.walkToBank(nearest);
            }
            if (isNotNull(nearest)
                    && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankActions.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(), intTable[2]);
                }
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = stringTable[intTable[3]];
                    if (isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(intTable[4]);
                    }
                    if (isPositive(Equipment.getAll().size())) {
                        Bank.depositEquipment();
                        Time.sleepTicks(intTable[3]);
                    }

                    // make sure the bank holds every item the quest needs
                    if (isZero(DistanceCalc.allInBank(new int[] { intTable[6], intTable[7], intTable[8],
                            intTable[10], intTable[11], intTable[13] }) ? 1 : 0)) {
                        recordMissingItems();
                        System.out.println(stringTable[intTable[9]]);
                        buyingSupplies = (intTable[0] != 0);
                        return;
                    }

                    if (isNonZero(DistanceCalc.allInBank(new int[] { intTable[6], intTable[7], intTable[8],
                            intTable[10], intTable[11], intTable[13] }) ? 1 : 0)) {
                        BankActions.withdrawAll(new int[] { intTable[8], intTable[10] });
                        BankActions.withdrawIfPresent(intTable[6], intTable[14]);
                        BankActions.withdrawIfPresent(intTable[7], intTable[14]);
                        BankActions.withdrawIfPresent(intTable[15], intTable[14]);
                        BankActions.withdrawUntilInInventory(ItemIds.items11980To11988, intTable[0]);
                        BankActions.withdrawIfPresent(intTable[11], intTable[4]);
                        BankActions.withdrawIfPresent(intTable[13], intTable[16]);
                    }
                }
            }
        }

        // use a run energy item when run energy is low
        if (isNonZero(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0)
                && isLess(Movement.getRunEnergy(), intTable[17])) {
            Inventory.getFirst(ItemIds.items12625To12631).interact(stringTable[intTable[4]]);
            Time.sleepTicks(intTable[0]);
        }

        if (isNonZero(hasRequiredItems() ? 1 : 0)
                && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), intTable[4])) {
                if (isNonZero(Inventory.contains(ItemIds.items11980To11988) ? 1 : 0)
                        && isZero(Equipment.contains(ItemIds.items11980To11988) ? 1 : 0)) {
                    Inventory.getFirst(ItemIds.items11980To11988).interact(stringTable[intTable[12]]);
                }
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                AccBuilderBarrows.currentAction = stringTable[intTable[5]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(intTable[0]);
            }

            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), intTable[4])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[18]];
                reportCount = intTable[1];
                if (isZero(Dialog.isOpen() ? 1 : 0)) {
                    TileObjects.getNearest(new String[] { stringTable[intTable[16]] }).interact(stringTable[intTable[19]]);
                    Time.sleepTicks(intTable[3]);
                }
                DialogHelper.handleDialog(dialogOptions);
            }
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[12])) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intTable[4])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[14]];
                Movement.walkTo(doorPoint);
                Time.sleepTicks(intTable[0]);
                if (isNonZero(Players.getLocal().getWorldLocation()
                        .equals(new WorldPoint(intTable[20], intTable[21], intTable[1])) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = stringTable[intTable[22]];
                    DistanceCalc.walkToTile(new WorldPoint(intTable[23], intTable[24], intTable[1]));
                    Time.sleepTicks(intTable[5]);
                }
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intTable[4])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[25]];
                DialogHelper.talkToNpcOrContinue(stringTable[intTable[26]], dialogOptions, true);
            }
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[14])) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestPoint), intTable[4])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[27]];
                Movement.walkTo(chestPoint);
                Time.sleepTicks(intTable[0]);
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(chestPoint), intTable[4])) {
                if (isNonZero(Inventory.contains(new int[] { intTable[8] }) ? 1 : 0)) {
                    Inventory.getFirst(new int[] { intTable[8] }).useOn(TileObjects.getNearest(new String[] { stringTable[intTable[28]] }));
                    Time.sleepTicks(intTable[3]);
                }
            }
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[28])) {
            if (isNonZero(Inventory.contains(new int[] { intTable[10] }) ? 1 : 0)) {
                Inventory.getFirst(new int[] { intTable[10] }).interact(stringTable[intTable[29]]);
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(chestPoint), intTable[4])) {
                TileObjects.getNearest(new String[] { stringTable[intTable[30]] }).interact(stringTable[intTable[31]]);
                Time.sleepTicks(intTable[9]);
            }
            // away from the local point, go on only while the object is there
            if (!isGreater(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(intTable[32], intTable[33])),
                    intTable[34])
                    || isNotNull(TileObjects.getNearest(new String[] { stringTable[intTable[35]] }))) {
                if (isNotNull(TileObjects.getNearest(new String[] { stringTable[intTable[36]] }))) {
                    if (isGreater(Players.getLocal().getLocalLocation().getY(), intTable[37]) && isLessOrEqual(
                            Players.getLocal().getWorldLocation()
                                    .distanceTo(TileObjects.getNearest(new String[] { stringTable[intTable[38]] }).getWorldLocation()),
                            intTable[14])
                            && isNull(NPCs.getNearest(new String[] { stringTable[intTable[39]] }))) {
                        AccBuilderBarrows.currentAction = stringTable[intTable[40]];
                        TileObjects.getNearest(new String[] { stringTable[intTable[41]] }).interact(stringTable[intTable[42]]);
                        Time.sleepTicks(intTable[14]);
                    }
                    if (isNull(NPCs.getNearest(new String[] { stringTable[intTable[43]] }))
                            && isZero(Dialog.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = stringTable[intTable[44]];
                        TileObjects.getNearest(new String[] { stringTable[intTable[45]] }).interact(stringTable[intTable[46]]);
                        Time.sleepTicks(intTable[12]);
                        DialogHelper.handleDialog(dialogOptions);
                    }
                    DialogHelper.handleDialog(dialogOptions);
                }
            }
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[36])) {
            AccBuilderBarrows.currentAction = stringTable[intTable[47]];
            DialogHelper.talkToNpc(stringTable[intTable[48]], dialogOptions);
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[42])) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(chestPoint), intTable[4])) {
                if (isNull(NPCs.getNearest(new String[] { stringTable[intTable[49]] }))) {
                    if (isZero(Equipment.contains(new String[] { stringTable[intTable[50]] }) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(new String[] { stringTable[intTable[51]] }) ? 1 : 0)) {
                            Inventory.getFirst(new String[] { stringTable[intTable[52]] }).interact(stringTable[intTable[53]]);
                        }
                    }
                    AccBuilderBarrows.currentAction = stringTable[intTable[54]];
                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(intTable[0]);
                }
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(chestPoint), intTable[4])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[55]];
                if (isNotNull(TileObjects.getNearest(new String[] { stringTable[intTable[56]] }))) {
                    TileObjects.getNearest(new String[] { stringTable[intTable[57]] }).interact(stringTable[intTable[58]]);
                    Time.sleepTicks(intTable[9]);
                }
            }
            if (isGreater(Players.getLocal().getLocalLocation().getY(), intTable[37])) {
                if (isGreater(
                        Players.getLocal().getWorldLocation()
                                .distanceTo(TileObjects.getNearest(new String[] { stringTable[intTable[59]] }).getWorldLocation()),
                        intTable[18])) {
                    AccBuilderBarrows.currentAction = stringTable[intTable[60]];
                    TileObjects.getNearest(new String[] { stringTable[intTable[61]] }).interact(stringTable[intTable[62]]);
                    Time.sleepTicks(intTable[14]);
                }
            }
            if (isNull(Players.getLocal().getInteracting()) && isZero(Dialog.isOpen() ? 1 : 0)) {
                if (isZero(Equipment.contains(new String[] { stringTable[intTable[63]] }) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(new String[] { stringTable[intTable[64]] }) ? 1 : 0)) {
                        Inventory.getFirst(new String[] { stringTable[intTable[65]] }).interact(stringTable[intTable[66]]);
                    }
                }
                if (isNonZero(Inventory.contains(new int[] { intTable[10] }) ? 1 : 0)) {
                    if (isZero(Equipment.contains(new int[] { intTable[10] }) ? 1 : 0)) {
                        Inventory.getFirst(new int[] { intTable[10] }).interact(stringTable[intTable[34]]);
                    }
                }
                NPCs.getNearest(new String[] { stringTable[intTable[67]] }).interact(stringTable[intTable[68]]);
                Time.sleepTicks(intTable[0]);
            }
            if (isNegative(compareDoubles(DistanceCalc.hitpointsPercent(), 60.0))) {
                if (isNonZero(Inventory.contains(new int[] { intTable[13] }) ? 1 : 0)) {
                    Inventory.getFirst(new int[] { intTable[13] }).interact(stringTable[intTable[69]]);
                    Time.sleepTicks(intTable[0]);
                }
            }
            DialogHelper.handleDialog(dialogOptions);
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[47])) {
            if (isZero(Inventory.contains(new String[] { stringTable[intTable[70]] }) ? 1 : 0)) {
                AccBuilderBarrows.currentAction = stringTable[intTable[71]];
                TileObjects.getNearest(new String[] { stringTable[intTable[72]] }).interact(stringTable[intTable[73]]);
                Time.sleepTicks(intTable[4]);
            }
            if (isNonZero(Inventory.contains(new String[] { stringTable[intTable[74]] }) ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intTable[4])) {
                    AccBuilderBarrows.currentAction = stringTable[intTable[75]];
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(intTable[0]);
                    if (isNonZero(Players.getLocal().getWorldLocation()
                            .equals(new WorldPoint(intTable[20], intTable[21], intTable[1])) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = stringTable[intTable[76]];
                        DistanceCalc.walkToTile(new WorldPoint(intTable[23], intTable[24], intTable[1]));
                        Time.sleepTicks(intTable[5]);
                    }
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intTable[4])) {
                    AccBuilderBarrows.currentAction = stringTable[intTable[77]];
                    DialogHelper.talkToNpcOrContinue(stringTable[intTable[78]], dialogOptions, true);
                }
            }
        }

        if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[52])) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(altarPoint), intTable[9])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[79]];
                Movement.walkTo(altarPoint);
                Time.sleepTicks(intTable[0]);
            }
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(altarPoint), intTable[9])) {
                AccBuilderBarrows.currentAction = stringTable[intTable[80]];
                if (isLess(reportCount, intTable[0])) {
                    ClientState.counter += intTable[0];
                    ClientState.report(AccBuilderBarrows.discordId);
                    reportCount += intTable[0];
                    ClientState.counter = intTable[1];
                    stepDone = (intTable[1] != 0);
                }
                DialogHelper.talkToNpc(stringTable[intTable[17]], dialogOptions);
            }
        }
    }

    @Override
    public boolean shouldSkip() {
        return isGreaterOrEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intTable[57]);
    }

    @Override
    public String getName() {
        return stringTable[intTable[86]];
    }

    private static void recordMissingItems() {
        if (isZero(Bank.contains(new int[] { intTable[8] }) ? 1 : 0)) {
            missingItems.add(new Triplet(intTable[8], intTable[0], intTable[81]));
        }
        if (isZero(Bank.contains(new int[] { intTable[10] }) ? 1 : 0)) {
            missingItems.add(new Triplet(intTable[10], intTable[0], intTable[81]));
        }
        if (isZero(Bank.contains(new int[] { intTable[13] }) ? 1 : 0)) {
            missingItems.add(new Triplet(intTable[13], intTable[50], intTable[82]));
        }
        if (isZero(Bank.contains(new int[] { intTable[11] }) ? 1 : 0)) {
            missingItems.add(new Triplet(intTable[11], intTable[12], PackedValues.staminaPotionPrice));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[87]])) ? 1 : 0)) {
            missingItems.add(new Triplet(intTable[83], intTable[12], intTable[84]));
        }
        if (!isNonZero(Bank.contains(new int[] { intTable[7] }) ? 1 : 0)
                || (isNonZero(Bank.contains(new int[] { intTable[7] }) ? 1 : 0) && isLess(
                        Bank.getFirst(new int[] { intTable[7] }).getQuantity(), intTable[12]))) {
            missingItems.add(new Triplet(intTable[7], intTable[28], intTable[82]));
        }
        if (isZero(Bank.contains(new int[] { intTable[6] }) ? 1 : 0)) {
            missingItems.add(new Triplet(intTable[6], intTable[57], intTable[82]));
        }
    }

    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(new int[] { intTable[6] }))
                && isPositive(Inventory.getCount(new int[] { intTable[8] }))
                && (!isNonPositive(Inventory.getCount(new int[] { intTable[10] }))
                        || !isZero(Equipment.contains(new int[] { intTable[10] }) ? 1 : 0))
                && isPositive(Inventory.getCount(new int[] { intTable[13] }));
    }

    @Override
    public int execute() {
        try {
            runTask();
        } catch (Exception e) {
            return intTable[85];
        }
        return intTable[85];
    }

    private static String decodeXor(String str, String key) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keys = key.toCharArray();
        int idx = intTable[1];
        for (char c : str.toCharArray()) {
            result.append((char) (c ^ keys[idx % keys.length]));
            idx++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String str, String key) {
        String tmp = null;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, intTable[16]);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }

    private static String decryptWithDigestKey(String str, String key) {
        String tmp = null;
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(digestOfPassword, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }






    private static void initStringTable() {
        stringTable = new String[intTable[100]];
        stringTable[intTable[1]] = decodeXor(
                "",
                "");
        stringTable[intTable[0]] = decodeXor(
                "",
                "");
        stringTable[intTable[3]] = decryptDes(
                "",
                "");
        stringTable[intTable[9]] = decryptDes(
                "",
                "");
        stringTable[intTable[4]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[12]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[5]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[18]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[16]] = decodeXor(
                "",
                "");
        stringTable[intTable[19]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[14]] = decodeXor(
                "",
                "");
        stringTable[intTable[22]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[25]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[26]] = decryptDes(
                "",
                "");
        stringTable[intTable[27]] = decodeXor(
                "",
                "");
        stringTable[intTable[28]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[29]] = decryptDes(
                "",
                "");
        stringTable[intTable[30]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[31]] = decodeXor(
                "",
                "");
        stringTable[intTable[35]] = decodeXor(
                "",
                "");
        stringTable[intTable[36]] = decodeXor(
                "",
                "");
        stringTable[intTable[38]] = decryptDes(
                "",
                "");
        stringTable[intTable[39]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[40]] = decryptDes(
                "",
                "");
        stringTable[intTable[41]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[42]] = decryptDes(
                "",
                "");
        stringTable[intTable[43]] = decryptDes(
                "",
                "");
        stringTable[intTable[44]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[45]] = decodeXor(
                "",
                "");
        stringTable[intTable[46]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[47]] = decryptDes(
                "",
                "");
        stringTable[intTable[48]] = decryptDes(
                "",
                "");
        stringTable[intTable[49]] = decodeXor(
                "",
                "");
        stringTable[intTable[50]] = decryptDes(
                "",
                "");
        stringTable[intTable[51]] = decodeXor(
                "",
                "");
        stringTable[intTable[52]] = decryptDes(
                "",
                "");
        stringTable[intTable[53]] = decryptDes(
                "",
                "");
        stringTable[intTable[54]] = decryptDes(
                "",
                "");
        stringTable[intTable[55]] = decodeXor(
                "",
                "");
        stringTable[intTable[56]] = decodeXor(
                "",
                "");
        stringTable[intTable[57]] = decodeXor(
                "",
                "");
        stringTable[intTable[58]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[59]] = decryptDes(
                "",
                "");
        stringTable[intTable[60]] = decodeXor(
                "",
                "");
        stringTable[intTable[61]] = decodeXor(
                "",
                "");
        stringTable[intTable[62]] = decodeXor(
                "",
                "");
        stringTable[intTable[63]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[64]] = decodeXor(
                "",
                "");
        stringTable[intTable[65]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[66]] = decryptDes(
                "",
                "");
        stringTable[intTable[34]] = decryptDes(
                "",
                "");
        stringTable[intTable[67]] = decodeXor(
                "",
                "");
        stringTable[intTable[68]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[69]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[70]] = decodeXor(
                "",
                "");
        stringTable[intTable[71]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[72]] = decodeXor(
                "",
                "");
        stringTable[intTable[73]] = decodeXor(
                "",
                "");
        stringTable[intTable[74]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[75]] = decodeXor(
                "",
                "");
        stringTable[intTable[76]] = decryptDes(
                "",
                "");
        stringTable[intTable[77]] = decodeXor(
                "",
                "");
        stringTable[intTable[78]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[79]] = decodeXor(
                "",
                "");
        stringTable[intTable[80]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[17]] = decodeXor(
                "",
                "");
        stringTable[intTable[86]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[87]] = decryptDes(
                "",
                "");
        stringTable[intTable[96]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[97]] = decodeXor(
                "",
                "");
        stringTable[intTable[98]] = decryptWithDigestKey(
                "",
                "");
        stringTable[intTable[99]] = decryptWithDigestKey(
                "",
                "");
    }


    private static void initIntTable() {
        intTable = new int[101];
        intTable[0] = " ".length();
        intTable[1] = (0x98 ^ 0x95 ^ (0x6a ^ 0x57)) & (0xe3 ^ 0x9d ^ (0x43 ^ 0xd) ^ -" ".length());
        intTable[2] = -(~0x1084 & 0x3c97) & (~0x0 & 0x3f9a);
        intTable[3] = "  ".length();
        intTable[4] = 0x33 ^ 0x4b ^ (0xc ^ 0x70);
        intTable[5] = 0xf2 ^ 0x82 ^ (0x1c ^ 0x6a);
        intTable[6] = -(~0x1346 & 0x73f7) & (~8 & 0x7fff);
        intTable[7] = -(0x22 ^ 0xa) & (~0x6080 & 0x7fef);
        intTable[8] = ~0x4c01 & 0x4fbb;
        intTable[9] = "   ".length();
        intTable[10] = ~0x6000 & 0x6533;
        intTable[11] = -(~0x1878 & 0x5efb) & (~4 & 0x77d7);
        intTable[12] = 0x3e ^ 0xe ^ (0xaf ^ 0x9a);
        intTable[13] = -" ".length() & (~0x5680 & 0x57fb);
        intTable[14] = 0x25 ^ 0x7b ^ (0xa ^ 0x5e);
        intTable[15] = -(~0x608 & 0x46bd) & (~2 & 0x5fff);
        intTable[16] = 0x60 ^ 0x68;
        intTable[17] = 0x58 ^ 0x19;
        intTable[18] = 0xbc ^ 0xbb;
        intTable[19] = 0x92 ^ 0x9b;
        intTable[20] = -(~0x190 & 0x6599) & (~0x1014 & 0x7ffe);
        intTable[21] = -(~0x804 & 0x4b17) & (~0x3000 & 0x7ffb);
        intTable[22] = 0xf2 ^ 0xbf ^ (0x2d ^ 0x6b);
        intTable[23] = -(~0x578a & 0x778b) & (~0x5420 & 0x7fff);
        intTable[24] = ~0x2116 & 0x2df7;
        intTable[25] = 6 ^ 0xa;
        intTable[26] = 8 ^ 5;
        intTable[27] = 0xc2 ^ 0x82 ^ (0xf9 ^ 0xb7);
        intTable[28] = 0x4f ^ 0x62 ^ (0xb7 ^ 0x95);
        intTable[29] = 0xf4 ^ 0x86 ^ (0x2a ^ 0x48);
        intTable[30] = 0x58 ^ 0x44 ^ (0x11 ^ 0x1c);
        intTable[31] = 0xa6 ^ 0xb4;
        intTable[32] = ~0x40bb & 0x5bfb;
        intTable[33] = ~0x2434 & 0x3cf4;
        intTable[34] = 74 + 96 - 165 + 141 ^ 40 + 144 - 167 + 143;
        intTable[35] = 3 ^ 0x34 ^ (0x19 ^ 0x3d);
        intTable[36] = 0x69 ^ 0x47 ^ (0x78 ^ 0x42);
        intTable[37] = ~0x6c3c & 0x7ffc;
        intTable[38] = 59 + 57 - -2 + 70 ^ 143 + 53 - 127 + 100;
        intTable[39] = 0x21 ^ 0x37;
        intTable[40] = 0xd6 ^ 0xc1;
        intTable[41] = 0x10 ^ 0x8;
        intTable[42] = 0x4f ^ 0x56;
        intTable[43] = 0x18 ^ 0x4d ^ (0x31 ^ 0x7e);
        intTable[44] = 0xb4 ^ 0x9d ^ (0x7e ^ 0x4c);
        intTable[45] = 125 + 107 - 210 + 113 ^ 86 + 109 - 47 + 7;
        intTable[46] = 0xa3 ^ 0xbe;
        intTable[47] = 71 + 150 - 170 + 171 ^ 33 + 164 - 122 + 117;
        intTable[48] = 0x3f ^ 0x20;
        intTable[49] = 0x7f ^ 0x5f;
        intTable[50] = 0xbc ^ 0x9d;
        intTable[51] = 155 + 50 - 128 + 91 ^ 61 + 51 - 72 + 98;
        intTable[52] = 0xe ^ 0x2d;
        intTable[53] = 0x41 ^ 0x65;
        intTable[54] = 68 + 80 - 66 + 73 ^ 123 + 121 - 160 + 106;
        intTable[55] = 0xe3 ^ 0xc5;
        intTable[56] = 5 ^ 0x22;
        intTable[57] = 0x8b ^ 0xaa ^ (0x87 ^ 0x8e);
        intTable[58] = 23 + 61 - -128 + 26 ^ 139 + 151 - 200 + 109;
        intTable[59] = 0x73 ^ 0x59;
        intTable[60] = 0xc5 ^ 0x9c ^ (0xea ^ 0x98);
        intTable[61] = 1 ^ 0x2d;
        intTable[62] = 0x5f ^ 0x72;
        intTable[63] = 0xb5 ^ 0x9b;
        intTable[64] = 9 ^ 0x26;
        intTable[65] = 0xbd ^ 0x8d;
        intTable[66] = 3 ^ 0x32;
        intTable[67] = 0xbd ^ 0x8e;
        intTable[68] = 0x26 ^ 0x32 ^ (0x46 ^ 0x66);
        intTable[69] = 0x93 ^ 0xaa ^ (0x89 ^ 0x85);
        intTable[70] = 0xb3 ^ 0x85;
        intTable[71] = 0xbf ^ 0x82 ^ (0xf ^ 5);
        intTable[72] = 0x60 ^ 0x58;
        intTable[73] = 0xbe ^ 0x87;
        intTable[74] = 0x28 ^ 0x12;
        intTable[75] = 0x8f ^ 0xb4;
        intTable[76] = 0x1c ^ 0x1b ^ (0x41 ^ 0x7a);
        intTable[77] = 0xe0 ^ 0xb9 ^ (0xa6 ^ 0xc2);
        intTable[78] = 0x35 ^ 0xb;
        intTable[79] = "   ".length() ^ (4 ^ 0x38);
        intTable[80] = 0x38 ^ 0x49 ^ (0x2a ^ 0x1b);
        intTable[81] = ~0x5c14 & 0x7f3c;
        intTable[82] = -(~0x1c1 & 0x69eb) & (~0x52 & 0x6bff);
        intTable[83] = ~0x1132 & 0x3ffe;
        intTable[84] = ~6 & 0x61ae;
        intTable[85] = 0x11 ^ 0x37 ^ (0xe9 ^ 0xab);
        intTable[86] = 0xec ^ 0xa3 ^ (0xa6 ^ 0xab);
        intTable[87] = 0xe5 ^ 0xa6;
        intTable[88] = ~0x71f2 & 0x7dff;
        intTable[89] = ~0x4304 & 0x4fb7;
        intTable[90] = ~0x4420 & 0x4ffc;
        intTable[91] = ~1 & 0xcdf;
        intTable[92] = ~0x5021 & 0x5c6d;
        intTable[93] = -(~0x2560 & 0x7565) & (~0x2e0 & 0x5ff7);
        intTable[94] = ~0x33c4 & 0x3fd7;
        intTable[95] = ~0x731a & 0x7fdb;
        intTable[96] = (0xb8 ^ 0xb6) & ~(0x77 ^ 0x79) ^ (0x43 ^ 7);
        intTable[97] = 0x6f ^ 0x2a;
        intTable[98] = 0xb9 ^ 0x95 ^ (0x7a ^ 0x10);
        intTable[99] = 0xec ^ 0xab;
        intTable[100] = 0x10 ^ 0x46 ^ (0xbf ^ 0xa1);
    }

}
