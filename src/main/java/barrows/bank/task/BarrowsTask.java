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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsTask implements Task {

	private static int[] intConstants;
	private static String[] strings;

	public static boolean running;
	public static List<Triplet> bankItems;

	public static WorldPoint entryPoint;
	public static WorldPoint doorPoint;
	public static WorldPoint pipePoint;
	public static WorldPoint chestPoint;
	public static WorldPoint altarPoint;

	static int progressVarp;
	static String[] dialogOptions;
	static int reportCount;
	static boolean resetFlag;
	static WorldArea vaultArea;

	static {

		initConstants();
		initStrings();

		bankItems = new ArrayList<>();

		entryPoint = new WorldPoint(intConstants[64], intConstants[187], intConstants[1]);
		doorPoint = new WorldPoint(intConstants[188], intConstants[189], intConstants[1]);
		pipePoint = new WorldPoint(intConstants[161], intConstants[190], intConstants[1]);
		chestPoint = new WorldPoint(intConstants[191], intConstants[192], intConstants[1]);
		altarPoint = new WorldPoint(intConstants[64], intConstants[45], intConstants[3]);

		progressVarp = intConstants[47];

		dialogOptions = new String[intConstants[8]];
		dialogOptions[intConstants[1]] = strings[intConstants[193]];
		dialogOptions[intConstants[0]] = strings[intConstants[194]];
		dialogOptions[intConstants[3]] = strings[intConstants[195]];

		vaultArea = new WorldArea(intConstants[188], intConstants[196], intConstants[50],
				intConstants[40], intConstants[1]);

	}

	public static void runBarrowsSteps() {

		if (running) {

			GrandExchangeFlipper.flipOffers(bankItems);

			if (bankItems.size() < intConstants[0]) {

				System.out.println(strings[intConstants[1]]);
				running = false;

			}

		}

		if (!running) {

			if (!hasAllRequiredItems() && DistanceCalc.getVarp(progressVarp) < intConstants[0]) {

				BankLocation nearestBank = BankLocation.getNearest();

				if (nearestBank != null && !nearestBank.getArea()
						.contains(Players.getLocal().getWorldLocation())) {

					AccBuilderBarrows.currentAction = strings[intConstants[0]];
					BankActions.walkToBank(nearestBank);

				}

				if (nearestBank != null && nearestBank.getArea()
						.contains(Players.getLocal().getWorldLocation())) {

					if (!Bank.isOpen()) {

						BankActions.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), intConstants[2]);

					}

					if (Bank.isOpen()) {

						AccBuilderBarrows.currentAction = strings[intConstants[3]];

						if (Inventory.getAll().size() > intConstants[1]) {

							Bank.depositInventory();
							Time.sleepTicks(intConstants[4]);

						}

						if (Equipment.getAll().size() > intConstants[1]) {

							Bank.depositEquipment();
							Time.sleepTicks(intConstants[3]);

						}

						if (!DistanceCalc.allInBank(intConstants[5], intConstants[6], intConstants[7],
								intConstants[9])) {

							fillBankList();

							System.out.println(strings[intConstants[8]]);
							running = intConstants[0] != 0;
							return;

						}

						if (DistanceCalc.allInBank(intConstants[5], intConstants[6], intConstants[7],
								intConstants[9])) {

							BankActions.withdrawIfPresent(intConstants[5], intConstants[10]);
							BankActions.withdrawIfPresent(intConstants[6], intConstants[10]);
							BankActions.withdrawIfPresent(intConstants[7], intConstants[0]);
							BankActions.withdrawIfPresent(intConstants[11], intConstants[0]);
							BankActions.withdrawIfPresent(intConstants[9], intConstants[0]);
							BankActions.withdrawIfPresent(intConstants[12], intConstants[0]);
							BankActions.withdrawIfPresent(intConstants[13], intConstants[14]);

						}

					}

				}

			}

			if (Inventory.contains(ItemIds.items12625To12631) && Movement.getRunEnergy() < intConstants[15]) {

				Inventory.getFirst(ItemIds.items12625To12631).interact(strings[intConstants[4]]);
				Time.sleepTicks(intConstants[0]);

			}

			if (Inventory.contains(intConstants[13]) && DistanceCalc.hitpointsPercent() < 50.0) {

				Inventory.getFirst(intConstants[13]).interact(strings[intConstants[14]]);
				Time.sleepTicks(intConstants[3]);

			}

			if (hasAllRequiredItems() && DistanceCalc.getVarp(progressVarp) == intConstants[1]) {

				if (Players.getLocal().getWorldLocation().distanceTo(entryPoint) > intConstants[16]) {

					AccBuilderBarrows.currentAction = strings[intConstants[17]];
					Movement.walkTo(entryPoint);
					Time.sleepTicks(intConstants[0]);

				}

				if (Players.getLocal().getWorldLocation().distanceTo(entryPoint) <= intConstants[16]) {

					AccBuilderBarrows.currentAction = strings[intConstants[18]];

					if (Dialog.isOpen()) {

						Dialog.close();

					}

					DialogHelper.talkToNpc(strings[intConstants[16]], dialogOptions);

				}

			}

			if (DistanceCalc.getVarp(progressVarp) == intConstants[0]) {

				reportCount = intConstants[1];

				if (!Inventory.contains(intConstants[11])
						&& !Inventory.contains(intConstants[19])
						&& !Inventory.contains(strings[intConstants[20]])) {

					WorldPoint pickupTile = new WorldPoint(intConstants[21], intConstants[22],
							intConstants[0]);

					if (!Inventory.contains(intConstants[11])) {

						if (Players.getLocal().getWorldLocation().distanceTo(pickupTile) > intConstants[14]) {

							AccBuilderBarrows.currentAction = strings[intConstants[10]];
							Movement.walkTo(pickupTile);
							Time.sleepTicks(intConstants[0]);

						}

						if (Players.getLocal().getWorldLocation().distanceTo(pickupTile) <= intConstants[14]) {

							TileItem bucket = TileItems.getNearest(intConstants[11]);

							if (bucket != null) {

								if (!Reachable.isInteractable(bucket)) {

									AccBuilderBarrows.currentAction = strings[intConstants[23]];
									Movement.walkTo(bucket.getWorldLocation());
									Time.sleepTicks(intConstants[0]);

								}

								if (Reachable.isInteractable(bucket)) {

									AccBuilderBarrows.currentAction = strings[intConstants[24]];
									bucket.interact(strings[intConstants[25]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

						}

					}

				}

				if (Inventory.contains(intConstants[11])
						|| Inventory.contains(intConstants[19])) {

					if (!Inventory.contains(intConstants[19])) {

						if (Inventory.contains(intConstants[11])) {

							AccBuilderBarrows.currentAction = strings[intConstants[26]];
							Inventory.getFirst(intConstants[11]).useOn(Inventory.getFirst(intConstants[9]));
							Time.sleepTicks(intConstants[0]);

						}

					}

					if (Inventory.contains(intConstants[19])) {

						if (!Inventory.contains(strings[intConstants[27]])) {

							if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > intConstants[4]) {

								AccBuilderBarrows.currentAction = strings[intConstants[28]];
								Movement.walkTo(doorPoint);
								Time.sleepTicks(intConstants[0]);

							}

							if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= intConstants[4]) {

								AccBuilderBarrows.currentAction = strings[intConstants[29]];
								TileObjects.getNearest(strings[intConstants[30]])
										.interact(strings[intConstants[31]]);
								Time.sleepTicks(intConstants[20]);

							}

						}

						if (Inventory.contains(strings[intConstants[32]])) {

							if (Players.getLocal().getWorldLocation().distanceTo(pipePoint) > intConstants[8]) {

								AccBuilderBarrows.currentAction = strings[intConstants[33]];
								Movement.walkTo(pipePoint);
								Time.sleepTicks(intConstants[0]);

							}

							if (Players.getLocal().getWorldLocation().distanceTo(pipePoint) <= intConstants[8]) {

								Inventory.getFirst(intConstants[19])
										.useOn(TileObjects.getNearest(strings[intConstants[34]]));
								Time.sleepTicks(intConstants[0]);

							}

						}

					}

				}

				if (Inventory.contains(strings[intConstants[35]])
						&& !Inventory.contains(intConstants[19])
						&& !Inventory.contains(strings[intConstants[36]])) {

					AccBuilderBarrows.currentAction = strings[intConstants[37]];

					if (!Dialog.isOpen()) {

						TileObjects.getNearest(strings[intConstants[38]])
								.interact(strings[intConstants[39]]);
						Time.sleepTicks(intConstants[4]);

					}

					DialogHelper.handleDialog(dialogOptions);

				}

				if (Inventory.contains(strings[intConstants[40]])
						&& Inventory.contains(strings[intConstants[41]])
						&& !Inventory.contains(strings[intConstants[42]])) {

					WorldPoint mazeEntrance = new WorldPoint(intConstants[43], intConstants[44],
							intConstants[1]);
					WorldPoint coffinTile = new WorldPoint(intConstants[21], intConstants[44],
							intConstants[1]);
					WorldArea mazeArea = new WorldArea(intConstants[21], intConstants[45],
							intConstants[14], intConstants[8], intConstants[1]);

					if (!Players.getLocal().getWorldLocation().equals(mazeEntrance)
							&& !Players.getLocal().getWorldLocation().equals(coffinTile)
							&& !mazeArea.contains(Players.getLocal().getWorldLocation())) {

						AccBuilderBarrows.currentAction = strings[intConstants[46]];
						Movement.walkTo(mazeEntrance);
						Time.sleepTicks(intConstants[0]);

					}

					if (Players.getLocal().getWorldLocation().equals(mazeEntrance)) {

						TileObjects.getNearest(strings[intConstants[47]])
								.interact(strings[intConstants[48]]);
						Time.sleepTicks(intConstants[3]);

					}

					if (mazeArea.contains(Players.getLocal().getWorldLocation())) {

						AccBuilderBarrows.currentAction = strings[intConstants[49]];
						TileItems.getNearest(strings[intConstants[50]])
								.interact(strings[intConstants[51]]);
						Time.sleepTicks(intConstants[8]);

					}

				}

				if (Inventory.contains(strings[intConstants[52]])
						&& !Inventory.contains(strings[intConstants[53]])) {

					WorldArea entranceArea = new WorldArea(intConstants[21], intConstants[45],
							intConstants[14], intConstants[8], intConstants[1]);

					WorldArea coffinsArea = new WorldArea(intConstants[54], intConstants[55],
							intConstants[18], intConstants[23], intConstants[1]);

					if (entranceArea.contains(Players.getLocal().getWorldLocation())) {

						TileObjects.getNearest(strings[intConstants[56]])
								.interact(strings[intConstants[57]]);
						Time.sleepTicks(intConstants[3]);

					}

					if (!coffinsArea.contains(
							Players.getLocal().getWorldLocation()) && !vaultArea.contains(
							Players.getLocal().getWorldLocation())) {

						AccBuilderBarrows.currentAction = strings[intConstants[58]];
						Movement.walkTo(chestPoint);
						Time.sleepTicks(intConstants[0]);

					}

					if (coffinsArea.contains(Players.getLocal().getWorldLocation())) {

						TileObjects.getNearest(strings[intConstants[59]])
								.interact(strings[intConstants[60]]);
						Time.sleepTicks(intConstants[4]);

					}

					if (vaultArea.contains(Players.getLocal().getWorldLocation())) {

						WorldPoint leftDoor = new WorldPoint(intConstants[21], intConstants[61],
								intConstants[1]);
						WorldPoint rightDoor = new WorldPoint(intConstants[62], intConstants[63],
								intConstants[1]);
						WorldPoint ahrimTile = new WorldPoint(intConstants[64], intConstants[65],
								intConstants[1]);
						WorldPoint karilTile = new WorldPoint(intConstants[43], intConstants[66],
								intConstants[1]);
						WorldPoint guthanTile = new WorldPoint(intConstants[67], intConstants[66],
								intConstants[1]);
						WorldPoint dharokTile = new WorldPoint(intConstants[67], intConstants[66],
								intConstants[1]);
						WorldArea lever1 = new WorldArea(intConstants[68], intConstants[69],
								intConstants[20], intConstants[23], intConstants[1]);
						WorldArea lever2 = new WorldArea(intConstants[70], intConstants[71],
								intConstants[14], intConstants[17], intConstants[1]);
						WorldArea lever3 = new WorldArea(intConstants[72], intConstants[73],
								intConstants[32], intConstants[25], intConstants[1]);

						if (Vars.getBit(intConstants[74]) != intConstants[0]
								&& Vars.getBit(intConstants[75]) == intConstants[1]) {

							if (!Players.getLocal().getWorldLocation().equals(leftDoor)) {

								AccBuilderBarrows.currentAction = strings[intConstants[76]];
								Movement.walkTo(leftDoor);
								Time.sleepTicks(intConstants[0]);

							}

							if (Players.getLocal().getWorldLocation().equals(leftDoor)) {

								AccBuilderBarrows.currentAction = strings[intConstants[77]];
								TileObjects.getNearest(strings[intConstants[78]])
										.interact(strings[intConstants[79]]);
								Time.sleepTicks(intConstants[8]);

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[0]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[1]) {

							if (!Players.getLocal().getWorldLocation().equals(rightDoor)) {

								AccBuilderBarrows.currentAction = strings[intConstants[81]];
								Movement.walkTo(rightDoor);
								Time.sleepTicks(intConstants[0]);

							}

							if (Players.getLocal().getWorldLocation().equals(rightDoor)) {

								AccBuilderBarrows.currentAction = strings[intConstants[82]];
								TileObjects.getNearest(strings[intConstants[15]])
										.interact(strings[intConstants[83]]);
								Time.sleepTicks(intConstants[8]);

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[0]
								&& Vars.getBit(intConstants[80]) == intConstants[0]
								&& Vars.getBit(intConstants[75]) == intConstants[1]) {

							if (!lever1.contains(Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile1 = new WorldPoint(intConstants[21],
										intConstants[84], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile1)) {

									AccBuilderBarrows.currentAction = strings[intConstants[85]];
									Movement.walkTo(leverTile1);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile1)) {

									TileObjects.getNearest(strings[intConstants[86]])
											.interact(strings[intConstants[87]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (lever1.contains(Players.getLocal().getWorldLocation())) {

								AccBuilderBarrows.currentAction = strings[intConstants[88]];
								TileObjects.getNearest(strings[intConstants[89]])
										.interact(strings[intConstants[90]]);
								Time.sleepTicks(intConstants[8]);

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[0]
								&& Vars.getBit(intConstants[80]) == intConstants[0]
								&& Vars.getBit(intConstants[75]) == intConstants[0]) {

							if (lever1.contains(Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile2 = new WorldPoint(intConstants[21],
										intConstants[91], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile2)) {

									AccBuilderBarrows.currentAction = strings[intConstants[92]];
									Movement.walkTo(leverTile2);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile2)) {

									TileObjects.getNearest(strings[intConstants[93]])
											.interact(strings[intConstants[94]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (!lever1.contains(Players.getLocal().getWorldLocation())) {

								if (!Players.getLocal().getWorldLocation().equals(rightDoor)) {

									AccBuilderBarrows.currentAction = strings[intConstants[95]];
									Movement.walkTo(rightDoor);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(rightDoor)) {

									AccBuilderBarrows.currentAction = strings[intConstants[96]];
									TileObjects.getNearest(strings[intConstants[97]])
											.interact(strings[intConstants[98]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[0]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[0]) {

							if (!Players.getLocal().getWorldLocation().equals(leftDoor)) {

								AccBuilderBarrows.currentAction = strings[intConstants[99]];
								Movement.walkTo(leftDoor);
								Time.sleepTicks(intConstants[0]);

							}

							if (Players.getLocal().getWorldLocation().equals(leftDoor)) {

								AccBuilderBarrows.currentAction = strings[intConstants[100]];
								TileObjects.getNearest(strings[intConstants[101]])
										.interact(strings[intConstants[102]]);
								Time.sleepTicks(intConstants[8]);

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[1]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[0]
								&& Vars.getBit(intConstants[103]) == intConstants[1]
								&& !varbitsMatch()) {

							if (!lever2.contains(
									Players.getLocal().getWorldLocation())) {

								if (lever3.contains(Players.getLocal().getWorldLocation())) {

									WorldPoint leverTile3 = new WorldPoint(intConstants[104],
											intConstants[84], intConstants[1]);

									if (!Players.getLocal().getWorldLocation().equals(leverTile3)) {

										AccBuilderBarrows.currentAction = strings[intConstants[105]];
										Movement.walkTo(leverTile3);
										Time.sleepTicks(intConstants[0]);

									}

									if (Players.getLocal().getWorldLocation().equals(leverTile3)) {

										TileObjects.getNearest(strings[intConstants[106]])
												.interact(strings[intConstants[107]]);
										Time.sleepTicks(intConstants[8]);

									}

								}

								if (new WorldArea(intConstants[72], intConstants[69],
										intConstants[14], intConstants[14], intConstants[1]).contains(
										Players.getLocal().getWorldLocation()) && !varbitsMatch()) {

									WorldPoint leverTile4 = new WorldPoint(intConstants[108],
											intConstants[109], intConstants[1]);

									if (!Players.getLocal().getWorldLocation().equals(leverTile4)) {

										AccBuilderBarrows.currentAction = strings[intConstants[110]];
										Movement.walkTo(leverTile4);
										Time.sleepTicks(intConstants[0]);

									}

									if (Players.getLocal().getWorldLocation().equals(leverTile4)) {

										TileObjects.getNearest(strings[intConstants[111]])
												.interact(strings[intConstants[112]]);
										Time.sleepTicks(intConstants[8]);

									}

								}

								if (new WorldArea(intConstants[70], intConstants[69],
										intConstants[14], intConstants[14], intConstants[1]).contains(
										Players.getLocal().getWorldLocation())) {

									WorldPoint leverTile5 = new WorldPoint(intConstants[67],
											intConstants[113], intConstants[1]);

									if (!Players.getLocal().getWorldLocation().equals(leverTile5)) {

										AccBuilderBarrows.currentAction = strings[intConstants[114]];
										Movement.walkTo(leverTile5);
										Time.sleepTicks(intConstants[0]);

									}

									if (Players.getLocal().getWorldLocation().equals(leverTile5)) {

										TileObjects.getNearest(strings[intConstants[115]])
												.interact(strings[intConstants[116]]);
										Time.sleepTicks(intConstants[8]);

									}

								}

							}

							if (lever2.contains(Players.getLocal().getWorldLocation())
									&& !varbitsMatch()) {

								if (!Players.getLocal().getWorldLocation().equals(guthanTile)) {

									AccBuilderBarrows.currentAction = strings[intConstants[117]];
									Movement.walkTo(guthanTile);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(guthanTile)) {

									AccBuilderBarrows.currentAction = strings[intConstants[118]];
									TileObjects.getNearest(strings[intConstants[119]])
											.interact(strings[intConstants[120]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[1]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[0]
								&& Vars.getBit(intConstants[103]) == intConstants[0]
								&& Vars.getBit(intConstants[121]) == intConstants[1]) {

							if (!Players.getLocal().getWorldLocation().equals(dharokTile)) {

								AccBuilderBarrows.currentAction = strings[intConstants[122]];
								Movement.walkTo(dharokTile);
								Time.sleepTicks(intConstants[0]);

							}

							if (Players.getLocal().getWorldLocation().equals(dharokTile)) {

								AccBuilderBarrows.currentAction = strings[intConstants[123]];
								TileObjects.getNearest(strings[intConstants[124]])
										.interact(strings[intConstants[125]]);
								Time.sleepTicks(intConstants[8]);

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[1]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[0]
								&& Vars.getBit(intConstants[103]) == intConstants[0]
								&& Vars.getBit(intConstants[121]) == intConstants[0]
								&& Vars.getBit(intConstants[126]) == intConstants[1]) {

							WorldArea leverArea = new WorldArea(intConstants[72], intConstants[71],
									intConstants[14], intConstants[14], intConstants[1]);

							if (lever2.contains(Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile6 = new WorldPoint(intConstants[127],
										intConstants[66], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile6)) {

									AccBuilderBarrows.currentAction = strings[intConstants[128]];
									Movement.walkTo(leverTile6);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile6)) {

									TileObjects.getNearest(strings[intConstants[129]])
											.interact(strings[intConstants[130]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (leverArea.contains(Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile7 = new WorldPoint(intConstants[131],
										intConstants[66], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile7)) {

									AccBuilderBarrows.currentAction = strings[intConstants[132]];
									Movement.walkTo(leverTile7);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile7)) {

									TileObjects.getNearest(strings[intConstants[133]])
											.interact(strings[intConstants[134]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (lever1.contains(Players.getLocal().getWorldLocation())) {

								AccBuilderBarrows.currentAction = strings[intConstants[135]];
								TileObjects.getNearest(strings[intConstants[136]])
										.interact(strings[intConstants[137]]);
								Time.sleepTicks(intConstants[16]);

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[1]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[0]
								&& Vars.getBit(intConstants[103]) == intConstants[0]
								&& Vars.getBit(intConstants[121]) == intConstants[0]
								&& Vars.getBit(intConstants[126]) == intConstants[0]) {

							WorldArea leverArea = new WorldArea(intConstants[72], intConstants[71],
									intConstants[14], intConstants[14], intConstants[1]);

							if (lever1.contains(Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile8 = new WorldPoint(intConstants[138],
										intConstants[66], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile8)) {

									AccBuilderBarrows.currentAction = strings[intConstants[139]];
									Movement.walkTo(leverTile8);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile8)) {

									TileObjects.getNearest(strings[intConstants[140]])
											.interact(strings[intConstants[141]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (leverArea.contains(
									Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile9 = new WorldPoint(intConstants[108],
										intConstants[66], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile9)) {

									AccBuilderBarrows.currentAction = strings[intConstants[142]];
									Movement.walkTo(leverTile9);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile9)) {

									TileObjects.getNearest(strings[intConstants[143]])
											.interact(strings[intConstants[144]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (lever2.contains(
									Players.getLocal().getWorldLocation())) {

								if (!Players.getLocal().getWorldLocation().equals(guthanTile)) {

									AccBuilderBarrows.currentAction = strings[intConstants[145]];
									Movement.walkTo(guthanTile);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(guthanTile)) {

									AccBuilderBarrows.currentAction = strings[intConstants[146]];
									TileObjects.getNearest(strings[intConstants[147]])
											.interact(strings[intConstants[148]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

						}

						if (Vars.getBit(intConstants[74]) == intConstants[1]
								&& Vars.getBit(intConstants[80]) == intConstants[1]
								&& Vars.getBit(intConstants[75]) == intConstants[0]
								&& Vars.getBit(intConstants[103]) == intConstants[1]
								&& Vars.getBit(intConstants[121]) == intConstants[0]
								&& Vars.getBit(intConstants[126]) == intConstants[0]) {

							WorldArea leverArea = new WorldArea(intConstants[72], intConstants[71],
									intConstants[14], intConstants[14], intConstants[1]);

							if (lever2.contains(
									Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile10 = new WorldPoint(intConstants[127],
										intConstants[66], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile10)) {

									AccBuilderBarrows.currentAction = strings[intConstants[149]];
									Movement.walkTo(leverTile10);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile10)) {

									TileObjects.getNearest(strings[intConstants[150]])
											.interact(strings[intConstants[151]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (leverArea.contains(
									Players.getLocal().getWorldLocation())) {

								WorldPoint leverTile11 = new WorldPoint(intConstants[104],
										intConstants[152], intConstants[1]);

								if (!Players.getLocal().getWorldLocation().equals(leverTile11)) {

									AccBuilderBarrows.currentAction = strings[intConstants[153]];
									Movement.walkTo(leverTile11);
									Time.sleepTicks(intConstants[0]);

								}

								if (Players.getLocal().getWorldLocation().equals(leverTile11)) {

									Time.sleepTicks(intConstants[0]);
									TileObjects.getNearest(strings[intConstants[154]])
											.interact(strings[intConstants[155]]);
									Time.sleepTicks(intConstants[8]);

								}

							}

							if (new WorldArea(intConstants[72], intConstants[69], intConstants[14],
									intConstants[14], intConstants[1]).contains(
									Players.getLocal().getWorldLocation()) && !Players.getLocal()
									.isMoving()) {

								AccBuilderBarrows.currentAction = strings[intConstants[156]];
								Time.sleepTicks(intConstants[0]);
								TileObjects.getNearest(intConstants[157])
										.interact(strings[intConstants[158]]);
								Time.sleepTicks(intConstants[8]);

							}

							if (lever3.contains(
									Players.getLocal().getWorldLocation())) {

								TileObjects.getNearest(intConstants[159])
										.interact(strings[intConstants[160]]);
								Time.sleepTicks(intConstants[8]);

							}

							WorldArea chestRoomArea = new WorldArea(intConstants[161], intConstants[162],
									intConstants[23], intConstants[14], intConstants[1]);

							if (chestRoomArea.contains(
									Players.getLocal().getWorldLocation())) {

								if (!Inventory.contains(strings[intConstants[163]])) {

									TileItems.getNearest(strings[intConstants[164]])
											.interact(strings[intConstants[165]]);
									Time.sleepTicks(intConstants[14]);

								}

							}

						}

					}

				}

				if (Inventory.contains(strings[intConstants[166]])
						&& Inventory.contains(strings[intConstants[167]])) {

					WorldArea chestRoomArea = new WorldArea(intConstants[161], intConstants[162],
							intConstants[23], intConstants[14], intConstants[1]);

					if (chestRoomArea.contains(Players.getLocal().getWorldLocation())) {

						TileObjects.getNearest(intConstants[159])
								.interact(strings[intConstants[168]]);
						Time.sleepTicks(intConstants[14]);

					}

					if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > intConstants[10]) {

						AccBuilderBarrows.currentAction = strings[intConstants[169]];
						Movement.walkTo(altarPoint);
						Time.sleepTicks(intConstants[0]);

					}

					if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= intConstants[10]) {

						TileObject altar = TileObjects.getNearest(tileObject -> tileObject.getName()
								.contains(strings[intConstants[185]]) && tileObject.hasAction(
								strings[intConstants[186]]) && tileObject.getWorldLocation()
								.distanceTo(
										new WorldPoint(intConstants[21], intConstants[184],
												intConstants[3])) <= intConstants[3]);

						if (altar != null) {

							altar.interact(strings[intConstants[170]]);
							Time.sleepTicks(intConstants[8]);

						}

						if (altar == null) {

							DialogHelper.talkToNpcOrContinue(strings[intConstants[171]], dialogOptions,
									intConstants[0] != 0);

						}

					}

				}

			}

			if (DistanceCalc.getVarp(progressVarp) == intConstants[3]) {

				if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > intConstants[10]) {

					AccBuilderBarrows.currentAction = strings[intConstants[172]];
					Movement.walkTo(altarPoint);
					Time.sleepTicks(intConstants[0]);

				}

				if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= intConstants[10]) {

					TileObject altar = TileObjects.getNearest(tileObject -> tileObject.getName()
							.contains(strings[intConstants[182]]) && tileObject.hasAction(
							strings[intConstants[183]]) && tileObject.getWorldLocation()
							.distanceTo(
									new WorldPoint(intConstants[21], intConstants[184],
											intConstants[3])) <= intConstants[3]);

					if (altar != null) {

						altar.interact(strings[intConstants[173]]);
						Time.sleepTicks(intConstants[8]);

					}

					if (altar == null) {

						if (reportCount < intConstants[0]) {

							ClientState.counter += intConstants[0];
							ClientState.report(AccBuilderBarrows.discordId);

							reportCount += intConstants[0];

							ClientState.counter = intConstants[1];

							resetFlag = intConstants[1] != 0;

						}

						DialogHelper.talkToNpcOrContinue(strings[intConstants[174]], dialogOptions,
								intConstants[0] != 0);

					}

				}

			}

			DialogHelper.handleDialog(dialogOptions);

		}

	}

	private static void fillBankList() {

		if (!Bank.contains(intConstants[6])) {

			bankItems.add(new Triplet(intConstants[6], intConstants[10],
					intConstants[175]));

		}

		if (!Bank.contains(intConstants[7])) {

			bankItems.add(new Triplet(intConstants[7], intConstants[0],
					intConstants[175]));

		}

		if (!Bank.contains(intConstants[9])) {

			bankItems.add(new Triplet(intConstants[9], intConstants[0],
					intConstants[175]));

		}

		if (!Bank.contains(
				(Item item) -> item.getName().toLowerCase().contains(strings[intConstants[181]]))) {

			bankItems.add(new Triplet(intConstants[176], intConstants[14],
					intConstants[177]));

		}

		if (!Bank.contains(intConstants[12])) {

			bankItems.add(new Triplet(intConstants[12], intConstants[4],
					PackedValues.staminaPotionPrice));

		}

		if (!Bank.contains(intConstants[13])
				|| Bank.contains(intConstants[13])
				&& Bank.getFirst(intConstants[13]).getQuantity() < intConstants[14]) {

			bankItems.add(new Triplet(intConstants[13], intConstants[10],
					intConstants[178]));

		}

		if (!Bank.contains(intConstants[5])
				|| Bank.contains(intConstants[5])
				&& Bank.getFirst(intConstants[5]).getQuantity() < intConstants[27]) {

			bankItems.add(new Triplet(intConstants[5], intConstants[57],
					intConstants[179]));

		}

	}

	static boolean varbitsMatch() {
		return Vars.getBit(intConstants[74]) == intConstants[1]
				&& Vars.getBit(intConstants[80]) == intConstants[1]
				&& Vars.getBit(intConstants[75]) == intConstants[0]
				&& Vars.getBit(intConstants[103]) == intConstants[1]
				&& Vars.getBit(intConstants[121]) == intConstants[0]
				&& Vars.getBit(intConstants[126]) == intConstants[0];
	}

	@Override
	public int execute() {
		try {
			runBarrowsSteps();
			return intConstants[144];
		} catch (Exception e) {
			return intConstants[144];
		}
	}

	@Override
	public boolean isRepeatable() {
		return intConstants[1] != 0;
	}

	@Override
	public boolean shouldSkip() {
		return DistanceCalc.getVarp(intConstants[47]) >= intConstants[8];
	}

	@Override
	public String getName() {
		return strings[intConstants[180]];
	}

	// True only when the inventory holds every one of the four required items.
	private static boolean hasAllRequiredItems() {
		return Inventory.contains(intConstants[5]) && Inventory.contains(intConstants[6])
				&& Inventory.contains(intConstants[7]) && Inventory.contains(intConstants[9]);
	}

	private static void initStrings() {
		strings = new String[intConstants[197]];
		strings[intConstants[1]] = decodeXor(
				"", "");
		strings[intConstants[0]] = decryptDes("",
				"");
		strings[intConstants[3]] = decodeXor(
				"", "");
		strings[intConstants[8]] = decodeXor(
				"",
				"");
		strings[intConstants[4]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[14]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[17]] = decodeXor(
				"", "");
		strings[intConstants[18]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[16]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[20]] = decryptDes("",
				"");
		strings[intConstants[10]] = decodeXor(
				"",
				"");
		strings[intConstants[23]] = decodeXor(
				"",
				"");
		strings[intConstants[24]] = decryptDes("",
				"");
		strings[intConstants[25]] = decodeXor(
				"", "");
		strings[intConstants[26]] = decodeXor(
				"",
				"");
		strings[intConstants[27]] = decryptDes("",
				"");
		strings[intConstants[28]] = decryptDes("",
				"");
		strings[intConstants[29]] = decodeXor(
				"", "");
		strings[intConstants[30]] = decodeXor(
				"",
				"");
		strings[intConstants[31]] = decryptDes("",
				"");
		strings[intConstants[32]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[33]] = decryptDes("",
				"");
		strings[intConstants[34]] = decodeXor(
				"", "");
		strings[intConstants[35]] = decryptDes("",
				"");
		strings[intConstants[36]] = decodeXor(
				"", "");
		strings[intConstants[37]] = decryptDes("",
				"");
		strings[intConstants[38]] = decryptDes("",
				"");
		strings[intConstants[39]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[40]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[41]] = decryptDes(
				"", "");
		strings[intConstants[42]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[46]] = decryptDes("",
				"");
		strings[intConstants[47]] = decodeXor(
				"", "");
		strings[intConstants[48]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[49]] = decryptDes("",
				"");
		strings[intConstants[50]] = decryptDes("",
				"");
		strings[intConstants[51]] = decodeXor(
				"", "");
		strings[intConstants[52]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[53]] = decodeXor(
				"", "");
		strings[intConstants[56]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[57]] = decryptDes("",
				"");
		strings[intConstants[58]] = decryptDes("",
				"");
		strings[intConstants[59]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[60]] = decryptDes("",
				"");
		strings[intConstants[76]] = decryptDes("",
				"");
		strings[intConstants[77]] = decryptDes("",
				"");
		strings[intConstants[78]] = decryptDes("",
				"");
		strings[intConstants[79]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[81]] = decodeXor(
				"", "");
		strings[intConstants[82]] = decodeXor(
				"", "");
		strings[intConstants[15]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[83]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[85]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[86]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[87]] = decodeXor(
				"", "");
		strings[intConstants[88]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[89]] = decryptDes("",
				"");
		strings[intConstants[90]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[92]] = decryptDes("",
				"");
		strings[intConstants[93]] = decodeXor(
				"", "");
		strings[intConstants[94]] = decryptDes("",
				"");
		strings[intConstants[95]] = decodeXor(
				"", "");
		strings[intConstants[96]] = decryptDes("",
				"");
		strings[intConstants[97]] = decryptDes("",
				"");
		strings[intConstants[98]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[99]] = decodeXor(
				"", "");
		strings[intConstants[100]] = decryptDes("",
				"");
		strings[intConstants[101]] = decodeXor(
				"", "");
		strings[intConstants[102]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[105]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[106]] = decryptDes("",
				"");
		strings[intConstants[107]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[110]] = decryptDes("",
				"");
		strings[intConstants[111]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[112]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[114]] = decryptDes("",
				"");
		strings[intConstants[115]] = decodeXor(
				"", "");
		strings[intConstants[116]] = decryptDes("",
				"");
		strings[intConstants[117]] = decodeXor(
				"", "");
		strings[intConstants[118]] = decryptDes("",
				"");
		strings[intConstants[119]] = decryptDes("",
				"");
		strings[intConstants[120]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[122]] = decryptDes("",
				"");
		strings[intConstants[123]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[124]] = decryptDes("",
				"");
		strings[intConstants[125]] = decodeXor(
				"", "");
		strings[intConstants[128]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[129]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[130]] = decryptDes("",
				"");
		strings[intConstants[132]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[133]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[134]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[135]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[136]] = decryptDes("",
				"");
		strings[intConstants[137]] = decryptDes("",
				"");
		strings[intConstants[139]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[140]] = decodeXor(
				"", "");
		strings[intConstants[141]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[142]] = decodeXor(
				"", "");
		strings[intConstants[143]] = decryptDes("",
				"");
		strings[intConstants[144]] = decodeXor("",
				"");
		strings[intConstants[145]] = decodeXor(
				"", "");
		strings[intConstants[146]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[147]] = decryptDes("",
				"");
		strings[intConstants[148]] = decodeXor(
				"", "");
		strings[intConstants[149]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[150]] = decryptDes("",
				"");
		strings[intConstants[151]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[153]] = decodeXor(
				"", "");
		strings[intConstants[154]] = decryptDes("",
				"");
		strings[intConstants[155]] = decodeXor(
				"", "");
		strings[intConstants[156]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[158]] = decryptDes("",
				"");
		strings[intConstants[160]] = decryptDes("",
				"");
		strings[intConstants[163]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[164]] = decryptDes("",
				"");
		strings[intConstants[165]] = decryptDes("",
				"");
		strings[intConstants[166]] = decodeXor(
				"", "");
		strings[intConstants[167]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[168]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[169]] = decryptDes("",
				"");
		strings[intConstants[170]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[171]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[172]] = decodeXor(
				"", "");
		strings[intConstants[173]] = decryptDes("",
				"");
		strings[intConstants[174]] = decryptDes("",
				"");
		strings[intConstants[180]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[181]] = decodeXor(
				"", "");
		strings[intConstants[182]] = decodeXor(
				"", "");
		strings[intConstants[183]] = decryptDes("",
				"");
		strings[intConstants[185]] = decodeXor(
				"", "");
		strings[intConstants[186]] = decodeXor(
				"",
				"");
		strings[intConstants[193]] = decryptWithDigestKey(
				"", "");
		strings[intConstants[194]] = decodeXor(
				"", "");
		strings[intConstants[195]] = decryptWithDigestKey(
				"", "");
	}

	private static void initConstants() {
		intConstants = new int[198];
		intConstants[0] = 1;
		intConstants[1] = 0;
		intConstants[2] = 5000;
		intConstants[3] = 2;
		intConstants[4] = 4;
		intConstants[5] = 8007;
		intConstants[6] = 19615;
		intConstants[7] = 952;
		intConstants[8] = 3;
		intConstants[9] = 273;
		intConstants[10] = 10;
		intConstants[11] = 272;
		intConstants[12] = 12625;
		intConstants[13] = 379;
		intConstants[14] = 5;
		intConstants[15] = 50;
		intConstants[16] = 8;
		intConstants[17] = 6;
		intConstants[18] = 7;
		intConstants[19] = 274;
		intConstants[20] = 9;
		intConstants[21] = 3108;
		intConstants[22] = 3357;
		intConstants[23] = 11;
		intConstants[24] = 12;
		intConstants[25] = 13;
		intConstants[26] = 14;
		intConstants[27] = 15;
		intConstants[28] = 16;
		intConstants[29] = 17;
		intConstants[30] = 18;
		intConstants[31] = 19;
		intConstants[32] = 20;
		intConstants[33] = 21;
		intConstants[34] = 22;
		intConstants[35] = 23;
		intConstants[36] = 24;
		intConstants[37] = 25;
		intConstants[38] = 26;
		intConstants[39] = 27;
		intConstants[40] = 28;
		intConstants[41] = 29;
		intConstants[42] = 30;
		intConstants[43] = 3107;
		intConstants[44] = 3367;
		intConstants[45] = 3366;
		intConstants[46] = 31;
		intConstants[47] = 32;
		intConstants[48] = 33;
		intConstants[49] = 34;
		intConstants[50] = 35;
		intConstants[51] = 36;
		intConstants[52] = 37;
		intConstants[53] = 38;
		intConstants[54] = 3090;
		intConstants[55] = 3353;
		intConstants[56] = 39;
		intConstants[57] = 40;
		intConstants[58] = 41;
		intConstants[59] = 42;
		intConstants[60] = 43;
		intConstants[61] = 9746;
		intConstants[62] = 3116;
		intConstants[63] = 9752;
		intConstants[64] = 3110;
		intConstants[65] = 9761;
		intConstants[66] = 9765;
		intConstants[67] = 3097;
		intConstants[68] = 3105;
		intConstants[69] = 9758;
		intConstants[70] = 3095;
		intConstants[71] = 9763;
		intConstants[72] = 3100;
		intConstants[73] = 9745;
		intConstants[74] = 1788;
		intConstants[75] = 1791;
		intConstants[76] = 44;
		intConstants[77] = 45;
		intConstants[78] = 46;
		intConstants[79] = 47;
		intConstants[80] = 1789;
		intConstants[81] = 48;
		intConstants[82] = 49;
		intConstants[83] = 51;
		intConstants[84] = 9757;
		intConstants[85] = 52;
		intConstants[86] = 53;
		intConstants[87] = 54;
		intConstants[88] = 55;
		intConstants[89] = 56;
		intConstants[90] = 57;
		intConstants[91] = 9759;
		intConstants[92] = 58;
		intConstants[93] = 59;
		intConstants[94] = 60;
		intConstants[95] = 61;
		intConstants[96] = 62;
		intConstants[97] = 63;
		intConstants[98] = 64;
		intConstants[99] = 65;
		intConstants[100] = 66;
		intConstants[101] = 67;
		intConstants[102] = 68;
		intConstants[103] = 1792;
		intConstants[104] = 3102;
		intConstants[105] = 69;
		intConstants[106] = 70;
		intConstants[107] = 71;
		intConstants[108] = 3101;
		intConstants[109] = 9760;
		intConstants[110] = 72;
		intConstants[111] = 73;
		intConstants[112] = 74;
		intConstants[113] = 9762;
		intConstants[114] = 75;
		intConstants[115] = 76;
		intConstants[116] = 77;
		intConstants[117] = 78;
		intConstants[118] = 79;
		intConstants[119] = 80;
		intConstants[120] = 81;
		intConstants[121] = 1793;
		intConstants[122] = 82;
		intConstants[123] = 83;
		intConstants[124] = 84;
		intConstants[125] = 85;
		intConstants[126] = 1790;
		intConstants[127] = 3099;
		intConstants[128] = 86;
		intConstants[129] = 87;
		intConstants[130] = 88;
		intConstants[131] = 3104;
		intConstants[132] = 89;
		intConstants[133] = 90;
		intConstants[134] = 91;
		intConstants[135] = 92;
		intConstants[136] = 93;
		intConstants[137] = 94;
		intConstants[138] = 3106;
		intConstants[139] = 95;
		intConstants[140] = 96;
		intConstants[141] = 97;
		intConstants[142] = 98;
		intConstants[143] = 99;
		intConstants[144] = 100;
		intConstants[145] = 101;
		intConstants[146] = 102;
		intConstants[147] = 103;
		intConstants[148] = 104;
		intConstants[149] = 105;
		intConstants[150] = 106;
		intConstants[151] = 107;
		intConstants[152] = 9764;
		intConstants[153] = 108;
		intConstants[154] = 109;
		intConstants[155] = 110;
		intConstants[156] = 111;
		intConstants[157] = 145;
		intConstants[158] = 112;
		intConstants[159] = 141;
		intConstants[160] = 113;
		intConstants[161] = 3089;
		intConstants[162] = 9753;
		intConstants[163] = 114;
		intConstants[164] = 115;
		intConstants[165] = 116;
		intConstants[166] = 117;
		intConstants[167] = 118;
		intConstants[168] = 119;
		intConstants[169] = 120;
		intConstants[170] = 121;
		intConstants[171] = 122;
		intConstants[172] = 123;
		intConstants[173] = 124;
		intConstants[174] = 125;
		intConstants[175] = 9220;
		intConstants[176] = 11980;
		intConstants[177] = 25000;
		intConstants[178] = 300;
		intConstants[179] = 1300;
		intConstants[180] = 126;
		intConstants[181] = 127;
		intConstants[182] = 128;
		intConstants[183] = 129;
		intConstants[184] = 3365;
		intConstants[185] = 130;
		intConstants[186] = 131;
		intConstants[187] = 3329;
		intConstants[188] = 3087;
		intConstants[189] = 3360;
		intConstants[190] = 3336;
		intConstants[191] = 3094;
		intConstants[192] = 3359;
		intConstants[193] = 132;
		intConstants[194] = 133;
		intConstants[195] = 134;
		intConstants[196] = 9743;
		intConstants[197] = 135;
	}

	private static String decryptWithDigestKey(String encoded, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key
					.getBytes(StandardCharsets.UTF_8)), "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static String decryptDes(String encoded, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(
							key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static String decodeXor(String encoded, String key) {
		String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intConstants[1];
		for (char c : decoded.toCharArray()) {
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
		}
		return String.valueOf(sb);
	}

}
