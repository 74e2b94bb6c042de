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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(
        name = "Turning In Juice"
)
public class TurnInJuiceTask extends Task {

    private static int[] numbers;
    private static String[] strings;
    private final SquireAlbeNiaConfig config;

    static {
        initNumbers();
        initStrings();
    }

    @Inject
    public TurnInJuiceTask(final SquireAlbeNiaConfig config) {
        this.config = config;
    }

    private static void initStrings() {
        (strings = new String[TurnInJuiceTask.numbers[7]])[TurnInJuiceTask.numbers[0]] = decryptDes("", "");
        TurnInJuiceTask.strings[TurnInJuiceTask.numbers[1]] = decryptDes("", "");
        TurnInJuiceTask.strings[TurnInJuiceTask.numbers[6]] = decryptDes("", "");
    }

    private boolean hasJuice() {
        return Inventory.contains(TurnInJuiceTask.numbers[2]);
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    private boolean isStaminaPotion(final Item item) {
        return item.getName().toLowerCase().contains(TurnInJuiceTask.strings[TurnInJuiceTask.numbers[6]]);
    }

    private static boolean notSame(final Object left, final Object right) {
        return left != right;
    }

    private boolean turnInJuice() {
        final NPC npc = NPCs.getNearest(TurnInJuiceTask.strings[TurnInJuiceTask.numbers[0]]);
        if (isNull(npc)) {
            Movement.walk(new WorldPoint(TurnInJuiceTask.numbers[3], TurnInJuiceTask.numbers[4], TurnInJuiceTask.numbers[0]));
            return TurnInJuiceTask.numbers[1] != 0;
        }
        if (isAtMost(Movement.getRunEnergy(), TurnInJuiceTask.numbers[5]) && Inventory.contains(this::isStaminaPotion)) {
            Inventory.getFirst(this::isStaminaPotion).interact(TurnInJuiceTask.strings[TurnInJuiceTask.numbers[1]]);
        }
        Inventory.getFirst(TurnInJuiceTask.numbers[2]).useOn(npc);
        return TurnInJuiceTask.numbers[1] != 0;
    }

    @Override
    public boolean run() {
        if (notSame(this.config.botActivity(), BotActivity.EXCHANGE)) {
            return TurnInJuiceTask.numbers[0] != 0;
        }
        if (!this.hasJuice()) {
            return this.restock();
        }
        return this.turnInJuice();
    }

    private boolean restock() {
        if (!Bank.isOpen()) {
            Bank.open();
            return TurnInJuiceTask.numbers[1] != 0;
        }
        if (isAtMost(Movement.getRunEnergy(), TurnInJuiceTask.numbers[5]) && !Inventory.contains(this::isStaminaPotion)) {
            Bank.withdraw(this::isStaminaPotion, TurnInJuiceTask.numbers[1], Bank.WithdrawMode.ITEM);
            return TurnInJuiceTask.numbers[1] != 0;
        }
        Bank.withdrawAll(TurnInJuiceTask.numbers[2], Bank.WithdrawMode.ITEM);
        return TurnInJuiceTask.numbers[1] != 0;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static void initNumbers() {
        (numbers = new int[9])[0] = (0x6b ^ 0x3d ^ (0x55 ^ 0x24)) & (0x9a ^ 0xbb ^ (0x2f ^ 0x29) ^ -" ".length());
        TurnInJuiceTask.numbers[1] = " ".length();
        TurnInJuiceTask.numbers[2] = ~0x4482 & 0x6ee3;
        TurnInJuiceTask.numbers[3] = ~0x200 & 0xed7;
        TurnInJuiceTask.numbers[4] = -(~0x141a & 0x569b) & (~0x3110 & 0x7ffe);
        TurnInJuiceTask.numbers[5] = 0xa8 ^ 0x80;
        TurnInJuiceTask.numbers[6] = "  ".length();
        TurnInJuiceTask.numbers[7] = "   ".length();
        TurnInJuiceTask.numbers[8] = 57 + 30 - 76 + 125 ^ 60 + 67 - 10 + 11;
    }

    // Decodes a DES-encrypted string constant; returns null on failure
    private static String decryptDes(final String data, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), TurnInJuiceTask.numbers[8]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(TurnInJuiceTask.numbers[6], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
