package ru.bellania.cases.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;

/**
 * DataOutput that writes to the buffer it wraps.
 */
public class WrappedDataOutput extends ByteBufOutputStream {
    public WrappedDataOutput(ByteBuf buffer) {
        super(buffer);
    }
}
