package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class CleanupActions {
    private static String[] S;
    private static int[] I;
    static {
        initNumbers();
        initStrings();
    }
    private static boolean lessOrEqual(int value, int other){
        return value<=other;
    }
    private static void initNumbers(){
        // I[15], I[17] and I[19] become 1, 2 and 3 from string lengths, and I[21] becomes -1; I[4]
        // is 0 and is used as the plane and as a zero constant.
        I = new int[31];
        I[0] = 3355;
        I[1] = 3131;
        I[2] = 38;
        I[3] = 39;
        I[4] = 0;
        I[5] = 3377;
        I[6] = 3150;
        I[7] = 3370;
        I[8] = 3166;
        I[9] = 3268;
        I[10] = 3228;
        I[11] = 3227;
        I[12] = 3278;
        I[13] = 3226;
        I[14] = 4500;
        I[15] = " ".length();
        I[16] = 6;
        I[17] = "  ".length();
        I[18] = 379;
        I[19] = "   ".length();
        I[20] = 4;
        I[21] = -" ".length();
        I[22] = 5;
        I[23] = 7;
        I[24] = 8;
        I[25] = 9;
        I[26] = 10;
        I[27] = 11;
        I[28] = 12;
        I[29] = 13;
        I[30] = 14;
    }
    private static boolean isNonZero(int value){
        return value!= 0;
    }
    /**
     * Gives -1, 0 or 1 like Double.compare, except that a NaN argument gives 1, since both tests
     * fail.
     */
    private static int compare(double first, double second){
        return first< second ?-1:first== second ? 0 :1;
    }
    private static boolean notNull(Object value){
        return value!=null;
    }
    public static void execute() {
        // The area is built from x, y, width, height and plane I[4]; every point below is also on
        // plane 0.
        WorldArea area = new WorldArea(I[0], I[1], I[2], I[3], I[4]);
        WorldPoint entryPoint = new WorldPoint(I[5], I[6], I[4]);
        WorldPoint hopPoint = new WorldPoint(I[7], I[8], I[4]);
        DistanceCalc.ensureCombatTab();
        if (isZero(area.contains(Players.getLocal().getWorldLocation())?1:0)) {
            WorldPoint blockedPoint = new WorldPoint(I[9], I[10], I[4]);
            WorldPoint blockedPoint2 = new WorldPoint(I[9], I[11], I[4]);
            // Standing on either of the two tiles at x I[9] first sends the player to detourPoint,
            // waiting until they arrive or the I[14] = 4500 limit passes, and only then walks to
            // entryPoint.
            if (!isZero(Players.getLocal().getWorldLocation()
                    .equals(blockedPoint) ? 1 : 0) || isNonZero(Players.getLocal().getWorldLocation().equals
                    (blockedPoint2) ? 1 : 0)) {
                WorldPoint detourPoint = new WorldPoint(I[12], I[13], I[4]);
                DistanceCalc.walkToTile(detourPoint);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(detourPoint), I[14]);
            }
            AccBuilderBarrows.currentAction = S[I[4]];
            Movement.walkTo(entryPoint);
            Time.sleepTicks(I[15]);
        }
        // The list is taken once, before any hop. The two blocks below split on its size, six or
        // more against fewer than six, so at most one of them runs per call, and both also require
        // the player to be in the area.
        List<Player> playersInArea = Players.getAll(player -> area.contains(player));
        if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? I[15] : I[4])
                && greaterOrEqual(playersInArea.size(), I[16])) {
            // Walks to hopPoint when more than 2 tiles away. The location is read again
            // afterwards, so if one tick was not enough to arrive, the hop waits for a later call.
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(hopPoint), I[17])) {
                AccBuilderBarrows.currentAction = S[I[15]];
                Movement.walkTo(hopPoint);
                Time.sleepTicks(I[15]);
            }
            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(hopPoint),
                    I[17])) {
                AccBuilderBarrows.currentAction = S[I[17]];
                DistanceCalc.closeAndHop();
            }
        }
        if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? I[15] : I[4])
                && lessThan(playersInArea.size(), I[16])) {
            // A negative compare means hitpoints are strictly below 55 percent: 54.9 eats, 55.0
            // does not. It uses the first inventory item with id I[18] and action S[3].
            if (isNegative(compare(DistanceCalc.hitpointsPercent(), 55.0))) {
                if (isNonZero(Inventory.contains(I[18]) ? I[15] : I[4])) {
                    Inventory.getFirst(I[18]).interact(S[I[19]]);
                    Time.sleepTicks(I[15]);
                }
            }
            if (notNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.currentAction = S[I[20]];
            }
            // A health ratio of -1 means no health bar is showing
            if (notNull(Players.getLocal().getInteracting())
                    && equal(Players.getLocal().getHealthRatio(), I[21])) {
                // First choice is the nearest living NPC whose name contains S[13] and that is
                // already interacting with the local player; attacking it returns at once and
                // skips the rest.
                NPC attacker = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(S[I[29]])
                        ? I[15] : I[4]) && same(npc.getInteracting(), Players.getLocal())
                        && isZero(npc.isDead() ? I[15] : I[4]));
                if (notNull(attacker)) {
                    attacker.interact(S[I[22]]);
                    Time.sleepTicks(I[17]);
                    return;
                }
                // Next is the nearest living NPC whose name contains S[12] and that is interacting
                // with nobody.
                NPC freeNpc = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(S[I[28]])
                        ? I[15] : I[4]) && isNull(npc.getInteracting()) && isZero(npc.isDead()
                        ? I[15] : I[4]));
                if (notNull(freeNpc) && isNull(attacker)) {
                    AccBuilderBarrows.currentAction = S[I[16]];
                    freeNpc.interact(S[I[23]]);
                    Time.sleepTicks(I[17]);
                    return;
                }
            }
            if (isNull(Players.getLocal().getInteracting())) {
                // When the player is interacting with nothing, the nearest free NPC named with
                // S[11] is attacked, but only if no living NPC named with S[10] is interacting
                // with the player.
                NPC idleNpc = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(S[I[27]])
                        ? I[15] : I[4]) && isNull(npc.getInteracting())
                        && isZero(npc.isDead() ? I[15] : I[4]));
                NPC attackingNpc = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(S[I[26]])
                        ? I[15] : I[4]) && same(npc.getInteracting(), Players.getLocal())
                        && isZero(npc.isDead() ? I[15] : I[4]));
                if (notNull(idleNpc) && isNull(attackingNpc)) {
                    AccBuilderBarrows.currentAction = S[I[24]];
                    idleNpc.interact(S[I[25]]);
                    Time.sleepTicks(I[17]);
                }
            }
        }
    }
    private static boolean isNull(Object value){
        return value==null;
    }
    private static boolean same(Object value, Object other){
        return value==other;
    }
    private static boolean greaterOrEqual(int value, int other){
        return value>=other;
    }
    private static boolean isNegative(int value){
        // I[4] is 0, so this is a plain sign test, used on the result of compare.
        return value<I[4];
    }
    // Base64 decodes the data and decrypts it with DES, keyed by a digest of the key
    private static String decryptDes(String data, String key) {
        try {
            // The digest is cut to its first 8 bytes (I[24]), the key length DES takes, and mode
            // I[17] = 2 is Cipher.DECRYPT_MODE. Any exception prints its stack trace and returns
            // null, which leaves that S entry null.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(
                    "").digest(key.getBytes(StandardCharsets.UTF_8)), I[24]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(I[17], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8
                    ))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static void initStrings(){
        // S has I[30] = 14 slots, and each index from 0 to 13 is set once, always reached through
        // I.
        S = new String [I[30]];
        S[I[4]] = decodeXor("", "");
        S[I[15]] = decryptDes("", "");
        S[I[17]] = decryptWithDigestKey("", "");
        S[I[19]] = decryptDes("", "");
        S[I[20]] = decryptDes("", "");
        S[I[22]] = decryptWithDigestKey("", "");
        S[I[16]] = decryptDes("", "");
        S[I[23]] = decryptWithDigestKey("", "");
        S[I[24]] = decodeXor("", "");
        S[I[25]] = decryptWithDigestKey("", "");
        S[I[26]] = decodeXor("", "");
        S[I[27]] = decryptWithDigestKey("", "");
        S[I[28]] = decryptWithDigestKey("", "");
        S[I[29]] = decryptWithDigestKey("", "");
    }
    private static boolean lessThan(int value, int other){
        return value<other;
    }
    private static boolean equal(int value, int other){
        return value==other;
    }
    private static boolean greaterThan(int value, int other) {
        return value > other;
    }
    private static boolean isZero(int value){
        return value==0;
    }
    // Base64 decodes the data and decrypts it with a key made from a digest of the key string
    private static String decryptWithDigestKey(String data, String key) {
        try {
            // Unlike decryptDes, the whole digest becomes the key, so its length must suit the
            // named cipher, or init throws and the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // I[17] = 2 is Cipher.DECRYPT_MODE.
            cipher.init(I[17], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    // Base64 decodes the data, then XORs each char with the repeating key
    private static String decodeXor(String data, String key){
        // The Base64 bytes are read back as UTF-8 text, so the XOR works on chars, not raw bytes.
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder sb =  new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = I[4];
        for(char ch : data.toCharArray()){
            // The key index wraps by modulo: with a 3-char key, chars 0 to 4 use key chars 0, 1,
            // 2, 0, 1.
            sb.append((char)(ch^keyChars[keyIndex%keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
