/*
 * Drives the plugin through the console loop of Bukkit.main over a freshly written config file,
 * then checks the printed text or the saved file.
 */
package cl.absents.helpgui;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

// Each test starts the stand-in's console over a config file.
public class MainTest {

    private static final Path config = Path.of("plugins/HelpGUI/config.yml");

    /**
     * Input is set first because main reads lines until they run out; output is restored in
     * finally even if main throws.
     */
    private static String console(String configText, String lines) throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, configText);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try{
            Bukkit.main(null);
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void enableKeepsSetValuesAndAddsMissingDefaults() throws Exception {
        console("Menu:\n  Name: Mine\n", "");
        // Name keeps its set value and Size is the default the test expects, in SnakeYAML's flow
        // form.
        assertTrue(Files.readString(config).startsWith("Menu: {Name: Mine, Size: 27}"));
    }

    @Test
    public void infoOpensTheMenuForAPlayerAlone() throws Exception {
        // An empty config leaves every value at its default; /info runs as the player, info as the
        // console.
        String out = console("", "/info\ninfo\n");
        assertTrue(out.startsWith("player opens \"\u00a76Help\" (27 slots)\n  0: BOOK \"\u00a7eRules\" [\u00a77Be kind., \u00a77No griefing.]\n"));
        assertFalse(out.contains("  4: "));
        assertTrue(out.endsWith("]\nconsole is told: The help menu is for players only.\n"));
    }

    @Test
    public void clicksInTheMenuAloneAreCancelled() throws Exception {
        assertTrue(console("", "/info\nclick 4\n").endsWith("\nclick 4: cancelled\n"));
        // The Chest title differs from the menu's, so no handler cancels this event.
        InventoryClickEvent other = new InventoryClickEvent(Bukkit.createInventory(null, 9, "Chest"));
        Bukkit.getPluginManager().callEvent(other);
        assertFalse(other.isCancelled());
    }

}
