/*
 * Prints a status report to the sender: registered, self-triggered and persistent IC counts from
 * the factory, the failed ICs, and four current values from Settings. It only reads state and
 * changes nothing.
 */
package de.dalsadex.fb.ic.commands;

import de.dalsadex.fb.ic.ICData;
import de.dalsadex.fb.ic.core.FBICCore;
import de.dalsadex.fb.ic.core.Settings;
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

@Label(label = "icstatus")
@Arguments(arguments = "")
@PermissionNode(node = "falsebook.ic.commands.icstatus")
@Description(description = "Show the status of the ICs.")
public class CmdICStatus extends AbstractCommand {

    public CmdICStatus() {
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

        ChatUtils.writeInfo(me, FBICCore.NAME, "Registered: " + icFactory.getRegisteredCount());
        ChatUtils.writeInfo(me, FBICCore.NAME, "Selftriggered: " + icFactory.getSelftriggeredCount());
        ChatUtils.writeInfo(me, FBICCore.NAME, "Persistent: " + icFactory.getPersistentCount());

        // The failed block appears only when the list is non-empty. It prints the total, then one
        // line per IC in the form #ID : coordinates ( world name ). These come from the IC's
        // stored vector, so an IC in a world that is not loaded is still listed by name.
        if (icFactory.getFailedICs().size() > 0) {
            ChatUtils.writeError(me, FBICCore.NAME, "Failed: " + icFactory.getFailedICs().size());
            for (ICData data : icFactory.getFailedICs()) {
                // These per-entry lines use the writeError call without the FBICCore.NAME argument
                // that every other line in this report passes.
                ChatUtils.writeError(me, "#" + data.getDBID() + " : " + data.getVector().toCoordinateString() + " ( " + data.getVector().getWorldName() + " )");
            }
        }

        // Shows the values Settings currently holds. These include values changed by the set
        // command, which tells the sender they only take effect after a restart or reload.
        ChatUtils.writeInfo(me, FBICCore.NAME, "Selftriggered enabled: " + Settings.useSelftriggeredICs());
        ChatUtils.writeInfo(me, FBICCore.NAME, "Selftriggered rate: " + Settings.getSelftriggeredRate());

        ChatUtils.writeInfo(me, FBICCore.NAME, "Load chunks: " + Settings.isLoadUnloadedChunks());
        ChatUtils.writeInfo(me, FBICCore.NAME, "Allow explosion: " + Settings.isAllowExplosionForICs());
    }
}
