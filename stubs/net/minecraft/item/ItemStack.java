// Stand-in for Minecraft 1.12.2's ItemStack: an item with count, damage and tag; the empty stack;
// display names, enchantments and Forge's share-tag comparison.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    /**
     * What the empty stack answers to func_77973_b, as Minecraft's air item.
     */
    private static final Item AIR = new Item();
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item field_151002_e;
    private int field_77994_a;
    private int field_77991_e;
    private NBTTagCompound field_77990_d;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        field_151002_e = item;
        field_77994_a = count;
        field_77991_e = Math.max(meta, 0);
    }

    /**
     * Minecraft's also treats damage above 65535 as empty; this check does not look at damage.
     */
    public boolean func_190926_b() {
        return this == field_190927_a || field_151002_e == null || field_151002_e == AIR || field_77994_a <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? AIR : field_151002_e;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : field_77994_a;
    }

    public void func_190920_e(int count) {
        field_77994_a = count;
    }

    public void func_190917_f(int quantity) {
        field_77994_a += quantity;
    }

    public void func_190918_g(int quantity) {
        field_77994_a -= quantity;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || field_77991_e == 0);
    }

    /**
     * Minecraft's also returns false when the tag sets Unbreakable.
     */
    public boolean func_77984_f() {
        return !func_190926_b() && field_151002_e.func_77645_m();
    }

    public int func_77952_i() {
        return field_77991_e;
    }

    public void func_77964_b(int meta) {
        field_77991_e = Math.max(meta, 0);
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    public boolean func_77942_o() {
        return !func_190926_b() && field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound compound) {
        field_77990_d = compound;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) {
            copy.field_77990_d = field_77990_d.func_74737_b();
        }
        return copy;
    }

    /**
     * The tag's display name, else the item's translated name.
     */
    public String func_82833_r() {
        // Minecraft's also falls back to a translated display LocName before the item's name.
        NBTTagCompound display = field_77990_d == null ? new NBTTagCompound() : field_77990_d.func_74775_l("display");
        return display.func_150297_b("Name", 8) ? display.func_74779_i("Name") : func_77973_b().func_77653_i(this);
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (field_77990_d == null) {
            field_77990_d = new NBTTagCompound();
        }
        if (!field_77990_d.func_150297_b("ench", 9)) {
            field_77990_d.func_74782_a("ench", new NBTTagList());
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.field_185264_b.func_148757_b(enchantment));
        // Minecraft's narrows the level through a byte first, so 200 is stored as -56; here it
        // stays 200.
        entry.func_74777_a("lvl", (short) level);
        field_77990_d.func_150295_c("ench", 10).func_74742_a(entry);
    }

    public static boolean areItemStacksEqualUsingNBTShareTag(ItemStack a, ItemStack b) {
        if (a.func_190926_b()) {
            return b.func_190926_b();
        }
        return !b.func_190926_b() && a.field_77994_a == b.field_77994_a && a.field_151002_e == b.field_151002_e
            && a.field_77991_e == b.field_77991_e && Objects.equals(a.field_77990_d, b.field_77990_d);
    }

    @Override
    public String toString() {
        // Minecraft's prints the raw count and unlocalized name instead.
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + field_77991_e;
    }
}
