/*
 * Finds objects in the game's shared object list by id, by filter, or on one exact tile matching
 * any of the given ids.
 */
package net.unethicalite.api.entities;

import game.Game;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

// Stand-in for the unethicalite helper that finds the game's objects
public final class TileObjects {
    private TileObjects() {
    }

    public static TileObject getNearest(int id) {
        return getNearest(object -> object.getId() == id);
    }

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return Game.nearest(Game.objects, TileObject::getWorldLocation, filter);
    }

    public static List<TileObject> getAt(WorldPoint tile, int... ids) {
        return Game.objects.stream()
                .filter(object -> object.getWorldLocation().equals(tile) && IntStream.of(ids).anyMatch(id -> id == object.getId()))
                .collect(Collectors.toList());
    }
}
