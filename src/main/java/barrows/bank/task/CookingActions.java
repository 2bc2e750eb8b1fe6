package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * Chain stage: trains Crafting to 19 by sewing leather at the nearest bank.
 * Each call does one step (buy, bank or craft) and returns.
 */
public class CookingActions {
    private static final int NEEDLE = 1733, THREAD = 1734, LEATHER = 1741;
    /** Crafting experience at level 19. */
    private static final int TARGET_XP = 3973;
    private static final int TARGET_LEVEL = 19;
    /** One leather item per row: level it needs, experience at that level, its production-menu option, experience per item x100. */
    private static final int[][] PRODUCTS = {
            {1, 0, 1, 1380},     // leather gloves
            {7, 650, 2, 1625},   // leather boots
            {9, 969, 3, 1850},   // leather cowl
            {11, 1358, 4, 2200}, // leather vambraces
            {14, 2107, 5, 2500}, // leather body
    };
    private static final String[] PRODUCT_NAMES = {"leather gloves", "leather boots", "leather cowl", "leather vambraces", "leather body"};

    public static List<Triplet> shoppingList = new ArrayList<>();
    public static boolean buying = false;

    public static void run() {
        if (buying) {
            AccBuilderBarrows.currentAction = "Buying crafting supplies";
            GrandExchangeFlipper.flipOffers(shoppingList);
            if (shoppingList.size() < 1) {
                System.out.println("Crafting supplies bought");
                buying = false;
            }
            return;
        }
        if (Skills.getLevel(Skill.CRAFTING) >= TARGET_LEVEL) {
            return;
        }
        if (!hasMaterials()) {
            restock();
            return;
        }
        craft();
    }

    private static boolean hasMaterials() {
        return Inventory.contains(NEEDLE) && Inventory.contains(THREAD) && Inventory.contains(LEATHER);
    }

    private static int currentProduct() {
        int level = Skills.getLevel(Skill.CRAFTING);
        int index = 0;
        for (int i = 0; i < PRODUCTS.length; i++) {
            if (level >= PRODUCTS[i][0]) {
                index = i;
            }
        }
        return index;
    }

    /** Leather still needed to reach level 19, making the best item at each level. */
    private static int leatherNeeded() {
        int xp = Skills.getExperience(Skill.CRAFTING);
        int needed = 0;
        for (int i = 0; i < PRODUCTS.length; i++) {
            int from = Math.max(xp, PRODUCTS[i][1]);
            int to = i + 1 < PRODUCTS.length ? PRODUCTS[i + 1][1] : TARGET_XP;
            if (from < to) {
                needed += ((to - from) * 100 + PRODUCTS[i][3] - 1) / PRODUCTS[i][3];
            }
        }
        return needed + 5;
    }

    private static void restock() {
        if (!BankTasks.emptyAtBank("crafting supplies")) {
            return;
        }
        shoppingList.clear();
        int leather = leatherNeeded();
        if (!Bank.contains(NEEDLE)) {
            shoppingList.add(new Triplet(NEEDLE, 1, PackedValues.packedValueA));
        }
        if (!Bank.contains(THREAD)) {
            shoppingList.add(new Triplet(THREAD, leather / 5 + 2, 30));
        }
        if (!Bank.contains(LEATHER)) {
            shoppingList.add(new Triplet(LEATHER, leather, 300));
        }
        if (shoppingList.size() > 0) {
            System.out.println("Crafting supplies missing from the bank: " + shoppingList.size());
            buying = true;
            return;
        }
        Bank.withdraw(NEEDLE, 1, Bank.WithdrawMode.DEFAULT);
        Time.sleepTicks(1);
        Bank.withdrawAll(THREAD, Bank.WithdrawMode.DEFAULT);
        Time.sleepTicks(1);
        Bank.withdrawAll(LEATHER, Bank.WithdrawMode.DEFAULT);
        Time.sleepTicks(1);
        Time.sleepUntil(() -> Inventory.contains(LEATHER), 5000);
    }

    private static void craft() {
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(1);
        }
        int product = currentProduct();
        AccBuilderBarrows.currentAction = "Crafting " + PRODUCT_NAMES[product];
        if (Production.isOpen()) {
            Production.chooseOption(PRODUCTS[product][2]);
            Time.sleepTicks(3);
            // Until the leather is used up, or a level-up dialog stops the batch
            Time.sleepUntil(() -> !Inventory.contains(LEATHER) || Dialog.isOpen(), 60000);
            return;
        }
        Item needle = Inventory.getFirst(NEEDLE);
        Item leather = Inventory.getFirst(LEATHER);
        if (needle != null && leather != null) {
            needle.useOn(leather);
            Time.sleepUntil(Production::isOpen, 3000);
        }
    }
}
