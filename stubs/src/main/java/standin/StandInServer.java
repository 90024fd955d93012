// Stand-in for a Bukkit Minecraft server, not the real one: it loads one plug-in from its plugin.yml and
// plays the host's part for it, from console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Console lines: "op NAME" makes NAME an operator; "NAME: /LABEL WORDS..." runs a command as player NAME;
 * "NAME: TEXT" chats as NAME; "stop" or the end of input disables the plug-in. Operators hold every
 * permission node and other players none, as on a server with no permissions plug-in.
 */
public class StandInServer implements Server, PluginManager {
    private final PrintStream out;
    private final Set<String> ops = new HashSet<String>();
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Set<String> commands;
    private final Plugin plugin;
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            out.println(message);
        }

        public boolean hasPermission(String node) {
            return true;
        }
    };

    /** Loads the plug-in from a jar or class folder and enables it. */
    @SuppressWarnings("unchecked")
    public StandInServer(File pluginFile, PrintStream out) throws Exception {
        this.out = out;
        URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        this.commands = ((Map<String, Object>) description.get("commands")).keySet();
        Bukkit.setServer(this);
        this.plugin = (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        this.plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        new StandInServer(new File(args[0]), new PrintStream(System.out, true, StandardCharsets.UTF_8))
                .run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Reads console lines until "stop" or the end of input, then disables the plug-in. */
    public void run(BufferedReader in) throws Exception {
        String line;
        while ((line = in.readLine()) != null && !line.equals("stop")) {
            int colon = line.indexOf(": ");
            if (line.startsWith("op ")) {
                ops.add(line.substring(3));
            } else if (colon > 0 && line.startsWith("/", colon + 2)) {
                String[] words = line.substring(colon + 3).split(" ");
                Player player = player(line.substring(0, colon));
                if (commands.contains(words[0])) {
                    plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
                } else {
                    player.sendMessage("Unknown command.");
                }
            } else if (colon > 0) {
                chat(player(line.substring(0, colon)), line.substring(colon + 2));
            }
        }
        plugin.onDisable();
    }

    private void chat(Player player, String text) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)
                        && Arrays.equals(method.getParameterTypes(), new Class<?>[] { AsyncPlayerChatEvent.class })) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
        out.println("<" + player.getName() + "> " + event.getMessage());
    }

    /** A player comes into being when first named; everything about it is keyed by its name. */
    private Player player(String name) {
        return new Player() {
            public String getName() {
                return name;
            }

            public void sendMessage(String message) {
                out.println("[to " + name + "] " + message);
            }

            public boolean hasPermission(String node) {
                return ops.contains(name);
            }
        };
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }
}
