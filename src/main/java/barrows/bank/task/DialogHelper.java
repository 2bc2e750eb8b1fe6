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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogHelper {
    private static final int[] dialogWidgetIds;
    private static final int dialogWidgetA;
    private static int[] constants;
    private static String[] optionNames;
    private static final int dialogWidgetB;
    private static final int dialogWidgetC;
    private static final int dialogWidgetD;
    private static final int dialogWidgetE;

    public static boolean hasVisibleDialogWidget() {
        for (int i = constants[3]; isLess(i,dialogWidgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(dialogWidgetIds[i]);
            if (isZero(widgets.isEmpty()?1:0) && isTrue(widgets.get(constants[3]).isVisible()?1:0)) {
                System.out.println(dialogWidgetIds[i] + "");
                return constants[2]!=0;
            }
        }
        return constants[3]!=0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static String decryptWithDigestKey(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[6], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        initConstants();
        initOptionNames();
        dialogWidgetA = constants[11];
        dialogWidgetB = constants[12];
        dialogWidgetC = constants[13];
        dialogWidgetD = constants[14];
        dialogWidgetE = constants[15];
        dialogWidgetIds = new int[constants[4]];
        dialogWidgetIds[constants[3]] = constants[11];
        dialogWidgetIds[constants[2]] = constants[12];
        dialogWidgetIds[constants[6]] = constants[14];
        dialogWidgetIds[constants[7]] = constants[15];
        dialogWidgetIds[constants[8]] = constants[13];
    }

    private static void initOptionNames() {
        optionNames = new String[constants[16]];
        optionNames[constants[3]] = decryptDes("", "");
        optionNames[constants[2]] = decryptDes("", "");
        optionNames[constants[6]] = decryptDes("", "");
        optionNames[constants[7]] = decryptWithDigestKey("", "");
        optionNames[constants[8]] = decryptDes("", "");
        optionNames[constants[4]] = decryptDes("", "");
        optionNames[constants[9]] = decodeXor("", "");
        optionNames[constants[10]] = decryptWithDigestKey("", "");
    }

    private static boolean isTrue(int a) {
        return a!=0;
    }

    public static void talkToNpcOrContinue(String target, String[] choices, boolean continueDialogue) {

        if (isLess(DistanceCalc.getVarp(constants[0]), constants[1]) && isZero(Dialog.canContinue()?1:0) && isZero(Dialog.isViewingOptions()?1:0)) {
            List<NPC> npcs = NPCs.getAll(target);
            if (isPositive(npcs.size())){
                npcs.get(constants[3]).interact(optionNames[constants[7]]);
                Time.sleepTicks(constants[4]);
            }
        }

        if (isZero(Dialog.isOpen()?1:0)) {
            List<NPC> npcs = NPCs.getAll(target);
            if (isPositive(npcs.size())){
                if (isZero(Reachable.isInteractable(npcs.get(constants[3]))?1:0)) {
                    Movement.walkTo(npcs.get(constants[3]).getWorldLocation());
                    Time.sleepTicks(constants[2]);
                }
                if (isTrue(Reachable.isInteractable(npcs.get(constants[3]))?1:0)) {
                    npcs.get(constants[3]).interact(optionNames[constants[8]]);
                    Time.sleepUntil(Dialog::isOpen, constants[5]);
                }
            }
        }

        if (!isZero(Dialog.isOpen()?1:0)  || !isZero(Dialog.canContinue()?1:0) || !isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.isViewingOptions()?1:0)) {
            AccBuilderBarrows.currentAction = optionNames[constants[4]];
            if (isTrue(Dialog.isEnterInputOpen()?1:0)) {
                Dialog.close();
            }
            if (isZero(Dialog.canContinueNPC()?1:0) && isZero(Dialog.canContinue()?1:0)) {
                Dialog.chooseOption(choices);
            }
            if (!isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.canContinue()?1:0)) {
                Dialog.continueSpace();
            }
        }
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = -(~0x50b8 & 0x76bb) & (~0x58c0 & 0x7fdb);
        constants[1] = -(~0x1164 & 0x7d66) & (~0x1006 & 0x7fef);
        constants[2] = " ".length();
        constants[3] = (0xe4 ^ 0xbb ^ (0x77 ^ 0x7f)) & (3 + 51 - 27 + 190 ^ 26 + 28 - -55 + 33 ^ -" ".length());
        constants[4] = 0x10 ^ 0x15;
        constants[5] = ~0x2443 & 0x2ffb;
        constants[6] = "  ".length();
        constants[7] = "   ".length();
        constants[8] = 83 + 53 - -7 + 49 ^ 108 + 137 - 244 + 195;
        constants[9] = 0x48 ^ 0x7f ^ (0x33 ^ 2);
        constants[10] = 93 + 141 - 212 + 127 ^ 132 + 12 - 81 + 83;
        constants[11] = 93 + 86 - 1 + 15;
        constants[12] = (0xb ^ 0x36) + (160 + 136 - 256 + 166) - (0xc4 ^ 0x84) + (0xb8 ^ 0xa4);
        constants[13] = 29 + 216 - 153 + 137;
        constants[14] = 90 + 198 - 243 + 172;
        constants[15] = (0xe1 ^ 0xa4) + (96 + 148 - 94 + 7) - (100 + 87 - 142 + 89) + (33 + 15 - -10 + 69);
        constants[16] = 0x23 ^ 0x2b;
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[6], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int a) {
        return a>0;
    }

    public static void talkToNpc(String target, String[] choices) {

        if (isLess(DistanceCalc.getVarp(constants[0]), constants[1]) && isZero(Dialog.canContinue()?1:0) && isZero(Dialog.isViewingOptions()?1:0)) {
            List<NPC> npcs = NPCs.getAll(target);
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(optionNames[constants[3]]);
                Time.sleepTicks(constants[4]);
            }
        }

        if (isZero(Dialog.isOpen()?1:0)) {
            List<NPC> npcs = NPCs.getAll(target);
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(optionNames[constants[2]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }

        if (!isZero(Dialog.isOpen()?1:0)  || !isZero(Dialog.canContinue()?1:0) || !isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.isViewingOptions()?1:0)) {
            AccBuilderBarrows.currentAction = optionNames[constants[6]];
            if (isTrue(Dialog.isEnterInputOpen()?1:0)) {
                Dialog.close();
            }
            if (isZero(Dialog.canContinueNPC()?1:0) && isZero(Dialog.canContinue()?1:0)) {
                Dialog.chooseOption(choices);
            }
            if (! isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.canContinue()?1:0)) {
                Dialog.continueSpace();
            }
        }
    }

    private static boolean isZero(int a) {
        return a==0;
    }

    public static void talkToNpcUntilDone(String target, String[] choices) {

        if (isZero(Dialog.isOpen()?1:0)) {
            List<NPC> npcs = NPCs.getAll(target);
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(optionNames[constants[9]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }

        while (!isZero(Dialog.isOpen()?1:0)  || !isZero(Dialog.canContinue()?1:0) || !isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.isViewingOptions()?1:0)) {
            try {
                AccBuilderBarrows.currentAction = optionNames[constants[10]];
                if (isTrue(Dialog.isEnterInputOpen()?1:0)) {
                    Dialog.close();
                }
                if (isZero(Dialog.canContinueNPC()?1:0) && isZero(Dialog.canContinue()?1:0)) {
                    Dialog.chooseOption(choices);
                }
                if (!isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.canContinue()?1:0)) {
                    Dialog.continueSpace();
                }
                Time.sleepTicks(constants[2]);
            } catch (Exception e) {
                // a failed step is ignored and the loop keeps going
            }
            Time.sleepTicks(constants[2]);
        }
    }

    public static void handleDialog(String... choices) {
        if (isZero(Dialog.canContinueNPC()?1:0) && isZero(Dialog.canContinue()?1:0)) {
            Dialog.chooseOption(choices);
        }

        if (!isZero(Dialog.canContinueNPC()?1:0) || isTrue(Dialog.canContinue()?1:0)) {
            Dialog.continueSpace();
        }
    }

    private static String decodeXor(String encodedText, String key) {
        encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[3];
        for (char c : encodedText.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(sb);
    }

}
