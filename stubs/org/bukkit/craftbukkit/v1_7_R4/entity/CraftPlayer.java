// CraftBukkit 1.7 stand-in.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.Arrays;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	String[] words;
	EntityPlayer handle = new EntityPlayer();
	Location location;
	public CraftPlayer(String[] words) {
		this.words = words;
		location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		handle.playerConnection.networkManager.version = Integer.parseInt(words[5]);
	}
	public EntityPlayer getHandle() { return handle; }
	public Location getLocation() { return location; }
	/**
	 * Only names listed after the protocol version count; Bukkit also applies defaults and
	 * operator status.
	 */
	public boolean hasPermission(String name) { return Arrays.asList(words).subList(6, words.length).contains(name); }
	public void sendMessage(String message) { System.out.println(words[1] + " <- " + message); }
}
