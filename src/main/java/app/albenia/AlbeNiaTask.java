package app.albenia;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireAlbeNiaConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;

@TaskDesc(name = "Completing Minigame")
public class AlbeNiaTask extends Task {
    private final SquireAlbeNiaConfig config;

    private static int[] constants;
    private static String[] strings;

    private static final WorldPoint destination;

    private static final int targetObjectId;

    @Inject
    public AlbeNiaTask(SquireAlbeNiaConfig config) {
        this.config = config;
    }

    // True unless the inventory has room, the bank is closed, walking is needed and the minigame is the active activity
    private boolean shouldFinish() {
        return !(!Inventory.isFull() &&
                !Bank.isOpen() &&
                Movement.shouldWalk() &&
                !isNotEqual(config.botActivity(), BotActivity.MINIGAME));
    }

    private boolean isInteractable(TileObject target) {
        return Reachable.isInteractable(target);
    }

    private void walkToDestination() {
        Movement.walkTo(destination);
    }

    private void interactWithTarget() {
        if (config.pickHerbs()) {
            TileObject herb = TileObjects.getNearest(obj -> {
                if (!obj.getName().equals(strings[constants[4]])) return isNonZero(constants[0]);
                return obj.hasAction(strings[constants[5]]);
            });

            if (isNull(herb)) return;
            herb.interact(strings[constants[0]]);
        } else {
            TileObject tree = findNearestTarget();
            if (isNull(tree)) return;
            tree.interact(strings[constants[1]]);
        }
    }

    private TileObject findNearestTarget() {
        return TileObjects.getNearest(
                targetObjectId);
    }

    private void toggleRunIfNeeded() {
        if (!Movement.isRunEnabled() && !isLessThan(Movement.getRunEnergy(), constants[2])) {
            Movement.toggleRun();
        }
    }

    public boolean run() {
        if (shouldFinish()) {
            return isNonZero(constants[0]);
        }

        toggleRunIfNeeded();

        TileObject target = findNearestTarget();

        if (!Movement.shouldWalk()) {
            return isNonZero(constants[0]);
        }

        if (isNotNull(target) && isInteractable(target)) {
            interactWithTarget();
            return isNonZero(constants[1]);
        }

        return Movement.walkTo(destination);
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 0x45 ^ 0x5c;
        constants[3] = 12943;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 2916;
        constants[7] = 5489;
        constants[8] = 4;
        constants[9] = 8;
    }

    private static String decryptWithDigestKey(String base64Data, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initStrings() {
        strings = new String[constants[8]];
        strings[constants[0]] = decryptDes(
                "",
                ""
        );
        strings[constants[1]] = decodeXorString(
                "",
                ""
        );
        strings[constants[4]] = decodeXorString(
                "",
                ""
        );
        strings[constants[5]] = decryptWithDigestKey(
                "",
                ""
        );
    }

    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyPhrase = key.toCharArray();
        int keyIDX = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for (int i = constants[0]; isLessThan(i, length); ++i) {
            char c = chars[i];
            decoded.append((char) (c ^ keyPhrase[keyIDX++ % keyPhrase.length]));
        }
        return String.valueOf(decoded);
    }

    private static String decryptDes(String base64Data, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, constants[9]);

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decodedData = Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(decodedData);

            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotEqual(Object a, Object b) {
        return a != b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    static {
        initConstants();
        initStrings();
        targetObjectId = constants[3];
        destination = new WorldPoint(constants[6], constants[7], constants[0]);
    }
}
