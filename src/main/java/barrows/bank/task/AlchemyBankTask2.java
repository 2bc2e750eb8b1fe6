package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBankTask2 implements Task
{
    static
    {
        initStrings();
    }

    public static boolean running;
    public static List<Triplet> plan = new ArrayList<>();
    public static boolean alchEnabled;

    static WorldArea walkArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint walkTarget = new WorldPoint(3031, 3305, 0);
    static WorldPoint alchSpot = new WorldPoint(3162 + DistanceCalc.randomInRange(1, 4), 3487, 0);

    // Picks the autocast spell matching the current magic level from the combat options.
    public static void selectSpells()
    {
        if (Widgets.get(593, 26) != null)
        {
            AccBuilderBarrows.currentAction = strings[21];
            Widgets.get(593, 26).interact(strings[22]);
            Time.sleepTicks(4);
        }
        if (Widgets.get(593, 26) == null && !Widgets.get(201).isEmpty())
        {
            Time.sleepTicks(1);
            if (Skills.getLevel(Skill.MAGIC) < 5)
            {
                Widgets.get(201, 1).getChild(1).interact(strings[23]);
            }
            if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5)
            {
                Widgets.get(201, 1).getChild(2).interact(strings[24]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13)
            {
                Widgets.get(201, 1).getChild(3).interact(strings[25]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= 9)
            {
                if (!Inventory.contains(ItemID.FIRE_RUNE))
                {
                    Widgets.get(201, 1).getChild(3).interact(strings[26]);
                }
            }
            if (Skills.getLevel(Skill.MAGIC) >= 13)
            {
                if (Inventory.contains(ItemID.FIRE_RUNE))
                {
                    Widgets.get(201, 1).getChild(4).interact(strings[27]);
                }
            }
            Time.sleepTicks(1);
        }
    }

    // True when the autocast varbit already matches the spell for the current magic level.
    public static boolean autocastMatchesLevel()
    {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5)
        {
            return true;
        }
        if (Vars.getBit(276) == 2 && (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5))
        {
            return true;
        }
        if (Vars.getBit(276) == 3 && (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13))
        {
            return true;
        }
        if (Vars.getBit(276) == 3 && (Skills.getLevel(Skill.MAGIC) >= 9))
        {
            if (!Inventory.contains(ItemID.FIRE_RUNE))
            {
                return true;
            }
        }
        return Vars.getBit(276) == 4 && (Skills.getLevel(Skill.MAGIC) >= 13) && Inventory.contains(ItemID.FIRE_RUNE);
    }

    private static boolean hasInventoryItems()
    {
        if (Skills.getLevel(Skill.MAGIC) < 25)
        {
            return Inventory.contains(ItemID.MIND_RUNE) && Inventory.contains(ItemID.EARTH_RUNE) && Inventory.contains(ItemID.WATER_RUNE)
                    && Inventory.contains(ItemID.FIRE_RUNE) && Inventory.contains(ItemID.LOBSTER)
                    && (Inventory.contains(ItemID.STAFF_OF_AIR) || Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55)
        {
            return Inventory.contains(ItemID.EARTH_RUNE) && Inventory.contains(ItemID.WATER_RUNE) && Inventory.contains(ItemID.FIRE_RUNE)
                    && Inventory.contains(ItemID.LAW_RUNE) && (Inventory.contains(ItemID.STAFF_OF_AIR) || Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchEnabled)
        {
            return (Inventory.contains(ItemID.STAFF_OF_FIRE) || Equipment.contains(ItemID.STAFF_OF_FIRE))
                    && Inventory.contains(ItemID.NATURE_RUNE) && Inventory.contains(63);
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchEnabled)
        {
            return (Inventory.contains(ItemID.STAFF_OF_FIRE) || Equipment.contains(ItemID.STAFF_OF_FIRE))
                    && Inventory.contains(ItemID.LAW_RUNE) && Inventory.contains(ItemID.AIR_RUNE)
                    && Inventory.getFirst(ItemID.AIR_RUNE).getQuantity() >= 5 && Inventory.contains(ItemID.NATURE_RUNE)
                    && Inventory.contains(63);
        }
        return false;
    }

    private static boolean hasBankItems()
    {
        if (Skills.getLevel(Skill.MAGIC) < 25)
        {
            return Bank.contains(ItemID.MIND_RUNE) && Bank.contains(ItemID.EARTH_RUNE) && Bank.contains(ItemID.WATER_RUNE)
                    && Bank.contains(ItemID.FIRE_RUNE) && Bank.contains(ItemID.LOBSTER)
                    && (Bank.contains(ItemID.STAFF_OF_AIR) || Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55)
        {
            return Bank.contains(ItemID.EARTH_RUNE) && Bank.contains(ItemID.WATER_RUNE) && Bank.contains(ItemID.FIRE_RUNE)
                    && Bank.contains(ItemID.LAW_RUNE) && (Bank.contains(ItemID.STAFF_OF_AIR) || Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchEnabled)
        {
            return (Bank.contains(ItemID.STAFF_OF_FIRE) || Equipment.contains(ItemID.STAFF_OF_FIRE))
                    && Bank.contains(ItemID.NATURE_RUNE) && Bank.contains(62);
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchEnabled)
        {
            return (Bank.contains(ItemID.STAFF_OF_FIRE) || Equipment.contains(ItemID.STAFF_OF_FIRE))
                    && Bank.contains(ItemID.LAW_RUNE) && Bank.contains(ItemID.AIR_RUNE)
                    && Bank.getFirst(ItemID.AIR_RUNE).getQuantity() >= 5 && Bank.contains(ItemID.NATURE_RUNE)
                    && Bank.contains(62);
        }
        return false;
    }

    @Override
    public int execute()
    {
        try
        {
            runCycle();
        }
        catch (Exception exception)
        {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean shouldSkip()
    {
        return Skills.getLevel(Skill.MAGIC) >= 99;
    }

    public static void walkAndHandleInteraction()
    {
        if (Dialog.isOpen())
        {
            Dialog.close();
        }
        if (!walkArea.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderBarrows.currentAction = strings[14];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(1);
        }
        if (walkArea.contains(Players.getLocal().getWorldLocation()))
        {
            handleInteraction();
        }
    }

    private static void handleInteraction()
    {
        List<NPC> attackers;
        if (DistanceCalc.hitpointsPercent() < 30)
        {
            if (Inventory.contains(ItemID.LOBSTER))
            {
                Inventory.getFirst(ItemID.LOBSTER).interact(strings[15]);
                Time.sleepTicks(1);
            }
        }
        if (Players.getLocal().getInteracting() == null)
        {
            NPC target = NPCs.getNearest(npc -> npc.getName().contains(strings[30]) && !npc.isDead());

            attackers = NPCs.getAll(strings[16], strings[17])
                    .stream()
                    .filter(npc -> npc.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());
            if (Equipment.contains(ItemID.STAFF_OF_AIR) && !autocastMatchesLevel())
            {
                selectSpells();
            }
            if (target != null && !Players.getLocal().isMoving())
            {
                AccBuilderBarrows.currentAction = strings[18];
                target.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }
        if (Players.getLocal().getInteracting() != null)
        {
            AccBuilderBarrows.currentAction = strings[20];
            Time.sleepTicks(1);
        }
    }

    private static void buildWithdrawPlan()
    {
        if (Skills.getLevel(Skill.MAGIC) < 55)
        {
            if (!Bank.contains(ItemID.LAW_RUNE))
            {
                plan.add(new Triplet(ItemID.LAW_RUNE, 1000, 170));
            }
            if (!Bank.contains(ItemID.MIND_RUNE))
            {
                plan.add(new Triplet(ItemID.MIND_RUNE, 4000, 6));
            }
            if (!Bank.contains(ItemID.WATER_RUNE))
            {
                plan.add(new Triplet(ItemID.WATER_RUNE, 2000, 6));
            }
            if (!Bank.contains(ItemID.EARTH_RUNE))
            {
                plan.add(new Triplet(ItemID.EARTH_RUNE, 3000, 6));
            }
            if (!Bank.contains(ItemID.FIRE_RUNE))
            {
                plan.add(new Triplet(ItemID.FIRE_RUNE, 5000, 6));
            }
            if (!Bank.contains(ItemID.STAFF_OF_AIR))
            {
                plan.add(new Triplet(ItemID.STAFF_OF_AIR, 1, DistanceCalc.randomInRange(12500, 15500)));
            }
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55)
        {
            if (Bank.contains(ItemID.NATURE_RUNE) && Bank.getFirst(ItemID.NATURE_RUNE).getQuantity() < 3000)
            {
                plan.add(new Triplet(ItemID.NATURE_RUNE, 3000 - Bank.getFirst(ItemID.NATURE_RUNE).getQuantity(), 120));
            }
            if (!Bank.contains(ItemID.NATURE_RUNE))
            {
                plan.add(new Triplet(ItemID.NATURE_RUNE, 3000, 120));
            }
            if (Bank.contains(62) && Bank.getFirst(62).getQuantity() < 3000)
            {
                plan.add(new Triplet(62, 3000 - Bank.getFirst(62).getQuantity(), 150));
            }
            if (!Bank.contains(62))
            {
                plan.add(new Triplet(62, 3000, 150));
            }
            if (!Bank.contains(ItemID.STAFF_OF_FIRE) && !Equipment.contains(ItemID.STAFF_OF_FIRE))
            {
                plan.add(new Triplet(ItemID.STAFF_OF_FIRE, 1, 15000));
            }
            if (alchEnabled)
            {
                if (Bank.contains(ItemID.LAW_RUNE) && Bank.getFirst(ItemID.LAW_RUNE).getQuantity() < 3000)
                {
                    plan.add(new Triplet(ItemID.LAW_RUNE, 3000 - Bank.getFirst(ItemID.LAW_RUNE).getQuantity(), 170));
                }
                if (!Bank.contains(ItemID.LAW_RUNE))
                {
                    plan.add(new Triplet(ItemID.LAW_RUNE, 3000, 170));
                }
                if (Bank.contains(ItemID.AIR_RUNE) && Bank.getFirst(ItemID.AIR_RUNE).getQuantity() < 15000)
                {
                    plan.add(new Triplet(ItemID.AIR_RUNE, 15000 - Bank.getFirst(ItemID.AIR_RUNE).getQuantity(), 6));
                }
                if (!Bank.contains(ItemID.AIR_RUNE))
                {
                    plan.add(new Triplet(ItemID.AIR_RUNE, 15000, 6));
                }
            }
        }
        if (!Bank.contains(ItemID.LOBSTER))
        {
            plan.add(new Triplet(ItemID.LOBSTER, 100, 320));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[29])))
        {
            plan.add(new Triplet(11980, 5, 25000));
        }
        if (!Bank.contains(8007))
        {
            plan.add(new Triplet(8007, 10, 900));
        }
        if (!Bank.contains(8009))
        {
            plan.add(new Triplet(8009, 10, 900));
        }
    }
    private static void initStrings()
    {
        strings = new String[31];
        strings[0] = decodeXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptWithDigestKey("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptWithDigestKey("", "");
        strings[8] = decryptWithDigestKey("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = decryptWithDigestKey("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decryptWithDigestKey("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decodeXor("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptWithDigestKey("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptWithDigestKey("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decodeXor("", "");
        strings[26] = decryptWithDigestKey("", "");
        strings[27] = decryptWithDigestKey("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptDes("", "");
    }

    public static void runCycle() {
        if (running) {
            AccBuilderBarrows.currentAction = strings[0];
            GrandExchangeFlipper.flipOffers(plan);
            if (plan.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }

        if (!running) {
            if (!hasInventoryItems()) {
                BankLocation currentBank = BankLocation.getNearest();

                if (currentBank != null && !currentBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = strings[2];
                    BankActions.walkToBank(currentBank);
                }

                if (currentBank != null && currentBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.currentAction = strings[3];

                    if (!Bank.isOpen()) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        while (Skills.getLevel(Skill.MAGIC) < 55 && !BarrowsBankTask.isEquipmentReady()) {
                            BarrowsBankTask.execute();
                            Time.sleepTicks(1);
                        }
                        if (!hasBankItems()) {
                            buildWithdrawPlan();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }

                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(ItemID.MIND_RUNE) && Inventory.getCount(ItemID.MIND_RUNE) < 1) {
                                Bank.withdraw(ItemID.MIND_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.MIND_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ItemID.WATER_RUNE) && Inventory.getCount(ItemID.WATER_RUNE) < 1) {
                                Bank.withdraw(ItemID.WATER_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.WATER_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ItemID.EARTH_RUNE) && Inventory.getCount(ItemID.EARTH_RUNE) < 1) {
                                Bank.withdraw(ItemID.EARTH_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.EARTH_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ItemID.FIRE_RUNE) && Inventory.getCount(ItemID.FIRE_RUNE) < 1) {
                                Bank.withdraw(ItemID.FIRE_RUNE, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.FIRE_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(ItemID.LAW_RUNE) && Inventory.getCount(ItemID.LAW_RUNE) < 1) {
                                Bank.withdraw(ItemID.LAW_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.LAW_RUNE) > 0, 5000);
                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(ItemID.LOBSTER) && Inventory.getCount(ItemID.LOBSTER) < 1 && Skills.getLevel(Skill.MAGIC) < 25) {
                                Bank.withdrawAll(ItemID.LOBSTER, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.LOBSTER) > 0, 5000);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(ItemID.STAFF_OF_FIRE)) {
                                Bank.withdraw(ItemID.STAFF_OF_FIRE, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            if (alchEnabled) {
                                Bank.withdrawAll(ItemID.AIR_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(ItemID.LAW_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            Bank.withdrawAll(ItemID.NATURE_RUNE, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }


            if (hasInventoryItems()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!walkArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = strings[5];
                        Movement.walkTo(walkTarget);
                        Time.sleepTicks(1);
                    }
                    if (walkArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.currentAction = strings[6];
                        handleInteraction();
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderBarrows.currentAction = strings[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }

                }
                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderBarrows.currentAction = strings[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderBarrows.currentAction = strings[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderBarrows.currentAction = strings[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    AccBuilderBarrows.currentAction = strings[11];
                    if (Inventory.contains(ItemID.STAFF_OF_FIRE) && !Equipment.contains(ItemID.STAFF_OF_FIRE)) {
                        Inventory.getFirst(ItemID.STAFF_OF_FIRE).interact(strings[12]);
                        Time.sleepTicks(1);
                    }
                    if (GrandExchange.isOpen()) {
                        GrandExchangeFlipper.dismissWidget();
                    }
                    Item natureRune = Inventory.getFirst(ItemID.NATURE_RUNE);
                    Item alchItem = Inventory.getFirst(63);

                    if (!alchEnabled) {
                        if (!Players.getLocal().getWorldLocation().equals(alchSpot)) {
                            AccBuilderBarrows.currentAction = strings[13];
                            Movement.walkTo(alchSpot);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchSpot)) {
                            if (natureRune != null && alchItem != null) {

                                int initialXp = Skills.getExperience(Skill.MAGIC);
                                Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                                Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > initialXp, 1500);

                                Time.sleep(DistanceCalc.randomInRange(320, 530));
                            }
                        }
                    }
                    if (alchEnabled) {
                        if (natureRune != null && alchItem != null) {
                            if (Players.getLocal().getAnimation() == -1) {
                                int initialXp = Skills.getExperience(Skill.MAGIC);
                                Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                                Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > initialXp, 1500);

                            }
                        }
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
                    }
                }
            }
        }
    }

    @Override
    public boolean isRepeatable() {return false;}

    @Override
    public String getName() { return strings[28]; }

    private static String decryptDes(final String ciphertext, final String key) {
        try {
            final SecretKey desKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, desKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptWithDigestKey(final String ciphertext, final String key) {
        try {
            final SecretKey digestKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, digestKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decodeXor(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (final char c : encoded.toCharArray()) {
            decoded.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(decoded);
    }
    private static String[] strings;

}
