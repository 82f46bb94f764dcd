/*
 * Client-only side of the cases mod: it opens the case screen, passes spin results into that
 * screen, and replaces the local case registry with the one sent from the server. The static
 * methods are called from outside and work on whatever screen is currently shown. During preInit
 * the proxy registers itself on the Forge event bus, which lets its colour handler tint case items
 * by the colour of the case named in their NBT.
 */
package ru.bellania.cases;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.bellania.cases.client.gui.ScreenOpenCase;
import ru.bellania.cases.network.message.MessageConfigSync;
import ru.bellania.cases.network.message.MessageSpinResult;
import ru.bellania.cases.slot.Case;

public class ClientProxy extends CommonProxy {
    /**
     * Shows a new case screen for the given entry, replacing any screen that is open.
     */
    public static void openCase(Case entry) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new ScreenOpenCase(entry));
    }

    public static void startSpin(MessageSpinResult message) {
        Minecraft mc = Minecraft.func_71410_x();
        // The spin result is applied only if the case screen is still open; if the player has
        // closed it, the message is ignored.
        if (mc.field_71462_r instanceof ScreenOpenCase) {
            ScreenOpenCase screen = (ScreenOpenCase) mc.field_71462_r;
            screen.startSpin(message.spinSequence, message.targetSlot);
        }
    }

    public static void syncConfig(MessageConfigSync message) {
        // The registry is cleared before it is refilled, so the server's set of cases replaces the
        // local one entirely and no stale entries remain.
        Cases.REGISTRY.clear();
        for (Map.Entry<String, Case> e : message.contents.entrySet()) {
            Cases.REGISTRY.put(e.getKey(), e.getValue());
        }
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen currentScreen = mc.field_71462_r;
        // An open creative inventory is initialised again so it picks up the replaced registry.
        if (currentScreen instanceof GuiContainerCreative) {
            currentScreen.func_73866_w_();
        }
    }

    @Override
    public void preInit() {
        // This registration is what lets onItemColorsInit receive the colour event.
        MinecraftForge.EVENT_BUS.register(this);
        ModelResourceLocation caseModel = new ModelResourceLocation("cases:case", "inventory");
        ModelLoader.setCustomModelResourceLocation(Cases.ITEM_CASE, 0, caseModel);
    }

    @Override
    public void init() {
    }

    @Override
    public void postInit() {
    }

    /**
     * Supplies the tint for the case item: only tint layer 0 of a stack whose NBT names a
     * registered case takes that case's colour.
     */
    @SubscribeEvent
    public void onItemColorsInit(ColorHandlerEvent.Item event) {
        event.getItemColors().func_186730_a((stack, tint) -> {
            NBTTagCompound compound = stack.func_77978_p();
            if (tint == 0 && compound != null) {
                String caseName = compound.func_74779_i("caseName");
                Case entry = Cases.findCase(caseName);
                if (entry != null) {
                    return entry.color;
                }
            }
            // White is the fallback for other layers, stacks without NBT and unknown case names.
            return 0xFFFFFF;
        }, Cases.ITEM_CASE);
    }
}
