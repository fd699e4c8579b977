// Bukkit API stand-in: values by key, with defaults, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>();
	private FileConfiguration defaults;

	public boolean getBoolean(String path) {
		if (!values.containsKey(path) && defaults != null) {return defaults.getBoolean(path);}
		// A stored non-Boolean gives false here; Bukkit falls back to the default instead.
		return Boolean.TRUE.equals(values.get(path));
	}

	public void set(String path, Object value) {
		if (value == null) {values.remove(path);} else {values.put(path, value);}
	}

	public void setDefaults(FileConfiguration defaults) {this.defaults = defaults;}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {new Yaml().dump(values, writer);}
	}
}
