/*
 * Reads the game's inventory slots directly, skipping empty ones; getCount gives the number of
 * matching slots.
 */
package net.unethicalite.api.items;

import game.Game;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Item;

// Stand-in for the unethicalite inventory helper: reads the game's 28 inventory slots
public final class Inventory {
    private Inventory() {
    }

    public static boolean isFull() {
        return getAll().size() == Game.inventory.length;
    }

    public static boolean contains(int id) {
        return getFirst(id) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static int getCount(int id) {
        return (int) getAll().stream().filter(item -> item.getId() == id).count();
    }

    public static Item getFirst(int id) {
        return getFirst(item -> item.getId() == id);
    }

    public static Item getFirst(Predicate<Item> filter) {
        return getAll().stream().filter(filter).findFirst().orElse(null);
    }

    public static List<Item> getAll() {
        return Arrays.stream(Game.inventory).filter(Objects::nonNull).collect(Collectors.toList());
    }

    public static Item getItem(int slot) {
        return Game.inventory[slot];
    }
}
