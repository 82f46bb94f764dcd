// Stand-in for Minecraft 1.12.2's CommandException: a translation key and its arguments.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] field_74845_a;

    public CommandException(String message, Object... objects) {
        super(message);
        field_74845_a = objects;
    }

    public Object[] func_74844_a() {
        return field_74845_a;
    }
}
