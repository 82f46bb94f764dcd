/*
 * The case item. of builds a stack whose tag holds the case name, and getCase resolves that tag
 * back through Cases.findCase; the display name, the creative tab list and right-click all go
 * through getCase. Using the item only opens the screen on the client, and the case is taken later
 * by MessageOpenCase.
 */
package ru.bellania.cases.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

import ru.bellania.cases.Cases;
import ru.bellania.cases.ClientProxy;
import ru.bellania.cases.slot.Case;

/**
 * One item for every case; the stack's "caseName" tag names its case.
 */
public class ItemCase extends Item {
    public ItemCase() {
        setRegistryName(Cases.MODID, "case");
        func_77655_b("cases.case");
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public static ItemStack of(Case entry) {
        ItemStack stack = new ItemStack(Cases.ITEM_CASE);
        NBTTagCompound compound = new NBTTagCompound();
        // This key is the only link between a stack and its case; getCase and the nbt command read
        // it back.
        compound.func_74778_a("caseName", entry.caseName);
        stack.func_77982_d(compound);
        return stack;
    }

    /**
     * ItemStack.field_190927_a while no case is loaded.
     */
    public static ItemStack ofRandomType(Random random) {
        // A snapshot of REGISTRY in which every loaded case is equally likely.
        List<Case> cases = new ArrayList<>(Cases.REGISTRY.values());
        if (cases.isEmpty()) {
            return ItemStack.field_190927_a;
        }
        return of(cases.get(random.nextInt(cases.size())));
    }

    @Nullable
    public static Case getCase(ItemStack stack) {
        NBTTagCompound compound = stack.func_77978_p();
        // A stack without a tag gives null, and so does a name that findCase does not know, for
        // example after the cases are reloaded without it.
        return compound == null ? null : Cases.findCase(compound.func_74779_i("caseName"));
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        Case entry = getCase(stack);
        if (entry == null) {
            // An unknown case falls back to the item's own name.
            return super.func_77653_i(stack);
        }
        // The language code is lower-cased with Locale.ROOT so it matches keys such as en_us in
        // the cases file.
        return entry.getName(FMLCommonHandler.instance().getCurrentLanguage().toLowerCase(Locale.ROOT)).func_150260_c();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            // One stack per loaded case, in the cases file's order.
            for (Case entry : Cases.REGISTRY.values()) {
                items.add(of(entry));
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        Case entry = getCase(stack);
        if (entry == null) {
            // FAIL for a stack whose tag names no loaded case.
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // The server takes the case only when the screen's Open button asks for it.
        if (world.field_72995_K) {
            // Only the client opens the screen; on the server the use succeeds without touching
            // the stack.
            ClientProxy.openCase(entry);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
