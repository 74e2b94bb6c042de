package net.unethicalite.api.movement.pathfinder.model;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.runelite.api.coords.WorldArea;

// Stand-in for the unethicalite bank locations: the one bank the plug-in uses, with its area
@Getter
@RequiredArgsConstructor
public enum BankLocation {
    /**
     * The library enum lists many banks; this stub has one.
     */
    AL_KHARID_BANK(new WorldArea(3265, 3161, 8, 13, 0));

    private final WorldArea area;
}
