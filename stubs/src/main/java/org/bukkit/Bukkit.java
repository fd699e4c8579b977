// Stand-in for the Bukkit server: each start loads the plugin that plugin.yml names and runs one action.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements PluginManager {
	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();

	public static Bukkit getScheduler() {return server;}
	public Bukkit getPluginManager() {return this;}
	public void registerEvents(Listener listener, JavaPlugin plugin) {listeners.add(listener);}
	/**
	 * Queues the task and ignores the plugin; Bukkit returns a task id and runs it on a later
	 * tick, while here main runs it right after the handlers.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task) {tasks.add(task);}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", description.get("name"));
		plugin.onEnable();
		if (args[1].equals("place")) {
			Block block = new Block(Material.valueOf(args[2]), Integer.parseInt(args[3]));
			BlockPlaceEvent event = new BlockPlaceEvent(block, new Player(args[0]));
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Calls every @EventHandler method with this event whatever its parameter
					// type, unlike Bukkit, which dispatches by event type.
					if (method.isAnnotationPresent(EventHandler.class)) {method.invoke(listener, event);}
				}
			}
			for (Runnable task : server.tasks) {task.run();}
			System.out.println(block.getType() + " " + block.getData());
		} else {
			CommandSender sender = args[0].equals("console") ? System.out::println : new Player(args[0]);
			plugin.onCommand(sender, () -> args[1], args[1], Arrays.copyOfRange(args, 2, args.length));
		}
	}
}
