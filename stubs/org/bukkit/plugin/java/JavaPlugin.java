// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public File configFile;
	public boolean enabled = true;
	FileConfiguration config;
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public FileConfiguration getConfig() {
		if (config != null) return config;
		InputStream in;
		// Uses the bundled config.yml only when the file cannot be opened; Bukkit always adds it
		// as defaults.
		try { in = new FileInputStream(configFile); } catch (IOException e) { in = getClass().getResourceAsStream("/config.yml"); }
		return config = new Yaml().loadAs(in, FileConfiguration.class);
	}
	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try { if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
