/* Stand-in for the Bukkit server API: only what menuapi, its tests and its example call. */
package org.bukkit.event;

public interface Listener {
}
