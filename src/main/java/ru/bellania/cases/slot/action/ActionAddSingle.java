/*
 * Turns one JSON entry into a single slot holding one exact stack (the item named by "type", its
 * "meta" with 0 given as fallback, and NBT from "nbt") together with rarity, amount and enchant,
 * then appends it.
 */
package ru.bellania.cases.slot.action;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.ResourceLocation;

import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;

public class ActionAddSingle implements EntryAction {
	@Override
	public void process(JsonObject entry, CaseSlots slots) {
		ResourceLocation type = new ResourceLocation(JsonUtils.func_151200_h(entry, "type"));
		Item item = Item.field_150901_e.func_82594_a(type);
		if (item == null) {
			LOGGER.error("No such item: " + type);
			return;
		}
		int meta = JsonUtils.func_151208_a(entry, "meta", 0);

		// The stack count is always 1 here; quantity is carried separately by the amount read
		// below.
		ItemStack stack = new ItemStack(item, 1, meta);

		// parseNBT receives the built stack, so the stack must exist first; when it returns false
		// the entry is dropped and no slot is added.
		if (!parseNBT(entry, "nbt", stack)) {
			return;
		}

		Rarity rarity = Rarity.fromJson(entry.get("rarity"));
		Amount amount = Amount.fromJson(entry.get("amount"));
		float enchant = JsonUtils.func_151221_a(entry, "enchant", 0f);

		slots.add(new SingleCaseSlot(stack, rarity, amount, enchant));
	}
}
