// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.*;

/**
 * Reads plugin.yml as flat Java properties rather than as YAML, unlike Bukkit.
 */
public class PluginDescriptionFile extends Properties {
    public String getName() { return getProperty("name"); }
    public String getFullName() { return getName() + " v" + getProperty("version"); }
    public List<String> getAuthors() { return Arrays.asList(getProperty("author")); }
}
