package gg.normetro.minigames;

import app.albenia.BankingTask;
import app.albenia.TurnInJuiceTask;
import app.albenia.MakeJuiceTask;
import app.albenia.AlbeNiaTask;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;
import gg.normetro.minigames.overlay.InfoBox;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.stream.IntStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.XpDropEvent;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.InventoryChanged;

@SquireUtil
@PluginDescriptor(
        name = "Squire Sorceress Garden",
        description = "Easy XP",
        enabledByDefault = false,
        hidden = false
)

public class SquireAlbeNia extends SquirePlugin {
    @Inject
    private OverlayManager overlayManager;
    @Inject
    private InfoBox infoBox;

    @Getter
    @Setter
    int itemCount249;
    @Getter
    @Setter
    int itemCount2481;
    @Getter
    @Setter
    int itemCount251;
    @Getter
    @Setter
    int itemCount253;
    @Getter
    @Setter
    int itemCount255;
    @Getter
    @Setter
    int itemCount257;
    @Getter
    @Setter
    int itemCount259;
    @Getter
    @Setter
    int itemCount261;
    @Getter
    @Setter
    int itemCount263;
    @Getter
    @Setter
    int itemCount265;
    @Getter
    @Setter
    int itemCount267;
    @Getter
    @Setter
    int sqirkCount;
    @Getter
    @Setter
    int herbCount;




    @Override
    protected Class<?>[] tasks() {
        return new Class<?>[]{
                BankingTask.class,
                AlbeNiaTask.class,
                MakeJuiceTask.class,
                TurnInJuiceTask.class
        };
    }

    @Override
    protected void onStart() {
        overlayManager.add(infoBox);
    }

    @Subscribe
    public void onInventoryChanged(InventoryChanged event) {
        if (event.getChangeType() == InventoryChanged.ChangeType.ITEM_ADDED) {
            int[] herbIds = {249, 251, 253, 255, 259, 261, 257, 263, 265, 2481, 267};
            int addedItemId = event.getItemId();

            if (addedItemId == 10845) {
                setSqirkCount(getSqirkCount() + 1);
            }

            boolean isHerb = IntStream.of(herbIds)
                    .anyMatch(id -> id == addedItemId);

            if (isHerb) {
                setHerbCount(getHerbCount() + 1);
            }

            switch (event.getItemId()) {
                case 249: setItemCount249(getItemCount249() + 1); break;
                case 251: setItemCount251(getItemCount251() + 1); break;
                case 253: setItemCount253(getItemCount253() + 1); break;
                case 255: setItemCount255(getItemCount255() + 1); break;
                case 257: setItemCount257(getItemCount257() + 1); break;
                case 259: setItemCount259(getItemCount259() + 1); break;
                case 261: setItemCount261(getItemCount261() + 1); break;
                case 263: setItemCount263(getItemCount263() + 1); break;
                case 265: setItemCount265(getItemCount265() + 1); break;
                case 267: setItemCount267(getItemCount267() + 1); break;
                case 2481: setItemCount2481(getItemCount2481() + 1); break;
            }
        }
    }


    @Override
    protected void onStop() {
        overlayManager.remove(infoBox);
        setSqirkCount(0);
    }


    private static final String[] _interactActions = {
            decrypt("9TUYk8xBKJQ=", "VdkgV"),
    };

    // Decodes a Base64 DES ciphertext using the first 8 bytes of the key's MD5 digest
    private static String decrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Subscribe
    public void onXpDrop(XpDropEvent event) {
        if (event.getSkill() == Skill.THIEVING) {
            TileObjects.getAt(
                    new WorldPoint(3268, 3167, 0),
                    10355
            ).stream().findFirst().ifPresent(object -> object.interact(_interactActions[0]));
        }
    }

    @Provides
    SquireAlbeNiaConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquireAlbeNiaConfig.class);
    }

}
