/*
 * Shows blood on 1.8 servers by sending a world-event packet at a damaged player's block position
 * to each player in the plugin's bloodPlayers list. Both handlers run at HIGH priority and ignore
 * cancelled events. Entity-caused damage always triggers the packet, while other damage does so
 * only when All-Damage-Mode is true. The plugin instance must exist before construction because
 * the fields read it.
 */
package v1_8;

import com.comphenix.protocol.wrappers.BlockPosition;
import com.sytaro.clientblood.Main;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {

	Main plugin = Main.getMain();
	FileConfiguration config = this.plugin.getConfig();
	
	public void playBlood(Player view, Player p) {
		String blockName = config.getString("Blood-Material");
		WrapperPlayServerWorldEvent event = new WrapperPlayServerWorldEvent();
		// Block coordinates are floored, so x = -0.5 gives -1 and x = 3.9 gives 3.
		BlockPosition bp = new BlockPosition(p.getLocation().getBlockX(), p.getLocation().getBlockY(),
				p.getLocation().getBlockZ());
		event.setLocation(bp);
		event.setEffectId(2001);
		// The config value must be the exact Material constant name, or valueOf throws and no
		// packet is sent.
		event.setData(Material.valueOf(blockName).getId());
		event.sendPacket(view);
	}

	@EventHandler(ignoreCancelled=true, priority = EventPriority.HIGH)
	public void onPlayerDamage(EntityDamageEvent e) {
		// Entity damage also arrives here as a subtype, so it is excluded to leave it to
		// onPlayerDamageByEntity.
		if ((e.getEntity() instanceof Player) && !(e instanceof EntityDamageByEntityEvent) && config.getBoolean("All-Damage-Mode")) {
			Player p = (Player) e.getEntity();
			for (Player views : plugin.bloodPlayers) {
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
			for (Player views : plugin.bloodPlayers)
				playBlood(views, p);
		} else {
			return;
		}
	}
}
