// CraftBukkit 1.7 stand-in.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.List;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	String name;
	Location location;
	List<String> permissions;
	EntityPlayer handle = new EntityPlayer();
	public CraftPlayer(String name, Location location, int version, List<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
		handle.playerConnection.networkManager.version = version;
	}
	public EntityPlayer getHandle() { return handle; }
	public Location getLocation() { return location; }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}
