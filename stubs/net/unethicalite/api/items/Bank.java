// Stand-in for the game client's API (stubs/): not the real client.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.GameWorld;

/** Withdraw and deposit move items between standin.GameWorld.bank and the inventory while the bank is open. */
public final class Bank {
    public enum WithdrawMode { DEFAULT, ITEM, NOTED }

    private Bank() { }

    public static void close() {
        GameWorld.bankOpen = false;
        GameWorld.record("bank close");
    }

    public static boolean contains(int... ids) { return getFirst(ids) != null; }

    public static boolean contains(String... names) { return getFirst(names) != null; }

    public static boolean contains(Predicate<Item> filter) { return GameWorld.first(GameWorld.bank, filter) != null; }

    public static void depositEquipment() { depositAll(GameWorld.equipment, "depositEquipment"); }

    public static void depositInventory() { depositAll(GameWorld.inventory, "depositInventory"); }

    public static Item getFirst(int... ids) { return GameWorld.first(GameWorld.bank, i -> GameWorld.hasId(i.id, ids)); }

    public static Item getFirst(String... names) { return GameWorld.first(GameWorld.bank, i -> GameWorld.hasName(i.name, names)); }

    public static boolean isOpen() { return GameWorld.bankOpen; }

    public static void withdraw(int id, int amount, WithdrawMode mode) { take(getFirst(id), "" + id, amount, mode); }

    public static void withdraw(String name, int amount, WithdrawMode mode) { take(getFirst(name), name, amount, mode); }

    public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode) {
        take(GameWorld.first(GameWorld.bank, filter), "?", amount, mode);
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        Item item = getFirst(id);
        take(item, "" + id, item == null ? 0 : item.quantity, mode);
    }

    /** Records "withdraw ID xN" (" noted" for NOTED; noted items simply stack like the rest). */
    private static void take(Item item, String what, int amount, WithdrawMode mode) {
        GameWorld.record("withdraw " + (item == null ? what : item.id) + " x" + amount + (mode == WithdrawMode.NOTED ? " noted" : ""));
        // Items move at once here; the real withdraw only sends a click, and the items arrive
        // later.
        if (GameWorld.bankOpen) GameWorld.move(GameWorld.bank, GameWorld.inventory, item, amount);
    }

    private static void depositAll(List<Item> from, String action) {
        GameWorld.record(action);
        if (!GameWorld.bankOpen) return;
        for (Item i : new ArrayList<>(from)) GameWorld.move(from, GameWorld.bank, i, i.quantity);
    }
}
