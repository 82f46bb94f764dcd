// Stand-in for Minecraft 1.12.2's CommandHandler: runs "name args..." lines; a CommandException
// goes back to the sender, translated and red.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/**
 * Unlike Minecraft's, there is no permission check and no player selectors; a WrongUsageException
 * shows its bare key, not wrapped in the usage message, and any other exception propagates.
 */
public class CommandHandler implements ICommandManager {
    private final MinecraftServer server;
    private final Map<String, ICommand> field_71562_a = new HashMap<>();

    public CommandHandler(MinecraftServer server) {
        this.server = server;
    }

    public ICommand func_71560_a(ICommand command) {
        field_71562_a.put(command.func_71517_b(), command);
        return command;
    }

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = rawCommand.trim().replaceFirst("^/", "").split(" ");
        try {
            ICommand command = field_71562_a.get(words[0]);
            if (command == null) {
                throw new CommandException("commands.generic.notFound");
            }
            command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException exc) {
            TextComponentTranslation error = new TextComponentTranslation(exc.getMessage(), exc.func_74844_a());
            error.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(error);
            return 0;
        }
    }
}
