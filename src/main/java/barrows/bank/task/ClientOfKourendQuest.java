/*
 * Automates one quest as a task that advances one pass at a time: execute calls process, which
 * reads this quest's progress varbit and another quest's varbit and runs the block for the current
 * stage. Static state carries over between passes. buyingSupplies switches a pass between buying
 * the missingItems list and doing quest work. Five visit flags record which of five varbits has
 * reached 1, so the NPC visits run in order. reportCount limits the completion report to one per
 * run through stage 1. The static initializer must fill intConstants before decodedStrings,
 * because indices, amounts, tile coordinates and thresholds, and the string decoders themselves,
 * all read from that array.
 */
package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * getName, shouldSkip, isRepeatable and execute are the instance entry points, but all work and
 * state are static, so every instance shares the progress of one quest run.
 */
public class ClientOfKourendQuest implements Task {

    /**
     * Text table filled once by initDecodedStrings and read through intConstants indices. Its
     * entries serve as NPC names for DialogHelper, item names for Inventory lookups, menu actions
     * for interact, status labels for AccBuilderBarrows.currentAction and dialog choices.
     */
    private static String[] decodedStrings;
    /**
     * Backing table for nearly every number in the class. Entry 0 is 1 (" ".length()) and entry 1
     * is 0, so the recurring pattern flag ? intConstants[0] : intConstants[1] is just 1 or 0 for
     * the flag. That makes isNonZero(flag ? ...) mean flag and isZero(flag ? ...) mean !flag.
     */
    private static int[] intConstants;
    /**
     * While true, a pass only hands missingItems to GrandExchangeFlipper.flipOffers. It is set
     * after a bank check finds the kit incomplete, and cleared once the list is empty.
     */
    public static boolean buyingSupplies;
    /**
     * Set to false (intConstants[1] != 0) right after the completion report is sent.
     */
    static boolean resetPending;
    /**
     * Start and hand-in tile. The quest start needs the player on this exact tile; stages 2 and 5
     * only need to be within 2 tiles. It is reached through DistanceCalc.travelViaNpc rather than
     * Movement.walkTo.
     */
    private static WorldPoint startTile;
    /**
     * Targets of the five ordered stage-1 visits, one tile per visit. Visit one is approached to
     * within 8 tiles (intConstants[2]), the other four to within 7 (intConstants[18]).
     */
    private static WorldPoint npcTileOne;
    private static WorldPoint npcTileTwo;
    private static WorldPoint npcTileThree;
    private static WorldPoint npcTileFour;
    private static WorldPoint npcTileFive;
    /**
     * Stage-4 destination. An inventory item is used there once the player is within 4 tiles.
     */
    private static WorldPoint kourendTile;
    /**
     * Twenty dialog-choice strings built in the static initializer and passed whole to each
     * DialogHelper call in the quest.
     */
    private static String[] dialogOptions;
    /**
     * Latched flags. Within this class they are only ever set to true, when the matching varbit
     * reads 1. Each later visit block requires every earlier flag, which forces visits one to five
     * into order.
     */
    public static boolean visitOneDone;
    public static boolean visitTwoDone;
    public static boolean visitThreeDone;
    public static boolean visitFourDone;
    public static boolean visitFiveDone;
    /**
     * Counts dialogs closed automatically before travelling to the quest start. It starts at 0 and
     * caps those closes at two (intConstants[5]).
     */
    static int dialogCloseCount;
    /**
     * Guards the completion report. It is reset to 0 on every stage-1 pass and raised to 1 when
     * the report goes out at stage 7 or 8, so one report follows each run through stage 1.
     */
    static int reportCount;

    /**
     * Purchase queue of Triplet entries, each built from an item id, a count and a price value.
     * recordMissingItems fills it and flipOffers receives it; once its size is below 1, the buying
     * phase ends.
     */
    public static List<Triplet> missingItems;

    static {
        // Order matters here. initDecodedStrings indexes intConstants, and the decoders read
        // entries 1 and 2. The tiles and dialogOptions built below read both tables.
        initIntConstants();
        initDecodedStrings();
        missingItems = new ArrayList<>();
        dialogCloseCount = intConstants[1];
        // Each tile takes x and y from a pair of constants, and its plane from intConstants[1],
        // which is 0.
        startTile = new WorldPoint(intConstants[91], intConstants[92], intConstants[1]);
        npcTileOne = new WorldPoint(intConstants[93], intConstants[94], intConstants[1]);
        npcTileTwo = new WorldPoint(intConstants[95], intConstants[96], intConstants[1]);
        npcTileThree = new WorldPoint(intConstants[97], intConstants[98], intConstants[1]);
        npcTileFour = new WorldPoint(intConstants[99], intConstants[100], intConstants[1]);
        npcTileFive = new WorldPoint(intConstants[101], intConstants[102], intConstants[1]);
        kourendTile = new WorldPoint(intConstants[103], intConstants[104], intConstants[1]);
        // intConstants[33] works out to 20, since + binds before ^: 132 ^ 144 = 20. That matches
        // the twenty assignments below, whose slot indices evaluate to 0 through 19 with none
        // repeated.
        dialogOptions = new String[intConstants[33]];
        dialogOptions[intConstants[1]] = decodedStrings[intConstants[105]];
        dialogOptions[intConstants[0]] = decodedStrings[intConstants[106]];
        dialogOptions[intConstants[5]] = decodedStrings[intConstants[107]];
        dialogOptions[intConstants[10]] = decodedStrings[intConstants[108]];
        dialogOptions[intConstants[6]] = decodedStrings[intConstants[109]];
        dialogOptions[intConstants[13]] = decodedStrings[intConstants[110]];
        dialogOptions[intConstants[17]] = decodedStrings[intConstants[111]];
        dialogOptions[intConstants[18]] = decodedStrings[intConstants[112]];
        dialogOptions[intConstants[2]] = decodedStrings[intConstants[113]];
        dialogOptions[intConstants[24]] = decodedStrings[intConstants[114]];
        dialogOptions[intConstants[12]] = decodedStrings[intConstants[115]];
        dialogOptions[intConstants[25]] = decodedStrings[intConstants[116]];
        dialogOptions[intConstants[15]] = decodedStrings[intConstants[117]];
        dialogOptions[intConstants[26]] = decodedStrings[intConstants[118]];
        dialogOptions[intConstants[27]] = decodedStrings[intConstants[119]];
        dialogOptions[intConstants[28]] = decodedStrings[intConstants[120]];
        dialogOptions[intConstants[29]] = decodedStrings[intConstants[121]];
        dialogOptions[intConstants[30]] = decodedStrings[intConstants[122]];
        dialogOptions[intConstants[31]] = decodedStrings[intConstants[123]];
        dialogOptions[intConstants[32]] = decodedStrings[intConstants[124]];
    }

    @Override
    public String getName() {
        return decodedStrings[intConstants[78]];
    }

    /**
     * isPositive through isEqual each wrap a single comparison operator. Combined with the 1-or-0
     * ternaries they spell ordinary boolean tests; for example isLess(size, intConstants[0]) is
     * size < 1, which means empty.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(java.lang.Object value) {
        return value != null;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Four inventory checks, each needing a count of at least 1: one item by name
     * (intConstants[73]), two by id (intConstants[7] and [8]), and any id from
     * ItemIds.items12625To12631. process uses the result both to trigger a bank trip and to gate
     * the quest start.
     */
    private static boolean hasRequiredItems() {
        if (isPositive(Inventory.getCount(decodedStrings[intConstants[73]]))
                && isPositive(Inventory.getCount(intConstants[7]))
                && isPositive(Inventory.getCount(ItemIds.items12625To12631))
                && isPositive(Inventory.getCount(intConstants[8]))) {
            return true;
        }
        return false;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Skips only when both parts hold. The quest varbit must be at least intConstants[24], which
     * is 9 (0x6c ^ 0x65). The item named by intConstants[79] must also be absent. While that item
     * is held, the task keeps running even at a high varbit.
     */
    @Override
    public boolean shouldSkip() {
        return isAtLeast(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[24])
                && isZero(Inventory.contains(decodedStrings[intConstants[79]]) ? intConstants[0] : intConstants[1]);
    }

    /**
     * intConstants[1] is 0, so this returns false.
     */
    @Override
    public boolean isRepeatable() {
        return intConstants[1] != 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Runs one pass and expects to be called again. Most branches only walk toward a tile or open
     * a conversation, leaving the next step to a later pass. The stage blocks are separate ifs
     * that each re-read the quest varbit. A varbit change during the pass can therefore let a
     * later block run in the same pass.
     */
    public static void process() {
        // Buying phase. Once flipOffers leaves missingItems empty, the flag is cleared. The check
        // just below then sees it cleared, so quest work resumes in this same pass.
        if (isNonZero(buyingSupplies ? intConstants[0] : intConstants[1])) {
            GrandExchangeFlipper.flipOffers(missingItems);
            if (isLess(missingItems.size(), intConstants[0])) {
                System.out.println(decodedStrings[intConstants[1]]);
                buyingSupplies = intConstants[1] != 0;
            }
        }
        if (isZero(buyingSupplies ? intConstants[0] : intConstants[1])) {
            // intConstants[2] is 8 (175 ^ 167). While the other quest's varbit is below 8,
            // XMarksTask.runTask always runs. At 8 or above, it runs only while the item with id
            // intConstants[3] is held.
            if (isAtLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[2])) {
                if (isNonZero(Inventory.contains(intConstants[3]) ? intConstants[0] : intConstants[1])) {
                    XMarksTask.runTask();
                }
            } else {
                XMarksTask.runTask();
            }
            // Missing supplies: bank everything, then withdraw the kit or queue purchases
            if (isZero(hasRequiredItems() ? intConstants[0] : intConstants[1])
                    && isLess(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[0])
                    && isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[2])
                    && isZero(Inventory.contains(intConstants[3]) ? intConstants[0] : intConstants[1])) {
                // A null nearest bank skips the whole trip. Both checks below re-read the player's
                // location. If walkToBank returns before arrival, the in-area branch fails and a
                // later pass opens the bank.
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[0]];
                    BankActions.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1])) {
                    if (isZero(Bank.isOpen() ? intConstants[0] : intConstants[1])) {
                        BankActions.openNearestBank();
                        // Waits with a timeout of intConstants[4], which is 5000 (-97 & 0x13e8).
                        // Bank.isOpen is tested again right after, so a timeout only defers the
                        // deposits to a later pass.
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? intConstants[0] : intConstants[1])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[5]];
                        // Banks everything, inventory then equipment, so the kit is withdrawn into
                        // an empty inventory with nothing worn. Each deposit is skipped when there
                        // is nothing to deposit.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[5]);
                        }
                        // Checks the four ids at intConstants[7], [8], [9] and [11]. If any is
                        // missing, purchases are queued, buyingSupplies is set and the method
                        // returns at once. Nothing is withdrawn, and the next pass starts in the
                        // buying block. The else-if repeats the same test, so exactly one branch
                        // runs.
                        if (isZero(DistanceCalc.allInBank(new int[]{intConstants[7], intConstants[8], intConstants[9], intConstants[11]}) ? intConstants[0] : intConstants[1])) {
                            recordMissingItems();
                            System.out.println(decodedStrings[intConstants[10]]);
                            buyingSupplies = intConstants[0] != 0;
                            return;
                        } else if (isNonZero(DistanceCalc.allInBank(new int[]{intConstants[7], intConstants[8], intConstants[9], intConstants[11]}) ? intConstants[0] : intConstants[1])) {
                            // Withdrawal amounts are intConstants[12] (10), [12], [0] (1), [13]
                            // (5) and [13]. The fifth id, intConstants[14], is not among the four
                            // checked above.
                            BankActions.withdrawIfPresent(intConstants[7], intConstants[12]);
                            BankActions.withdrawIfPresent(intConstants[8], intConstants[12]);
                            BankActions.withdrawIfPresent(intConstants[9], intConstants[0]);
                            BankActions.withdrawIfPresent(intConstants[11], intConstants[13]);
                            BankActions.withdrawIfPresent(intConstants[14], intConstants[13]);
                        }
                    }
                }
            }
            // Uses the intConstants[14] item with action decodedStrings[6] once missing health
            // reaches intConstants[15], which is 12 (183 ^ 187).
            if (isNonZero(Inventory.contains(intConstants[14]) ? intConstants[0] : intConstants[1])
                    && isAtLeast(Combat.getMissingHealth(), intConstants[15])) {
                Inventory.getFirst(intConstants[14]).interact(decodedStrings[intConstants[6]]);
                Time.sleepTicks(intConstants[5]);
            }
            // Uses the first item from the ItemIds.items12625To12631 set when run energy is below
            // intConstants[16], which is 65 (0x72 ^ 0x33).
            if (isNonZero(Inventory.contains(ItemIds.items12625To12631) ? intConstants[0] : intConstants[1])
                    && isLess(Movement.getRunEnergy(), intConstants[16])) {
                Inventory.getFirst(ItemIds.items12625To12631).interact(decodedStrings[intConstants[13]]);
                Time.sleepTicks(intConstants[0]);
            }
            // Quest start. The gates match the bank trip except that the kit must now be held, so
            // a pass that has just withdrawn it can begin here.
            if (isLess(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[0])
                    && isNonZero(hasRequiredItems() ? intConstants[0] : intConstants[1])
                    && isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[2])
                    && isZero(Inventory.contains(intConstants[3]) ? intConstants[0] : intConstants[1])) {
                // Uses exact tile equality, not distance, so the conversation starts only on
                // startTile itself. Open dialogs are closed at most twice in total. After that,
                // travelViaNpc is called even with a dialog still open.
                if (isZero(Players.getLocal().getWorldLocation().equals(startTile) ? intConstants[0] : intConstants[1])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[17]];
                    if (isNonZero(Dialog.isOpen() ? intConstants[0] : intConstants[1])
                            && isLess(dialogCloseCount, intConstants[5])) {
                        Dialog.close();
                        dialogCloseCount += intConstants[0];
                    }
                    DistanceCalc.travelViaNpc(startTile);
                }
                // Location is re-read after travelling, so a pass that lands on the tile talks to
                // decodedStrings[8] immediately.
                if (isNonZero(Players.getLocal().getWorldLocation().equals(startTile) ? intConstants[0] : intConstants[1])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[18]];
                    DialogHelper.talkToNpc(decodedStrings[intConstants[2]], dialogOptions);
                }
            }
            // Prints the five visit varbits on every non-buying pass, whatever the quest stage.
            System.out.println("" + Vars.getBit(intConstants[19]));
            System.out.println("" + Vars.getBit(intConstants[20]));
            System.out.println("" + Vars.getBit(intConstants[21]));
            System.out.println("" + Vars.getBit(intConstants[22]));
            System.out.println("" + Vars.getBit(intConstants[23]));
            // Each of the five varbits marks one finished visit
            if (isEqual(Vars.getBit(intConstants[19]), intConstants[0])) {
                visitOneDone = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[20]), intConstants[0])) {
                visitTwoDone = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[21]), intConstants[0])) {
                visitThreeDone = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[22]), intConstants[0])) {
                visitFourDone = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[23]), intConstants[0])) {
                visitFiveDone = intConstants[0] != 0;
            }
            // Stage 1: the visits. reportCount is zeroed on every stage-1 pass, which re-arms the
            // single completion report for stage 7 or 8.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[0])) {
                reportCount = intConstants[1];
                // Visit one first prepares an item. When the names at intConstants[24] and [12]
                // are held but the one at [25] is not, the name at [15] is used on the name at
                // [26]. The walk and talk below run only while the name at [27] is held.
                if (isZero(visitOneDone ? intConstants[0] : intConstants[1])) {
                    if (isNonZero(Inventory.contains(decodedStrings[intConstants[24]]) ? intConstants[0] : intConstants[1])
                            && isNonZero(Inventory.contains(decodedStrings[intConstants[12]]) ? intConstants[0] : intConstants[1])
                            && isZero(Inventory.contains(decodedStrings[intConstants[25]]) ? intConstants[0] : intConstants[1])) {
                        Inventory.getFirst(decodedStrings[intConstants[15]]).useOn(Inventory.getFirst(decodedStrings[intConstants[26]]));
                        Time.sleepTicks(intConstants[5]);
                    }
                    if (isNonZero(Inventory.contains(decodedStrings[intConstants[27]]) ? intConstants[0] : intConstants[1])) {
                        // Walks when more than 8 tiles away and talks when within 8. Both tests
                        // read the location afresh, so a walk that ends in range is followed by
                        // the talk in the same pass.
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTileOne), intConstants[2])) {
                            AccBuilderBarrows.currentAction = decodedStrings[intConstants[28]];
                            Movement.walkTo(npcTileOne);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcTileOne), intConstants[2])) {
                            AccBuilderBarrows.currentAction = decodedStrings[intConstants[29]];
                            // The last argument is true (intConstants[0] != 0). Afterwards the
                            // option texts are copied from Dialog.getOptions. The code looks for
                            // one expected choice (matched case-insensitively) and the absence of
                            // another. A match only prints a message; progress is read from the
                            // varbit on a later pass.
                            DialogHelper.talkToNpcOrContinue(decodedStrings[intConstants[30]], dialogOptions, intConstants[0] != 0);
                            Time.sleepTicks(intConstants[0]);
                            List<Widget> options = Dialog.getOptions();
                            List<String> dialogTexts = new ArrayList<>();
                            if (isZero(options.isEmpty() ? intConstants[0] : intConstants[1])) {
                                // The loop starts at intConstants[1], which is 0, and the
                                // preceding isEmpty test means it runs only when at least one
                                // option is showing.
                                for (int i = intConstants[1]; isLess(i, options.size()); ++i) {
                                    dialogTexts.add(options.get(i).getText());
                                }
                                final boolean hasExpectedOption = dialogTexts.stream().anyMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[90]]));
                                final boolean lacksOtherOption = dialogTexts.stream().noneMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[89]]));
                                if (isNonZero(hasExpectedOption ? intConstants[0] : intConstants[1]) && isNonZero(lacksOtherOption ? intConstants[0] : intConstants[1])) {
                                    System.out.println(decodedStrings[intConstants[31]]);
                                }
                            }
                        }
                    }
                }
                // Visit two requires visit one, and each later block adds one more prerequisite
                // flag. The flags do not change inside this section, so at most one visit block
                // acts per pass.
                if (isZero(visitTwoDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitOneDone ? intConstants[0] : intConstants[1])) {
                    // The range here is intConstants[18], 7 tiles (0x36 ^ 0x31). Visits two to
                    // five use it, one tile tighter than visit one.
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTileTwo), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[32]];
                        Movement.walkTo(npcTileTwo);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcTileTwo), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[33]];
                        DialogHelper.talkToNpcOrContinue(decodedStrings[intConstants[34]], dialogOptions, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> dialogTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? intConstants[0] : intConstants[1])) {
                            for (int i = intConstants[1]; isLess(i, options.size()); ++i) {
                                dialogTexts.add(options.get(i).getText());
                            }
                            final boolean hasExpectedOption = dialogTexts.stream().anyMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[88]]));
                            final boolean lacksOtherOption = dialogTexts.stream().noneMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[87]]));
                            if (isNonZero(hasExpectedOption ? intConstants[0] : intConstants[1]) && isNonZero(lacksOtherOption ? intConstants[0] : intConstants[1])) {
                                System.out.println(decodedStrings[intConstants[35]]);
                            }
                        }
                    }
                }
                // Same walk, talk and option check as visit two, aimed at npcTileThree, with its
                // own option strings at intConstants[86] and [85].
                if (isZero(visitThreeDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitTwoDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitOneDone ? intConstants[0] : intConstants[1])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTileThree), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[36]];
                        Movement.walkTo(npcTileThree);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcTileThree), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[37]];
                        DialogHelper.talkToNpcOrContinue(decodedStrings[intConstants[38]], dialogOptions, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> dialogTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? intConstants[0] : intConstants[1])) {
                            for (int i = intConstants[1]; isLess(i, options.size()); ++i) {
                                dialogTexts.add(options.get(i).getText());
                            }
                            final boolean hasExpectedOption = dialogTexts.stream().anyMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[86]]));
                            final boolean lacksOtherOption = dialogTexts.stream().noneMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[85]]));
                            if (isNonZero(hasExpectedOption ? intConstants[0] : intConstants[1]) && isNonZero(lacksOtherOption ? intConstants[0] : intConstants[1])) {
                                System.out.println(decodedStrings[intConstants[39]]);
                            }
                        }
                    }
                }
                // Same pattern for the fourth visit, requiring all three earlier flags.
                if (isZero(visitFourDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitThreeDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitTwoDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitOneDone ? intConstants[0] : intConstants[1])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTileFour), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[40]];
                        Movement.walkTo(npcTileFour);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcTileFour), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[41]];
                        DialogHelper.talkToNpcOrContinue(decodedStrings[intConstants[42]], dialogOptions, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> dialogTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? intConstants[0] : intConstants[1])) {
                            for (int i = intConstants[1]; isLess(i, options.size()); ++i) {
                                dialogTexts.add(options.get(i).getText());
                            }
                            final boolean hasExpectedOption = dialogTexts.stream().anyMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[84]]));
                            final boolean lacksOtherOption = dialogTexts.stream().noneMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[83]]));
                            if (isNonZero(hasExpectedOption ? intConstants[0] : intConstants[1]) && isNonZero(lacksOtherOption ? intConstants[0] : intConstants[1])) {
                                System.out.println(decodedStrings[intConstants[43]]);
                            }
                        }
                    }
                }
                // The last visit requires all four earlier flags.
                if (isZero(visitFiveDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitFourDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitThreeDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitTwoDone ? intConstants[0] : intConstants[1])
                        && isNonZero(visitOneDone ? intConstants[0] : intConstants[1])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(npcTileFive), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[44]];
                        Movement.walkTo(npcTileFive);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcTileFive), intConstants[18])) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[45]];
                        DialogHelper.talkToNpcOrContinue(decodedStrings[intConstants[46]], dialogOptions, intConstants[0] != 0);
                        Time.sleepTicks(intConstants[0]);
                        List<Widget> options = Dialog.getOptions();
                        List<String> dialogTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? intConstants[0] : intConstants[1])) {
                            for (int i = intConstants[1]; isLess(i, options.size()); ++i) {
                                dialogTexts.add(options.get(i).getText());
                            }
                            // The check passes on an exact case-insensitive option at
                            // intConstants[16], or on any option that contains the
                            // intConstants[82] text (case-sensitive). In either case the excluded
                            // option at [81] must be absent.
                            final boolean hasExpectedOption = dialogTexts.stream().anyMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[16]]));
                            final boolean containsKeyword = dialogTexts.stream().anyMatch(text -> text.contains(decodedStrings[intConstants[82]]));
                            final boolean lacksOtherOption = dialogTexts.stream().noneMatch(text -> text.equalsIgnoreCase(decodedStrings[intConstants[81]]));
                            if ((!isZero(hasExpectedOption ? intConstants[0] : intConstants[1]) || isNonZero(containsKeyword ? intConstants[0] : intConstants[1])) && isNonZero(lacksOtherOption ? intConstants[0] : intConstants[1])) {
                                System.out.println(decodedStrings[intConstants[47]]);
                            }
                        }
                    }
                }
            }
            // Stage 2 (intConstants[5]). Returns within 2 tiles of startTile and closes any open
            // dialog first, without the two-close cap used at the start. Then it talks to
            // decodedStrings[50].
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[5])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startTile), intConstants[5])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[48]];
                    if (isNonZero(Dialog.isOpen() ? intConstants[0] : intConstants[1])) {
                        Dialog.close();
                    }
                    DistanceCalc.travelViaNpc(startTile);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startTile), intConstants[5])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[49]];
                    DialogHelper.talkToNpc(decodedStrings[intConstants[50]], dialogOptions);
                }
            }
            // !isNotEqual is plain equality. At stages 3 and 6 (intConstants[10] and [17]), the
            // open dialog is handed to DialogHelper.handleDialog with the full choice list.
            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[10])
                    || isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[17])) {
                DialogHelper.handleDialog(dialogOptions);
            }
            // Stage 4: walks to within 4 tiles of kourendTile (intConstants[6], 0xa7 ^ 0xa3).
            // There, while the item named at intConstants[52] is held, it uses the one named at
            // [53] with action [54] and waits 3 ticks.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[6])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(kourendTile), intConstants[6])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[51]];
                    Movement.walkTo(kourendTile);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(kourendTile), intConstants[6])) {
                    if (isNonZero(Inventory.contains(decodedStrings[intConstants[52]]) ? intConstants[0] : intConstants[1])) {
                        Inventory.getFirst(decodedStrings[intConstants[53]]).interact(decodedStrings[intConstants[54]]);
                        Time.sleepTicks(intConstants[10]);
                    }
                }
            }
            // Stage 5: the same travel-and-talk to startTile as stage 2, but without closing
            // dialogs first.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[13])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startTile), intConstants[5])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[55]];
                    DistanceCalc.travelViaNpc(startTile);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startTile), intConstants[5])) {
                    AccBuilderBarrows.currentAction = decodedStrings[intConstants[56]];
                    DialogHelper.talkToNpc(decodedStrings[intConstants[57]], dialogOptions);
                }
            }
            // Final stages 7 and 8 (intConstants[18] and [2]). From here the task performs an
            // inventory-and-widget sequence and sends the completion report.
            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[18])
                    || isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[2])) {
                // Runs once per stage-1 reset. ClientState.counter is raised by 1 before report is
                // called with AccBuilderBarrows.discordId, then zeroed. reportCount moves to 1, so
                // later passes skip this block.
                if (isLess(reportCount, intConstants[0])) {
                    ClientState.counter += intConstants[0];
                    ClientState.report(AccBuilderBarrows.discordId);
                    reportCount += intConstants[0];
                    ClientState.counter = intConstants[1];
                    resetPending = intConstants[1] != 0;
                }
                // Runs while the item named at intConstants[58] is held and widget group
                // intConstants[59] (240) is loaded. It uses the item, waits 4 ticks, then clicks
                // child 14 (intConstants[27]) and child 26 (intConstants[39]), each only if
                // Widgets.get returns it.
                if (isNonZero(Inventory.contains(decodedStrings[intConstants[58]]) ? intConstants[0] : intConstants[1])) {
                    if (isNotNull(Widgets.get(intConstants[59]))) {
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[60]];
                        Inventory.getFirst(decodedStrings[intConstants[61]]).interact(decodedStrings[intConstants[62]]);
                        Time.sleepTicks(intConstants[6]);
                        AccBuilderBarrows.currentAction = decodedStrings[intConstants[63]];
                        Widget menuOption = Widgets.get(intConstants[59], intConstants[27]);
                        if (isNotNull(menuOption)) {
                            menuOption.interact(decodedStrings[intConstants[64]]);
                            Time.sleepTicks(intConstants[0]);
                        }
                        Widget subOption = Widgets.get(intConstants[59], intConstants[39]);
                        if (isNotNull(subOption)) {
                            subOption.interact(decodedStrings[intConstants[65]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                    // This one-tick wait runs whenever the item is held, even when the widget
                    // group was not loaded.
                    Time.sleepTicks(intConstants[0]);
                }
            }
        }
    }

    /**
     * Repeats the item-then-two-widget-children sequence from stage 7/8, keyed by its own string
     * indices, intConstants[66] through [72]. If the widget group is not loaded, it goes straight
     * to the closing one-tick sleep.
     */
    public static void useItemSequence() {
        if (isNonZero(Inventory.contains(decodedStrings[intConstants[66]]) ? intConstants[0] : intConstants[1])) {
            if (isNotNull(Widgets.get(intConstants[59]))) {
                AccBuilderBarrows.currentAction = decodedStrings[intConstants[67]];
                Inventory.getFirst(decodedStrings[intConstants[68]]).interact(decodedStrings[intConstants[69]]);
                Time.sleepTicks(intConstants[6]);
                AccBuilderBarrows.currentAction = decodedStrings[intConstants[70]];
                Widget menuOption = Widgets.get(intConstants[59], intConstants[27]);
                if (isNotNull(menuOption)) {
                    menuOption.interact(decodedStrings[intConstants[71]]);
                    Time.sleepTicks(intConstants[0]);
                }
                Widget subOption = Widgets.get(intConstants[59], intConstants[39]);
                if (isNotNull(subOption)) {
                    subOption.interact(decodedStrings[intConstants[72]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }
            Time.sleepTicks(intConstants[0]);
        }
    }

    // Queues every required item the bank lacks for purchase
    private static void recordMissingItems() {
        // Reads the open bank, so it must be called while the bank is open, as process does right
        // after opening. Counts come from intConstants[12] (10), [13] (5) and [53] (40).
        if (isZero(Bank.contains(intConstants[9]) ? intConstants[0] : intConstants[1])) {
            missingItems.add(new Triplet(intConstants[9], intConstants[12], intConstants[74]));
        }
        if (isZero(Bank.contains(intConstants[11]) ? intConstants[0] : intConstants[1])) {
            // The price for this entry comes from PackedValues.staminaPotionPrice instead of the
            // constant table.
            missingItems.add(new Triplet(intConstants[11], intConstants[13], PackedValues.staminaPotionPrice));
        }
        // This entry is matched by name rather than id. Any bank item whose lowercased name
        // contains the intConstants[80] text counts as present. Only when none does is the fixed
        // id intConstants[75] queued.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[intConstants[80]])) ? intConstants[0] : intConstants[1])) {
            missingItems.add(new Triplet(intConstants[75], intConstants[13], intConstants[76]));
        }
        if (isZero(Bank.contains(intConstants[7]) ? intConstants[0] : intConstants[1])) {
            missingItems.add(new Triplet(intConstants[7], intConstants[53], intConstants[74]));
        }
        if (isZero(Bank.contains(intConstants[8]) ? intConstants[0] : intConstants[1])) {
            missingItems.add(new Triplet(intConstants[8], intConstants[12], intConstants[74]));
        }
    }

    /**
     * Any exception from process is swallowed. The same value, intConstants[77] (100, from 0x5f ^
     * 0x3b), is returned either way, so the caller cannot tell a failed pass from a normal one.
     */
    @Override
    public int execute() {
        try {
            process();
        } catch (Exception ignored) {
            return intConstants[77];
        }
        return intConstants[77];
    }

    /**
     * Every entry is a constant expression built from string lengths, XORs of literal pairs and
     * masked pairs like ~a & b. Plain + and - bind tighter than ^, so 148 + 19 - 107 + 115 ^ 3 +
     * 141 - 4 + 27 is 175 ^ 167, which is 8.
     */
    private static void initIntConstants() {
        intConstants = new int[126];
        intConstants[0] = " ".length();
        // 0x3c & ~0x3c, so entry 1 is 0, the value behind every false flag and every zero start.
        intConstants[1] = (0x8c ^ 0xb0) & ~(0x6f ^ 0x53);
        intConstants[2] = 148 + 19 - 107 + 115 ^ 3 + 141 - 4 + 27;
        intConstants[3] = -(~0x4a98 & 0x4fde) & (~0x2012 & 0x7f77);
        intConstants[4] = -(0x68 ^ 9) & (~0x13 & 0x13fb);
        intConstants[5] = "  ".length();
        intConstants[6] = 0xa7 ^ 0xa3;
        intConstants[7] = ~0x2038 & 0x3f7f;
        intConstants[8] = -(~0x1a42 & 0x5ad7) & (~0x20 & 0x5ffd);
        intConstants[9] = -(~0x1b88 & 0x5b8e) & (~0x3c00 & 0x7d3f);
        intConstants[10] = "   ".length();
        intConstants[11] = ~0x2a6 & 0x33f7;
        intConstants[12] = "   ".length() ^ (0x12 ^ 0x1b);
        intConstants[13] = 0xf ^ 0x4b ^ (0x46 ^ 7);
        intConstants[14] = -(~0x400a & 0x6a8b) & (~0x1004 & 0x3bff);
        intConstants[15] = 86 + 166 - 165 + 96 ^ 162 + 7 - 118 + 136;
        intConstants[16] = 0x31 ^ 0x43 ^ (0x30 ^ 3);
        intConstants[17] = 0x58 ^ 2 ^ (0xe3 ^ 0xbf);
        intConstants[18] = 0x1f ^ 0x29 ^ (0x81 ^ 0xb0);
        intConstants[19] = -(~0x40d0 & 0x60d4) & (~0x808 & 0x3dff);
        intConstants[20] = -(~0x330 & 0x2b3b) & (~0x4000 & 0x7dff);
        intConstants[21] = ~0x6008 & 0x75fe;
        intConstants[22] = ~0x2008 & 0x35ff;
        intConstants[23] = ~0x802 & 0x1dfa;
        intConstants[24] = 0x43 ^ 0x2f ^ (0x5e ^ 0x3b);
        intConstants[25] = 0x79 ^ 0x6b ^ (0x12 ^ 0xb);
        intConstants[26] = 0x79 ^ 0x74;
        intConstants[27] = 0x4d ^ 0x43;
        intConstants[28] = 0x4f ^ 0x24 ^ (0x75 ^ 0x11);
        intConstants[29] = 0xbe ^ 0xae;
        intConstants[30] = 0x3a ^ 0x2b;
        intConstants[31] = 0x27 ^ 0x35;
        intConstants[32] = 0xa7 ^ 0xb4;
        intConstants[33] = 56 + 128 - 81 + 29 ^ 70 + 96 - 54 + 32;
        intConstants[34] = 0xe9 ^ 0xa4 ^ (2 ^ 0x5a);
        intConstants[35] = 0xe9 ^ 0x94 ^ (0x43 ^ 0x28);
        intConstants[36] = 0x5e ^ 9 ^ (0xf3 ^ 0xb3);
        intConstants[37] = 0x32 ^ 0x2a;
        intConstants[38] = 11 + 4 - 3 + 174 ^ 26 + 97 - 78 + 118;
        intConstants[39] = 0xa6 ^ 0xbc;
        intConstants[40] = 2 ^ 0x49 ^ (0xa ^ 0x5a);
        intConstants[41] = 0xaf ^ 0xb3;
        intConstants[42] = 0x69 ^ 0x3f ^ (0x77 ^ 0x3c);
        intConstants[43] = 0x60 ^ 0x49 ^ (0xbb ^ 0x8c);
        intConstants[44] = 0x69 ^ 0x76;
        intConstants[45] = 0x92 ^ 0xb2;
        intConstants[46] = 0x3f ^ 0x1e;
        intConstants[47] = 0x2e ^ 0xc;
        intConstants[48] = 5 ^ 0x23 ^ (0x89 ^ 0x8c);
        intConstants[49] = 0x87 ^ 0xa3;
        intConstants[50] = 0x62 ^ 0x2a ^ (0xeb ^ 0x86);
        intConstants[51] = 119 + 42 - 25 + 14 ^ 159 + 127 - 205 + 95;
        intConstants[52] = 0x2a ^ 0xd;
        intConstants[53] = 0x38 ^ 0x10;
        intConstants[54] = 0x18 ^ 0x28 ^ (0x72 ^ 0x6b);
        intConstants[55] = 0xd9 ^ 0x86 ^ (0x7f ^ 0xa);
        intConstants[56] = 0x34 ^ 0x1f;
        intConstants[57] = 0x38 ^ 0x64 ^ (3 ^ 0x73);
        intConstants[58] = 0 ^ 0x18 ^ (0x56 ^ 0x63);
        intConstants[59] = 89 + 23 - 28 + 156;
        intConstants[60] = 0x4f ^ 0x1e ^ 48 + 114 - 60 + 25;
        intConstants[61] = 0x58 ^ 0x77;
        intConstants[62] = 0x58 ^ 0x68;
        intConstants[63] = 0x1c ^ 0x2d;
        intConstants[64] = 9 + 25 - 24 + 168 ^ 98 + 35 - 128 + 123;
        intConstants[65] = 0x80 ^ 0xb3;
        intConstants[66] = 0xf4 ^ 0x95 ^ (0x35 ^ 0x60);
        intConstants[67] = 0x26 ^ 0x29 ^ (0x6d ^ 0x57);
        intConstants[68] = 134 + 44 - 125 + 105 ^ 58 + 103 - 98 + 105;
        intConstants[69] = 0x61 ^ 0x56;
        intConstants[70] = 29 + 116 - 44 + 30 ^ 55 + 45 - 26 + 113;
        intConstants[71] = 230 + 182 - 253 + 89 ^ 141 + 109 - 218 + 161;
        intConstants[72] = 0xd7 ^ 0xb5 ^ (0x27 ^ 0x7f);
        intConstants[73] = 43 + 88 - -33 + 26 ^ 83 + 8 - 10 + 52;
        intConstants[74] = ~0x4c7a & 0x4ffe;
        intConstants[75] = ~0x1131 & 0x3ffd;
        intConstants[76] = ~0x1e50 & 0x7ff8;
        intConstants[77] = 0x5f ^ 0x3b;
        intConstants[78] = 0x32 ^ 0x47 ^ (0x72 ^ 0x3b);
        intConstants[79] = 97 + 105 - 163 + 113 ^ 65 + 68 - 59 + 91;
        intConstants[80] = 0xd8 ^ 0x97 ^ (0x14 ^ 0x65);
        intConstants[81] = 0x48 ^ 0x77;
        intConstants[82] = 0x67 ^ 0x27;
        intConstants[83] = 97 + 70 - 46 + 14 ^ 131 + 23 - 125 + 168;
        intConstants[84] = 0x19 ^ 0x5a;
        intConstants[85] = 0xea ^ 0xae;
        intConstants[86] = 0x39 ^ 0x7c;
        intConstants[87] = 0x40 ^ 6;
        intConstants[88] = 0xcd ^ 0x8a;
        intConstants[89] = 0xeb ^ 0xb5 ^ (0x9c ^ 0x8a);
        intConstants[90] = 113 + 207 - 139 + 63 ^ 11 + 173 - 40 + 45;
        intConstants[91] = ~0x7852 & 0x7f73;
        intConstants[92] = -(~0x469 & 0x34fb) & (~0x4004 & 0x7eff);
        intConstants[93] = ~0x1090 & 0x179f;
        intConstants[94] = -(~0x4489 & 0x54fb) & (~0x2000 & 0x3eff);
        intConstants[95] = ~0x5900 & 0x5fb7;
        intConstants[96] = ~0x3110 & 0x3f9d;
        intConstants[97] = ~0x78a0 & 0x7eaf;
        intConstants[98] = ~0x7110 & 0x7fb5;
        intConstants[99] = ~0x1001 & 0x15f1;
        intConstants[100] = -(~0x4a8e & 0x6bef) & (~8 & 0x2f6f);
        intConstants[101] = ~0x1900 & 0x1fee;
        intConstants[102] = ~0x7b & 0xe7f;
        intConstants[103] = ~0x84a & 0xefa;
        intConstants[104] = ~0x60d0 & 0x6ffb;
        intConstants[105] = 0x38 ^ 0x71 ^ "   ".length();
        intConstants[106] = 0x7d ^ 0x3c ^ (0x3a ^ 0x30);
        intConstants[107] = 0x61 ^ 0x2d;
        intConstants[108] = 0x3b ^ 0x76;
        intConstants[109] = 115 + 74 - 79 + 28 ^ 136 + 119 - 196 + 137;
        intConstants[110] = 0x34 ^ 0x7b;
        intConstants[111] = 0xfc ^ 0x97 ^ (0xbf ^ 0x84);
        intConstants[112] = 0xcf ^ 0xa7 ^ (0x50 ^ 0x69);
        intConstants[113] = 140 + 40 - 114 + 79 ^ 161 + 133 - 163 + 64;
        intConstants[114] = 0x1a ^ 0x49;
        intConstants[115] = 0xef ^ 0xbb;
        intConstants[116] = " ".length() ^ (5 ^ 0x51);
        intConstants[117] = 0xe1 ^ 0xb7;
        intConstants[118] = 0x4c ^ 0x1b;
        intConstants[119] = 89 + 214 - 214 + 126 ^ 38 + 22 - -43 + 40;
        intConstants[120] = 0x6b ^ 0x32;
        intConstants[121] = 0x69 ^ 0x33;
        intConstants[122] = 0xe9 ^ 0xb2;
        intConstants[123] = 0xe1 ^ 0xbd;
        intConstants[124] = 95 + 83 - 51 + 0 ^ (0x54 ^ 0x76);
        intConstants[125] = 0xf9 ^ 0xa7;
    }

    /**
     * Must run after initIntConstants, since every slot index comes from that table. The array
     * size is intConstants[125], 94 (0xf9 ^ 0xa7). Each slot is filled by one of three decoders. A
     * failing decryptDes or decryptWithDigestKey stores null, while a failing decodeXor throws out
     * of the static initializer.
     */
    private static void initDecodedStrings() {
        decodedStrings = new String[intConstants[125]];
        decodedStrings[intConstants[1]] = decryptDes("", "");
        decodedStrings[intConstants[0]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[5]] = decryptDes("", "");
        decodedStrings[intConstants[10]] = decryptDes("", "");
        decodedStrings[intConstants[6]] = decryptDes("", "");
        decodedStrings[intConstants[13]] = decryptDes("", "");
        decodedStrings[intConstants[17]] = decryptDes("", "");
        decodedStrings[intConstants[18]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[2]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[24]] = decodeXor("", "");
        decodedStrings[intConstants[12]] = decryptDes("", "");
        decodedStrings[intConstants[25]] = decryptDes("", "");
        decodedStrings[intConstants[15]] = decodeXor("", "");
        decodedStrings[intConstants[26]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[27]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[28]] = decryptDes("", "");
        decodedStrings[intConstants[29]] = decodeXor("", "");
        decodedStrings[intConstants[30]] = decodeXor("", "");
        decodedStrings[intConstants[31]] = decodeXor("", "");
        decodedStrings[intConstants[32]] = decryptDes("", "");
        decodedStrings[intConstants[33]] = decodeXor("", "");
        decodedStrings[intConstants[34]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[35]] = decodeXor("", "");
        decodedStrings[intConstants[36]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[37]] = decryptDes("", "");
        decodedStrings[intConstants[38]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[39]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[40]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[41]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[42]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[43]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[44]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[45]] = decryptDes("", "");
        decodedStrings[intConstants[46]] = decryptDes("", "");
        decodedStrings[intConstants[47]] = decodeXor("", "");
        decodedStrings[intConstants[48]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[49]] = decodeXor("", "");
        decodedStrings[intConstants[50]] = decryptDes("", "");
        decodedStrings[intConstants[51]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[52]] = decryptDes("", "");
        decodedStrings[intConstants[53]] = decodeXor("", "");
        decodedStrings[intConstants[54]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[55]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[56]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[57]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[58]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[60]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[61]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[62]] = decodeXor("", "");
        decodedStrings[intConstants[63]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[64]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[65]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[66]] = decryptDes("", "");
        decodedStrings[intConstants[67]] = decodeXor("", "");
        decodedStrings[intConstants[68]] = decodeXor("", "");
        decodedStrings[intConstants[69]] = decryptDes("", "");
        decodedStrings[intConstants[70]] = decodeXor("", "");
        decodedStrings[intConstants[71]] = decryptDes("", "");
        decodedStrings[intConstants[72]] = decodeXor("", "");
        decodedStrings[intConstants[73]] = decodeXor("", "");
        decodedStrings[intConstants[78]] = decodeXor("", "");
        decodedStrings[intConstants[79]] = decryptDes("", "");
        decodedStrings[intConstants[80]] = decodeXor("", "");
        decodedStrings[intConstants[81]] = decodeXor("", "");
        decodedStrings[intConstants[82]] = decodeXor("", "");
        decodedStrings[intConstants[16]] = decodeXor("", "");
        decodedStrings[intConstants[83]] = decryptDes("", "");
        decodedStrings[intConstants[84]] = decodeXor("", "");
        decodedStrings[intConstants[85]] = decodeXor("", "");
        decodedStrings[intConstants[86]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[87]] = decryptDes("", "");
        decodedStrings[intConstants[88]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[89]] = decryptDes("", "");
        decodedStrings[intConstants[90]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[105]] = decryptDes("", "");
        decodedStrings[intConstants[106]] = decodeXor("", "");
        decodedStrings[intConstants[107]] = decryptDes("", "");
        decodedStrings[intConstants[108]] = decodeXor("", "");
        decodedStrings[intConstants[109]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[110]] = decryptDes("", "");
        decodedStrings[intConstants[111]] = decodeXor("", "");
        decodedStrings[intConstants[112]] = decryptDes("", "");
        decodedStrings[intConstants[113]] = decryptDes("", "");
        decodedStrings[intConstants[114]] = decryptDes("", "");
        decodedStrings[intConstants[115]] = decryptDes("", "");
        decodedStrings[intConstants[116]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[117]] = decodeXor("", "");
        decodedStrings[intConstants[118]] = decryptWithDigestKey("", "");
        decodedStrings[intConstants[119]] = decryptDes("", "");
        decodedStrings[intConstants[120]] = decryptDes("", "");
        decodedStrings[intConstants[121]] = decryptDes("", "");
        decodedStrings[intConstants[122]] = decodeXor("", "");
        decodedStrings[intConstants[123]] = decodeXor("", "");
        decodedStrings[intConstants[124]] = decodeXor("", "");
    }

    // DES with the key taken from the first 8 bytes of the secret's digest
    private static String decryptDes(String encoded, String secret) {
        // Any failure (digest, key, Base64 or cipher) prints a stack trace and returns null
        // instead of throwing, so initialization continues past a bad entry.
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("");
            byte[] hashed = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            // DES takes an 8-byte key, hence the cut to intConstants[2] bytes. copyOf would pad a
            // shorter digest with zero bytes.
            byte[] trimmed = java.util.Arrays.copyOf(hashed, intConstants[2]);
            javax.crypto.spec.SecretKeySpec spec = new javax.crypto.spec.SecretKeySpec(trimmed, "DES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, spec);
            // The input is Base64 text. UTF-8 is used both to turn the secret into bytes for
            // hashing and to build the result from the decrypted bytes.
            byte[] raw = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Works like decryptDes but keys the cipher with the whole digest, untruncated, and names the
     * key and cipher algorithms through its own strings. The same catch turns any failure into a
     * printed stack trace and a null result.
     */
    private static String decryptWithDigestKey(String encoded, String secret) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("");
            byte[] hashed = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            javax.crypto.spec.SecretKeySpec spec = new javax.crypto.spec.SecretKeySpec(hashed, "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, spec);
            byte[] raw = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Base64-decodes, then XORs each char with the repeating key
    private static String decodeXor(String base64Data, String key) {
        // The Base64 payload is read back as UTF-8 text first, so the XOR works on chars, not
        // bytes. Unlike the two decrypt helpers nothing here is caught, so malformed Base64
        // propagates to the caller.
        String decoded = new String(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // The key position starts at 0 and wraps by modulo. With a two-char key, chars 0, 1 and 2
        // are XORed with key chars 0, 1 and 0.
        int index = intConstants[1];
        for (char c : decoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[index % keyChars.length]));
            ++index;
        }
        return sb.toString();
    }
}
