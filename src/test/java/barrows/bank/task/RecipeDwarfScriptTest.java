package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import accountbuilder.tasks.BarrowsAccountTask;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.GameWorld;

/** RecipeDwarfScript (the chain's RFD dwarf stage) with DwarfActions, BankBarrowsTask and CookingBankTask. */
class RecipeDwarfScriptTest {
    static final WorldPoint VARROCK_WEST_BANK = new WorldPoint(3182, 3440, 0);
    static final WorldPoint LUMBRIDGE_KITCHEN = new WorldPoint(3207, 3214, 0);

    @BeforeEach
    void setUp() {
        GameWorld.reset();
        RecipeDwarfScript.bankPlanned = false;
        RecipeDwarfScript.bankTasks.clear();
        DwarfActions.running = false;
        DwarfActions.requests.clear();
        DwarfActions.reportCount = 0;
        BankBarrowsTask.active = false;
        BankBarrowsTask.requests.clear();
        BankBarrowsTask.reportCount = 0;
        BankBarrowsTask.hopCount = 0;
        CookingBankTask.running = false;
        CookingBankTask.steps.clear();
        SkillActions.banking = false;
        SkillActions.requests.clear();
        BankFishingTask.running = false;
        BankFishingTask.requests.clear();
        BarrowsAccountTask.running = false;
        ClientState.counter = 0;
    }

    /** At Varrock west bank with the bank open, holding these items (1000 of each). */
    static void atOpenBank(int... ids) {
        GameWorld.player.tile = VARROCK_WEST_BANK;
        GameWorld.bankOpen = true;
        for (int id : ids) GameWorld.bank.add(new Item(id, "item " + id, 1000));
    }

    /** The earlier stages of the chain are done, up to the RFD dwarf varbit. */
    static void chainReachesDwarfStage() {
        GameWorld.varps.put(65, 10);
        GameWorld.varps.put(302, 60);
        GameWorld.varps.put(307, 5);
        GameWorld.varps.put(32, 3);
        GameWorld.varps.put(1010, 2076);
        GameWorld.levels.put(Skill.CRAFTING, 19);
        GameWorld.levels.put(Skill.WOODCUTTING, 35);
        GameWorld.levels.put(Skill.RANGED, 50);
        GameWorld.levels.put(Skill.HUNTER, 9);
    }

    static List<String> withdrawals() {
        return GameWorld.actions.stream().filter(a -> a.startsWith("withdraw")).collect(Collectors.toList());
    }

    static List<Integer> ids(List<Triplet> requests) {
        return requests.stream().map(Triplet::getFirst).collect(Collectors.toList());
    }

    @Test
    void chainRunsTheDwarfQuestWhichGearsUpAndHeadsForLumbridgeCastle() {
        chainReachesDwarfStage();
        GameWorld.varps.put(29, 2);
        GameWorld.varps.put(678, 3);
        GameWorld.varps.put(11, 5);
        GameWorld.levels.put(Skill.COOKING, 10);
        atOpenBank(8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 379, 1331, 12625, 995);

        new BarrowsAccountTask().execute();

        assertEquals(List.of("withdraw 8007 x10", "withdraw 8008 x10", "withdraw 8009 x10", "withdraw 1927 x1",
                "withdraw 1933 x1", "withdraw 1944 x1", "withdraw 1921 x1", "withdraw 1905 x4", "withdraw 1059 x1",
                "withdraw 1331 x1", "withdraw 379 x5", "withdraw 12625 x2", "withdraw 995 x5000"), withdrawals());
        assertTrue(GameWorld.actions.contains("walkTo 3207,3214,0"), GameWorld.actions.toString());
        assertEquals(LUMBRIDGE_KITCHEN, GameWorld.player.getWorldLocation());
    }

    @Test
    void dwarfQuestPlansPurchasesWhenTheBankLacksSupplies() {
        GameWorld.varps.put(29, 2);
        GameWorld.varps.put(678, 3);
        GameWorld.varps.put(11, 5);
        GameWorld.levels.put(Skill.COOKING, 10);
        atOpenBank();

        RecipeDwarfScript.runDwarfQuest();

        assertTrue(RecipeDwarfScript.bankPlanned);
        assertEquals(List.of(12625, 1331, 1059, 1905, 1921, 1944, 1927, 1933, 8008, 8009, 11980, 8007),
                ids(RecipeDwarfScript.bankTasks));
        assertTrue(withdrawals().isEmpty());
    }

    /** The RFD stage hands on by varps and levels: which part plans its shopping list from an empty bank. */
    @ParameterizedTest
    @CsvSource({
            "0, 0, 0, 1, BankBarrowsTask",
            "2, 0, 0, 1, CookingBankTask",
            "2, 0, 0, 10, DwarfActions",
            "2, 3, 0, 10, SkillActions",
            "2, 3, 5, 9, none"})
    void dwarfStageHandsOnByVarpsAndLevels(int cooksAssistant, int anotherCooksQuest, int fishingContest, int cooking, String planner) {
        GameWorld.varps.put(29, cooksAssistant);
        GameWorld.varps.put(678, anotherCooksQuest);
        GameWorld.varps.put(11, fishingContest);
        GameWorld.levels.put(Skill.COOKING, cooking);
        GameWorld.levels.put(Skill.FISHING, 10);
        atOpenBank();

        RecipeDwarfScript.runDwarfQuest();

        assertEquals(planner.equals("BankBarrowsTask"), BankBarrowsTask.active);
        assertEquals(planner.equals("CookingBankTask"), CookingBankTask.running);
        assertEquals(planner.equals("DwarfActions"), DwarfActions.running);
        assertEquals(planner.equals("SkillActions"), SkillActions.banking);
        assertEquals(planner.equals("RecipeDwarfScript"), RecipeDwarfScript.bankPlanned);
    }

    @Test
    void anotherCooksQuestWithdrawsItsIngredients() {
        GameWorld.varps.put(29, 2);
        GameWorld.levels.put(Skill.COOKING, 10);
        atOpenBank(8007, 8008, 2552, 221, 1909, 2084, 592, 12625, 995);

        RecipeDwarfScript.runDwarfQuest();

        assertEquals(List.of("withdraw 8007 x10", "withdraw 8008 x10", "withdraw 2552 x1", "withdraw 221 x1",
                "withdraw 1909 x1", "withdraw 2084 x1", "withdraw 592 x1", "withdraw 12625 x2", "withdraw 995 x5000"),
                withdrawals());
        assertEquals(9, GameWorld.inventory.size());
    }

    @Test
    void anotherCooksQuestBuysTheRottenTomatoAtTheArenaShop() {
        GameWorld.varps.put(29, 2);
        GameWorld.varps.put(678, 1);
        GameWorld.levels.put(Skill.COOKING, 10);
        GameWorld.player.tile = new WorldPoint(3300, 3200, 0);
        Widget shopItem = new Widget(300, 16, "");
        shopItem.children.add(new Widget(300, 0, "slot 0"));
        shopItem.children.add(new Widget(300, 1, "slot 1"));
        GameWorld.widgets.add(shopItem);

        DwarfActions.runBankLoop();

        assertEquals(new WorldPoint(3382, 3267, 0), GameWorld.player.getWorldLocation());
        assertTrue(GameWorld.actions.get(1).startsWith("interact widget 300,1:"), GameWorld.actions.toString());
    }

    @Test
    void cooksAssistantTakesTheIngredientsToTheCookOnceHoppingWorlds() {
        atOpenBank(1933, 1944, 1927, 8008);

        RecipeDwarfScript.runDwarfQuest();
        RecipeDwarfScript.runDwarfQuest();

        assertEquals(List.of("withdraw 1933 x1", "withdraw 1944 x1", "withdraw 1927 x1", "withdraw 8008 x1"), withdrawals());
        assertEquals(LUMBRIDGE_KITCHEN, GameWorld.player.getWorldLocation());
        assertEquals(1, GameWorld.actions.stream().filter(a -> a.startsWith("hop")).count(), GameWorld.actions.toString());
        assertFalse(new BankBarrowsTask().shouldSkip());
        GameWorld.varps.put(29, 2);
        assertTrue(new BankBarrowsTask().shouldSkip());
    }

    @Test
    void cookingTrainingWithdrawsShrimpsAndWalksToTheAlKharidRange() {
        GameWorld.varps.put(29, 2);
        atOpenBank(317, 2552);

        RecipeDwarfScript.runDwarfQuest();

        assertEquals(List.of("withdraw 2552 x1", "withdraw 317 x1000"), withdrawals());
        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact item 2552")), GameWorld.actions.toString());
        assertEquals(CookingBankTask.kitchenPoint, GameWorld.player.getWorldLocation());
    }

    /** The task's own step: the raw food it takes follows the Cooking level. */
    @ParameterizedTest
    @CsvSource({"1, 317", "15, 335", "30, 359"})
    void cookingTaskStepPicksTheFoodForTheLevel(int cooking, int food) {
        GameWorld.levels.put(Skill.COOKING, cooking);
        atOpenBank(317, 335, 359);

        assertEquals(100, new CookingBankTask().execute());

        assertTrue(GameWorld.inventory.stream().anyMatch(i -> i.id == food && i.quantity == 1000));
        assertEquals(1, GameWorld.inventory.size());
    }

    @Test
    void cookingTaskSkipsAtNinetyNine() {
        CookingBankTask task = new CookingBankTask();
        GameWorld.levels.put(Skill.COOKING, 98);
        assertFalse(task.shouldSkip());
        GameWorld.levels.put(Skill.COOKING, 99);
        assertTrue(task.shouldSkip());
    }

    /** A ring of dueling that has lost a charge (2554) is worn too, not only a full one. */
    @Test
    void cookingTaskWearsAUsedRingOfDueling() {
        atOpenBank(317, 2554);

        new CookingBankTask().execute();

        assertTrue(GameWorld.actions.stream().anyMatch(a -> a.startsWith("interact item 2554")), GameWorld.actions.toString());
    }
}
