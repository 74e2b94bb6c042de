package net.unethicalite.api.movement;

import game.Game;
import net.runelite.api.TileObject;

// Stand-in for the unethicalite reach check: an object can be used from a few tiles away
public final class Reachable {
    private static final int REACH = 3;

    private Reachable() {
    }

    public static boolean isInteractable(TileObject object) {
        // Only distance to Game.tile counts here; walls and doors never block.
        return object.getWorldLocation().distanceTo(Game.tile) <= REACH;
    }
}
