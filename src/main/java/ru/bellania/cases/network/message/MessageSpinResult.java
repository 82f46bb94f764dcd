/*
 * Carries a spin result: a list of single slots then a target index, each slot written in order
 * after the list length. The handler passes a task calling ClientProxy.startSpin with the message
 * to the client game instance.
 */
package ru.bellania.cases.network.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.bellania.cases.ClientProxy;
import ru.bellania.cases.network.CaseBuffer;
import ru.bellania.cases.network.CaseMessage;
import ru.bellania.cases.slot.CaseSlot;
import ru.bellania.cases.slot.SingleCaseSlot;

public class MessageSpinResult extends CaseMessage {

    public List<SingleCaseSlot> spinSequence;
    public int targetSlot;

    public MessageSpinResult(List<SingleCaseSlot> spinSequence, int targetSlot) {
        this.spinSequence = spinSequence;
        this.targetSlot = targetSlot;
    }

    /**
     * Needed so the message can be created empty and then filled by read.
     */
    public MessageSpinResult() {
    }

    @Override
    protected void read(CaseBuffer buf) throws IOException {
        int toRead = buf.readInt();
        // Every slot takes at least one byte, so a count above the remaining bytes cannot be
        // valid; with 5 bytes left, a count of 1000 throws before any list is sized.
        if (toRead < 0 || toRead > buf.readableBytes()) {
            throw new IOException("Invalid spin sequence size: " + toRead);
        }

        spinSequence = new ArrayList<>(toRead);
        List<CaseSlot> contents = new ArrayList<>();
        for (int i = 0; i < toRead; i++) {
            contents.add(buf.readCaseSlot());
        }

        // The stored sequence is whatever CaseSlot.unwind returns for the decoded slots.
        spinSequence.addAll(CaseSlot.unwind(contents));
        targetSlot = buf.readInt();
    }

    @Override
    protected void write(CaseBuffer buf) {
        buf.writeInt(spinSequence.size());
        for (SingleCaseSlot slot : spinSequence) buf.writeCaseSlot(slot);

        buf.writeInt(targetSlot);
    }

    public static class Handler implements IMessageHandler<MessageSpinResult, IMessage> {
        @Override
        public IMessage onMessage(MessageSpinResult message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> ClientProxy.startSpin(message));
            return null;
        }
    }

}
