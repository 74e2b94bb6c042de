package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Player;

// Stand-in for the RuneLite API's WorldArea: a rectangle of tiles on one plane
@Value
public class WorldArea {
    int x;
    int y;
    int width;
    int height;
    int plane;

    public boolean contains(Player player) {
        WorldPoint tile = player.getWorldLocation();
        return tile.getPlane() == plane && tile.getX() >= x && tile.getX() < x + width
                && tile.getY() >= y && tile.getY() < y + height;
    }
}
