/*
 * Turns one JSON entry into an extended slot built from the bare Item, with no meta or NBT, plus
 * rarity, amount and enchant read from the entry, and appends it to the slots. An unknown item id
 * is logged and the entry skipped.
 */
package ru.bellania.cases.slot.action;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.ResourceLocation;

import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.ExtendedCaseSlot;

public class ActionAddExtended implements EntryAction {
	@Override
	public void process(JsonObject entry, CaseSlots slots) {
		ResourceLocation type = new ResourceLocation(entry.get("type").getAsString());

		// A null result means the id has no registered item, so nothing is added for this entry; a
		// missing "type" key fails earlier, on getAsString of null.
		Item item = Item.field_150901_e.func_82594_a(type);

		if (item == null) {
			LOGGER.error("No such item: " + type);
			return;
		}

		Rarity rarity = Rarity.fromJson(entry.get("rarity"));
		Amount amount = Amount.fromJson(entry.get("amount"));
		float enchant = JsonUtils.func_151221_a(entry, "enchant", 0f);

		slots.add(new ExtendedCaseSlot(item, rarity, amount, enchant));
	}
}
