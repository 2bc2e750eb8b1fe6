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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BarrowsTask2 implements Task {
    // Encrypted string table, filled by initStrings()
    private static String[] strings;
    public static List<Triplet> bankRequests;

    public static WorldPoint walkTarget;
    public static WorldArea walkArea;
    public static WorldPoint spawnPoint;
    public static boolean running;
    public static int[] withdrawIds;

    // Constant table, filled by initInts()
    private static int[] ints;

    public static WorldArea startArea;
    public static WorldPoint centerPoint;
    public static WorldArea combatArea;

    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[0];
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int index = ints[0];
        while (BarrowsTask2.lessThan(index, length)) {
            char c = encodedChars[index];
            stringBuilder.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
            ++index;
        }
        return String.valueOf(stringBuilder);
    }

    private static int compare(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean sameRef(Object a, Object b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean nonNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    @Override
    public String getName() {
        return strings[ints[57]];
    }

    @Override
    public boolean isRepeatable() {
        return ints[0] != 0;
    }

    @Override
    public boolean shouldSkip() {
        return Skills.getLevel(Skill.DEFENCE) >= ints[2];
    }

    @Override
    public int execute() {
        try {
            BarrowsTask2.tick();
        } catch (Exception exception) {
            exception.printStackTrace();
            return ints[0];
        }
        return ints[0];
    }

    public static void tick() {
        if (BarrowsTask2.nonZero(running ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[ints[0]];
            GrandExchangeFlipper.flipOffers(bankRequests);
            if (BarrowsTask2.lessThan(bankRequests.size(), ints[1])) {
                System.out.println(strings[ints[1]]);
                running = ints[0] != 0;
            }
        }
        if (BarrowsTask2.isZero(running ? 1 : 0)) {
            if (BarrowsTask2.isZero(BarrowsTask2.hasSetupItems() ? 1 : 0) && BarrowsTask2.lessThan(Skills.getLevel(Skill.DEFENCE), ints[2])) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (BarrowsTask2.nonNull(bankLocation) && BarrowsTask2.isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[ints[3]];
                    BankActions.walkToBank(bankLocation);
                }
                if (BarrowsTask2.nonNull(bankLocation) && BarrowsTask2.nonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.currentAction = strings[ints[4]];
                    if (BarrowsTask2.isZero(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, ints[5]);
                    }
                    if (BarrowsTask2.nonZero(Bank.isOpen() ? 1 : 0)) {
                        if (BarrowsTask2.isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[1]);
                        }
                        if (BarrowsTask2.isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }
                        if (BarrowsTask2.isZero(BarrowsTask2.ownsAllGear() ? 1 : 0)) {
                            BarrowsTask2.collectBankRequests();
                            System.out.println(strings[ints[6]]);
                            running = ints[1] != 0;
                            return;
                        }
                        BankActions.withdrawAllOfQuantity(withdrawIds, ints[1]);
                        BankActions.withdrawIfPresent(ints[7], ints[8]);
                        BankActions.withdrawUntilInInventory(ItemIds.items12625To12631, ints[1]);
                        BankActions.withdrawIfPresent(ints[9], ints[10]);
                        BankActions.withdrawIfPresent(ints[11], ints[12]);
                    }
                }
            }
            if (BarrowsTask2.nonZero(BarrowsTask2.hasSetupItems() ? 1 : 0)) {
                BarrowsTask2.wieldItems();
                if (BarrowsTask2.greaterOrEqual(Movement.getRunEnergy(), ints[13]) && BarrowsTask2.isZero(Movement.isRunEnabled() ? 1 : 0)) {
                    Movement.toggleRun();
                }
                // Any of these items equipped switches to the fourth attack style
                if (BarrowsTask2.nonZero(Equipment.contains(strings[ints[10]]) ? 1 : 0) || BarrowsTask2.nonZero(Equipment.contains(strings[ints[14]]) ? 1 : 0) || BarrowsTask2.nonZero(Equipment.contains(strings[ints[15]]) ? 1 : 0) || BarrowsTask2.nonZero(Equipment.contains(ints[16]) ? 1 : 0) || BarrowsTask2.nonZero(Equipment.contains(ints[17]) ? 1 : 0)) {
                    BarrowsTask2.setDefenceStyle();
                }
                if (BarrowsTask2.isNegative(BarrowsTask2.compare(DistanceCalc.hitpointsPercent(), 45.0)) && BarrowsTask2.nonZero(Inventory.contains(ints[11]) ? 1 : 0)) {
                    Inventory.getFirst(ints[11]).interact(strings[ints[18]]);
                    Time.sleepTicks(ints[1]);
                }
                if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[19]) && BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.STRENGTH), ints[19])) {
                    CleanupActions.execute();
                }
                if (BarrowsTask2.lessThan(Skills.getLevel(Skill.ATTACK), ints[19]) || BarrowsTask2.lessThan(Skills.getLevel(Skill.STRENGTH), ints[19])) {
                    BarrowsTask2.attackNearby();
                }
            }
        }
    }

    public static void wieldItems() {
        if (BarrowsTask2.equalsInt(Static.getClient().getVar(ints[22]), ints[1])) {
            Static.getClient().invokeMenuAction(strings[ints[13]], strings[ints[26]], ints[1], MenuAction.CC_OP.getId(), ints[27], ints[28]);
        }
        if (BarrowsTask2.lessThan(Skills.getLevel(Skill.ATTACK), ints[10]) && BarrowsTask2.nonZero(Inventory.contains(strings[ints[29]]) ? 1 : 0)) {
            Inventory.getFirst(strings[ints[30]]).interact(strings[ints[31]]);
        }
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[10]) && BarrowsTask2.lessThan(Skills.getLevel(Skill.ATTACK), ints[19]) && BarrowsTask2.nonZero(Inventory.contains(strings[ints[19]]) ? 1 : 0)) {
            Inventory.getFirst(strings[ints[32]]).interact(strings[ints[33]]);
        }
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[19]) && BarrowsTask2.lessThan(Skills.getLevel(Skill.ATTACK), ints[34]) && BarrowsTask2.nonZero(Inventory.contains(strings[ints[35]]) ? 1 : 0)) {
            Inventory.getFirst(strings[ints[36]]).interact(strings[ints[37]]);
        }
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[34]) && BarrowsTask2.lessThan(Skills.getLevel(Skill.ATTACK), ints[2]) && BarrowsTask2.nonZero(Inventory.contains(ints[16]) ? 1 : 0)) {
            Inventory.getFirst(ints[16]).interact(strings[ints[38]]);
        }
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[2]) && BarrowsTask2.nonZero(Inventory.contains(ints[17]) ? 1 : 0)) {
            Inventory.getFirst(ints[17]).interact(strings[ints[39]]);
        }
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.DEFENCE), ints[34])) {
            if (BarrowsTask2.nonZero(Inventory.contains(ints[40]) ? 1 : 0)) {
                Inventory.getFirst(ints[40]).interact(strings[ints[41]]);
            }
            if (BarrowsTask2.nonZero(Inventory.contains(ints[42]) ? 1 : 0)) {
                Inventory.getFirst(ints[42]).interact(strings[ints[43]]);
            }
            if (BarrowsTask2.nonZero(Inventory.contains(ints[44]) ? 1 : 0)) {
                Inventory.getFirst(ints[44]).interact(strings[ints[34]]);
            }
            if (BarrowsTask2.nonZero(Inventory.contains(ints[45]) ? 1 : 0)) {
                Inventory.getFirst(ints[45]).interact(strings[ints[46]]);
            }
        }
        if (BarrowsTask2.nonZero(Inventory.contains(ints[47]) ? 1 : 0)) {
            Inventory.getFirst(ints[47]).interact(strings[ints[48]]);
        }
        if (BarrowsTask2.nonZero(Inventory.contains(ints[49]) ? 1 : 0)) {
            Inventory.getFirst(ints[49]).interact(strings[ints[50]]);
        }
    }

    public static void attackNearby() {
        if (BarrowsTask2.isZero(walkArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[ints[20]];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(ints[1]);
        }
        if (BarrowsTask2.nonZero(walkArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.currentAction = strings[ints[21]];
            if (BarrowsTask2.isNull(Players.getLocal().getInteracting())) {
                NPC target = NPCs.getNearest(npc -> {
                    boolean matches;
                    if (BarrowsTask2.nonZero(npc.getName().contains(strings[ints[58]]) ? 1 : 0) && BarrowsTask2.isNull(npc.getInteracting()) && BarrowsTask2.isZero(npc.isDead() ? 1 : 0)) {
                        matches = ints[1] != 0;
                    } else {
                        matches = ints[0] != 0;
                    }
                    return matches;
                });
                List<NPC> attackers = NPCs.getAll(strings[ints[22]], strings[ints[23]]).stream().filter(npc -> {
                    boolean matches;
                    if (BarrowsTask2.sameRef(npc.getInteracting(), Players.getLocal())) {
                        matches = ints[1] != 0;
                    } else {
                        matches = ints[0] != 0;
                    }
                    return matches;
                }).collect(Collectors.toList());
                if (BarrowsTask2.isZero(attackers.isEmpty() ? 1 : 0)) {
                    attackers.get(ints[0]).interact(strings[ints[24]]);
                    Time.sleepTicks(ints[3]);
                }
                if (BarrowsTask2.nonNull(target) && BarrowsTask2.isZero(Players.getLocal().isMoving() ? 1 : 0) && BarrowsTask2.nonZero(attackers.isEmpty() ? 1 : 0)) {
                    target.interact(strings[ints[25]]);
                    Time.sleepTicks(ints[3]);
                }
            }
            if (BarrowsTask2.nonNull(Players.getLocal().getInteracting())) {
                Time.sleepTicks(ints[6]);
            }
        }
    }

    public static void collectBankRequests() {
        if (BarrowsTask2.isZero(Bank.contains(ints[9]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[9], ints[2], ints[51]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[52]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[52], ints[10], ints[51]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[49]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[49], ints[1], ints[53]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[47]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[47], ints[1], ints[54]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[11]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[11], ints[12], ints[55]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[40]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[40], ints[1], ints[56]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[44]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[44], ints[1], ints[56]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[45]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[45], ints[1], ints[56]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[42]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[42], ints[1], ints[56]));
        }
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[2]) && BarrowsTask2.isZero(Bank.contains(ints[17]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[17], ints[1], ints[54]));
        }
        if (BarrowsTask2.isZero(Bank.contains(ints[16]) ? 1 : 0)) {
            bankRequests.add(new Triplet(ints[16], ints[1], ints[56]));
        }
    }

    public static boolean hasSetupItems() {
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[2])) {
            return BarrowsTask2.isZero(Equipment.contains(ints[17]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[17]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[42]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[42]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[44]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[44]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[40]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[40]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[45]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[45]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[47]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[47]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[49]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[49]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[11]) ? 1 : 0) ? ints[0] != 0 : ints[1] != 0;
        }
        return BarrowsTask2.isZero(Equipment.contains(ints[16]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[16]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[42]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[42]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[44]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[44]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[40]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[40]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[45]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[45]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[47]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[47]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[49]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[49]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[11]) ? 1 : 0) ? ints[0] != 0 : ints[1] != 0;
    }

    public static boolean ownsAllGear() {
        if (BarrowsTask2.greaterOrEqual(Skills.getLevel(Skill.ATTACK), ints[2])) {
            return BarrowsTask2.isZero(Equipment.contains(ints[17]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[17]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[17]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[42]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[42]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[42]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[44]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[44]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[44]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[40]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[40]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[40]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[45]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[45]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[45]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[47]) ? 1 : 0) && BarrowsTask2.isZero(Equipment.contains(ints[47]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[47]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[49]) ? 1 : 0) && BarrowsTask2.isZero(Equipment.contains(ints[49]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[49]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[11]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[11]) ? 1 : 0) ? ints[0] != 0 : ints[1] != 0;
        }
        return BarrowsTask2.isZero(Equipment.contains(ints[16]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[16]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[16]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[42]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[42]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[42]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[44]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[44]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[44]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[40]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[40]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[40]) ? 1 : 0) || BarrowsTask2.isZero(Equipment.contains(ints[45]) ? 1 : 0) && BarrowsTask2.isZero(Inventory.contains(ints[45]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[45]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[47]) ? 1 : 0) && BarrowsTask2.isZero(Equipment.contains(ints[47]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[47]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[49]) ? 1 : 0) && BarrowsTask2.isZero(Equipment.contains(ints[49]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[49]) ? 1 : 0) || BarrowsTask2.isZero(Inventory.contains(ints[11]) ? 1 : 0) && BarrowsTask2.isZero(Bank.contains(ints[11]) ? 1 : 0) ? ints[0] != 0 : ints[1] != 0;
    }

    public static void setDefenceStyle() {
        if (BarrowsTask2.lessThan(Skills.getLevel(Skill.DEFENCE), ints[2])) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    private static void initStrings() {
        BarrowsTask2.strings = new String[ints[71]];
        BarrowsTask2.strings[ints[0]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[1]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[3]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[4]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[6]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[10]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[14]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[15]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[18]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[20]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[21]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[22]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[23]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[24]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[25]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[13]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[26]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[29]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[30]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[31]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[19]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[32]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[33]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[35]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[36]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[37]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[38]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[39]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[41]] = BarrowsTask2.decryptWithDigestKey("", "");
        BarrowsTask2.strings[ints[43]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[34]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[46]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[48]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[ints[50]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[57]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[ints[58]] = BarrowsTask2.decryptDes("", "");
    }

    private static void initInts() {
        ints = new int[72];
        BarrowsTask2.ints[0] = (0xa6 ^ 0x80 ^ (0x42 ^ 0x78)) & (0x8b ^ 0xa5 ^ (0x66 ^ 0x54) ^ -" ".length());
        BarrowsTask2.ints[1] = " ".length();
        ints[2] = 0x23 ^ 0xB;
        BarrowsTask2.ints[3] = "  ".length();
        BarrowsTask2.ints[4] = "   ".length();
        BarrowsTask2.ints[5] = ~0xc22 & 0x1faa;
        BarrowsTask2.ints[6] = 57 ^ 61;
        BarrowsTask2.ints[7] = -(~0x288 & 0x669D) & (~0x1000 & 0x77F7);
        BarrowsTask2.ints[8] = ~0x5010 & 0x53F8;
        BarrowsTask2.ints[9] = ~0xB0 & 0x1FF7;
        BarrowsTask2.ints[10] = 38 + 27 - -30 + 37 ^ 58 + 73 - 102 + 100;
        BarrowsTask2.ints[11] = -(~0x3258 & 0x3EDD) & (~0x4000 & 0x4DFF);
        BarrowsTask2.ints[12] = 44 ^ 58 ^ 77 ^ 63;
        BarrowsTask2.ints[13] = 0x84 ^ 0xa4 ^ (0x90 ^ 0xbf);
        BarrowsTask2.ints[14] = 0xcc ^ 0x82 ^ (0xc7 ^ 0x8f);
        BarrowsTask2.ints[15] = 134 + 85 - 113 + 31 ^ 17 + 140 - 69 + 54;
        BarrowsTask2.ints[16] = ~0x3ACC & 0x3FFF;
        BarrowsTask2.ints[17] = -(~0x1308 & 0x33CB) & (~0x208 & 0x27FF);
        BarrowsTask2.ints[18] = 5 ^ 0x75 ^ (0x10 ^ 0x68);
        BarrowsTask2.ints[19] = 0x50 ^ 2 ^ (0xf ^ 0x49);
        BarrowsTask2.ints[20] = 156 + 6 - -27 + 1 ^ 1 + 79 - 52 + 155;
        BarrowsTask2.ints[21] = 0x23 ^ 0x29;
        BarrowsTask2.ints[22] = 0x54 ^ 0x5f;
        BarrowsTask2.ints[23] = 0xcf ^ 0xc3;
        BarrowsTask2.ints[24] = 0xbd ^ 0xb0;
        BarrowsTask2.ints[25] = 0xcc ^ 0xab ^ (0xe4 ^ 0x8d);
        BarrowsTask2.ints[26] = 0x3e ^ 0x2e;
        BarrowsTask2.ints[27] = -" ".length();
        BarrowsTask2.ints[28] = -(~0x502 & 0x4503) & (~0x2D40 & 0x2516D5E);
        BarrowsTask2.ints[29] = 0xd9 ^ 0xb2 ^ (0x64 ^ 0x1e);
        BarrowsTask2.ints[30] = 0x9f ^ 0x8d;
        BarrowsTask2.ints[31] = 0x2f ^ 0x3c;
        BarrowsTask2.ints[32] = 25 + 143 - 162 + 142 ^ 39 + 98 - 124 + 116;
        BarrowsTask2.ints[33] = 0x93 ^ 0x85;
        BarrowsTask2.ints[34] = 0x4f ^ 0x51;
        BarrowsTask2.ints[35] = 0xa5 ^ 0xb2;
        BarrowsTask2.ints[36] = 0xa6 ^ 0xb2 ^ (0x8a ^ 0x86);
        BarrowsTask2.ints[37] = 0x4f ^ 0x48 ^ (0x80 ^ 0x9e);
        BarrowsTask2.ints[38] = 88 + 91 - -2 + 42 ^ 51 + 178 - 50 + 18;
        BarrowsTask2.ints[39] = 0x5c ^ 0x47;
        BarrowsTask2.ints[40] = -(~0x640A & 0x7D7F) & (~0x6202 & 0x7FFF);
        BarrowsTask2.ints[41] = 128 + 74 - 60 + 22 ^ 77 + 136 - 91 + 62;
        BarrowsTask2.ints[42] = -(~0x62CA & 0x63DF) & (~0x5088 & 0x55FF);
        BarrowsTask2.ints[43] = 0x6b ^ 0x71 ^ (0xb8 ^ 0xbf);
        BarrowsTask2.ints[44] = ~0x39c6 & 0x3df7;
        BarrowsTask2.ints[45] = ~0x4900 & 0x4daf;
        BarrowsTask2.ints[46] = 0x11 ^ 0x48 ^ (3 ^ 0x45);
        BarrowsTask2.ints[47] = -(~0x1088 & 0x79DF) & (~0x1000 & 0x7FFE);
        BarrowsTask2.ints[48] = 0x49 ^ 0x7e ^ (0x6d ^ 0x7a);
        BarrowsTask2.ints[49] = ~8 & 0x2B7E;
        BarrowsTask2.ints[50] = 0x87 ^ 0xa6;
        BarrowsTask2.ints[51] = -(~0x2A1 & 0x3AFB) & (~0x4002 & 0x7BDF);
        BarrowsTask2.ints[52] = -(~0x54D5 & 0x74F7) & (~0x4084 & 0x7FED);
        BarrowsTask2.ints[53] = ~0x1200 & 0x9AB8;
        BarrowsTask2.ints[54] = ~0x1052 & 0x71FA;
        BarrowsTask2.ints[55] = ~0x7a00 & 0x7bf4;
        BarrowsTask2.ints[56] = ~0x4422 & 0x7eba;
        BarrowsTask2.ints[57] = 0xe ^ 0x2c;
        BarrowsTask2.ints[58] = 0x9b ^ 0xb9 ^ " ".length();
        BarrowsTask2.ints[59] = -(~0x40C & 0x360D) & (~0x60 & 0x3EF9);
        BarrowsTask2.ints[60] = -(~0x68D9 & 0x6BDF) & (~0x5000 & 0x5FDF);
        BarrowsTask2.ints[61] = -(~0x1C2C & 0x1E7D) & (~0x4103 & 0x4FFF);
        BarrowsTask2.ints[62] = ~0x7326 & 0x7FF6;
        BarrowsTask2.ints[63] = ~0x7102 & 0x7D73;
        BarrowsTask2.ints[64] = ~0x10A0 & 0x1CFF;
        BarrowsTask2.ints[65] = 0x69 ^ 0x59;
        BarrowsTask2.ints[66] = ~0x4042 & 0x4CCF;
        BarrowsTask2.ints[67] = ~0x1002 & 0x1c6f;
        BarrowsTask2.ints[68] = ~0x7341 & 0x7FF7;
        BarrowsTask2.ints[69] = ~0x7040 & 0x7cdf;
        BarrowsTask2.ints[70] = -(~0x993 & 0x7B9F) & (~0x110 & 0x7FFB);
        BarrowsTask2.ints[71] = 0x25 ^ 1;
    }

    static {
        BarrowsTask2.initInts();
        BarrowsTask2.initStrings();
        bankRequests = new ArrayList<>();
        int[] gearIds = new int[BarrowsTask2.ints[18]];
        gearIds[BarrowsTask2.ints[0]] = BarrowsTask2.ints[16];
        gearIds[BarrowsTask2.ints[1]] = BarrowsTask2.ints[17];
        gearIds[BarrowsTask2.ints[3]] = BarrowsTask2.ints[42];
        gearIds[BarrowsTask2.ints[4]] = BarrowsTask2.ints[44];
        gearIds[BarrowsTask2.ints[6]] = BarrowsTask2.ints[40];
        gearIds[BarrowsTask2.ints[10]] = BarrowsTask2.ints[45];
        gearIds[BarrowsTask2.ints[14]] = BarrowsTask2.ints[47];
        gearIds[BarrowsTask2.ints[15]] = BarrowsTask2.ints[49];
        withdrawIds = gearIds;
        startArea = new WorldArea(BarrowsTask2.ints[59], BarrowsTask2.ints[60], BarrowsTask2.ints[22], BarrowsTask2.ints[22], BarrowsTask2.ints[0]);
        walkArea = new WorldArea(BarrowsTask2.ints[61], BarrowsTask2.ints[62], BarrowsTask2.ints[32], BarrowsTask2.ints[26], BarrowsTask2.ints[0]);
        combatArea = new WorldArea(BarrowsTask2.ints[63], BarrowsTask2.ints[64], BarrowsTask2.ints[65], BarrowsTask2.ints[34], BarrowsTask2.ints[0]);
        centerPoint = new WorldPoint(BarrowsTask2.ints[66], BarrowsTask2.ints[67], BarrowsTask2.ints[0]);
        walkTarget = new WorldPoint(BarrowsTask2.ints[68], BarrowsTask2.ints[60], BarrowsTask2.ints[0]);
        spawnPoint = new WorldPoint(BarrowsTask2.ints[69], BarrowsTask2.ints[70], BarrowsTask2.ints[0]);
    }
}
