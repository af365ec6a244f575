// Bukkit API stand-in.
package org.bukkit.event.entity;

/**
 * Takes no damager, cause or damage, unlike Bukkit.
 */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent(Object entity) { super(entity); }
}
