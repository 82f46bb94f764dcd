/*
 * Adds every food item to a case, choosing rarity and stack size range from the food's value.
 * prepare caches the food items from the registry, and process must run after it.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorFoods extends Collector {
    /**
     * Cache of all food items, refilled by prepare.
     */
    private List<ItemFood> foods = new ArrayList<>();

    @Override
    public List<String> getNames() {
        return Arrays.asList("food", "foods", "foodstuff", "foodstuffs", "foodies");
    }

    @Override
    public void prepare() {
        foods.clear();
        for (Item item : Item.field_150901_e) {
            if (item instanceof ItemFood) {
                foods.add((ItemFood) item);
            }
        }
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        for (ItemFood food : foods) {
            // One default stack per food is created, and the value is read from that stack.
            ItemStack stack = new ItemStack(food);
            // The bounds are exclusive, so a value of 5 gives UNCOMMON with 1 to 15 items, and
            // exactly 4 also falls into UNCOMMON. Higher tiers allow larger stacks, up to 1 to 64
            // for values of 15 and more.
            if (food.func_150905_g(stack) < 4) {
                slots.add(new SingleCaseSlot(stack, Rarity.COMMON, new Amount(1, 10), 0));
            } else if (food.func_150905_g(stack) < 6) {
                slots.add(new SingleCaseSlot(stack, Rarity.UNCOMMON, new Amount(1, 15), 0));
            } else if (food.func_150905_g(stack) < 8) {
                slots.add(new SingleCaseSlot(stack, Rarity.RARE, new Amount(1, 20), 0));
            } else if (food.func_150905_g(stack) < 15) {
                slots.add(new SingleCaseSlot(stack, Rarity.VERY_RARE, new Amount(1, 25), 0));
            } else {
                slots.add(new SingleCaseSlot(stack, Rarity.ULTRA_RARE, new Amount(1, 64), 0));
            }
        }
    }
}
