/*
 * Round-trip tests of the mod's network buffers. AdvancedBuffer must read back a profile followed
 * by plain stream data in the order it was written. CaseBuffer must read back a whole Case, with a
 * single and an extended slot and their properties, using up every byte written. CaseBuffer must
 * also refuse a slot whose rarity number has no tier.
 */
package ru.bellania.cases.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import ru.bellania.cases.TestGame;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.CaseSlot;
import ru.bellania.cases.slot.CaseSlots;
import ru.bellania.cases.slot.ExtendedCaseSlot;
import ru.bellania.cases.slot.SingleCaseSlot;
import ru.bellania.cases.slot.property.Amount;
import ru.bellania.cases.slot.property.Rarity;

public class BufferTest {
    @Test
    public void advancedBufferReadsBackAProfileAndItsViews() throws IOException {
        ByteBuf bytes = Unpooled.buffer();
        AdvancedBuffer out = new AdvancedBuffer(bytes);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        // The reads below must follow this write order: first the profile, then the string and the
        // int.
        out.writeProfile(profile);
        out.output().writeUTF("hello");
        out.output().writeInt(42);
        // The receiving side wraps the bytes as they arrive, as AdvancedMessage.fromBytes does.
        AdvancedBuffer buf = new AdvancedBuffer(bytes);
        GameProfile read = buf.readProfile();
        assertEquals(profile.getId(), read.getId());
        assertEquals("Steve", read.getName());
        assertEquals("hello", buf.input().readUTF());
        assertEquals(42, buf.input().readInt());
    }

    @Test
    public void caseBufferReadsBackACase() throws Exception {
        // The game is started so that the item registry holds the apple and the potion.
        TestGame.start();
        // The apple has damage 3 and an NBT tag, so the round trip must keep both as well as the
        // item.
        ItemStack apple = new ItemStack(TestGame.item("apple"), 1, 3);
        apple.func_77982_d(new NBTTagCompound());
        apple.func_77978_p().func_74778_a("a", "b");
        ExtendedCaseSlot potion = new ExtendedCaseSlot(TestGame.item("potion"), Rarity.RARE, new Amount(1, 2), 0.5F);
        // One exclusion is added, so the extended slot's exclusion list is written and read back
        // as well.
        potion.exclusions.add(new ItemStack(TestGame.item("potion")));
        CaseSlots slots = new CaseSlots();
        slots.add(new SingleCaseSlot(apple, Rarity.ULTRA_RARE, new Amount(2, 4), 0.25F));
        slots.add(potion);
        CaseBuffer buf = new CaseBuffer(Unpooled.buffer());
        buf.writeCase(new Case("x", Collections.singletonMap("en_us", "X"), 0x123456, slots));

        // The case is read from the same buffer that it was written to, starting at the reader
        // index.
        Case read = buf.readCase();
        assertEquals("x", read.caseName);
        assertEquals(Collections.singletonMap("en_us", "X"), read.localizedName);
        assertEquals(0x123456, read.color);
        List<CaseSlot> list = new ArrayList<>();
        read.slots.forEach(list::add);
        SingleCaseSlot single = (SingleCaseSlot) list.get(0);
        // The whole stack is compared, tag included, not just its item.
        assertTrue(ItemStack.areItemStacksEqualUsingNBTShareTag(apple, single.getItem()));
        assertEquals(Rarity.ULTRA_RARE, single.getRarity());
        assertEquals(4, single.getAmount().getMax(), 0);
        assertEquals(0.25F, single.getEnchantmentChance(), 0);
        ExtendedCaseSlot extended = (ExtendedCaseSlot) list.get(1);
        // The extended slot is compared by item, not by whole stack.
        assertEquals(TestGame.item("potion"), extended.getItem());
        assertEquals(1, extended.exclusions.size());
        assertEquals(Rarity.RARE, extended.getRarity());
        // No bytes are left, so the read took exactly as many bytes as the write put in.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    public void caseBufferRejectsAnUnknownRarity() {
        CaseBuffer buf = new CaseBuffer(Unpooled.buffer());
        buf.writeCaseSlot(new SingleCaseSlot(ItemStack.field_190927_a, Rarity.COMMON, Amount.ONE, 0));
        // The int 8 bytes before the end is where this test takes the rarity to be stored; setting
        // it to the number of tiers puts it one past the last valid ordinal, and readCaseSlot must
        // then throw IOException.
        buf.setInt(buf.writerIndex() - 8, Rarity.values().length);
        try {
            buf.readCaseSlot();
            fail();
        } catch (IOException expected) {
        }
    }
}
