package net.runelite.api.coords;

import lombok.Value;

// Stand-in for the RuneLite API's WorldPoint: a tile of the world, equal by value
@Value
public class WorldPoint {
    int x;
    int y;
    int plane;

    // Tiles apart along the longer axis; unreachable far on another plane
    public int distanceTo(WorldPoint other) {
        return other.plane != plane ? Integer.MAX_VALUE : Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }
}
