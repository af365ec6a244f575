/*
 * Wraps one world-event packet: the setters write into its integer and block-position fields, and
 * sendPacket delivers it to a player through ProtocolLib.
 */
package v1_8;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.BlockPosition;

import org.bukkit.entity.Player;

public class WrapperPlayServerWorldEvent {

	/**
	 * Each wrapper owns a single packet, so later setters change what a repeated sendPacket sends.
	 */
	protected PacketContainer handle = new PacketContainer(PacketType.Play.Server.WORLD_EVENT);

	public void setEffectId(int value) {
		handle.getIntegers().write(0, value);
	}

	public void setData(int value) {
		handle.getIntegers().write(1, value);
	}

	public void setLocation(BlockPosition value) {
		handle.getBlockPositionModifier().write(0, value);
	}

	public void sendPacket(Player receiver) {
		ProtocolLibrary.getProtocolManager().sendServerPacket(receiver, handle);
	}
}
