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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DwarfActions implements Task {

    public static final WorldPoint npcTile;
    public static final WorldPoint workTile;
    public static List<Triplet> requests = new ArrayList<Triplet>();

    private static int[] ints;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    public static void interactNearby() {
        if (NPCs.getNearest(new String[]{(strings[ints[46]])}) == (null)) {

            if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > ints[12]) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                Movement.walkTo(npcTile);
                Time.sleepTicks(ints[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= ints[12]) {

                AccBuilderBarrows.currentAction = (strings[ints[47]]);

                TileObjects.getNearest(new String[]{(strings[ints[48]])}).interact(strings[ints[0]]);
                Time.sleepTicks(ints[1]);
            }
        }
    }

    public static void runBankLoop() {

        if (DistanceCalc.getVarp(ints[0]) < ints[1]) {
            BankBarrowsTask.runSetup();
        }
        if (Skills.getLevel(Skill.COOKING) < ints[2] && DistanceCalc.getVarp(ints[0]) == ints[1]) {
            CookingBankTask.run();
        }

        if (Skills.getLevel(Skill.COOKING) >= ints[2] && DistanceCalc.getVarp(ints[0]) == ints[1]) {

            if (isNonZero(running ? 1 : 0)) {

                GrandExchangeFlipper.flipOffers(requests);

                if (requests.size() < ints[3]) {
                    System.out.println((strings[ints[4]]));
                    running = ints[4] != 0;

                }
            }
            if (isZero(running ? 1 : 0)) {

                if (isZero(DwarfActions.hasSupplies() ? 1 : 0) && isZero(DistanceCalc.getVarp(ints[5]))) {
                    BankLocation nearest = BankLocation.getNearest();

                    if ((nearest != null) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.currentAction = (strings[ints[3]]);
                        BankActions.walkToBank(nearest);
                    }

                    if ((nearest != null) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankActions.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), ints[6]);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.currentAction = (strings[ints[1]]);

                            if (Inventory.getAll().size() > ints[4]) {
                                Bank.depositInventory();
                                Time.sleepTicks(ints[7]);
                            }

                            if (Equipment.getAll().size() > ints[4]) {
                                Bank.depositEquipment();
                                Time.sleepTicks(ints[1]);
                            }

                            if (isZero(DistanceCalc.allInBank(new int[]{ints[9], ints[10], ints[11], ints[13], ints[14], ints[16], ints[18]}) ? 1 : 0)) {
                                buildRequests();
                                System.out.println((strings[ints[12]]));
                                running = ints[3] != 0;

                                return;
                            }

                            if (isNonZero(DistanceCalc.allInBank(new int[]{ints[9], ints[10], ints[11], ints[13], ints[14], ints[16], ints[18]}) ? 1 : 0)) {

                                BankActions.withdrawIfPresent(ints[9], ints[2]);
                                BankActions.withdrawIfPresent(ints[10], ints[2]);
                                BankActions.withdrawIfPresent(ints[11], ints[3]);
                                BankActions.withdrawIfPresent(ints[13], ints[3]);
                                BankActions.withdrawIfPresent(ints[14], ints[3]);
                                BankActions.withdrawIfPresent(ints[16], ints[3]);
                                BankActions.withdrawIfPresent(ints[18], ints[3]);
                                BankActions.withdrawIfPresent(ints[19], ints[1]);
                                BankActions.withdrawIfPresent(ints[20], ints[6]);

                            }
                        }
                    }
                }

                if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < ints[21]) {
                    Inventory.getFirst(ItemIds.items12625To12631).interact(strings[ints[7]]);
                    Time.sleepTicks(ints[3]);

                }

                if (isZero(DistanceCalc.getVarp(ints[5])) && isNonZero(DwarfActions.hasSupplies() ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = (strings[ints[15]]);

                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > ints[12]) {
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(npcTile);
                        Time.sleepTicks(ints[3]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= ints[12]) {

                        AccBuilderBarrows.currentAction = (strings[ints[17]]);

                        DialogHelper.talkToNpc((strings[ints[8]]), dialogOptions);

                    }
                }

                if (DistanceCalc.getVarp(ints[5]) == ints[3]) {

                    if (isZero(Inventory.contains(ints[22]) ? 1 : 0) && isZero(Inventory.contains(strings[ints[23]]) ? 1 : 0)) {
                        reportCount = ints[4];
                        if (Players.getLocal().getWorldLocation().distanceTo(workTile) > ints[7]) {
                            AccBuilderBarrows.currentAction = (strings[ints[24]]);

                            WorldArea area = new WorldArea(ints[25], ints[26], ints[27], ints[28], ints[4]);

                            if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                                if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[ints[66]])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(strings[ints[56]])) ? 1 : 0))
                                    Inventory.getFirst(item -> item.getName().contains(strings[ints[65]])).interact(strings[ints[2]]);
                                if (isNonZero(Equipment.contains(item -> item.getName().contains(strings[ints[64]])) ? 1 : 0) && DwarfActions.equalTo(Players.getLocal().getAnimation(), ints[29])) {
                                    Equipment.getFirst(item -> item.getName().contains(strings[ints[63]])).interact(strings[ints[30]]);
                                    Time.sleepTicks(ints[7]);
                                }
                            }

                            if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                Movement.walkTo(workTile);
                                Time.sleepTicks(ints[3]);
                            }
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(workTile) <= ints[7]) {
                            AccBuilderBarrows.currentAction = (strings[ints[31]]);

                            if (isNonZero(Widgets.get(ints[32]).isEmpty() ? 1 : 0)) {
                                NPCs.getNearest(new String[]{(strings[ints[33]])}).interact(strings[ints[34]]);
                                Time.sleepTicks(ints[12]);
                            }

                            if (isZero(Widgets.get(ints[32]).isEmpty() ? 1 : 0)) {
                                Widgets.get(ints[32], ints[35], ints[3]).interact(strings[ints[36]]);
                                Time.sleepTicks(ints[1]);
                            }

                            if (isNonZero(Inventory.contains(ints[22]) ? 1 : 0) && isZero(Widgets.get(ints[32]).isEmpty() ? 1 : 0)) {
                                Widgets.get(ints[32], ints[3], ints[30]).interact(strings[ints[35]]);
                                Time.sleepTicks(ints[3]);
                            }

                        }
                    }

                    if (isNonZero(Inventory.contains(ints[22]) ? 1 : 0)) {

                        if (isZero(Inventory.contains(strings[ints[37]]) ? 1 : 0)) {

                            if (isNonZero(Inventory.contains(ints[22]) ? 1 : 0) && isZero(Widgets.get(ints[32]).isEmpty() ? 1 : 0)) {
                                Widgets.get(ints[32], ints[3], ints[30]).interact(strings[ints[38]]);
                                Time.sleepTicks(ints[3]);
                            }
                            Inventory.getFirst(ints[18]).useOn(Inventory.getFirst(strings[ints[39]]));
                            Time.sleepTicks(ints[1]);

                        }
                    }

                    if (isNonZero(Inventory.contains(strings[ints[40]]) ? 1 : 0)) {

                        if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > ints[12]) {
                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[ints[62]])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(strings[ints[61]])) ? 1 : 0)) {
                                Inventory.getFirst(item -> item.getName().contains(strings[ints[60]])).interact(strings[ints[41]]);
                                Time.sleepTicks(ints[1]);
                            }
                            Movement.walkTo(npcTile);
                            Time.sleepTicks(ints[3]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= ints[12]) {

                            AccBuilderBarrows.currentAction = (strings[ints[42]]);

                            if (reportCount < ints[3]) {
                                ClientState.counter +=  (ints[3]);

                                ClientState.report(AccBuilderBarrows.discordId);

                                reportCount += ints[3];

                                ClientState.counter = ints[4];
                                pending = ints[4] != 0;

                            }
                            DialogHelper.talkToNpc((strings[ints[43]]), dialogOptions);

                        }
                    }
                }

                if (DistanceCalc.getVarp(ints[5]) == ints[1]) {

                    TileObjects.getNearest(new String[]{(strings[ints[44]])}).interact(strings[ints[45]]);
                    Time.sleepTicks(ints[1]);

                }
            }
        }
    }

    private static boolean hasSupplies() {
        return Inventory.getCount(strings[ints[49]]) > ints[4] && Inventory.getCount(ints[14]) > ints[4] && isNonZero(Inventory.contains(strings[ints[50]]) ? 1 : 0) && isNonZero(Inventory.contains(ints[18]) ? 1 : 0) && isNonZero(Inventory.contains(ints[11]) ? 1 : 0);
    }
    @Override
    public int execute() {
        try {
            System.out.println("" + DistanceCalc.getVarp(ints[5]));

            runBankLoop();

        }

        catch(Exception e) {
            return ints[57];

        }
        return ints[57];
    }


    // Queues a purchase request for each supply that is missing from the bank or short in it.
    private static void buildRequests() {
        if (Bank.contains(ints[19]) == (false)) {
            requests.add(new Triplet(ints[19], ints[2], PackedValues.staminaPotionPrice));

        }

        if (Bank.contains(ints[11]) == (false)) {
            requests.add(new Triplet(ints[11], ints[3], ints[51]));

        }

        if (Bank.contains(ints[14]) == (false)) {
            requests.add(new Triplet(ints[14], ints[3], ints[51]));

        }

        if (Bank.contains(ints[18]) == (false)) {
            requests.add(new Triplet(ints[18], ints[3], ints[51]));

        }

        if (Bank.contains(ints[16]) == (false)) {
            requests.add(new Triplet(ints[16], ints[3], ints[51]));

        }

        if (Bank.contains(ints[13]) == (false)) {
            requests.add(new Triplet(ints[13], ints[3], ints[52]));

        }

        if (Bank.contains(ints[10]) == (false)
                || (Bank.contains(ints[10]) == (true) && Bank.getFirst(ints[10]).getQuantity() < ints[2])) {
            requests.add(new Triplet(ints[10], ints[2], ints[53]));

        }

        if (Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[59]])) == (false)) {
            requests.add(new Triplet(ints[54], ints[15], ints[55]));

        }

        if (Bank.contains(ints[9]) == (false)
                || (Bank.contains(ints[9]) == (true) && Bank.getFirst(ints[9]).getQuantity() < ints[2]))
        {
            requests.add(new Triplet(ints[9], ints[56], ints[52]));

        }
    }

    @Override
    public String getName() {
        return strings[ints[58]];
    }

    @Override
    public boolean isRepeatable() {
        return ints[4] != 0;
    }
    @Override
    public boolean shouldSkip() {
        return isNonZero(DwarfActions.isSame((Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST)), QuestState.FINISHED) ? 1 : 0);

    }
    private static String[] dialogOptions;
    static int reportCount;
    private static String decryptWithDigestKey(String codedText, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");

            SecretKeySpec key = new SecretKeySpec(digest.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[1], key);
            byte[] encrypted = Base64.getDecoder()
                    .decode(codedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);

        } catch (Exception e) {

            e.printStackTrace();

        }
        return null;
    }
    private static String decryptDes(String codedText, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(digest.digest(secret.getBytes(StandardCharsets.UTF_8)), ints[23]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[1], key);
            byte[] encrypted = Base64.getDecoder()
                    .decode(codedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }
    private static String decodeXor(String codedText, String secret) {
        codedText = new String(Base64.getDecoder()
                .decode(codedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decryptedBuilder = new StringBuilder();

        char[] keyChars = secret.toCharArray();
        int keyIndex = ints[4];

        for (char c : codedText.toCharArray()) {

            decryptedBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;

        }
        return String.valueOf(decryptedBuilder);
    }
    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }
    static boolean pending;
    public static boolean running;
    private static boolean isZero(int n) {
        return n == 0;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean equalTo(int left, int right) {
        return left == right;
    }

    private static void initNumbers() {
        ints = new int[79];
        ints[0] = 0xa6 ^ 0xbb;
        ints[1] = "  ".length();
        ints[2] = 10;
        ints[3] = " ".length();
        ints[4] = 0;
        ints[5] = -(~0x4024 & 0x787e) & (~0x100 & 0x3bff);
        ints[6] = -(~0x1208 & 0x7e2e) & (~2 & 0x7faf);
        ints[7] = 4;
        ints[8] = 0x98 ^ 0x9f;
        ints[9] = -(~0x5b28 & 0x7bb9) & (~0x4008 & 0x7fdf);
        ints[10] = ~0x21 & 0x1f69;
        ints[11] = ~0x1605 & 0x1ffd;
        ints[12] = "   ".length();
        ints[13] = 221;
        ints[14] = 1909;
        ints[15] = 0x98 ^ 0x9d;
        ints[16] = 2084;
        ints[17] = 0xb6 ^ 0xb0;
        ints[18] = -(~0x104 & 0x19ae) & (~0x4004 & 0x5afd);
        ints[19] = -(~0x1740 & 0x57cf) & (~0xa00 & 0x7bdf);
        ints[20] = ~0x2c00 & 0x2fe3;
        ints[21] = 0x8b ^ 0xb9;
        ints[22] = -(~0xbd1 & 0xffb) & (~0x2200 & 0x2fff);
        ints[23] = 8;
        ints[24] = 9;
        ints[25] = ~0x22 & 0xcff;
        ints[26] = 3190;
        ints[27] = 118;
        ints[28] = 137;
        ints[29] = -" ".length();
        ints[30] = 11;
        ints[31] = 12;
        ints[32] = -(~0x524 & 0x2ff7) & (~0x400 & 0x2ffe);
        ints[33] = 0x86 ^ 0x8b;
        ints[34] = 14;
        ints[35] = 16;
        ints[36] = 15;
        ints[37] = 17;
        ints[38] = 0x4e ^ 0x5c;
        ints[39] = 19;
        ints[40] = 0x9c ^ 0x88;
        ints[41] = 0x48 ^ 0x5d;
        ints[42] = 0x86 ^ 0x90;
        ints[43] = 0x72 ^ 0x65;
        ints[44] = 24;
        ints[45] = 25;
        ints[46] = 26;
        ints[47] = 27;
        ints[48] = 28;
        ints[49] = 30;
        ints[50] = 31;
        ints[51] = ~0x892 & 0x2bba;
        ints[52] = -(~0x108 & 0x3d3a) & (~0x48 & 0x3ffd);
        ints[53] = ~0x4890 & 0x4ffc;
        ints[54] = -(~0x2fc5 & 0x7ff7) & (~0 & 0x7efd);
        ints[55] = ~0x1c15 & 0x7dbd;
        ints[56] = 40;
        ints[57] = 0x63 ^ 7;
        ints[58] = 32;
        ints[59] = 0x57 ^ 0x76;
        ints[60] = 34;
        ints[61] = 35;
        ints[62] = 36;
        ints[63] = 37;
        ints[64] = 38;
        ints[65] = 39;
        ints[66] = 41;
        ints[67] = ~0x7138 & 0x7dbf;
        ints[68] = ~0x4271 & 0x4eff;
        ints[69] = ~0x2040 & 0x2d76;
        ints[70] = ~0x5100 & 0x5dc3;
        ints[71] = 42;
        ints[72] = 43;
        ints[73] = 44;
        ints[74] = 45;
        ints[75] = 46;
        ints[76] = 47;
        ints[77] = 48;
        ints[78] = 49;
    }

    private static void initStrings() {
        strings = new String[ints[21]];
        strings[ints[4]] =  decryptWithDigestKey((""), (""));
        strings[ints[3]] =  decryptWithDigestKey((""), (""));
        strings[ints[1]] =  decryptDes((""), (""));
        strings[ints[12]] =  decryptDes(("")
                , (""));
        strings[ints[7]] =  decryptWithDigestKey((""), (""));
        strings[ints[15]] =  decodeXor(("")
                , (""));
        strings[ints[17]] =  decryptDes((""), (""));
        strings[ints[8]] =  decryptDes((""), (""));
        strings[ints[23]] =  decryptDes((""), (""));
        strings[ints[24]] =  decodeXor((""), (""));
        strings[ints[2]] =  decryptDes((""), (""));
        strings[ints[30]] =  decodeXor((""), (""));
        strings[ints[31]] =  decryptDes((""), (""));
        strings[ints[33]] =  decryptDes((""), (""));
        strings[ints[34]] =  decryptDes((""), (""));
        strings[ints[36]] =  decryptWithDigestKey((""), (""));
        strings[ints[35]] =  decodeXor((""), (""));
        strings[ints[37]] =  decodeXor((""), (""));
        strings[ints[38]] =  decryptDes((""), (""));
        strings[ints[39]] =  decryptDes((""), (""));
        strings[ints[40]] =  decodeXor((""), (""));
        strings[ints[41]] =  decryptWithDigestKey((""), (""));
        strings[ints[42]] =  decodeXor((""), (""));
        strings[ints[43]] =  decodeXor((""), (""));
        strings[ints[44]] =  decodeXor((""), (""));
        strings[ints[45]] =  decodeXor((""), (""));
        strings[ints[46]] =  decryptDes((""), (""));
        strings[ints[47]] =  decodeXor((""), (""));
        strings[ints[48]] =  decodeXor((""), (""));
        strings[ints[0]] =  decodeXor((""), (""));
        strings[ints[49]] =  decodeXor((""), (""));
        strings[ints[50]] =  decodeXor((""), (""));
        strings[ints[58]] =  decodeXor((""), (""));
        strings[ints[59]] =  decryptDes((""), (""));
        strings[ints[60]] =  decodeXor((""), (""));
        strings[ints[61]] =  decryptWithDigestKey((""), (""));
        strings[ints[62]] =  decodeXor((""), (""));
        strings[ints[63]] =  decryptWithDigestKey((""), (""));
        strings[ints[64]] =  decryptDes((""), (""));
        strings[ints[65]] =  decodeXor((""), (""));
        strings[ints[56]] =  decodeXor((""), (""));
        strings[ints[66]] =  decryptDes((""), (""));
        strings[ints[71]] =  decryptDes((""), (""));
        strings[ints[72]] =  decodeXor((""), (""));
        strings[ints[73]] =  decodeXor((""), (""));
        strings[ints[74]] =  decryptDes((""), (""));
        strings[ints[75]] =  decryptDes((""), (""));
        strings[ints[76]] =  decodeXor((""), (""));
        strings[ints[77]] =  decryptWithDigestKey((""), (""));
        strings[ints[78]] =  decryptDes((""), (""));
    }

    static {
        npcTile = new WorldPoint(ints[67], ints[68], ints[4]);
        workTile = new WorldPoint(ints[69], ints[70], ints[4]);
    }

    static {
        dialogOptions = new String[ints[23]];
        dialogOptions[ints[4]] = strings[ints[71]];
        dialogOptions[ints[3]] = strings[ints[72]];
        dialogOptions[ints[1]] = strings[ints[73]];
        dialogOptions[ints[12]] = strings[ints[74]];
        dialogOptions[ints[7]] = strings[ints[75]];
        dialogOptions[ints[15]] = strings[ints[76]];
        dialogOptions[ints[17]] = strings[ints[77]];
        dialogOptions[ints[8]] = strings[ints[78]];
    }
}
