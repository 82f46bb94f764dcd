package ru.bellania.cases.slot.action;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.ResourceLocation;

import ru.bellania.cases.slot.property.Rarity;
import ru.bellania.cases.slot.CaseSlot;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.ExtendedCaseSlot;
import ru.bellania.cases.slot.SingleCaseSlot;

public class ActionExclude implements EntryAction {
	@Override
	public void process(JsonObject entry, CaseSlots slots) {
		ResourceLocation type = new ResourceLocation(JsonUtils.func_151200_h(entry, "type"));
		Item item = Item.field_150901_e.func_82594_a(type);

		if (item == null) {
			LOGGER.error("No such item: " + type);
			return;
		}

		int meta = JsonUtils.func_151208_a(entry, "meta", 0);
		ItemStack stack = new ItemStack(item, 1, meta);

		if (!parseNBT(entry, "nbt", stack)) {
			return;
		}

		Rarity rarity = Rarity.fromJson(entry.get("rarity"));

		// Only slots of the given rarity (COMMON when absent) are searched, in order, and the loop
		// stops at the first hit. A matching single slot is removed. The first extended slot of
		// that item takes the stack as an exclusion.
		for (CaseSlot slot : slots.filterByRarity(rarity)) {
			if (slot instanceof SingleCaseSlot) {
				if (ItemStack.areItemStacksEqualUsingNBTShareTag(((SingleCaseSlot) slot).getItem(), stack)) {
					slots.remove(slot);
					return;
				}
			} else if (slot instanceof ExtendedCaseSlot && ((ExtendedCaseSlot) slot).getItem() == item) {
				ExtendedCaseSlot extended = (ExtendedCaseSlot) slot;
				extended.exclusions.add(stack);
				return;
			}
		}
	}
}
