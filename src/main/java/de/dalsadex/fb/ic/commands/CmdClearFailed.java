/*
 * Deletes every IC in the factory's failed list from the database and reports each deletion to the
 * sender. Both execute overloads pass into one handler, so players and the console get the same
 * behaviour.
 */
package de.dalsadex.fb.ic.commands;

import de.dalsadex.fb.ic.ICData;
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

@Label(label = "clearfailed")
@Arguments(arguments = "")
@PermissionNode(node = "falsebook.ic.commands.clear")
@Description(description = "Delete a failed IC.")
public class CmdClearFailed extends AbstractCommand {

    public CmdClearFailed() {
        super();
    }

    @Override
    public void execute(Player me, ArgumentList args) {
        this.handle(me, args);
    }

    @Override
    public void execute(ConsoleCommandSender console, ArgumentList args) {
        this.handle(console, args);
    }

    /**
     * Walks the failed list in order and deletes each entry by its location vector. The first
     * database failure writes an error and stops the loop, so later entries are not attempted.
     */
    private void handle(CommandSender me, ArgumentList args) {
        ICFactory icFactory = FBICCore.INSTANCE.getICFactory();
        boolean error = false;

        for (ICData data : icFactory.getFailedICs()) {
            if (!FBICCore.databaseHandler.deleteSingleIC(data.getVector())) {
                ChatUtils.writeError(me, FBICCore.NAME, "Error deleting IC: " + data.getDBID() + "!");
                error = true;
                break;
            }
            ChatUtils.writeSuccess(me, FBICCore.NAME, "Deleted IC: " + data.getDBID() + "!");
        }
        // The in-memory failed list is emptied only when every delete succeeded. After a failure
        // the whole list is kept, including entries already deleted above.
        if (!error)
            icFactory.getFailedICs().clear();
    }
}
