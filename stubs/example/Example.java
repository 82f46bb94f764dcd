// Stand-in for Forge's loader and a single-player game, and the README's start command: it
// registers the few vanilla items and ore names that the default cases use, loads the mod as
// Forge does, starts a server, joins one player, prints the cases that the player's client
// received, then runs each line typed on stdin as a command of that player and prints the replies.
package example;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import ru.bellania.cases.Cases;
import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.SingleCaseSlot;

public class Example {
    public static MinecraftServer server;
    public static EntityPlayerMP player;
    /**
     * The same player on the client side, in a client world.
     */
    public static EntityPlayer clientPlayer;

    /**
     * Starts the mod once per process; gameDir holds config/.
     */
    public static synchronized void start(File gameDir) throws Exception {
        if (server != null) {
            return;
        }
        registerVanilla();
        LanguageMap.inject(Cases.class.getResourceAsStream("/assets/cases/lang/en_us.lang"));
        Cases mod = new Cases();
        for (Field field : Cases.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Each @SidedProxy field always gets its clientSide class here, whereas Forge
                // gives the serverSide class on a dedicated server.
                field.set(null, Class.forName(proxy.clientSide()).newInstance());
            }
        }
        fire(mod, new FMLPreInitializationEvent(new File(gameDir, "config"), Cases.class.getAnnotation(Mod.class).modid()));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(Minecraft.func_71410_x().getItemColors()));
        server = new MinecraftServer();
        fire(mod, new FMLServerStartingEvent(server));

        GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
        player = new EntityPlayerMP(server, new WorldServer(server), profile);
        clientPlayer = new EntityPlayer(new World(true) {}, profile) {};
        // The player joins by being put straight into the server's player list, followed by a
        // posted login event, whereas the real game fires that event only after a network
        // connection and login.
        server.func_184103_al().func_181057_v().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    private static void registerVanilla() {
        item("apple", new ItemFood(4, false), "Apple");
        Item ingot = item("iron_ingot", new Item(), "Iron Ingot");
        Item diamond = item("diamond", new Item(), "Diamond");
        item("potion", new ItemPotion(), "Potion");
        item("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD), "Wooden Sword");
        item("iron_sword", new ItemSword(Item.ToolMaterial.IRON), "Iron Sword");
        item("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND), "Diamond Sword");
        item("stone_pickaxe", new ItemPickaxe(Item.ToolMaterial.STONE) {}, "Stone Pickaxe");
        item("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND) {}, "Diamond Pickaxe");
        item("iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD), "Iron Helmet");
        OreDictionary.registerOre("ingotIron", new ItemStack(ingot));
        OreDictionary.registerOre("oreIron", new ItemStack(item("iron_ore", new Item(), "Iron Ore")));
        OreDictionary.registerOre("gemDiamond", new ItemStack(diamond));
        OreDictionary.registerOre("oreDiamond", new ItemStack(item("diamond_ore", new Item(), "Diamond Ore")));
        Enchantment sharpness = new Enchantment() {
            @Override
            public int func_77325_b() {
                return 5;
            }
        };
        ForgeRegistries.ENCHANTMENTS.register(sharpness.setRegistryName("sharpness"));
    }

    private static Item item(String name, Item item, String displayName) {
        item.setRegistryName(name);
        ForgeRegistries.ITEMS.register(item.func_77655_b(name).func_77637_a(CreativeTabs.field_78026_f));
        LanguageMap.inject(new ByteArrayInputStream(("item." + name + ".name=" + displayName).getBytes(StandardCharsets.UTF_8)));
        return item;
    }

    private static void printCases() {
        System.out.println("The client holds " + Cases.REGISTRY.size() + " cases:");
        for (Case entry : Cases.REGISTRY.values()) {
            System.out.printf("  %s: \"%s\", color #%06X%n", entry.caseName, entry.getName("en_us").func_150260_c(), entry.color);
            for (SingleCaseSlot slot : entry.slots.unwind()) {
                System.out.printf("    %-10s %s%n", slot.getRarity(), slot.getItem().func_82833_r());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start(new File("run"));
        printCases();
        if (!Cases.REGISTRY.isEmpty()) {
            // The player starts with a case in hand, so that `cases nbt` has a tag to show.
            ItemStack held = ItemCase.of(Cases.REGISTRY.values().iterator().next());
            player.field_71071_by.func_70299_a(0, held);
            int tint = Minecraft.func_71410_x().getItemColors().func_186728_a(held, 0);
            System.out.printf("The player holds \"%s\", tinted #%06X%n", held.func_82833_r(), tint);
        }
        System.out.println("Type a command, e.g. `cases reload` or `cases nbt`:");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            List<Case> before = new ArrayList<>(Cases.REGISTRY.values());
            int seen = player.chat.size();
            server.func_71187_D().func_71556_a(player, line);
            for (ITextComponent reply : player.chat.subList(seen, player.chat.size())) {
                System.out.println(reply.func_150260_c());
            }
            if (!before.equals(new ArrayList<>(Cases.REGISTRY.values()))) {
                printCases();
            }
        }
    }
}
