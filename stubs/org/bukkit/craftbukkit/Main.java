// Stand-in server: runs the plug-in in plugin.yml on console lines.
package org.bukkit.craftbukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	List<String> plugins;
	List<Listener> listeners = new ArrayList<>();
	/**
	 * The plugin argument is ignored here; Bukkit records which plugin owns each listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Any name passed after the version counts; Bukkit checks that a loaded plugin is enabled.
	 */
	public boolean isPluginEnabled(String name) { return plugins.contains(name); }
	/**
	 * Invokes handlers in reflection order, ignoring priority and ignoreCancelled, whereas Bukkit
	 * orders them by priority.
	 */
	void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		Main server = Bukkit.server = new Main();
		Bukkit.version = args[0];
		server.plugins = Arrays.asList(args).subList(1, args.length);
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.onEnable();
		System.out.println();
		Map<String, CraftPlayer> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				CraftPlayer player = new CraftPlayer(words);
				players.put(words[1], player);
				server.call(new PlayerJoinEvent(player));
			} else if (words[0].equals("quit")) {
				server.call(new PlayerQuitEvent(players.remove(words[1])));
			} else if (words[0].equals("hurt") || words[0].equals("hit")) {
				Object victim = players.get(words[1]);
				server.call(words[0].equals("hit") ? new EntityDamageByEntityEvent(victim) : new EntityDamageEvent(victim));
			} else {
				CommandSender sender = words.length > 1 ? players.get(words[0]) : message -> System.out.println("CONSOLE <- " + message);
				String label = words.length > 1 ? words[1].substring(1) : words[0];
				if (((Map<?, ?>) description.get("commands")).containsKey(label) && plugin.enabled)
					plugin.onCommand(sender, new Command(label), label, new String[0]);
				else
					sender.sendMessage("Unknown command: " + label);
			}
		}
	}
}
