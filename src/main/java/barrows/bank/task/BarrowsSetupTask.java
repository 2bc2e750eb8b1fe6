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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsSetupTask implements Task {
    private static final int magnetId = 2410;
    private static final int doorKeyId = 2409;
    static String label;
    private static final WorldPoint basementLowerMidPoint = new WorldPoint(2902, 9873, 0);
    private static final WorldPoint basementEastPoint = new WorldPoint(2903, 9874, 0);
    private static int[] targetNpcIds = {3996, 3997, 3998, 3999};
    private static final int questVarp = 226;
    private static final WorldArea fightArea = new WorldArea(2933, 3458, 6, 10, 0);
    private static final int stageThree = 3;
    private static final WorldPoint upperFloorPoint = new WorldPoint(3104, 3163, 2);
    public static int startingCoins = 15363;
    private static final WorldPoint southEastPoint = new WorldPoint(2966, 3381, 0);
    private static final WorldPoint gardenPoint = new WorldPoint(2933, 3463, 0);
    private static final WorldArea houseArea = new WorldArea(new WorldPoint(2907, 3476, 0),
            new WorldPoint(2901, 3466, 0));
    private static final int mindRuneId = 558;
    private static final int stageSix = 6;
    private static String[] decodedStrings;
    private static final WorldPoint basementFarPoint = new WorldPoint(2906, 9876, 0);
    static String[] messageLines;
    private static final int fireRuneId = 554;
    public static final WorldArea middleGardenArea = new WorldArea(2915, 3459, 17, 6, 0);
    private static final int patrolNpcId = 3995;
    static boolean reportPending;
    public static final WorldPoint middleGardenPoint = new WorldPoint(2916, 3460, 0);
    public static List<Triplet> pendingPurchases = new ArrayList<>();
    public static final WorldArea patrolEastArea = new WorldArea(2929, 3461, 4, 5, 0);
    private static final int stageComplete = 7;
    private static final WorldPoint fightSpot = new WorldPoint(2936, 3459, 0);
    private static final WorldPoint houseWestPoint = new WorldPoint(2901, 3465, 0);
    public static int startingLevel = 5123;
    public static final WorldArea northGardenArea = new WorldArea(2912, 3463, 9, 7, 0);
    private static final WorldPoint houseNorthPoint = new WorldPoint(2905, 3475, 0);
    private static final int gardenKeyId = 2411;
    private static final WorldPoint insidePoint = new WorldPoint(2902, 3466, 0);
    private static final int prerequisiteDone = 2;
    private static final int lobsterId = 379;
    static int reportCount;
    private static final int redBeadId = 1470;
    private static final int yellowBeadId = 1472;
    public static final WorldArea westGardenArea = new WorldArea(2900, 3459, 18, 6, 0);
    private static final WorldPoint basementLowerEastPoint = new WorldPoint(2903, 9873, 0);
    public static final WorldPoint northGardenPoint = new WorldPoint(2919, 3466, 0);
    public static final WorldArea patrolMiddleArea = new WorldArea(2917, 3461, 7, 5, 0);
    private static final WorldPoint entrancePoint = new WorldPoint(2899, 3473, 0);
    private static final WorldArea basementArea = new WorldArea(new WorldPoint(2899, 9870, 0),
            new WorldPoint(2909, 9877, 0));
    private static final int waterRuneId = 555;
    private static final int blackBeadId = 1474;
    public static final WorldArea patrolCornerArea = new WorldArea(2903, 3461, 4, 4, 0);
    private static final int entranceObjectId = 2867;
    private static final WorldPoint basementPoint = new WorldPoint(2899, 9874, 0);
    private static final WorldPoint gardenMidPoint = new WorldPoint(2911, 3469, 0);
    private static final int earthRuneId = 557;
    public static boolean buyingSupplies;
    public static final WorldArea eastGardenArea = new WorldArea(2930, 3458, 4, 10, 0);
    private static final WorldPoint homePoint = new WorldPoint(2927, 3455, 0);
    private static final int whiteBeadId = 1476;
    private static final int stageTwo = 2;
    public static final WorldPoint eastGardenPoint = new WorldPoint(2933, 3464, 0);
    private static final int stageOne = 1;
    public static final WorldArea patrolWestArea = new WorldArea(2902, 3461, 11, 4, 0);
    private static final int cheeseItemId = 1985;
    private static final WorldPoint basementMidPoint = new WorldPoint(2902, 9874, 0);
    private static final int prerequisiteVarp = 160;

    static {
        initStrings();
        label = decodedStrings[86];
        messageLines = new String[]{
                decodedStrings[87],
                decodedStrings[88],
                decodedStrings[89],
                decodedStrings[90],
                decodedStrings[91],
                decodedStrings[92]
        };
    }

    @Override
    public int execute() {
        run();
        return 100;
    }

    public static void run() {
        if (DistanceCalc.getVarp(prerequisiteVarp) < prerequisiteDone) {
            try {
                BarrowsAccountBuilder.runSetup();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (DistanceCalc.getVarp(prerequisiteVarp) == prerequisiteDone && DistanceCalc.getVarp(questVarp) < stageOne) {
            if (buyingSupplies) {
                AccBuilderBarrows.currentAction = decodedStrings[0];
                GrandExchangeFlipper.flipOffers(pendingPurchases);

                if (pendingPurchases.size() < 1) {
                    System.out.println(decodedStrings[1]);
                    buyingSupplies = false;
                }
            }

            while (!(BarrowsBankTask.isEquipmentReady() && Inventory.contains(waterRuneId) && Inventory.contains(earthRuneId)
                    && Inventory.contains(mindRuneId) && Inventory.contains(lobsterId) && Inventory.contains(cheeseItemId)
                    && Inventory.contains(8009))
                    && !AccBuilderBarrows.stopped && !buyingSupplies) {
                bankItems();
                Time.sleepTicks(1);
            }

            if (!buyingSupplies) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > 150) {
                    if (Inventory.contains(8009)) {
                        AccBuilderBarrows.currentAction = decodedStrings[2];
                        Inventory.getFirst(8009).interact(decodedStrings[3]);
                        Time.sleepTicks(5);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) < 150
                        && Players.getLocal().getWorldLocation().distanceTo(homePoint) > 6) {
                    AccBuilderBarrows.currentAction = decodedStrings[4];

                    if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 80) {
                        Inventory.getFirst(ItemIds.items12625To12631).interact(decodedStrings[5]);
                        Time.sleepTicks(1);
                    }

                    Movement.walkTo(homePoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 6) {
                    DialogHelper.talkToNpc(decodedStrings[6], messageLines);
                }
            }
        }

        if (DistanceCalc.getVarp(prerequisiteVarp) == prerequisiteDone && DistanceCalc.getVarp(questVarp) == stageOne) {
            if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) > 4
                    && !basementArea.contains(Players.getLocal().getWorldLocation())) {
                if (!Inventory.contains(doorKeyId)) {
                    AccBuilderBarrows.currentAction = decodedStrings[7];
                    Movement.walkTo(entrancePoint);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) <= 4
                    && !Players.getLocal().isMoving()) {
                if (!Inventory.contains(doorKeyId)) {
                    TileObject entrance = TileObjects.getNearest(entranceObjectId);
                    if (Inventory.isFull()) {
                        Inventory.getFirst(lobsterId).interact(decodedStrings[8]);
                        Time.sleepTicks(1);
                    }
                    if (!Inventory.isFull()) {
                        if (entrance != null && !Dialog.isOpen()) {
                            AccBuilderBarrows.currentAction = decodedStrings[9];
                            entrance.interact(decodedStrings[10]);
                            Dialog.continueSpace();
                        }
                        Widget widget = Widgets.get(229, 1);
                        if (widget != null) {
                            widget.interact(decodedStrings[11]);
                            widget.interact(0);
                            widget.interact(decodedStrings[12]);
                            Keyboard.type(decodedStrings[13]);
                        }
                    }
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) <= 4) {
                if (Inventory.contains(doorKeyId) && !houseArea.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = decodedStrings[14];
                    Movement.walkTo(basementPoint);
                    Time.sleepTicks(1);
                }
            }

            if (basementArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = decodedStrings[15];
                if (Players.getLocal().getWorldLocation().distanceTo(basementPoint) > 1) {
                    Movement.walkTo(basementPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(basementPoint) <= 1) {
                    TileObject basementObject = TileObjects.getNearest(decodedStrings[16]);
                    AccBuilderBarrows.currentAction = decodedStrings[17];
                    if (Inventory.isFull()) {
                        Inventory.getFirst(lobsterId).interact(decodedStrings[18]);
                        Time.sleepTicks(1);
                    }
                    if (basementObject != null) {
                        if (basementObject.hasAction(decodedStrings[19])) {
                            basementObject.interact(decodedStrings[20]);
                            Time.sleepTicks(2);
                        }
                        if (basementObject.hasAction(decodedStrings[21])) {
                            basementObject.interact(decodedStrings[22]);
                            Time.sleepTicks(2);
                            Widget widget = Widgets.get(229, 1);
                            if (widget != null) {
                                widget.interact(decodedStrings[23]);
                                widget.interact(0);
                                widget.interact(decodedStrings[24]);
                                Keyboard.type(decodedStrings[25]);
                            }
                        }
                    }
                }
            }
        }

        if (DistanceCalc.getVarp(prerequisiteVarp) == prerequisiteDone && DistanceCalc.getVarp(questVarp) == stageTwo) {
            reportCount = 0;
            if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 10) {
                while (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) > 2
                        && !AccBuilderBarrows.stopped) {
                    Movement.walkTo(entrancePoint);
                    Time.sleepTicks(1);
                }
            }

            if (!Inventory.contains(magnetId) && basementArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = decodedStrings[26];
                if (Players.getLocal().getWorldLocation().distanceTo(basementPoint) > 1) {
                    Movement.walkTo(basementPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(basementPoint) <= 1) {
                    TileObject basementObject = TileObjects.getNearest(decodedStrings[27]);
                    AccBuilderBarrows.currentAction = decodedStrings[28];
                    if (basementObject != null) {
                        if (basementObject.hasAction(decodedStrings[29])) {
                            basementObject.interact(decodedStrings[30]);
                            Time.sleepTicks(2);
                        }
                        if (basementObject.hasAction(decodedStrings[31])) {
                            basementObject.interact(decodedStrings[32]);
                            Time.sleepTicks(2);
                            Widget widget = Widgets.get(229, 1);
                            if (widget != null) {
                                widget.interact(decodedStrings[33]);
                                widget.interact(0);
                                widget.interact(decodedStrings[34]);
                                Keyboard.type(decodedStrings[35]);
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(magnetId) && Players.getLocal().getWorldLocation().distanceTo(insidePoint) > 1) {
                AccBuilderBarrows.currentAction = decodedStrings[36];
                Movement.walkTo(insidePoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(insidePoint) <= 2) {
                TileObject insideObject = TileObjects.getNearest(decodedStrings[37]);
                NPC insideNpc = NPCs.getNearest(decodedStrings[38]);
                if (insideObject != null && insideNpc == null) {
                    AccBuilderBarrows.currentAction = decodedStrings[39];
                    if (Inventory.contains(decodedStrings[40])) {
                        Inventory.getFirst(decodedStrings[41]).useOn(insideObject);
                    }
                    Time.sleepTicks(1);
                }
                if (insideNpc != null) {
                    AccBuilderBarrows.currentAction = decodedStrings[42];
                    if (Inventory.contains(magnetId)) {
                        Inventory.getFirst(magnetId).useOn(insideNpc);
                    }
                    Time.sleepTicks(1);
                }
            }
        }

        if (houseArea.contains(Players.getLocal().getWorldLocation()) && DistanceCalc.getVarp(questVarp) == stageThree) {
            AccBuilderBarrows.currentAction = decodedStrings[43];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }

        if (!houseArea.contains(Players.getLocal().getWorldLocation()) && DistanceCalc.getVarp(questVarp) == stageThree) {
            if (!Inventory.contains(gardenKeyId) || Players.getLocal().getWorldLocation().distanceTo(gardenPoint) > 3) {
                AccBuilderBarrows.currentAction = decodedStrings[44];
                if (Movement.getRunEnergy() >= 20) {
                    walkThroughGarden();
                }
            }
        }

        if (Players.getLocal().getWorldLocation().distanceTo(gardenPoint) <= 3) {
            if (Inventory.contains(gardenKeyId) && Players.getLocal().getWorldLocation().getX() == 2933) {
                TileObject door = TileObjects.getNearest(decodedStrings[45]);
                if (door != null) {
                    AccBuilderBarrows.currentAction = decodedStrings[46];
                    if (Inventory.contains(gardenKeyId)) {
                        Inventory.getFirst(gardenKeyId).useOn(door);
                        Time.sleepTicks(2);
                    }
                }
            }
        }

        if (fightArea.contains(Players.getLocal().getWorldLocation())) {
            if (Inventory.contains(gardenKeyId)) {
                if (!Players.getLocal().getWorldLocation().equals(fightSpot)) {
                    AccBuilderBarrows.currentAction = decodedStrings[47];
                    Movement.walkTo(fightSpot);
                }
                if (Skills.getBoostedLevel(Skill.HITPOINTS) <= 5) {
                    if (Inventory.contains(lobsterId)) {
                        Inventory.getFirst(lobsterId).interact(decodedStrings[48]);
                    }
                }
                if (Players.getLocal().getWorldLocation().equals(fightSpot)) {
                    NPC target = NPCs.getNearest(targetNpcIds);
                    if (target != null && !target.isDead()) {
                        AccBuilderBarrows.currentAction = decodedStrings[49];
                        if (Skills.getLevel(Skill.MAGIC) < 9) {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, target);
                            Time.sleepTicks(1);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                            Time.sleepTicks(1);
                        } else if (Skills.getLevel(Skill.MAGIC) >= 9) {
                            if (Inventory.contains(earthRuneId) && !Inventory.contains(decodedStrings[50])) {
                                Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                                Time.sleepTicks(1);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 13) {
                            if (Inventory.contains(decodedStrings[51])) {
                                Magic.cast(SpellBook.Standard.FIRE_STRIKE, target);
                                Time.sleepTicks(1);
                            }
                        }
                    }
                }
            }
        }

        if (DistanceCalc.getVarp(questVarp) == stageSix) {
            if (!Inventory.contains(decodedStrings[52])) {
                TileItem groundItem = TileItems.getNearest(decodedStrings[53]);
                if (groundItem != null) {
                    AccBuilderBarrows.currentAction = decodedStrings[54];
                    groundItem.interact(decodedStrings[55]);
                    Time.sleepTicks(2);
                }
            }
        }

        if (DistanceCalc.getVarp(questVarp) == stageSix) {
            if (Inventory.contains(decodedStrings[56])) {
                if (fightArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Inventory.contains(8009)) {
                        AccBuilderBarrows.currentAction = decodedStrings[57];
                        Inventory.getFirst(8009).interact(decodedStrings[58]);
                        Time.sleepTicks(5);
                    }
                }
                if (!fightArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(homePoint) > 4) {
                    AccBuilderBarrows.currentAction = decodedStrings[59];
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 5) {
                    AccBuilderBarrows.currentAction = decodedStrings[60];
                    // Report progress only once per quest run
                    if (reportCount < 1) {
                        ClientState.counter += 1;
                        ClientState.report(AccBuilderBarrows.discordId);
                        reportCount += 1;
                        ClientState.counter = 0;
                        reportPending = false;
                    }
                    DialogHelper.talkToNpc(decodedStrings[61], messageLines);
                }
            }
        }
    }

    public static void walkThroughGarden() {
        if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.items12625To12631).interact(decodedStrings[62]);
            Time.sleepTicks(1);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (houseArea.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(insidePoint) <= 2) {
            AccBuilderBarrows.currentAction = decodedStrings[63];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }

        NPC patrol = NPCs.getNearest(patrolNpcId);
        if (!Inventory.contains(gardenKeyId)) {
            if (westGardenArea.contains(Players.getLocal().getWorldLocation()) && patrol != null
                    && patrolCornerArea.contains(patrol.getWorldLocation())) {
                Time.sleepTicks(11);
                while (Players.getLocal().getWorldLocation().distanceTo(middleGardenPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.currentAction = decodedStrings[64];
                    Movement.walkTo(middleGardenPoint);
                    Time.sleepTicks(1);
                }
            }

            if (middleGardenArea.contains(Players.getLocal().getWorldLocation()) && patrol != null
                    && patrolWestArea.contains(patrol.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(eastGardenPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.currentAction = decodedStrings[65];
                    Movement.walkTo(eastGardenPoint);
                    Time.sleepTicks(1);
                }
            }

            if (eastGardenArea.contains(Players.getLocal().getWorldLocation()) && patrol != null
                    && patrolEastArea.contains(patrol.getWorldLocation())) {
                Time.sleepTicks(7);
                while (Players.getLocal().getWorldLocation().distanceTo(northGardenPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.currentAction = decodedStrings[66];
                    Movement.walkTo(northGardenPoint);
                    Time.sleepTicks(1);
                }
            }

            if (northGardenArea.contains(Players.getLocal().getWorldLocation()) && patrol != null
                    && patrolEastArea.contains(patrol.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(gardenMidPoint) > 2
                        && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.currentAction = decodedStrings[67];
                    Movement.walkTo(gardenMidPoint);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(gardenMidPoint) <= 3) {
                AccBuilderBarrows.currentAction = decodedStrings[68];
                TileObject gardenObject = TileObjects.getNearest(decodedStrings[69]);
                if (gardenObject != null) {
                    gardenObject.interact(decodedStrings[70]);
                    Time.sleepTicks(2);
                    Widget widget = Widgets.get(229, 1);
                    if (widget != null) {
                        widget.interact(decodedStrings[71]);
                        widget.interact(0);
                        widget.interact(decodedStrings[72]);
                        Keyboard.type(decodedStrings[73]);
                    }
                }
            }
        }

        if (Inventory.contains(gardenKeyId)) {
            if (Players.getLocal().getWorldLocation().distanceTo(gardenMidPoint) <= 3) {
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) > 1
                        && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.currentAction = decodedStrings[74];
                    Movement.walkTo(new WorldPoint(2913, 3466, 0));
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) <= 2
                    && patrol != null && patrolCornerArea.contains(patrol.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(eastGardenPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.currentAction = decodedStrings[75];
                    Movement.walkTo(eastGardenPoint);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void bankItems() {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = decodedStrings[76];
            BankActions.walkToBank(bank);
        }

        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderBarrows.currentAction = decodedStrings[77];
                BankActions.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.currentAction = decodedStrings[78];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }

                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                while (!BarrowsBankTask.isEquipmentReady() && !AccBuilderBarrows.stopped) {
                    BarrowsBankTask.execute();
                    Time.sleepTicks(1);
                }

                if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[79]);
                    buyingSupplies = true;
                    return;
                }

                if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[80]);
                    buyingSupplies = true;
                    return;
                }

                if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[81]);
                    buyingSupplies = true;
                    return;
                }

                if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[82]);
                    buyingSupplies = true;
                    return;
                }

                if (Bank.contains(cheeseItemId) && Bank.getFirst(cheeseItemId).getQuantity() < 5) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[82]);
                    buyingSupplies = true;
                    return;
                }

                if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[82]);
                    buyingSupplies = true;
                    return;
                }

                if (!DistanceCalc.allInBank(new int[]{8007, 8009, cheeseItemId, lobsterId, mindRuneId, waterRuneId, earthRuneId})) {
                    buildPurchaseList();
                    System.out.println(decodedStrings[83]);
                    buyingSupplies = true;
                    return;
                }

                if (!Bank.isOpen()) {
                    BankActions.openNearestBank();
                    Time.sleepTicks(4);
                }

                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                }

                if (Bank.contains(cheeseItemId) && Inventory.getCount(cheeseItemId) < 1) {
                    Bank.withdraw(cheeseItemId, 4, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(cheeseItemId) > 0, 5000);
                }

                if (Bank.contains(mindRuneId) && Inventory.getCount(mindRuneId) < 1) {
                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                }

                if (Bank.contains(waterRuneId) && Inventory.getCount(waterRuneId) < 1) {
                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                }

                if (Bank.contains(earthRuneId) && Inventory.getCount(earthRuneId) < 1) {
                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                }

                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                }

                if (Bank.contains(lobsterId) && Inventory.getCount(lobsterId) < 1) {
                    Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(lobsterId) > 0, 5000);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean shouldSkip() {
        return DistanceCalc.getVarp(questVarp) >= stageComplete;
    }

    @Override
    public String getName() {
        return decodedStrings[84];
    }

    private static void buildPurchaseList() {
        if (!Bank.contains(lobsterId)) {
            pendingPurchases.add(new Triplet(lobsterId, 100, 400));
        }

        if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
            pendingPurchases.add(new Triplet(lobsterId, 40, 400));
        }

        if (!Bank.contains(cheeseItemId)) {
            pendingPurchases.add(new Triplet(cheeseItemId, 5, 5110));
        }

        if (Bank.contains(cheeseItemId) && Bank.getFirst(cheeseItemId).getQuantity() < 5) {
            pendingPurchases.add(new Triplet(cheeseItemId, 5, 5110));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[85]))) {
            pendingPurchases.add(new Triplet(11980, 18, 17000));
        }

        if (!Bank.contains(8007)) {
            pendingPurchases.add(new Triplet(8007, 40, 1900));
        }

        if (!Bank.contains(8009)) {
            pendingPurchases.add(new Triplet(8009, 20, 1900));
        }

        if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
            pendingPurchases.add(new Triplet(8009, 20, 1900));
        }

        if (!Bank.contains(12625)) {
            pendingPurchases.add(new Triplet(12625, 5, PackedValues.staminaPotionPrice));
        }

        if (!Bank.contains(mindRuneId) || Bank.getFirst(mindRuneId).getQuantity() < 1000) {
            pendingPurchases.add(new Triplet(mindRuneId, 2000, 7));
        }

        if (!Bank.contains(waterRuneId) || Bank.getFirst(waterRuneId).getQuantity() < 1000) {
            pendingPurchases.add(new Triplet(waterRuneId, 2000, 7));
        }

        if (!Bank.contains(earthRuneId) || Bank.getFirst(earthRuneId).getQuantity() < 1000) {
            pendingPurchases.add(new Triplet(earthRuneId, 2000, 7));
        }
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        char[] encodedChars = encoded.toCharArray();
        for (int index = 0, keyIndex = 0; index < encodedChars.length; index++, keyIndex++) {
            result.append((char) (encodedChars[index] ^ keyChars[keyIndex % keyChars.length]));
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The key is the digest of the given key string
    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        decodedStrings = new String[93];
        decodedStrings[0] = decryptWithDigestKey("", "");
        decodedStrings[1] = decryptWithDigestKey("",
                "");
        decodedStrings[2] = decodeXor("", "");
        decodedStrings[3] = decryptWithDigestKey("", "");
        decodedStrings[4] = decryptWithDigestKey("", "");
        decodedStrings[5] = decodeXor("", "");
        decodedStrings[6] = decodeXor("", "");
        decodedStrings[7] = decryptWithDigestKey("", "");
        decodedStrings[8] = decryptWithDigestKey("", "");
        decodedStrings[9] = decodeXor("", "");
        decodedStrings[10] = decodeXor("", "");
        decodedStrings[11] = decodeXor("", "");
        decodedStrings[12] = decodeXor("", "");
        decodedStrings[13] = decryptDes("", "");
        decodedStrings[14] = decodeXor("", "");
        decodedStrings[15] = decryptWithDigestKey("", "");
        decodedStrings[16] = decodeXor("", "");
        decodedStrings[17] = decodeXor("", "");
        decodedStrings[18] = decodeXor("", "");
        decodedStrings[19] = decryptDes("", "");
        decodedStrings[20] = decryptDes("", "");
        decodedStrings[21] = decodeXor("", "");
        decodedStrings[22] = decryptWithDigestKey("", "");
        decodedStrings[23] = decryptWithDigestKey("", "");
        decodedStrings[24] = decryptDes("", "");
        decodedStrings[25] = decodeXor("", "");
        decodedStrings[26] = decryptDes("", "");
        decodedStrings[27] = decryptDes("", "");
        decodedStrings[28] = decodeXor("", "");
        decodedStrings[29] = decryptWithDigestKey("", "");
        decodedStrings[30] = decryptDes("", "");
        decodedStrings[31] = decodeXor("", "");
        decodedStrings[32] = decodeXor("", "");
        decodedStrings[33] = decryptWithDigestKey("", "");
        decodedStrings[34] = decryptWithDigestKey("", "");
        decodedStrings[35] = decryptDes("", "");
        decodedStrings[36] = decryptWithDigestKey("", "");
        decodedStrings[37] = decryptWithDigestKey("", "");
        decodedStrings[38] = decryptWithDigestKey("", "");
        decodedStrings[39] = decryptWithDigestKey("", "");
        decodedStrings[40] = decryptDes("", "");
        decodedStrings[41] = decryptDes("", "");
        decodedStrings[42] = decodeXor("", "");
        decodedStrings[43] = decryptWithDigestKey("", "");
        decodedStrings[44] = decodeXor("", "");
        decodedStrings[45] = decryptDes("", "");
        decodedStrings[46] = decodeXor("", "");
        decodedStrings[47] = decryptWithDigestKey("", "");
        decodedStrings[48] = decryptDes("", "");
        decodedStrings[49] = decryptWithDigestKey("", "");
        decodedStrings[50] = decryptDes("", "");
        decodedStrings[51] = decodeXor("", "");
        decodedStrings[52] = decryptWithDigestKey("", "");
        decodedStrings[53] = decodeXor("", "");
        decodedStrings[54] = decodeXor("", "");
        decodedStrings[55] = decryptDes("", "");
        decodedStrings[56] = decryptDes("", "");
        decodedStrings[57] = decryptWithDigestKey("", "");
        decodedStrings[58] = decryptWithDigestKey("", "");
        decodedStrings[59] = decryptWithDigestKey("", "");
        decodedStrings[60] = decryptDes("", "");
        decodedStrings[61] = decodeXor("", "");
        decodedStrings[62] = decryptDes("", "");
        decodedStrings[63] = decodeXor("", "");
        decodedStrings[64] = decodeXor("", "");
        decodedStrings[65] = decryptDes("", "");
        decodedStrings[66] = decodeXor("", "");
        decodedStrings[67] = decryptWithDigestKey("", "");
        decodedStrings[68] = decryptWithDigestKey("", "");
        decodedStrings[69] = decodeXor("", "");
        decodedStrings[70] = decodeXor("", "");
        decodedStrings[71] = decryptDes("", "");
        decodedStrings[72] = decodeXor("", "");
        decodedStrings[73] = decodeXor("", "");
        decodedStrings[74] = decodeXor("", "");
        decodedStrings[75] = decryptWithDigestKey("", "");
        decodedStrings[76] = decryptWithDigestKey("", "");
        decodedStrings[77] = decodeXor("", "");
        decodedStrings[78] = decodeXor("", "");
        decodedStrings[79] = decodeXor("", "");
        decodedStrings[80] = decryptDes("",
                "");
        decodedStrings[81] = decryptWithDigestKey("",
                "");
        decodedStrings[82] = decodeXor("", "");
        decodedStrings[83] = decodeXor("", "");
        decodedStrings[84] = decryptDes("", "");
        decodedStrings[85] = decryptDes("", "");
        decodedStrings[86] = decryptDes("", "");
        decodedStrings[87] = decryptWithDigestKey("", "");
        decodedStrings[88] = decodeXor("", "");
        decodedStrings[89] = decryptWithDigestKey("",
                "");
        decodedStrings[90] = decryptDes("", "");
        decodedStrings[91] = decryptWithDigestKey("", "");
        decodedStrings[92] = decodeXor("", "");
    }
}
