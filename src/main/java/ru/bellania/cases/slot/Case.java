package ru.bellania.cases.slot;

import java.util.Map;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

import ru.bellania.cases.slot.CaseSlots;

public class Case {
	public final String caseName;
	public final Map<String, String> localizedName;
	public final int color;
	public final CaseSlots slots;

	public Case(String caseName, Map<String, String> localizedName, int color, CaseSlots slots) {
		this.caseName = caseName;
		this.localizedName = localizedName;
		this.color = color;
		this.slots = slots;
	}

	/**
	 * With no localized name for code or "en_us", the translation key is used. Otherwise the entry
	 * for code is returned, falling back to "en_us" when code is absent.
	 */
	public ITextComponent getName(String code) {
		if (!localizedName.containsKey(code) && !localizedName.containsKey("en_us")) {
			return new TextComponentTranslation("item.case." + caseName + ".name");
		}
		return new TextComponentString(localizedName.get(localizedName.containsKey(code) ? code : "en_us"));
	}
}
