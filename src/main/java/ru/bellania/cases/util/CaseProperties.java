/*
 * Per-player Forge capability holding a case result stack, the slot that shows it, and a tick
 * counter. getFor fetches the instance attached to a player. Provider exposes that instance for
 * CAPABILITY alone and saves or loads it through Storage. Storage writes only the tick counter as
 * an integer tag, so the result and its slot are not saved.
 */
package ru.bellania.cases.util;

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
	@CapabilityInject(CaseProperties.class)
	public static Capability<CaseProperties> CAPABILITY = null;

	private ItemStack result = ItemStack.field_190927_a;
	private SingleCaseSlot resultSlot;
	private int tickCounter;

	public static CaseProperties getFor(EntityPlayer player) {
		// The null side asks for the side-independent instance; the result is null if no provider
		// is attached to this player.
		return player.getCapability(CAPABILITY, null);
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack stack) {
		result = stack.func_77946_l();
	}

	public SingleCaseSlot getResultSlot() {
		return resultSlot;
	}

	public void setResultSlot(SingleCaseSlot content) {
		resultSlot = content;
	}

	public void resetTickCounter() {
		tickCounter = 0;
	}

	/**
	 * There is no bound, so large sums wrap past Integer.MAX_VALUE.
	 */
	public void growTickCounter(int amount) {
		tickCounter += amount;
	}

	public int getTickCounter() {
		return tickCounter;
	}

	public static class Provider implements ICapabilitySerializable<NBTTagInt> {
		/**
		 * Each provider takes a fresh default instance, so building one before injection fails on
		 * the null field.
		 */
		private CaseProperties properties = CAPABILITY.getDefaultInstance();

		@Override
		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing side) {
			return capability == CAPABILITY;
		}

		@Nullable
		@Override
		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing side) {
			if (capability == CAPABILITY) {
				return CAPABILITY.cast(properties);
			}
			return null;
		}

		@Override
		public NBTTagInt serializeNBT() {
			return getStorage().writeNBT(CAPABILITY, properties, null);
		}

		@Override
		public void deserializeNBT(NBTTagInt nbt) {
			getStorage().readNBT(CAPABILITY, properties, null, nbt);
		}

		public Storage getStorage() {
			// The cast holds only if the capability was registered with this Storage class.
			return (Storage) CAPABILITY.getStorage();
		}
	}

	public static class Storage implements Capability.IStorage<CaseProperties> {
		@Override
		@Nullable
		public NBTTagInt writeNBT(Capability<CaseProperties> capability, CaseProperties properties, EnumFacing side) {
			return new NBTTagInt(properties.tickCounter);
		}

		@Override
		public void readNBT(Capability<CaseProperties> capability, CaseProperties properties, EnumFacing side, NBTBase nbt) {
			// A tag of another type makes this cast throw ClassCastException.
			properties.tickCounter = ((NBTTagInt) nbt).func_150287_d();
		}
	}
}
