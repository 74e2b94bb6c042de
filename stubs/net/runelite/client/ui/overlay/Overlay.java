package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

// Stand-in for the RuneLite client's Overlay: drawn by the client each frame; gives the size it drew
public abstract class Overlay {
    public abstract Dimension render(Graphics2D graphics);
}
