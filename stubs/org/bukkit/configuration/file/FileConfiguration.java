// Stand-in for Bukkit's configuration: top-level YAML keys.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();
	public void load(InputStream yaml) { values.putAll(new Yaml().load(yaml)); }
	/**
	 * Keys match whole; Bukkit splits dotted paths into nested sections.
	 */
	public boolean contains(String path) { return values.containsKey(path); }
	public String getString(String path) { return Objects.toString(values.get(path), null); }
}
