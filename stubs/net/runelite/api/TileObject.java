package net.runelite.api;

import game.Game;
import java.util.Arrays;
import java.util.List;
import lombok.Getter;
import net.runelite.api.coords.WorldPoint;

// Stand-in for the RuneLite API's TileObject: a game object on a tile, with a name and its actions
@Getter
public class TileObject {
    private final int id;
    private final String name;
    private final WorldPoint worldLocation;
    private final List<String> actions;

    public TileObject(int id, String name, WorldPoint worldLocation, String... actions) {
        this.id = id;
        this.name = name;
        this.worldLocation = worldLocation;
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    /**
     * Only logs here, while the client's object sends the action to the game; RuneLite's
     * TileObject is an interface.
     */
    public void interact(String action) {
        Game.log.add("object " + id + " " + action);
    }
}
