/*
 * Serializes case data: amounts, slots and whole cases with their localized names, colors and slot
 * lists. Each write method has a read twin that must consume fields in exactly the same order,
 * since nothing in the stream marks field boundaries; a case embeds slots, and a slot embeds an
 * amount.
 */
package ru.bellania.cases.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.CaseSlot;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.ExtendedCaseSlot;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CaseBuffer extends AdvancedBuffer {

    public CaseBuffer(ByteBuf buffer) {
        super(buffer);
    }

    public void writeAmount(Amount amount) {
        writeFloat(amount.getMin());
        writeFloat(amount.getMax());
    }

    public Amount readAmount() {
        // Java evaluates arguments left to right, so the first float read becomes the minimum,
        // matching writeAmount.
        return new Amount(readFloat(), readFloat());
    }

    public void writeCaseSlot(CaseSlot slot) {
        // A leading boolean tags the variant: true for a single stack, false for an extended slot
        // followed by an exclusion count and that many stacks.
        if (slot instanceof SingleCaseSlot) {
            writeBoolean(true);
            func_150788_a(((SingleCaseSlot) slot).getItem());
        } else if (slot instanceof ExtendedCaseSlot) {
            writeBoolean(false);
            ExtendedCaseSlot extended = (ExtendedCaseSlot) slot;
            // The value of getItem is wrapped in a new ItemStack so it goes out with the same
            // stack encoding.
            func_150788_a(new ItemStack(extended.getItem()));
            List<ItemStack> exclusions = extended.exclusions;
            writeInt(exclusions.size());
            for (ItemStack exclusion : exclusions) {
                func_150788_a(exclusion);
            }
        }

        writeAmount(slot.getAmount());
        // Rarity travels as its enum ordinal, so reordering Rarity constants changes the meaning
        // of sent data.
        writeInt(slot.getRarity().ordinal());
        writeFloat(slot.getEnchantmentChance());
    }

    public CaseSlot readCaseSlot() throws IOException {
        boolean single = readBoolean();
        ItemStack stack = func_150791_c();

        List<ItemStack> exclusions = new ArrayList<>();
        if (!single) {
            int exclusionsSize = readInt();
            for (int i = 0; i < exclusionsSize; i++) {
                exclusions.add(func_150791_c());
            }
        }

        Amount amount = readAmount();
        Rarity[] rarities = Rarity.values();
        int rarityIndex = readInt();
        // Rejects ordinals outside the enum; with three constants, index 3 or -1 throws instead of
        // failing on the array access.
        if (rarityIndex < 0 || rarityIndex >= rarities.length) {
            throw new IOException("Invalid rarity index: " + rarityIndex);
        }
        Rarity rarity = rarities[rarityIndex];
        float enchantmentChance = readFloat();

        if (single) {
            return new SingleCaseSlot(stack, rarity, amount, enchantmentChance);
        } else {
            ExtendedCaseSlot extended = new ExtendedCaseSlot(stack.func_77973_b(), rarity, amount, enchantmentChance);
            extended.exclusions = exclusions;
            return extended;
        }
    }

    public void writeCase(Case entry) {
        func_180714_a(entry.caseName);

        writeInt(entry.localizedName.size());
        for (Map.Entry<String, String> e : entry.localizedName.entrySet()) {
            func_180714_a(e.getKey());
            func_180714_a(e.getValue());
        }

        writeInt(entry.color);

        CaseSlots slots = entry.slots;
        writeInt(slots.size());
        for (CaseSlot content : slots) {
            writeCaseSlot(content);
        }
    }

    public Case readCase() throws IOException {
        String caseName = func_150789_c(32767);

        Map<String, String> localizedName = new HashMap<>();
        int locales = readInt();
        for (int i = 0; i < locales; i++) {
            // Locale keys are read with a cap of 10, values with 32767.
            localizedName.put(func_150789_c(10), func_150789_c(32767));
        }

        int color = readInt();

        // The slot count precedes the slots, and each slot is decoded by readCaseSlot in write
        // order.
        int size = readInt();
        CaseSlots contents = new CaseSlots();
        for (int i = 0; i < size; i++) {
            contents.add(readCaseSlot());
        }

        return new Case(caseName, localizedName, color, contents);
    }

}
