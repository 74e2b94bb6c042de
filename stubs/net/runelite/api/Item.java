package net.runelite.api;

import game.Game;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

// Stand-in for the client's inventory or bank item; what it is asked to do goes into the game's log
@Getter
@RequiredArgsConstructor
public class Item {
    private final int id;
    private final String name;

    /**
     * These only add a log line here, while the client's item sends the action to the game.
     */
    public void interact(String action) {
        Game.log.add("item " + id + " " + action);
    }

    public void useOn(Item target) {
        Game.log.add("item " + id + " on item " + target.getId());
    }

    public void useOn(NPC target) {
        Game.log.add("item " + id + " on npc " + target.getName());
    }
}
