// Stand-in for the CraftLogic API's Json2NBT, which is not served: JSON to NBT and back. Objects
// are compounds, arrays lists of one tag type, booleans bytes, whole numbers in int range ints
// and other numbers doubles; what cannot be converted gives IllegalArgumentException.
package ru.craftlogic.api.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public class Json2NBT {
    public static NBTBase jsonToNbt(JsonElement json) {
        if (json.isJsonObject()) {
            NBTTagCompound compound = new NBTTagCompound();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                compound.func_74782_a(e.getKey(), jsonToNbt(e.getValue()));
            }
            return compound;
        }
        if (json.isJsonArray()) {
            NBTTagList list = new NBTTagList();
            for (JsonElement element : json.getAsJsonArray()) {
                list.func_74742_a(jsonToNbt(element));
            }
            if (list.func_74745_c() != json.getAsJsonArray().size()) {
                throw new IllegalArgumentException("Mixed array: " + json);
            }
            return list;
        }
        if (!json.isJsonPrimitive()) {
            throw new IllegalArgumentException("Cannot convert " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return new NBTTagByte((byte) (primitive.getAsBoolean() ? 1 : 0));
        }
        if (primitive.isString()) {
            return new NBTTagString(primitive.getAsString());
        }
        double value = primitive.getAsDouble();
        return value == (int) value ? new NBTTagInt((int) value) : new NBTTagDouble(value);
    }

    public static JsonElement nbtToJson(NBTBase nbt) {
        if (nbt instanceof NBTTagCompound) {
            NBTTagCompound compound = (NBTTagCompound) nbt;
            JsonObject object = new JsonObject();
            for (String key : compound.func_150296_c()) {
                object.add(key, nbtToJson(compound.func_74781_a(key)));
            }
            return object;
        }
        if (nbt instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) nbt;
            JsonArray array = new JsonArray();
            for (int i = 0; i < list.func_74745_c(); i++) {
                array.add(nbtToJson(list.func_179238_g(i)));
            }
            return array;
        }
        if (nbt instanceof NBTTagString) {
            return new JsonPrimitive(((NBTTagString) nbt).func_150285_a_());
        }
        if (nbt instanceof NBTTagDouble) {
            return new JsonPrimitive(((NBTPrimitive) nbt).func_150286_g());
        }
        if (nbt instanceof NBTPrimitive) {
            return new JsonPrimitive(((NBTPrimitive) nbt).func_150287_d());
        }
        throw new IllegalArgumentException("Cannot convert " + nbt);
    }
}
