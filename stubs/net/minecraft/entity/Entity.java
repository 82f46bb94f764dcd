// Stand-in for Minecraft 1.12.2's Entity with Forge's capabilities: a position in a world; on
// creation it gathers its capabilities through AttachCapabilitiesEvent, and saves and loads them
// under "ForgeCaps".
package net.minecraft.entity;

import java.util.Map;
import java.util.Random;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    protected Random field_70146_Z = new Random();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public void func_70071_h_() {
    }

    /**
     * Forge asks each provider's hasCapability instead; here a provider's getCapability must
     * return non-null.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return getCapability(capability, facing) != null;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T found = provider.getCapability(capability, facing);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only capabilities are saved here, no position; Minecraft's saves much more, and Forge writes
     * ForgeCaps only when some capability was attached.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        NBTTagCompound caps = new NBTTagCompound();
        capabilities.forEach((name, provider) -> {
            if (provider instanceof INBTSerializable) {
                caps.func_74782_a(name.toString(), ((INBTSerializable<?>) provider).serializeNBT());
            }
        });
        compound.func_74782_a("ForgeCaps", caps);
        return compound;
    }

    @SuppressWarnings("unchecked")
    public void func_70020_e(NBTTagCompound compound) {
        NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
        capabilities.forEach((name, provider) -> {
            if (provider instanceof INBTSerializable && caps.func_74764_b(name.toString())) {
                ((INBTSerializable<NBTBase>) provider).deserializeNBT(caps.func_74781_a(name.toString()));
            }
        });
    }
}
