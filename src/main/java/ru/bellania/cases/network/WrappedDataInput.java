package ru.bellania.cases.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

/**
 * DataInput that reads from the buffer it wraps.
 */
public class WrappedDataInput extends ByteBufInputStream {
    public WrappedDataInput(ByteBuf buffer) {
        super(buffer);
    }
}
