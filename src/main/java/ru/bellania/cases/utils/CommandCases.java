/*
 * Implements the server command cases with two subcommands. reload re-reads the cases config,
 * loads it and syncs it to each player in the server's player list; nbt prints the held item's NBT
 * as JSON. Any other first argument, or none, ends in WrongUsageException with the usage key. Tab
 * completion offers the two subcommand words.
 */
package ru.bellania.cases.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

import ru.craftlogic.api.util.Json2NBT;
import ru.bellania.cases.Cases;

public class CommandCases extends CommandBase {
    @Override
    public String func_71517_b() {
        return "cases";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.cases.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length > 0) {
            switch (args[0]) {
                case "reload":
                    // Read errors go to the sender through this callback, not as thrown
                    // exceptions. Loading, syncing and the success message still run afterwards on
                    // whatever map came back.
                    Map<String, JsonObject> cases = Cases.readCasesConfig(
                        exc -> sender.func_145747_a(new TextComponentTranslation("commands.cases.reload_failed", exc.getMessage()))
                    );
                    Cases.loadCases(cases);
                    // Syncing follows loadCases() so each player in this list receives the newly
                    // loaded config.
                    for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                        Cases.syncConfig(player);
                    }
                    sender.func_145747_a(new TextComponentTranslation("commands.cases.reload_success"));
                    return;
                case "nbt":
                    EntityPlayerMP player = func_71521_c(sender);
                    ItemStack heldItem = player.func_184614_ca();
                    // Only a held stack that is not the ItemStack.field_190927_a instance and
                    // passes func_77942_o() is converted; everything else gets nbt_empty.
                    if (heldItem != ItemStack.field_190927_a && heldItem.func_77942_o()) {
                        NBTTagCompound compound = heldItem.func_77978_p();
                        JsonElement element = Json2NBT.nbtToJson(compound);
                        sender.func_145747_a(new TextComponentTranslation("commands.cases.nbt", element.toString()));
                    } else {
                        sender.func_145747_a(new TextComponentTranslation("commands.cases.nbt_empty"));
                    }
                    return;
            }
        }
        // Reached with empty args or any first word other than reload or nbt, since both of those
        // cases return.
        throw new WrongUsageException(func_71518_a(sender));
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        switch (args.length) {
            case 0:
                return Arrays.asList("reload", "nbt");
            case 1:
                // Every word with the argument as its prefix is offered, so an empty prefix yields
                // both, while "n" yields "nbt".
                List<String> matches = new ArrayList<>();
                if ("reload".startsWith(args[0])) {
                    matches.add("reload");
                }
                if ("nbt".startsWith(args[0])) {
                    matches.add("nbt");
                }
                return matches;
        }
        // Two or more arguments get no suggestions.
        return Collections.emptyList();
    }
}
