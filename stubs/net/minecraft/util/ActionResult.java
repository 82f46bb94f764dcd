// Stand-in for Minecraft 1.12.2's ActionResult: the outcome of a right-click, not read.
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(EnumActionResult type, T result) {
    }
}
