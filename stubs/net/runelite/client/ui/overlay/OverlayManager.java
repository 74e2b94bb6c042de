package net.runelite.client.ui.overlay;

import com.google.inject.Singleton;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;

// Stand-in for the RuneLite client's OverlayManager: the overlays the client draws each frame
@Singleton
public class OverlayManager {
    @Getter
    private final List<Overlay> overlays = new ArrayList<>();

    /**
     * Adds duplicates, whereas the client's OverlayManager skips an overlay already added.
     */
    public void add(Overlay overlay) {
        overlays.add(overlay);
    }

    public void remove(Overlay overlay) {
        overlays.remove(overlay);
    }
}
