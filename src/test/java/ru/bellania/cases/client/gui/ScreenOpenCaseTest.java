/*
 * Tests the case-opening path from the client's right-click to the prize in the server player's
 * inventory. In that path, pressing Open on ScreenOpenCase makes the server take one case and
 * store a rolled prize in CaseProperties, and ticking the screen until the spin ends hands the
 * prize over with a chat message. Network sends are handled at once here, as the assertions
 * straight after each send show. Other tests check the weighting of MessageOpenCase.roll, how
 * makeStack turns an amount into count or damage, and the size check of MessageSpinResult.
 */
package ru.bellania.cases.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;

import org.junit.Before;
import org.junit.Test;

import example.Example;
import ru.bellania.cases.Cases;
import ru.bellania.cases.TestGame;
import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.network.message.MessageOpenCase;
import ru.bellania.cases.network.message.MessageSpinEnd;
import ru.bellania.cases.network.message.MessageSpinResult;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;
import ru.bellania.cases.utils.CaseProperties;

public class ScreenOpenCaseTest {
    private EntityPlayerMP player;

    @Before
    public void setUp() throws Exception {
        TestGame.load("{'box': {'contents': [{'action': 'single', 'type': 'minecraft:apple', 'amount': '1-10'},"
            + "{'action': 'single', 'type': 'minecraft:iron_sword', 'rarity': 2, 'amount': '0.2-0.4'}]},"
            + "'other': {'contents': [{'action': 'single', 'type': 'minecraft:apple'}]}}");
        TestGame.clearInventory();
        player = Example.player;
        // The player is shared by all tests, so any prize left by an earlier test is cleared
        // before each one.
        CaseProperties.getFor(player).setResult(ItemStack.field_190927_a);
    }

    private ItemStack boxes(int count) {
        ItemStack stack = ItemCase.of(Cases.findCase("box"));
        stack.func_190920_e(count);
        return stack;
    }

    @Test
    public void openingACaseHandsItsPrizeOver() {
        // Both sides get two boxes: the client player's stack is what the right-click opens, and
        // the server player's stack is what the open request takes from.
        player.field_71071_by.func_70299_a(0, boxes(2));
        Example.clientPlayer.field_71071_by.func_70299_a(0, boxes(2));
        Cases.ITEM_CASE.func_77659_a(Example.clientPlayer.field_70170_p, Example.clientPlayer, EnumHand.MAIN_HAND);
        ScreenOpenCase screen = (ScreenOpenCase) Minecraft.func_71410_x().field_71462_r;
        screen.func_146284_a(new GuiButton(0, 0, 0, 100, 20, "Open"));
        // Pressing Open takes one box on the server at once, so 2 becomes 1 before the spin has
        // even ended.
        assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
        SingleCaseSlot prize = CaseProperties.getFor(player).getResultSlot();
        // A copy keeps the expected stack for comparison after the spin ends and the result is
        // handed over.
        ItemStack expected = CaseProperties.getFor(player).getResult().func_77946_l();

        screen.func_73876_c();
        // One tick does not end the spin, so nothing is given yet; slot 1 is checked because slot
        // 0 still holds the remaining box.
        assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b());
        // A hundred more ticks are enough for the screen to finish the spin and report its end to
        // the server.
        for (int i = 0; i < 100; i++) {
            screen.func_73876_c();
        }
        ItemStack got = player.field_71071_by.func_70301_a(1);
        assertTrue(ItemStack.areItemStacksEqualUsingNBTShareTag(expected, got));
        assertEquals(prize.getItem().func_77973_b(), got.func_77973_b());
        TextComponentTranslation message = (TextComponentTranslation) player.chat.get(0);
        // A damageable prize, such as the iron sword, uses the worn message key, and apples use
        // the plain one.
        assertEquals(got.func_77984_f() ? "cases.message.won_worn" : "cases.message.won", message.func_150268_i());
        // The chat line takes the colour of the prize slot's rarity.
        assertEquals(prize.getRarity().getChatColor(), message.func_150256_b().func_150215_a());
        // The result slot is cleared once the prize is given, and that is why a later spin end
        // finds nothing to give.
        assertNull(CaseProperties.getFor(player).getResultSlot());

        // Closing the screen after the spin, or a second end, gives nothing more.
        Minecraft.func_71410_x().func_147108_a(null);
        Cases.NETWORK.sendToServer(new MessageSpinEnd());
        // Nothing lands in slot 2 and chat still holds one message, so the prize was given exactly
        // once.
        assertTrue(player.field_71071_by.func_70301_a(2).func_190926_b());
        assertEquals(1, player.chat.size());
    }

    @Test
    public void requestWithoutSuchACaseDoesNothing() {
        player.field_71071_by.func_70299_a(0, ItemCase.of(Cases.findCase("other")));
        // The player holds only an 'other' case, so the request for 'box' finds none to take: the
        // stack keeps its count, no result is stored and a later spin end gives nothing.
        Cases.NETWORK.sendToServer(new MessageOpenCase("box"));
        assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
        assertTrue(CaseProperties.getFor(player).getResult().func_190926_b());
        Cases.NETWORK.sendToServer(new MessageSpinEnd());
        assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b());
    }

    @Test
    public void rollFavoursTheCommonTiers() {
        List<SingleCaseSlot> contents = new ArrayList<>();
        for (Rarity rarity : Rarity.values()) {
            // Each slot holds the same apple with a different rarity, so the rolled rarity depends
            // only on the rarity weights.
            contents.add(new SingleCaseSlot(TestGame.item("apple"), rarity, Amount.ONE));
        }
        int[] counts = new int[contents.size()];
        // Seed 1 makes the 20000 rolls the same on every run.
        Random random = new Random(1);
        for (int i = 0; i < 20000; i++) {
            counts[MessageOpenCase.roll(contents, random).getRarity().ordinal()]++;
        }
        for (int i = 1; i < counts.length; i++) {
            // Each tier must be drawn at least once and under half as often as the tier before it;
            // for example, if the first tier were drawn 10000 times, the next would have to be
            // drawn fewer than 5000 times.
            assertTrue(counts[i] > 0 && counts[i] * 2 < counts[i - 1]);
        }
    }

    @Test
    public void prizeTakesItsAmountAsCountOrCondition() {
        Random random = new Random(2);
        // A fractional amount such as 0.2-0.4 is applied to the sword's condition rather than to
        // its count.
        SingleCaseSlot sword = new SingleCaseSlot(TestGame.item("iron_sword"), Rarity.RARE, new Amount(0.2F, 0.4F));
        SingleCaseSlot apples = new SingleCaseSlot(TestGame.item("apple"), Rarity.COMMON, new Amount(3, 5));
        for (int i = 0; i < 100; i++) {
            ItemStack damaged = MessageOpenCase.makeStack(sword, random);
            // With the iron sword's 250 uses, a share of 0.2 to 0.4 gives damage 50 to 100, as the
            // bounds here expect, and the count stays 1.
            assertTrue(damaged.func_77952_i() >= 50 && damaged.func_77952_i() <= 100 && damaged.func_190916_E() == 1);
            // A whole-number range such as 3-5 becomes the stack count instead.
            int count = MessageOpenCase.makeStack(apples, random).func_190916_E();
            assertTrue(count >= 3 && count <= 5);
        }
    }

    @Test
    public void spinResultRejectsABadSize() {
        ByteBuf buf = Unpooled.buffer();
        // The declared sequence size of 1000 is one that fromBytes must refuse.
        buf.writeInt(1000);
        buf.writeInt(0);
        try {
            new MessageSpinResult().fromBytes(buf);
            fail();
        } catch (RuntimeException expected) {
            // The refusal surfaces as a RuntimeException whose cause carries the message about the
            // size.
            assertTrue(expected.getCause().getMessage().startsWith("Invalid spin sequence size"));
        }
    }
}
