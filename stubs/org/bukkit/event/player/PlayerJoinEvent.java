// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class PlayerJoinEvent {

    /**
     * Bukkit holds a Player here.
     */
    private final CommandSender player;

    public PlayerJoinEvent(CommandSender player) {
        this.player = player;
    }

    public CommandSender getPlayer() {
        return player;
    }
}
