package net.unethicalite.api.entities;

import net.runelite.api.Player;

// Stand-in for the unethicalite helper that gives the local player
public final class Players {
    private Players() {
    }

    /**
     * Never null here, unlike the client's local player.
     */
    public static Player getLocal() {
        return new Player();
    }
}
