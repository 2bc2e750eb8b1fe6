/*
 * Runs a woodcutting routine each time the task runner calls execute. It banks to fetch axes,
 * queues purchases for any axe that is missing, and otherwise walks to one of two tree areas
 * chosen by Woodcutting level and chops there. The banking flag and the bankRequests list are
 * static, so they persist between calls: collectBankRequests fills the list, and
 * GrandExchangeFlipper.flipOffers is handed it on each call until it is empty. Every status text
 * and interaction option is read from the strings array, which a static block fills once through
 * three decoding helpers when the class loads.
 */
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcuttingActions implements Task
{
	/**
	 * Holds eighteen decoded texts read by fixed index throughout the class; an entry is null if
	 * its decryption threw, because the decrypt helpers return null on failure.
	 */
	private static String[] strings;
	static{initStrings();}
	/**
	 * These constants and the later static fields are initialised after the static block above has
	 * run, so initStrings must not read any of them.
	 */
	public static final int adamantAxeId = 1357;
	public static final int steelAxeId = 1353;
	public static final int mithrilAxeId = 1355;
	public static final int runeAxeId = 1359;
	public static final int bronzeAxeId = 1351;
	/**
	 * Tree object ids passed to TileObjects.getNearest while the Woodcutting level is below 15.
	 */
	public static int[] lowLevelTreeIds = {1276, 1278, 1282, 1286};
	public static int[] highLevelTreeIds = {10820};
	/**
	 * Only items with these ids are dropped when the inventory is full; anything else stays and
	 * can keep it full.
	 */
	public static int[] dropItemIds = {1511, 1521, 1519};
	/**
	 * Both areas are tested with contains against the player's world location; the lower area is
	 * approached by walking to its own point, the higher one by walking to highLevelWalkPoint.
	 */
	public static final WorldArea lowLevelArea = new WorldArea(3157, 3374, 16, 45, 0);
	public static final WorldArea highLevelArea = new WorldArea(3198, 3361, 14, 16, 0);
	public static final WorldPoint highLevelWalkPoint = new WorldPoint(3204, 3365, 0);
	/**
	 * While true, each call only passes bankRequests to GrandExchangeFlipper and does no banking
	 * or chopping until the flag clears.
	 */
	public static boolean banking;
	/**
	 * Shared between collectBankRequests, which appends to it, and runBankingAndWoodcutting, which
	 * hands it to GrandExchangeFlipper.flipOffers and clears the flag once it has no entries.
	 */
	public static List<Triplet> bankRequests = new ArrayList<>();
	@Override
	public int execute()
	{
		runBankingAndWoodcutting();

		// The same value comes back however far the routine got, including after its early
		// returns.
		return 100;
	}

	private static boolean isAtLeast(int value, int minimum)
	{
		return value>=minimum;
	}

	@Override
	public boolean isRepeatable()
	{
		// Reports false whatever the state.
		return false;
	}

	private static String decryptDes(String encrypted, String key)
	{
		try{
			// The digest is cut to its first 8 bytes with Arrays.copyOf because a DES key must be
			// exactly 8 bytes long.
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}catch(Exception e){
			// Any exception is only printed, and the method falls through to return null, which
			// initStrings stores as is.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean shouldSkip()
	{
		// The task reports it should be skipped once Woodcutting reaches 99 or more.
		return isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 99);
	}

	private static String decryptWithDigestKey(String encrypted, String key)
	{
		try{
			// Unlike decryptDes, the whole digest becomes the key, with no truncation.
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isZero(int value)
	{
		return value==0;
	}

	private static boolean isNonZero(int value)
	{
		return value!=0;
	}

	private static String decodeXor(String encoded, String key)
	{
		// The input is Base64-decoded into text first, and the XOR is then applied to that text
		// character by character.
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		char current;
		char[] encodedChars = encoded.toCharArray();
		int length = encodedChars.length;
		int index = 0;
		while (isLessThan(index, length))
		{
			current = encodedChars[index];
			// The key repeats through the modulo: with a two-character key, encoded characters 0,
			// 1 and 2 are XORed with key characters 0, 1 and 0.
			result.append((char) (current ^ keyChars[keyIndex++%keyChars.length]));
			++index;
		}
		return String.valueOf(result);
	}

	private static boolean isLessThan(int value, int limit)
	{
		return value<limit;
	}

	private static boolean isNotNull(Object object)
	{
		return object!=null;
	}

	public static void runBankingAndWoodcutting()
	{
		// The flag is cleared only when the list is empty after flipOffers returns.
		if(isNonZero(banking?1:0)){
			AccBuilderBarrows.currentAction = strings[0];
			GrandExchangeFlipper.flipOffers(bankRequests);
			if(isLessThan(bankRequests.size(), 1)){
				System.out.println(strings[1]);
				banking = false;
			}
		}
		// The flag is read again rather than using else, so a call that has just cleared it goes
		// on to bank or chop in the same call.
		if(isZero(banking?1:0))
		{
			// Bank when the axe check fails or item 995 is still carried
			if(isZero(hasAxe()?1:0) || isPositive(Inventory.getCount(995))){
				BankLocation nearestBank = BankLocation.getNearest();
				// If the player is outside the bank area, the walk is started; the next check
				// re-reads the location, so banking can begin in this same call once the walk has
				// arrived.
				if(isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation())?1:0))
				{
					AccBuilderBarrows.currentAction = strings[2];
					BankActions.walkToBank(nearestBank);
				}
				if(isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation())?1:0)){
					if(isZero(Bank.isOpen()?1:0)){
						AccBuilderBarrows.currentAction = strings[3];
						BankActions.openNearestBank();
						// Waits up to 5000 ms for the bank to open; if it has not, the following
						// isOpen check skips the rest until a later call.
						Time.sleepUntil(() -> Bank.isOpen(), 5000);
					}
					if(isNonZero(Bank.isOpen()?1:0)){
						AccBuilderBarrows.currentAction = strings[4];
						// Inventory and equipment are both emptied into the bank so that the axe
						// checks and withdrawals start from nothing carried.
						if(isPositive(Inventory.getAll().size())){
							Bank.depositInventory();
							Time.sleepTicks(4);
						}
						if(isPositive(Equipment.getAll().size())){
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}
						// An axe missing from both bank and inventory has to be bought first
						if(isZero(Bank.contains(bronzeAxeId)?1:0) && !isAtLeast(Inventory.getCount(bronzeAxeId), 1)){
							// The same full purchase list is built whichever axe triggered it,
							// because collectBankRequests checks every axe itself; the early
							// return then leaves the rest to later calls.
							collectBankRequests();
							System.out.println(strings[5]);
							banking = true;
							return;
						}
						if(isZero(Bank.contains(steelAxeId)?1:0) && !isAtLeast(Inventory.getCount(steelAxeId), 1)){
							collectBankRequests();
							System.out.println(strings[5]);
							banking = true;
							return;
						}
						if(isZero(Bank.contains(mithrilAxeId)?1:0) && !isAtLeast(Inventory.getCount(mithrilAxeId), 1)){
							collectBankRequests();
							System.out.println(strings[5]);
							banking = true;
							return;
						}
						if(isZero(Bank.contains(adamantAxeId)?1:0) && !isAtLeast(Inventory.getCount(adamantAxeId), 1)){
							collectBankRequests();
							System.out.println(strings[5]);
							banking = true;
							return;
						}
						// isLessThan(count, 1) here is the same test as !isAtLeast(count, 1) in
						// the checks above.
						if(isZero(Bank.contains(runeAxeId)?1:0) && isLessThan(Inventory.getCount(runeAxeId), 1)){
							collectBankRequests();
							System.out.println(strings[5]);
							banking = true;
							return;
						}
						// Every axe the bank holds is withdrawn, one of each, and each withdrawal
						// waits up to 5000 ms for the item to appear in the inventory.
						if(isNonZero(Bank.contains(bronzeAxeId)?1:0)){
							Bank.withdraw(bronzeAxeId, 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(bronzeAxeId)), 5000);
						}
						if(isNonZero(Bank.contains(steelAxeId)?1:0)){
							Bank.withdraw(steelAxeId, 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(steelAxeId)), 5000);
						}
						if(isNonZero(Bank.contains(mithrilAxeId)?1:0)){
							Bank.withdraw(mithrilAxeId, 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(mithrilAxeId)), 5000);
						}
						if(isNonZero(Bank.contains(adamantAxeId)?1:0)){
							Bank.withdraw(adamantAxeId, 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(adamantAxeId)), 5000);
						}
						if(isNonZero(Bank.contains(runeAxeId)?1:0)){
							Bank.withdraw(runeAxeId, 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(runeAxeId)), 5000);
						}
					}
				}
			}
			// hasAxe is evaluated again after any banking above, so withdrawals made in this call
			// can lead straight to chopping.
			if(isNonZero(hasAxe()?1:0)){
				if(isNonZero(Inventory.isFull()?1:0)){
					AccBuilderBarrows.currentAction = strings[6];
					System.out.println(strings[7]);
					// Every inventory item whose id is in dropItemIds is dropped, one by one.
					Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
				}
				// isFull is read again after dropping, so chopping is skipped only if the
				// inventory is still full.
				if(isZero(Inventory.isFull()?1:0)){
					// The tests below 15 and at 15 or more are complementary, so each call follows
					// exactly one tree area.
					if(isLessThan(Skills.getLevel(Skill.WOODCUTTING), 15))
					{
						if(isZero(lowLevelArea.contains(Players.getLocal().getWorldLocation())?1:0)){
							AccBuilderBarrows.currentAction = strings[8];
							Movement.walkTo(lowLevelArea.toWorldPoint());
							Time.sleepTicks(4);
						}
						if(isNonZero(lowLevelArea.contains(Players.getLocal().getWorldLocation())?1:0)){
							AccBuilderBarrows.currentAction = strings[9];
							TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), lowLevelTreeIds);
							// A tree is clicked only while the player is neither animating nor
							// moving, so an ongoing chop or walk is not restarted.
							if(isZero(Players.getLocal().isAnimating()?1:0) && isZero(Players.getLocal().isMoving()?1:0) && isNotNull(tree))
							{
								System.out.println(strings[10]);
								tree.interact(strings[11]);
								Time.sleepTicks(3);
							}
						}
					}
					if(isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 15))
					{
						if(isZero(highLevelArea.contains(Players.getLocal().getWorldLocation())?1:0)){
							AccBuilderBarrows.currentAction = strings[12];
							Movement.walkTo(highLevelWalkPoint);
							Time.sleepTicks(4);
						}
						if(isNonZero(highLevelArea.contains(Players.getLocal().getWorldLocation())?1:0)){
							AccBuilderBarrows.currentAction = strings[13];
							TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), highLevelTreeIds);
							if(isZero(Players.getLocal().isAnimating()?1:0) && isZero(Players.getLocal().isMoving()?1:0) && isNotNull(tree))
							{
								System.out.println(strings[14]);
								tree.interact(strings[15]);
								Time.sleepTicks(3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Each lower level band demands more axes: at level 25, for example, the third branch needs at
	 * least one rune, adamant and mithril axe, while at 41 or more only a rune axe is needed.
	 */
	public static boolean hasAxe()
	{
		if(isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 41)){
			return isPositive(Inventory.getCount(runeAxeId));
		}
		if(isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 31)&&isLessThan(Skills.getLevel(Skill.WOODCUTTING), 41)){
			return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId));
		}
		if(isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 21)&&isLessThan(Skills.getLevel(Skill.WOODCUTTING), 31)){
			return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId)) && isPositive(Inventory.getCount(mithrilAxeId));
		}
		if(isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 6)&&isLessThan(Skills.getLevel(Skill.WOODCUTTING), 21)){
			return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId)) && isPositive(Inventory.getCount(mithrilAxeId)) && isPositive(Inventory.getCount(steelAxeId));
		}
		return isPositive(Inventory.getCount(runeAxeId)) && isPositive(Inventory.getCount(adamantAxeId)) && isPositive(Inventory.getCount(mithrilAxeId)) && isPositive(Inventory.getCount(steelAxeId)) && isPositive(Inventory.getCount(bronzeAxeId));
	}

	/**
	 * Appends one entry for each item the bank lacks, with no check for entries already in the
	 * list; the Triplet arguments are an item id, a quantity and a third number.
	 */
	public static void collectBankRequests()
	{
		if (isZero(Bank.contains(bronzeAxeId)?1:0))
		{
			bankRequests.add(new Triplet(bronzeAxeId, 1, 5000));
		}
		if(isZero(Bank.contains(steelAxeId)?1:0)){
			bankRequests.add(new Triplet(steelAxeId, 1, 5000));
		}
		if(isZero(Bank.contains(mithrilAxeId)?1:0)){
			bankRequests.add(new Triplet(mithrilAxeId, 1, 9000));
		}
		if(isZero(Bank.contains(adamantAxeId)?1:0))
		{
			bankRequests.add(new Triplet(adamantAxeId, 1, 12000));
		}
		if(isZero(Bank.contains(runeAxeId)?1:0))
		{
			bankRequests.add(new Triplet(runeAxeId, 1, 25000));
		}
		// This item is found by a lowercase substring match on its name against strings[17], not
		// by id, and when absent, five of item 11980 are requested.
		if(isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[17]))?1:0))
		{
			bankRequests.add(new Triplet(11980, 5, 25000));
		}
		if(isZero(Bank.contains(8007)?1:0))
		{
			bankRequests.add(new Triplet(8007, 40, 900));
		}
	}

	@Override
	public String getName()
	{
		return strings[16];
	}

	private static boolean isPositive(int value)
	{
		return value>0;
	}

	private static void initStrings() {
		// Eighteen slots, matching indices 0 to 17 used throughout the class.
		strings = new String[18];
        strings[0]=decryptDes("", "");
        strings[1]=decryptDes("", "");
        strings[2]=decodeXor("", "");
        strings[3]=decodeXor("", "");
        strings[4]=decryptWithDigestKey("", "");
        strings[5]=decryptWithDigestKey("", "");
        strings[6]=decryptWithDigestKey("", "");
        strings[7]=decryptDes("", "");
        strings[8]=decodeXor("", "");
        strings[9]=decryptWithDigestKey("", "");
        strings[10]=decryptDes("", "");
        strings[11]=decryptDes("", "");
        strings[12]=decryptDes("", "");
        strings[13]=decryptWithDigestKey("", "");
        strings[14]=decryptWithDigestKey("", "");
        strings[15]=decryptWithDigestKey("", "");
        strings[16]=decodeXor("", "");
        strings[17]=decodeXor("", "");
	}
}
