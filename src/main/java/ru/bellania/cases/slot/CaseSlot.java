/*
 * Describes a case slot by its rarity, amount and enchantment chance, and offers a static helper
 * that turns a mixed slot collection into a flat list of single slots.
 */
package ru.bellania.cases.slot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public interface CaseSlot {

    Rarity getRarity();

    Amount getAmount();

    float getEnchantmentChance();

    /**
     * Flattens slots in order. An ExtendedCaseSlot expands through its collect(), and
     * any other implementation is dropped.
     */
    static List<SingleCaseSlot> unwind(Collection<CaseSlot> contents) {
        List<SingleCaseSlot> result = new ArrayList<>();
        for (CaseSlot content : contents) {
            // A single slot is added as the same instance, not copied, so the result shares
            // objects with contents.
            if (content instanceof SingleCaseSlot) {
                result.add((SingleCaseSlot) content);
            } else if (content instanceof ExtendedCaseSlot) {
                result.addAll(((ExtendedCaseSlot) content).collect());
            }
        }
        return result;
    }

    CaseSlot copy();
}
