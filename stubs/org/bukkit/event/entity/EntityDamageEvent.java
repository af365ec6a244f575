// Bukkit API stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent {
	Object entity;
	public EntityDamageEvent(Object entity) { this.entity = entity; }
	/**
	 * Returns Object, not Entity as in Bukkit.
	 */
	public Object getEntity() { return entity; }
}
