// Stand-in for Minecraft 1.12.2's ItemPotion: an unstackable potion; its kinds are not modelled.
package net.minecraft.item;

public class ItemPotion extends Item {
    public ItemPotion() {
        field_77777_bU = 1;
    }
}
