/*
 * Holds an ordered list of case slots and lazily expands it into single slots through
 * CaseSlot.unwind, keeping that expansion in cached. Every change to the list, whether by add,
 * addAll, remove, sort or the iterator's remove, sets cached to null so that the next unwind call
 * rebuilds it.
 */
package ru.bellania.cases.slot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ru.bellania.cases.slot.property.Rarity;

public class CaseSlots implements Iterable<CaseSlot> {
    private final List<CaseSlot> elements = new ArrayList<>();
    /**
     * Null means the expansion is stale or was never built; unwind fills it on demand.
     */
    private List<SingleCaseSlot> cached = null;

    public void add(CaseSlot content) {
        this.elements.add(content);
        this.cached = null;
    }

    public List<CaseSlot> filterByRarity(Rarity rarity) {
        List<CaseSlot> result = new ArrayList<>();
        for (CaseSlot c : this) {
            // Rarity is compared by identity, so only slots whose getRarity returns that exact
            // constant match, and the slots themselves are returned, not copies.
            if (c.getRarity() == rarity) {
                result.add(c);
            }
        }
        return result;
    }

    /**
     * Adds copies of the other list's slots, so that editing this list leaves the other as it is.
     */
    public void addAll(CaseSlots list) {
        for (CaseSlot slot : list.elements) {
            this.elements.add(slot.copy());
        }
        this.cached = null;
    }

    public void remove(CaseSlot content) {
        this.elements.remove(content);
        this.cached = null;
    }

    public Collection<SingleCaseSlot> unwind() {
        if (this.cached == null) {
            this.cached = CaseSlot.unwind(this.elements);
        }
        return this.cached;
    }

    public int size() {
        return this.elements.size();
    }

    public Iterator<CaseSlot> iterator() {
        Iterator<CaseSlot> iterator = this.elements.iterator();
        // Wrapped rather than returned directly so that removing through the iterator also clears
        // cached.
        return new Iterator<CaseSlot>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public CaseSlot next() {
                return iterator.next();
            }

            @Override
            public void remove() {
                iterator.remove();
                cached = null;
            }
        };
    }

    public void sort() {
        // Orders by ascending rarity ordinal; List.sort is stable, so slots of equal rarity keep
        // their insertion order.
        this.elements.sort(Comparator.comparingInt(o -> o.getRarity().ordinal()));
        this.cached = null;
    }
}
