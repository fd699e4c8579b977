// Bukkit API stand-in: a player, whose UUID is made from the name.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;

	public Player(String name) {this.name = name;}

	public UUID getUniqueId() {return UUID.nameUUIDFromBytes(name.getBytes());}
	public void sendMessage(String message) {System.out.println(name + ": " + message);}
}
