// Bukkit API stand-in: a block's type and data value.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final Material type;
	private byte data;

	public Block(Material type, int data) {this.type = type; this.data = (byte) data;}

	public Material getType() {return type;}
	public byte getData() {return data;}
	public void setData(byte data) {this.data = data;}
}
