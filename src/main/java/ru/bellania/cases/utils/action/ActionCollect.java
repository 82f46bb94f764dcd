/*
 * Fills case slots in bulk from whole item categories. prepare sorts every registered item into
 * per-kind lists, then process reads the entry's "type" word, walks the matching list and adds one
 * single slot per item, picking rarity and enchant by comparing a value of the item or its
 * material with the same value for the wood, stone and iron tool tiers or the leather, chain and
 * iron armor tiers. Food is tiered by a per-stack value, and enchanted books are made for each
 * enchantment level. prepare must run before process, since the lists start empty.
 */
package ru.bellania.cases.utils.action;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

import ru.bellania.cases.utils.Amount;
import ru.bellania.cases.utils.SlotRarity;
import ru.bellania.cases.utils.slot.CaseSlots;
import ru.bellania.cases.utils.slot.SingleCaseSlot;

public class ActionCollect implements EntryAction {
	/**
	 * Items sorted by kind; only prepare fills them and process only reads them, so their contents
	 * last until the next prepare.
	 */
	private List<ItemSword> swords = new ArrayList<>();
	private List<ItemPickaxe> pickaxes = new ArrayList<>();
	private List<ItemAxe> axes = new ArrayList<>();
	private List<ItemHoe> hoes = new ArrayList<>();
	private List<ItemSpade> shovels = new ArrayList<>();
	private List<ItemArmor> armors = new ArrayList<>();
	private List<ItemFood> foodies = new ArrayList<>();

	/**
	 * Clearing first keeps a repeated prepare from adding each item twice.
	 */
	@Override
	public void prepare() {
		swords.clear();
		pickaxes.clear();
		axes.clear();
		hoes.clear();
		shovels.clear();
		armors.clear();
		foodies.clear();

		// The else-if chain puts each item into the first list whose type it matches, so an item
		// is in at most one list; items of any other kind are ignored.
		for (Item item : Item.field_150901_e) {
			if (item instanceof ItemSword) {
				swords.add((ItemSword) item);
			} else if (item instanceof ItemPickaxe) {
				pickaxes.add((ItemPickaxe) item);
			} else if (item instanceof ItemAxe) {
				axes.add((ItemAxe) item);
			} else if (item instanceof ItemHoe) {
				hoes.add((ItemHoe) item);
			} else if (item instanceof ItemSpade) {
				shovels.add((ItemSpade) item);
			} else if (item instanceof ItemArmor) {
				armors.add((ItemArmor) item);
			} else if (item instanceof ItemFood) {
				foodies.add((ItemFood) item);
			}
		}
	}

	/**
	 * An unknown "type" matches no case and adds nothing, with no error, since the switch has no
	 * default. Every branch only appends; nothing already in slots is removed.
	 */
	@Override
	public void process(JsonObject entry, CaseSlots slots) {
		String type = entry.get("type").getAsString();
		// This one Amount instance, 0 to 1, is shared by every tool and armor slot this call
		// creates.
		Amount condition = new Amount(0.0f, 1.0f);

		switch (type) {
			case "pickaxe":
				for (ItemPickaxe pickaxe : pickaxes) {
					// The material is looked up by the name string the pickaxe returns; a name
					// that is no ToolMaterial constant yields null and that pickaxe gets no slot.
					Item.ToolMaterial material = findToolMaterial(pickaxe.func_77861_e());
					if (material != null) {
						// Each test uses <=, so a value equal to a boundary falls in the lower
						// tier: equal to STONE's value gives UNCOMMON with 0.4. Rarity rises and
						// the enchant value falls with each tier, from COMMON 0.5 to VERY_RARE
						// 0.2.
						if (material.func_77998_b() <= Item.ToolMaterial.WOOD.func_77998_b()) {
							slots.add(new SingleCaseSlot(pickaxe, SlotRarity.COMMON, condition, 0.5f));
						} else if (material.func_77998_b() <= Item.ToolMaterial.STONE.func_77998_b()) {
							slots.add(new SingleCaseSlot(pickaxe, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (material.func_77998_b() <= Item.ToolMaterial.IRON.func_77998_b()) {
							slots.add(new SingleCaseSlot(pickaxe, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(pickaxe, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "sword":
				for (ItemSword sword : swords) {
					// Swords need no material lookup: the sword's own value is compared with each
					// tier's func_78000_c, so every sword gets a slot.
					if (sword.func_150931_i() <= Item.ToolMaterial.WOOD.func_78000_c()) {
						slots.add(new SingleCaseSlot(sword, SlotRarity.COMMON, condition, 0.5f));
					} else if (sword.func_150931_i() <= Item.ToolMaterial.STONE.func_78000_c()) {
						slots.add(new SingleCaseSlot(sword, SlotRarity.UNCOMMON, condition, 0.4f));
					} else if (sword.func_150931_i() <= Item.ToolMaterial.IRON.func_78000_c()) {
						slots.add(new SingleCaseSlot(sword, SlotRarity.RARE, condition, 0.3f));
					} else {
						slots.add(new SingleCaseSlot(sword, SlotRarity.VERY_RARE, condition, 0.2f));
					}
				}
				break;
			case "shovel":
				for (ItemSpade shovel : shovels) {
					// Same lookup and tiering as pickaxes; unknown material names are skipped.
					Item.ToolMaterial material = findToolMaterial(shovel.func_77861_e());
					if (material != null) {
						if (material.func_77998_b() <= Item.ToolMaterial.WOOD.func_77998_b()) {
							slots.add(new SingleCaseSlot(shovel, SlotRarity.COMMON, condition, 0.5f));
						} else if (material.func_77998_b() <= Item.ToolMaterial.STONE.func_77998_b()) {
							slots.add(new SingleCaseSlot(shovel, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (material.func_77998_b() <= Item.ToolMaterial.IRON.func_77998_b()) {
							slots.add(new SingleCaseSlot(shovel, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(shovel, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "hoe":
				for (ItemHoe hoe : hoes) {
					// Hoes find the material through func_77842_f and tier on func_77997_a instead
					// of func_77998_b, against the same wood, stone and iron tiers and rarities.
					Item.ToolMaterial material = findToolMaterial(hoe.func_77842_f());
					if (material != null) {
						if (material.func_77997_a() <= Item.ToolMaterial.WOOD.func_77997_a()) {
							slots.add(new SingleCaseSlot(hoe, SlotRarity.COMMON, condition, 0.5f));
						} else if (material.func_77997_a() <= Item.ToolMaterial.STONE.func_77997_a()) {
							slots.add(new SingleCaseSlot(hoe, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (material.func_77997_a() <= Item.ToolMaterial.IRON.func_77997_a()) {
							slots.add(new SingleCaseSlot(hoe, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(hoe, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "axe":
				for (ItemAxe axe : axes) {
					// Same lookup and tiering as pickaxes.
					Item.ToolMaterial material = findToolMaterial(axe.func_77861_e());
					if (material != null) {
						if (material.func_77998_b() <= Item.ToolMaterial.WOOD.func_77998_b()) {
							slots.add(new SingleCaseSlot(axe, SlotRarity.COMMON, condition, 0.5f));
						} else if (material.func_77998_b() <= Item.ToolMaterial.STONE.func_77998_b()) {
							slots.add(new SingleCaseSlot(axe, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (material.func_77998_b() <= Item.ToolMaterial.IRON.func_77998_b()) {
							slots.add(new SingleCaseSlot(axe, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(axe, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "boot":
			case "boots":
				// Only armor for the feet slot is taken, and its field_77879_b is compared with
				// what LEATHER, CHAIN and IRON give for that same slot, so each piece is measured
				// against its own slot's tiers.
				for (ItemArmor armor : armors) {
					if (armor.field_77881_a == EntityEquipmentSlot.FEET) {
						if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.FEET)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.COMMON, condition, 0.5f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.FEET)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.FEET)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(armor, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "legs":
			case "leggings":
				// Same tiering as boots, for the legs slot.
				for (ItemArmor armor : armors) {
					if (armor.field_77881_a == EntityEquipmentSlot.LEGS) {
						if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.LEGS)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.COMMON, condition, 0.5f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.LEGS)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.LEGS)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(armor, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "chest":
			case "chestplate":
				// Same tiering as boots, for the chest slot.
				for (ItemArmor armor : armors) {
					if (armor.field_77881_a == EntityEquipmentSlot.CHEST) {
						if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.CHEST)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.COMMON, condition, 0.5f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.CHEST)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.CHEST)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(armor, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "helm":
			case "helmet":
				// Same tiering as boots, for the head slot.
				for (ItemArmor armor : armors) {
					if (armor.field_77881_a == EntityEquipmentSlot.HEAD) {
						if (armor.field_77879_b <= ItemArmor.ArmorMaterial.LEATHER.func_78044_b(EntityEquipmentSlot.HEAD)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.COMMON, condition, 0.5f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.CHAIN.func_78044_b(EntityEquipmentSlot.HEAD)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.UNCOMMON, condition, 0.4f));
						} else if (armor.field_77879_b <= ItemArmor.ArmorMaterial.IRON.func_78044_b(EntityEquipmentSlot.HEAD)) {
							slots.add(new SingleCaseSlot(armor, SlotRarity.RARE, condition, 0.3f));
						} else {
							slots.add(new SingleCaseSlot(armor, SlotRarity.VERY_RARE, condition, 0.2f));
						}
					}
				}
				break;
			case "food":
				for (ItemFood food : foodies) {
					// A one-item stack is built per food because the tier value is read from a
					// stack and the slot keeps this stack.
					ItemStack stack = new ItemStack(food);
					// Higher values give rarer slots with larger amount ranges, all with enchant
					// 0. E.g. 5 fails < 4, passes < 6 and gives UNCOMMON with 1 to 15; 15 or more
					// gives ULTRA_RARE with 1 to 64.
					if (food.func_150905_g(stack) < 4) {
						slots.add(new SingleCaseSlot(stack, SlotRarity.COMMON, new Amount(1, 10), 0.0f));
					} else if (food.func_150905_g(stack) < 6) {
						slots.add(new SingleCaseSlot(stack, SlotRarity.UNCOMMON, new Amount(1, 15), 0.0f));
					} else if (food.func_150905_g(stack) < 8) {
						slots.add(new SingleCaseSlot(stack, SlotRarity.RARE, new Amount(1, 20), 0.0f));
					} else if (food.func_150905_g(stack) < 15) {
						slots.add(new SingleCaseSlot(stack, SlotRarity.VERY_RARE, new Amount(1, 25), 0.0f));
					} else {
						slots.add(new SingleCaseSlot(stack, SlotRarity.ULTRA_RARE, new Amount(1, 64), 0.0f));
					}
				}
				break;
			case "enchantBooks":
				// Every book is RARE with Amount.ONE and enchant 0, whatever its enchantment or
				// level.
				for (ItemStack stack : findEnchantmentBooks()) {
					slots.add(new SingleCaseSlot(stack, SlotRarity.RARE, Amount.ONE, 0));
				}
				break;
		}
	}

	/**
	 * Builds one enchanted book stack per enchantment and level; null entries in the enchantment
	 * registry are skipped.
	 */
	private static List<ItemStack> findEnchantmentBooks() {
		List<ItemStack> books = new ArrayList<>();
		for (Enchantment enchantment : Enchantment.field_185264_b) {
			if (enchantment != null) {
				// Both ends are inclusive: with func_77319_d at 1 and func_77325_b at 3 this adds
				// books for levels 1, 2 and 3.
				for (int i = enchantment.func_77319_d(); i <= enchantment.func_77325_b(); i++) {
					books.add(ItemEnchantedBook.func_92111_a(new EnchantmentData(enchantment, i)));
				}
			}
		}
		return books;
	}

	/**
	 * Matches a name to the ToolMaterial constant of exactly that name; valueOf throws for any
	 * other name, and that is turned into null so callers can skip the item.
	 */
	private static Item.ToolMaterial findToolMaterial(String name) {
		try {
			return Item.ToolMaterial.valueOf(name);
		} catch (IllegalArgumentException exc) {
			return null;
		}
	}

}
