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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksTask implements Task {

	private static String[] stringTable;

	// The string table has to be filled before the fields below read from it
	static {
		initStringTable();
	}

	static int reportCount = 0;
	public static boolean buyingSupplies = false;
	static boolean digDone = false;

	static int hopCount = 0;
	public static long startMillis = 0L;

	private static final WorldPoint startSpot = new WorldPoint(3229, 3240, 0);
	private static final WorldPoint firstDigSpot = new WorldPoint(3230, 3209, 0); // dig
	private static final WorldPoint secondDigSpot = new WorldPoint(3203, 3212, 0); // dig
	private static final WorldPoint thirdDigSpot = new WorldPoint(3109, 3264, 0); // dig
	private static final WorldPoint fourthDigSpot = new WorldPoint(3078, 3259, 0); // dig
	private static final WorldPoint endSpot = new WorldPoint(3054, 3246, 0);

	public static List<Triplet> bankPlan = new ArrayList<>();

	@Override
	public boolean shouldSkip()
 {
		return Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8 && !Inventory.contains(23072);
	}

	// Decodes a DES-encrypted, Base64-encoded string
	private static String decryptDes(String encoded, String key){
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),8),"DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE,keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

	// Decodes an encrypted, Base64-encoded string
	private static String decryptWithDigestKey(String encoded, String key){
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE,keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

	// Decodes a Base64 string XOR-ed with the key
	private static String decodeXor(String encoded, String key){
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for(char c: encoded.toCharArray()) {
            builder.append(((char)(c ^ keyChars[index % keyChars.length])));
            ++index;
        }
        return String.valueOf(builder);
    }

	public static final String[] dialogOptions = new String[] {
			stringTable[43],
			stringTable[44],
			stringTable[45],
			stringTable[46],
			stringTable[47],
			stringTable[48],
			stringTable[49],
			stringTable[50],
			stringTable[51],
			stringTable[52],
			stringTable[53],
			stringTable[54],
			stringTable[55],
			stringTable[56],
			stringTable[57]
	};

	@Override
	public String getName()
 {
		return stringTable[35];
	}

	public static void runTask() {
		if (buyingSupplies) {
			AccBuilderBarrows.currentAction = stringTable[0];
			GrandExchangeFlipper.flipOffers(bankPlan);
			if (bankPlan.size() < 1) {
				System.out.println(stringTable[1]);
				buyingSupplies = false;
			}
		}
		if (!buyingSupplies) {

			if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < 70) {
				Inventory.getFirst(ItemIds.items12625To12631).interact(stringTable[2]);
				Time.sleepTicks(1);
			}

			if (DistanceCalc.hitpointsPercent() < 70 && Inventory.contains(379)) {
				Inventory.getFirst(379).interact(stringTable[3]);
			}

			if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
				Movement.toggleRun();
			}

			//BANKING FOR TOOLS

			if(!hasSpecialTools() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {

			BankLocation nearestBank = BankLocation.getNearest();

			if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
				AccBuilderBarrows.currentAction = stringTable[4];
				BankActions.walkToBank(nearestBank);
				Time.sleepTicks(2);
			}


			if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
				AccBuilderBarrows.currentAction = stringTable[5];
				if(!Bank.isOpen()){
					BankActions.openNearestBank();
					Time.sleepUntil(Bank::isOpen,5000);
				}

				if(Bank.isOpen()) {

					if (Inventory.getAll().size() > 0) {
						Bank.depositInventory();
						Time.sleepTicks(4);
					}
					if (Equipment.getAll().size() > 0) {
						Bank.depositEquipment();
						Time.sleepTicks(2);
					}

				if(!DistanceCalc.allInBank(new int[]{11978, 8008, 12625, 8007, 8009, 379, 952})){
				buildBankPlan();
				System.out.println(stringTable[6]);
				buyingSupplies = true;
					return;
				}

				if(DistanceCalc.allInBank(new int[]{11978, 8008, 12625, 8007, 8009, 379, 952})) {
					Bank.withdraw(8008, 10, Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(1);

					Bank.withdraw(952, 1, Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(1);

					Bank.withdraw(8009, 10, Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(1);

					Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(1);

					Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
					Time.sleepTicks(1);

					BankActions.withdrawUntilInInventory(ItemIds.items12625To12631, 4);

					BankActions.withdrawIfPresent(379, 10);

					BankActions.withdrawUntilInInventory(ItemIds.items11980To11988, 1);
				}
				}
			}
			}

			//BEGINNING STEPS
			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0 && hasSpecialTools()) {
				if (Players.getLocal().getWorldLocation().distanceTo(startSpot) > 2) {
					//WALK TO START
					AccBuilderBarrows.currentAction = stringTable[7];
					if (hopCount < 1) {
						DistanceCalc.closeAndHop();
						hopCount = hopCount + 1;
					}
					Movement.walkTo(startSpot);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(startSpot) <= 2) {
					//START DIALOG
					AccBuilderBarrows.currentAction = stringTable[8];
					if (startMillis == 0L) {
						startMillis = System.currentTimeMillis();
					}

					if (startMillis != 0L && DistanceCalc.elapsedSince(startMillis) > 30000L) {
						hopCount = 0;
						startMillis = System.currentTimeMillis();
					}

					if (hopCount < 1) {
						DistanceCalc.closeAndHop();
						hopCount = hopCount + 1;
					}

					if(Inventory.isFull()){
						Inventory.getFirst(379).interact(stringTable[9]);
						Time.sleepTicks(2);
					}

					DialogHelper.talkToNpcOrContinue(stringTable[10], dialogOptions,true);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 1) {
				reportCount = 0;

				if (!Inventory.contains(stringTable[11])) {
					DialogHelper.handleDialog(dialogOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 2) {
				if (Inventory.contains(x -> x.getName().contains(stringTable[42])) && !Equipment.contains(x -> x.getName().contains(stringTable[41]))) {
					Inventory.getFirst(x -> x.getName().contains(stringTable[40])).interact(stringTable[12]);
				}
				if (Inventory.contains(x -> x.getName().contains(stringTable[39])) && !Equipment.contains(x -> x.getName().contains(stringTable[38]))) {
					Inventory.getFirst(x -> x.getName().contains(stringTable[37])).interact(stringTable[13]);
				}

				if (!Players.getLocal().getWorldLocation().equals(firstDigSpot)) {
					//WALK TO SPOT
					AccBuilderBarrows.currentAction = stringTable[14];
					Movement.walkTo(firstDigSpot);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().equals(firstDigSpot)) {
					//USE ITEM AT SPOT
					Inventory.getFirst(stringTable[15]).interact(stringTable[16]);
					Time.sleepTicks(2);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 3) {
				if (!Players.getLocal().getWorldLocation().equals(secondDigSpot)) {
					//WALK TO SPOT

					AccBuilderBarrows.currentAction = stringTable[17];

					Movement.walkTo(secondDigSpot);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().equals(secondDigSpot)) {
					//USE ITEM AT SPOT
					Inventory.getFirst(stringTable[18]).interact(stringTable[19]);
					Time.sleepTicks(2);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 4) {
				if (!Players.getLocal().getWorldLocation().equals(thirdDigSpot)) {
					//WALK TO SPOT
					AccBuilderBarrows.currentAction = stringTable[20];

					Movement.walkTo(thirdDigSpot);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().equals(thirdDigSpot)) {
					//USE ITEM AT SPOT
					Inventory.getFirst(stringTable[21]).interact(stringTable[22]);
					Time.sleepTicks(2);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 5) {
				if (!Players.getLocal().getWorldLocation().equals(fourthDigSpot)) {
					//WALK TO SPOT
					AccBuilderBarrows.currentAction = stringTable[23];

					Movement.walkTo(fourthDigSpot);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().equals(fourthDigSpot)) {
					//USE ITEM AT SPOT
					Inventory.getFirst(stringTable[24]).interact(stringTable[25]);
					Time.sleepTicks(2);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 6) {

				if (Players.getLocal().getWorldLocation().distanceTo(endSpot) > 3) {
					//WALK TO SPOT

					AccBuilderBarrows.currentAction = stringTable[26];

					Movement.walkTo(endSpot);
					Time.sleepTicks(1);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(endSpot) <= 3) {
					AccBuilderBarrows.currentAction = stringTable[27];
					if (reportCount < 1) {
						ClientState.counter = ClientState.counter + 1;
						ClientState.report(AccBuilderBarrows.discordId);

						reportCount += 1;
						ClientState.counter = 0;
						digDone = false;
					}
					DialogHelper.talkToNpc(stringTable[28], dialogOptions);
				}
			}

			if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 7) {
				DialogHelper.handleDialog(dialogOptions);
			}

			while (Inventory.contains(23072)) {
				if (Widgets.get(240) != null) {
					AccBuilderBarrows.currentAction = stringTable[29];
					Inventory.getFirst(23072).interact(stringTable[30]);
					Time.sleepTicks(4);

					AccBuilderBarrows.currentAction = stringTable[31];
					Widget firstWidget = Widgets.get(240, 14);
					if (firstWidget != null) {
						firstWidget.interact(stringTable[32]);
						Time.sleepTicks(1);
					}
						Widget secondWidget = Widgets.get(240, 26);
						if (secondWidget != null) {
							secondWidget.interact(stringTable[33]);
							Time.sleepTicks(2);
						}

				}

				Time.sleepTicks(1);
			}

			DialogHelper.handleDialog(new String[0]);
		}

	}

	private static void buildBankPlan(){
		if(!Bank.contains(11978)){
			bankPlan.add(new Triplet(11978, 1, 15900));
		}
		if(!Bank.contains(952)){
			bankPlan.add(new Triplet(952, 1, 5900));
		}
		if(!Bank.contains(379)){
			bankPlan.add(new Triplet(379, 55, 500));
		}

		if(!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[36]))){
			bankPlan.add(new Triplet(11980, 5, 25000));
		}
		if(!Bank.contains(8008)){
			bankPlan.add(new Triplet(8008, 10, 1900));
		}
		if(!Bank.contains(8009)){
			bankPlan.add(new Triplet(8009, 10, 1900));
		}
		if(!Bank.contains(8007)){
			bankPlan.add(new Triplet(8007, 40, 1900));
		}
		if(!Bank.contains(12625)){
			bankPlan.add(new Triplet(12625, 5, PackedValues.staminaPotionPrice));
		}
	}

	private static boolean hasSpecialTools()
 {
		if (Inventory.contains(stringTable[34]) && Inventory.contains(379)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int execute(){
		try{
			runTask();
		} catch (Exception e){
			return 100;
		}
		return 100;
	}
	
	@Override
	public boolean isRepeatable()
 {
		return false;
	}

	private static void initStringTable() {
		stringTable = new String[58];
		stringTable[0] = decryptDes("","");
		stringTable[1] = decryptWithDigestKey("","");
		stringTable[2] = decodeXor("","");
		stringTable[3] = decryptDes("","");
		stringTable[4] = decryptDes("","");
		stringTable[5] = decryptWithDigestKey("","");
		stringTable[6] = decryptDes("","");
		stringTable[7] = decryptWithDigestKey("","");
		stringTable[8] = decryptDes("","");
		stringTable[9] = decryptWithDigestKey("","");
		stringTable[10] = decodeXor("","");
		stringTable[11] = decryptWithDigestKey("","");
		stringTable[12] = decryptWithDigestKey("","");
		stringTable[13] = decodeXor("","");
		stringTable[14] = decodeXor("","");
		stringTable[15] = decryptWithDigestKey("","");
		stringTable[16] = decodeXor("","");
		stringTable[17] = decodeXor("","");
		stringTable[18] = decryptWithDigestKey("","");
		stringTable[19] = decryptWithDigestKey("","");
		stringTable[20] = decryptDes("","");
		stringTable[21] = decryptWithDigestKey("","");
		stringTable[22] = decodeXor("","");
		stringTable[23] = decodeXor("","");
		stringTable[24] = decryptDes("","");
		stringTable[25] = decryptDes("","");
		stringTable[26] = decryptWithDigestKey("","");
		stringTable[27] = decryptDes("","");
		stringTable[28] = decryptWithDigestKey("","");
		stringTable[29] = decryptWithDigestKey("","");
		stringTable[30] = decryptWithDigestKey("","");
		stringTable[31] = decodeXor("","");
		stringTable[32] = decodeXor("","");
		stringTable[33] = decryptDes("","");
		stringTable[34] = decryptWithDigestKey("","");
		stringTable[35] = decryptWithDigestKey("","");
		stringTable[36] = decryptWithDigestKey("","");
		stringTable[37] = decryptWithDigestKey("","");
		stringTable[38] = decryptWithDigestKey("","");
		stringTable[39] = decodeXor("","");
		stringTable[40] = decryptWithDigestKey("","");
		stringTable[41] = decodeXor("","");
		stringTable[42] = decryptWithDigestKey("","");
		stringTable[43] = decodeXor("","");
		stringTable[44] = decodeXor("","");
		stringTable[45] = decryptDes("","");
		stringTable[46] = decryptDes("","");
		stringTable[47] = decodeXor("","");
		stringTable[48] = decodeXor("","");
		stringTable[49] = decryptDes("","");
		stringTable[50] = decryptDes("","");
		stringTable[51] = decryptDes("","");
		stringTable[52] = decryptWithDigestKey("","");
		stringTable[53] = decryptWithDigestKey("","");
		stringTable[54] = decodeXor("","");
		stringTable[55] = decryptWithDigestKey("","");
		stringTable[56] = decodeXor("","");
		stringTable[57] = decryptWithDigestKey("","");
	}

}
