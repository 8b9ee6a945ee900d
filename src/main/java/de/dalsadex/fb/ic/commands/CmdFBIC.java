/*
 * Parent command under the /fbic label with an empty permission node. It holds no handling of its
 * own and only groups the IC administration commands as sub-commands.
 */
package de.dalsadex.fb.ic.commands;

import de.dalsadex.library.commandsystem.AbstractCommand;
import de.dalsadex.library.commandsystem.annotations.Arguments;
import de.dalsadex.library.commandsystem.annotations.Description;
import de.dalsadex.library.commandsystem.annotations.Label;
import de.dalsadex.library.commandsystem.annotations.PermissionNode;

@Label(label = "/fbic")
@Arguments(arguments = "")
@PermissionNode(node = "")
@Description(description = "All commands related to FalseBook-IC.")
public class CmdFBIC extends AbstractCommand {

    public CmdFBIC() {
        super();
    }

    @Override
    protected void createSubCommands() {
        registerCommand(new CmdClearFailed());
        registerCommand(new CmdDeleteFailed());
        registerCommand(new CmdExportWiki());
        registerCommand(new CmdICStatus());
        registerCommand(new CmdImportICs());
        registerCommand(new CmdJumpToFailed());
        registerCommand(new CmdReloadSettings());
        registerCommand(new CmdSet());
    }
}
