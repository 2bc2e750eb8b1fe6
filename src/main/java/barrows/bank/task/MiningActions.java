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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class MiningActions implements Task {
    static int tickCounter;

    static boolean stateFlag;

    public static boolean buyingSupplies;

    private static String[] decodedStrings;
    private static int[] intConstants;

   static {
    initIntConstants();
    initDecodedStrings();

    String[] names = new String[intConstants[2]];
        names[intConstants[1]] = decodedStrings[intConstants[165]];
    dialogOptions = names;
    }

    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(ItemIds.items12625To12631)) && isPositive(Inventory.getCount(intConstants[7]));
    }

    public static List<Triplet> bankRequests = new ArrayList<>();

    public static WorldArea barrowsArea = new WorldArea(intConstants[166], intConstants[167], intConstants[168], intConstants[169], intConstants[1]);

    public static final String barrowsTextFH = decodedStrings[intConstants[70]];
    public static final String barrowsTextEK = decodedStrings[intConstants[71]];
    public static final String barrowsTextEG2 = decodedStrings[intConstants[72]];
    public static final String barrowsTextDL = decodedStrings[intConstants[73]];
    public static final String barrowsTextFK = decodedStrings[intConstants[74]];
    public static final String barrowsTextEX2 = decodedStrings[intConstants[75]];
    public static final String barrowsTextEJ = decodedStrings[intConstants[76]];
    public static final String barrowsTextEZ2 = decodedStrings[intConstants[77]];
    public static final int barrowsIntDN = intConstants[22];
    public static final WorldPoint barrowsTileA = new WorldPoint(intConstants[151], intConstants[152], intConstants[1]);
    public static final String barrowsTextEF2 = decodedStrings[intConstants[78]];
    public static final String barrowsTextFJ = decodedStrings[intConstants[79]];
    public static final WorldPoint npcTalkPoint = new WorldPoint(intConstants[153], intConstants[154], intConstants[1]);
    public static final String barrowsTextDQ = decodedStrings[intConstants[80]];
    public static final int barrowsIntDK = intConstants[6];
    public static final String barrowsTextDJ = decodedStrings[intConstants[11]];
    public static final String barrowsTextEE2 = decodedStrings[intConstants[81]];
    public static final String barrowsTextEM = decodedStrings[intConstants[82]];
    public static final int barrowsIntDR = intConstants[31];

    public static final String barrowsTextEK2 = decodedStrings[intConstants[83]];
    public static final String barrowsTextEQ = decodedStrings[intConstants[84]];
    public static final String barrowsTextEN2 = decodedStrings[intConstants[85]];
    public static final String barrowsTextDR = decodedStrings[intConstants[86]];
    public static final String barrowsTextEL2 = decodedStrings[intConstants[87]];
    public static final int barrowsIntDX = intConstants[49];
    public static final String barrowsTextFF = decodedStrings[intConstants[88]];
    public static final int barrowsIntDT = intConstants[37];
    public static final String barrowsTextEI = decodedStrings[intConstants[89]];
    public static final WorldPoint barrowsTileC = new WorldPoint(intConstants[155], intConstants[156], intConstants[1]);
    public static final String barrowsTextDW = decodedStrings[intConstants[0]];
    public static final String barrowsTextEB2 = decodedStrings[intConstants[90]];
    public static final String barrowsTextDY = decodedStrings[intConstants[91]];
    public static final String barrowsTextET2 = decodedStrings[intConstants[92]];
    public static final int barrowsIntDJ = intConstants[3];
    public static final String barrowsTextEU2 = decodedStrings[intConstants[93]];
    public static final int barrowsIntDW = intConstants[46];
    public static final String barrowsTextEP2 = decodedStrings[intConstants[94]];
    public static final String barrowsTextEI2 = decodedStrings[intConstants[95]];
    public static final String barrowsTextDN = decodedStrings[intConstants[96]];
    public static final String barrowsTextER2 = decodedStrings[intConstants[97]];
    public static final String barrowsTextDO = decodedStrings[intConstants[98]];
    public static final int barrowsIntDZ = intConstants[55];
    public static final String barrowsTextDX = decodedStrings[intConstants[99]];
    public static final String barrowsTextDP = decodedStrings[intConstants[100]];
    public static final String barrowsTextEO2 = decodedStrings[intConstants[101]];
    public static final String barrowsTextEM2 = decodedStrings[intConstants[102]];
    public static final String barrowsTextFL = decodedStrings[intConstants[103]];
    public static final String barrowsTextEV2 = decodedStrings[intConstants[104]];
    public static final String barrowsTextDS = decodedStrings[intConstants[105]];
    public static final String barrowsTextEA = decodedStrings[intConstants[106]];
    public static final String barrowsTextFD = decodedStrings[intConstants[107]];
    public static final WorldPoint barrowsTileD = new WorldPoint(intConstants[157], intConstants[158], intConstants[1]);

    public static final String barrowsTextEC2 = decodedStrings[intConstants[108]];
    public static final String barrowsTextEL = decodedStrings[intConstants[109]];
    public static final String barrowsTextEB = decodedStrings[intConstants[110]];
    public static final String barrowsTextEE = decodedStrings[intConstants[111]];
    public static final String barrowsTextFB = decodedStrings[intConstants[112]];
    public static final String barrowsTextFM = decodedStrings[intConstants[113]];
    public static final String barrowsTextEO = decodedStrings[intConstants[114]];
    public static final String barrowsTextEG = decodedStrings[intConstants[115]];
    public static final String barrowsTextES = decodedStrings[intConstants[116]];
    public static final WorldPoint barrowsTileE = new WorldPoint(intConstants[159], intConstants[160], intConstants[1]);

    public static final String barrowsTextEC = decodedStrings[intConstants[117]];
    public static final String barrowsTextED = decodedStrings[intConstants[118]];
    public static final int barrowsIntDV = intConstants[43];
    public static final String barrowsTextFG = decodedStrings[intConstants[119]];
    public static final String barrowsTextDM = decodedStrings[intConstants[120]];
    public static final String barrowsTextDU = decodedStrings[intConstants[121]];
    public static final String barrowsTextDV = decodedStrings[intConstants[122]];

    public static final WorldPoint barrowsTileF = new WorldPoint(intConstants[161], intConstants[162], intConstants[1]);
    public static final String barrowsTextEU = decodedStrings[intConstants[123]];
    public static final String barrowsTextEY2 = decodedStrings[intConstants[124]];
    public static final String barrowsTextEQ2 = decodedStrings[intConstants[125]];
    public static final int barrowsIntDQ = intConstants[28];
    public static final WorldPoint barrowsTileG = new WorldPoint(intConstants[163], intConstants[164], intConstants[1]);
    public static final String barrowsTextEH = decodedStrings[intConstants[126]];
    public static final String barrowsTextEA2 = decodedStrings[intConstants[127]];
    public static final String barrowsTextFA = decodedStrings[intConstants[128]];
    public static final int barrowsIntDM = intConstants[18];

    public static final String barrowsTextFC = decodedStrings[intConstants[129]];
    public static final String barrowsTextEY = decodedStrings[intConstants[130]];
    public static final int barrowsIntDU = intConstants[40];
    public static final String barrowsTextDT = decodedStrings[intConstants[131]];
    public static final String barrowsTextER = decodedStrings[intConstants[132]];
    public static final String barrowsTextEW = decodedStrings[intConstants[133]];
    public static final String barrowsTextDK = decodedStrings[intConstants[134]];

    public static final String barrowsTextET = decodedStrings[intConstants[135]];
    public static final String barrowsTextES2 = decodedStrings[intConstants[136]];
    public static final String barrowsTextEH2 = decodedStrings[intConstants[137]];
    public static final String barrowsTextFE = decodedStrings[intConstants[138]];
    public static final String barrowsTextFI = decodedStrings[intConstants[68]];
    public static final int barrowsIntDP = intConstants[26];
    public static final String barrowsTextDI = decodedStrings[intConstants[139]];

    public static final String barrowsTextEJ2 = decodedStrings[intConstants[140]];
    public static final int barrowsIntDL = intConstants[19];
    public static final String barrowsTextEV = decodedStrings[intConstants[141]];
    public static final String barrowsTextEZ = decodedStrings[intConstants[142]];
    public static final String barrowsTextEN = decodedStrings[intConstants[143]];
    public static final String barrowsTextED2 = decodedStrings[intConstants[144]];
    public static final String barrowsTextDZ = decodedStrings[intConstants[145]];
    public static final String barrowsTextEX = decodedStrings[intConstants[146]];
    public static final int barrowsIntDS = intConstants[34];
    public static final int barrowsIntDY = intConstants[52];
    public static final String barrowsTextDH = decodedStrings[intConstants[147]];
    public static final String barrowsTextEW2 = decodedStrings[intConstants[148]];
    public static final String barrowsTextEP = decodedStrings[intConstants[149]];
    public static final int barrowsIntDO = intConstants[24];
    public static final String barrowsTextEF = decodedStrings[intConstants[150]];
    public static String[] dialogOptions;

    public static void runBarrowsRoutine() {


        if (isNonZero(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0) && isLess(Movement.getRunEnergy(), intConstants[0])) {
            Inventory.getFirst(ItemIds.items12625To12631).interact(decodedStrings[intConstants[1]]);
            Time.sleepTicks(intConstants[2]);
        }

        if(isZero(Movement.isRunEnabled()? 1 : 0)){
          Movement.toggleRun();
        }

        if (isNonZero(buyingSupplies ? 1 : 0)) {
            GrandExchangeFlipper.flipOffers(bankRequests);

            if (isLess(bankRequests.size(), intConstants[2])) {
                System.out.println(decodedStrings[intConstants[2]]);
                buyingSupplies = intConstants[1] != 0;
            }
        }

        if (isZero(buyingSupplies ? 1 : 0)) {


            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(DistanceCalc.getVarp(intConstants[3]), intConstants[2])) {
                BankLocation nearest = BankLocation.getNearest();

                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    BankActions.walkToBank(nearest);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[6]);
                        }

                        if (isZero(DistanceCalc.allInBank(new int[]{intConstants[7], intConstants[8]}) ? 1 : 0)) {
                            recordBankItems();
                            System.out.println(decodedStrings[intConstants[6]]);
                            buyingSupplies = intConstants[2] != 0;
                            return;
                        }

                        if (isNonZero(DistanceCalc.allInBank(new int[]{intConstants[7], intConstants[8]}) ? 1 : 0)) {
                            BankActions.withdrawIfPresent(intConstants[7], intConstants[9]);
                            BankActions.withdrawUntilInInventory(ItemIds.items12625To12631, intConstants[10]);
                        }
                    }
                }
            }

            if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(DistanceCalc.getVarp(intConstants[3]))) {

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTalkPoint), intConstants[13])) {

                    if(isNonZero(barrowsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if(isNonZero(Inventory.contains(intConstants[7])? 1 : 0)){
                            Inventory.getFirst(intConstants[7]).interact(decodedStrings[intConstants[12]]);
                            Time.sleepTicks(intConstants[13]);
                        }
                    }
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[5]];
                    Movement.walkTo(npcTalkPoint);
                    Time.sleepTicks(intConstants[2]);


                }

                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(npcTalkPoint), intConstants[13])) {
                    DialogHelper.talkToNpc(decodedStrings[intConstants[10]], dialogOptions);
                    Time.sleepTicks(intConstants[2]);
                }

            }

            if (isPositive(DistanceCalc.getVarp(intConstants[3]))) {

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[15])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[16]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileC), intConstants[17])) {
                        Movement.walkTo(barrowsTileC);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileC), intConstants[17])) {
                        interactWithObject(intConstants[18]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[20])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[21]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileC), intConstants[17])) {
                        Movement.walkTo(barrowsTileC);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileC), intConstants[17])) {
                        interactWithObject(intConstants[22]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }
                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[23])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[13]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        Movement.walkTo(barrowsTileD);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        interactWithObject(intConstants[24]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[25])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[17]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        Movement.walkTo(barrowsTileD);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        interactWithObject(intConstants[26]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[27])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[9]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        Movement.walkTo(barrowsTileD);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        interactWithObject(intConstants[28]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[29])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[30]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        Movement.walkTo(barrowsTileD);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileD), intConstants[17])) {
                        interactWithObject(intConstants[31]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[32])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[33]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileE), intConstants[17])) {
                        Movement.walkTo(barrowsTileE);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileE), intConstants[17])) {
                        interactWithObject(intConstants[34]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[35])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[36]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileE), intConstants[17])) {
                        Movement.walkTo(barrowsTileE);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileE), intConstants[17])) {
                        interactWithObject(intConstants[37]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[38])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[39]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileF), intConstants[17])) {
                        Movement.walkTo(barrowsTileF);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileF), intConstants[17])) {
                        interactWithObject(intConstants[40]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[41])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[42]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileF), intConstants[17])) {
                        Movement.walkTo(barrowsTileF);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileF), intConstants[17])) {
                        interactWithObject(intConstants[43]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[44])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[45]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        Movement.walkTo(barrowsTileG);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        interactWithObject(intConstants[46]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[47])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[48]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        Movement.walkTo(barrowsTileG);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        interactWithObject(intConstants[49]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[50])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[51]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        Movement.walkTo(barrowsTileG);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        interactWithObject(intConstants[52]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[53])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[54]];

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        Movement.walkTo(barrowsTileG);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(barrowsTileG), intConstants[17])) {
                        interactWithObject(intConstants[55]);

                        if (!isNonZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0)
                                || isNotNull(Widgets.get(intConstants[19]))) {
                            selectWidgetOption();
                        }

                    }
                }

                if (isEqual(DistanceCalc.getVarp(intConstants[14]), intConstants[56])
                        && isLess(Skills.getLevel(Skill.HUNTER), intConstants[17])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[57]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTalkPoint), intConstants[13])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[58]];
                        Movement.walkTo(npcTalkPoint);
                        Time.sleepTicks(intConstants[2]);
                    }

                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(npcTalkPoint), intConstants[13])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[59]];
                        DialogHelper.talkToNpc(decodedStrings[intConstants[60]], dialogOptions);
                        Time.sleepTicks(intConstants[2]);
                    }

                }
            }

            System.out.println(DistanceCalc.getVarp(intConstants[14]));
        }
    }

    @Override
    public boolean shouldSkip() {
        return (isAtLeast(DistanceCalc.getVarp(intConstants[14]), intConstants[56])
                && isAtLeast(Skills.getLevel(Skill.HUNTER), intConstants[17])) & ((intConstants[2] & 1)
                != 0);
    }

    private static void interactWithObject(int id) {
        if (!isZero(Widgets.get(intConstants[19]).isEmpty() ? 1 : 0) || isNull(Widgets.get(intConstants[19]))) {
            if (isNotNull(TileObjects.getNearest(id))) {
                TileObjects.getNearest(id).interact(decodedStrings[intConstants[64]]);
                Time.sleepTicks(intConstants[6]);
            }
        }
    }

    private static void recordBankItems() {
        if (isZero(Bank.contains(intConstants[8]) ? 1 : 0)) {
            Triplet nr = new Triplet(intConstants[8], intConstants[10], PackedValues.staminaPotionPrice);
            bankRequests.add(nr);
        }

        if (isZero(Bank.contains((Item item) -> item.getName().toLowerCase().contains(decodedStrings[intConstants[61]])) ? 1 : 0)) {
            Triplet nr = new Triplet(intConstants[65], intConstants[10], intConstants[66]);
            bankRequests.add(nr);
        }

        if (isZero(Bank.contains(intConstants[7])? 1 : 0)) {
            Triplet nr = new Triplet(intConstants[7], intConstants[11], intConstants[67]);
            bankRequests.add(nr);
        }
    }

    private static void selectWidgetOption() {
        Widget menu = Widgets.get(intConstants[19], intConstants[61]);

        if (isNull(menu)) {
            System.out.println(decodedStrings[intConstants[62]]);
            return;
        }

        if (isNotNull(menu)) {
            System.out.println(menu.getText());
        }

        for (int i = intConstants[1]; isLess(i, BarrowsChest.values().length); i++) {

            if (isNonZero(menu.getText().equalsIgnoreCase(BarrowsChest.values()[i].getDisplayName()) ? 1 : 0)) {
                System.out.println("" + BarrowsChest.values()[i].getSearchName());

                final int index = i;
                Widget option = Widgets.get(intConstants[19], widget -> widget.getText().strip().contains(BarrowsChest.values()[index].getSearchName()));

                if (isNotNull(option)) {
                    System.out.println(decodedStrings[intConstants[63]]);
                    Mouse.click(option.getClickPoint().getX(), option.getClickPoint().getY(), intConstants[2] != 0);
                    Time.sleepTicks(intConstants[6]);
                    break;
                }

            }
        }
    }

    @Override
    public String getName() {
        return decodedStrings[intConstants[69]];
    }

    @Override
    public int execute() {
        try {
            runBarrowsRoutine();
        } catch (Exception ignored) {
            return intConstants[68];
        }

        return intConstants[68];
    }

    @Override
    public boolean isRepeatable() {
        return ((intConstants[1] & 1) != 0);
    }


    private static boolean isAtLeast(int x, int y) {
        return x>=y;
    }

    private static boolean isGreater(int x, int y) {
        return x>y;
    }

    private static boolean isLess(int x, int y) {
        return x<y;
    }

    private static boolean isLessOrEqual(int x, int y) {
        return x<=y;
    }

    private static boolean isZero(int x) {
        return x == intConstants[1];
    }

    private static boolean isPositive(int x) {
        return x>intConstants[1];
    }

    private static boolean isNonZero(int x) {
        return (x != intConstants[1]);
    }

    private static boolean isEqual(int x, int y) {
        return x==y;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static void initIntConstants() {
        intConstants = new int[171];
        intConstants[0] = 50;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 1014;
        intConstants[4] = 5000;
        intConstants[5] = 4;
        intConstants[6] = 2;
        intConstants[7] = 8007;
        intConstants[8] = 12625;
        intConstants[9] = 10;
        intConstants[10] = 5;
        intConstants[11] = 40;
        intConstants[12] = 3;
        intConstants[13] = 8;
        intConstants[14] = 1010;
        intConstants[15] = 2048;
        intConstants[16] = 6;
        intConstants[17] = 9;
        intConstants[18] = 24617;
        intConstants[19] = 533;
        intConstants[20] = 2050;
        intConstants[21] = 7;
        intConstants[22] = 24618;
        intConstants[23] = 2052;
        intConstants[24] = 24615;
        intConstants[25] = 2054;
        intConstants[26] = 24616;
        intConstants[27] = 2056;
        intConstants[28] = 24614;
        intConstants[29] = 2058;
        intConstants[30] = 11;
        intConstants[31] = 24613;
        intConstants[32] = 2060;
        intConstants[33] = 12;
        intConstants[34] = 24608;
        intConstants[35] = 2062;
        intConstants[36] = 13;
        intConstants[37] = 24607;
        intConstants[38] = 2064;
        intConstants[39] = 14;
        intConstants[40] = 24606;
        intConstants[41] = 2066;
        intConstants[42] = 15;
        intConstants[43] = 24605;
        intConstants[44] = 2068;
        intConstants[45] = 16;
        intConstants[46] = 24610;
        intConstants[47] = 2070;
        intConstants[48] = 17;
        intConstants[49] = 24609;
        intConstants[50] = 2072;
        intConstants[51] = 18;
        intConstants[52] = 24611;
        intConstants[53] = 2074;
        intConstants[54] = 19;
        intConstants[55] = 24612;
        intConstants[56] = 2076;
        intConstants[57] = 20;
        intConstants[58] = 21;
        intConstants[59] = 22;
        intConstants[60] = 23;
        intConstants[61] = 28;
        intConstants[62] = 24;
        intConstants[63] = 25;
        intConstants[64] = 26;
        intConstants[65] = 11980;
        intConstants[66] = 25000;
        intConstants[67] = 900;
        intConstants[68] = 100;
        intConstants[69] = 27;
        intConstants[70] = 29;
        intConstants[71] = 30;
        intConstants[72] = 31;
        intConstants[73] = 32;
        intConstants[74] = 33;
        intConstants[75] = 34;
        intConstants[76] = 35;
        intConstants[77] = 36;
        intConstants[78] = 37;
        intConstants[79] = 38;
        intConstants[80] = 39;
        intConstants[81] = 41;
        intConstants[82] = 42;
        intConstants[83] = 43;
        intConstants[84] = 44;
        intConstants[85] = 45;
        intConstants[86] = 46;
        intConstants[87] = 47;
        intConstants[88] = 48;
        intConstants[89] = 49;
        intConstants[90] = 51;
        intConstants[91] = 52;
        intConstants[92] = 53;
        intConstants[93] = 54;
        intConstants[94] = 55;
        intConstants[95] = 56;
        intConstants[96] = 57;
        intConstants[97] = 58;
        intConstants[98] = 59;
        intConstants[99] = 60;
        intConstants[100] = 61;
        intConstants[101] = 62;
        intConstants[102] = 63;
        intConstants[103] = 64;
        intConstants[104] = 65;
        intConstants[105] = 66;
        intConstants[106] = 67;
        intConstants[107] = 68;
        intConstants[108] = 69;
        intConstants[109] = 70;
        intConstants[110] = 71;
        intConstants[111] = 72;
        intConstants[112] = 73;
        intConstants[113] = 74;
        intConstants[114] = 75;
        intConstants[115] = 76;
        intConstants[116] = 77;
        intConstants[117] = 78;
        intConstants[118] = 79;
        intConstants[119] = 80;
        intConstants[120] = 81;
        intConstants[121] = 82;
        intConstants[122] = 83;
        intConstants[123] = 84;
        intConstants[124] = 85;
        intConstants[125] = 86;
        intConstants[126] = 87;
        intConstants[127] = 88;
        intConstants[128] = 89;
        intConstants[129] = 90;
        intConstants[130] = 91;
        intConstants[131] = 92;
        intConstants[132] = 93;
        intConstants[133] = 94;
        intConstants[134] = 95;
        intConstants[135] = 96;
        intConstants[136] = 97;
        intConstants[137] = 98;
        intConstants[138] = 99;
        intConstants[139] = 101;
        intConstants[140] = 102;
        intConstants[141] = 103;
        intConstants[142] = 104;
        intConstants[143] = 105;
        intConstants[144] = 106;
        intConstants[145] = 107;
        intConstants[146] = 108;
        intConstants[147] = 109;
        intConstants[148] = 110;
        intConstants[149] = 111;
        intConstants[150] = 112;
        intConstants[151] = 3258;
        intConstants[152] = 3452;
        intConstants[153] = 1758;
        intConstants[154] = 4955;
        intConstants[155] = 1757;
        intConstants[156] = 4939;
        intConstants[157] = 1777;
        intConstants[158] = 4959;
        intConstants[159] = 1772;
        intConstants[160] = 4977;
        intConstants[161] = 1746;
        intConstants[162] = 4976;
        intConstants[163] = 1742;
        intConstants[164] = 4960;
        intConstants[165] = 113;
        intConstants[166] = 1166;
        intConstants[167] = 3384;
        intConstants[168] = 787;
        intConstants[169] = 695;
        intConstants[170] = 114;



    }

    private static void initDecodedStrings() {
        decodedStrings = new String[intConstants[170]];

        decodedStrings[intConstants[1]] = decodeXor("", "");
        decodedStrings[intConstants[2]] = decryptDes("", "");
        decodedStrings[intConstants[6]] = decryptDes("", "");
        decodedStrings[intConstants[12]] = decodeXor("", "");
        decodedStrings[intConstants[5]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[10]] = decodeXor("", "");
        decodedStrings[intConstants[16]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[21]] = decodeXor("", "");
        decodedStrings[intConstants[13]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[17]] = decryptDes("", "");
        decodedStrings[intConstants[9]] = decryptDes("", "");
        decodedStrings[intConstants[30]] = decodeXor("", "");
        decodedStrings[intConstants[33]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[36]] = decodeXor("", "");
        decodedStrings[intConstants[39]] = decodeXor("", "");
        decodedStrings[intConstants[42]] = decodeXor("", "");
        decodedStrings[intConstants[45]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[48]] = decryptDes("", "");
        decodedStrings[intConstants[51]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[54]] = decryptDes("", "");
        decodedStrings[intConstants[57]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[58]] = decryptDes("", "");
        decodedStrings[intConstants[59]] = decryptDes("", "");
        decodedStrings[intConstants[60]] = decodeXor("", "");
        decodedStrings[intConstants[62]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[63]] = decodeXor("", "");
        decodedStrings[intConstants[64]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[69]] = decryptDes("", "");
        decodedStrings[intConstants[61]] = decryptDes("", "");
        decodedStrings[intConstants[70]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[71]] = decryptDes("", "");
        decodedStrings[intConstants[72]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[73]] = decryptDes("", "");
        decodedStrings[intConstants[74]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[75]] = decodeXor("", "");
        decodedStrings[intConstants[76]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[77]] = decodeXor("", "");
        decodedStrings[intConstants[78]] = decodeXor("", "");
        decodedStrings[intConstants[79]] = decryptDes("", "");
        decodedStrings[intConstants[80]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[11]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[81]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[82]] = decryptDes("", "");
        decodedStrings[intConstants[83]] = decryptDes("", "");
        decodedStrings[intConstants[84]] = decryptDes("", "");
        decodedStrings[intConstants[85]] = decryptDes("", "");
        decodedStrings[intConstants[86]] = decryptDes("", "");
        decodedStrings[intConstants[87]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[88]] = decryptDes("", "");
        decodedStrings[intConstants[89]] = decryptDes("", "");
        decodedStrings[intConstants[0]] = decodeXor("", "");
        decodedStrings[intConstants[90]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[91]] = decryptDes("", "");
        decodedStrings[intConstants[92]] = decryptDes("", "");
        decodedStrings[intConstants[93]] = decryptDes("", "");
        decodedStrings[intConstants[94]] = decryptDes("", "");
        decodedStrings[intConstants[95]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[96]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[97]] = decryptDes("", "");
        decodedStrings[intConstants[98]] = decryptDes("", "");
        decodedStrings[intConstants[99]] = decodeXor("", "");
        decodedStrings[intConstants[100]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[101]] = decryptDes("", "");
        decodedStrings[intConstants[102]] = decryptDes("", "");
        decodedStrings[intConstants[103]] = decodeXor("", "");
        decodedStrings[intConstants[104]] = decryptDes("", "");
        decodedStrings[intConstants[105]] = decodeXor("", "");
        decodedStrings[intConstants[106]] = decodeXor("", "");
        decodedStrings[intConstants[107]] = decryptDes("", "");
        decodedStrings[intConstants[108]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[109]] = decodeXor("", "");
        decodedStrings[intConstants[110]] = decodeXor("", "");
        decodedStrings[intConstants[111]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[112]] = decodeXor("", "");
        decodedStrings[intConstants[113]] = decodeXor("", "");
        decodedStrings[intConstants[114]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[115]] = decodeXor("", "");
        decodedStrings[intConstants[116]] = decodeXor("", "");
        decodedStrings[intConstants[117]] = decryptDes("", "");
        decodedStrings[intConstants[118]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[119]] = decryptDes("", "");
        decodedStrings[intConstants[120]] = decryptDes("", "");
        decodedStrings[intConstants[121]] = decodeXor("", "");
        decodedStrings[intConstants[122]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[123]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[124]] = decodeXor("", "");
        decodedStrings[intConstants[125]] = decryptDes("", "");
        decodedStrings[intConstants[126]] = decryptDes("", "");
        decodedStrings[intConstants[127]] = decryptDes("", "");
        decodedStrings[intConstants[128]] = decodeXor("", "");
        decodedStrings[intConstants[129]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[130]] = decodeXor("", "");
        decodedStrings[intConstants[131]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[132]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[133]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[134]] = decryptDes("", "");
        decodedStrings[intConstants[135]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[136]] = decryptDes("", "");
        decodedStrings[intConstants[137]] = decryptDes("", "");
        decodedStrings[intConstants[138]] = decodeXor("", "");
        decodedStrings[intConstants[68]] = decryptDes("", "");
        decodedStrings[intConstants[139]] = decryptDes("", "");
        decodedStrings[intConstants[140]] = decodeXor("", "");
        decodedStrings[intConstants[141]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[142]] = decryptDes("", "");
        decodedStrings[intConstants[143]] = decryptDes("", "");
        decodedStrings[intConstants[144]] = decryptDes("", "");
        decodedStrings[intConstants[145]] = decryptDes("", "");
        decodedStrings[intConstants[146]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[147]] = decodeXor("", "");
        decodedStrings[intConstants[148]] = decryptDes("", "");
        decodedStrings[intConstants[149]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[150]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[165]] = decryptDes("", "");

    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        char[] inputChars = input.toCharArray();
        int length = inputChars.length;

        for (int i = intConstants[1]; isLess(i, length); i++) {
            char ch = inputChars[i];
            output.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(output);
    }

    private static String decryptWithDigestKey(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[6], keySpec);
            byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[6], keySpec);
            byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
