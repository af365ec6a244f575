// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	Player player;
	/**
	 * No quit message argument, unlike Bukkit.
	 */
	public PlayerQuitEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
