package game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

// Stand-in for the game itself: the one place that holds the world's state, which the stand-in
// helpers read and change. Interactions are recorded in the log, not played out.
public final class Game {
    public static WorldPoint tile;
    public static int runEnergy;
    public static boolean run;
    public static boolean moving;
    public static boolean bankOpen;
    public static final Item[] inventory = new Item[28];
    public static final List<Item> bank = new ArrayList<>();
    public static final List<TileObject> objects = new ArrayList<>();
    public static final List<NPC> npcs = new ArrayList<>();
    public static final List<String> log = new ArrayList<>();

    private Game() {
    }

    // A new world: the player standing on the tile with that run energy and run off, all else empty
    public static void reset(WorldPoint start, int energy) {
        tile = start;
        runEnergy = energy;
        run = moving = bankOpen = false;
        Arrays.fill(inventory, null);
        bank.clear();
        objects.clear();
        npcs.clear();
        log.clear();
    }

    // Puts count items of one id into free inventory slots, or into the bank
    public static void give(boolean toInventory, int id, String name, int count) {
        for (int i = 0; i < count; i++) {
            if (toInventory) {
                store(new Item(id, name));
            } else {
                bank.add(new Item(id, name));
            }
        }
    }

    // Puts the item into the first free inventory slot; false when there is none
    public static boolean store(Item item) {
        for (int slot = 0; slot < inventory.length; slot++) {
            if (inventory[slot] == null) {
                inventory[slot] = item;
                return true;
            }
        }
        return false;
    }

    // The thing that matches nearest to the player, or null
    public static <T> T nearest(List<T> things, Function<T, WorldPoint> tileOf, Predicate<T> filter) {
        return things.stream().filter(filter)
                .min(Comparator.comparingInt(thing -> tileOf.apply(thing).distanceTo(tile))).orElse(null);
    }
}
