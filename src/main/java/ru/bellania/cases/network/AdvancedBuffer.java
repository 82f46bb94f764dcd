/*
 * Extends the packet buffer with profile serialization and with DataInput and DataOutput views of
 * the same buffer.
 */
package ru.bellania.cases.network;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;

import java.io.DataInput;
import java.io.DataOutput;

import net.minecraft.network.PacketBuffer;

public class AdvancedBuffer extends PacketBuffer {

    private final DataInput input = new WrappedDataInput(this);
    private final DataOutput output = new WrappedDataOutput(this);

    public AdvancedBuffer(ByteBuf buffer) {
        super(buffer);
    }

    /**
     * Reads the two fields in the order writeProfile writes them; 32767 is the length cap handed
     * to the second read.
     */
    public GameProfile readProfile() {
        return new GameProfile(func_179253_g(), func_150789_c(32767));
    }

    public void writeProfile(GameProfile profile) {
        func_179252_a(profile.getId());
        func_180714_a(profile.getName());
    }

    public DataInput input() {
        return input;
    }

    public DataOutput output() {
        return output;
    }
}
