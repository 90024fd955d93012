// Stand-in for the Bukkit API, not the real one: only what ColorSwitch calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/** onEnable, onDisable and onCommand come from Plugin; the plug-in writes all three. */
public abstract class JavaPlugin implements Plugin {
    public Server getServer() {
        return Bukkit.getServer();
    }
}
