package me.tony311.sidewayslogfix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SidewaysLogFix extends JavaPlugin implements Listener {
	Logger log = Logger.getLogger("SidewaysLogFix");
	
	// Reference to configuration file
	private FileConfiguration userConfig = null; 
	// Reference to the file that stores the configuration
	private File userConfigFile = null;

	// Method to reload the user configuration
	public void reloadUserConfig() {
		// Point at users.yml in the data folder if no file is set yet
	    if (userConfigFile == null) {userConfigFile = new File(getDataFolder(), "users.yml");}
	    // Load the config specified from configFile
	    userConfig = YamlConfiguration.loadConfiguration(userConfigFile);
	    // Get any default configurations bundled in the plugin jar
	    InputStream defConfigStream = this.getResource("users.yml");
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        // Bundled values only answer lookups for keys missing from the file.
	        userConfig.setDefaults(defConfig); // Set those default configurations if present
	    }
	}
	
	// Helper method to get the FileConfiguration
	public FileConfiguration getUserConfig() {
	    // The config is loaded on first use, so nothing is read at enable time.
	    if (userConfig == null) {
	        reloadUserConfig(); // Get new config if it doesn't exist
	    }
	    return userConfig; // Return the FileConfiguration object
	}
	
	// Method to save the configuration to the disk
	public void saveUserConfig() {
	    // Saving does nothing until the config has been loaded once, so an untouched users.yml is
	    // never overwritten with an empty one.
	    if (userConfig == null || userConfigFile == null) {
	    return; // Make sure config exists before saving
	    } else {
	        try {
	            getUserConfig().save(userConfigFile); // Save the file
	        } catch (IOException ex) {
	            this.getLogger().log(Level.SEVERE, "Could not save config to " + userConfigFile, ex);
	        }
	    }
	}
	public void onEnable() {
		// Register event listeners
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this);
	}
	
	public void onDisable() {

	}
	
	// Event handler for block placement
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		final Block block = event.getBlockPlaced();
		if (block.getType() == Material.LOG) { // See if it's a log
			// Players with no entry read as false, so logs are placed normally until the player
			// turns the option on.
			if (getUserConfig().getBoolean(event.getPlayer().getUniqueId().toString())) {
				// Deferred to a later tick on the main thread, so the data change is applied after
				// the placement has finished and is not overwritten by it.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						// Drop the orientation bits and keep only the wood type,
						// so the log stands upright.
						block.setData((byte) (block.getData() % 4));
					}
				});
			}
			
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("swl")  && sender instanceof Player) { 
			// The instanceof check above keeps player non-null here.
			if (getUserConfig().getBoolean(player.getUniqueId().toString())) {
				// Setting null removes the key instead of storing false, so the file only lists
				// players who have the option on.
				getUserConfig().set(player.getUniqueId().toString(), null);
				sender.sendMessage("Now placing logs normally");
			} else {
				getUserConfig().set(player.getUniqueId().toString(), true);
				sender.sendMessage("Now placing logs vertically");
			}
			// Each toggle is written to disk at once, so it survives a restart.
			saveUserConfig();
			return true;
		} else {
			sender.sendMessage(ChatColor.RED + "That command cannot be run by the console");
			return true;
		}
	}
	
}
