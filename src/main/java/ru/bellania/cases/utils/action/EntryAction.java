/*
 * Contract for turning a JSON entry into case slots. Implementations must supply process and may
 * override prepare, which does nothing by default; parseNBT is a shared helper for reading an NBT
 * tag from the entry.
 */
package ru.bellania.cases.utils.action;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.craftlogic.api.util.Json2NBT;
import ru.bellania.cases.slot.CaseSlots;

public interface EntryAction {
    Logger LOGGER = LogManager.getLogger("EntryAction");

    /**
     * Returns true when the key is absent or its value was converted and applied to stack. Returns
     * false only after an IllegalArgumentException, which is logged together with the raw value.
     */
    default boolean parseNBT(JsonObject obj, String key, ItemStack stack) {
        if (obj.has(key)) {
            JsonElement raw = obj.get(key);
            try {
                stack.func_77982_d((NBTTagCompound) Json2NBT.jsonToNbt(raw));
                return true;
            } catch (IllegalArgumentException exc) {
                LOGGER.error("Failed to parse NBT: " + raw, exc);
                return false;
            }
        }
        return true;
    }

    default void prepare() {
        // NO-OP
    }

    void process(JsonObject entry, CaseSlots slots);
}
