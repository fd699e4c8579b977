/*
 * Replays six scripted actions through the stub server, each as a fresh plugin start, and compares
 * the captured console text: the console is refused swl, alex's toggle turns his placed LOG 5 into
 * LOG 1 while bob's stays 5, and a second toggle restores 5.
 */
package me.tony311.sidewayslogfix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SidewaysLogFixTest {
	@Test
	public void swlTogglesUprightLogs() throws Exception {
		// Every action restarts the plugin, yet alex's toggle must carry over, so deleting the
		// saved file first stops earlier runs from changing the expected output.
		new File("plugins/SidewaysLogFix/users.yml").delete();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		for (String action : "console swl,alex swl,alex place LOG 5,bob place LOG 5,alex swl,alex place LOG 5".split(",")) {
			Bukkit.main(action.split(" "));
		}
		System.setOut(console);
		assertEquals("\u00a7cThat command cannot be run by the console\nalex: Now placing logs vertically\nLOG 1\nLOG 5\n"
				+ "alex: Now placing logs normally\nLOG 5\n", out.toString("UTF-8"));
	}
}
