/*
 * Lets each player choose one chat color or format code with the colorswitch command, and puts
 * that code in front of every chat message they then send. onCommand checks a permission for the
 * chosen code, removes the player's name from all twenty-one name lists and adds it to the chosen
 * one. The listener that onEnable registers looks the sender's name up in the same lists on each
 * chat event and prepends the code of each list that holds it. The lists are the only state the
 * two sides share, and both take the plugin instance's monitor before using them. Nothing is
 * written out, so a choice lasts until the player picks another or this instance is discarded.
 */
package me.SolmeTo.ColorSwitch;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates one instance of this JavaPlugin subclass and calls onEnable, onCommand and
 * onDisable on it. That single instance owns every list and is also the object both the command
 * path and the chat listener lock on.
 */
public class ColorSwitch extends JavaPlugin {
    /**
     * Sent only when /colorswitch is typed with no arguments by a sender lacking colorswitch.use.
     * The per-color branches build their own denial text, and some of those use a different tag.
     */
    String NoPerm = ChatColor.RED + "You don't have permission to do this!";
    /**
     * Tag put in front of most replies. Its trailing space separates it from the text appended
     * after it, which is why no reply adds a space of its own after Prefix. Some replies in
     * onCommand build a literal red [ChatColor] tag instead, so changing this field does not
     * change those.
     */
    String Prefix = ChatColor.WHITE + "[" + ChatColor.GOLD + "Color" + ChatColor.AQUA + "Switch" + ChatColor.WHITE + "] ";
    
    /**
     * There is one list per chat code, holding player names from getName(). Each command branch
     * removes the name from every list before adding it, so a player sits in one list, once.
     * The chat handler still tests every list, so any overlap shows up as stacked codes.
     */
    public ArrayList<String> black = new ArrayList<String>();
    public ArrayList<String> dark_blue = new ArrayList<String>();
    public ArrayList<String> dark_green = new ArrayList<String>();
    public ArrayList<String> dark_aqua = new ArrayList<String>();
    public ArrayList<String> dark_red = new ArrayList<String>();
    public ArrayList<String> dark_purple = new ArrayList<String>();
    public ArrayList<String> gold = new ArrayList<String>();
    public ArrayList<String> gray = new ArrayList<String>();
    public ArrayList<String> dark_gray = new ArrayList<String>();
    public ArrayList<String> blue = new ArrayList<String>();
    public ArrayList<String> green = new ArrayList<String>();
    public ArrayList<String> aqua = new ArrayList<String>();
    public ArrayList<String> red = new ArrayList<String>();
    public ArrayList<String> light_purple = new ArrayList<String>();
    public ArrayList<String> yellow = new ArrayList<String>();
    public ArrayList<String> white = new ArrayList<String>();
    /**
     * The last five lists hold format codes rather than colors. They follow the same rule as the
     * color lists, so a player in one of them is in no color list, and their chat carries only
     * that format code.
     */
    public ArrayList<String> magic = new ArrayList<String>();
    public ArrayList<String> underlined = new ArrayList<String>();
    public ArrayList<String> bold = new ArrayList<String>();
    public ArrayList<String> striked = new ArrayList<String>();
    public ArrayList<String> italic = new ArrayList<String>();

    /**
     * Runs when the server enables the plugin. Besides printing a console banner, it registers the
     * chat listener against this plugin, so the server ties the listener's life to the plugin's.
     * Chat is left as typed until this has run.
     */
    public void onEnable() {
        // The console sender takes the same ChatColor codes as players, so the banner lines carry
        // red and aqua codes.
        ConsoleCommandSender c = Bukkit.getConsoleSender();
        c.sendMessage(ChatColor.RED + "===============");
        c.sendMessage(ChatColor.AQUA + "ColorSwitch has been enabled!");
        c.sendMessage(ChatColor.RED + "===============");
        
        // Prefixes each chat message with the format codes the sender has chosen
        getServer().getPluginManager().registerEvents(new Listener() {
            // AsyncPlayerChatEvent can be fired off the main server thread. The lists read here
            // are the same ones onCommand changes when players pick a code, so both hold the
            // plugin's lock while they use them.
            @EventHandler
            public void onPlayerChat(AsyncPlayerChatEvent event) {
              // The name, not the Player object, is the lookup key, matching what onCommand
              // stores. ArrayList.contains compares with String.equals, so the case must match
              // exactly. Each contains call walks its whole list, so the cost of a message grows
              // with the number of players who have made a choice.
              Player player = event.getPlayer();
              // The whole chain of tests runs inside one hold of the lock. A command that moves
              // the player between lists therefore cannot land halfway through the chain and leave
              // one message with a code from the old list as well as one from the new.
              synchronized (ColorSwitch.this) {

              // Each matching test prepends its code to the message as it stands at that point, so
              // a code tested later ends up further left. Normally only one test matches: a player
              // in gold who types hi sends the GOLD code followed by hi. A player in both
              // dark_blue and bold would send the BOLD code, then the DARK_BLUE code, then the
              // text.
              if (ColorSwitch.this.dark_blue.contains(player.getName())) 
              {
                event.setMessage(ChatColor.DARK_BLUE + event.getMessage());
              }
              if (ColorSwitch.this.dark_green.contains(player.getName())) 
              {
                event.setMessage(ChatColor.DARK_GREEN + event.getMessage());
              }
              if (ColorSwitch.this.dark_aqua.contains(player.getName())) 
              {
                event.setMessage(ChatColor.DARK_AQUA + event.getMessage());
              }
              if (ColorSwitch.this.dark_red.contains(player.getName())) 
              {
                event.setMessage(ChatColor.DARK_RED + event.getMessage());
              }
              if (ColorSwitch.this.dark_purple.contains(player.getName())) 
              {
                event.setMessage(ChatColor.DARK_PURPLE + event.getMessage());
              }
              // GOLD is the sixth test. Moving tests around changes only the left-to-right order
              // of the codes when several match, not which codes are added.
              if (ColorSwitch.this.gold.contains(player.getName())) 
              {
                event.setMessage(ChatColor.GOLD + event.getMessage());
              }
              if (ColorSwitch.this.gray.contains(player.getName())) 
              {
                event.setMessage(ChatColor.GRAY + event.getMessage());
              }
              if (ColorSwitch.this.dark_gray.contains(player.getName())) 
              {
                event.setMessage(ChatColor.DARK_GRAY + event.getMessage());
              }
              if (ColorSwitch.this.blue.contains(player.getName())) 
              {
                event.setMessage(ChatColor.BLUE + event.getMessage());
              }
              if (ColorSwitch.this.green.contains(player.getName())) 
              {
                event.setMessage(ChatColor.GREEN + event.getMessage());
              }
              if (ColorSwitch.this.aqua.contains(player.getName())) 
              {
                event.setMessage(ChatColor.AQUA + event.getMessage());
              }
              if (ColorSwitch.this.red.contains(player.getName())) 
              {
                event.setMessage(ChatColor.RED + event.getMessage());
              }
              if (ColorSwitch.this.light_purple.contains(player.getName())) 
              {
                event.setMessage(ChatColor.LIGHT_PURPLE + event.getMessage());
              }
              if (ColorSwitch.this.yellow.contains(player.getName())) 
              {
                event.setMessage(ChatColor.YELLOW + event.getMessage());
              }
              // black is tested after white here, although its field is declared first. Test
              // order, not declaration order, decides where each code sits in a stacked prefix.
              if (ColorSwitch.this.white.contains(player.getName())) 
              {
                event.setMessage(ChatColor.WHITE + event.getMessage());
              }
              if (ColorSwitch.this.black.contains(player.getName())) 
              {
                event.setMessage(ChatColor.BLACK + event.getMessage());
              }
              // The five format codes are tested after all the colors, so under any overlap their
              // codes end up to the left of every color code.
              if (ColorSwitch.this.magic.contains(player.getName())) 
              {
                event.setMessage(ChatColor.MAGIC + event.getMessage());
              }
              if (ColorSwitch.this.bold.contains(player.getName())) 
              {
                event.setMessage(ChatColor.BOLD + event.getMessage());
              }
              if (ColorSwitch.this.underlined.contains(player.getName())) 
              {
                event.setMessage(ChatColor.UNDERLINE + event.getMessage());
              }
              if (ColorSwitch.this.striked.contains(player.getName())) 
              {
                event.setMessage(ChatColor.STRIKETHROUGH + event.getMessage());
              }
              // italic is tested last, so under overlap its code becomes the leftmost character of
              // the message.
              if (ColorSwitch.this.italic.contains(player.getName())) 
              {
                event.setMessage(ChatColor.ITALIC + event.getMessage());
              }
              }
            }
        }, this);
    }
    
    /**
     * Only prints a closing banner. The name lists are not saved anywhere, so a new instance
     * starts with every list empty.
     */
    public void onDisable() {
        ConsoleCommandSender c = Bukkit.getConsoleSender();
        c.sendMessage(ChatColor.RED + "===============");
        c.sendMessage(ChatColor.AQUA + "ColorSwitch has been disabled!");
        c.sendMessage(ChatColor.RED + "===============");
    }
    
    /**
     * Builds the same ordered prefixes as the listener in onEnable, from the same lists and with
     * the tests in the same order. The gold example given there traces the same way here.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
    Player player = event.getPlayer();

    // As in the listener, each hit wraps the current message, so the last matching list's code
    // comes first.
    if (this.dark_blue.contains(player.getName())) 
    {
      event.setMessage(ChatColor.DARK_BLUE + event.getMessage());
    }
    if (this.dark_green.contains(player.getName())) 
    {
      event.setMessage(ChatColor.DARK_GREEN + event.getMessage());
    }
    if (this.dark_aqua.contains(player.getName())) 
    {
      event.setMessage(ChatColor.DARK_AQUA + event.getMessage());
    }
    if (this.dark_red.contains(player.getName())) 
    {
      event.setMessage(ChatColor.DARK_RED + event.getMessage());
    }
    if (this.dark_purple.contains(player.getName())) 
    {
      event.setMessage(ChatColor.DARK_PURPLE + event.getMessage());
    }
    if (this.gold.contains(player.getName())) 
    {
      event.setMessage(ChatColor.GOLD + event.getMessage());
    }
    if (this.gray.contains(player.getName())) 
    {
      event.setMessage(ChatColor.GRAY + event.getMessage());
    }
    if (this.dark_gray.contains(player.getName())) 
    {
      event.setMessage(ChatColor.DARK_GRAY + event.getMessage());
    }
    if (this.blue.contains(player.getName())) 
    {
      event.setMessage(ChatColor.BLUE + event.getMessage());
    }
    if (this.green.contains(player.getName())) 
    {
      event.setMessage(ChatColor.GREEN + event.getMessage());
    }
    if (this.aqua.contains(player.getName())) 
    {
      event.setMessage(ChatColor.AQUA + event.getMessage());
    }
    if (this.red.contains(player.getName())) 
    {
      event.setMessage(ChatColor.RED + event.getMessage());
    }
    if (this.light_purple.contains(player.getName())) 
    {
      event.setMessage(ChatColor.LIGHT_PURPLE + event.getMessage());
    }
    if (this.yellow.contains(player.getName())) 
    {
      event.setMessage(ChatColor.YELLOW + event.getMessage());
    }
    if (this.white.contains(player.getName())) 
    {
      event.setMessage(ChatColor.WHITE + event.getMessage());
    }
    if (this.black.contains(player.getName())) 
    {
      event.setMessage(ChatColor.BLACK + event.getMessage());
    }
    if (this.magic.contains(player.getName())) 
    {
        event.setMessage(ChatColor.MAGIC + event.getMessage());
    }
    if (this.bold.contains(player.getName())) 
    {
      event.setMessage(ChatColor.BOLD + event.getMessage());
    }
    if (this.underlined.contains(player.getName())) 
    {
      event.setMessage(ChatColor.UNDERLINE + event.getMessage());
    }
    if (this.striked.contains(player.getName())) 
    {
      event.setMessage(ChatColor.STRIKETHROUGH + event.getMessage());
    }
    if (this.italic.contains(player.getName())) 
    {
      event.setMessage(ChatColor.ITALIC + event.getMessage());
    }
    
    }
    
    /**
     * Called for this plugin's commands. Every path returns true, so the server never prints the
     * command's usage text, even for unknown color names or denied permissions. The synchronized
     * modifier takes the plugin's monitor, the same one the chat listener locks. A list update
     * here and a chat lookup therefore never overlap.
     */
    public synchronized boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// The sender must be a Player. Any other sender, such as the console, is told so before
    	// the cast.
    	if (!(sender instanceof Player)) {
    		sender.sendMessage(Prefix + ChatColor.GRAY + "Only players can use this command!");
    		return true;
    	}
    	// The cast cannot fail, because the instanceof test above has already returned for every
    	// other kind of sender.
    	Player player = (Player)sender;
    	// getName is the command's registered name rather than the typed label, so an alias still
    	// reaches this block. Any other command sent to this method skips to the final return with
    	// no reply.
    	if (cmd.getName().equalsIgnoreCase("colorswitch")) {
    		// With no arguments, reading args[0] would throw, so this case returns before any
    		// branch touches it. It checks colorswitch.use first, so a player without that node
    		// sees NoPerm rather than the help hint.
    		if(args.length == 0){
    			if (!sender.hasPermission("colorswitch.use")){
    				sender.sendMessage(NoPerm);
    				return true;
    			}
    			// The hint spells the argument as Help. Matching is case-insensitive, so typing it
    			// as shown reaches the help branch.
    			sender.sendMessage(Prefix + ChatColor.GRAY + "Invalid Arguments! Type " + ChatColor.RED + "/colorswitch Help" + ChatColor.GRAY + " For Help!");
    			return true;
    		}
    		// The branches below are separate ifs rather than an else-if chain, but each compares
    		// args[0] with a different word using equalsIgnoreCase, so at most one matches. For
    		// example, /colorswitch dark_green and /colorswitch DARK_GREEN both select the
    		// DARK_GREEN branch. A word that matches none, such as purple, gets no reply, and any
    		// arguments after args[0] are ignored.
    		if(args[0].equalsIgnoreCase("help")){
				// The help branch does not return, so control goes on through the color tests.
				// None of them can match the word help.
				if (!sender.hasPermission("colorswitch.use")){
					player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the help argument!");
				}
				// This repeats the test above instead of using else. As long as the permission
				// does not change between the two calls, exactly one of the two messages is sent.
				if (sender.hasPermission("colorswitch.use")){
					sender.sendMessage(Prefix + ChatColor.GRAY + " Help:");
					sender.sendMessage(ChatColor.RED + "Command Format:" + ChatColor.GRAY + "/colorswitch <Color>");
					sender.sendMessage(ChatColor.RED + "Command Example:" + ChatColor.GRAY + "/colorswitch DARK_GREEN");
					sender.sendMessage(ChatColor.RED + "Colors:");
					// Lists the accepted words, each drawn in its own code. These are the words
					// the branches compare against, not field names: STRIKETHROUGH selects the
					// striked list and UNDERLINE selects the underlined list. MAGIC is framed by
					// MAGIC-coded exclamation marks, with a WHITE code just before the word
					// itself.
					sender.sendMessage(ChatColor.DARK_BLUE + "DARK_BLUE" + ChatColor.WHITE + "," + ChatColor.DARK_GREEN + " DARK_GREEN" + ChatColor.WHITE + "," + ChatColor.DARK_AQUA + " DARK_AQUA" + ChatColor.WHITE + "," + ChatColor.DARK_RED + " DARK_RED" + ChatColor.WHITE + "," + ChatColor.DARK_PURPLE + " DARK_PURPLE" + ChatColor.WHITE + "," + ChatColor.GOLD + " GOLD" + ChatColor.WHITE + "," + ChatColor.GRAY + " GRAY" + ChatColor.WHITE + "," + ChatColor.DARK_GRAY + " DARK_GRAY" + ChatColor.WHITE + "," + ChatColor.BLUE + " BLUE" + ChatColor.WHITE + "," + ChatColor.GREEN + " GREEN" + ChatColor.WHITE + "," + ChatColor.AQUA + " AQUA" + ChatColor.WHITE + "," + ChatColor.RED + " RED" + ChatColor.WHITE + "," + ChatColor.LIGHT_PURPLE + " LIGHT_PURPLE" + ChatColor.WHITE + "," + ChatColor.YELLOW + " YELLOW" + ChatColor.WHITE + "," + " WHITE" + "," + ChatColor.BLACK + " BLACK" + "," + ChatColor.BOLD + " BOLD " + "," + ChatColor.MAGIC + "!" + ChatColor.WHITE + "MAGIC" + ChatColor.MAGIC + "!" + "," + ChatColor.UNDERLINE + " UNDERLINE" + "," + ChatColor.STRIKETHROUGH + " STRIKETHROUGH" + "," + ChatColor.ITALIC + " ITALIC" + ",");
				}
			}
		    // Each color branch has this shape: the permission is tested twice, once for the
		    // denial and once for the change. A player without the node therefore only gets the
		    // message, and every list stays as it was. Node names drop the underscores of the
		    // argument, for example colorswitch.darkblue for DARK_BLUE.
		    if(args[0].equalsIgnoreCase("BLACK")){
			if (!sender.hasPermission("colorswitch.black")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color BLACK!");
			}
			if (sender.hasPermission("colorswitch.black")){
				// ArrayList.remove(Object) drops only the first equal entry and returns false when
				// there is none. These calls therefore do nothing to lists that never held the
				// name, and no check before each remove is needed.
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				// The add comes after all the removals, so the removals cannot undo it. ArrayList
				// does not reject duplicates, so the name is removed from this list too first, and
				// a second pick of the same code still stores one copy.
				this.black.add(player.getName());
				// The word This! is drawn in the chosen code, so the reply shows the player a
				// sample of it.
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.BLACK +  "This!");
			}
		}
	    // From here on, each branch repeats the BLACK pattern with its own argument, permission
	    // node, target list and sample code. In every branch, the list that receives the add is
	    // the last one removed from.
	    if(args[0].equalsIgnoreCase("DARK_BLUE")){
			if (!sender.hasPermission("colorswitch.darkblue")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color DARK_BLUE!");
			}
                        if (sender.hasPermission("colorswitch.darkblue")){
                                this.dark_green.remove(player.getName());
                                this.dark_aqua.remove(player.getName());
                                this.dark_red.remove(player.getName());
                                this.dark_purple.remove(player.getName());
                                this.gold.remove(player.getName());
                                this.gray.remove(player.getName());
                                this.dark_gray.remove(player.getName());
                                this.blue.remove(player.getName());
                                this.green.remove(player.getName());
                                this.aqua.remove(player.getName());
                                this.red.remove(player.getName());
                                this.light_purple.remove(player.getName());
                                this.yellow.remove(player.getName());
                                this.white.remove(player.getName());
                                this.bold.remove(player.getName());
                                this.striked.remove(player.getName());
                                this.magic.remove(player.getName());
                                this.underlined.remove(player.getName());
                                this.italic.remove(player.getName());
                                this.black.remove(player.getName());
                                // Removing from dark_blue just before adding to it keeps a
                                // repeated /colorswitch DARK_BLUE from leaving two copies of the
                                // name in the list.
                                this.dark_blue.remove(player.getName());
                                this.dark_blue.add(player.getName());
                                sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.DARK_BLUE +  "This!");
                        }
                }
		// DARK_GREEN needs colorswitch.darkgreen and moves the name into dark_green. It is also
		// the word the help text shows as its command example.
		if(args[0].equalsIgnoreCase("DARK_GREEN")){
			if (!sender.hasPermission("colorswitch.darkgreen")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color DARK_GREEN!");
			}
			if (sender.hasPermission("colorswitch.darkgreen")){
				this.dark_blue.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.dark_green.remove(player.getName());
				this.dark_green.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.DARK_GREEN +  "This!");
			}
		}
		// DARK_AQUA needs colorswitch.darkaqua and moves the name into dark_aqua.
		if(args[0].equalsIgnoreCase("DARK_AQUA")){
			if (!sender.hasPermission("colorswitch.darkaqua")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color DARK_AQUA!");
			}
			if (sender.hasPermission("colorswitch.darkaqua")){
				this.dark_green.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_aqua.add(player.getName());
				// This confirmation uses the literal red [ChatColor] tag rather than Prefix, so
				// changing Prefix leaves it as it is.
				sender.sendMessage(ChatColor.RED + "[ChatColor]"+ ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.DARK_AQUA +  "This!");
			}
		}
		// DARK_RED needs colorswitch.darkred and moves the name into dark_red. Its denial uses
		// Prefix, but its confirmation uses the literal tag.
		if(args[0].equalsIgnoreCase("DARK_RED")){
			if (!sender.hasPermission("colorswitch.darkred")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color DARK_RED!");
			}
			if (sender.hasPermission("colorswitch.darkred")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_red.add(player.getName());
				sender.sendMessage(ChatColor.RED + "[ChatColor]"+ ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.DARK_RED +   "This!");
			}
		}
		// DARK_PURPLE needs colorswitch.darkpurple. Here it is the denial that carries the literal
		// [ChatColor] tag, while the confirmation uses Prefix.
		if(args[0].equalsIgnoreCase("DARK_PURPLE")){
			if (!sender.hasPermission("colorswitch.darkpurple")){
				player.sendMessage(ChatColor.RED + "[ChatColor] " + ChatColor.GRAY + "You do not have acess to the color DARK_PURPLE!");
			}
                        if (sender.hasPermission("colorswitch.darkpurple")){
                                this.dark_green.remove(player.getName());
                                this.dark_aqua.remove(player.getName());
                                this.dark_red.remove(player.getName());
                                this.dark_blue.remove(player.getName());
                                this.gold.remove(player.getName());
                                this.gray.remove(player.getName());
                                this.dark_gray.remove(player.getName());
                                this.blue.remove(player.getName());
                                this.green.remove(player.getName());
                                this.aqua.remove(player.getName());
                                this.red.remove(player.getName());
                                this.light_purple.remove(player.getName());
                                this.yellow.remove(player.getName());
                                this.white.remove(player.getName());
                                this.bold.remove(player.getName());
                                this.striked.remove(player.getName());
                                this.magic.remove(player.getName());
                                this.underlined.remove(player.getName());
                                this.italic.remove(player.getName());
                                this.black.remove(player.getName());
                                this.dark_purple.remove(player.getName());
                                this.dark_purple.add(player.getName());
                                sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.DARK_PURPLE +  "This!");
                        }
                }
		// GOLD needs colorswitch.gold and moves the name into gold.
		if(args[0].equalsIgnoreCase("GOLD")){
			if (!sender.hasPermission("colorswitch.gold")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color GOLD!");
			}
                        if (sender.hasPermission("colorswitch.gold")){
                                this.dark_green.remove(player.getName());
                                this.dark_aqua.remove(player.getName());
                                this.dark_red.remove(player.getName());
                                this.dark_purple.remove(player.getName());
                                this.dark_blue.remove(player.getName());
                                this.gray.remove(player.getName());
                                this.dark_gray.remove(player.getName());
                                this.blue.remove(player.getName());
                                this.green.remove(player.getName());
                                this.aqua.remove(player.getName());
                                this.red.remove(player.getName());
                                this.light_purple.remove(player.getName());
                                this.yellow.remove(player.getName());
                                this.white.remove(player.getName());
                                this.bold.remove(player.getName());
                                this.striked.remove(player.getName());
                                this.magic.remove(player.getName());
                                this.underlined.remove(player.getName());
                                this.italic.remove(player.getName());
                                this.black.remove(player.getName());
                                this.gold.remove(player.getName());
                                this.gold.add(player.getName());
                                // This confirmation is worded differently from most: YELLOW text,
                                // the sample word in GOLD, then YELLOW again for the rest.
                                sender.sendMessage(Prefix + ChatColor.YELLOW + "Your chat is now " + ChatColor.GOLD + "this" + ChatColor.YELLOW + " Color!");
                        }
                }
		// GRAY needs colorswitch.gray and moves the name into gray. Its confirmation follows the
		// GOLD wording, with GRAY as the sample.
		if(args[0].equalsIgnoreCase("GRAY")){
			if (!sender.hasPermission("colorswitch.gray")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color GRAY!");
			}
			if (sender.hasPermission("colorswitch.gray")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.gray.remove(player.getName());
				this.gray.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.YELLOW + "Your chat is now " + ChatColor.GRAY + "this" + ChatColor.YELLOW + " Color!");
			}
		}
		// DARK_GRAY needs colorswitch.darkgray and moves the name into dark_gray. gray and
		// dark_gray are separate lists, and each branch clears both.
		if(args[0].equalsIgnoreCase("DARK_GRAY")){
			if (!sender.hasPermission("colorswitch.darkgray")){
		        player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color DARK_GRAY!");
			}
			if (sender.hasPermission("colorswitch.darkgray")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.dark_gray.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.DARK_GRAY +  "This!");
			}
		}
		// BLUE needs colorswitch.blue and moves the name into blue. dark_blue is a separate list,
		// so a player who had DARK_BLUE is taken out of it here. The denial uses the literal tag.
		if(args[0].equalsIgnoreCase("BLUE")){
			if (!sender.hasPermission("colorswitch.blue")){
				player.sendMessage(ChatColor.RED + "[ChatColor] " + ChatColor.GRAY + "You do not have acess to the color BLUE!");
			}
			if (sender.hasPermission("colorswitch.blue")){
			    this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
		        this.dark_blue.remove(player.getName());
		        this.green.remove(player.getName());
		        this.aqua.remove(player.getName());
		        this.red.remove(player.getName());
		        this.light_purple.remove(player.getName());
		        this.yellow.remove(player.getName());
		        this.white.remove(player.getName());
		        this.bold.remove(player.getName());
		        this.striked.remove(player.getName());
		        this.magic.remove(player.getName());
		        this.underlined.remove(player.getName());
		        this.italic.remove(player.getName());
		        this.black.remove(player.getName());
		        this.blue.remove(player.getName());
		        this.blue.add(player.getName());
			    sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.BLUE +  "This!");
			}
		}
		// GREEN needs colorswitch.green and moves the name into green, clearing dark_green like
		// every other list. The denial uses the literal tag.
		if(args[0].equalsIgnoreCase("GREEN")){
			if (!sender.hasPermission("colorswitch.green")){
				player.sendMessage(ChatColor.RED + "[ChatColor] " + ChatColor.GRAY + "You do not have acess to the color GREEN!");
			}
			if (sender.hasPermission("colorswitch.green")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
			    this.yellow.remove(player.getName());
			    this.white.remove(player.getName());
			    this.bold.remove(player.getName());
			    this.striked.remove(player.getName());
			    this.magic.remove(player.getName());
			    this.underlined.remove(player.getName());
			    this.italic.remove(player.getName());
			    this.black.remove(player.getName());
			    this.green.remove(player.getName());
			    this.green.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.GREEN +  "This!");
			}
		}
		// AQUA needs colorswitch.aqua and moves the name into aqua. Its denial also uses the
		// literal tag.
		if(args[0].equalsIgnoreCase("AQUA")){
			if (!sender.hasPermission("colorswitch.aqua")){
				player.sendMessage(ChatColor.RED + "[ChatColor] " + ChatColor.GRAY + "You do not have acess to the color AQUA!");
			}
			if (sender.hasPermission("colorswitch.aqua")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.red.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.aqua.remove(player.getName());
				this.aqua.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.AQUA +  "This!");
			}
		}
		// RED needs colorswitch.red and moves the name into red. Both of its replies use Prefix.
		if(args[0].equalsIgnoreCase("RED")){
			if (!sender.hasPermission("colorswitch.red")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color RED!");
			}
			if (sender.hasPermission("colorswitch.red")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.red.remove(player.getName());
				this.red.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.RED +  "This!");
			}
		}
		// LIGHT_PURPLE needs colorswitch.lightpurple and moves the name into light_purple. The
		// argument keeps its underscore, but the node does not.
		if(args[0].equalsIgnoreCase("LIGHT_PURPLE")){
			if (!sender.hasPermission("colorswitch.lightpurple")){
				player.sendMessage(ChatColor.RED + "[ChatColor] " + ChatColor.GRAY + "You do not have acess to the color LIGHT_PURPLE!");
			}			
			if (sender.hasPermission("colorswitch.lightpurple")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.yellow.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.light_purple.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.LIGHT_PURPLE +  "This!");
			}
		}
		// YELLOW needs colorswitch.yellow and moves the name into yellow. Its denial uses the
		// literal tag.
		if(args[0].equalsIgnoreCase("YELLOW")){
			if (!sender.hasPermission("colorswitch.yellow")){
				player.sendMessage(ChatColor.RED + "[ChatColor] " + ChatColor.GRAY + "You do not have acess to the color YELLOW!");
			}
			if (sender.hasPermission("colorswitch.yellow")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.yellow.remove(player.getName());
				this.yellow.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.YELLOW +  "This!");
			}
		}
		// WHITE needs colorswitch.white and moves the name into white. Picking it still adds a
		// WHITE code to each message, unlike having no list at all, which adds nothing.
		if(args[0].equalsIgnoreCase("WHITE")){
			if (!sender.hasPermission("colorswitch.white")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color WHITE!");
			}
			if (sender.hasPermission("colorswitch.white")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.bold.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.black.remove(player.getName());
				this.white.remove(player.getName());
				this.white.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.WHITE +  "This!");
			}
		}
		// BOLD is a format code but follows the same exclusive pattern, so picking it drops any
		// color the player had. Each message then carries only the BOLD code. The replies still
		// call it a color.
		if(args[0].equalsIgnoreCase("BOLD")){
			if (!sender.hasPermission("colorswitch.bold")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color BOLD!");
			}
			if (sender.hasPermission("colorswitch.bold")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.white.remove(player.getName());
				this.black.remove(player.getName());
				this.bold.remove(player.getName());
				this.bold.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.BOLD +  "This!");
			}
		}
		// MAGIC needs colorswitch.magic and moves the name into magic. The sample word in its
		// confirmation is drawn with the MAGIC code.
		if(args[0].equalsIgnoreCase("MAGIC")){
			if (!sender.hasPermission("colorswitch.magic")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color MAGIC!");
			}
			if (sender.hasPermission("colorswitch.magic")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.striked.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.black.remove(player.getName());
				this.magic.remove(player.getName());
				this.magic.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.MAGIC +  "This!");
			}
		}
		// The argument STRIKETHROUGH maps to node colorswitch.strikethrough and to the list named
		// striked. The chat handler prepends ChatColor.STRIKETHROUGH for names in that list.
		if(args[0].equalsIgnoreCase("STRIKETHROUGH")){
			if (!sender.hasPermission("colorswitch.strikethrough")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color STRIKETHROUGH!");
			}
			if (sender.hasPermission("colorswitch.strikethrough")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.italic.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.black.remove(player.getName());
				this.striked.remove(player.getName());
				this.striked.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.STRIKETHROUGH +  "This!");
			}
        }
        // ITALIC needs colorswitch.italic and moves the name into italic. In the chat handler this
        // list is tested last.
        if(args[0].equalsIgnoreCase("ITALIC")){
			if (!sender.hasPermission("colorswitch.italic")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color ITALIC!");
			}
			if (sender.hasPermission("colorswitch.italic")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.underlined.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.black.remove(player.getName());
				this.italic.remove(player.getName());
				this.italic.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.ITALIC +  "This!");
			}
        }
        // The argument UNDERLINE maps to node colorswitch.underline and to the list named
        // underlined. The help text also lists it as UNDERLINE, and the chat handler adds
        // ChatColor.UNDERLINE for it.
        if(args[0].equalsIgnoreCase("UNDERLINE")){
			if (!sender.hasPermission("colorswitch.underline")){
				player.sendMessage(Prefix + ChatColor.GRAY + "You do not have acess to the color UNDERLINE!");
			}
			if (sender.hasPermission("colorswitch.underline")){
				this.dark_green.remove(player.getName());
				this.dark_aqua.remove(player.getName());
				this.dark_red.remove(player.getName());
				this.dark_purple.remove(player.getName());
				this.gold.remove(player.getName());
				this.gray.remove(player.getName());
				this.dark_gray.remove(player.getName());
				this.blue.remove(player.getName());
				this.green.remove(player.getName());
				this.aqua.remove(player.getName());
				this.red.remove(player.getName());
				this.dark_blue.remove(player.getName());
				this.light_purple.remove(player.getName());
				this.yellow.remove(player.getName());
				this.striked.remove(player.getName());
				this.magic.remove(player.getName());
				this.italic.remove(player.getName());
				this.white.remove(player.getName());
				this.bold.remove(player.getName());
				this.black.remove(player.getName());
				this.underlined.remove(player.getName());
				this.underlined.add(player.getName());
				sender.sendMessage(Prefix + ChatColor.GRAY + " Your Chat Color Is Now " + ChatColor.UNDERLINE +  "This!");
			}
        }
    }
    // Reached after any branch, matched or not, and also for commands other than colorswitch.
    return true;
  }
}
