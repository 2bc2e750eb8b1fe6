package barrows.bank.task;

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
    private static final int itemIdNeedle = 1733, itemIdThread = 1734, itemIdLeather = 1741;
    private static final int targetLevel = 19;
    /** One leather item per row: level it needs, its production-menu option. */
    private static final int[][] products = {
            {1, 1},  // leather gloves
            {7, 2},  // leather boots
            {9, 3},  // leather cowl
            {11, 4}, // leather vambraces
            {14, 5}, // leather body
    };

    public static List<Triplet> shoppingList = new ArrayList<>();
    public static boolean buying = false;

    public static void run() {
        if (buying) {
            GrandExchangeFlipper.flipOffers(shoppingList);
            if (shoppingList.size() < 1) {
                buying = false;
            }
            return;
        }
        if (Skills.getLevel(Skill.CRAFTING) >= targetLevel) {
            return;
        }
        if (!hasMaterials()) {
            restock();
            return;
        }
        craft();
    }

    private static boolean hasMaterials() {
        return Inventory.contains(itemIdNeedle) && Inventory.contains(itemIdThread) && Inventory.contains(itemIdLeather);
    }

    private static int currentProduct() {
        int level = Skills.getLevel(Skill.CRAFTING);
        int index = 0;
        for (int i = 0; i < products.length; i++) {
            if (level >= products[i][0]) {
                index = i;
            }
        }
        return index;
    }

    private static void restock() {
        if (!BankTasks.emptyAtBank()) {
            return;
        }
        shoppingList.clear();
        if (!Bank.contains(itemIdNeedle)) {
            shoppingList.add(new Triplet(itemIdNeedle, 1, 500));
        }
        if (!Bank.contains(itemIdThread)) {
            shoppingList.add(new Triplet(itemIdThread, 50, 30));
        }
        if (!Bank.contains(itemIdLeather)) {
            shoppingList.add(new Triplet(itemIdLeather, 210, 300));
        }
        if (shoppingList.size() > 0) {
            buying = true;
            return;
        }
        Bank.withdraw(itemIdNeedle, 1, Bank.WithdrawMode.DEFAULT);
        Time.sleepTicks(1);
        Bank.withdrawAll(itemIdThread, Bank.WithdrawMode.DEFAULT);
        Time.sleepTicks(1);
        Bank.withdrawAll(itemIdLeather, Bank.WithdrawMode.DEFAULT);
        Time.sleepTicks(1);
        Time.sleepUntil(() -> Inventory.contains(itemIdLeather), 5000);
    }

    private static void craft() {
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(1);
        }
        if (Production.isOpen()) {
            Production.chooseOption(products[currentProduct()][1]);
            Time.sleepTicks(3);
            // Until the leather is used up, or a level-up dialog stops the batch
            Time.sleepUntil(() -> !Inventory.contains(itemIdLeather) || Dialog.isOpen(), 60000);
            return;
        }
        Item needle = Inventory.getFirst(itemIdNeedle);
        Item leather = Inventory.getFirst(itemIdLeather);
        if (needle != null && leather != null) {
            needle.useOn(leather);
            Time.sleepUntil(Production::isOpen, 3000);
        }
    }
}
