/*
 * Runs the plug-in outside the client. load puts one plug-in instance in a Guice injector, and
 * main writes the activity setting through that injector's ConfigManager and fills the Game world.
 * It then calls startUp, step, the reflective post, each overlay's render and shutDown, in that
 * order. All state is shared through Game's statics, which every printout reads after a step.
 * startUp has to come before step, because step runs only the tasks that startUp built from the
 * injector.
 */
package client;

import com.google.inject.Guice;
import com.google.inject.Injector;
import game.Game;
import gg.normetro.minigames.SquireAlbeNia;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import javax.imageio.ImageIO;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.XpDropEvent;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.InventoryChanged;
import net.unethicalite.api.items.Inventory;

// The client's part, as far as SquireAlbeNia needs it: loads the plug-in, lays out a small world on
// the game stand-in, runs task-loop steps, delivers events, draws the overlays and stops the plug-in.
// Run with the activity as the argument: MINIGAME, MAKE or EXCHANGE.
public final class ExampleClient {
    /**
     * Parallel arrays: index i of both describes one item, and the loot loop picks from both with
     * the same added % 4.
     */
    private static final int[] LOOT_IDS = {249, 257, 2481, 10845};
    private static final String[] LOOT_NAMES = {"Guam leaf", "Ranarr weed", "Lantadyme", "Sq'irk"};
    /**
     * Count of Game.log lines already printed. It is kept across calls so that each printLog shows
     * only the lines added since the last one.
     */
    private static int logShown;

    private ExampleClient() {
    }

    // As the client loads a plug-in: its own instance bound and installed as a module in one injector
    public static Injector load() {
        // The same instance is bound and installed, so getInstance returns the object whose
        // configure ran, and Guice fills its @Inject fields when the injector is built.
        SquireAlbeNia plugin = new SquireAlbeNia();
        return Guice.createInjector(binder -> {
            binder.bind(SquireAlbeNia.class).toInstance(plugin);
            binder.install(plugin);
        });
    }

    // As the client's event bus does: hands the event to each @Subscribe method that takes its type
    private static void post(Object plugin, Object event) throws Exception {
        for (Method method : plugin.getClass().getMethods()) {
            // Matches the exact event class only, so a method that takes a supertype is skipped.
            // getMethods lists public methods alone, so a subscriber must be public to be found.
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0] == event.getClass()) {
                // An exception inside the subscriber comes back wrapped in
                // InvocationTargetException and leaves through main's throws clause.
                method.invoke(plugin, event);
            }
        }
    }

    private static void steps(SquireAlbeNia plugin, int count) {
        for (int i = 0; i < count; i++) {
            String task = plugin.step();
            System.out.printf("step: %s | tile %d,%d,%d, run %s, bank %s, inventory %d%n", task == null ? "no task acted" : task,
                    Game.tile.getX(), Game.tile.getY(), Game.tile.getPlane(), Game.run ? "on" : "off",
                    Game.bankOpen ? "open" : "closed", Inventory.getAll().size());
            printLog();
        }
    }

    private static void printLog() {
        for (; logShown < Game.log.size(); logShown++) {
            System.out.println("  log: " + Game.log.get(logShown));
        }
    }

    public static void main(String[] args) throws Exception {
        Injector injector = load();
        // Group and key match SquireAlbeNiaConfig's @ConfigGroup and keyName. The value goes
        // through Enum.valueOf when botActivity() is read, so anything but MINIGAME, MAKE or
        // EXCHANGE throws at that point, and a missing argument throws here.
        injector.getInstance(ConfigManager.class).setConfiguration("squirealbenia", "botActivity", args[0]);
        SquireAlbeNia plugin = injector.getInstance(SquireAlbeNia.class);

        // The player starts on the tile the tests call BANK, with 60 run energy and run off.
        Game.reset(new WorldPoint(3269, 3167, 0), 60);
        // Only the tool goes into the inventory; the other items wait in the bank for the tasks to
        // withdraw.
        Game.give(true, 233, "Pestle and mortar", 1);
        Game.give(false, 10845, "Sq'irk", 40);
        Game.give(false, 1919, "Beer glass", 20);
        Game.give(false, 10849, "Sq'irk juice", 10);
        // The tests show 12943 as the object used after walking to the garden, and 10355 as the
        // one used on a thieving xp drop.
        Game.objects.add(new TileObject(12943, "Object 12943", new WorldPoint(2918, 5490, 0)));
        Game.objects.add(new TileObject(10355, "Object 10355", new WorldPoint(3268, 3167, 0)));

        plugin.startUp();
        System.out.println("started with " + args[0] + "; overlays: " + injector.getInstance(OverlayManager.class).getOverlays().size());
        steps(plugin, 2);

        int added = 0;
        // Fills free slots until store reports that none is left. added++ sits inside the post so
        // the event names the id just stored. For example, with 27 free slots 27 events go out,
        // and the last is for index 26 % 4 = 2, which is 2481.
        while (Game.store(new Item(LOOT_IDS[added % 4], LOOT_NAMES[added % 4]))) {
            post(plugin, new InventoryChanged(InventoryChanged.ChangeType.ITEM_ADDED, LOOT_IDS[added++ % 4]));
        }
        System.out.printf("loot: %d items added; herbs %d, sq'irks %d%n", added, plugin.getHerbCount(), plugin.getSqirkCount());
        post(plugin, new XpDropEvent(Skill.THIEVING));
        System.out.println("thieving xp drop:");
        printLog();
        steps(plugin, 8);

        // Every overlay draws at the origin of this one 200 by 240 image, so text below 240 pixels
        // is cut off.
        BufferedImage image = new BufferedImage(200, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        for (Overlay overlay : injector.getInstance(OverlayManager.class).getOverlays()) {
            overlay.render(graphics);
        }
        // The target folder must already exist, or ImageIO.write fails with an IOException.
        File file = new File("target/overlay.png");
        ImageIO.write(image, "png", file);
        System.out.println("overlay drawn to " + file.getPath());

        // shutDown removes the overlay and resets the sq'irk count, which the last printout shows
        // as 0 overlays and 0 sq'irks.
        plugin.shutDown();
        System.out.println("stopped; overlays: " + injector.getInstance(OverlayManager.class).getOverlays().size() + ", sq'irks " + plugin.getSqirkCount());
    }
}
