// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
    private final String name, permission;

    public Player(String name, String permission) {
        this.name = name;
        this.permission = permission;
    }

    public String getName() { return name; }
    /**
     * Matches only the one permission given at join, unlike Bukkit's permission checks.
     */
    public boolean hasPermission(String name) { return name.equals(permission); }
}
