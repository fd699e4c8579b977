// Bukkit API stand-in: the server sets server and dataFolder before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public Bukkit server;
	public File dataFolder;

	public Bukkit getServer() {return server;}
	public File getDataFolder() {return dataFolder;}
	public InputStream getResource(String name) {return getClass().getResourceAsStream("/" + name);}
	/**
	 * Gives the JDK logger for the class name, not Bukkit's per-plugin PluginLogger.
	 */
	public Logger getLogger() {return Logger.getLogger(getClass().getName());}

	public abstract void onEnable();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {return false;}
}
