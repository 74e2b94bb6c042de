package net.runelite.client.plugins;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Stand-in for the RuneLite client's PluginDescriptor: how the client lists a plug-in
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginDescriptor {
    String name();

    /**
     * Every element is required here, while the client's PluginDescriptor gives defaults.
     */
    String description();

    boolean enabledByDefault();

    boolean hidden();
}
