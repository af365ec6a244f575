// ProtocolLib stand-in.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;
import org.bukkit.entity.Player;

public class ProtocolLibrary {
	public static ProtocolLibrary getProtocolManager() { return new ProtocolLibrary(); }
	/**
	 * Prints the packet's text to the receiver as a chat message, whereas ProtocolLib sends the
	 * packet itself.
	 */
	public void sendServerPacket(Player receiver, PacketContainer packet) { receiver.sendMessage(packet.toString()); }
}
