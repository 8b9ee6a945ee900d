/*
 * Re-reads the settings through Settings.load. It then tells the sender that changes take effect
 * only after a restart or reload. Players and the console share one handler, and arguments are
 * ignored.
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

@Label(label = "reloadsettings")
@Arguments(arguments = "")
@PermissionNode(node = "falsebook.ic.commands.reloadsettings")
@Description(description = "Reload the settings.")
public class CmdReloadSettings extends AbstractCommand {

    public CmdReloadSettings() {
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
        // Success is reported as soon as load returns, because load hands back no result to check.
        Settings.load();
        ChatUtils.writeSuccess(me, FBICCore.NAME, "Settings reloaded!");
        ChatUtils.writeInfo(me, FBICCore.NAME, "Changes will take effect after a restart/reload.");
    }
}
