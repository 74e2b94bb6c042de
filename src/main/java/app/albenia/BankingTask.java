package app.albenia;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireAlbeNiaConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

@TaskDesc(
        name = "Banking"
)
public class BankingTask extends Task {

    private static int[] numbers;
    private final SquireAlbeNiaConfig config;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    // Decodes an encrypted string constant; returns null on failure
    private static String decryptWithCipher(final String data, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[0x2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Inject
    public BankingTask(final SquireAlbeNiaConfig config) {
        this.config = config;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    // Banking is needed once the inventory is full or while the bank is open
    private boolean shouldBank() {
        int result;
        if (!Inventory.isFull() && !Bank.isOpen()) {
            result = numbers[0x0];
        } else {
            result = numbers[0x1];
        }
        return (result & 1) != 0;
    }

    private boolean withdrawStaminas() {
        if (Inventory.contains(item -> item.getName().toLowerCase().contains(strings[numbers[0x1]]))) {
            Bank.close();
            return numbers[0x1] != 0;
        }
        Bank.withdraw(item -> item.getName().toLowerCase().contains(strings[numbers[0x0]]), this.config.stamAmount(), Bank.WithdrawMode.ITEM);
        return numbers[0x1] != 0;
    }

    private static boolean notSame(final Object left, final Object right) {
        return left != right;
    }

    @Override
    public boolean run() {
        if (notSame(this.config.botActivity(), BotActivity.MINIGAME)) {
            return numbers[0x0] != 0;
        }
        if (!shouldBank()) {
            return numbers[0x0] != 0;
        }
        if (Bank.isOpen()) {
            if (Inventory.isFull()) {
                Bank.depositInventory();
                return numbers[0x1] != 0;
            }
            if (this.config.useStaminas()) {
                return this.withdrawStaminas();
            }
            Bank.close();
            return numbers[0x1] != 0;
        }
        if (BankLocation.AL_KHARID_BANK.getArea().contains(Players.getLocal())) {
            Bank.open();
            return numbers[0x1] != 0;
        }
        Movement.walkTo(BankLocation.AL_KHARID_BANK.getArea());
        return numbers[0x1] != 0;
    }

    private static void initStrings() {
        (strings = new String[numbers[0x2]])[numbers[0x0]] = decryptWithCipher("", "");
        BankingTask.strings[numbers[0x1]] = decryptXor("", "");
    }

    // Decodes a Base64 string XOR-ed with the repeating key
    private static String decryptXor(String data, final String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = numbers[0x0];
        final char[] dataChars = data.toCharArray();
        final int length = dataChars.length;
        int index = numbers[0x0];
        while (isLess(index, length)) {
            final char current = dataChars[index];
            builder.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }
        return String.valueOf(builder);
    }

    private static void initNumbers() {
        (numbers = new int[3])[0] = (0x68 ^ 0x62) & ~(0xcd ^ 0xc7);
        BankingTask.numbers[1] = " ".length();
        BankingTask.numbers[2] = "  ".length();
    }
}
