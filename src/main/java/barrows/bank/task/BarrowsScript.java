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

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsScript implements Task
{
    public static final WorldPoint altarPoint = new WorldPoint(3222, 3473, 0);
    public static final WorldPoint dialogPoint = new WorldPoint(3407, 3489, 0);
    public static final WorldPoint stairsPoint = new WorldPoint(3405, 9902, 0);
    public static final WorldPoint exitPoint = new WorldPoint(8013, 6422, 0);
    public static final WorldPoint chestPoint = new WorldPoint(3415, 3489, 2);
    public static final WorldPoint doorPoint = new WorldPoint(3412, 3488, 0);
    public static final WorldPoint tablePoint = new WorldPoint(3422, 9887, 0);
    public static final WorldPoint barrowsPoint = new WorldPoint(3440, 9895, 0);
    public static List<Triplet> bankItems = new ArrayList<>();
    public static int stateVarp = 302;
    public static int subStateVarp = 307;
    static String[] dialogOptions;
    public static boolean bankScanned = false;
    public static boolean dialogMatched = false;
    static boolean lootTaken;
    static ArrayList<Integer> objectIds = new ArrayList<>();
    static int attempts = 0;

    private static String[] _strings;

    static {
        initStrings();
        // Dialog options passed to the dialog handler
        dialogOptions = new String[] {
                _str(120), _str(121), _str(122), _str(123), _str(124),
                _str(125), _str(126), _str(127), _str(128), _str(129),
                _str(130), _str(131), _str(132), _str(133), _str(134),
                _str(135), _str(136), _str(137), _str(138), _str(139)
        };
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char ch : encoded.toCharArray()) {
            sb.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static String decryptWithDigestKey(String encoded, String passphrase) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    private static String decryptDes(String encoded, String passphrase) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    // Builds the string table used by this task
    private static void initStrings() {
        _strings = new String[140];
        _strings[0] = decodeXor("", "");
        _strings[1] = decryptWithDigestKey("", "");
        _strings[2] = decryptWithDigestKey("", "");
        _strings[3] = decodeXor("", "");
        _strings[4] = decryptDes("", "");
        _strings[5] = decodeXor("", "");
        _strings[6] = decryptDes("", "");
        _strings[7] = decryptDes("", "");
        _strings[8] = decodeXor("", "");
        _strings[9] = decryptDes("", "");
        _strings[10] = decryptDes("", "");
        _strings[11] = decodeXor("", "");
        _strings[12] = decryptWithDigestKey("", "");
        _strings[13] = decodeXor("", "");
        _strings[14] = decodeXor("", "");
        _strings[15] = decodeXor("", "");
        _strings[16] = decodeXor("", "");
        _strings[17] = decryptWithDigestKey("", "");
        _strings[18] = decryptWithDigestKey("", "");
        _strings[19] = decryptDes("", "");
        _strings[20] = decryptWithDigestKey("", "");
        _strings[21] = decryptDes("", "");
        _strings[22] = decodeXor("", "");
        _strings[23] = decryptWithDigestKey("", "");
        _strings[24] = decodeXor("", "");
        _strings[25] = decryptWithDigestKey("", "");
        _strings[26] = decryptDes("", "");
        _strings[27] = decryptWithDigestKey("", "");
        _strings[28] = decodeXor("", "");
        _strings[29] = decodeXor("", "");
        _strings[30] = decryptDes("", "");
        _strings[31] = decryptWithDigestKey("", "");
        _strings[32] = decryptDes("", "");
        _strings[33] = decodeXor("", "");
        _strings[34] = decryptDes("", "");
        _strings[35] = decryptWithDigestKey("", "");
        _strings[36] = decodeXor("", "");
        _strings[37] = decodeXor("", "");
        _strings[38] = decryptDes("", "");
        _strings[39] = decryptDes("", "");
        _strings[40] = decodeXor("", "");
        _strings[41] = decryptWithDigestKey("", "");
        _strings[42] = decodeXor("", "");
        _strings[43] = decryptDes("", "");
        _strings[44] = decryptDes("", "");
        _strings[45] = decodeXor("", "");
        _strings[46] = decryptDes("", "");
        _strings[47] = decryptWithDigestKey("", "");
        _strings[48] = decryptWithDigestKey("", "");
        _strings[49] = decryptWithDigestKey("", "");
        _strings[50] = decryptDes("", "");
        _strings[51] = decryptDes("", "");
        _strings[52] = decryptDes("", "");
        _strings[53] = decryptWithDigestKey("", "");
        _strings[54] = decodeXor("", "");
        _strings[55] = decryptDes("", "");
        _strings[56] = decryptWithDigestKey("", "");
        _strings[57] = decodeXor("", "");
        _strings[58] = decryptWithDigestKey("", "");
        _strings[59] = decryptWithDigestKey("", "");
        _strings[60] = decryptWithDigestKey("", "");
        _strings[61] = decryptWithDigestKey("", "");
        _strings[62] = decryptDes("", "");
        _strings[63] = decryptDes("", "");
        _strings[64] = decodeXor("", "");
        _strings[65] = decryptDes("", "");
        _strings[66] = decodeXor("", "");
        _strings[67] = decodeXor("", "");
        _strings[68] = decryptDes("", "");
        _strings[69] = decryptDes("", "");
        _strings[70] = decodeXor("", "");
        _strings[71] = decryptDes("", "");
        _strings[72] = decryptDes("", "");
        _strings[73] = decryptDes("", "");
        _strings[74] = decodeXor("", "");
        _strings[75] = decryptWithDigestKey("", "");
        _strings[76] = decryptDes("", "");
        _strings[77] = decodeXor("", "");
        _strings[78] = decodeXor("", "");
        _strings[79] = decryptDes("", "");
        _strings[80] = decryptWithDigestKey("", "");
        _strings[81] = decodeXor("", "");
        _strings[82] = decryptWithDigestKey("", "");
        _strings[83] = decodeXor("", "");
        _strings[84] = decodeXor("", "");
        _strings[85] = decodeXor("", "");
        _strings[86] = decryptWithDigestKey("", "");
        _strings[87] = decryptDes("", "");
        _strings[88] = decryptDes("", "");
        _strings[89] = decodeXor("", "");
        _strings[90] = decryptWithDigestKey("", "");
        _strings[91] = decryptWithDigestKey("", "");
        _strings[92] = decryptDes("", "");
        _strings[93] = decryptDes("", "");
        _strings[94] = decryptWithDigestKey("", "");
        _strings[95] = decryptWithDigestKey("", "");
        _strings[96] = decryptDes("", "");
        _strings[97] = decryptDes("", "");
        _strings[98] = decodeXor("", "");
        _strings[99] = decryptWithDigestKey("", "");
        _strings[100] = decodeXor("", "");
        _strings[101] = decodeXor("", "");
        _strings[102] = decryptDes("", "");
        _strings[103] = decodeXor("", "");
        _strings[104] = decryptWithDigestKey("", "");
        _strings[105] = decodeXor("", "");
        _strings[106] = decryptDes("", "");
        _strings[107] = decryptDes("", "");
        _strings[108] = decodeXor("", "");
        _strings[109] = decryptDes("", "");
        _strings[110] = decryptWithDigestKey("", "");
        _strings[111] = decryptDes("", "");
        _strings[112] = decryptWithDigestKey("", "");
        _strings[113] = decodeXor("", "");
        _strings[114] = decryptWithDigestKey("", "");
        _strings[115] = decryptWithDigestKey("", "");
        _strings[116] = decodeXor("", "");
        _strings[117] = decryptDes("", "");
        _strings[118] = decodeXor("", "");
        _strings[119] = decryptWithDigestKey("", "");
        _strings[120] = decryptDes("", "");
        _strings[121] = decryptDes("", "");
        _strings[122] = decryptDes("", "");
        _strings[123] = decryptDes("", "");
        _strings[124] = decryptWithDigestKey("", "");
        _strings[125] = decodeXor("", "");
        _strings[126] = decodeXor("", "");
        _strings[127] = decodeXor("", "");
        _strings[128] = decodeXor("", "");
        _strings[129] = decryptDes("", "");
        _strings[130] = decryptDes("", "");
        _strings[131] = decryptWithDigestKey("", "");
        _strings[132] = decryptDes("", "");
        _strings[133] = decryptDes("", "");
        _strings[134] = decodeXor("", "");
        _strings[135] = decryptWithDigestKey("", "");
        _strings[136] = decodeXor("", "");
        _strings[137] = decryptDes("", "");
        _strings[138] = decodeXor("", "");
        _strings[139] = decodeXor("", "");
    }

    private static String _str(int i) {
        return _strings[i];
    }

    @Override
    public String getName() {
        return _str(118);
    }

    @Override
    public boolean shouldSkip() {
        return DistanceCalc.getVarp(stateVarp) >= 60 && DistanceCalc.getVarp(subStateVarp) >= 5;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    public static boolean hasKeyItems() {
        return Inventory.getCount(_str(117)) > 0 &&
                Inventory.getCount(379) > 0 &&
                Inventory.contains(8007) &&
                Inventory.contains(7936);
    }

    public static boolean hasSupplies() {
        return Inventory.getCount(_str(116)) > 0 &&
                Inventory.getCount(379) > 0 &&
                Inventory.getCount(12625) > 0 &&
                Inventory.contains(8007);
    }

    private static void bankAtNearest() {
        BankLocation nearest = BankLocation.getNearest();

        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = _str(114);
            BankActions.walkToBank(nearest);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.currentAction = _str(115);

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankActions.withdrawIfPresent(8007, 10);
                BankActions.withdrawIfPresent(1925, 1);
                BankActions.withdrawIfPresent(12625, 1);
                BankActions.withdrawIfPresent(379, 5);
                BankActions.withdrawIfPresent(7936, 30);
            }
        }
    }

    private static void bankLoot() {
        BankLocation nearest = BankLocation.getNearest();

        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.currentAction = _str(112);
            BankActions.walkToBank(nearest);
        }

        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankActions.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.currentAction = _str(113);

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankActions.withdrawIfPresent(8007, 10);
                BankActions.withdrawIfPresent(12625, 1);
                BankActions.withdrawIfPresent(7936, 30);
            }
        }
    }

    private static void scanBankItems() {

        if (!Bank.contains(1331)) {
            Triplet request = new Triplet(1331, 1, 9000);
            bankItems.add(request);
        }

        if (!Bank.contains(1925)) {
            Triplet request = new Triplet(1925, 1, 9000);
            bankItems.add(request);
        }

        if (!Bank.contains(12625)) {
            Triplet request = new Triplet(12625, 5, PackedValues.staminaPotionPrice);
            bankItems.add(request);
        }

        if (!Bank.contains(379)) {
            Triplet request = new Triplet(379, 30, 300);
            bankItems.add(request);
        }

        if (!Bank.contains(7936) || Bank.contains(7936) && Bank.getFirst(7936).getQuantity() < 50) {
            Triplet request = new Triplet(7936, 50, 90);
            bankItems.add(request);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(_str(119)))) {
            Triplet request = new Triplet(11980, 5, 25000);
            bankItems.add(request);
        }

        if (!Bank.contains(8007)) {
            Triplet request = new Triplet(8007, 40, 900);
            bankItems.add(request);
        }

    }

    @Override
    public int execute()
	{
		try
		{
			runLoop();
		}
		catch (Exception exception)
		{
			return 100;
		}

		return 100;
	}

	public static void runLoop() {
        if (bankScanned) { GrandExchangeFlipper.flipOffers(bankItems); if (bankItems.size() < 1) { System.out.println(_str(0)); bankScanned = false; } }
        if (!bankScanned) {
        if (DistanceCalc.getVarp(107) < 5) {
            BarrowsBankScript.tick();
        }

        if (!hasSupplies() && DistanceCalc.getVarp(stateVarp) < 1 && DistanceCalc.getVarp(107) == 5) {
            BankLocation nearest = BankLocation.getNearest();

            if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.currentAction = _str(1);
                BankActions.walkToBank(nearest);
            }

            if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                if (!Bank.isOpen()) {
                    BankActions.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }

                if (Bank.isOpen()) {
                    AccBuilderBarrows.currentAction = _str(2);

                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                    }

                    if (Equipment.getAll().size() > 0) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                    }

                    if (!DistanceCalc.allInBank(new int[] {8007, 1925, 7936, 12625, 379})) {
                        scanBankItems();
                        System.out.println(_str(3));
                        bankScanned = true;
                        return;
                    }

                    if (DistanceCalc.allInBank(new int[] {8007, 1925, 7936, 12625, 379})) {
                        BankActions.withdrawIfPresent(8007, 10);
                        BankActions.withdrawIfPresent(1331, 1);
                        BankActions.withdrawIfPresent(1925, 1);
                        BankActions.withdrawIfPresent(12625, 4);
                        BankActions.withdrawIfPresent(379, 10);
                    }
                }
            }
        }

        if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.items12625To12631).interact(_str(4));
            Time.sleepTicks(1);
        }

        if (Inventory.contains(379) && DistanceCalc.hitpointsPercent() < 60) {
            Inventory.getFirst(379).interact(_str(5));
            Time.sleepTicks(1);
        }

        if (DistanceCalc.getVarp(stateVarp) < 1 && hasSupplies()) {
            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                AccBuilderBarrows.currentAction = _str(6);

                if (Dialog.isOpen()) {
                    Dialog.close();
                }

                Movement.walkTo(altarPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                AccBuilderBarrows.currentAction = _str(7);
                DialogHelper.talkToNpc(_str(8), dialogOptions);
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 1) {
            if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) > 2) {
                AccBuilderBarrows.currentAction = _str(9);
                Movement.walkTo(dialogPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) <= 2) {
                AccBuilderBarrows.currentAction = _str(10);

                if (!Dialog.isOpen()) {
                    TileObjects.getNearest(_str(11)).interact(_str(12));
                }

                DialogHelper.handleDialog(dialogOptions);
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 2) {
            if (NPCs.getNearest(_str(13)) == null) {
                AccBuilderBarrows.currentAction = _str(14);
                TileObject nearest = TileObjects.getNearest(_str(15));

                if (nearest != null && Players.getLocal().getWorldLocation().distanceTo(nearest) <= 4 && Dialog.isOpen()) {
                    DialogHelper.handleDialog(dialogOptions);
                }

                if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                    Movement.walkTo(new WorldPoint(3405, 3506, 0));
                    Time.sleepTicks(3);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5 && NPCs.getNearest(_str(16)) == null) {
                TileObject nearest = TileObjects.getNearest(_str(17));

                if (nearest != null && !Dialog.isOpen()) {
                    if (nearest.hasAction(_str(18))) {
                        nearest.interact(_str(19));
                        Time.sleepTicks(2);
                    }

                    if (nearest.hasAction(_str(20))) {
                        nearest.interact(_str(21));
                        Time.sleepTicks(2);
                    }
                }

                DialogHelper.handleDialog(dialogOptions);
            }

            if (NPCs.getNearest(_str(22)) != null) {
                if (Inventory.contains(1331) && !Equipment.contains(1331)) {
                    Inventory.getFirst(1331).interact(_str(23));
                }

                if (Players.getLocal().getInteracting() == null) {
                    NPCs.getNearest(_str(24)).interact(_str(25));
                    Time.sleepTicks(2);
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 3) {
            if (!dialogMatched) {
                if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) > 2) {
                    if (TileObjects.getNearest(_str(26)) != null && Inventory.contains(8007)) {
                        Inventory.getFirst(8007).interact(_str(27));
                        Time.sleepTicks(5);
                    }

                    AccBuilderBarrows.currentAction = _str(28);
                    Movement.walkTo(dialogPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(dialogPoint) <= 2) {
                    AccBuilderBarrows.currentAction = _str(29);

                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(_str(30)).interact(_str(31));
                    }

                    DialogHelper.handleDialog(dialogOptions);

                    if (Dialog.isOpen() && Dialog.getText().contains(_str(32))) {
                        dialogMatched = true;
                    }
                }
            }

            if (dialogMatched) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                    AccBuilderBarrows.currentAction = _str(33);
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                    AccBuilderBarrows.currentAction = _str(34);
                    DialogHelper.talkToNpc(_str(35), dialogOptions);
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 4) {
            attempts = 0;

            if (!hasKeyItems()) {
                bankAtNearest();
            }

            if (hasKeyItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                    AccBuilderBarrows.currentAction = _str(36);

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                    AccBuilderBarrows.currentAction = _str(37);

                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(_str(38)).interact(_str(39));
                    }

                    DialogHelper.handleDialog(dialogOptions);
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 5) {
            if (!Inventory.contains(_str(40)) && !Inventory.contains(_str(41))) {
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 7 || Players.getLocal().getWorldLocation().getPlane() != 0) {
                    AccBuilderBarrows.currentAction = _str(42);
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 7 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(3486).interact(_str(43));
                        Time.sleepTicks(2);
                    }

                    TileItem nearest = TileItems.getNearest(_str(44));

                    if (Inventory.isFull()) {
                        Inventory.getFirst(379).interact(_str(45));
                        Time.sleepTicks(1);
                    }

                    if (nearest != null) {
                        nearest.interact(_str(46));
                        Time.sleepTicks(2);
                    }
                }
            }

            if (Inventory.contains(_str(47))) {
                if (Players.getLocal().getWorldLocation().distanceTo(tablePoint) > 10) {
                    AccBuilderBarrows.currentAction = _str(48);
                    Movement.walkTo(tablePoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(tablePoint) <= 10) {
                    AccBuilderBarrows.currentAction = _str(49);
                    cycleObjects();
                }
            }

            if (Inventory.contains(_str(50)) && !Inventory.contains(_str(51))) {
                AccBuilderBarrows.currentAction = _str(52);
                Inventory.getFirst(_str(53)).useOn(TileObjects.getNearest(3485));
                Time.sleepTicks(4);
            }

            if (Inventory.contains(_str(54)) && Inventory.contains(_str(55))) {
                if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                    AccBuilderBarrows.currentAction = _str(56);

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                    AccBuilderBarrows.currentAction = _str(57);
                    Inventory.getFirst(_str(58)).useOn(TileObjects.getNearest(_str(59)));
                    Time.sleepTicks(3);
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 6) {
            NPC nearest = NPCs.getNearest(_str(60));

            if (!Inventory.contains(_str(61)) && nearest != null) {
                if (Reachable.isInteractable(nearest)) {
                    AccBuilderBarrows.currentAction = _str(62);
                    DialogHelper.talkToNpc(_str(63), dialogOptions);
                }

                if (!Reachable.isInteractable(nearest)) {
                    AccBuilderBarrows.currentAction = _str(64);
                    TileObjects.getNearest(_str(65)).interact(_str(66));
                    Time.sleepTicks(2);
                }
            }

            if (Inventory.contains(_str(67))) {
                TileObject nearestObject = TileObjects.getNearest(_str(68));

                if (nearestObject != null) {
                    if (Reachable.isInteractable(nearestObject)) {
                        AccBuilderBarrows.currentAction = _str(69);
                        Inventory.getFirst(_str(70)).useOn(nearestObject);
                        Time.sleepTicks(2);
                    }

                    if (!Reachable.isInteractable(nearestObject)) {
                        AccBuilderBarrows.currentAction = _str(71);
                        TileObjects.getNearest(_str(72)).interact(_str(73));
                        Time.sleepTicks(2);
                    }
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 7) {
            NPC nearest = NPCs.getNearest(_str(74));

            if (nearest != null) {
                if (Reachable.isInteractable(nearest)) {
                    AccBuilderBarrows.currentAction = _str(75);
                    DialogHelper.talkToNpc(_str(76), dialogOptions);
                }

                if (!Reachable.isInteractable(nearest)) {
                    AccBuilderBarrows.currentAction = _str(77);
                    TileObjects.getNearest(_str(78)).interact(_str(79));
                    Time.sleepTicks(2);
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) == 8) {
            if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
                AccBuilderBarrows.currentAction = _str(80);
                WorldArea outerArea = new WorldArea(3399, 9879, 48, 32, 0);
                if (!outerArea.contains(Players.getLocal().getWorldLocation())) {
                    WorldArea innerArea = new WorldArea(3388, 3462, 37, 52, 0);

                    if (!innerArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }

                    if (innerArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                            TileObject nearest = TileObjects.getNearest(_str(81));

                            if (nearest != null) {
                                if (nearest.hasAction(_str(82))) {
                                    nearest.interact(_str(83));
                                    Time.sleepTicks(3);
                                }

                                if (nearest.hasAction(_str(84))) {
                                    nearest.interact(_str(85));
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                    }
                }

                if (outerArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(barrowsPoint);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) <= 5) {
                AccBuilderBarrows.currentAction = _str(86);
                DialogHelper.talkToNpc(_str(87), dialogOptions);
            }
        }

        if (DistanceCalc.getVarp(stateVarp) >= 10 && DistanceCalc.getVarp(stateVarp) < 60) {
            if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) <= 5) {
                if (Inventory.contains(_str(88))) {
                    AccBuilderBarrows.currentAction = _str(89);

                    if (attempts < 1) {
                        ClientState.counter += 1;
                        ClientState.report(AccBuilderBarrows.discordId);
                        attempts += 1;
                        ClientState.counter = 0;
                        lootTaken = false;
                    }

                    DialogHelper.talkToNpc(_str(90), dialogOptions);
                }
            }

            if (!Inventory.contains(_str(91)) && DistanceCalc.getVarp(stateVarp) < 60) {
                AccBuilderBarrows.currentAction = _str(92);
                bankLoot();
            }

            if (Inventory.contains(_str(93)) && Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5 && Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
                AccBuilderBarrows.currentAction = _str(94);
                WorldArea outerArea = new WorldArea(3399, 9879, 48, 32, 0);

                if (!outerArea.contains(Players.getLocal().getWorldLocation())) {
                    WorldArea innerArea = new WorldArea(3388, 3462, 37, 52, 0);

                    if (!innerArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }

                    if (innerArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                            TileObject nearest = TileObjects.getNearest(_str(95));

                            if (nearest != null) {
                                if (nearest.hasAction(_str(96))) {
                                    nearest.interact(_str(97));
                                    Time.sleepTicks(3);
                                }

                                if (nearest.hasAction(_str(98))) {
                                    nearest.interact(_str(99));
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                    }
                }

                if (outerArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(barrowsPoint);
                    Time.sleepTicks(1);
                }
            }
        }

        if (DistanceCalc.getVarp(stateVarp) >= 60 && DistanceCalc.getVarp(subStateVarp) < 5) {
            AccBuilderBarrows.currentAction = _str(100);

            if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
                navigateTunnel();
            }

            if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) <= 5) {
                if (Widgets.get(153, 16) != null) {
                    Mouse.click(Widgets.get(153, 16).getClickPoint().getX(), Widgets.get(153, 16).getClickPoint().getY(), true);
                    Time.sleepTicks(3);
                }

                DialogHelper.talkToNpc(_str(101), dialogOptions);
                DialogHelper.handleDialog(dialogOptions);
            }
        }

        DialogHelper.handleDialog(dialogOptions);

        }
    }

	private static void navigateTunnel() {
		if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
			AccBuilderBarrows.currentAction = _str(106);
			WorldArea outerArea = new WorldArea(3399, 9879, 48, 32, 0);

			if (!outerArea.contains(Players.getLocal().getWorldLocation())) {
				WorldArea innerArea = new WorldArea(3388, 3462, 37, 52, 0);

				if (!innerArea.contains(Players.getLocal().getWorldLocation())) {
					Movement.walkTo(new WorldPoint(3405, 3504, 0));
					Time.sleepTicks(1);
				}

				if (innerArea.contains(Players.getLocal().getWorldLocation())) {
					if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
						Movement.walkTo(new WorldPoint(3405, 3504, 0));
						Time.sleepTicks(1);
					}

					if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
						TileObject nearest = TileObjects.getNearest(_str(107));

						if (nearest != null) {
							if (nearest.hasAction(_str(108))) {
								nearest.interact(_str(109));
								Time.sleepTicks(3);
							}

							if (nearest.hasAction(_str(110))) {
								nearest.interact(_str(111));
								Time.sleepTicks(3);
							}
						}
					}
				}
			}

			if (outerArea.contains(Players.getLocal().getWorldLocation())) {
				Movement.walkTo(barrowsPoint);
				Time.sleepTicks(1);
			}
		}
	}

	private static void cycleObjects() {
		if (objectIds.isEmpty()) {
			objectIds.add(3496);
			objectIds.add(3498);
			objectIds.add(3495);
			objectIds.add(3497);
			objectIds.add(3494);
			objectIds.add(3499);
			objectIds.add(3493);
		}

		while (!objectIds.isEmpty() && !objectIds.isEmpty()) {
			if (!Inventory.contains(_str(102))) {
				TileObject nearest = TileObjects.getNearest(objectIds.get(0));

				if (nearest != null && Inventory.contains(_str(103))) {
					Inventory.getFirst(_str(104)).useOn(nearest);
					Time.sleepTicks(5);
				}

				if (!Inventory.contains(_str(105))) {
					objectIds.remove(0);
					Time.sleepTicks(2);
				}

				else {
					return;
				}
			}

			else {
				return;
			}
		}
	}
}
