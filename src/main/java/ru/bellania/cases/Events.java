/*
 * Server-side game event handlers for cases. A CaseProperties capability is attached to every
 * player, and the tick handler uses its counter to hand out random cases each time the configured
 * timeout is reached. The handlers also sync the case config to each player who logs in and let
 * hostile mobs drop a random case at a configured chance. Every handler checks the world's remote
 * flag so that it runs only on the server.
 */
package ru.bellania.cases;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.utils.CaseProperties;

public class Events {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // A player tick fires in two phases; acting only at END keeps the counter at one step per
        // tick.
        if (event.phase == TickEvent.Phase.END) {
            EntityPlayer player = event.player;
            World world = player.field_70170_p;
            if (!world.field_72995_K && Cases.regularPlayerCases) {
                CaseProperties props = CaseProperties.getFor(player);
                // The counter grows by one each tick and is reset once it reaches the timeout, so
                // a timeout of 1200 grants cases every 1200 ticks.
                props.growTickCounter(1);
                if (props.getTickCounter() >= Cases.regularCasesTimeout) {
                    props.resetTickCounter();

                    Random random = player.func_70681_au();
                    // This gives 1 to maxCaseTypesAtOnce rounds; a bound of 3 yields 1, 2 or 3
                    // rounds.
                    int rounds = random.nextInt(Cases.maxCaseTypesAtOnce) + 1;
                    for (int i = 0; i < rounds; i++) {
                        // Unlike the round count, no 1 is added here, so each round gives 0 to
                        // maxCasesAtOnce minus 1 cases and a round may give nothing.
                        int count = random.nextInt(Cases.maxCasesAtOnce);
                        for (int j = 0; j < count; j++) {
                            ItemStack generated = ItemCase.ofRandomType(random);
                            // The check runs for each generated case, so once the inventory has no
                            // empty slot, the rest of the cases are dropped at the player's feet.
                            if (player.field_71071_by.func_70447_i() == -1) {
                                player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, generated));
                            } else {
                                player.field_71071_by.func_70441_a(generated);
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;
        // Config is pushed only from the server side of the login event.
        if (!player.field_70170_p.field_72995_K) {
            Cases.syncConfig(player);
        }
    }

    @SubscribeEvent
    public void onEntityDrops(LivingDropsEvent event) {
        EntityLivingBase living = event.getEntityLiving();
        // Only mobs that implement IMob take part, and only on the server while mob drops are
        // enabled.
        if (!living.field_70170_p.field_72995_K && living instanceof IMob && Cases.mobsDropCases) {
            Random random = living.field_70170_p.field_73012_v;
            // The random float lies in [0, 1), so a chance of 0.25 drops a case about a quarter of
            // the time.
            if (random.nextFloat() <= Cases.mobDropChance) {
                ItemStack item = ItemCase.ofRandomType(random);
                event.getDrops().add(new EntityItem(living.field_70170_p, living.field_70165_t, living.field_70163_u, living.field_70161_v, item));
            }
        }
    }

    /**
     * Attaches the capability that CaseProperties.getFor reads in the tick handler; only players
     * receive it.
     */
    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(new ResourceLocation("cases", "case_properties"), new CaseProperties.Provider());
        }
    }
}
