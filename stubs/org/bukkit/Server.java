// Stand-in for the Minecraft server and Bukkit's Server, with the console that the README shows.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
    private final Map<String, Player> players = new HashMap<>();
    private final Logger log = Logger.getLogger("Minecraft");
    private PlayerListener listener;

    public PluginManager getPluginManager() { return this; }
    public Player getPlayer(String name) { return players.get(name); }

    /**
     * Keeps only the last listener and ignores type, priority and plugin, unlike Bukkit, which
     * keeps every registered listener and calls them by priority.
     */
    public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, Object plugin) {
        this.listener = listener;
    }

    void command(String line) {
        String[] word = line.split(" ", 3);
        Player player = players.get(word[1]);
        boolean fly = word[0].equals("fly");
        if (word[0].equals("join"))
            players.put(word[1], new Player(word[1], word.length > 2 ? word[2] : null));
        else if (player != null) {
            if (fly) log.warning(word[1] + " was kicked for floating too long!");
            PlayerKickEvent event = new PlayerKickEvent(player, fly ? "Flying is not enabled on this server" : word[2]);
            listener.onPlayerKick(event);
            if (!event.isCancelled()) {
                players.remove(word[1]);
                log.info(word[1] + " left the game: " + event.getReason());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        PluginDescriptionFile description = new PluginDescriptionFile();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.initialize(server, description);
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.command(in.nextLine());
        plugin.onDisable();
    }
}
