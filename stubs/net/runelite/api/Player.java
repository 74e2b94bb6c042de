package net.runelite.api;

import game.Game;
import net.runelite.api.coords.WorldPoint;

// Stand-in for the RuneLite API's Player: the local player, on the game's tile
public class Player {
    public WorldPoint getWorldLocation() {
        return Game.tile;
    }
}
