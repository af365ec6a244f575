// ProtocolLib stand-in.
package com.comphenix.protocol;

public class PacketType {
	/**
	 * WORLD_EVENT is a String here; in ProtocolLib it is a PacketType object.
	 */
	public static class Play { public static class Server { public static final String WORLD_EVENT = "WORLD_EVENT"; } }
}
