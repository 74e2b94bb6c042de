/*
 * Game's static fields replace the live client for position, motion and run state.
 */
package net.unethicalite.api.movement;

import game.Game;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

// Stand-in for the unethicalite movement helper: a walk puts the player on the tile at once
public final class Movement {
    private Movement() {
    }

    public static boolean walkTo(WorldPoint destination) {
        Game.tile = destination;
        return true;
    }

    // Walks to the middle of the area
    public static boolean walkTo(WorldArea area) {
        return walkTo(new WorldPoint(area.getX() + area.getWidth() / 2, area.getY() + area.getHeight() / 2, area.getPlane()));
    }

    public static void walk(WorldPoint destination) {
        walkTo(destination);
    }

    public static boolean shouldWalk() {
        return !Game.moving;
    }

    public static boolean isRunEnabled() {
        return Game.run;
    }

    public static void toggleRun() {
        Game.run = !Game.run;
    }

    public static int getRunEnergy() {
        return Game.runEnergy;
    }
}
