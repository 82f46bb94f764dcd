// Stand-in for FML 14.23's SimpleNetworkWrapper: a message is written with toBytes after its
// discriminator, read back into a new message with fromBytes, and handed to the receiving side's
// handler. Client and server share this process; the server end of the client is the one player
// of the integrated server.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            handlers.put(discriminator, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException exc) {
            throw new RuntimeException(exc);
        }
        discriminators.put(requestMessageType, discriminator);
        types.put(discriminator, requestMessageType);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, new MessageContext(null, Side.CLIENT));
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v().get(0);
        deliver(message, new MessageContext(player.field_71135_a, Side.SERVER));
    }

    private void deliver(IMessage message, MessageContext ctx) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        try {
            IMessage received = types.get(discriminator).newInstance();
            received.fromBytes(buf);
            handlers.get(discriminator).onMessage(received, ctx);
        } catch (ReflectiveOperationException exc) {
            throw new RuntimeException(exc);
        }
    }
}
