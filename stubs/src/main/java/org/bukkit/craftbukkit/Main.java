// Stand-in for the CraftBukkit server, the host example: loads the worlds of a server folder,
// enables the plug-in that plugin.yml names and hands it the commands typed on standard input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_4_6.TileEntitySign;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

    /**
     * The one argument is the server folder, "." by default.
     */
    public static void main(String[] args) throws Exception {
        run(new File(args.length > 0 ? args[0] : "."), new BufferedReader(new InputStreamReader(System.in)));
    }

    /**
     * Each worlds/NAME.txt is the world NAME, a block a line: "x y z typeId data", and for a sign
     * "x y z typeId data line1|line2|line3|line4". With none, one empty world "world" is made.
     */
    public static void run(File folder, BufferedReader input) throws Exception {
        List<World> worlds = new ArrayList<World>();
        File[] files = new File(folder, "worlds").listFiles((dir, name) -> name.endsWith(".txt"));
        if (files == null || files.length == 0) {
            worlds.add(new net.minecraft.server.v1_4_6.World("world").getWorld());
        } else {
            Arrays.sort(files);
            for (File file : files) {
                net.minecraft.server.v1_4_6.World world = new net.minecraft.server.v1_4_6.World(file.getName().replaceAll("\\.txt$", ""));
                for (String line : Files.readAllLines(file.toPath())) {
                    String[] parts = line.trim().split("\\s+", 6);
                    if (parts.length < 5) {
                        continue;
                    }
                    int x = Integer.parseInt(parts[0]), y = Integer.parseInt(parts[1]), z = Integer.parseInt(parts[2]);
                    world.setTypeId(x, y, z, Integer.parseInt(parts[3]));
                    world.setData(x, y, z, Integer.parseInt(parts[4]));
                    if (parts.length == 6) {
                        String[] text = parts[5].split("\\|", -1);
                        TileEntitySign sign = (TileEntitySign) world.getTileEntity(x, y, z);
                        System.arraycopy(text, 0, sign.lines, 0, Math.min(text.length, 4));
                    }
                }
                worlds.add(world.getWorld());
            }
        }
        Bukkit.setServer(folder, worlds);
        Player player = new ServerPlayer(new Location(worlds.get(0), 0, 64, 0));
        ConsoleCommandSender console = new ServerConsole();

        Map<String, Object> description = new Yaml().load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();

        String line;
        while ((line = input.readLine()) != null && !line.trim().equals("stop")) {
            CommandSender sender = line.startsWith("/") ? player : console;
            String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            if (commands != null && commands.containsKey(words[0].toLowerCase())) {
                plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                sender.sendMessage("Unknown command: " + words[0]);
            }
        }
        plugin.onDisable();
    }

    /**
     * The server console: prints what it is sent and may run every command.
     */
    private static class ServerConsole implements ConsoleCommandSender {

        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }
    }

    /**
     * The op player "Player": prints each message and teleport behind its name.
     */
    private static class ServerPlayer implements Player {

        private Location location;

        ServerPlayer(Location location) {
            this.location = location;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println("[Player] " + message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }

        @Override
        public boolean teleport(Location location) {
            this.location = location;
            this.sendMessage("Teleported to " + location.getX() + ", " + location.getY() + ", " + location.getZ() + " in " + location.getWorld().getName());
            return true;
        }
    }
}
