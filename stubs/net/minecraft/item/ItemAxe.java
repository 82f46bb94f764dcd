// Stand-in for Minecraft 1.12.2's ItemAxe: a tool of one material.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material) {
        super(material);
    }
}
