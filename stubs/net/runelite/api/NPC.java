package net.runelite.api;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.runelite.api.coords.WorldPoint;

// Stand-in for the RuneLite API's NPC: a named character on a tile
@Getter
@RequiredArgsConstructor
public class NPC {
    private final String name;
    private final WorldPoint worldLocation;
}
