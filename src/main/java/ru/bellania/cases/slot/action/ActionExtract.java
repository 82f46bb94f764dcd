/*
 * Copies the slots of another case, found by the entry's "case" name through Cases.findCase, into
 * the slots being built; an unknown name throws NullPointerException with the given message.
 */
package ru.bellania.cases.slot.action;

import com.google.gson.JsonObject;

import java.util.Objects;

import net.minecraft.util.JsonUtils;

import ru.bellania.cases.Cases;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.CaseSlots;

public class ActionExtract implements EntryAction {
	@Override
	public void process(JsonObject entry, CaseSlots slots) {
		String caseName = JsonUtils.func_151200_h(entry, "case");

		Case found = Cases.findCase(caseName);

		Objects.requireNonNull(found, "Case with name '" + caseName + "' doesn't exists!");

		slots.addAll(found.slots);
	}
}
