// Stand-in for Bukkit's Event.
package org.bukkit.event;

public class Event {
    /**
     * One value each; Bukkit has many.
     */
    public enum Type { PLAYER_KICK }
    public enum Priority { Highest }
}
