/*
 * Tests the ways a player gets cases, and how a case stack follows its case. Cases arrive on a
 * tick timer, go into the world when the inventory is full, and come as drops from hostile mobs.
 * The player's tick counter must survive a save to NBT and a load. setUp loads a single case 'x',
 * named 'Box' in English, with colour 4660 and no contents, so every case the mod hands out here
 * is 'x'. Tests that change static settings in Cases put them back in finally, since those
 * settings are shared by all tests.
 */
package ru.bellania.cases.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import org.junit.Before;
import org.junit.Test;

import example.Example;
import ru.bellania.cases.Cases;
import ru.bellania.cases.TestGame;
import ru.bellania.cases.utils.CaseProperties;

public class ItemCaseTest {
    /**
     * A minimal living entity that counts as hostile through IMob, used only as the dying mob in
     * drop events.
     */
    private static class Zombie extends EntityLivingBase implements IMob {
        Zombie(World world) {
            super(world);
        }

        @Override
        public String func_70005_c_() {
            return "zombie";
        }
    }

    private EntityPlayerMP player;

    @Before
    public void setUp() throws Exception {
        TestGame.load("{'x': {'name': {'en_us': 'Box', 'ru_ru': 'Ящик'}, 'color': 4660, 'contents': []}}");
        TestGame.clearInventory();
        player = Example.player;
    }

    /**
     * Adds up the stack sizes of all case stacks in the main inventory, so two cases in one stack
     * count as two.
     */
    private int cases(InventoryPlayer inventory) {
        int count = 0;
        for (ItemStack stack : inventory.field_70462_a) {
            count += stack.func_77973_b() == Cases.ITEM_CASE ? stack.func_190916_E() : 0;
        }
        return count;
    }

    @Test
    public void playersGetCasesEveryTimeout() {
        int maxCases = Cases.maxCasesAtOnce;
        int maxRounds = Cases.maxCaseTypesAtOnce;
        // A cap of 64 cases and one case type per round lets the test predict the round's count
        // from the seed.
        Cases.maxCasesAtOnce = 64;
        Cases.maxCaseTypesAtOnce = 1;
        try {
            CaseProperties.getFor(player).resetTickCounter();
            // A reset counter and seed 7 make the round happen on a known tick with a known roll.
            player.func_70681_au().setSeed(7);
            // The timeout is 600 ticks from the test config: 599 updates give nothing, and the
            // 600th update below gives the round.
            for (int i = 1; i < Cases.regularCasesTimeout; i++) {
                player.func_70071_h_();
            }
            assertEquals(0, cases(player.field_71071_by));
            player.func_70071_h_();
            // The round's count is rolled once, not again at each step.
            Random rolls = new Random(7);
            // nextInt(1) is always 0 but still uses up one draw, as picking among the one allowed
            // type does, so the next draw matches the count the player's random gives.
            rolls.nextInt(1);
            assertEquals(rolls.nextInt(64), cases(player.field_71071_by));
            assertEquals("x", ItemCase.getCase(player.field_71071_by.func_70301_a(0)).caseName);

            // Every slot is filled with swords, so the next round's cases have no room.
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                player.field_71071_by.func_70299_a(i, new ItemStack(TestGame.item("iron_sword")));
            }
            // The world's entity list is emptied, so the dropped case is the first entity.
            player.field_70170_p.field_72996_f.clear();
            for (int i = 0; i < Cases.regularCasesTimeout; i++) {
                player.func_70071_h_();
            }
            // With no room left, the round's case is dropped into the world as an item entity
            // instead.
            Entity dropped = player.field_70170_p.field_72996_f.get(0);
            assertEquals(Cases.ITEM_CASE, ((EntityItem) dropped).func_92059_d().func_77973_b());
        } finally {
            Cases.maxCasesAtOnce = maxCases;
            Cases.maxCaseTypesAtOnce = maxRounds;
        }
    }

    @Test
    public void hostileMobsDropCasesByChance() {
        float chance = Cases.mobDropChance;
        // A chance of 1 makes the drop certain, so the event must gain exactly one case.
        Cases.mobDropChance = 1;
        try {
            Zombie zombie = new Zombie(player.field_70170_p);
            LivingDropsEvent event = new LivingDropsEvent(zombie, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(event);
            assertEquals(1, event.getDrops().size());
            assertEquals("x", ItemCase.getCase(event.getDrops().get(0).func_92059_d()).caseName);
            // With mob drops turned off, no case is added even at a chance of 1.
            Cases.mobsDropCases = false;
            event = new LivingDropsEvent(zombie, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(event);
            assertTrue(event.getDrops().isEmpty());
        } finally {
            Cases.mobDropChance = chance;
            Cases.mobsDropCases = true;
        }
    }

    @Test
    public void tickCounterIsSavedWithThePlayer() {
        CaseProperties.getFor(player).resetTickCounter();
        CaseProperties.getFor(player).growTickCounter(37);
        // The player is written to NBT and read into a new player, and the counter of 37 must
        // survive the trip.
        NBTTagCompound saved = player.func_189511_e(new NBTTagCompound());
        EntityPlayerMP loaded = new EntityPlayerMP(Example.server, new WorldServer(Example.server), new GameProfile(UUID.randomUUID(), "P"));
        loaded.func_70020_e(saved);
        assertEquals(37, CaseProperties.getFor(loaded).getTickCounter());
    }

    @Test
    public void caseStackFollowsItsCase() {
        // 'x' is the only loaded case, so the random pick is always 'x' and its English name is
        // shown.
        ItemStack stack = ItemCase.ofRandomType(new Random());
        ItemColors colors = Minecraft.func_71410_x().getItemColors();
        assertEquals("Box", stack.func_82833_r());
        // Layer 0 takes the case colour 4660, and layer 1 stays white and is not tinted.
        assertEquals(4660, colors.func_186728_a(stack, 0));
        assertEquals(0xFFFFFF, colors.func_186728_a(stack, 1));
        // If the stack names a case that is not loaded, layer 0 falls back to white.
        stack.func_77978_p().func_74778_a("caseName", "gone");
        assertEquals(0xFFFFFF, colors.func_186728_a(stack, 0));
        NonNullList<ItemStack> creative = NonNullList.func_191196_a();
        Cases.ITEM_CASE.func_150895_a(CreativeTabs.field_78026_f, creative);
        // With one case loaded, the creative list gets one case stack.
        assertEquals(1, creative.size());
        Cases.REGISTRY.clear();
        // With no cases loaded, a random case stack comes out empty; setUp of the next test loads
        // the cases again.
        assertTrue(ItemCase.ofRandomType(new Random()).func_190926_b());
    }
}
