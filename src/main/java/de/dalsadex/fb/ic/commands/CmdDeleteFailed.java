/*
 * Deletes one failed IC, chosen by its database ID, from the database and from the factory's
 * failed list. The handler parses the ID, then finds both the entry and its position in one pass.
 * It removes the entry by that position only after the database delete reports success.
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

@Label(label = "deletefailed")
@Arguments(arguments = "<ID>")
@PermissionNode(node = "falsebook.ic.commands.delete")
@Description(description = "Delete a failed IC.")
public class CmdDeleteFailed extends AbstractCommand {

    public CmdDeleteFailed() {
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

    private void handle(CommandSender me, ArgumentList args) {
        ICFactory icFactory = FBICCore.INSTANCE.getICFactory();
        // getInt yields null when the first argument is not an integer, which ends the command
        // with an error before any lookup.
        Integer ID = args.getInt(0);

        if (ID == null) {
            ChatUtils.writeError(me, FBICCore.NAME, "The ID needs to be an integer!");
            return;
        }

        ICData data = null;
        // count is the list position of the match because it is incremented only for entries that
        // don't match. With IDs [4, 7, 9] and ID 7, the loop breaks with count 1.
        int count = 0;
        for (ICData _data : icFactory.getFailedICs()) {
            if (ID == _data.getDBID()) {
                data = _data;
                break;
            }
            count++;
        }

        // Nothing is deleted when no failed IC carries the ID, including when the failed list is
        // empty.
        if (data == null) {
            ChatUtils.writeError(me, FBICCore.NAME, "No IC found with this ID!");
            return;
        }

        if (!FBICCore.databaseHandler.deleteSingleIC(data.getVector())) {
            ChatUtils.writeError(me, FBICCore.NAME, "Error deleting IC: " + ID + "!");
        }
        else {
            // Removes by the index found above rather than by object, so the list must not change
            // between the search and this call.
            icFactory.getFailedICs().remove(count);
            ChatUtils.writeSuccess(me, FBICCore.NAME, "Deleted IC: " + ID + "!");
        }
    }
}
