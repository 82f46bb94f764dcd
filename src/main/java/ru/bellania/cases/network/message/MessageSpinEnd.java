/*
 * Client-to-server signal with no payload. On the server thread the handler takes the prize stored
 * by MessageOpenCase from CaseProperties. It builds a chat line coloured by the prize slot's
 * rarity, clears the stored prize, gives the stack to the player and sends the line. Because the
 * stored prize is cleared before delivery, a repeated message finds it empty and does nothing.
 */
package ru.bellania.cases.network.message;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.bellania.cases.network.CaseBuffer;
import ru.bellania.cases.network.CaseMessage;
import ru.bellania.cases.utils.CaseProperties;
import ru.bellania.cases.utils.ItemCondition;

/**
 * Sent when the spin ends or its screen closes: the server hands the kept prize over once.
 */
public class MessageSpinEnd extends CaseMessage {

    /**
     * Nothing to read or write: the message itself means the spin is over.
     */
    @Override
    protected void read(CaseBuffer buf) throws IOException {
    }

    @Override
    protected void write(CaseBuffer buf) {
    }

    public static class Handler implements IMessageHandler<MessageSpinEnd, IMessage> {
        @Override
        public IMessage onMessage(MessageSpinEnd message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                CaseProperties props = CaseProperties.getFor(player);
                ItemStack result = props.getResult();
                // Empty when no prize is pending, as after a second end message or without an open
                // before it.
                if (result.func_190926_b()) {
                    return;
                }
                // The text is built before the stack goes into the inventory, because the
                // inventory add can leave result with fewer items, as the check below assumes;
                // damageable prizes report their condition, others their count.
                ITextComponent text = result.func_77984_f()
                    ? new TextComponentTranslation("cases.message.won_worn", result.func_82833_r(), ItemCondition.fromDamage(result.func_77952_i(), result.func_77958_k()).getName())
                    : new TextComponentTranslation("cases.message.won", result.func_190916_E(), result.func_82833_r());
                text.func_150256_b().func_150238_a(props.getResultSlot().getRarity().getChatColor());
                // Cleared before delivery so each stored prize is handed over once.
                props.setResult(ItemStack.field_190927_a);
                props.setResultSlot(null);
                // What does not fit in the inventory drops at the player.
                player.field_71071_by.func_70441_a(result);
                // Whatever is left in result did not fit and is dropped at the player.
                if (!result.func_190926_b()) {
                    player.func_71019_a(result, false);
                }
                player.func_145747_a(text);
            });
            return null;
        }
    }
}
