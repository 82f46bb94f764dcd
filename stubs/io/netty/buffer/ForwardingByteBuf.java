// Stand-in helper: a public face of netty's package-private WrappedByteBuf, which forwards every
// call to the buffer it wraps; the stand-in PacketBuffer extends it.
package io.netty.buffer;

public class ForwardingByteBuf extends WrappedByteBuf {
    public ForwardingByteBuf(ByteBuf buf) {
        super(buf);
    }
}
