/*
 * Defines five rarity tiers in ascending order, each with a packed int color and a chat color, and
 * picks a tier from a JSON number.
 */
package ru.bellania.cases.slot.property;

import com.google.gson.JsonElement;

import net.minecraft.util.text.TextFormatting;

public enum Rarity {
	COMMON(0xFF87CEFA, TextFormatting.BLUE),
	UNCOMMON(0xFF8A2BE2, TextFormatting.DARK_PURPLE),
	RARE(0xFFC71585, TextFormatting.LIGHT_PURPLE),
	VERY_RARE(0xFFFF0000, TextFormatting.RED),
	ULTRA_RARE(0xFFFFD700, TextFormatting.GOLD);

	private int color;
	private TextFormatting chatColor;

	Rarity(int color, TextFormatting chatColor) {
		this.color = color;
		this.chatColor = chatColor;
	}

	public int getColor() {
		return color;
	}

	public TextFormatting getChatColor() {
		return chatColor;
	}

	/**
	 * A missing element gives COMMON; any other number wraps modulo five, so 7 gives index 2,
	 * RARE.
	 */
	public static Rarity fromJson(JsonElement element) {
		return element == null ? COMMON : values()[element.getAsInt() % values().length];
	}
}
