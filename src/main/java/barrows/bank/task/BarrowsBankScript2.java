package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsBankScript2 implements Task {
    // Pre-built WorldPoints for quick access
    public static final WorldPoint chestTile = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint altarAreaCenter = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint altarTile = new WorldPoint(2948, 3820, 0);
    static final WorldPoint originTile = new WorldPoint(0, 0, 0);
    static final WorldPoint zeroTile = new WorldPoint(0, 0, 0);
    static final WorldPoint lootTile = new WorldPoint(3094, 3491, 0);
    public static final WorldPoint bankTile = new WorldPoint(2994, 3817, 0);
    public static boolean running;
    public static List<Triplet> bankSteps = new ArrayList<>();
    private static String[] decodedStrings;
    private static int[] constants;
    private static final int boneItemId = 536;

    static {
        initConstants();
        initStrings();
    }


    public static void runBankLoop() {
        if (running) {
            AccBuilderBarrows.currentAction = decodedStrings[0];
            GrandExchangeFlipper.flipOffers(bankSteps);
            if (bankSteps.size() < 1) {
                System.out.println(decodedStrings[1]);
                running = false;
            }
        }

        if (!running) {
            if (!needsBankRun() && Game.getWildyLevel() < 1) {
                BankLocation bankLoc = BankLocation.getNearest();
                if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[2];
                    BankActions.walkToBank(bankLoc);
                }

                if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[3];
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!DistanceCalc.allInBank(21166, boneItemId, 12625)) {
                            buildBankPlan();
                            System.out.println(decodedStrings[4]);
                            running = true;
                            return;
                        }

                        if (DistanceCalc.allInBank(21166, boneItemId, 12625)) {
                            if (!Equipment.contains(ItemIds.items21166To21175)) {
                                BankActions.withdrawUntilInInventory(ItemIds.items21166To21175, 1);
                            }

                            BankActions.withdrawUntilInInventory(ItemIds.items12625To12631, 1);
                            BankActions.withdrawIfPresent(995, 10500);
                            BankActions.withdrawNoted(boneItemId, 200);
                        }
                    }
                }
            }

            if (needsBankRun()) {
                if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.items12625To12631).interact(decodedStrings[5]);
                    Time.sleepTicks(1);
                }

                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }

                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.currentAction = decodedStrings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    if (!Dialog.isOpen() && Inventory.contains(ItemIds.items21166To21175)
                            && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ItemIds.items21166To21175).interact(decodedStrings[7]);
                        Time.sleepTicks(2);
                    }

                    DialogHelper.handleDialog(decodedStrings[8], decodedStrings[9]);
                }

                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(boneItemId)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarAreaCenter) > 13) {
                            AccBuilderBarrows.currentAction = decodedStrings[10];
                            List<WorldPoint> pathToAltar = Arrays.asList(new WorldPoint(3028, 3842, 0), new WorldPoint(3026, 3835, 0), new WorldPoint(3019, 3832, 0), new WorldPoint(3015, 3829, 0), new WorldPoint(3010, 3825, 0), new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0), new WorldPoint(2991, 3819, 0), new WorldPoint(2983, 3819, 0), new WorldPoint(2976, 3819, 0), new WorldPoint(2970, 3819, 0), new WorldPoint(2963, 3820, 0), new WorldPoint(2959, 3820, 0));
                            Walker.walkAlong(pathToAltar, new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarAreaCenter) <= 13) {
                            AccBuilderBarrows.currentAction = decodedStrings[11];
                            TileObject targetObject = TileObjects.getNearest(decodedStrings[12]);
                            TileObject blockingObject = TileObjects.getNearest(decodedStrings[13]);
                            if (blockingObject.hasAction(decodedStrings[14])) {
                                blockingObject.interact(decodedStrings[15]);
                            }

                            if (targetObject != null && !blockingObject.hasAction(decodedStrings[16])) {
                                Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(boneItemId).useOn(TileObjects.getNearest(decodedStrings[17]));
                                Time.sleepTicks(1);
                            }
                        }
                    }

                    if (!Inventory.contains(boneItemId) && Inventory.contains(537)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarAreaCenter) > 13) {
                            AccBuilderBarrows.currentAction = decodedStrings[18];
                            List<WorldPoint> pathToAltar = Arrays.asList(new WorldPoint(3028, 3842, 0), new WorldPoint(3026, 3835, 0), new WorldPoint(3019, 3832, 0), new WorldPoint(3015, 3829, 0), new WorldPoint(3010, 3825, 0), new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0), new WorldPoint(2991, 3819, 0), new WorldPoint(2983, 3819, 0), new WorldPoint(2976, 3819, 0), new WorldPoint(2970, 3819, 0), new WorldPoint(2963, 3820, 0), new WorldPoint(2959, 3820, 0));
                            Walker.walkAlong(pathToAltar, new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarAreaCenter) <= 13) {
                            AccBuilderBarrows.currentAction = decodedStrings[19];
                            if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                Dialog.close();
                            }

                            NPC targetNpc = NPCs.getNearest(decodedStrings[20]);
                            TileObject blockingObject = TileObjects.getNearest(decodedStrings[21]);
                            if (blockingObject.hasAction(decodedStrings[22])) {
                                blockingObject.interact(decodedStrings[23]);
                            }

                            if (targetNpc != null && !blockingObject.hasAction(decodedStrings[24])) {
                                if (!Dialog.isOpen()) {
                                    Inventory.getFirst(537).useOn(targetNpc);
                                    Time.sleepTicks(2);
                                }

                                if (Dialog.isOpen()) {
                                    List<Widget> widgetOptions = Dialog.getOptions();
                                    if (!widgetOptions.isEmpty()) {
                                        for (int i = 0; i < widgetOptions.size(); i++) {
                                            if (Inventory.getAll(537).get(0).getQuantity() == 1
                                                    && widgetOptions.get(i).getText().contains(decodedStrings[25])) {
                                                Mouse.click(widgetOptions.get(i).getClickPoint().getX(),
                                                        widgetOptions.get(i).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }

                                            if (Inventory.getAll(537).get(0).getQuantity() == 5
                                                    && widgetOptions.get(i).getText().contains(decodedStrings[26])) {
                                                Mouse.click(widgetOptions.get(i).getClickPoint().getX(),
                                                        widgetOptions.get(i).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }

                                            if (widgetOptions.get(i).getText().contains(decodedStrings[27])) {
                                                Mouse.click(widgetOptions.get(i).getClickPoint().getX(),
                                                        widgetOptions.get(i).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (!Inventory.contains(995) || (!Inventory.contains(boneItemId) && !Inventory.contains(537))) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarAreaCenter) <= 13) {
                    AccBuilderBarrows.currentAction = decodedStrings[28];

                    TileItem groundItem = TileItems.getNearest(decodedStrings[29]);
                    if (groundItem != null) {
                        groundItem.interact(decodedStrings[30]);
                    }
                }
            }
        }
    }


    @Override
    public String getName() {
        return decodedStrings[31];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public int execute() {
        try {

            runBankLoop();
        } catch (Exception e) {
            return 100;
        }
        return 100;


    }

    private static String decryptWithDigestKey(String input, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String input, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(messageDigest.digest(key.getBytes(StandardCharsets.UTF_8)), 2346 - 2338);

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyArr = key.toCharArray();
        int keyPos = 4018 - 4018;
        char[] inputArr = input.toCharArray();
        int inputLength = inputArr.length;

        for (int i = 1382 - 1382; i < inputLength; i++, keyPos++) {
            char currentChar = inputArr[i];
            char xoredChar = (char) (currentChar ^ keyArr[keyPos % keyArr.length]);
            output.append(xoredChar);
        }

        return String.valueOf(output);
    }

    private static int bonesToBuy() {
        int targetXp = Skills.getLevel(Skill.PRAYER) >= 60 ? 13034431 : 273742;
        if (Skills.getLevel(Skill.PRAYER) >= 45) {
            return 10 + ((targetXp - Skills.getExperience(Skill.PRAYER)) / 450);
        } else {
            return 30 + ((61512 - Skills.getExperience(Skill.PRAYER)) / 450);
        }
    }

    @Override
    public boolean shouldSkip() {
        return Skills.getLevel(Skill.PRAYER) >= 99;
    }

    private static boolean needsBankRun() {
        return (Inventory.contains(995) && Inventory.getFirst(995).getQuantity() >= 50
                && (Inventory.contains(ItemIds.items21166To21175) || Equipment.contains(ItemIds.items21166To21175))
                && (Inventory.contains(boneItemId) || Inventory.contains(537)));
    }

    private static void buildBankPlan() {
        if (!Bank.contains(12625)) {
            bankSteps.add(new Triplet(12625, 5, PackedValues.staminaPotionPrice));
        }

        if (!Bank.contains(boneItemId)) {
            bankSteps.add(new Triplet(boneItemId, bonesToBuy(), 2800));
        }

        if (!Bank.contains(21166)) {
            bankSteps.add(new Triplet(21166, 2, 5000));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[32]))) {
            bankSteps.add(new Triplet(11980, 5, 25000));
        }

        if (!Bank.contains(8007)) {
            bankSteps.add(new Triplet(8007, 40, 900));
        }
    }

    private static void initConstants() {
        constants = new int[88];
        constants[0] = 536;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 21166;
        constants[8] = 12625;
        constants[9] = 995;
        constants[10] = 10500;
        constants[11] = 200;
        constants[12] = 50;
        constants[13] = 5;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = -1;
        constants[17] = 7;
        constants[18] = 8;
        constants[19] = 9;
        constants[20] = 13;
        constants[21] = 10;
        constants[22] = 3028;
        constants[23] = 3842;
        constants[24] = 3026;
        constants[25] = 3835;
        constants[26] = 3019;
        constants[27] = 3832;
        constants[28] = 3015;
        constants[29] = 3829;
        constants[30] = 3010;
        constants[31] = 3825;
        constants[32] = 3005;
        constants[33] = 3822;
        constants[34] = 2999;
        constants[35] = 3818;
        constants[36] = 2991;
        constants[37] = 3819;
        constants[38] = 2983;
        constants[39] = 2976;
        constants[40] = 2970;
        constants[41] = 11;
        constants[42] = 2963;
        constants[43] = 3820;
        constants[44] = 12;
        constants[45] = 2959;
        constants[46] = 14;
        constants[47] = 15;
        constants[48] = 16;
        constants[49] = 17;
        constants[50] = 537;
        constants[51] = 18;
        constants[52] = 19;
        constants[53] = 21;
        constants[54] = 22;
        constants[55] = 23;
        constants[56] = 24;
        constants[57] = 25;
        constants[58] = 26;
        constants[59] = 27;
        constants[60] = 28;
        constants[61] = 29;
        constants[62] = 30;
        constants[63] = 2800;
        constants[64] = 11980;
        constants[65] = 25000;
        constants[66] = 8007;
        constants[67] = 40;
        constants[68] = 900;
        constants[69] = 273742;
        constants[70] = 60;
        constants[71] = 45;
        constants[72] = 450;
        constants[73] = 61512;
        constants[74] = 100;
        constants[75] = 31;
        constants[76] = 99;
        constants[77] = 32;
        constants[78] = 3029;
        constants[79] = 3844;
        constants[80] = 2994;
        constants[81] = 3817;
        constants[82] = 2950;
        constants[83] = 3821;
        constants[84] = 2948;
        constants[85] = 3094;
        constants[86] = 3491;
        constants[87] = 33;
    }

    private static void initStrings() {
        decodedStrings = new String[constants[87]];
        decodedStrings[0] = decryptDes("", "");
        decodedStrings[1] = decryptWithDigestKey("", "");
        decodedStrings[2] = decryptDes("", "");
        decodedStrings[3] = decryptWithDigestKey("", "");
        decodedStrings[4] = decodeXor("", "");
        decodedStrings[5] = decryptDes("", "");
        decodedStrings[6] = decodeXor("", "");
        decodedStrings[7] = decodeXor("", "");
        decodedStrings[8] = decryptWithDigestKey("", "");
        decodedStrings[9] = decryptDes("", "");
        decodedStrings[10] = decodeXor("", "");
        decodedStrings[11] = decryptDes("", "");
        decodedStrings[12] = decryptDes("", "");
        decodedStrings[13] = decodeXor("", "");
        decodedStrings[14] = decryptWithDigestKey("", "");
        decodedStrings[15] = decryptWithDigestKey("", "");
        decodedStrings[16] = decodeXor("", "");
        decodedStrings[17] = decodeXor("", "");
        decodedStrings[18] = decryptWithDigestKey("", "");
        decodedStrings[19] = decryptDes("", "");
        decodedStrings[20] = decryptWithDigestKey("", "");
        decodedStrings[21] = decryptWithDigestKey("", "");
        decodedStrings[22] = decryptDes("", "");
        decodedStrings[23] = decryptDes("", "");
        decodedStrings[24] = decodeXor("", "");
        decodedStrings[25] = decryptWithDigestKey("", "");
        decodedStrings[26] = decodeXor("", "");
        decodedStrings[27] = decryptWithDigestKey("", "");
        decodedStrings[28] = decryptWithDigestKey("", "");
        decodedStrings[29] = decodeXor("", "");
        decodedStrings[30] = decodeXor("", "");
        decodedStrings[31] = decryptDes("", "");
        decodedStrings[32] = decryptWithDigestKey("", "");
    }

}
