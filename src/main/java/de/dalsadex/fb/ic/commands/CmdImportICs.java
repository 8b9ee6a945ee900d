/*
 * Runs the factory's import of old self-triggered ICs for a player or the console, with an info
 * message before it and a success message after it. Arguments are ignored, and the sender itself
 * is handed on to importOldICs.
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

@Label(label = "importics")
@Arguments(arguments = "")
@PermissionNode(node = "falsebook.ic.commands.importics")
@Description(description = "Import old selftriggered ICs.")
public class CmdImportICs extends AbstractCommand {

    public CmdImportICs() {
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

        ChatUtils.writeInfo(me, FBICCore.NAME, "Importing...");

        // The completion message follows whenever this call returns normally. importOldICs returns
        // nothing, so no outcome is checked here.
        icFactory.importOldICs(me);

        ChatUtils.writeSuccess(me, FBICCore.NAME, "Import completed!");
    }
}
