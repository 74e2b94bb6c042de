/*
 * Moves items between the game's bank list and inventory slots at once, without checking the open
 * flag; the withdraw mode is ignored.
 */
package net.unethicalite.api.items;

import game.Game;
import java.util.Iterator;
import java.util.function.Predicate;
import net.runelite.api.Item;

// Stand-in for the unethicalite bank helper: moves items between the game's bank and inventory
public final class Bank {
    private Bank() {
    }

    public enum WithdrawMode {
        ITEM
    }

    public static boolean isOpen() {
        return Game.bankOpen;
    }

    public static void open() {
        Game.bankOpen = true;
    }

    public static void close() {
        Game.bankOpen = false;
    }

    public static void depositInventory() {
        deposit(item -> true);
    }

    public static void depositAll(int id) {
        deposit(item -> item.getId() == id);
    }

    private static void deposit(Predicate<Item> filter) {
        for (int slot = 0; slot < Game.inventory.length; slot++) {
            if (Game.inventory[slot] != null && filter.test(Game.inventory[slot])) {
                Game.bank.add(Game.inventory[slot]);
                Game.inventory[slot] = null;
            }
        }
    }

    public static void withdraw(int id, int amount, WithdrawMode mode) {
        withdraw(item -> item.getId() == id, amount, mode);
    }

    // Takes up to amount of the matching items, as many as the inventory has room for
    public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode) {
        for (Iterator<Item> items = Game.bank.iterator(); items.hasNext() && amount > 0; ) {
            Item item = items.next();
            if (filter.test(item)) {
                if (!Game.store(item)) {
                    return;
                }
                items.remove();
                amount--;
            }
        }
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        withdraw(id, Integer.MAX_VALUE, mode);
    }
}
