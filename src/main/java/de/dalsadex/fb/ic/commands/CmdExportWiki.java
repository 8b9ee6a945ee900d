/*
 * Triggers the IC factory's wiki export for a player or the console, with an info message before
 * it and a success message after it. Arguments are ignored, and both execute overloads pass only
 * the sender to the shared handler.
 */
package de.dalsadex.fb.ic.commands;

import de.dalsadex.fb.ic.core.FBICCore;
import de.dalsadex.fb.ic.handler.ICFactory;
import de.dalsadex.library.commandsystem.AbstractCommand;
import de.dalsadex.library.commandsystem.ArgumentList;
import de.dalsadex.library.commandsystem.annotations.Arguments;
import de.dalsadex.library.commandsystem.annotations.Description;
import de.dalsadex.library.commandsystem.annotations.Label;
import de.dalsadex.library.commandsystem.annotations.PermissionNode;
import de.dalsadex.library.utils.ChatUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

@Label(label = "exportwiki")
@Arguments(arguments = "")
@PermissionNode(node = "falsebook.ic.commands.exportwiki")
@Description(description = "Export the IC-Wiki.")
public class CmdExportWiki extends AbstractCommand {

    public CmdExportWiki() {
        super();
    }

    @Override
    public void execute(ConsoleCommandSender console, ArgumentList args) {
        this.handle(console);
    }

    @Override
    public void execute(Player me, ArgumentList args) {
        this.handle(me);
    }

    private void handle(CommandSender me) {
        ICFactory icFactory = FBICCore.INSTANCE.getICFactory();

        ChatUtils.writeInfo(me, FBICCore.NAME, "Exporting...");

        // Runs on the caller's thread, so Done is sent only once exportWiki returns. An exception
        // thrown from it skips that message.
        icFactory.exportWiki();

        ChatUtils.writeSuccess(me, FBICCore.NAME, "Done!");

    }
}
