/*
 * Picks today's message lines from the plugin config and sends them to each joining player. A date
 * key is built from the current local date, in day-month or day-month-year form depending on
 * overrideDateType. That key is looked up in the config, falling back to the 'default' list when
 * it is absent.
 */
package me.sydedex.realtimeMotd;

import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class MessageSender implements Listener {

    public static List<String> getTodaysMotd(){
        // Any value other than exactly NO_YEAR takes the full-date branch.
        if("NO_YEAR".equals(Main.getInstance().getConfig().getString("overrideDateType"))){
            // On 15 August this builds the key '15-08', so one list repeats every year.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM");
            LocalDateTime now = LocalDateTime.now();


            // With no list for today, fall back to 'default', or to an empty list so callers send
            // nothing.
            if(!Main.getInstance().getConfig().contains(dtf.format(now))){
                if(Main.getInstance().getConfig().contains("default")){
                    return Main.getInstance().getConfig().getStringList("default");
                }else{
                    return Lists.newArrayList();
                }
            }else{
                return Main.getInstance().getConfig().getStringList(dtf.format(now));
            }
        }else{
            // Here 15 August 2018 becomes '15-08-2018', matching only that one year.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            LocalDateTime now = LocalDateTime.now();

            if(!Main.getInstance().getConfig().contains(dtf.format(now))){
                if(Main.getInstance().getConfig().contains("default")){
                    return Main.getInstance().getConfig().getStringList("default");
                }else{
                    return Lists.newArrayList();
                }
            }else{
                return Main.getInstance().getConfig().getStringList(dtf.format(now));

            }
        }
    }

    /**
     * HIGHEST priority runs this after lower-priority join handlers.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void sendMOTD(PlayerJoinEvent e){
        for(String s : getTodaysMotd()){
            // Each config entry goes out as its own chat line, with ampersand codes turned into
            // colors.
            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',s));
        }
    }
}
