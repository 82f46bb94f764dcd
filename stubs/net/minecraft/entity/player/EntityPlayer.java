// Stand-in for Minecraft 1.12.2's EntityPlayer: a profile and an inventory; each update fires
// FML's player tick, START then END; dropped stacks land at the player.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    private final GameProfile field_146106_i;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        field_146106_i = profile;
    }

    @Override
    public String func_70005_c_() {
        return field_146106_i.getName();
    }

    @Override
    public ItemStack func_184614_ca() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * Spawns a copy at the feet, with no toss event; Minecraft's returns null for an empty stack
     * and drops from eye height.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack.func_77946_l());
        field_70170_p.func_72838_d(item);
        return item;
    }
}
