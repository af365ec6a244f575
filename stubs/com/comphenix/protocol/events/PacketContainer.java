// ProtocolLib stand-in.
package com.comphenix.protocol.events;

import java.util.*;

public class PacketContainer {
	String type;
	Map<String, Object> values = new TreeMap<>();
	public PacketContainer(String type) { this.type = type; }
	public StructureModifier getIntegers() { return new StructureModifier("integer"); }
	public StructureModifier getBooleans() { return new StructureModifier("boolean"); }
	public StructureModifier getBlockPositionModifier() { return new StructureModifier("blockPosition"); }
	public String toString() { return type + " " + values; }
	public class StructureModifier {
		String field;
		StructureModifier(String field) { this.field = field; }
		/**
		 * Takes any index; ProtocolLib throws when the packet lacks that field.
		 */
		public StructureModifier write(int index, Object value) { values.put(field + index, value); return this; }
	}
}
