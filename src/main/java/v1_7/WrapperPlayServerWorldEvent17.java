/*
 * Writes a world-event location as block coordinates into integer fields 2 to 4, and a boolean
 * into field 0.
 */
package v1_7;

import org.bukkit.Location;

import v1_8.WrapperPlayServerWorldEvent;

public class WrapperPlayServerWorldEvent17 extends WrapperPlayServerWorldEvent {

	public void setLocation(Location value) {
		handle.getIntegers().write(2, value.getBlockX()).write(3, value.getBlockY()).write(4, value.getBlockZ());
	}

	public void setDisableRelativeVolume(boolean value) {
		handle.getBooleans().write(0, value);
	}
}
