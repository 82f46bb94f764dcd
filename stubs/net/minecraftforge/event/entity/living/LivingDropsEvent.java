// Stand-in for Forge 14.23's LivingDropsEvent: the stacks a dying entity drops; the damage source
// and looting are left out.
package net.minecraftforge.event.entity.living;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDropsEvent extends Event {
    private final EntityLivingBase entityLiving;
    private final ArrayList<EntityItem> drops;

    public LivingDropsEvent(EntityLivingBase entity, ArrayList<EntityItem> drops) {
        this.entityLiving = entity;
        this.drops = drops;
    }

    public EntityLivingBase getEntityLiving() {
        return entityLiving;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }
}
