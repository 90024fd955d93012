// Stand-in for the Bukkit API, not the real one: only what ColorSwitch calls.
package org.bukkit.event;

public interface Listener {
}
