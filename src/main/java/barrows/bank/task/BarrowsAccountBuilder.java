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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * {@link Task} that stocks up at a bank, walks to a fixed tile and works
 * through an NPC dialogue there.
 */
public class BarrowsAccountBuilder implements Task {
    /** Item IDs used by this task */
    private static final int itemIdBlackBead = 1474, itemIdWhiteBead = 1476, itemIdWaterRune = 555,
            itemIdEarthRune = 557, itemIdRedBead = 1470, itemIdCheese = 1985, itemIdYellowBead = 1472,
            itemIdLobster = 379, itemIdMindRune = 558, itemIdFireRune = 554;
    /** Varp holding the progress checked by this task */
    private static final int questVarp = 160;
    /** Decoded text used by this task */
    private static final String[] STRINGS = loadStrings();
    /** Tile the player walks to before starting the dialogue */
    private static final WorldPoint dialogueTile = new WorldPoint(3104, 3163, 2);
    /** List to track missing items during setup */
    public static List<Triplet> missingItems = new ArrayList<>();
    /** Set when items are missing and have to be bought before continuing */
    public static boolean buyingSupplies = false;
    static boolean resetPending = false;
    static String npcName = STRINGS[58];
    static int hopCount = 0;
    static int reportCount = 0;
    static String[] dialogOptions = {STRINGS[59], STRINGS[60], STRINGS[61], STRINGS[62], STRINGS[63], STRINGS[64]};

    /**
     * Determines whether this task is done, from the quest's progress varp.
     *
     * @return {@code true} once the quest is past this task, {@code false} otherwise
     */
    @Override
    public boolean shouldSkip() {
        return DistanceCalc.getVarp(questVarp) >= 2;
    }

    /**
     * Executes the task by running the setup process.
     *
     * @return the value handed back to the task runner
     */
    @Override
    public int execute() {
        try {
            runSetup();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    /**
     * Runs the complete setup process: buys missing items, withdraws the
     * supplies and walks to the dialogue tile.
     */
    public static void runSetup() {
        if (buyingSupplies) {
            AccBuilderBarrows.currentAction = STRINGS[0];
            GrandExchangeFlipper.flipOffers(missingItems);
            if (missingItems.size() < 1) {
                System.out.println(STRINGS[1]);
                buyingSupplies = false;
            }
        }
        if (!buyingSupplies) {
            if (DistanceCalc.getVarp(questVarp) == 0) {
                if (!hasStarterKit()) {
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = STRINGS[2];
                        BankActions.walkToBank(nearestBank);
                    }
                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            AccBuilderBarrows.currentAction = STRINGS[3];
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderBarrows.currentAction = STRINGS[4];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(3);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            if (Bank.contains(8009)) {
                                if (Bank.getFirst(8009).getQuantity() < 10) {
                                    collectMissingItems();
                                    System.out.println(STRINGS[5]);
                                    buyingSupplies = true;
                                    return;
                                }
                            }
                            if (Bank.contains(itemIdMindRune)) {
                                if (Bank.getFirst(itemIdMindRune).getQuantity() < 1000) {
                                    collectMissingItems();
                                    System.out.println(STRINGS[6]);
                                    buyingSupplies = true;
                                    return;
                                }
                            }
                            if (Bank.contains(itemIdEarthRune)) {
                                if (Bank.getFirst(itemIdEarthRune).getQuantity() < 1000) {
                                    collectMissingItems();
                                    System.out.println(STRINGS[7]);
                                    buyingSupplies = true;
                                    return;
                                }
                            }
                            if (Bank.contains(itemIdWaterRune)) {
                                if (Bank.getFirst(itemIdWaterRune).getQuantity() < 1000) {
                                    collectMissingItems();
                                    System.out.println(STRINGS[8]);
                                    buyingSupplies = true;
                                    return;
                                }
                            }
                            if (Bank.contains(itemIdCheese)) {
                                if (Bank.getFirst(itemIdCheese).getQuantity() < 5) {
                                    collectMissingItems();
                                    System.out.println(STRINGS[9]);
                                    buyingSupplies = true;
                                    return;
                                }
                            }
                            if (!DistanceCalc.allInBank(8007, itemIdRedBead, itemIdYellowBead, itemIdBlackBead, itemIdWhiteBead, 8009, itemIdCheese, itemIdLobster, itemIdMindRune, itemIdWaterRune, itemIdEarthRune)) {
                                collectMissingItems();
                                System.out.println(STRINGS[10]);
                                buyingSupplies = true;
                                return;
                            }
                            while (!BarrowsBankTask.isEquipmentReady()) {
                                BarrowsBankTask.execute();
                                Time.sleepTicks(1);
                            }
                            if (!Bank.isOpen()) {
                                BankActions.openNearestBank();
                                Time.sleepTicks(4);
                            }
                            if (Bank.contains(itemIdYellowBead)) {
                                if (Inventory.getCount(itemIdYellowBead) < 1) {
                                    Bank.withdraw(itemIdYellowBead, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdYellowBead) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdBlackBead)) {
                                if (Inventory.getCount(itemIdBlackBead) < 1) {
                                    Bank.withdraw(itemIdBlackBead, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdBlackBead) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdRedBead)) {
                                if (Inventory.getCount(itemIdRedBead) < 1) {
                                    Bank.withdraw(itemIdRedBead, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdRedBead) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdWhiteBead)) {
                                if (Inventory.getCount(itemIdWhiteBead) < 1) {
                                    Bank.withdraw(itemIdWhiteBead, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdWhiteBead) > 0, 5000);
                                }
                            }
                            if (Bank.contains(8009)) {
                                if (Inventory.getCount(8009) < 1) {
                                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdCheese)) {
                                if (Inventory.getCount(itemIdCheese) < 1) {
                                    Bank.withdraw(itemIdCheese, 4, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdCheese) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdMindRune)) {
                                if (Inventory.getCount(itemIdMindRune) < 1) {
                                    Bank.withdraw(itemIdMindRune, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdMindRune) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdWaterRune)) {
                                if (Inventory.getCount(itemIdWaterRune) < 1) {
                                    Bank.withdraw(itemIdWaterRune, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdWaterRune) > 0, 5000);
                                }
                            }
                            if (Bank.contains(itemIdEarthRune)) {
                                if (Inventory.getCount(itemIdEarthRune) < 1) {
                                    Bank.withdraw(itemIdEarthRune, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdEarthRune) > 0, 5000);
                                }
                            }
                            if (Bank.contains(12625)) {
                                if (!Inventory.contains(12625)) {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                                }
                            }
                            if (Bank.contains(itemIdLobster)) {
                                if (Inventory.getCount(itemIdLobster) < 1) {
                                    Bank.withdrawAll(itemIdLobster, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(itemIdLobster) > 0, 5000);
                                }
                            }
                        }
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dialogueTile) > 4 && Players.getLocal().getWorldLocation().getPlane() != 2 && hasStarterKit()) {
                    if (Bank.isOpen()) {
                        Bank.close();
                        Time.sleepTicks(4);
                    }
                    AccBuilderBarrows.currentAction = STRINGS[11];
                    if (!Bank.isOpen()) {
                        if (hopCount < 1) {
                            DistanceCalc.closeAndHop();
                            hopCount += 1;
                        }
                        if (new WorldArea(2580, 3080, 20, 15, 2).contains(Players.getLocal().getWorldLocation())) {
                            TileObjects.getNearest(STRINGS[12]).interact(STRINGS[13]);
                            Time.sleepTicks(DistanceCalc.randomInRange(6, 8));
                        }
                        Movement.walkTo(dialogueTile);
                        Time.sleepTicks(2);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dialogueTile) <= 6) {
                    AccBuilderBarrows.currentAction = STRINGS[14];
                    reportCount = 0;
                    DialogHelper.talkToNpc(npcName, dialogOptions);
                    if (DialogHelper.hasVisibleDialogWidget()) {
                        DialogHelper.handleDialog(dialogOptions);
                    }
                }
            }
            if (DistanceCalc.getVarp(questVarp) > 0 && DistanceCalc.getVarp(questVarp) < 2) {
                if (!hasStarterKit()) {
                    prepareBankItems();
                }
                if (hasStarterKit()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(dialogueTile) > 6) {
                        AccBuilderBarrows.currentAction = STRINGS[15];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(dialogueTile);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(dialogueTile) <= 6) {
                        AccBuilderBarrows.currentAction = STRINGS[16];
                        if (reportCount < 1) {
                            ClientState.counter += 1;
                            ClientState.report(AccBuilderBarrows.discordId);
                            reportCount += 1;
                            ClientState.counter = 0;
                            resetPending = false;
                        }
                        DialogHelper.talkToNpc(npcName, dialogOptions);
                        if (DialogHelper.hasVisibleDialogWidget()) {
                            DialogHelper.handleDialog(dialogOptions);
                        }
                    }
                }
            }
            System.out.println("" + DistanceCalc.getVarp(questVarp));
            DialogHelper.handleDialog(new String[0]);
        }
    }

    /**
     * Checks if the inventory holds every item needed for the trip.
     *
     * @return {@code true} if all items are present, {@code false} otherwise
     */
    private static boolean hasStarterKit() {
        return Inventory.contains(STRINGS[38]) && Inventory.contains(STRINGS[39]) && Inventory.contains(STRINGS[40]) && Inventory.contains(STRINGS[41]) && Inventory.contains(itemIdMindRune) && Inventory.contains(itemIdWaterRune) && Inventory.contains(itemIdEarthRune) && Inventory.contains(8009) && Inventory.contains(itemIdLobster) && Inventory.contains(STRINGS[42]);
    }

    /**
     * Collects information about missing items and adds them to the missing items list.
     */
    private static void collectMissingItems() {
        if (!Bank.contains(itemIdRedBead)) {
            System.out.println(STRINGS[17]);
            missingItems.add(new Triplet(itemIdRedBead, 1, 9510));
        }
        if (!Bank.contains(itemIdYellowBead)) {
            System.out.println(STRINGS[18]);
            missingItems.add(new Triplet(itemIdYellowBead, 1, 9110));
        }
        if (!Bank.contains(itemIdBlackBead)) {
            System.out.println(STRINGS[19]);
            missingItems.add(new Triplet(itemIdBlackBead, 1, 9110));
        }
        if (!Bank.contains(itemIdWhiteBead)) {
            System.out.println(STRINGS[20]);
            missingItems.add(new Triplet(itemIdWhiteBead, 1, 9110));
        }
        if (!Bank.contains(itemIdLobster)) {
            System.out.println(STRINGS[21]);
            missingItems.add(new Triplet(itemIdLobster, 100, 400));
        }
        if (Bank.contains(itemIdLobster)) {
            if (Bank.getFirst(itemIdLobster).getQuantity() < 20) {
                System.out.println(STRINGS[22]);
                missingItems.add(new Triplet(itemIdLobster, 40, 400));
            }
        }
        if (!Bank.contains(itemIdCheese)) {
            System.out.println(STRINGS[23]);
            missingItems.add(new Triplet(itemIdCheese, 5, 5110));
        }
        if (Bank.contains(itemIdCheese) && Bank.getFirst(itemIdCheese).getQuantity() < 5) {
            System.out.println(STRINGS[24]);
            missingItems.add(new Triplet(itemIdCheese, 5, 5110));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(STRINGS[57]))) {
            System.out.println(STRINGS[25]);
            missingItems.add(new Triplet(11980, 18, 17000));
        }
        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 20)) {
            System.out.println(STRINGS[26]);
            missingItems.add(new Triplet(8007, 40, 1900));
        }
        if (!Bank.contains(8009)) {
            System.out.println(STRINGS[27]);
            missingItems.add(new Triplet(8009, 20, 1900));
        }
        if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 20) {
            System.out.println(STRINGS[28]);
            missingItems.add(new Triplet(8009, 20, 1900));
        }
        if (!Bank.contains(12625)) {
            System.out.println(STRINGS[29]);
            missingItems.add(new Triplet(12625, 5, PackedValues.staminaPotionPrice));
        }
        if (Bank.contains(itemIdMindRune)) {
            if (Bank.getFirst(itemIdMindRune).getQuantity() < 1000) {
                System.out.println(STRINGS[30]);
                missingItems.add(new Triplet(itemIdMindRune, 2000, 7));
            }
        }
        if (Bank.contains(556)) {
            if (Bank.getFirst(556).getQuantity() < 1000) {
                System.out.println(STRINGS[31]);
                missingItems.add(new Triplet(556, 2000, 7));
            }
        }
        if (Bank.contains(itemIdWaterRune)) {
            if (Bank.getFirst(itemIdWaterRune).getQuantity() < 1000) {
                System.out.println(STRINGS[32]);
                missingItems.add(new Triplet(itemIdWaterRune, 2000, 7));
            }
        }
        if (Bank.contains(itemIdEarthRune)) {
            if (Bank.getFirst(itemIdEarthRune).getQuantity() < 1000) {
                System.out.println(STRINGS[33]);
                missingItems.add(new Triplet(itemIdEarthRune, 2000, 7));
            }
        }
        if (!Bank.contains(556)) {
            System.out.println(STRINGS[34]);
            missingItems.add(new Triplet(556, 2000, 7));
        }
        if (!Bank.contains(itemIdWaterRune)) {
            System.out.println(STRINGS[35]);
            missingItems.add(new Triplet(itemIdWaterRune, 2000, 7));
        }
        if (!Bank.contains(itemIdEarthRune)) {
            System.out.println(STRINGS[36]);
            missingItems.add(new Triplet(itemIdEarthRune, 2000, 7));
        }
        if (!Bank.contains(itemIdMindRune)) {
            System.out.println(STRINGS[37]);
            missingItems.add(new Triplet(itemIdMindRune, 2000, 7));
        }
    }

    /**
     * Prepares bank items needed for the setup process.
     * Handles banking operations including walking to the bank and withdrawing items.
     */
    private static void prepareBankItems() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = STRINGS[43];
            BankActions.walkToBank(nearestBank);
        }
        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderBarrows.currentAction = STRINGS[44];
                BankActions.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }
            if (Bank.isOpen()) {
                AccBuilderBarrows.currentAction = STRINGS[45];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }
                if (Bank.contains(STRINGS[46])) {
                    if (Bank.getFirst(STRINGS[47]).getQuantity() < 1000) {
                        collectMissingItems();
                        System.out.println(STRINGS[48]);
                        buyingSupplies = true;
                        return;
                    }
                }
                if (Bank.contains(STRINGS[49])) {
                    if (Bank.getFirst(STRINGS[50]).getQuantity() < 1000) {
                        collectMissingItems();
                        System.out.println(STRINGS[51]);
                        buyingSupplies = true;
                        return;
                    }
                }
                if (Bank.contains(STRINGS[52])) {
                    if (Bank.getFirst(STRINGS[53]).getQuantity() < 1000) {
                        collectMissingItems();
                        System.out.println(STRINGS[54]);
                        buyingSupplies = true;
                        return;
                    }
                }
                if (!DistanceCalc.allInBank(8007, itemIdRedBead, itemIdYellowBead, itemIdBlackBead, itemIdWhiteBead, 8009, itemIdCheese, itemIdLobster, itemIdMindRune, itemIdWaterRune, itemIdEarthRune)) {
                    collectMissingItems();
                    System.out.println(STRINGS[55]);
                    buyingSupplies = true;
                    return;
                }
                while (!BarrowsBankTask.isEquipmentReady()) {
                    BarrowsBankTask.execute();
                    Time.sleepTicks(1);
                }
                if (!Bank.isOpen()) {
                    BankActions.openNearestBank();
                    Time.sleepTicks(4);
                }
                if (Bank.contains(itemIdYellowBead)) {
                    if (Inventory.getCount(itemIdYellowBead) < 1) {
                        Bank.withdraw(itemIdYellowBead, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdYellowBead) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdBlackBead)) {
                    if (Inventory.getCount(itemIdBlackBead) < 1) {
                        Bank.withdraw(itemIdBlackBead, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdBlackBead) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdRedBead)) {
                    if (Inventory.getCount(itemIdRedBead) < 1) {
                        Bank.withdraw(itemIdRedBead, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdRedBead) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdWhiteBead)) {
                    if (Inventory.getCount(itemIdWhiteBead) < 1) {
                        Bank.withdraw(itemIdWhiteBead, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdWhiteBead) > 0, 5000);
                    }
                }
                if (Bank.contains(8009)) {
                    if (Inventory.getCount(8009) < 1) {
                        Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdCheese)) {
                    if (Inventory.getCount(itemIdCheese) < 1) {
                        Bank.withdraw(itemIdCheese, 4, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdCheese) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdMindRune)) {
                    if (Inventory.getCount(itemIdMindRune) < 1) {
                        Bank.withdraw(itemIdMindRune, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdMindRune) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdWaterRune)) {
                    if (Inventory.getCount(itemIdWaterRune) < 1) {
                        Bank.withdraw(itemIdWaterRune, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdWaterRune) > 0, 5000);
                    }
                }
                if (Bank.contains(itemIdEarthRune)) {
                    if (Inventory.getCount(itemIdEarthRune) < 1) {
                        Bank.withdraw(itemIdEarthRune, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdEarthRune) > 0, 5000);
                    }
                }
                if (Bank.contains(12625)) {
                    if (!Inventory.contains(12625)) {
                        Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                    }
                }
                if (Bank.contains(itemIdLobster)) {
                    if (Inventory.getCount(itemIdLobster) < 1) {
                        Bank.withdrawAll(itemIdLobster, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(itemIdLobster) > 0, 5000);
                    }
                }
            }
        }
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public String getName() {
        return STRINGS[56];
    }

    /**
     * Decodes every text entry used by this task.
     */
    private static String[] loadStrings() {
        String[] strings = new String[65];
        strings[0] = decryptDes("", "");
        strings[1] = decodeXor("", "");
        strings[2] = decryptWithDigestKey("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptWithDigestKey("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptWithDigestKey("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptWithDigestKey("", "");
        strings[14] = decodeXor("", "");
        strings[15] = decryptWithDigestKey("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decryptWithDigestKey("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decodeXor("", "");
        strings[24] = decryptWithDigestKey("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decodeXor("", "");
        strings[28] = decodeXor("", "");
        strings[29] = decodeXor("", "");
        strings[30] = decodeXor("", "");
        strings[31] = decodeXor("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptWithDigestKey("", "");
        strings[36] = decryptWithDigestKey("", "");
        strings[37] = decryptWithDigestKey("", "");
        strings[38] = decryptWithDigestKey("", "");
        strings[39] = decryptWithDigestKey("", "");
        strings[40] = decryptWithDigestKey("", "");
        strings[41] = decodeXor("", "");
        strings[42] = decodeXor("", "");
        strings[43] = decodeXor("", "");
        strings[44] = decodeXor("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptWithDigestKey("", "");
        strings[47] = decryptWithDigestKey("", "");
        strings[48] = decryptWithDigestKey("", "");
        strings[49] = decryptWithDigestKey("", "");
        strings[50] = decodeXor("", "");
        strings[51] = decodeXor("", "");
        strings[52] = decryptDes("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptWithDigestKey("", "");
        strings[55] = decryptWithDigestKey("", "");
        strings[56] = decryptDes("", "");
        strings[57] = decryptWithDigestKey("", "");
        strings[58] = decryptWithDigestKey("", "");
        strings[59] = decryptWithDigestKey("", "");
        strings[60] = decryptDes("", "");
        strings[61] = decodeXor("", "");
        strings[62] = decodeXor("", "");
        strings[63] = decryptWithDigestKey("", "");
        strings[64] = decryptDes("", "");
        return strings;
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the data and XORs it with the repeating key.
     */
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

}
