/*
 * Contract for an action that reads one JSON entry of a case definition and adds the resulting
 * slots to a CaseSlots. The default helpers resolve an item id and apply optional NBT, logging
 * each failure instead of throwing.
 */
package ru.bellania.cases.slot.action;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.craftlogic.api.util.Json2NBT;
import ru.bellania.cases.slot.CaseSlots;

public interface EntryAction {
    Logger LOGGER = LogManager.getLogger("EntryAction");

    /**
     * Looks up the item named by the string at key; an unknown id is logged and gives null, so
     * callers must check for it.
     */
    default Item parseItem(JsonObject obj, String key) {
        ResourceLocation type = new ResourceLocation(JsonUtils.func_151200_h(obj, key));
        Item item = Item.field_150901_e.func_82594_a(type);
        if (item == null) {
            LOGGER.error("No such item: " + type);
            return null;
        } else {
            return item;
        }
    }

    /**
     * A missing key is not an error: the stack is left as it is and true is returned. NBT that
     * cannot be parsed is logged and gives false.
     */
    default boolean parseNBT(JsonObject obj, String key, ItemStack stack) {
        if (obj.has(key)) {
            JsonElement raw = obj.get(key);
            try {
                stack.func_77982_d((NBTTagCompound) Json2NBT.jsonToNbt(raw));
            } catch (IllegalArgumentException exc) {
                LOGGER.error("Failed to parse NBT: " + raw, exc);
                return false;
            }
        }
        return true;
    }

    /**
     * Optional setup hook that does nothing by default.
     */
    default void prepare() {}

    void process(JsonObject obj, CaseSlots slots);
}
