// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.craftbukkit.Main;

public class Bukkit {
	public static String version;
	public static Main server;
	public static String getBukkitVersion() { return version; }
	/**
	 * Returns a static field, null until assigned; Bukkit delegates to its server.
	 */
	public static Main getPluginManager() { return server; }
}
