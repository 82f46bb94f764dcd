/*
 * Maps the used share of an item's durability onto five wear bands, checked in declaration order
 * against each band's max only, and names each band by translation key.
 */
package ru.bellania.cases.utils;

import net.minecraft.util.text.TextComponentTranslation;

public enum ItemCondition {
	UNTOUCHED(0.0f, 0.2f),
	MINIMAL_WEAR(0.2f, 0.4f),
	USED(0.4f, 0.6f),
	WELL_WORN(0.6f, 0.8f),
	SCARRED(0.8f, 1.1f);

	public final float min, max;

	ItemCondition(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public static ItemCondition fromDamage(int currentDamage, int maxDamage) {
		// E.g. 30 of 100 gives 0.3: not below 0.2, below 0.4, so MINIMAL_WEAR. 1.0 still lands in
		// SCARRED, whose max is 1.1; larger ratios, or maxDamage 0 giving Infinity or NaN, fail
		// every check and reach the final SCARRED.
		float condition = (float) currentDamage / maxDamage;

		for (ItemCondition itemCondition : values()) {
			if (condition < itemCondition.max) {
				return itemCondition;
			}
		}

		return SCARRED;
	}

	public TextComponentTranslation getName() {
		return new TextComponentTranslation("cases.wear." + this.name().toLowerCase());
	}
}
