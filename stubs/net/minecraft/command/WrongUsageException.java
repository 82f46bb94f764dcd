// Stand-in for Minecraft 1.12.2's WrongUsageException: the command's usage key.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... replacements) {
        super(message, replacements);
    }
}
