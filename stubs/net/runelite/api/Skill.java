package net.runelite.api;

// Stand-in for the RuneLite API's skills: the ones the plug-in and its example meet
public enum Skill {
    /**
     * Only two skills exist here, while RuneLite's Skill lists every skill.
     */
    AGILITY,
    THIEVING
}
