/*
 * Player-only command that teleports the sender to the position of a failed IC chosen by database
 * ID. Only the Player overload of execute is overridden. Before teleporting, it checks in turn
 * that the ID is an integer, that a failed IC has that ID, and that the IC's world is loaded.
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
import de.dalsadex.library.utils.PlayerUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

@Label(label = "jumpto")
@Arguments(arguments = "<ID>")
@PermissionNode(node = "falsebook.ic.commands.jumpto")
@Description(description = "Jump to a failed IC.")
public class CmdJumpToFailed extends AbstractCommand {

    public CmdJumpToFailed() {
        super();
    }

    @Override
    public void execute(Player me, ArgumentList args) {
        this.handle(me, args);
    }

    private void handle(Player me, ArgumentList args) {
        ICFactory icFactory = FBICCore.INSTANCE.getICFactory();
        Integer ID = args.getInt(0);

        if (ID == null) {
            PlayerUtils.sendError(me, FBICCore.NAME, "The ID needs to be an integer!");
            return;
        }

        ICData data = null;
        // Unlike deletefailed, only the matching entry is needed here, not its list position.
        for (ICData _data : icFactory.getFailedICs()) {
            if (ID == _data.getDBID()) {
                data = _data;
                break;
            }
        }
        if (data == null) {
            PlayerUtils.sendError(me, FBICCore.NAME, "No IC found with this ID!");
            return;
        }

        // The vector keeps a world name even when no loaded world backs it. In that case getWorld
        // returns null, and the stored name appears in the error.
        if (data.getVector().getWorld() == null) {
            PlayerUtils.sendError(me, FBICCore.NAME, "World '" + data.getVector().getWorldName() + "' is not loaded!");
            return;
        }

        // Builds a Location from the vector's X, Y and Z, leaving yaw and pitch at zero, so the
        // player lands on the IC's own coordinates.
        Location location = new Location(data.getVector().getWorld().getWorld(), data.getVector().getX(), data.getVector().getY(), data.getVector().getZ());
        me.teleport(location);

        ChatUtils.writeSuccess(me, FBICCore.NAME, "Teleported you to failed IC: " + ID);
    }
}
