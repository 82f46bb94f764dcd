// Stand-in for Minecraft 1.12.2's ItemArmor: a single, damageable armor piece with the vanilla
// protection of its material for its slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    private static final int[] field_77882_bY = {13, 15, 16, 11};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        field_77881_a = slot;
        field_77879_b = material.func_78044_b(slot);
        field_77777_bU = 1;
        func_77656_e(field_77882_bY[slot.func_188454_b()] * material.field_78048_f);
    }

    /**
     * Protection by slot index (feet, legs, chest, head).
     */
    public enum ArmorMaterial {
        LEATHER(5, new int[] {1, 2, 3, 1}),
        CHAIN(15, new int[] {1, 4, 5, 2}),
        IRON(15, new int[] {2, 5, 6, 2}),
        GOLD(7, new int[] {1, 3, 5, 2}),
        DIAMOND(33, new int[] {3, 6, 8, 3});

        private final int field_78048_f;
        private final int[] field_78049_g;

        ArmorMaterial(int maxDamageFactor, int[] damageReduction) {
            field_78048_f = maxDamageFactor;
            field_78049_g = damageReduction;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return field_78049_g[slot.func_188454_b()];
        }
    }
}
