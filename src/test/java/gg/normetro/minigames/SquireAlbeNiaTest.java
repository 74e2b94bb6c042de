/*
 * Tests the plug-in through the same injector the example builds. Each test drives it with step()
 * and direct event calls, and reads the results from Game's static world. start resets Game before
 * loading because every test shares those statics, and each test then adds the objects, items and
 * setting it needs. Steps are counted exactly, so each assertion pins down which task acted and
 * what one step of it changed.
 */
package gg.normetro.minigames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import app.albenia.AlbeNiaTask;
import app.albenia.BotActivity;
import client.ExampleClient;
import com.google.inject.Injector;
import game.Game;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.minigames.overlay.InfoBox;
import java.awt.Graphics2D;
import java.util.Collections;
import java.util.List;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.events.XpDropEvent;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.InventoryChanged;
import net.unethicalite.api.items.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SquireAlbeNiaTest {
    /**
     * The start tile, and where banking walks back to.
     */
    private static final WorldPoint BANK = new WorldPoint(3269, 3167, 0);
    /**
     * Where the minigame task walks, as the minigame test shows.
     */
    private static final WorldPoint GARDEN = new WorldPoint(2916, 5489, 0);
    private Injector injector;
    private SquireAlbeNia plugin;

    @BeforeEach
    void start() {
        // Reset comes first, so no object, item or log line from an earlier test remains when the
        // plug-in starts.
        Game.reset(BANK, 60);
        injector = ExampleClient.load();
        plugin = injector.getInstance(SquireAlbeNia.class);
        plugin.startUp();
    }

    private void activity(BotActivity activity) {
        // Uses the same group and key format as the example, so the next step reads the new
        // activity.
        injector.getInstance(ConfigManager.class).setConfiguration("squirealbenia", "botActivity", activity.name());
    }

    /**
     * Calls the handler directly instead of through the example's reflective post, and sends only
     * ITEM_ADDED events.
     */
    private void added(int... ids) {
        for (int id : ids) {
            plugin.onInventoryChanged(new InventoryChanged(InventoryChanged.ChangeType.ITEM_ADDED, id));
        }
    }

    @Test
    void startAddsTheOverlayAndStopRemovesItAndResetsSqirks() {
        OverlayManager overlays = injector.getInstance(OverlayManager.class);
        assertTrue(overlays.getOverlays().get(0) instanceof InfoBox);
        // One sq'irk is added first so that the reset to 0 on shutDown can be observed.
        added(10845);
        plugin.shutDown();
        assertTrue(overlays.getOverlays().isEmpty());
        assertEquals(0, plugin.getSqirkCount());
    }

    @Test
    void theSettingChoosesTheTaskThatActs() {
        // With the default setting and an empty world, the minigame task still reports that it
        // acted.
        assertEquals("Completing Minigame", plugin.step());
        activity(BotActivity.MAKE);
        assertEquals("Making Juice", plugin.step());
        activity(BotActivity.EXCHANGE);
        assertEquals("Turning In Juice", plugin.step());
    }

    @Test
    void minigameTurnsRunOnFrom25WalksToTheGardenAndUsesTheObject() {
        Game.objects.add(new TileObject(12943, "Object", new WorldPoint(2918, 5490, 0)));
        // Run stays off at 24 energy and turns on at 25, so 25 is the lowest value that turns it
        // on.
        Game.runEnergy = 24;
        assertEquals("Completing Minigame", plugin.step());
        assertFalse(Game.run);
        assertEquals(GARDEN, Game.tile);
        Game.runEnergy = 25;
        assertEquals("Completing Minigame", plugin.step());
        assertTrue(Game.run);
        // The first step only walked to GARDEN, so the one log entry comes from the second step's
        // use of object 12943.
        assertEquals(1, Game.log.size());
        assertTrue(Game.log.get(0).startsWith("object 12943 "));
    }

    @Test
    void minigameDoesNothingWhileMovingOrTheInventoryIsFullOrTheBankOpen() {
        Task task = injector.getInstance(AlbeNiaTask.class);
        Game.moving = true;
        // While the player is moving, no task acts and step gives null.
        assertNull(plugin.step());
        Game.moving = false;
        Game.bankOpen = true;
        // An open bank makes the task decline, as does a full inventory below.
        assertFalse(task.run());
        Game.bankOpen = false;
        Game.give(true, 249, "Guam leaf", 28);
        assertFalse(task.run());
        // The task did not walk while declining, because the player is still on BANK.
        assertEquals(BANK, Game.tile);
    }

    @Test
    void bankingWalksToTheBankOpensItDepositsAndClosesIt() {
        Game.tile = GARDEN;
        Game.give(true, 249, "Guam leaf", 28);
        // Step 1 walks to BANK, step 2 opens the bank, step 3 deposits all 28 items, and step 4
        // closes it; after that the minigame task acts again.
        assertEquals("Banking", plugin.step());
        assertEquals(BANK, Game.tile);
        plugin.step();
        assertTrue(Game.bankOpen);
        plugin.step();
        assertEquals(28, Game.bank.size());
        assertEquals("Banking", plugin.step());
        assertFalse(Game.bankOpen);
        assertEquals("Completing Minigame", plugin.step());
    }

    @Test
    void thievingXpDropUsesTheObjectAndOtherSkillsDoNothing() {
        Game.objects.add(new TileObject(10355, "Object", new WorldPoint(3268, 3167, 0)));
        plugin.onXpDrop(new XpDropEvent(Skill.AGILITY));
        assertTrue(Game.log.isEmpty());
        plugin.onXpDrop(new XpDropEvent(Skill.THIEVING));
        assertEquals(1, Game.log.size());
        assertTrue(Game.log.get(0).startsWith("object 10355 "));
    }

    @Test
    void lootCounterCountsAddedHerbsAndSqirksAndTheOverlayDrawsThem() {
        // 233 is neither a herb nor a sq'irk, so it is not counted, and the ITEM_REMOVED event
        // below leaves the guam count at 2. The herb total is therefore 2 guam + 1 lantadyme = 3.
        added(249, 249, 2481, 10845, 233);
        plugin.onInventoryChanged(new InventoryChanged(InventoryChanged.ChangeType.ITEM_REMOVED, 249));
        // Deep stubs give a font-metrics mock whose height and widths are 0, so render runs
        // without a real font.
        Graphics2D graphics = mock(Graphics2D.class, RETURNS_DEEP_STUBS);
        injector.getInstance(InfoBox.class).render(graphics);
        for (String line : List.of("Guam leaf: 2", "Lantadyme: 1", "Marrentill: 0", "Herb total: 3", "Sq'irks: 1")) {
            verify(graphics).drawString(eq(line), anyInt(), anyInt());
        }
    }

    @Test
    void makeJuiceRestocksInOrderThenUsesTheToolOnEachSqirk() {
        activity(BotActivity.MAKE);
        Game.give(false, 233, "Pestle and mortar", 1);
        Game.give(true, 10849, "Sq'irk juice", 3);
        Game.give(false, 1919, "Beer glass", 12);
        Game.give(false, 10845, "Sq'irk", 30);
        // After step 2 the 3 juices are deposited, step 3 takes the tool, step 4 takes 9 glasses,
        // and step 5 takes 18 sq'irks. The 18 is what fills 1 + 9 + 18 = 28 slots, leaving 12 of
        // the 30 in the bank.
        plugin.step();
        plugin.step();
        assertEquals(0, Inventory.getCount(10849));
        plugin.step();
        assertEquals(1, Inventory.getCount(233));
        plugin.step();
        assertEquals(List.of(9, 0), List.of(Inventory.getCount(1919), Inventory.getCount(10845)));
        plugin.step();
        assertEquals(18, Inventory.getCount(10845));
        assertEquals("Making Juice", plugin.step());
        // Exactly 18 entries show that the sixth step used the tool once per sq'irk, and that
        // restocking logged nothing.
        assertEquals(Collections.nCopies(18, "item 233 on item 10845"), Game.log);
    }

    @Test
    void exchangeTakesAllJuiceThenWalksToTheNpcSpotWhileNoneIsFound() {
        activity(BotActivity.EXCHANGE);
        // Step 1 opens the bank and step 2 withdraws juice until the 28 slots are full. With no
        // NPC in Game.npcs, step 3 walks to the fixed tile.
        Game.give(false, 10849, "Sq'irk juice", 30);
        plugin.step();
        assertTrue(Game.bankOpen);
        plugin.step();
        assertEquals(28, Inventory.getCount(10849));
        assertEquals("Turning In Juice", plugin.step());
        assertEquals(new WorldPoint(3287, 3182, 0), Game.tile);
    }
}
