/*
 * Holds per-player case state as a Forge capability: the result stack, the slot it came from and a
 * tick counter. getFor() fetches the state from a player through CAPABILITY, which Forge fills in
 * via @CapabilityInject. Provider attaches an instance and Storage persists it. Only the tick
 * counter is written to and read from NBT, so result and resultSlot do not survive serialization.
 */
package ru.bellania.cases.utils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import ru.bellania.cases.slot.SingleCaseSlot;

public class CaseProperties {
    /**
     * Stays null until the capability is registered. Provider's field initializer calls
     * getDefaultInstance() on it, so no Provider may be built before registration.
     */
    @CapabilityInject(CaseProperties.class)
    public static Capability<CaseProperties> CAPABILITY = null;

    /**
     * Starts as ItemStack.field_190927_a rather than null.
     */
    private ItemStack result = ItemStack.field_190927_a;
    private SingleCaseSlot resultSlot;
    private int tickCounter;

    public static CaseProperties getFor(EntityPlayer player) {
        return player.getCapability(CAPABILITY, null);
    }

    public ItemStack getResult() {
        return this.result;
    }

    public void setResult(ItemStack stack) {
        this.result = stack.func_77946_l();
    }

    public SingleCaseSlot getResultSlot() {
        return this.resultSlot;
    }

    public void setResultSlot(SingleCaseSlot content) {
        this.resultSlot = content;
    }

    public void resetTickCounter() {
        this.tickCounter = 0;
    }

    public void growTickCounter(int amount) {
        this.tickCounter += amount;
    }

    public int getTickCounter() {
        return this.tickCounter;
    }

    public static class Storage implements Capability.IStorage<CaseProperties> {
        @Override
        @Nullable
        public NBTTagInt writeNBT(Capability<CaseProperties> capability, CaseProperties properties, EnumFacing side) {
            return new NBTTagInt(properties.tickCounter);
        }

        @Override
        public void readNBT(Capability<CaseProperties> capability, CaseProperties properties, EnumFacing side, NBTBase nbt) {
            // The tag is cast straight to NBTTagInt, so any other tag type throws
            // ClassCastException.
            properties.tickCounter = ((NBTTagInt)nbt).func_150287_d();
        }
    }

    public static class Provider implements ICapabilitySerializable<NBTTagInt> {
        private CaseProperties properties = CAPABILITY.getDefaultInstance();

        @Override
        public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing side) {
            return capability == CAPABILITY;
        }

        @Nullable
        @Override
        public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing side) {
            if (capability == CAPABILITY) {
                return CAPABILITY.cast(this.properties);
            }
            return null;
        }

        @Override
        public NBTTagInt serializeNBT() {
            // Goes through Storage so that Provider and other IStorage callers share one NBT
            // format. getStorage() casts the registered storage, so the capability must be
            // registered with a Storage.
            return this.getStorage().writeNBT(CAPABILITY, this.properties, null);
        }

        @Override
        public void deserializeNBT(NBTTagInt nbt) {
            this.getStorage().readNBT(CAPABILITY, this.properties, null, nbt);
        }

        public Storage getStorage() {
            return (Storage) CAPABILITY.getStorage();
        }
    }
}
