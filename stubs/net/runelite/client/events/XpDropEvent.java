package net.runelite.client.events;

import lombok.Value;
import net.runelite.api.Skill;

// Stand-in for the client's XpDropEvent: experience was gained in a skill
@Value
public class XpDropEvent {
    Skill skill;
}
