// CraftBukkit 1.7 stand-in.
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
	public static class PlayerConnection { public NetworkManager networkManager = new NetworkManager(); }
	public static class NetworkManager { public int version; public int getVersion() { return version; } }
}
