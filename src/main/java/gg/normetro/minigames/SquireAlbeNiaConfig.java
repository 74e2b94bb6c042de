/*
 * Settings of the plug-in, stored under the group squirealbenia. The ConfigManager's proxy reads a
 * stored value by each method's keyName on every call, and falls back to the method's default when
 * none is stored. The example and the tests set botActivity as the string name of a BotActivity
 * constant, so a change takes effect on the next read.
 */
package gg.normetro.minigames;

import app.albenia.BotActivity;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squirealbenia")
public interface SquireAlbeNiaConfig extends Config {
    @ConfigItem(keyName = "botActivity", name = "Activity", description = "Which tasks act")
    default BotActivity botActivity() {
        return BotActivity.MINIGAME;
    }

    @ConfigItem(keyName = "pickHerbs", name = "Pick herbs", description = "Use the nearest herb instead of the garden object")
    default boolean pickHerbs() {
        return false;
    }

    @ConfigItem(keyName = "useStaminas", name = "Use staminas", description = "Take staminas from the bank")
    default boolean useStaminas() {
        return false;
    }

    @ConfigItem(keyName = "stamAmount", name = "Stamina amount", description = "How many staminas to take")
    default int stamAmount() {
        return 1;
    }
}
