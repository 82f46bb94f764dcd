/*
 * Adds armor pieces to a case, grouped by equipment slot, with rarity set by how each piece's
 * armor value compares to the LEATHER, CHAIN and IRON values for that slot. The aliases pick a
 * single slot, or all four slots for the general armor aliases. prepare must run before process,
 * because process reads only the cached list that prepare fills from the item registry.
 */
package ru.bellania.cases.slot.action.collector;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class CollectorArmors extends Collector {
    /**
     * Cache of every armor item in the registry, rebuilt by prepare.
     */
    private List<ItemArmor> armors = new ArrayList<>();

    @Override
    public List<String> getNames() {
        return Arrays.asList("armor", "armour", "armors", "boot", "boots", "leggings", "legs", "chestplate", "chest", "helmet", "helm");
    }

    @Override
    public void prepare() {
        // Clearing first keeps a repeated prepare from adding each armor item twice.
        armors.clear();
        for (Item item : Item.field_150901_e) {
            if (item instanceof ItemArmor) {
                armors.add((ItemArmor) item);
            }
        }
    }

    @Override
    public void process(String alias, JsonObject entry, CaseSlots slots) {
        // One Amount(0, 1) instance is shared by every slot added in this call.
        Amount condition = new Amount(0, 1);
        // An alias that matches no case adds nothing.
        switch (alias) {
            case "boot":
            case "boots":
                addBoots(slots, condition);
                break;
            case "legs":
            case "leggings":
                addLegs(slots, condition);
                break;
            case "chest":
            case "chestplate":
                addChest(slots, condition);
                break;
            case "helm":
            case "helmet":
                addHelms(slots, condition);
                break;
            // The general aliases add all four slots, from head down to feet.
            case "armor":
            case "armour":
            case "armors":
                addHelms(slots, condition);
                addChest(slots, condition);
                addLegs(slots, condition);
                addBoots(slots, condition);
                break;
        }
    }

    /**
     * Adds every feet-slot armor piece, giving each one a tier by its armor value.
     */
    private void addBoots(CaseSlots slots, Amount condition) {
        for (ItemArmor armor : armors) {
            if (armor.field_77881_a == EntityEquipmentSlot.FEET) {
                // The first threshold the value does not exceed wins: a value above CHAIN's but
                // not above IRON's gives RARE with 0.3, and anything above IRON's gives VERY_RARE
                // with 0.2.
                if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.FEET)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.COMMON, condition, 0.5F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.FEET)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.UNCOMMON, condition, 0.4F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.FEET)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.RARE, condition, 0.3F));
                } else {
                    slots.add(new SingleCaseSlot(armor, Rarity.VERY_RARE, condition, 0.2F));
                }
            }
        }
    }

    /**
     * Same tiering as addBoots, using the legs-slot values of each material.
     */
    private void addLegs(CaseSlots slots, Amount condition) {
        for (ItemArmor armor : armors) {
            if (armor.field_77881_a == EntityEquipmentSlot.LEGS) {
                if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.LEGS)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.COMMON, condition, 0.5F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.LEGS)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.UNCOMMON, condition, 0.4F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.LEGS)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.RARE, condition, 0.3F));
                } else {
                    slots.add(new SingleCaseSlot(armor, Rarity.VERY_RARE, condition, 0.2F));
                }
            }
        }
    }

    /**
     * Same tiering as addBoots, using the chest-slot values of each material.
     */
    private void addChest(CaseSlots slots, Amount condition) {
        for (ItemArmor armor : armors) {
            if (armor.field_77881_a == EntityEquipmentSlot.CHEST) {
                if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.CHEST)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.COMMON, condition, 0.5F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.CHEST)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.UNCOMMON, condition, 0.4F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.CHEST)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.RARE, condition, 0.3F));
                } else {
                    slots.add(new SingleCaseSlot(armor, Rarity.VERY_RARE, condition, 0.2F));
                }
            }
        }
    }

    /**
     * Same tiering as addBoots, using the head-slot values of each material.
     */
    private void addHelms(CaseSlots slots, Amount condition) {
        for (ItemArmor armor : armors) {
            if (armor.field_77881_a == EntityEquipmentSlot.HEAD) {
                if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.HEAD)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.COMMON, condition, 0.5F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.HEAD)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.UNCOMMON, condition, 0.4F));
                } else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.HEAD)) {
                    slots.add(new SingleCaseSlot(armor, Rarity.RARE, condition, 0.3F));
                } else {
                    slots.add(new SingleCaseSlot(armor, Rarity.VERY_RARE, condition, 0.2F));
                }
            }
        }
    }
}
