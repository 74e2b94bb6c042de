package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

// Stand-in for the RuneLite client's Plugin: a Guice module that the client starts and stops
public abstract class Plugin implements Module {
    @Override
    public void configure(Binder binder) {
    }

    /**
     * The client's Plugin gives these empty bodies, but here they are abstract.
     */
    protected abstract void startUp() throws Exception;

    protected abstract void shutDown() throws Exception;
}
