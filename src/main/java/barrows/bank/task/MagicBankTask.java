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
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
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
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicBankTask implements Task
{
	static WorldPoint entryPoint; public static boolean running;
	private static String[] strings; private static int[] ints; static WorldArea combatArea; public static List<Triplet> requests;
	static WorldPoint standPoint; public static boolean alchWithTeleports;

   static
   {
		initInts();
		initStrings();
		alchWithTeleports = ints[0] != 0;
		requests = new ArrayList<>();
      combatArea = new WorldArea(ints[77], ints[78], ints[53], ints[43], ints[0]);
      entryPoint = new WorldPoint(ints[79], ints[80], ints[0]);
		standPoint = null;
   }

	private static int compare(double a, double b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean hasRequiredBankItems()
   {
      if (isLess(Skills.getLevel(Skill.MAGIC), ints[21]))
      {
         if (isNonZero(Bank.contains(ints[9]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[13]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[11]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[14]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[20]) ? 1 : 0))
         {
            if (isZero(Bank.contains(ints[48]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[48]) ? 1 : 0))
            {
               return ints[0] != 0;
            }
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

      else if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[21]) && isLess(Skills.getLevel(Skill.MAGIC), ints[8]))
      {
         if (isNonZero(Bank.contains(ints[13]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[11]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[14]) ? 1 : 0) &&
             isNonZero(Bank.contains(ints[16]) ? 1 : 0))
         {
            if (isZero(Bank.contains(ints[48]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[48]) ? 1 : 0))
            {
               return ints[0] != 0;
            }
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

      else if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]) && isZero(alchWithTeleports ? 1 : 0))
      {
         if (isZero(Bank.contains(ints[22]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
         {
            return ints[0] != 0;
         }
			if (isNonZero(Bank.contains(ints[24]) ? 1 : 0) &&
					isNonZero(Bank.contains(ints[25]) ? 1 : 0))
         {
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

      else if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]) && isNonZero(alchWithTeleports ? 1 : 0))
      {
         if (isZero(Bank.contains(ints[22]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
         {
            return ints[0] != 0;
         }
			if (isNonZero(Bank.contains(ints[16]) ? 1 : 0) &&
					isNonZero(Bank.contains(ints[23]) ? 1 : 0) &&
					isAtLeast(Bank.getFirst(ints[23]).getQuantity(), ints[19]) &&
					isNonZero(Bank.contains(ints[24]) ? 1 : 0) &&
					isNonZero(Bank.contains(ints[25]) ? 1 : 0))
         {
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

      return ints[0] != 0;
   }

	private static String decryptWithDigestKey(String encoded, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(ints[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	// Base64-decodes the input and XORs it with the repeating key
	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = ints[0];
		char[] decodedArray = encoded.toCharArray();
		int length = decodedArray.length;
		int i = ints[0];
		while (isLess(i, length)) {
			char c = decodedArray[i];
			stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++i;
		}
		return String.valueOf(stringBuilder);
	}

	private static void initStrings() {
		strings = new String[ints[81]];
		strings[ints[0]] = decryptWithDigestKey("", "");
		strings[ints[1]] = decryptWithDigestKey("", "");
		strings[ints[3]] = decryptWithDigestKey("", "");
		strings[ints[4]] = decryptDes("", "");
		strings[ints[7]] = decryptWithDigestKey("", "");
		strings[ints[19]] = decryptDes("", "");
		strings[ints[6]] = decryptDes("", "");
		strings[ints[27]] = decodeXor("", "");
		strings[ints[30]] = decryptWithDigestKey("", "");
		strings[ints[32]] = decryptWithDigestKey("", "");
		strings[ints[33]] = decryptWithDigestKey("", "");
		strings[ints[34]] = decryptDes("", "");
		strings[ints[37]] = decryptWithDigestKey("", "");
		strings[ints[39]] = decryptDes("", "");
		strings[ints[43]] = decryptWithDigestKey("", "");
		strings[ints[44]] = decryptWithDigestKey("", "");
		strings[ints[45]] = decodeXor("", "");
		strings[ints[46]] = decryptWithDigestKey("", "");
		strings[ints[47]] = decodeXor("", "");
		strings[ints[49]] = decryptDes("", "");
		strings[ints[53]] = decryptWithDigestKey("", "");
		strings[ints[54]] = decryptDes("", "");
		strings[ints[56]] = decodeXor("", "");
		strings[ints[57]] = decodeXor("", "");
		strings[ints[58]] = decryptWithDigestKey("", "");
		strings[ints[21]] = decryptWithDigestKey("", "");
		strings[ints[52]] = decodeXor("", "");
		strings[ints[74]] = decryptDes("", "");
		strings[ints[75]] = decryptWithDigestKey("", "");
		strings[ints[76]] = decryptWithDigestKey("", "");
	}

	public static void selectAutocastSpell()
   {
		if (isNotNull(Widgets.get(ints[51], ints[52])))
      {
			AccBuilderBarrows.currentAction = strings[ints[53]];
			Widgets.get(ints[51], ints[52]).interact(strings[ints[54]]);
         Time.sleepTicks(ints[7]);
      }

		if (isNull(Widgets.get(ints[51], ints[52])) && isZero(Widgets.get(ints[55]).isEmpty() ? 1 : 0))
      {
         Time.sleepTicks(ints[1]);

			if (isLess(Skills.getLevel(Skill.MAGIC), ints[19]))
         {
            Widgets.get(ints[55], ints[1]).getChild(ints[1]).interact(strings[ints[56]]);
         }

			if (isLess(Skills.getLevel(Skill.MAGIC), ints[32]) && isAtLeast(Skills.getLevel(Skill.MAGIC), ints[19]))
         {
            Widgets.get(ints[55], ints[1]).getChild(ints[3]).interact(strings[ints[57]]);
         }

			if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[32]) && isLess(Skills.getLevel(Skill.MAGIC), ints[39]))
         {
            Widgets.get(ints[55], ints[1]).getChild(ints[4]).interact(strings[ints[58]]);
         }

			if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[32]) && isZero(Inventory.contains(ints[14]) ? 1 : 0))
         {
				Widgets.get(ints[55], ints[1]).getChild(ints[4]).interact(strings[ints[21]]);
         }

			if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[39]) && isNonZero(Inventory.contains(ints[14]) ? 1 : 0))
         {
            Widgets.get(ints[55], ints[1]).getChild(ints[7]).interact(strings[ints[52]]);
         }

         Time.sleepTicks(ints[1]);
      }
   }

	@Override
	public String getName()
   {
      return strings[ints[74]];
   }

	// Table of numeric constants (item ids, amounts, prices, coordinates, widget ids, indices)
	private static void initInts() {
		ints = new int[82];
		ints[0] = 0;
		ints[1] = 1;
		ints[2] = 75;
		ints[3] = 2;
		ints[4] = 3;
		ints[5] = 5000;
		ints[6] = 6;
		ints[7] = 4;
		ints[8] = 55;
		ints[9] = 558;
		ints[10] = 1500;
		ints[11] = 555;
		ints[12] = 2500;
		ints[13] = 557;
		ints[14] = 554;
		ints[15] = 4500;
		ints[16] = 563;
		ints[17] = 12625;
		ints[18] = 8009;
		ints[19] = 5;
		ints[20] = 379;
		ints[21] = 25;
		ints[22] = 1387;
		ints[23] = 556;
		ints[24] = 561;
		ints[25] = 62;
		ints[26] = 31;
		ints[27] = 7;
		ints[28] = -1;
		ints[29] = 37;
		ints[30] = 8;
		ints[31] = 45;
		ints[32] = 9;
		ints[33] = 10;
		ints[34] = 11;
		ints[35] = 3162;
		ints[36] = 3487;
		ints[37] = 12;
		ints[38] = 63;
		ints[39] = 13;
		ints[40] = 320;
		ints[41] = 530;
		ints[42] = 3500;
		ints[43] = 14;
		ints[44] = 15;
		ints[45] = 16;
		ints[46] = 17;
		ints[47] = 18;
		ints[48] = 1381;
		ints[49] = 19;
		ints[50] = 276;
		ints[51] = 593;
		ints[52] = 26;
		ints[53] = 20;
		ints[54] = 21;
		ints[55] = 201;
		ints[56] = 22;
		ints[57] = 23;
		ints[58] = 24;
		ints[59] = 1000;
		ints[60] = 170;
		ints[61] = 4000;
		ints[62] = 2000;
		ints[63] = 3000;
		ints[64] = 12500;
		ints[65] = 15500;
		ints[66] = 120;
		ints[67] = 150;
		ints[68] = 15000;
		ints[69] = 100;
		ints[70] = 11980;
		ints[71] = 25000;
		ints[72] = 8007;
		ints[73] = 900;
		ints[74] = 27;
		ints[75] = 28;
		ints[76] = 29;
		ints[77] = 3022;
		ints[78] = 3299;
		ints[79] = 3031;
		ints[80] = 3305;
		ints[81] = 30;
	}

	private static void collectRequests()
   {
		if (isLess(Skills.getLevel(Skill.MAGIC), ints[8]))
      {
			if (isZero(Bank.contains(ints[16]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[16], ints[59], ints[60]));
         }

			if (isZero(Bank.contains(ints[9]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[9], ints[61], ints[6]));
         }

			if (isZero(Bank.contains(ints[11]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[11], ints[62], ints[6]));
         }

			if (isZero(Bank.contains(ints[13]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[13], ints[63], ints[6]));
         }

			if (isZero(Bank.contains(ints[14]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[14], ints[5], ints[6]));
         }

			if (isZero(Bank.contains(ints[48]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[48], ints[1], DistanceCalc.randomInRange(ints[64], ints[65])));
         }
      }

		if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]))
      {
			if (isNonZero(Bank.contains(ints[24]) ? 1 : 0) && isLess(Bank.getFirst(ints[24]).getQuantity(), ints[63]))
         {
            MagicBankTask.requests.add(new Triplet(ints[24], ints[63] - Bank.getFirst(ints[24]).getQuantity(), ints[66]));
         }

			if (isZero(Bank.contains(ints[24]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[24], ints[63], ints[66]));
         }

			if (isNonZero(Bank.contains(ints[25]) ? 1 : 0) && isLess(Bank.getFirst(ints[25]).getQuantity(), ints[63]))
         {
            MagicBankTask.requests.add(new Triplet(ints[25], ints[63] - Bank.getFirst(ints[25]).getQuantity(), ints[67]));
         }

			if (isZero(Bank.contains(ints[25]) ? 1 : 0))
         {
            MagicBankTask.requests.add(new Triplet(ints[25], ints[63], ints[67]));
         }

         if ((isZero(Bank.contains(ints[22]) ? 1 : 0)) && (isZero(Equipment.contains(ints[22]) ? 1 : 0)))
         {
            MagicBankTask.requests.add(new Triplet(ints[22], ints[1], ints[68]));
         }

			if (isNonZero(alchWithTeleports ? 1 : 0))
         {
				if (isNonZero(Bank.contains(ints[16]) ? 1 : 0) && isLess(Bank.getFirst(ints[16]).getQuantity(), ints[63]))
            {
               MagicBankTask.requests.add(new Triplet(ints[16], ints[63] - Bank.getFirst(ints[16]).getQuantity(), ints[60]));
            }

				if (isZero(Bank.contains(ints[16]) ? 1 : 0))
               {
               MagicBankTask.requests.add(new Triplet(ints[16], ints[63], ints[60]));
            }

				if (isNonZero(Bank.contains(ints[23]) ? 1 : 0) && isLess(Bank.getFirst(ints[23]).getQuantity(), ints[68]))
            {
				MagicBankTask.requests.add(new Triplet(ints[23], ints[68] - Bank.getFirst(ints[23]).getQuantity(), ints[6]));
            }

				if (isZero(Bank.contains(ints[23]) ? 1 : 0))
            {
               MagicBankTask.requests.add(new Triplet(ints[23], ints[68], ints[6]));
				}
         }
      }

		if (isZero(Bank.contains(ints[20]) ? 1 : 0))
      {
         MagicBankTask.requests.add(new Triplet(ints[20], ints[69], ints[40]));
      }

		if (isZero(Bank.contains((Item i) -> i.getName().toLowerCase().contains(strings[ints[75]])) ? 1 : 0))
      {
			MagicBankTask.requests.add(new Triplet(ints[70], ints[19], ints[71]));
      }

		if (isZero(Bank.contains(ints[72]) ? 1 : 0))
      {
			MagicBankTask.requests.add(new Triplet(ints[72], ints[33], ints[73]));
      }

		if (isZero(Bank.contains(ints[18]) ? 1 : 0))
      {
			MagicBankTask.requests.add(new Triplet(ints[18], ints[33], ints[73]));
      }
   }

	private static void handleCombat()
   {
		if (isNegative(MagicBankTask.compare(DistanceCalc.hitpointsPercent(), 30.0)))
      {
			if (isNonZero(Inventory.contains(ints[20]) ? 1 : 0))
         {
				Inventory.getFirst(ints[20]).interact(strings[ints[45]]);
            Time.sleepTicks(ints[1]);
         }
      }

      if (isNull(Players.getLocal().getInteracting()))
      {
         NPC nearest = NPCs.getNearest(npc ->
				isNonZero(npc.getName().contains(strings[ints[76]]) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0));
         List<NPC> attackers = NPCs.getAll(strings[ints[46]], strings[ints[47]]).stream()
            .filter(npc -> isSame(npc.getInteracting(), Players.getLocal()))
            .collect(Collectors.toList());
			if (isNonZero(Equipment.contains(ints[48]) ? 1 : 0) && isZero(isAutocastSet() ? 1 : 0))
         {
            MagicBankTask.selectAutocastSpell();
         }
			if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0))
         {
            nearest.interact(strings[ints[49]]);
            Time.sleepTicks(ints[4]);
         }
      }
   }

	private static boolean hasInventoryRequirements()
   {
		if (isLess(Skills.getLevel(Skill.MAGIC), ints[21]))
      {
			if (isNonZero(Inventory.contains(ints[9]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[13]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[11]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[14]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[20]) ? 1 : 0))
         {
            if (isZero(Inventory.contains(ints[48]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[48]) ? 1 : 0))
            {
               return ints[0] != 0;
            }
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

		else if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[21]) && isLess(Skills.getLevel(Skill.MAGIC), ints[8]))
      {
			if (isNonZero(Inventory.contains(ints[13]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[11]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[14]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[16]) ? 1 : 0))
         {
            if (isZero(Inventory.contains(ints[48]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[48]) ? 1 : 0))
            {
               return ints[0] != 0;
            }
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

		else if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]) && isZero(alchWithTeleports ? 1 : 0))
      {
			if (isZero(Inventory.contains(ints[22]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
         {
            return ints[0] != 0;
         }
			if (isNonZero(Inventory.contains(ints[24]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[38]) ? 1 : 0))
         {
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

		else if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]) && isNonZero(alchWithTeleports ? 1 : 0))
      {
			if (isZero(Inventory.contains(ints[22]) ? 1 : 0) && !isNonZero(Equipment.contains(ints[22]) ? 1 : 0))
         {
            return ints[0] != 0;
         }
			if (isNonZero(Inventory.contains(ints[16]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[23]) ? 1 : 0) &&
					isAtLeast(Inventory.getFirst(ints[23]).getQuantity(), ints[19]) &&
					isNonZero(Inventory.contains(ints[24]) ? 1 : 0) &&
					isNonZero(Inventory.contains(ints[38]) ? 1 : 0))
         {
            return ints[1] != 0;
         }
         return ints[0] != 0;
      }

      return ints[0] != 0;
   }

   public static void runTask()
   {
		if (isNonZero(running ? 1 : 0))
      {
			AccBuilderBarrows.currentAction = strings[ints[0]];
         GrandExchangeFlipper.flipOffers(MagicBankTask.requests);
			if (isLess(MagicBankTask.requests.size(), ints[1]))
         {
				System.out.println(strings[ints[1]]);
				MagicBankTask.running = (ints[0] != 0);
         }
      }

		if (isZero(running ? 1 : 0) && isLess(Skills.getLevel(Skill.MAGIC), ints[2]))
      {
			if (isZero(MagicBankTask.hasInventoryRequirements() ? 1 : 0))
         {
            BankLocation nearest = BankLocation.getNearest();

				if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
               AccBuilderBarrows.currentAction = strings[ints[3]];
            BankActions.walkToBank(nearest);
				}

				if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
               AccBuilderBarrows.currentAction = strings[ints[4]];
				if (isZero(Bank.isOpen() ? 1 : 0))
               {
                  BankActions.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), ints[5]);
                  Time.sleepTicks(ints[6]);
               }
					if (isNonZero(Bank.isOpen() ? 1 : 0))
               {
						if (isPositive(Inventory.getAll().size()))
                  {
                     Bank.depositInventory();
                     Time.sleepTicks(ints[7]);
                  }
						while (isLess(Skills.getLevel(Skill.MAGIC), ints[8]) &&
								isZero(BarrowsBankTask.isEquipmentReady() ? 1 : 0))
                  {
                     BarrowsBankTask.execute();
                     Time.sleepTicks(ints[1]);
                  }
						if (isZero(hasRequiredBankItems() ? 1 : 0))
                  {
							MagicBankTask.collectRequests();
                     System.out.println(strings[ints[7]]);
							running = (ints[1] != 0);
                     return;
                  }
						if (isLess(Skills.getLevel(Skill.MAGIC), ints[8]))
                  {
							if (isNonZero(Bank.contains(ints[9]) ? 1 : 0) && isLess(Inventory.getCount(ints[9]), ints[1]))
                     {
								Bank.withdraw(ints[9], ints[10], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[9])), ints[5]);
                     }
							if (isNonZero(Bank.contains(ints[11]) ? 1 : 0) && isLess(Inventory.getCount(ints[11]), ints[1]))
                     {
								Bank.withdraw(ints[11], ints[12], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[11])), ints[5]);
                     }
							if (isNonZero(Bank.contains(ints[13]) ? 1 : 0) && isLess(Inventory.getCount(ints[13]), ints[1]))
                     {
								Bank.withdraw(ints[13], ints[12], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[13])), ints[5]);
                     }
							if (isNonZero(Bank.contains(ints[14]) ? 1 : 0) && isLess(Inventory.getCount(ints[14]), ints[1]))
                     {
								Bank.withdraw(ints[14], ints[15], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[14])), ints[5]);
                     }
							if (isNonZero(Bank.contains(ints[16]) ? 1 : 0) && isLess(Inventory.getCount(ints[16]), ints[1]))
                     {
								Bank.withdraw(ints[16], ints[10], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[16])), ints[5]);
                     }
							if (isNonZero(Bank.contains(ints[17]) ? 1 : 0) && isZero(Inventory.contains(ints[17]) ? 1 : 0))
                     {
								Bank.withdraw(ints[17], ints[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> Inventory.contains(ints[17]), ints[5]);
                     }
							Bank.withdraw(ints[18], ints[19], Bank.WithdrawMode.DEFAULT);
							if (isNonZero(Bank.contains(ints[20]) ? 1 : 0) && isLess(Inventory.getCount(ints[20]), ints[1])
									&& isLess(Skills.getLevel(Skill.MAGIC), ints[21]))
                     {
								Bank.withdrawAll(ints[20], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(ints[1]);
								Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[20])), ints[5]);
                     }
                  }
						if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]))
                  {
							if (isZero(Equipment.contains(ints[22]) ? 1 : 0))
                     {
                        Bank.withdraw(ints[22], ints[1], Bank.WithdrawMode.ITEM);
                        Time.sleepTicks(ints[1]);
                     }
							if (isNonZero(alchWithTeleports ? 1 : 0))
                     {
                        Bank.withdrawAll(ints[23], Bank.WithdrawMode.ITEM);
                        Time.sleepTicks(ints[1]);
                        Bank.withdrawAll(ints[16], Bank.WithdrawMode.ITEM);
                        Time.sleepTicks(ints[1]);
                     }
                     Time.sleepTicks(ints[4]);
                     Bank.withdrawAll(ints[24], Bank.WithdrawMode.ITEM);
                     Time.sleepTicks(ints[1]);
                     Bank.withdrawAll(ints[25], Bank.WithdrawMode.NOTED);
                     Time.sleepTicks(ints[1]);
                  }
               }
            }
         }
			if (isNonZero(MagicBankTask.hasInventoryRequirements() ? 1 : 0))
         {
				if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
               Dialog.close();
            }

				if (isLess(Skills.getLevel(Skill.MAGIC), ints[21]))
            {
					if (isZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
               {
							AccBuilderBarrows.currentAction = strings[ints[19]];
						Movement.walkTo(entryPoint);
                  Time.sleepTicks(ints[1]);
               }
					if (isNonZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
               {
						AccBuilderBarrows.currentAction = strings[ints[6]];
                  MagicBankTask.handleCombat();
               }
            }

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[21]) && isLess(Skills.getLevel(Skill.MAGIC), ints[26]))
            {
               AccBuilderBarrows.currentAction = strings[ints[27]];
				if (isEqual(Players.getLocal().getAnimation(), ints[28]))
               {
                  Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                  Time.sleepTicks(ints[1]);
               }
            }
				if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[26]) && isLess(Skills.getLevel(Skill.MAGIC), ints[29]))
            {
               AccBuilderBarrows.currentAction = strings[ints[30]];
				if (isEqual(Players.getLocal().getAnimation(), ints[28]))
               {
                  Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                  Time.sleepTicks(ints[1]);
               }
            }
				if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[29]) && isLess(Skills.getLevel(Skill.MAGIC), ints[31]))
            {
               AccBuilderBarrows.currentAction = strings[ints[32]];
				if (isEqual(Players.getLocal().getAnimation(), ints[28]))
               {
                  Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                  Time.sleepTicks(ints[1]);
               }
            }
				if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[31]) && isLess(Skills.getLevel(Skill.MAGIC), ints[8]))
            {
               AccBuilderBarrows.currentAction = strings[ints[33]];
				if (isEqual(Players.getLocal().getAnimation(), ints[28]))
               {
                  Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                  Time.sleepTicks(ints[1]);
               }
            }

				if (isAtLeast(Skills.getLevel(Skill.MAGIC), ints[8]))
            {
               AccBuilderBarrows.currentAction = strings[ints[34]];

					if (isNull(standPoint))
               {
						standPoint = new WorldPoint(ints[35] + DistanceCalc.randomInRange(ints[1], ints[7]), ints[36], ints[0]);
               }

					if (isNonZero(Inventory.contains(ints[22]) ? 1 : 0) && isZero(Equipment.contains(ints[22]) ? 1 : 0))
               {
					Inventory.getFirst(ints[22]).interact(strings[ints[37]]);
				Time.sleepTicks(ints[1]);
               }

					if (isNonZero(GrandExchange.isOpen() ? 1 : 0))
               {
                  GrandExchangeFlipper.dismissWidget();
					}

               Item runeItem = Inventory.getFirst(ints[24]);
				Item alchItem = Inventory.getFirst(ints[38]);

					if (isZero(alchWithTeleports ? 1 : 0) && isNotNull(standPoint))
               {
						if (isZero(Players.getLocal().getWorldLocation().equals(standPoint) ? 1 : 0))
                  {
                     AccBuilderBarrows.currentAction = strings[ints[39]];
						Movement.walkTo(standPoint);
                     Time.sleepTicks(ints[1]);
                  }

						if ((isNonZero(Players.getLocal().getWorldLocation().equals(standPoint) ? 1 : 0)) && (isNotNull(runeItem) && isNotNull(alchItem)))
                  {
							int xpBefore = Skills.getExperience(Skill.MAGIC);
                     Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), xpBefore), ints[10]);
							Time.sleep(DistanceCalc.randomInRange(ints[40], ints[41]));
                  }
               }

					if (isNonZero(alchWithTeleports ? 1 : 0))
               {
						if ((isNotNull(runeItem) && isNotNull(alchItem)) && isEqual(Players.getLocal().getAnimation(), ints[28]))
                  {
							int xpBefore = Skills.getExperience(Skill.MAGIC);
                     Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
							Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.MAGIC), xpBefore), ints[10]);
                  }
                  Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
					Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), ints[28]), ints[42]);
               }
            }
         }
      }
   }

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public static void walkAndFight()
   {
		if (isNonZero(Dialog.isOpen() ? 1 : 0))
      {
         Dialog.close();
      }

		if (isZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
      {
         AccBuilderBarrows.currentAction = strings[ints[43]];
		Movement.walkTo(entryPoint);
         Time.sleepTicks(ints[1]);
      }
		if (isNonZero(combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
      {
			AccBuilderBarrows.currentAction = strings[ints[44]];
         MagicBankTask.handleCombat();
      }
   }

	private static boolean isNull(Object value) {
		return value == null;
	}

	@Override
	public int execute()
	{
		try
		{
			runTask();
		}
		catch (Exception exception)
		{
			return ints[69];
		}
		return ints[69];
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	@Override
	public boolean shouldSkip()
	{
		return isAtLeast(Skills.getLevel(Skill.MAGIC), ints[2]);
	}

	public static boolean isAutocastSet()
   {
		if (isEqual(Vars.getBit(ints[50]), ints[1]) && isLess(Skills.getLevel(Skill.MAGIC), ints[19]))
      {
         return ints[1] != 0;
      }

		if (isEqual(Vars.getBit(ints[50]), ints[3]) &&
				isLess(Skills.getLevel(Skill.MAGIC), ints[32]) &&
				isAtLeast(Skills.getLevel(Skill.MAGIC), ints[19]))
      {
         return ints[1] != 0;
      }

		if (isEqual(Vars.getBit(ints[50]), ints[4]) &&
				isAtLeast(Skills.getLevel(Skill.MAGIC), ints[32]) &&
				isLess(Skills.getLevel(Skill.MAGIC), ints[39]))
      {
         return ints[1] != 0;
      }

		if (isEqual(Vars.getBit(ints[50]), ints[4]) && isAtLeast(Skills.getLevel(Skill.MAGIC), ints[32]) &&
				isZero(Inventory.contains(ints[14]) ? 1 : 0))
      {
         return ints[1] != 0;
      }

		if (isEqual(Vars.getBit(ints[50]), ints[7]) && isAtLeast(Skills.getLevel(Skill.MAGIC), ints[39]) &&
				isNonZero(Inventory.contains(ints[14]) ? 1 : 0))
      {
         return ints[1] != 0;
      }

      return ints[0] != 0;
   }

	private static String decryptDes(String encoded, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[30]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(ints[3], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean isRepeatable()
   {
      return ints[0] != 0;
   }
}
