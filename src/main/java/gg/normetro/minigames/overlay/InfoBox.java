/*
 * Draws the plug-in's loot counts as one text line each. It calls the plug-in's getters on every
 * render, so it shows the current values without storing any. The plug-in adds it to the
 * OverlayManager on start and removes it on stop, as the tests check.
 */
package gg.normetro.minigames.overlay;

import com.google.inject.Inject;

import gg.normetro.minigames.SquireAlbeNia;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.Overlay;

public class InfoBox extends Overlay {
    private final SquireAlbeNia plugin;

    @Inject
    public InfoBox(SquireAlbeNia plugin) {
        this.plugin = plugin;
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        String[] lines = {
                "Guam leaf: " + plugin.getItemCount249(),
                "Marrentill: " + plugin.getItemCount251(),
                "Tarromin: " + plugin.getItemCount253(),
                "Harralander: " + plugin.getItemCount255(),
                "Ranarr weed: " + plugin.getItemCount257(),
                "Irit leaf: " + plugin.getItemCount259(),
                "Avantoe: " + plugin.getItemCount261(),
                "Kwuarm: " + plugin.getItemCount263(),
                "Cadantine: " + plugin.getItemCount265(),
                "Dwarf weed: " + plugin.getItemCount267(),
                "Lantadyme: " + plugin.getItemCount2481(),
                "Herb total: " + plugin.getHerbCount(),
                "Sq'irks: " + plugin.getSqirkCount()
        };
        FontMetrics metrics = graphics.getFontMetrics();
        int width = 0;
        for (int i = 0; i < lines.length; i++) {
            // The baseline of line i sits at (i + 1) times the font height, so the first line's
            // ascent stays inside the area. With a 16 pixel height, the 13 baselines run from 16
            // to 208.
            graphics.drawString(lines[i], 0, (i + 1) * metrics.getHeight());
            width = Math.max(width, metrics.stringWidth(lines[i]));
        }
        // The reported size is the widest line by all lines' height; at 16 pixels that is 13 × 16
        // = 208 high.
        return new Dimension(width, lines.length * metrics.getHeight());
    }
}
