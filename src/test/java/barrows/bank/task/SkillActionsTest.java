package barrows.bank.task;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/** SkillActions (Fishing Contest, the old FishingBankTask.run() of RecipeDwarfScript) with BankFishingTask. */
class SkillActionsTest {
    @BeforeEach
    void setUp() {
        GameWorld.reset();
        SkillActions.banking = false;
        SkillActions.requests.clear();
        BankFishingTask.running = false;
        BankFishingTask.requests.clear();
        RecipeDwarfScript.bankPlanned = false;
        ClientState.counter = 0;
        GameWorld.varps.put(29, 2);
        GameWorld.varps.put(678, 3);
    }

    static void atOpenBank(int... ids) {
        GameWorld.player.tile = new WorldPoint(3182, 3440, 0);
        GameWorld.bankOpen = true;
        for (int id : ids) GameWorld.bank.add(new Item(id, "item " + id, 1000));
    }

    static List<Integer> ids(List<Triplet> requests) {
        return requests.stream().map(Triplet::getFirst).collect(Collectors.toList());
    }

    @Test
    void fishingContestWithdrawsItsSupplies() {
        GameWorld.levels.put(Skill.FISHING, 10);
        atOpenBank(8007, 952, 307, 313, 1550, 8010, 12625, 995);

        RecipeDwarfScript.runDwarfQuest();

        assertEquals(List.of("withdraw 8007 x10", "withdraw 8010 x10", "withdraw 952 x1", "withdraw 307 x1",
                "withdraw 313 x10", "withdraw 1550 x1", "withdraw 12625 x3", "withdraw 995 x1000"),
                GameWorld.actions.stream().filter(a -> a.startsWith("withdraw")).collect(Collectors.toList()));
        assertEquals(8, GameWorld.inventory.size());
    }

    @Test
    void fishingContestAtStageThreeTalksToTheNpcById() {
        GameWorld.levels.put(Skill.FISHING, 10);
        GameWorld.varps.put(11, 3);
        GameWorld.npcs.add(new NPC(4080, "npc 4080", new WorldPoint(2640, 3440, 0), "Talk-to"));

        RecipeDwarfScript.runDwarfQuest();

        assertTrue(GameWorld.actions.get(0).startsWith("interact npc 4080:"), GameWorld.actions.toString());
        assertFalse(new SkillActions().shouldSkip());
        GameWorld.varps.put(11, 5);
        assertTrue(new SkillActions().shouldSkip());
    }

    @Test
    void fishingContestQueuesMissingSuppliesForBuying() {
        GameWorld.levels.put(Skill.FISHING, 10);
        atOpenBank();

        SkillActions.run();

        assertTrue(SkillActions.banking);
        assertFalse(BankFishingTask.running);
        assertEquals(List.of(1550, 307, 952, 8010, 12625, 313, 11980, 8007), ids(SkillActions.requests));
    }

    @Test
    void fishingTrainingWithdrawsTheGamesNecklaceAndTeleport() {
        atOpenBank(303, 307, 309, 313, 314, 3853, 8008);

        SkillActions.run();

        assertEquals(List.of(3853, 8008), GameWorld.inventory.stream().map(Item::getId).collect(Collectors.toList()));
        assertTrue(GameWorld.actions.containsAll(List.of("withdraw 3853 x1", "withdraw 8008 x1")));
    }

    /** Below Fishing 10 the contest first trains Fishing through BankFishingTask. */
    @Test
    void fishingTrainingQueuesMissingGearForBuying() {
        atOpenBank();

        SkillActions.run();

        assertTrue(BankFishingTask.running);
        assertFalse(SkillActions.banking);
        assertEquals(List.of(303, 307, 309, 313, 314, 3853, 8008, 11980, 8007), ids(BankFishingTask.requests));
        assertEquals(13000, BankFishingTask.requests.get(4).getSecond());
        assertFalse(new BankFishingTask().shouldSkip());
    }

    /** Idle with room in the pack and no fishing spot loaded: dropOrFish waits for one instead of failing. */
    @Test
    void dropOrFishWaitsWhenNoFishingSpotIsNear() {
        assertDoesNotThrow(BankFishingTask::dropOrFish);
        assertTrue(GameWorld.actions.isEmpty(), GameWorld.actions.toString());
    }
}
