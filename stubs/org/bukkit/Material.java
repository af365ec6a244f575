// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	STONE(1), WOOL(35), REDSTONE_BLOCK(152);
	int id;
	Material(int id) { this.id = id; }
	public int getId() { return id; }
}
