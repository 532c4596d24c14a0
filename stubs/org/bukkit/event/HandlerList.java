// Stand-in for Bukkit's HandlerList; the plugin manager here hands events on itself.
package org.bukkit.event;

public class HandlerList {
}
