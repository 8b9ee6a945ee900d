// Stand-in for the maker's command library: a command described by its annotations, either a root
// with the subcommands it registers or a subcommand that runs for a player or the console.
package de.dalsadex.library.commandsystem;

import de.dalsadex.library.commandsystem.annotations.Arguments;
import de.dalsadex.library.commandsystem.annotations.Description;
import de.dalsadex.library.commandsystem.annotations.Label;
import de.dalsadex.library.commandsystem.annotations.PermissionNode;
import de.dalsadex.library.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public abstract class AbstractCommand {

    private final String label;
    private final String arguments;
    private final String node;
    private final String description;

    private final ArrayList<AbstractCommand> subCommands = new ArrayList<AbstractCommand>();

    private AbstractCommand parent;

    public AbstractCommand() {
        this.label = this.getClass().getAnnotation(Label.class).label();
        this.arguments = this.getClass().getAnnotation(Arguments.class).arguments();
        this.node = this.getClass().getAnnotation(PermissionNode.class).node();
        this.description = this.getClass().getAnnotation(Description.class).description();
        this.createSubCommands();
    }

    protected void createSubCommands() {
    }

    protected void registerCommand(AbstractCommand command) {
        command.parent = this;
        this.subCommands.add(command);
    }

    /**
     * The first argument picks a subcommand by its label, ignoring case. A root without a matching
     * subcommand lists its subcommands; a subcommand checks the permission and the argument count
     * and then runs.
     */
    public void onCommand(CommandSender sender, String[] args) {
        for (AbstractCommand command : this.subCommands) {
            if (args.length > 0 && command.label.equalsIgnoreCase(args[0])) {
                command.onCommand(sender, Arrays.copyOfRange(args, 1, args.length));
                return;
            }
        }
        if (!this.subCommands.isEmpty()) {
            for (AbstractCommand command : this.subCommands) {
                sender.sendMessage(command.getUsage() + " - " + command.description);
            }
            return;
        }
        if (!this.node.isEmpty() && !sender.hasPermission(this.node)) {
            ChatUtils.writeError(sender, "You are not allowed to use this command!");
            return;
        }
        if (args.length < (this.arguments.isBlank() ? 0 : this.arguments.trim().split("\\s+").length)) {
            ChatUtils.writeError(sender, "Usage: " + this.getUsage());
            return;
        }
        if (sender instanceof Player) {
            this.execute((Player) sender, new ArgumentList(args));
        } else if (sender instanceof ConsoleCommandSender) {
            this.execute((ConsoleCommandSender) sender, new ArgumentList(args));
        }
    }

    private String getUsage() {
        String usage = (this.parent == null ? "" : this.parent.getUsage() + " ") + this.label;
        return this.arguments.isBlank() ? usage : usage + " " + this.arguments;
    }

    public void execute(Player player, ArgumentList args) {
        ChatUtils.writeError(player, "This command is only for the console!");
    }

    public void execute(ConsoleCommandSender console, ArgumentList args) {
        ChatUtils.writeError(console, "This command is only for players!");
    }
}
