// Stand-in for Minecraft 1.12.2's IMob: the mark of a hostile mob.
package net.minecraft.entity.monster;

public interface IMob {
}
