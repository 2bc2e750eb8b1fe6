package accountbuilder.tasks;

import barrows.bank.task.BankActions;
import barrows.bank.task.BankTasks;
import barrows.bank.task.BarrowsBankRoutine;
import barrows.bank.task.BarrowsScript;
import barrows.bank.task.BarrowsTask;
import barrows.bank.task.BarrowsTask3;
import barrows.bank.task.ClientOfKourendQuest;
import barrows.bank.task.ClientState;
import barrows.bank.task.CookingActions;
import barrows.bank.task.DialogHelper;
import barrows.bank.task.DistanceCalc;
import barrows.bank.task.GrandExchangeFlipper;
import barrows.bank.task.ItemIds;
import barrows.bank.task.MiningActions;
import barrows.bank.task.PackedValues;
import barrows.bank.task.PorcineQuestBot;
import barrows.bank.task.RecipeDwarfScript;
import barrows.bank.task.Task;
import barrows.bank.task.Triplet;
import barrows.bank.task.WoodcuttingActions;
import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsAccountTask implements Task
{
    // Text used by this task, decrypted once when the class loads
    private static String[] strings;

    static
    {
        buildStringTable();
    }

    public static List<Triplet> bankRequests = new ArrayList<>();
    static WorldArea nearArea = new WorldArea(3091, 3354, 6, 10, 0);
    static WorldArea groundFloorArea = new WorldArea(3437, 3501, 255, 86, 0);
    static WorldArea firstFloorArea = new WorldArea(3437, 3501, 255, 86, 1);
    static WorldPoint targetPoint = new WorldPoint(3093, 3358, 0);
    static WorldPoint shopPoint = new WorldPoint(2797, 3414, 0);
    static WorldPoint waitPoint = new WorldPoint(3620, 3527, 0);

    public static boolean running;
    static boolean restarted;
    private static String[] dialogOptions = new String[]{strings[96], strings[97], strings[98], strings[99], strings[100], strings[101], strings[102], strings[103]};
    static int reportCount;

    private static String currentTask = strings[104];
    private static int stepCounter = 0;

    @Override
    public String getName()
    {
        return Objects.equals(currentTask, strings[92]) ? strings[93] : "" + currentTask;
    }

    // True only when every listed item is in the inventory
    private static boolean hasQuestSupplies()
    {
        int[] supplyIds = {8007, 1355, 12625, 1718, 10496, 19615, 19621};
        for (int id : supplyIds)
        {
            if (!Inventory.contains(id))
            {
                return false;
            }
        }
        return true;
    }

    private static String decryptWithDigestKey(String data, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String data, String key)
    {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray())
        {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static void fillBankList()
    {
        if (!(Bank.contains(8010) && Bank.getFirst(8010).getQuantity() >= 10))
            bankRequests.add(new Triplet(8010, 10, DistanceCalc.randomInRange(1400, 1600)));

        if (!(Bank.contains(19615) && Bank.getFirst(19615).getQuantity() >= 6))
            bankRequests.add(new Triplet(19615, 6, 9320));

        if (!(Bank.contains(19621) && Bank.getFirst(19621).getQuantity() >= 15))
            bankRequests.add(new Triplet(19621, 15, 7000));

        if (!(Bank.contains(3853)))
            bankRequests.add(new Triplet(3853, 5, 2000));

        if (!(Bank.contains(1355)))
            bankRequests.add(new Triplet(1355, 1, 5000));

        if (!(Bank.contains(526) && Bank.getFirst(526).getQuantity() >= 4))
            bankRequests.add(new Triplet(526, 4, 5000));

        if (!(Bank.contains(2351) && Bank.getFirst(2351).getQuantity() >= 5))
            bankRequests.add(new Triplet(2351, 5, 5000));

        if (!(Bank.contains(1931) && Bank.getFirst(1931).getQuantity() >= 5))
            bankRequests.add(new Triplet(1931, 5, 5000));

        if (!(Bank.contains(1743)))
            bankRequests.add(new Triplet(1743, 1, 5000));

        if (!(Bank.contains(2347)))
            bankRequests.add(new Triplet(2347, 1, 5000));

        if (!(Bank.contains(1718)))
            bankRequests.add(new Triplet(1718, 1, 5550));

        if (!(Bank.contains(10496)))
            bankRequests.add(new Triplet(10496, 1, 26560 + DistanceCalc.randomInRange(1000, 3455)));

        if (!(Bank.contains(item -> item.getName().toLowerCase().contains(strings[94]))))
            bankRequests.add(new Triplet(11980, 5, 25000));

        if (!(Bank.contains(12625) && Bank.getFirst(12625).getQuantity() >= 4))
            bankRequests.add(new Triplet(12625, 4, PackedValues.staminaPotionPrice));

        if (!(Bank.contains(8007) && Bank.getFirst(8007).getQuantity() >= 15))
            bankRequests.add(new Triplet(8007, 40, 1300));
    }

    @Override
    public int execute()
    {
        try
        {
            runTasks();
        } catch (Exception e)
        {
            return 100;
        }
        return 100;
    }

    private static void walkToNpcAndTalk()
    {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation()))
        {
            TileObjects.getNearest(strings[86]).interact(strings[87]);
            Time.sleepTicks(2);
        }
        if (!nearArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 8)
        {
            AccBuilderBarrows.currentAction = strings[88];
            if (Dialog.isOpen())
            {
                Dialog.close();
            }
            Movement.walkTo(targetPoint);
            Time.sleepTicks(1);
        }

        if (nearArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 8)
        {
            DialogHelper.talkToNpc(strings[89], dialogOptions);
        }

        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)))
        {
            TileObjects.getNearest(strings[90]).interact(strings[91]);
            Time.sleepTicks(2);
        }
    }

    public static void runTasks()
    {
        if (running)
        {
            GrandExchangeFlipper.flipOffers(bankRequests);

            if (bankRequests.size() < 1)
            {
                System.out.println(strings[0]);
                running = false;
            }
        }

        if (!running && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240)
        {
            if (DistanceCalc.getVarp(65) < 10)
            {
                currentTask = strings[1];
                BankTasks.runStep();
            }

            if (DistanceCalc.getVarp(65) == 10 && (DistanceCalc.getVarp(302) < 60 || DistanceCalc.getVarp(307) < 5))
            {
                currentTask = strings[2];
                BarrowsScript.runLoop();
            }

            if (DistanceCalc.getVarp(65) == 10 && DistanceCalc.getVarp(302) >= 60 && DistanceCalc.getVarp(307) >= 5 && DistanceCalc.getVarp(32) < 3)
            {
                currentTask = strings[3];
                BarrowsTask.runBarrowsSteps();
            }
            if (DistanceCalc.getVarp(65) == 10 && DistanceCalc.getVarp(302) >= 60 && DistanceCalc.getVarp(307) >= 5 && DistanceCalc.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) < 19)
            {
                currentTask = strings[4];
                CookingActions.run();
            }
            if (DistanceCalc.getVarp(65) == 10 && DistanceCalc.getVarp(302) >= 60 && DistanceCalc.getVarp(307) >= 5 && DistanceCalc.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) < 35)
            {
                currentTask = strings[5];
                WoodcuttingActions.runBankingAndWoodcutting();
            }
            if (DistanceCalc.getVarp(65) == 10 && DistanceCalc.getVarp(302) >= 60 && DistanceCalc.getVarp(307) >= 5 && DistanceCalc.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && Skills.getLevel(Skill.RANGED) < 50)
            {
                currentTask = strings[6];
                if (stepCounter < 1)
                {
                    BarrowsTask3.logCount = 0;
                    stepCounter = stepCounter + 1;
                }
                BarrowsBankRoutine.runBankLogic();
            }

            if (DistanceCalc.getVarp(65) == 10 && DistanceCalc.getVarp(302) >= 60 && DistanceCalc.getVarp(307) >= 5 && DistanceCalc.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && Skills.getLevel(Skill.RANGED) >= 50)
            {
                if (DistanceCalc.getVarp(1010) < 2076 || Skills.getLevel(Skill.HUNTER) < 9)
                {
                    currentTask = strings[7];
                    MiningActions.runBarrowsRoutine();
                }

                if (DistanceCalc.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60)
                {
                    currentTask = strings[8];
                    RecipeDwarfScript.runDwarfQuest();
                }

                if (DistanceCalc.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40)
                {
                    currentTask = strings[9];
                    PorcineQuestBot.runTask();
                }

                if (DistanceCalc.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40 && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9)
                {
                    if (!Inventory.contains(strings[10]))
                    {
                        currentTask = strings[11];
                        ClientOfKourendQuest.process();
                    }
                }

                ClientOfKourendQuest.useItemSequence();
            }

            // Quest not started and items missing: bank and withdraw the quest supplies
            if (!hasQuestSupplies() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0 && DistanceCalc.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40 && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9)
            {
                if (!Inventory.contains(strings[12]))
                {
                    currentTask = strings[13];
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderBarrows.currentAction = strings[14];
                        BankActions.walkToBank(nearestBank);
                    }
                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        if (!Bank.isOpen())
                        {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen())
                        {
                            AccBuilderBarrows.currentAction = strings[15];
                            if (Inventory.getAll().size() > 0)
                            {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0)
                            {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5)
                            {
                                fillBankList();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6)
                            {
                                fillBankList();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15)
                            {
                                fillBankList();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4)
                            {
                                fillBankList();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5)
                            {
                                fillBankList();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)
                            {
                                fillBankList();
                                System.out.println(strings[16]);
                                running = true;
                                return;
                            }

                            int[] requiredItems = {8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621};
                            if (!DistanceCalc.allInBank(requiredItems))
                            {
                                fillBankList();
                                System.out.println(strings[17]);
                                running = true;
                                return;
                            }
                            if (DistanceCalc.allInBank(requiredItems))
                            {
                                BankActions.withdrawIfPresent(12625, 4);
                                BankActions.withdrawIfPresent(1355, 1);
                                BankActions.withdrawIfPresent(8010, 1);
                                BankActions.withdrawIfPresent(526, 4);
                                BankActions.withdrawIfPresent(1931, 4);
                                BankActions.withdrawIfPresent(1718, 1);
                                BankActions.withdrawIfPresent(10496, 1);
                                BankActions.withdrawIfPresent(8007, 10);
                                BankActions.withdrawIfPresent(19615, 10);
                                BankActions.withdrawIfPresent(19621, 15);
                                BankActions.withdrawIfPresent(552, 1);
                                BankActions.withdrawIfPresent(995, 5000);
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 50)
            {
                Inventory.getFirst(ItemIds.items12625To12631).interact(strings[18]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(ItemIds.items2434To143) && Prayers.getPoints() < 24)
            {
                Inventory.getFirst(ItemIds.items2434To143).interact(strings[19]);
            }

            if (DistanceCalc.hitpointsPercent() < 60.0)
            {
                if (Inventory.contains(strings[20]))
                {
                    Inventory.getFirst(strings[21]).interact(strings[22]);
                    Time.sleepTicks(2);
                }
            }

            if (hasQuestSupplies() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0)
            {
                if (!nearArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 8)
                {
                    AccBuilderBarrows.currentAction = strings[23];
                    if (Dialog.isOpen())
                    {
                        Dialog.close();
                    }
                    Movement.walkTo(targetPoint);
                    Time.sleepTicks(1);
                }

                if (nearArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 8)
                {
                    reportCount = 0;
                    DialogHelper.talkToNpc(strings[24], dialogOptions);
                }

                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)))
                {
                    TileObjects.getNearest(strings[25]).interact(strings[26]);
                    Time.sleepTicks(2);
                }

                if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation()))
                {
                    TileObjects.getNearest(strings[27]).interact(strings[28]);
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10)
            {
                if (!Equipment.contains(552))
                {
                    Inventory.getFirst(552).interact(strings[29]);
                }

                if (!Inventory.contains(4278))
                {
                    WorldPoint point = new WorldPoint(3665, 3519, 0);

                    if (!Inventory.contains(4286) && Players.getLocal().getWorldLocation().distanceTo(point) > 20)
                    {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5)
                        {
                            AccBuilderBarrows.currentAction = strings[30];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5)
                        {
                            if (!Shop.isOpen())
                            {
                                NPCs.getNearest(strings[31]).interact(strings[32]);
                                Time.sleepTicks(2);
                            }
                            if (Shop.isOpen())
                            {
                                Shop.buyFive(4286);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(4286))
                    {
                        if (!groundFloorArea.contains(Players.getLocal().getWorldLocation()) && !firstFloorArea.contains(Players.getLocal().getWorldLocation()))
                        {
                            if (Inventory.contains(19621))
                            {
                                Inventory.getFirst(19621).interact(strings[33]);
                                Time.sleepTicks(7);
                            }
                        }

                        if (groundFloorArea.contains(Players.getLocal().getWorldLocation()) || firstFloorArea.contains(Players.getLocal().getWorldLocation()))
                        {
                            if (Players.getLocal().getWorldLocation().distanceTo(point) > 5 && Players.getLocal().getWorldLocation().getPlane() == 0)
                            {
                                AccBuilderBarrows.currentAction = strings[34];
                                Movement.walkTo(point);
                                Time.sleepTicks(1);
                            }
                            if (Inventory.contains(strings[35]))
                            {
                                if (Players.getLocal().getWorldLocation().distanceTo(point) <= 5 && Players.getLocal().getWorldLocation().getPlane() == 0)
                                {
                                    TileObjects.getNearest(strings[36]).interact(strings[37]);
                                    Time.sleepTicks(4);
                                }

                                if (TileObjects.getNearest(strings[38]) != null && Inventory.contains(strings[39]))
                                {
                                    Inventory.getFirst(strings[40]).useOn(TileObjects.getNearest(strings[41]));
                                    Time.sleep(DistanceCalc.randomInRange(58500, 63300));
                                }
                            }

                            if (!Inventory.contains(strings[42]))
                            {
                                if (Players.getLocal().getWorldLocation().getPlane() == 1)
                                {
                                    TileObjects.getNearest(strings[43]).interact(strings[44]);
                                    Time.sleepTicks(5);
                                }
                                if (Players.getLocal().getWorldLocation().getPlane() == 0)
                                {
                                    if (Inventory.contains(strings[45]))
                                    {
                                        TileObjects.getNearest(strings[46]).interact(strings[47]);
                                        Time.sleepTicks(2);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    if (!Inventory.contains(526))
                    {
                        if (!Inventory.contains(strings[48]) && Players.getLocal().getWorldLocation().distanceTo(point) <= 20)
                        {
                            if (!Dialog.isOpen())
                            {
                                DialogHelper.talkToNpc(strings[49], dialogOptions);
                                Time.sleepTicks(1);
                            }
                            DialogHelper.handleDialog(dialogOptions);
                        }
                    }
                }

                if (Inventory.contains(4278))
                {
                    if (Inventory.contains(1925, 1931))
                    {
                        Inventory.getAll(1925, 1931).stream().forEach(item -> item.interact(strings[95]));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(waitPoint) > 7)
                    {
                        Movement.walkTo(waitPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(waitPoint) <= 7)
                    {
                        DialogHelper.talkToNpc(strings[50], dialogOptions);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20)
                DialogHelper.talkToNpc(strings[51], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30)
                DialogHelper.talkToNpc(strings[52], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40)
                DialogHelper.talkToNpc(strings[53], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50)
                DialogHelper.talkToNpc(strings[54], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60)
                DialogHelper.talkToNpc(strings[55], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73)
            {
                WorldPoint point = new WorldPoint(3462, 3559, 0);

                if (Players.getLocal().getWorldLocation().distanceTo(point) > 3)
                {
                    AccBuilderBarrows.currentAction = strings[56];
                    Movement.walkTo(point);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(point) <= 3)
                {
                    DialogHelper.talkToNpc(strings[57], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(waitPoint) > 7)
                {
                    Movement.walkTo(waitPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(waitPoint) <= 7)
                {
                    DialogHelper.talkToNpc(strings[58], dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80)
                DialogHelper.talkToNpc(strings[59], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100)
                DialogHelper.talkToNpc(strings[60], dialogOptions);

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100)
            {
                if (Inventory.contains(strings[61]))
                {
                    if (!Inventory.contains(strings[62]))
                    {
                        HashMap<Integer, Integer> withdrawals = new HashMap<>();
                        withdrawals.put(2351, 5);
                        withdrawals.put(2347, 1);
                        withdrawals.put(1743, 1);
                        withdrawals.put(3853, 1);
                        DistanceCalc.runBankRoutine(withdrawals, false, false);
                    }
                    if (Inventory.contains(strings[63]))
                    {
                        walkToNpcAndTalk();
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130)
            {
                NPC nearest = NPCs.getNearest(strings[64]);
                if (nearest != null)
                {
                    if (Reachable.isInteractable(nearest))
                    {
                        DialogHelper.talkToNpc(strings[65], dialogOptions);
                    }
                    if (!Reachable.isInteractable(nearest))
                    {
                        Movement.walkTo(nearest);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140)
            {
                if (!Inventory.contains(strings[66]))
                {
                    WorldPoint point = new WorldPoint(2977, 3239, 0);
                    WorldPoint northPoint = new WorldPoint(2977, 3240, 0);
                    if (!Players.getLocal().getWorldLocation().equals(point) && !Players.getLocal().getWorldLocation().equals(northPoint))
                    {
                        AccBuilderBarrows.currentAction = strings[67];
                        Movement.walkTo(point);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().equals(point) && !Players.getLocal().getWorldLocation().equals(northPoint))
                    {
                        Movement.walkTo(northPoint);
                    }

                    if (Players.getLocal().getWorldLocation().equals(northPoint))
                    {
                        Inventory.getFirst(strings[68]).useOn(Inventory.getFirst(strings[69]));
                        Time.sleepTicks(3);
                    }
                }
                if (Inventory.contains(strings[70]))
                {
                    walkToNpcAndTalk();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150)
            {
                WorldPoint point = new WorldPoint(3109, 3346, 0);
                if (!Players.getLocal().getWorldLocation().equals(point))
                {
                    Movement.walkTo(point);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().equals(point))
                {
                    NPCs.getNearest(strings[71]).interact(strings[72]);
                    Time.sleepTicks(1);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170)
            {
                WorldPoint point = new WorldPoint(2931, 3536, 0);

                if (Players.getLocal().getWorldLocation().distanceTo(point) > 2)
                {
                    if (Inventory.contains(ItemIds.items3853To3867))
                    {
                        Inventory.getFirst(ItemIds.items3853To3867).interact(strings[73]);
                    }
                    AccBuilderBarrows.currentAction = strings[74];
                    Movement.walkTo(point);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(point) <= 2)
                {
                    NPC nearest = NPCs.getNearest(strings[75]);
                    if (nearest != null)
                    {
                        if (Reachable.isInteractable(nearest))
                        {
                            DialogHelper.talkToNpc(strings[76], dialogOptions);
                        }
                        if (!Reachable.isInteractable(nearest))
                        {
                            Movement.walkTo(nearest);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180)
            {
                if (!Inventory.contains(strings[77]))
                {
                    WorldPoint point = new WorldPoint(3109, 3346, 0);
                    if (!Players.getLocal().getWorldLocation().equals(point))
                    {
                        Movement.walkTo(point);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().equals(point))
                    {
                        NPCs.getNearest(strings[78]).interact(strings[79]);
                        Time.sleepTicks(1);
                    }
                }
                if (Inventory.contains(strings[80]))
                {
                    walkToNpcAndTalk();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190)
            {
                walkToNpcAndTalk();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200)
            {
                if (Widgets.get(480).isEmpty())
                {
                    Inventory.getFirst(strings[81]).interact(strings[82]);
                    Time.sleepTicks(4);
                }
                if (!Widgets.get(480).isEmpty())
                {
                    Mouse.click(Widgets.get(480, 26).getClickPoint().getX(), Widgets.get(480, 26).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 31).getClickPoint().getX(), Widgets.get(480, 31).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 34).getClickPoint().getX(), Widgets.get(480, 34).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 40).getClickPoint().getX(), Widgets.get(480, 40).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 43).getClickPoint().getX(), Widgets.get(480, 43).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 46).getClickPoint().getX(), Widgets.get(480, 46).getClickPoint().getY(), true);
                    Time.sleepTicks(5);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210)
            {
                walkToNpcAndTalk();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220)
            {
                if (Inventory.contains(strings[83]))
                {
                    Inventory.getFirst(strings[84]).useOn(Inventory.getFirst(strings[85]));
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230)
            {
                if (reportCount < 1)
                {
                    ClientState.counter += 1;
                    ClientState.report(AccBuilderBarrows.discordId);
                    reportCount += 1;
                    ClientState.counter = 0;
                    restarted = false;
                }
                walkToNpcAndTalk();
            }

            DialogHelper.handleDialog(dialogOptions);
        }
    }

    @Override
    public boolean shouldSkip()
    {
        return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
    }

    private static void buildStringTable()
    {
        strings = new String[105];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decodeXor("", "");
        strings[3] = decryptWithDigestKey("", "");
        strings[4] = decryptWithDigestKey("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptWithDigestKey("", "");
        strings[7] = decryptWithDigestKey("", "");
        strings[8] = decryptWithDigestKey("", "");
        strings[9] = decryptWithDigestKey("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decryptWithDigestKey("", "");
        strings[12] = decryptWithDigestKey("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decryptWithDigestKey("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decodeXor("",
                "");
        strings[17] = decryptWithDigestKey("",
                "");
        strings[18] = decryptDes("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decryptWithDigestKey("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptWithDigestKey("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decryptWithDigestKey("", "");
        strings[28] = decodeXor("", "");
        strings[29] = decryptWithDigestKey("", "");
        strings[30] = decryptWithDigestKey("", "");
        strings[31] = decodeXor("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decodeXor("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decodeXor("", "");
        strings[37] = decodeXor("", "");
        strings[38] = decodeXor("", "");
        strings[39] = decodeXor("", "");
        strings[40] = decryptWithDigestKey("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptWithDigestKey("", "");
        strings[43] = decryptDes("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decodeXor("", "");
        strings[48] = decodeXor("", "");
        strings[49] = decryptWithDigestKey("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptWithDigestKey("", "");
        strings[52] = decryptWithDigestKey("", "");
        strings[53] = decodeXor("", "");
        strings[54] = decodeXor("", "");
        strings[55] = decryptWithDigestKey("", "");
        strings[56] = decryptDes("", "");
        strings[57] = decryptDes("", "");
        strings[58] = decryptDes("", "");
        strings[59] = decryptWithDigestKey("", "");
        strings[60] = decryptWithDigestKey("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decryptWithDigestKey("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptWithDigestKey("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decryptWithDigestKey("", "");
        strings[67] = decodeXor("", "");
        strings[68] = decryptDes("", "");
        strings[69] = decodeXor("", "");
        strings[70] = decryptWithDigestKey("", "");
        strings[71] = decryptDes("", "");
        strings[72] = decodeXor("", "");
        strings[73] = decodeXor("", "");
        strings[74] = decryptWithDigestKey("", "");
        strings[75] = decodeXor("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptWithDigestKey("", "");
        strings[78] = decryptWithDigestKey("", "");
        strings[79] = decryptDes("", "");
        strings[80] = decodeXor("", "");
        strings[81] = decodeXor("", "");
        strings[82] = decryptDes("", "");
        strings[83] = decryptWithDigestKey("", "");
        strings[84] = decryptDes("", "");
        strings[85] = decryptWithDigestKey("", "");
        strings[86] = decryptDes("", "");
        strings[87] = decodeXor("", "");
        strings[88] = decodeXor("", "");
        strings[89] = decryptDes("", "");
        strings[90] = decodeXor("", "");
        strings[91] = decodeXor("", "");
        strings[92] = decodeXor("", "");
        strings[93] = decodeXor("", "");
        strings[94] = decryptDes("", "");
        strings[95] = decryptWithDigestKey("", "");
        strings[96] = decryptWithDigestKey("", "");
        strings[97] = decodeXor("", "");
        strings[98] = decodeXor("", "");
        strings[99] = decodeXor("", "");
        strings[100] = decryptWithDigestKey("", "");
        strings[101] = decodeXor("", "");
        strings[102] = decryptDes("",
                "");
        strings[103] = decryptWithDigestKey("", "");
        strings[104] = decryptWithDigestKey("", "");
    }

    @Override
    public boolean isRepeatable()
    {
        return false;
    }
}
