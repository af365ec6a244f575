/*
 * Shows blood on 1.7 servers by sending a world-event packet at a damaged player's position to
 * each player in the plugin's bloodPlayers list. The data value is chosen per viewer from that
 * viewer's client protocol. Both handlers run at HIGH priority and ignore cancelled events.
 * Entity-caused damage always triggers the packet, while other damage does so only when
 * All-Damage-Mode is true.
 */
package v1_7;

import com.sytaro.clientblood.Main;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamagerListener17 implements Listener {

	/**
	 * These initialisers run when the listener is constructed, so Main.getMain must already return
	 * the enabled plugin.
	 */
	Main plugin = Main.getMain();
	FileConfiguration config = this.plugin.getConfig();

	public void playBlood(Player view, Player p) {
		String blockName17 = this.config.getString("Blood-Material-V1_7");
		String blockName18 = this.config.getString("Blood-Material");
		WrapperPlayServerWorldEvent17 event = new WrapperPlayServerWorldEvent17();
		event.setLocation(p.getLocation());
		event.setEffectId(2001);
		// Protocol 47 and above means a 1.8 client
		if (((CraftPlayer) view).getHandle().playerConnection.networkManager.getVersion() >= 47) {
			// Material.valueOf needs the exact enum constant name, for example "REDSTONE_BLOCK",
			// and throws IllegalArgumentException for any other string; getId supplies the numeric
			// data value.
			event.setData(Material.valueOf(blockName18).getId());
			event.sendPacket(view);
		} else {
			event.setData(Material.valueOf(blockName17).getId());
			// Older clients get relative volume left off, and the same packet is sent four times.
			event.setDisableRelativeVolume(false);
			event.sendPacket(view);
			event.sendPacket(view);
			event.sendPacket(view);
			event.sendPacket(view);
		}
	}

	@EventHandler(ignoreCancelled=true, priority = EventPriority.HIGH)
	public void onPlayerDamage(EntityDamageEvent e) {
		// Other damage shows blood only when All-Damage-Mode is on.
		if ((e.getEntity() instanceof Player) && !(e instanceof EntityDamageByEntityEvent) && this.config.getBoolean("All-Damage-Mode")) {
			Player p = (Player) e.getEntity();
			// Every listed viewer gets its own packet, including the damaged player if they are in
			// the list.
			for (Player views : this.plugin.bloodPlayers) {
				playBlood(views, p);
			}
		} else {
			return;
		}
	}

	@EventHandler(ignoreCancelled=true, priority = EventPriority.HIGH)
	public void onPlayerDamageByEntity(EntityDamageByEntityEvent e) {
		if ((e.getEntity() instanceof Player)) {
			Player p = (Player) e.getEntity();
			for (Player views : this.plugin.bloodPlayers) {
				playBlood(views, p);
			}
		} else {
			return;
		}
	}
}
