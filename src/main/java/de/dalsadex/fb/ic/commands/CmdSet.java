/*
 * Changes one of four Settings values from the second argument. The first argument chooses which
 * one, case-insensitively: RATE, STIC, LOADCHUNKS or ALLOWEXPLOSTION. The keys are tested in
 * sequence and each branch returns after applying its value, so the final block only sees the last
 * key or an unknown one.
 */
package de.dalsadex.fb.ic.commands;

import de.dalsadex.fb.ic.core.FBICCore;
import de.dalsadex.fb.ic.core.Settings;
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

@Label(label = "set")
@Arguments(arguments = "RATE|STIC|LOADCHUNKS|ALLOWEXPLOSTION <Value>")
@PermissionNode(node = "falsebook.ic.commands.set")
@Description(description = "Edit settings.")
public class CmdSet extends AbstractCommand {

    public CmdSet() {
        super();
    }

    @Override
    public void execute(ConsoleCommandSender console, ArgumentList args) {
        this.handle(console, args);
    }

    @Override
    public void execute(Player me, ArgumentList args) {
        this.handle(me, args);
    }

    private void handle(CommandSender me, ArgumentList args) {
        // RATE takes an integer. For example, "set rate 5" passes 5 to setSelftriggeredRate, while
        // "set rate fast" makes getInt return null and changes nothing.
        if (args.getString(0).equalsIgnoreCase("RATE")) {
            Integer rate = args.getInt(1);
            if (rate == null) {
                ChatUtils.writeError(me, FBICCore.NAME, "The last argument needs to be an integer.");
                return;
            }
            Settings.setSelftriggeredRate(rate);
            ChatUtils.writeInfo(me, FBICCore.NAME, "Changes will take effect after a restart/reload.");
            return;
        }
        if (args.getString(0).equalsIgnoreCase("STIC")) {
            // STIC, LOADCHUNKS and ALLOWEXPLOSTION parse the value with getBoolean. A null result
            // for unreadable text ends the command with an error and leaves the setting unchanged.
            Boolean use = args.getBoolean(1);
            if (use == null) {
                ChatUtils.writeError(me, FBICCore.NAME, "The last argument needs to be a boolean.");
                return;
            }
            Settings.setUseSelftriggeredICs(use);
            ChatUtils.writeInfo(me, FBICCore.NAME, "Changes will take effect after a restart/reload.");
            return;
        }
        if (args.getString(0).equalsIgnoreCase("LOADCHUNKS")) {
            Boolean use = args.getBoolean(1);
            if (use == null) {
                ChatUtils.writeError(me, FBICCore.NAME, "The last argument needs to be a boolean.");
                return;
            }
            Settings.setLoadUnloadedChunks(use);
            return;
        }

        // If we get here, we deal with the allowExplosion-settings.
        if (!args.getString(0).equalsIgnoreCase("ALLOWEXPLOSTION")) {
            // Any first argument other than the four keys ends here with an error naming it,
            // before the second argument is parsed.
            ChatUtils.writeError(me, FBICCore.NAME, "Unknown setting: " + args.getString(0));
            return;
        }
        Boolean use = args.getBoolean(1);
        if (use == null) {
            ChatUtils.writeError(me, FBICCore.NAME, "The last argument needs to be a boolean.");
            return;
        }
        Settings.setAllowExplosionForICs(use);
    }
}
