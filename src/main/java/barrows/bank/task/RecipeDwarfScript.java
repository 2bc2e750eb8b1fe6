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
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeDwarfScript implements Task {
	// Shared state
	public static boolean bankPlanned = false;
	private static int[] intTable;
	private static String[] stringTable;
	public static List<Triplet> bankTasks = new ArrayList<>();
	// Dialogue and positions
	static String[] dialogOptions;
	static WorldPoint questStartSpot, firstNpcSpot, secondNpcSpot, thirdNpcSpot;
	static boolean dialogueDone;
	static int reportCount;
	static int finalStep;

	static {
		initIntTable();
		initStringTable();
		questStartSpot = new WorldPoint(intTable[68], intTable[69], intTable[6]);
		firstNpcSpot = new WorldPoint(intTable[70], intTable[71], intTable[6]);
		secondNpcSpot = new WorldPoint(intTable[72], intTable[73], intTable[6]);
		thirdNpcSpot = new WorldPoint(intTable[74], intTable[75], intTable[6]);

		dialogOptions = new String[] { stringTable[intTable[76]], stringTable[intTable[42]], stringTable[intTable[77]] };
		finalStep = intTable[78];
	}

	// Plans bank tasks for required items that are missing or short in the bank
	private static void planBankItems() {
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[11];
			if (isZero(Bank.contains(ids) ? 1 : 0)
					|| isNonZero(Bank.contains(ids) ? 1 : 0) && isLessThan(Bank.getFirst(ids).getQuantity(), intTable[3])) {
				bankTasks.add(new Triplet(intTable[11], intTable[3], PackedValues.staminaPotionPrice));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[25];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[25], intTable[5], intTable[60]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[22];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[22], intTable[5], intTable[60]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[10];
			if (isZero(Bank.contains(ids) ? 1 : 0)
					|| isNonZero(Bank.contains(ids) ? 1 : 0) && isLessThan(Bank.getFirst(ids).getQuantity(), intTable[9])) {
				bankTasks.add(new Triplet(intTable[10], intTable[9], intTable[61]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[19];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[19], intTable[5], intTable[60]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[17];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[17], intTable[5], intTable[60]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[15];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[15], intTable[5], intTable[60]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[16];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[16], intTable[5], intTable[60]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[14];
			if (isZero(Bank.contains(ids) ? 1 : 0)
					|| isNonZero(Bank.contains(ids) ? 1 : 0) && isLessThan(Bank.getFirst(ids).getQuantity(), intTable[3])) {
				bankTasks.add(new Triplet(intTable[14], intTable[4], intTable[62]));
			}
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[12];
			if (isZero(Bank.contains(ids) ? 1 : 0)
					|| isNonZero(Bank.contains(ids) ? 1 : 0) && isLessThan(Bank.getFirst(ids).getQuantity(), intTable[4])) {
				bankTasks.add(new Triplet(intTable[12], intTable[4], intTable[62]));
			}
		}
		if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[67]])) ? 1 : 0)) {
			bankTasks.add(new Triplet(intTable[63], intTable[3], intTable[64]));
		}
		{
			int[] ids = new int[intTable[5]];
			ids[intTable[6]] = intTable[13];
			if (isZero(Bank.contains(ids) ? 1 : 0)) {
				bankTasks.add(new Triplet(intTable[13], intTable[42], intTable[62]));
			}
		}
	}

	// Checks if all required items are present in inventory
	private static boolean hasRequiredItems() {
		return isPositive(Inventory.getCount(new int[] { intTable[25] }))
				&& isPositive(Inventory.getCount(new int[] { intTable[16] }))
				&& isNonZero(Inventory.contains(new int[] { intTable[17] }) ? 1 : 0)
				&& isNonZero(Inventory.contains(new int[] { intTable[19] }) ? 1 : 0)
				&& isNonZero(Inventory.contains(new int[] { intTable[10] }) ? 1 : 0)
				&& isNonZero(Inventory.contains(new int[] { intTable[22] }) ? 1 : 0)
				&& isNonZero(Inventory.contains(new int[] { intTable[26] }) ? 1 : 0);
	}

	// Checks if the recipe quest is completed
	@Override
	public boolean shouldSkip() {
		return isSame(Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF), QuestState.FINISHED);
	}

	// Handles banking, item purchases and the quest steps
	public static void runDwarfQuest() {
		if (isLessThan(DistanceCalc.getVarp(intTable[0]), intTable[1])) {
			DwarfActions.runBankLoop();
		}
		if (isAtLeast(DistanceCalc.getVarp(intTable[0]), intTable[1]) && isLessThan(DistanceCalc.getVarp(intTable[2]), intTable[3])) {
			SkillActions.run();
		}
		if (isAtLeast(Skills.getLevel(Skill.COOKING), intTable[4])
				&& isAtLeast(DistanceCalc.getVarp(intTable[0]), intTable[1])
				&& isEqual(DistanceCalc.getVarp(intTable[2]), intTable[3])) {
			if (isNonZero(bankPlanned ? 1 : 0)) {
				GrandExchangeFlipper.flipOffers(bankTasks);
				if (isLessThan(bankTasks.size(), intTable[5])) {
					System.out.println(stringTable[intTable[6]]);
					bankPlanned = intTable[6] != 0;
				}
			}
			if (isZero(bankPlanned ? 1 : 0)) {
				if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
					final BankLocation nearest = BankLocation.getNearest();
					if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						AccBuilderBarrows.currentAction = stringTable[intTable[5]];
						BankActions.walkToBank(nearest);
					}
					if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						if (isZero(Bank.isOpen() ? 1 : 0)) {
							BankActions.openNearestBank();
							Time.sleepUntil(Bank::isOpen, intTable[7]);
						}
						if (isNonZero(Bank.isOpen() ? 1 : 0)) {
							AccBuilderBarrows.currentAction = stringTable[intTable[8]];
							if (isPositive(Inventory.getAll().size()) ) {
								Bank.depositInventory();
								Time.sleepTicks(intTable[9]);
							}
							if (isPositive(Equipment.getAll().size()) ) {
								Bank.depositEquipment();
								Time.sleepTicks(intTable[8]);
							}
							if (isNonZero(Bank.contains(new int[] { intTable[10] }) ? 1 : 0) && !isAtLeast(Bank.getFirst(intTable[10]).getQuantity(), intTable[9])) {
								planBankItems();
								System.out.println(stringTable[intTable[1]]);
								bankPlanned = intTable[5] != 0;
								return;
							}
							if (isNonZero(Bank.contains(new int[] { intTable[11] }) ? 1 : 0) && !isAtLeast(Bank.getFirst(intTable[11]).getQuantity(), intTable[3])) {
								planBankItems();
								System.out.println(stringTable[intTable[1]]);
								bankPlanned = intTable[5] != 0;
								return;
							}
							if (isNonZero(Bank.contains(new int[] { intTable[12] }) ? 1 : 0) && isLessThan(Bank.getFirst(intTable[12]).getQuantity(), intTable[4])) {
								planBankItems();
								System.out.println(stringTable[intTable[1]]);
								bankPlanned = intTable[5] != 0;
								return;
							}
							if (isZero(DistanceCalc.allInBank(new int[] { intTable[13], intTable[14], intTable[12], intTable[15], intTable[16], intTable[17], intTable[19], intTable[10], intTable[22], intTable[24], intTable[25] }) ? 1 : 0)) {
								planBankItems();
								System.out.println(stringTable[intTable[9]]);
								bankPlanned = intTable[5] != 0;
								return;
							}
							if (isNonZero(DistanceCalc.allInBank(new int[] { intTable[13], intTable[14], intTable[12], intTable[15], intTable[16], intTable[17], intTable[19], intTable[10], intTable[22], intTable[24], intTable[25] }) ? 1 : 0)) {
								BankActions.withdrawIfPresent(intTable[13], intTable[4]);
								BankActions.withdrawIfPresent(intTable[14], intTable[4]);
								BankActions.withdrawIfPresent(intTable[12], intTable[4]);
								BankActions.withdrawIfPresent(intTable[15], intTable[5]);
								BankActions.withdrawIfPresent(intTable[16], intTable[5]);
								BankActions.withdrawIfPresent(intTable[17], intTable[5]);
								BankActions.withdrawIfPresent(intTable[19], intTable[5]);
								BankActions.withdrawIfPresent(intTable[10], intTable[9]);
								BankActions.withdrawIfPresent(intTable[22], intTable[5]);
								BankActions.withdrawIfPresent(intTable[25], intTable[5]);
								BankActions.withdrawIfPresent(intTable[24], intTable[3]);
								BankActions.withdrawIfPresent(intTable[11], intTable[8]);
								BankActions.withdrawIfPresent(intTable[26], intTable[7]);
							}
						}
					}
				}
				if (isNonZero(Inventory.contains(ItemIds.items12625To12631) ? 1 : 0)	&& isLessThan(Movement.getRunEnergy(), intTable[27])) {
					Inventory.getFirst(ItemIds.items12625To12631).interact(stringTable[intTable[3]]);
					Time.sleepTicks(intTable[5]);
				}
				if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
					if (isGreater(Players.getLocal().getWorldLocation().distanceTo(questStartSpot), intTable[9])) {
						String[] npcNames = new String[intTable[5]];
						npcNames[intTable[6]] = stringTable[intTable[18]];
						if (isNull(NPCs.getNearest(npcNames) )) {
							AccBuilderBarrows.currentAction = stringTable[intTable[20]];
							DwarfActions.interactNearby();
						}
					}
					String[] npcNames = new String[intTable[5]];
					npcNames[intTable[6]] = stringTable[intTable[21]];
					if (isNotNull(NPCs.getNearest(npcNames) )) {
						if (isZero(Dialog.isOpen() ? 1 : 0)) {
							String[] objectNames = new String[intTable[5]];
							objectNames[intTable[6]] = stringTable[intTable[23]];
							TileObjects.getNearest(objectNames).interact(stringTable[intTable[4]]);
							Time.sleepTicks(intTable[5]);
						}
						DialogHelper.handleDialog(dialogOptions);
					}
				}
				if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intTable[4])) {
					if (isNotEqual(Vars.getBit(intTable[28]), intTable[5])) {
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(firstNpcSpot), intTable[20])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[2]];
							Movement.walkTo(firstNpcSpot);
							Time.sleepTicks(intTable[5]);
						}
						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(firstNpcSpot), intTable[20])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[29]];
							DialogHelper.talkToNpc(stringTable[intTable[30]], dialogOptions);
						}
					}
					if (isEqual(Vars.getBit(intTable[28]), intTable[5])) {
						if (isNonZero(Inventory.contains(intTable[10]) ? 1 : 0)) {
							Inventory.getFirst(intTable[26]).useOn(Inventory.getFirst(intTable[10]));
							Time.sleepTicks(intTable[5]);
						}
						if (isZero(Inventory.contains(intTable[10]) ? 1 : 0	)) {
							if (isGreater(Players.getLocal().getWorldLocation().distanceTo(secondNpcSpot), intTable[20])) {
								AccBuilderBarrows.currentAction = stringTable[intTable[31]];
								Movement.walkTo(secondNpcSpot);
								Time.sleepTicks(intTable[5]);
							}
							if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(secondNpcSpot), intTable[20])) {
								AccBuilderBarrows.currentAction = stringTable[intTable[32]];
								DialogHelper.talkToNpc(stringTable[intTable[33]], dialogOptions);
							}
						}
					}
				}
				if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intTable[34])) {
					if (isNotEqual(Vars.getBit(intTable[35]), intTable[9])) {
						reportCount = intTable[6];
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(secondNpcSpot), intTable[20])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[36]];
							Movement.walkTo(secondNpcSpot);
							Time.sleepTicks(intTable[5]);
						}
						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(secondNpcSpot), intTable[20])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[37]];
							DialogHelper.talkToNpc(stringTable[intTable[38]], dialogOptions);
							DialogHelper.talkToNpc(stringTable[intTable[34]], dialogOptions);
						}
					}
					if (isEqual(Vars.getBit(intTable[35]), intTable[9])) {
						AccBuilderBarrows.currentAction = stringTable[intTable[39]];
						DialogHelper.talkToNpc(stringTable[intTable[40]], dialogOptions);
					}
				}
				if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()),intTable[41])
						|| isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intTable[42])) {
					AccBuilderBarrows.currentAction = stringTable[intTable[43]];
					DialogHelper.talkToNpc(stringTable[intTable[44]], dialogOptions);
				}
				if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intTable[27])) {
					if (isZero(Equipment.contains(intTable[22]) ? 1 : 0)
							&& isNonZero(Inventory.contains(intTable[22]) ? 1 : 0)) {
						Inventory.getFirst(intTable[22]).interact(stringTable[intTable[45]]);
						Time.sleepTicks(intTable[5]);
					}
					if (isNonZero(Equipment.contains(intTable[22]) ? 1 : 0)) {
						if (isNotNull(TileItems.getNearest(intTable[46]))) {
							TileItems.getNearest(intTable[46]).interact(stringTable[intTable[47]]);
							Time.sleepTicks(intTable[5]);
						}
					}
					if (isNonZero(Inventory.contains(intTable[46]) ? 1 : 0)) {
						if (isNonZero(Inventory.contains(intTable[25]) ? 1 : 0)) {
							if (isZero(Equipment.contains(intTable[25]) ? 1 : 0)) {
								Inventory.getFirst(intTable[25]).interact(stringTable[intTable[48]]);
								Time.sleepTicks(intTable[5]);
							}
						}
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(thirdNpcSpot), intTable[18])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[49]];
							Movement.walkTo(thirdNpcSpot);
							Time.sleepTicks(intTable[5]);
						}
						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(thirdNpcSpot), intTable[18])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[50]];
							if (isNull(Players.getLocal().getInteracting() )) {
								String[] npcNames = new String[intTable[5]];
								npcNames[intTable[6]] = stringTable[intTable[41]];
								NPCs.getNearest(npcNames).interact(stringTable[intTable[51]]);
								Time.sleepTicks(intTable[1]);
							}
						}
					}
					if (isNonZero(Inventory.contains(intTable[52]) ? 1 : 0)) {
						WorldPoint point = new WorldPoint(intTable[53], intTable[54], intTable[6]);
						String[] guardNames = new String[intTable[5]];
						guardNames[intTable[6]] = stringTable[intTable[55]];
						if (isGreater(Players.getLocal().getWorldLocation().distanceTo(questStartSpot), intTable[9])
								&& isNull(NPCs.getNearest(guardNames))) {
							AccBuilderBarrows.currentAction = stringTable[intTable[56]];
							DwarfActions.interactNearby();
						} else if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(point), intTable[41])) {
							AccBuilderBarrows.currentAction = stringTable[intTable[56]];
							DwarfActions.interactNearby();
						}
						String[] npcNames = new String[intTable[5]];
						npcNames[intTable[6]] = stringTable[intTable[57]];
						if (isNotNull(NPCs.getNearest(npcNames) )) {
							if (isZero(Dialog.isOpen() ? 1 : 0)) {
								AccBuilderBarrows.currentAction = stringTable[intTable[58]];
								if (isLessThan(reportCount, intTable[5])) {
									ClientState.counter += intTable[5];
									ClientState.report(AccBuilderBarrows.discordId);
									reportCount += intTable[5];
									ClientState.counter = intTable[6];
									dialogueDone = intTable[6] != 0;
								}
								String[] objectNames = new String[intTable[5]];
								objectNames[intTable[6]] = stringTable[intTable[59]];
								Inventory.getFirst(intTable[52]).useOn(TileObjects.getNearest(objectNames));
								Time.sleepTicks(intTable[5]);
							}
							DialogHelper.handleDialog(dialogOptions);
						}
					}
				}
			}
		}
	}

	// Checks if two objects are the same
	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	// Checks if an object is not null
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	// Compares two integers for less than
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	// Checks if a number is positive
	private static boolean isPositive(int n) {
		return n > 0;
	}

	// Checks if two integers are equal
	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	// Checks if an integer is zero
	private static boolean isZero(int n) {
		return n == 0;
	}

	// Checks if an integer is not zero
	private static boolean isNonZero(int n) {
		return n != 0;
	}

	// Checks if two integers are not equal
	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	// Checks if one integer is greater than another
	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	// Checks if one integer is less than or equal to another
	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	// Checks if an object is null
	private static boolean isNull(Object obj) {
		return obj == null;
	}

	// Checks if one integer is greater than or equal to another
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	// Decodes a Base64 string and XORs it with the given key
	private static String decodeXor(String input, String keyText) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] key = keyText.toCharArray();
		int index = 0;
		char[] chars = input.toCharArray();
		int len = chars.length;

		for (int i = 0; isLessThan(i, len); ++i) {
			output.append((char) (chars[i] ^ key[index % key.length]));
			++index;
		}

		return output.toString();
	}

	// Decrypts a Base64 string using DES with a key derived from a digest of the given key
	private static String decryptDes(String encryptedString, String secretKey) {
		try {
			// Generate a secret key from the digest of the provided string
			MessageDigest messageDigest = MessageDigest.getInstance("");
			byte[] key = messageDigest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
			key = Arrays.copyOf(key, 8); // Only use 8 bytes for DES
			SecretKeySpec keySpec = new SecretKeySpec(key, "DES");

			// Initialize cipher for decryption
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);

			// Decode Base64 encoded string and decrypt
			byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);

			// Convert decrypted bytes to string
			String decryptedString = new String(decryptedBytes, StandardCharsets.UTF_8);
			return decryptedString;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// Decrypts a string using a secret key string
	private static String decryptWithDigestKey(String encryptedString, String secretKey) {
		try {
			// Generate a secret key from the digest of the provided string
			MessageDigest messageDigest = MessageDigest.getInstance("");
			byte[] key = messageDigest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec keySpec = new SecretKeySpec(key, "");

			// Initialize cipher for decryption
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);

			// Decode Base64 encoded string and decrypt
			byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);

			// Convert decrypted bytes to string
			String decryptedString = new String(decryptedBytes, StandardCharsets.UTF_8);
			return decryptedString;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getName() {
		return stringTable[intTable[66]];
	}

	@Override
	public boolean isRepeatable() {
		return intTable[6] != 0;
	}

	// Runs the task and handles exceptions
	@Override
	public int execute() {
		try {
			runDwarfQuest();
		} catch (Exception e) {
			return intTable[65];
		}
		return intTable[65];
	}

	// Initializes the integer lookup table
	private static void initIntTable() {
		intTable = new int[80];
		intTable[0] = -(~0x2284 & 0x3f9d) & (~0x41 & 0x1fff);
		intTable[1] = "   ".length();
		intTable[2] = 131 + 50 - 110 + 69 ^ 38 + 23 - 22 + 96;
		intTable[3] = 0x96 ^ 0xc0 ^ (0x26 ^ 0x75);
		intTable[4] = 0x4d ^ 0x5b ^ (0xb2 ^ 0xae);
		intTable[5] = " ".length();
		intTable[6] = (14 + 137 - 4 + 55 ^ 46 + 129 - 110 + 77) & (0xe3 ^ 0xc0 ^ (0xd3 ^ 0xb4) ^ -" ".length());
		intTable[7] = -(~0x1900 & 0x7974) & (~0x804 & 0x7bff);
		intTable[8] = "  ".length();
		intTable[9] = 0x7d ^ 0x79;
		intTable[10] = ~0x288a & 0x2ffb;
		intTable[11] = -(~0x6114 & 0x6d97) & (~8 & 0x3ddb);
		intTable[12] = -(~0x1e24 & 0x5eb7) & (~0x2004 & 0x7fdf);
		intTable[13] = ~0x60b0 & 0x7ff7;
		intTable[14] = -(0x9c ^ 0x8a) & (~0xa0 & 0x1ffd);
		intTable[15] = -(~0x6cba & 0x7cfb) & (~0x6830 & 0x7ff7);
		intTable[16] = ~0x1000 & 0x178d;
		intTable[17] = -(~0xb42 & 0x5b6a) & (~0 & 0x57bf);
		intTable[18] = 66 + 85 - 119 + 117 ^ 97 + 115 - 115 + 50;
		intTable[19] = ~0x6042 & 0x67c3;
		intTable[20] = 0xfd ^ 0x83 ^ (0x53 ^ 0x2a);
		intTable[21] = 107 + 76 - -18 + 6 ^ 192 + 90 - 99 + 16;
		intTable[22] = ~0x10cc & 0x14ef;
		intTable[23] = 159 + 67 - 187 + 121 ^ 77 + 81 - 16 + 27;
		intTable[24] = ~0x1884 & 0x19ff;
		intTable[25] = ~0x604c & 0x657f;
		intTable[26] = ~0x6c04 & 0x6fe7;
		intTable[27] = 0x6a ^ 0x58;
		intTable[28] = ~0x1894 & 0x1ff7;
		intTable[29] = 117 + 58 - 173 + 146 ^ 50 + 138 - 152 + 116;
		intTable[30] = 0xbc ^ 0xac ^ (0x19 ^ 4);
		intTable[31] = 133 + 146 - 156 + 24 ^ 42 + 9 - -41 + 65;
		intTable[32] = 0xce ^ 0x97 ^ (0x46 ^ 0x10);
		intTable[33] = 0xa3 ^ 0x95 ^ (0x29 ^ 0xf);
		intTable[34] = 0xed ^ 0xc7 ^ (0xa3 ^ 0x9d);
		intTable[35] = -(~0x29be & 0x79ff) & (~0x2000 & 0x77ff);
		intTable[36] = 184 + 175 - 203 + 58 ^ 95 + 183 - 86 + 7;
		intTable[37] = 0x48 ^ 0x4e ^ (0x78 ^ 0x6c);
		intTable[38] = 0x21 ^ 0x32;
		intTable[39] = 0x1c ^ 9;
		intTable[40] = 0xee ^ 0xbd ^ (0xd8 ^ 0x9d);
		intTable[41] = 0x1c ^ 2;
		intTable[42] = 0x22 ^ 0xa;
		intTable[43] = 0x47 ^ 0x58 ^ (0x70 ^ 0x78);
		intTable[44] = 55 + 155 - 51 + 32 ^ 87 + 121 - 207 + 166;
		intTable[45] = 0x7c ^ 0x65;
		intTable[46] = ~0x20a8 & 0x3dfd;
		intTable[47] = 0x98 ^ 0x82;
		intTable[48] = 14 + 119 - -5 + 35 ^ 167 + 34 - 28 + 9;
		intTable[49] = 0x6b ^ 0x49 ^ (0x47 ^ 0x79);
		intTable[50] = 64 + 62 - 52 + 116 ^ 120 + 73 - 128 + 98;
		intTable[51] = 0x59 ^ 0x2b ^ (0xd1 ^ 0xbc);
		intTable[52] = -(0x6a ^ 0x48) & (~0x4000 & 0x5d77);
		intTable[53] = ~0x6020 & 0x6ca6;
		intTable[54] = ~0x1282 & 0x1fe2;
		intTable[55] = 93 + 115 - 146 + 96 ^ 41 + 152 - 169 + 166;
		intTable[56] = 0x88 ^ 0xa9;
		intTable[57] = 0x45 ^ 0x6f ^ (0xb5 ^ 0xbd);
		intTable[58] = 0xba ^ 0x99;
		intTable[59] = 0x77 ^ 0x53;
		intTable[60] = -(~0x210a & 0x61db) & (~0x1803 & 0x7bfb);
		intTable[61] = ~0x1049 & 0x1fe9;
		intTable[62] = -(~0x10b & 0x519f) & (~0x2800 & 0x7fff);
		intTable[63] = -(0x94 ^ 0x87) & (~0x100 & 0x2fde);
		intTable[64] = -(~0x8fc & 0x1eff) & (~0x814 & 0x7fbe);
		intTable[65] = 0x58 ^ 0x3c;
		intTable[66] = 0x7e ^ 0xf ^ (0x63 ^ 0x37);
		intTable[67] = 0x95 ^ 0xb3;
		intTable[68] = -(~0x884 & 0x6ab5) & (~8 & 0x6ebf);
		intTable[69] = ~0x7068 & 0x7cfe;
		intTable[70] = ~0x5422 & 0x5faf;
		intTable[71] = -(~0xa2c & 0x7abd) & (~0x242 & 0x7ffe);
		intTable[72] = ~0x544e & 0x5f7f;
		intTable[73] = ~0x596a & 0x7fff;
		intTable[74] = -(~0xbc0 & 0x6fcf) & (~0x1020 & 0x7fef);
		intTable[75] = -(0x45 ^ 0xc) & (~0x3006 & 0x3ddf);
		intTable[76] = 0xbf ^ 0x82 ^ (0xba ^ 0xa0);
		intTable[77] = 0xee ^ 0xc7;
		intTable[78] = -(~0x30 & 0x7d77) & (~0 & 0x7fef);
		intTable[79] = 51 + 37 - -47 + 42 ^ 126 + 154 - 196 + 71;
	}

	// Initializes the string lookup table
	private static void initStringTable() {
		stringTable = new String[intTable[79]];
		stringTable[intTable[6]] = decodeXor("",	"");
		stringTable[intTable[5]] = decodeXor(	"",	"");
		stringTable[intTable[8]] = decryptDes(	"",	"");
		stringTable[intTable[1]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[9]] = decodeXor(	"",	"");
		stringTable[intTable[3]] = decodeXor(	"",	"");
		stringTable[intTable[18]] = decryptDes(	"",	"");
		stringTable[intTable[20]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[21]] = decodeXor(	"",	"");
		stringTable[intTable[23]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[4]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[2]] = decodeXor(	"",	"");
		stringTable[intTable[29]] = decodeXor(	"",	"");
		stringTable[intTable[30]] = decryptDes(	"",	"");
		stringTable[intTable[31]] = decodeXor(	"",	"");
		stringTable[intTable[32]] = decryptDes(	"",	"");
		stringTable[intTable[33]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[36]] = decryptDes(	"",	"");
		stringTable[intTable[37]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[38]] = decodeXor(	"",	"");
		stringTable[intTable[34]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[39]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[40]] = decodeXor(	"",	"");
		stringTable[intTable[43]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[44]] = decryptDes(	"",	"");
		stringTable[intTable[45]] = decryptDes(	"",	"");
		stringTable[intTable[47]] = decryptDes(	"",	"");
		stringTable[intTable[48]] = decodeXor(	"",	"");
		stringTable[intTable[49]] = decodeXor(	"",	"");
		stringTable[intTable[50]] = decryptDes(	"",	"");
		stringTable[intTable[41]] = decodeXor(	"",	"");
		stringTable[intTable[51]] = decodeXor(	"",	"");
		stringTable[intTable[55]] = decryptDes(	"",	"");
		stringTable[intTable[56]] = decryptDes(	"",	"");
		stringTable[intTable[57]] = decryptDes(	"",	"");
		stringTable[intTable[58]] = decryptDes(	"",	"");
		stringTable[intTable[59]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[66]] = decodeXor(	"",	"");
		stringTable[intTable[67]] = decryptWithDigestKey(	"",	"");
		stringTable[intTable[76]] = decryptDes(	"",	"");
		stringTable[intTable[42]] = decodeXor(	"",	"");
		stringTable[intTable[77]] = decryptWithDigestKey(	"",	"");
	}
}
