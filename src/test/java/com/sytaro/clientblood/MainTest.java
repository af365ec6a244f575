/*
 * Drives the server's main with scripted console lines and compares all printed output across
 * three runs: 1.8.8 with ProtocolLib, 1.7.10 with ProtocolLib after the saved config is edited,
 * and 1.8.8 without it, where the command is unknown.
 */
package com.sytaro.clientblood;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.junit.Test;

public class MainTest {

	/**
	 * Feeds the lines as standard input, captures standard output as UTF-8, and returns it once
	 * main has read every line.
	 */
	String run(String lines, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		org.bukkit.craftbukkit.Main.main(args);
		return out.toString("UTF-8");
	}

	@Test
	public void showsBloodToWhoTurnedItOn() throws Exception {
		Path config = Paths.get("plugins/PerPlayerBlood/config.yml");
		// Starting without a config file makes the first run save the default config that the edit
		// below changes.
		Files.deleteIfExists(config);
		assertEquals("[PerPlayerBlood] Loading for 1.8x (1.8.8)[PerPlayerBlood] Was enabled!\nB <- §cNo permission\n"
				+ "CONSOLE <- §cOnly players in-game can use this command!\nA <- §aBlood on\n"
				+ "A <- WORLD_EVENT {blockPosition0=(10, 64, -1), integer0=2001, integer1=152}\nA <- §cBlood off\n",
				run("join A 10.7 64 -0.3 47 pblood.command\njoin B 0 0 0 47\nB /blood\nblood\nA /blood\nhurt A\nhit A\nhit Z\n"
						+ "A /blood\nhit A\n", "1.8.8", "ProtocolLib"));
		// Flips every false to true and replaces REDSTONE_BLOCK under the _7 key with STONE before
		// the 1.7.10 run.
		Files.write(config, new String(Files.readAllBytes(config)).replace("false", "true").replace("_7: REDSTONE_BLOCK", "_7: STONE")
				.getBytes());
		String old = "O <- WORLD_EVENT {boolean0=false, integer0=2001, integer1=1, integer2=0, integer3=0, integer4=0}\n";
		assertEquals("[PerPlayerBlood] Loading for 1.7x (1.7.10)[PerPlayerBlood] Was enabled!\n"
				+ "N <- WORLD_EVENT {integer0=2001, integer1=152, integer2=0, integer3=0, integer4=0}\n" + old + old + old + old,
				run("join O 0 0 0 5\nquit O\njoin N 0 0 0 47\njoin O 0 0 0 5\nhurt N\n", "1.7.10", "ProtocolLib"));
		assertEquals("******** PerPlayerBlood needs ProtocolLib for work! ********\nA <- Unknown command: blood\n",
				run("join A 0 0 0 47 pblood.command\nA /blood\n", "1.8.8"));
	}
}
