/*
 * Decides whether to start the plugin, registers one damage listener chosen from the server
 * version, and keeps the list of players who are shown blood. ProtocolLib must be enabled, or
 * startup stops before any listener or config setup. The public bloodPlayers list is shared with
 * the damage listeners, which read it on each damage event. Joining, quitting and the /blood
 * command add and remove players, and the replies are config strings with "&" turned into colour
 * codes.
 */
package com.sytaro.clientblood;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import v1_7.DamagerListener17;

import v1_8.DamageListener;

public class Main extends JavaPlugin implements Listener {

	/**
	 * The listeners send one effect packet to each entry, so this list alone decides who sees
	 * blood.
	 */
	public List<Player> bloodPlayers = new ArrayList<Player>();
	/**
	 * Set at the start of onEnable, before checkVersion builds a listener, because listener field
	 * initialisers read it through getMain.
	 */
	private static Main plugin;
	private String prefix = "[PerPlayerBlood] ";

	/**
	 * Matches on the version prefix; for example "1.8.8-R0.1-SNAPSHOT" registers DamageListener. A
	 * version starting with neither prefix registers no damage listener.
	 */
	protected void checkVersion() {
		String version = Bukkit.getBukkitVersion();
		if (version.startsWith("1.8")) {
			Bukkit.getPluginManager().registerEvents(new DamageListener(), this);
			System.out.print(prefix + "Loading for 1.8x (" + version + ")");
		}
		if (version.startsWith("1.7")) {
			Bukkit.getPluginManager().registerEvents(new DamagerListener17(), this);
			System.out.print(prefix + "Loading for 1.7x (" + version + ")");
		}
	}

	@Override
	public void onEnable() {
		Main.plugin = this;
		if(!Bukkit.getPluginManager().isPluginEnabled("ProtocolLib")) {
			System.out.print("******** PerPlayerBlood needs ProtocolLib for work! ********");
			setEnabled(false);
			// Returning here skips listener registration and config setup.
			return;
		}
		checkVersion();
		Bukkit.getPluginManager().registerEvents(this, this);
		// Config defaults are applied before any handler reads a key.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		System.out.print(prefix + "Was enabled!");
	}
	
	public static Main getMain() {
		return Main.plugin;
	}
	
	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		// Only joins while the flag is true add a player; otherwise the player must use /blood.
		if(this.getConfig().getBoolean("Enable-Blood-On-Join")) {
			bloodPlayers.add(e.getPlayer());
		}
	}
	
	@EventHandler
	public void playerQuit(PlayerQuitEvent e) {
		bloodPlayers.remove(e.getPlayer());
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players in-game can use this command!");
			return true;
		}
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("blood")) {
			if(!player.hasPermission("pblood.command")) {
				// replaceAll takes a regex, but "&" is a plain character in it, so "&cNo" becomes
				// "§cNo", which the client shows in red.
				player.sendMessage(getConfig().getString("No-Permission").replaceAll("&", "§"));
				return true;
			}
			// The command toggles membership, and contains() keeps a second add from duplicating
			// the entry.
			if(!bloodPlayers.contains(player)) {
				bloodPlayers.add(player);
				player.sendMessage(getConfig().getString("Blood-Enabled").replaceAll("&", "§"));
			}else{
				bloodPlayers.remove(player);
				player.sendMessage(getConfig().getString("Blood-Disabled").replaceAll("&", "§"));
			}
		}
		return true;
	}

}
