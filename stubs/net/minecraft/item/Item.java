// Stand-in for Minecraft 1.12.2's Item: the item registry, stack limit, damage, names from the
// lang files, creative tab listing and the default right-click.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

    protected int field_77777_bU = 64;
    private int field_77699_b;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;

    public static int func_150891_b(Item item) {
        return item == null ? 0 : field_150901_e.func_148757_b(item);
    }

    public static Item func_150899_d(int id) {
        return field_150901_e.func_148754_a(id);
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int maxDamage) {
        field_77699_b = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return field_77699_b;
    }

    /**
     * Minecraft's also requires no subtypes or a stack limit of one; this stub has no subtypes
     * flag.
     */
    public boolean func_77645_m() {
        return field_77699_b > 0;
    }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    protected boolean func_194125_a(CreativeTabs tab) {
        return field_77701_a != null && (tab == field_77701_a || tab == CreativeTabs.field_78027_g);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    /**
     * The vanilla tool tiers: harvest level, uses, attack damage.
     */
    public enum ToolMaterial {
        /**
         * Minecraft's tiers also carry mining efficiency and enchantability, with getters for
         * them, which are not modelled here.
         */
        WOOD(0, 59, 0.0F),
        STONE(1, 131, 1.0F),
        IRON(2, 250, 2.0F),
        DIAMOND(3, 1561, 3.0F),
        GOLD(0, 32, 0.0F);

        private final int field_78001_f;
        private final int field_78002_g;
        private final float field_78011_i;

        ToolMaterial(int harvestLevel, int maxUses, float attackDamage) {
            field_78001_f = harvestLevel;
            field_78002_g = maxUses;
            field_78011_i = attackDamage;
        }

        public int func_77997_a() {
            return field_78002_g;
        }

        public float func_78000_c() {
            return field_78011_i;
        }

        public int func_77996_d() {
            return field_78001_f;
        }
    }
}
