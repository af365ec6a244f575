// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers;

/**
 * Keeps only formatted text; ProtocolLib's also offers getX, getY, getZ.
 */
public class BlockPosition {
	String text;
	public BlockPosition(int x, int y, int z) { text = "(" + x + ", " + y + ", " + z + ")"; }
	public String toString() { return text; }
}
