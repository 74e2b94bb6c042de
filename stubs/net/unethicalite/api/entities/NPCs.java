package net.unethicalite.api.entities;

import game.Game;
import net.runelite.api.NPC;

// Stand-in for the unethicalite helper that finds the game's NPCs
public final class NPCs {
    private NPCs() {
    }

    public static NPC getNearest(String name) {
        return Game.nearest(Game.npcs, NPC::getWorldLocation, npc -> npc.getName() != null && npc.getName().equals(name));
    }
}
