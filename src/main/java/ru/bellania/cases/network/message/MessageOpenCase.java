/*
 * Client-to-server request to open a case by name. On the server thread the handler looks the case
 * up and takes one matching case item from the player's inventory. It then rolls a prize by rarity
 * weight and stores the built stack and its slot in CaseProperties for MessageSpinEnd to deliver.
 * The reply is a 40-slot display sequence with the prize at index 34.
 */
package ru.bellania.cases.network.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.bellania.cases.Cases;
import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.network.CaseBuffer;
import ru.bellania.cases.network.CaseMessage;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.utils.CaseProperties;

/**
 * Sent by ScreenOpenCase's Open button: the server takes one case of this name from the player,
 * rolls the prize and answers with MessageSpinResult.
 */
public class MessageOpenCase extends CaseMessage {
    /**
     * Weight of each Rarity by ordinal; each tier is five times rarer than the one before.
     */
    private static final int[] WEIGHTS = {625, 125, 25, 5, 1};
    private static final int SPIN_LENGTH = 40;
    /**
     * Must stay below SPIN_LENGTH, since the handler puts the prize at this index of the sequence.
     */
    private static final int TARGET_SLOT = 34;

    public String caseName;

    public MessageOpenCase(String caseName) {
        this.caseName = caseName;
    }

    public MessageOpenCase() {
    }

    @Override
    protected void read(CaseBuffer buf) throws IOException {
        caseName = buf.func_150789_c(32767);
    }

    @Override
    protected void write(CaseBuffer buf) {
        buf.func_180714_a(caseName);
    }

    /**
     * Weighted pick over a non-empty list: with one COMMON (625) and one RARE (25) slot the total
     * is 650; a value of 630 leaves 5 after the first slot, so the loop moves on, and 5 - 25 < 0
     * stops at the RARE slot, chosen 25 times in 650.
     */
    public static SingleCaseSlot roll(List<SingleCaseSlot> contents, Random random) {
        int total = 0;
        for (SingleCaseSlot slot : contents) {
            total += WEIGHTS[slot.getRarity().ordinal()];
        }
        // nextInt throws when total is 0, which the handler avoids by returning early for an empty
        // case.
        int value = random.nextInt(total);
        int i = 0;
        while ((value -= WEIGHTS[contents.get(i).getRarity().ordinal()]) >= 0) {
            i++;
        }
        return contents.get(i);
    }

    /**
     * The Amount is a count for a stackable item and the condition range of a damageable one.
     */
    public static ItemStack makeStack(SingleCaseSlot slot, Random random) {
        ItemStack stack = slot.getItem().func_77946_l();
        Amount amount = slot.getAmount();
        // value is drawn evenly from getMin up to getMin + getRange; with the test's "2-3" amount
        // it lies between 2 and 3.
        float value = amount.getMin() + random.nextFloat() * amount.getRange();
        // The damageable branch comes first, so a damageable stack never has its count changed; a
        // multiplier of 0.4 on a bound of 250 sets (int) (250 * 0.4) = 100, while a stackable 2.6
        // rounds to a count of 3.
        if (stack.func_77984_f()) {
            stack.func_77964_b((int) (stack.func_77958_k() * value));
        } else if (stack.func_77985_e()) {
            stack.func_190920_e(Math.round(value));
        }
        // Each prize is enchanted with its slot's own chance, and the returned stack replaces the
        // copy.
        if (random.nextFloat() < slot.getEnchantmentChance()) {
            stack = EnchantmentHelper.func_77504_a(random, stack, 30, false);
        }
        return stack;
    }

    /**
     * Removes one item from the first inventory slot holding this exact Case; the == comparison
     * means the stack's name must resolve to the object now in REGISTRY.
     */
    private static boolean takeCase(IInventory inventory, Case entry) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack.func_77973_b() == Cases.ITEM_CASE && ItemCase.getCase(stack) == entry) {
                inventory.func_70298_a(i, 1);
                return true;
            }
        }
        return false;
    }

    public static class Handler implements IMessageHandler<MessageOpenCase, IMessage> {
        @Override
        public IMessage onMessage(MessageOpenCase message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                Case entry = Cases.findCase(message.caseName);
                // The checks run before takeCase, so nothing is taken for an unknown or empty
                // case; a player without a matching case gets no reply.
                if (entry == null || entry.slots.unwind().isEmpty() || !takeCase(player.field_71071_by, entry)) {
                    return;
                }
                // Copied once so every roll below indexes the same list.
                List<SingleCaseSlot> contents = new ArrayList<>(entry.slots.unwind());
                Random random = player.func_70681_au();
                SingleCaseSlot prize = roll(contents, random);
                CaseProperties props = CaseProperties.getFor(player);
                // The prize is stored before the reply, so it waits on the server whether or not
                // the client ever shows the spin.
                props.setResult(makeStack(prize, random));
                props.setResultSlot(prize);
                List<SingleCaseSlot> sequence = new ArrayList<>();
                for (int i = 0; i < SPIN_LENGTH; i++) {
                    // The other positions are independent rolls from the same weights and only
                    // fill the display.
                    sequence.add(i == TARGET_SLOT ? prize : roll(contents, random));
                }
                Cases.NETWORK.sendTo(new MessageSpinResult(sequence, TARGET_SLOT), player);
            });
            return null;
        }
    }
}
