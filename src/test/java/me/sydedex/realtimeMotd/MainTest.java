/*
 * Drives the plugin through the stub server, using one config file on disk that every test shares.
 * enable() runs once before all tests: it writes a minimal config, enables Main and keeps the file
 * as enabling left it. Each later check rewrites that file through todays(), reloads it on the
 * plugin's single instance and reads today's message lines, or fires a join event and collects
 * what the sender receives. todays() depends on enable() having run first.
 */
package me.sydedex.realtimeMotd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

    private static final Path config = Path.of("plugins/RealTimeMOTD/config.yml");
    /**
     * Config keys are today's date in this pattern; day keeps the first five characters, dd-MM,
     * which is the key form without the year.
     */
    private static final String date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    private static final String day = date.substring(0, 5);
    private static String enabled;

    @BeforeClass
    public static void enable() throws Exception {
        Files.createDirectories(config.getParent());
        // Only overrideDateType is set before enabling, so the test can see what enabling keeps
        // and what it adds.
        Files.writeString(config, "overrideDateType: FULL_DATE");
        new Main().onEnable();
        enabled = Files.readString(config);
    }

    private static List<String> todays(String yaml) throws Exception {
        Files.writeString(config, yaml);
        Main.getInstance().reloadConfig();
        return MessageSender.getTodaysMotd();
    }

    @Test
    public void enableKeepsTheUsersValueAndAddsHeaderAndDefault() {
        assertTrue(enabled, enabled.startsWith("# RealTimeMOTD Plugin") && enabled.contains("overrideDateType: FULL_DATE")
                && enabled.contains("- '&b&lRealTimeMOTD plugin'"));
    }

    @Test
    public void joiningPlayerGetsTodaysLinesColoured() throws Exception {
        // &z is not a colour code, so it stays as written, while &a and &l become section-sign
        // codes.
        todays("overrideDateType: NO_YEAR\n'" + day + "': ['&aHi &lyou &z1']");
        List<String> got = new ArrayList<>();
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new CommandSender("Alex") {
            @Override
            public void sendMessage(String message) {
                got.add(message);
            }
        }));
        assertEquals(List.of("\u00a7aHi \u00a7lyou &z1"), got);
    }

    @Test
    public void todaysKeyFollowsTheTypeThenDefaultThenNothing() throws Exception {
        // A lower-case no_year still picks the full-date key, just as FULL_DATE does.
        for(String type : new String[]{"FULL_DATE", "no_year"}){
            assertEquals(List.of("date"), todays("overrideDateType: " + type + "\n'" + day + "': [day]\n'" + date + "': [date]"));
        }
        // When the key for the chosen type is missing, default is used even though the other key
        // form is present.
        assertEquals(List.of("all"), todays("overrideDateType: NO_YEAR\n'" + date + "': [date]\ndefault: [all]"));
        assertEquals(List.of("all"), todays("overrideDateType: FULL_DATE\n'" + day + "': [day]\ndefault: [all]"));
        // With neither a matching key nor a default, the list is empty.
        assertEquals(List.of(), todays("overrideDateType: FULL_DATE"));
    }
}
