/*
 * Holds a float range from min to max, parsed from a JSON value; a single value gives min equal to
 * max, so getRange returns 0.
 */
package ru.bellania.cases.slot.property;

import com.google.gson.JsonElement;

public class Amount {
	public static final Amount ONE = new Amount(1);

	private final float min, max;

	public Amount(float val) {
		this(val, val);
	}

	public Amount(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public float getMin() {
		return min;
	}

	public float getMax() {
		return max;
	}

	public float getRange() {
		return max - min;
	}

	/**
	 * A missing element (Java null) yields the shared ONE. Strings split on "-": "3" gives 3 to 3,
	 * "2-5" gives min 2 and max 5 with range 3, and three or more parts throw. A JSON number gives
	 * a single value.
	 */
	public static Amount fromJson(JsonElement element) {
		if (element == null) {
			return ONE;
		} else if (element.isJsonPrimitive()) {
			if (element.getAsJsonPrimitive().isString()) {
				String str = element.getAsString();
				String[] data = str.split("-");
				switch (data.length) {
					case 1:
						float val = Float.parseFloat(str);
						return new Amount(val);
					case 2:
						float min = Float.parseFloat(data[0]);
						float max = Float.parseFloat(data[1]);
						return new Amount(min, max);
					default:
						throw new IllegalArgumentException("Invalid integer range: " + str);
				}
			} else if (element.getAsJsonPrimitive().isNumber()) {
				float val = element.getAsJsonPrimitive().getAsFloat();
				return new Amount(val);
			}
		}
		// Reached by objects, arrays, booleans and JsonNull, which is not Java null and so is not
		// turned into ONE.
		throw new IllegalArgumentException("Invalid integer range: " + element);
	}
}
