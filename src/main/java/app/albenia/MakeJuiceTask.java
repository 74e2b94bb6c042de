package app.albenia;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireAlbeNiaConfig;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

@TaskDesc(
        name = "Making Juice"
)
public class MakeJuiceTask extends Task {

    private final SquireAlbeNiaConfig config;
    private static int[] numbers;

    static {
        initNumbers();
    }

    private boolean bank() {
        if (Bank.isOpen()) {
            return this.restock();
        }
        Bank.open();
        return MakeJuiceTask.numbers[1] != 0;
    }

    // Uses the tool item on every matching ingredient in the inventory
    private void makeJuice() {
        final Item tool = Inventory.getFirst(MakeJuiceTask.numbers[5]);
        int index = MakeJuiceTask.numbers[0];
        while (isLess(index, Inventory.getAll().size())) {
            final Item item = Inventory.getItem(index);
            if (isNotNull(item) && isEqual(item.getId(), MakeJuiceTask.numbers[2])) {
                tool.useOn(item);
            }
            ++index;
        }
    }

    @Override
    public boolean run() {
        if (notSame(this.config.botActivity(), BotActivity.MAKE)) {
            return MakeJuiceTask.numbers[0] != 0;
        }
        if (this.canMakeJuice()) {
            this.makeJuice();
            return MakeJuiceTask.numbers[1] != 0;
        }
        return this.bank();
    }

    private static boolean notSame(final Object left, final Object right) {
        return left != right;
    }

    @Inject
    public MakeJuiceTask(final SquireAlbeNiaConfig config) {
        this.config = config;
    }

    private boolean restock() {
        if (Inventory.contains(MakeJuiceTask.numbers[6])) {
            Bank.depositAll(MakeJuiceTask.numbers[6]);
            return MakeJuiceTask.numbers[1] != 0;
        }
        if (!Inventory.contains(MakeJuiceTask.numbers[5])) {
            Bank.withdraw(MakeJuiceTask.numbers[5], MakeJuiceTask.numbers[1], Bank.WithdrawMode.ITEM);
            return MakeJuiceTask.numbers[1] != 0;
        }
        if (!Inventory.contains(MakeJuiceTask.numbers[4])) {
            Bank.withdraw(MakeJuiceTask.numbers[4], MakeJuiceTask.numbers[7], Bank.WithdrawMode.ITEM);
            return MakeJuiceTask.numbers[1] != 0;
        }
        if (!Inventory.contains(MakeJuiceTask.numbers[2])) {
            Bank.withdraw(MakeJuiceTask.numbers[2], MakeJuiceTask.numbers[8], Bank.WithdrawMode.ITEM);
            return MakeJuiceTask.numbers[1] != 0;
        }
        return MakeJuiceTask.numbers[0] != 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private boolean canMakeJuice() {
        if (Inventory.contains(MakeJuiceTask.numbers[2]) && isAtLeast(Inventory.getCount(MakeJuiceTask.numbers[2]), MakeJuiceTask.numbers[3])) {
            return Inventory.contains(MakeJuiceTask.numbers[4]) && Inventory.contains(MakeJuiceTask.numbers[5]);
        }
        return MakeJuiceTask.numbers[0] != 0;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static void initNumbers() {
        (numbers = new int[9])[0] = (0x28 ^ 0x1a) & ~(0x56 ^ 0x64);
        MakeJuiceTask.numbers[1] = " ".length();
        MakeJuiceTask.numbers[2] = -(~0xa90 & 0x5f93) & (~0 & 0x7f5f);
        MakeJuiceTask.numbers[3] = "  ".length();
        MakeJuiceTask.numbers[4] = ~0x2800 & 0x2f7f;
        MakeJuiceTask.numbers[5] = 73 + 154 - 197 + 148 + (37 + 77 - 30 + 101) - (1 + 102 - 28 + 65) + (0 ^ 0xa);
        MakeJuiceTask.numbers[6] = -(~0x2304 & 0x779f) & (~0x100 & 0x7ffb);
        MakeJuiceTask.numbers[7] = 0x43 ^ 0x4a;
        MakeJuiceTask.numbers[8] = 0x6e ^ 0x58 ^ (0x68 ^ 0x4a);
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
}
