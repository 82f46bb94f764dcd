// Stand-in for Minecraft 1.12.2's PacketBuffer: forwards every call to the buffer it wraps and
// adds Minecraft's codecs for var-ints, strings, UUIDs, tags and item stacks.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.ForwardingByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer extends ForwardingByteBuf {
    public PacketBuffer(ByteBuf wrapped) {
        super(wrapped);
    }

    public PacketBuffer func_150787_b(int input) {
        while ((input & -128) != 0) {
            writeByte(input & 127 | 128);
            input >>>= 7;
        }
        writeByte(input);
        return this;
    }

    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) {
                throw new DecoderException("VarInt longer than 5 bytes");
            }
            byte b = readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
    }

    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new EncoderException("String of " + bytes.length + " bytes is too long");
        }
        func_150787_b(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String func_150789_c(int maxLength) {
        int length = func_150792_a();
        if (length > maxLength * 4 || length < 0) {
            throw new DecoderException("Bad string length: " + length);
        }
        String string = toString(readerIndex(), length, StandardCharsets.UTF_8);
        skipBytes(length);
        if (string.length() > maxLength) {
            throw new DecoderException("String longer than " + maxLength + " characters");
        }
        return string;
    }

    public PacketBuffer func_179252_a(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID func_179253_g() {
        return new UUID(readLong(), readLong());
    }

    /**
     * A null tag is written as a lone zero byte.
     */
    public PacketBuffer func_150786_a(NBTTagCompound compound) {
        if (compound == null) {
            writeByte(0);
            return this;
        }
        try {
            CompressedStreamTools.func_74800_a(compound, new ByteBufOutputStream(this));
        } catch (IOException exc) {
            throw new EncoderException(exc);
        }
        return this;
    }

    public NBTTagCompound func_150793_b() throws IOException {
        int start = readerIndex();
        if (readByte() == 0) {
            return null;
        }
        readerIndex(start);
        return CompressedStreamTools.func_152456_a(new ByteBufInputStream(this), new NBTSizeTracker(2097152L));
    }

    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            writeShort(-1);
        } else {
            writeShort(Item.func_150891_b(stack.func_77973_b()));
            writeByte(stack.func_190916_E());
            writeShort(stack.func_77952_i());
            // The tag is always sent here; Minecraft sends it only when the item is damageable or
            // shares its tag.
            func_150786_a(stack.func_77978_p());
        }
        return this;
    }

    public ItemStack func_150791_c() throws IOException {
        int id = readShort();
        if (id < 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = new ItemStack(Item.func_150899_d(id), readByte(), readShort());
        stack.func_77982_d(func_150793_b());
        return stack;
    }
}
