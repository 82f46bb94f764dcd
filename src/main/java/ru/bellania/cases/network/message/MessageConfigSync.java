/*
 * Carries a map of cases to a client. write sends the count and then each case through CaseBuffer,
 * and read rebuilds a LinkedHashMap keyed by each case's own caseName, keeping the sender's order.
 * The handler schedules ClientProxy.syncConfig on the client's main thread.
 */
package ru.bellania.cases.network.message;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.bellania.cases.ClientProxy;
import ru.bellania.cases.network.CaseBuffer;
import ru.bellania.cases.network.CaseMessage;
import ru.bellania.cases.slot.Case;

/**
 * Every loaded case, sent to a client, which replaces its registry with them.
 */
public class MessageConfigSync extends CaseMessage {

    public Map<String, Case> contents;

    public MessageConfigSync(Map<String, Case> contents) {
        this.contents = contents;
    }

    /**
     * The no-argument constructor lets the network code create the message before read fills it.
     */
    public MessageConfigSync() {
    }

    @Override
    protected void read(CaseBuffer buf) throws IOException {
        int size = buf.readInt();
        contents = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Case entry = buf.readCase();
            // Keys come from the received cases themselves, not from the keys of the map that was
            // sent.
            contents.put(entry.caseName, entry);
        }
    }

    @Override
    protected void write(CaseBuffer buf) {
        buf.writeInt(contents.size());
        for (Case entry : contents.values()) {
            buf.writeCase(entry);
        }
    }

    public static class Handler implements IMessageHandler<MessageConfigSync, IMessage> {
        @Override
        public IMessage onMessage(MessageConfigSync message, MessageContext ctx) {
            // Message handlers run off the main game thread, so the registry change is scheduled
            // onto it.
            Minecraft.func_71410_x().func_152344_a(() -> ClientProxy.syncConfig(message));
            return null;
        }
    }
}
