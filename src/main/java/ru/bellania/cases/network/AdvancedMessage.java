/*
 * Bridges the network message interface to subclasses that read and write through an
 * AdvancedBuffer wrapped around each incoming or outgoing ByteBuf.
 */
package ru.bellania.cases.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class AdvancedMessage implements IMessage {

    @Override
    public final void fromBytes(ByteBuf buf) {
        try {
            read(new AdvancedBuffer(buf));
        } catch (IOException e) {
            // Interface methods cannot throw checked exceptions, so a failed read surfaces as an
            // unchecked exception instead.
            throw new RuntimeException(e);
        }
    }

    protected abstract void read(AdvancedBuffer buf) throws IOException;

    @Override
    public final void toBytes(ByteBuf buf) {
        try {
            write(new AdvancedBuffer(buf));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected abstract void write(AdvancedBuffer buf) throws IOException;

}
