/*
 * Routes the help command by sender type, handing a player to the plugin's helpMenu and answering
 * every other sender with text; both paths report the command as handled.
 */
package cl.absents.command;

import cl.absents.helpgui.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoCommand implements CommandExecutor {

    private final Main plugin;

    public InfoCommand(Main plugin){
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){

        // Only a player can hold an inventory, so the console is told instead.
        if(sender instanceof Player){
            plugin.helpMenu((Player) sender);
        } else {
            sender.sendMessage("The help menu is for players only.");
        }
        // Returning false would make Bukkit send the command's usage text.
        return true;
    }

}
