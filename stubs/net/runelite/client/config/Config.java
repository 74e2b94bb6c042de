package net.runelite.client.config;

// Stand-in for the RuneLite client's Config: the type every plug-in config interface extends
public interface Config {
}
