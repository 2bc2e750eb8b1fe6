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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class AgilityCourseTask implements Task {

    public static int foodId;
    public static List<Triplet> requirements;

    private static WorldPoint bankPoint;
    public static boolean started;
    public static int spareItemId;
    public static int staminaPotionId;

    static WorldArea courseRoofArea2;
    static WorldArea courseGroundArea;
    static WorldArea courseRoofArea1;

    private static String[] stringTable;

    static {
        initStrings();
        requirements = new ArrayList<>();
        staminaPotionId = 21146;
        foodId = 385;

        courseGroundArea = new WorldArea(2468, 3415, 23, 27, 0);
        courseRoofArea1 = new WorldArea(2468, 3415, 23, 27, 1);
        courseRoofArea2 = new WorldArea(2468, 3415, 23, 27, 2);
        bankPoint = new WorldPoint(2474, 3437, 0);
    }

    public static void runAgilityLoop() {
        if (started) {
            AccBuilderBarrows.currentAction = stringTable[0];
            GrandExchangeFlipper.flipOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(stringTable[1]);
                started = false;
            }
        }
        if (!started && Skills.getLevel(Skill.AGILITY) < 5) {
            if (!hasCourseSupplies()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = stringTable[2];
                    WorldArea easternMar = new WorldArea(3463, 3461, 62, 51, 0);
                    if (easternMar.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint oldSafeWPbecauseThisWasntShit = new WorldPoint(3512, 3480, 0);
                        if (Players.getLocal().getWorldLocation().distanceTo(oldSafeWPbecauseThisWasntShit) > 3) {
                            Movement.walkTo(oldSafeWPbecauseThisWasntShit);
                            Time.sleepTicks(1);
                        }
                    }
                    BankActions.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = stringTable[3];
                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }
                    if (!DistanceCalc.allInBank(new int[]{
                            8007, 8008,
                            8009, 3853,
                            11980, 12625,
                            8010, foodId,
                            19619, 21146})) {
                        fillRequirements();
                        System.out.println(stringTable[4]);
                        started = true;
                        return;
                    }
                    if (DistanceCalc.allInBank(new int[]{
                            8007, 8008,
                            8009, 3853,
                            11980, 12625,
                            8010, foodId,
                            19619, 21146})) {

                        BankActions.withdrawIfPresent(11860, 1);
                        BankActions.withdrawIfPresent(11856, 1);
                        BankActions.withdrawIfPresent(11854, 1);
                        BankActions.withdrawIfPresent(11852, 1);
                        BankActions.withdrawIfPresent(11858, 1);
                        BankActions.withdrawIfPresent(11850, 1);
                        BankActions.withdrawIfPresent(11968, 1);
                        if (!Inventory.contains(11860) &&
                                !Equipment.contains(11860) &&
                                !Bank.contains(11860)) {
                            BankActions.withdrawIfPresent(88, 1);
                        }

                        BankActions.withdrawIfPresent(11980, 1);
                        DistanceCalc.handleItem(11860);
                        DistanceCalc.handleItem(11856);
                        DistanceCalc.handleItem(11854);
                        DistanceCalc.handleItem(11852);
                        DistanceCalc.handleItem(11858);
                        Time.sleepTicks(1);
                        DistanceCalc.handleItem(11968);
                        DistanceCalc.handleItem(20235);
                        DistanceCalc.handleItem(11850);
                        DistanceCalc.handleItem(88);
                        DistanceCalc.handleItem(11980);
                        Time.sleepTicks(3);

                        if (!Bank.isOpen()) {
                            BankActions.openNearestBank();
                            Time.sleepTicks(6);
                        }
                        if (Bank.isOpen()) {

                            if (Skills.getLevel(Skill.AGILITY) < 40) {
                                BankActions.withdrawIfPresent(8007, 10);
                                BankActions.withdrawIfPresent(8008, 10);
                                BankActions.withdrawIfPresent(8010, 10);
                                BankActions.withdrawIfPresent(8009, 10);
                                BankActions.withdrawUntilInInventory(ItemIds.items3853To3867, 1);
                                BankActions.withdrawIfPresent(21146, 1);
                                BankActions.withdrawIfPresent(12625, 5);
                                BankActions.withdrawIfPresent(foodId, 15);
                            }

                            if (Skills.getLevel(Skill.AGILITY) >= 40) {
                                BankActions.withdrawIfPresent(8007, 10);
                                BankActions.withdrawIfPresent(8010, 10);
                                BankActions.withdrawIfPresent(19619, 10);
                                BankActions.withdrawUntilInInventory(ItemIds.items3853To3867, 1);
                                BankActions.withdrawIfPresent(21146, 1);
                                BankActions.withdrawIfPresent(12625, 8);
                                BankActions.withdrawIfPresent(foodId, 10);
                            }
                        }
                    }
                }
            }

            if (hasCourseSupplies()) {
                if (Inventory.contains(stringTable[5])) {
                    Inventory.getFirst(stringTable[6]).interact(stringTable[7]);
                }

                if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.items12625To12631).interact(stringTable[8]);
                    Time.sleepTicks(1);
                }

                if (Combat.getMissingHealth() > 20) {
                    if (Inventory.contains(foodId)) {
                        Inventory.getFirst(foodId).interact(stringTable[9]);
                        Time.sleepTicks(2);
                    }
                }

                if (Movement.getRunEnergy() > 25 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Skills.getLevel(Skill.AGILITY) < 30) {
                    runRooftopLapA();
                }

                if ((DistanceCalc.getVarp(302) < 60
                        || DistanceCalc.getVarp(307) < 5)
                        && Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 60) {
                    runRooftopLapB();
                }

                if (DistanceCalc.getVarp(302) >= 60 &&
                        DistanceCalc.getVarp(307) >= 5) {

                    if (Skills.getLevel(Skill.AGILITY) >= 30 &&
                            Skills.getLevel(Skill.AGILITY) < 40) {
                        runRooftopLapB();
                    }

                    if (Skills.getLevel(Skill.AGILITY) >= 40 &&
                            Skills.getLevel(Skill.AGILITY) < 60) {
                        runRooftopLapC();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= 60) {
                    runRooftopLapD();
                }
            }
        }
    }

    private static void runRooftopLapA() {
        WorldArea oneArea = new WorldArea(2469, 3424, 11, 8, 0);
        WorldArea twoArea = new WorldArea(2469, 3421, 11, 8, 1);
        WorldArea threeArea = new WorldArea(2465, 3415, 14, 18, 2);
        WorldArea fourArea = new WorldArea(2483, 3416, 8, 10, 2);
        WorldArea fiveArea = new WorldArea(2482, 3417, 11, 10, 0);
        WorldArea sixArea = new WorldArea(2481, 3427, 10, 6, 0);
        WorldArea endArea = new WorldArea(2469, 3435, 22, 6, 0);
        if (!courseGroundArea.contains(Players.getLocal().getWorldLocation())
                && !courseRoofArea1.contains(Players.getLocal().getWorldLocation())
                && !courseRoofArea2.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = stringTable[10];
            DistanceCalc.walkViaCrossing(bankPoint);
            Time.sleepTicks(1);
        }

        if ((courseGroundArea.contains(Players.getLocal().getWorldLocation())
                || courseRoofArea1.contains(Players.getLocal().getWorldLocation())
                || courseRoofArea2.contains(Players.getLocal().getWorldLocation()))
                && Players.getLocal().getAnimation() == -1
                && !Players.getLocal().isMoving()) {

            if (endArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[11];
                TileObjects.getNearest(stringTable[12]).interact(stringTable[13]);
                Time.sleepTicks(2);
            }

            if (oneArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[14];
                TileObjects.getNearest(stringTable[15]).interact(stringTable[16]);
                Time.sleepTicks(2);
            }

            if (twoArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[17];
                TileObjects.getNearest(stringTable[18]).interact(stringTable[19]);
                Time.sleepTicks(2);
            }

            if (threeArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[20];
                TileObjects.getNearest(stringTable[21]).interact(stringTable[22]);
                Time.sleepTicks(5);
            }

            if (fourArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[23];
                TileObjects.getNearest(stringTable[24]).interact(stringTable[25]);
                Time.sleepTicks(4);
            }

            if (fiveArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[26];
                TileObjects.getNearest(stringTable[27]).interact(stringTable[28]);
                Time.sleepTicks(3);
            }

            if (sixArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = stringTable[29];
                TileObjects.getNearest(stringTable[30]).interact(stringTable[31]);
                Time.sleepTicks(4);
            }

        }

    }

    private static void runRooftopLapB() {
        WorldArea roofArea1 = new WorldArea(3167, 3350, 137, 94, 1);
        WorldArea roofArea2 = new WorldArea(3167, 3350, 137, 94, 2);
        WorldArea roofArea3 = new WorldArea(3167, 3350, 137, 94, 3);
        WorldArea startArea = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea oneArea = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea twoArea = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea threeArea = new WorldArea(3190, 3413, 9, 7, 1);
        WorldArea fourArea = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea fiveArea = new WorldArea(3179, 3382, 31, 20, 3);
        WorldArea sixArea = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea sevenArea = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea eightArea = new WorldArea(3234, 3410, 10, 7, 3);

        if (!startArea.contains(Players.getLocal().getWorldLocation())
                && !roofArea1.contains(Players.getLocal().getWorldLocation())
                && !roofArea2.contains(Players.getLocal().getWorldLocation())
                && !roofArea3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = stringTable[32];

            if (Bank.isOpen()) {
                Bank.close();
            }

            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(3224, 3415, 0));

            Time.sleepTicks(1);
        }

        if (Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            TileItem markOfGraceSearch = TileItems.getNearest(stringTable[33]);
            if (markOfGraceSearch != null && isMarkOfGraceNearby()) {
                AccBuilderBarrows.currentAction = stringTable[34];
                System.out.println(stringTable[35]);
                markOfGraceSearch.interact(stringTable[36]);
                Time.sleepTicks(3);
            }

            if (!isMarkOfGraceNearby()) {
                if (startArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[37];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[38]).interact(stringTable[39]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (oneArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[40];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[41]).interact(stringTable[42]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (twoArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[43];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[44]).interact(stringTable[45]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (threeArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[46];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[47]).interact(stringTable[48]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (fourArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[49];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[50]).interact(stringTable[51]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (fiveArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[52];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14834).interact(stringTable[53]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (sixArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[54];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14835).interact(stringTable[55]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (sevenArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[56];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14836).interact(stringTable[57]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (eightArea.contains(Players.getLocal().getWorldLocation()) && !isMarkOfGraceNearby()) {
                    AccBuilderBarrows.currentAction = stringTable[58];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(stringTable[59]).interact(stringTable[60]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }

        }

    }

    private static void runRooftopLapC() {
        WorldArea groundArea = new WorldArea(3471, 3466, 48, 43, 0);
        WorldArea roofArea1 = new WorldArea(3471, 3466, 48, 43, 1);
        WorldArea roofArea2 = new WorldArea(3471, 3466, 48, 43, 2);
        WorldArea roofArea3 = new WorldArea(3471, 3466, 48, 43, 3);
        WorldArea oneArea = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea twoArea = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea threeArea = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea fourArea = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea fiveArea = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea sixArea = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea sevenArea = new WorldArea(3506, 3473, 12, 13, 2);

        WorldPoint startPoint = new WorldPoint(3506, 3486, 0);
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!groundArea.contains(Players.getLocal().getWorldLocation()) &&
                !roofArea1.contains(Players.getLocal().getWorldLocation()) &&
                !roofArea2.contains(Players.getLocal().getWorldLocation()) &&
                !roofArea3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = stringTable[61];
            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }

        if (groundArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 6) {
                AccBuilderBarrows.currentAction = stringTable[62];
                Movement.walkTo(startPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 6) {
                AccBuilderBarrows.currentAction = stringTable[63];
                int experience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringTable[64]).interact(stringTable[65]);
                Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                Time.sleepTicks(1);
            }
        }

        TileItem markOfGraceSearch = TileItems.getNearest(stringTable[66]);
        if (markOfGraceSearch != null && isMarkOfGraceNearby()) {
            AccBuilderBarrows.currentAction = stringTable[67];
            System.out.println(stringTable[68]);
            markOfGraceSearch.interact(stringTable[69]);
            Time.sleepTicks(3);
        }

        if (!isMarkOfGraceNearby()) {
            if (oneArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[120])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3505, 3497, 2)) <= 2);
                if (obstacle != null) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.currentAction = stringTable[70];
                    obstacle.interact(stringTable[71]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (twoArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[119])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3497, 3503, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[72];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[73]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (threeArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[118])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3486, 3499, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[74];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[75]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (fourArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[117])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3478, 3492, 3)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[76];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[77]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (fiveArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[116])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3480, 3483, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[78];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[79]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (sixArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[115])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3503, 3476, 3)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[80];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[81]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (sevenArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[114])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(3510, 3484, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[82];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[83]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
        }

    }

    private static void runRooftopLapD() {
        WorldArea groundArea = new WorldArea(2687, 3454, 47, 47, 0);
        WorldArea roofArea1 = new WorldArea(2687, 3454, 47, 47, 1);
        WorldArea roofArea2 = new WorldArea(2687, 3454, 47, 47, 2);
        WorldArea roofArea3 = new WorldArea(2687, 3454, 47, 47, 3);
        WorldArea oneArea = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea twoArea = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea threeArea = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea fourArea = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea fiveArea = new WorldArea(2688, 3457, 18, 12, 2);

        WorldPoint startPoint = new WorldPoint(2729, 3488, 0);
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!groundArea.contains(Players.getLocal().getWorldLocation())
                && !roofArea1.contains(Players.getLocal().getWorldLocation())
                && !roofArea2.contains(Players.getLocal().getWorldLocation())
                && !roofArea3.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = stringTable[84];
            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }

        if (groundArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 6) {
                AccBuilderBarrows.currentAction = stringTable[85];
                Movement.walkTo(startPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 6) {
                AccBuilderBarrows.currentAction = stringTable[86];
                int experience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(stringTable[87]).interact(stringTable[88]);
                Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                Time.sleepTicks(1);
            }
        }

        TileItem markOfGraceSearch = TileItems.getNearest(stringTable[89]);
        if (markOfGraceSearch != null && isMarkOfGraceNearby()) {
            AccBuilderBarrows.currentAction = stringTable[90];
            System.out.println(stringTable[91]);
            markOfGraceSearch.interact(stringTable[92]);
            Time.sleepTicks(3);
        }

        if (!isMarkOfGraceNearby()) {
            if (oneArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[113])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(2721, 3493, 3)) <= 2);
                if (obstacle != null) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.currentAction = stringTable[93];
                    obstacle.interact(stringTable[94]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (twoArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[112])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(2710, 3490, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[95];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[96]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (threeArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[111])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(2711, 3476, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[97];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[98]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (fourArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[110])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(2703, 3469, 3)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[99];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[100]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
            if (isMarkOfGraceNearby()) {
                return;
            }

            if (fiveArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(tileObject -> tileObject.getName().contains(stringTable[109])
                        && tileObject.getWorldLocation().distanceTo(new WorldPoint(2703, 3465, 2)) <= 2);
                if (obstacle != null) {
                    AccBuilderBarrows.currentAction = stringTable[101];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(stringTable[102]);
                    Time.sleepTicks(DistanceCalc.randomInRange(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    public static void fillRequirements() {
        if (!Bank.contains(3853)) {
            Triplet trip = new Triplet(3853, 1, 5500);
            requirements.add(trip);
        }

        if (!Bank.contains(11980)) {
            Triplet trip = new Triplet(11980, 2, 25000);
            requirements.add(trip);
        }

        if (!Bank.contains(21146)) {
            Triplet trip = new Triplet(21146, 2, 25000);
            requirements.add(trip);
        }

        if (!Bank.contains(8007)) {
            Triplet trip = new Triplet(8007, 10, 900);
            requirements.add(trip);
        }

        if (!Bank.contains(8010)) {
            Triplet trip = new Triplet(8010, 10, 950);
            requirements.add(trip);
        }

        if (!Bank.contains(8009)) {
            Triplet trip = new Triplet(8009, 10, 950);
            requirements.add(trip);
        }

        if (!Bank.contains(8008)) {
            Triplet trip = new Triplet(8008, 10, 950);
            requirements.add(trip);
        }

        if (!Bank.contains(foodId) ||
                (Bank.contains(foodId) && Bank.getFirst(foodId).getQuantity() < 10)) {
            Triplet trip = new Triplet(foodId, 60, 1950);
            requirements.add(trip);
        }

        if (!Bank.contains(19619) ||
                (Bank.contains(19619) && Bank.getFirst(19619).getQuantity() < 10)) {
            Triplet trip = new Triplet(19619, 10, 8950);
            requirements.add(trip);
        }

        if (!Bank.contains(11978)) {
            Triplet trip = new Triplet(11978, 1, 25950);
            requirements.add(trip);
        }

        if (!Bank.contains(12625)) {
            Triplet trip = new Triplet(12625, 20, PackedValues.staminaPotionPrice);
            requirements.add(trip);
        }
    }

    private static boolean hasCourseSupplies() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= 40) {
            return Inventory.contains(8007) &&
                    Inventory.contains(19619) &&
                    Inventory.contains(foodId) &&
                    (Inventory.contains(i -> i.getName().contains(stringTable[108])) || Equipment.contains(i -> i.getName().contains(stringTable[107]))) &&
                    (Inventory.contains(ItemIds.items3853To3867) || Equipment.contains(ItemIds.items3853To3867));
        }

        return Inventory.contains(8007) &&
                (Inventory.contains(8009) && Inventory.contains(8008)) &&
                (Inventory.contains(i -> i.getName().contains(stringTable[106])) || Equipment.contains(i -> i.getName().contains(stringTable[105]))) &&
                (Inventory.contains(ItemIds.items3853To3867) || Equipment.contains(ItemIds.items3853To3867));
    }

    // True when the nearest mark of grace and the player are inside the same course area
    private static boolean isMarkOfGraceNearby() {
        WorldArea[] markAreas = {
                new WorldArea(3219, 3409, 23, 13, 0),
                new WorldArea(3212, 3409, 10, 13, 3),
                new WorldArea(3198, 3412, 12, 11, 3),
                new WorldArea(3191, 3414, 8, 5, 1),
                new WorldArea(3190, 3401, 10, 8, 3),
                new WorldArea(3182, 3387, 28, 15, 3),
                new WorldArea(3217, 3392, 17, 13, 3),
                new WorldArea(3234, 3402, 7, 9, 3),
                new WorldArea(3234, 3410, 10, 7, 3),
                new WorldArea(3502, 3490, 11, 10, 2),
                new WorldArea(3495, 3502, 11, 8, 2),
                new WorldArea(3483, 3497, 12, 11, 2),
                new WorldArea(3472, 3489, 10, 13, 3),
                new WorldArea(3475, 3480, 11, 9, 2),
                new WorldArea(3485, 3467, 21, 14, 3),
                new WorldArea(3506, 3473, 12, 13, 2),
                new WorldArea(2719, 3489, 13, 10, 3),
                new WorldArea(2701, 3486, 15, 14, 2),
                new WorldArea(2707, 3475, 11, 9, 2),
                new WorldArea(2697, 3467, 24, 13, 3),
                new WorldArea(2688, 3457, 18, 12, 2)
        };

        if (TileItems.getNearest(11849) != null) {
            System.out.println(stringTable[103]);
            for (int i = 0; i < markAreas.length; i++) {
                if (markAreas[i].contains(TileItems.getNearest(11849).getWorldLocation())
                        && markAreas[i].contains(Players.getLocal().getWorldLocation())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    private static String decodeXor(String encoded, String key) {

        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : decoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(result);
    }

    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        return stringTable[104];
    }

    @Override
    public boolean shouldSkip() {
        return Skills.getLevel(Skill.AGILITY) >= 5;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int execute() {
        try {
            runAgilityLoop();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    private static void initStrings() {
        stringTable = new String[121];
        stringTable[0] = decodeXor("", "");
        stringTable[1] = decodeXor("", "");
        stringTable[2] = decodeXor("", "");
        stringTable[3] = decryptDes("", "");
        stringTable[4] = decryptWithDigestKey("", "");
        stringTable[5] = decodeXor("", "");
        stringTable[6] = decryptDes("", "");
        stringTable[7] = decryptDes("", "");
        stringTable[8] = decryptWithDigestKey("", "");
        stringTable[9] = decodeXor("", "");
        stringTable[10] = decodeXor("", "");
        stringTable[11] = decodeXor("", "");
        stringTable[12] = decryptWithDigestKey("", "");
        stringTable[13] = decryptWithDigestKey("", "");
        stringTable[14] = decryptWithDigestKey("", "");
        stringTable[15] = decryptDes("", "");
        stringTable[16] = decryptWithDigestKey("", "");
        stringTable[17] = decryptDes("", "");
        stringTable[18] = decryptWithDigestKey("", "");
        stringTable[19] = decryptWithDigestKey("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decodeXor("", "");
        stringTable[22] = decryptWithDigestKey("", "");
        stringTable[23] = decryptWithDigestKey("", "");
        stringTable[24] = decryptWithDigestKey("", "");
        stringTable[25] = decodeXor("", "");
        stringTable[26] = decodeXor("", "");
        stringTable[27] = decryptDes("", "");
        stringTable[28] = decryptWithDigestKey("", "");
        stringTable[29] = decryptWithDigestKey("", "");
        stringTable[30] = decodeXor("", "");
        stringTable[31] = decodeXor("", "");
        stringTable[32] = decodeXor("", "");
        stringTable[33] = decodeXor("", "");
        stringTable[34] = decodeXor("", "");
        stringTable[35] = decryptWithDigestKey("", "");
        stringTable[36] = decryptDes("", "");
        stringTable[37] = decryptWithDigestKey("", "");
        stringTable[38] = decryptWithDigestKey("", "");
        stringTable[39] = decodeXor("", "");
        stringTable[40] = decodeXor("", "");
        stringTable[41] = decryptDes("", "");
        stringTable[42] = decryptDes("", "");
        stringTable[43] = decodeXor("", "");
        stringTable[44] = decodeXor("", "");
        stringTable[45] = decryptWithDigestKey("", "");
        stringTable[46] = decryptWithDigestKey("", "");
        stringTable[47] = decodeXor("", "");
        stringTable[48] = decryptWithDigestKey("", "");
        stringTable[49] = decryptWithDigestKey("", "");
        stringTable[50] = decryptWithDigestKey("", "");
        stringTable[51] = decryptDes("", "");
        stringTable[52] = decodeXor("", "");
        stringTable[53] = decodeXor("", "");
        stringTable[54] = decryptWithDigestKey("", "");
        stringTable[55] = decryptWithDigestKey("", "");
        stringTable[56] = decryptDes("", "");
        stringTable[57] = decryptDes("", "");
        stringTable[58] = decodeXor("", "");
        stringTable[59] = decodeXor("", "");
        stringTable[60] = decodeXor("", "");
        stringTable[61] = decryptDes("", "");
        stringTable[62] = decryptWithDigestKey("", "");
        stringTable[63] = decryptDes("", "");
        stringTable[64] = decodeXor("", "");
        stringTable[65] = decryptWithDigestKey("", "");
        stringTable[66] = decryptDes("", "");
        stringTable[67] = decryptDes("", "");
        stringTable[68] = decodeXor("", "");
        stringTable[69] = decryptDes("", "");
        stringTable[70] = decryptWithDigestKey("", "");
        stringTable[71] = decryptDes("", "");
        stringTable[72] = decodeXor("", "");
        stringTable[73] = decryptDes("", "");
        stringTable[74] = decryptWithDigestKey("", "");
        stringTable[75] = decryptDes("", "");
        stringTable[76] = decryptWithDigestKey("", "");
        stringTable[77] = decryptDes("", "");
        stringTable[78] = decryptWithDigestKey("", "");
        stringTable[79] = decodeXor("", "");
        stringTable[80] = decryptDes("", "");
        stringTable[81] = decodeXor("", "");
        stringTable[82] = decodeXor("", "");
        stringTable[83] = decryptWithDigestKey("", "");
        stringTable[84] = decryptWithDigestKey("", "");
        stringTable[85] = decryptDes("", "");
        stringTable[86] = decryptWithDigestKey("", "");
        stringTable[87] = decryptWithDigestKey("", "");
        stringTable[88] = decryptDes("", "");
        stringTable[89] = decodeXor("", "");
        stringTable[90] = decryptWithDigestKey("", "");
        stringTable[91] = decryptWithDigestKey("", "");
        stringTable[92] = decryptDes("", "");
        stringTable[93] = decryptDes("", "");
        stringTable[94] = decodeXor("", "");
        stringTable[95] = decryptDes("", "");
        stringTable[96] = decryptWithDigestKey("", "");
        stringTable[97] = decryptWithDigestKey("", "");
        stringTable[98] = decryptDes("", "");
        stringTable[99] = decryptWithDigestKey("", "");
        stringTable[100] = decodeXor("", "");
        stringTable[101] = decryptDes("", "");
        stringTable[102] = decodeXor("", "");
        stringTable[103] = decodeXor("", "");
        stringTable[104] = decodeXor("", "");
        stringTable[105] = decryptDes("", "");
        stringTable[106] = decodeXor("", "");
        stringTable[107] = decodeXor("", "");
        stringTable[108] = decryptDes("", "");
        stringTable[109] = decryptDes("", "");
        stringTable[110] = decryptDes("", "");
        stringTable[111] = decryptWithDigestKey("", "");
        stringTable[112] = decryptWithDigestKey("", "");
        stringTable[113] = decryptDes("", "");
        stringTable[114] = decryptWithDigestKey("", "");
        stringTable[115] = decryptWithDigestKey("", "");
        stringTable[116] = decodeXor("", "");
        stringTable[117] = decryptDes("", "");
        stringTable[118] = decryptWithDigestKey("", "");
        stringTable[119] = decryptWithDigestKey("", "");
        stringTable[120] = decryptDes("", "");
    }
}
