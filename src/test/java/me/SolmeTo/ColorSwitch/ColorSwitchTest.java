/*
 * Tests drive the ColorSwitch plug-in through StandInServer: each test builds console lines, run()
 * starts a new server on the compiled classes, feeds it the lines and returns everything printed.
 * Assertions match exact strings that include chat codes. Players made operator with "op" hold
 * every node and others none, so alice covers the allowed path and bob the denied one.
 */
package me.SolmeTo.ColorSwitch;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Each test feeds console lines to the stand-in server, which loads the plug-in from its plugin.yml. */
class ColorSwitchTest {
    /**
     * ChatColor prints as the section sign plus a code character, so this matches the plug-in's
     * reply tag byte for byte.
     */
    static final String PREFIX = ChatColor.WHITE + "[" + ChatColor.GOLD + "Color" + ChatColor.AQUA + "Switch" + ChatColor.WHITE + "] ";
    static final String BAR = ChatColor.RED + "===============\n";

    /**
     * A new server per call means ops and colour picks never carry over between runs. UTF-8 keeps
     * the non-ASCII section sign intact, and line separators become "\n" so assertions hold on any
     * OS.
     */
    static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new StandInServer(new File("target/classes"), new PrintStream(out, true, StandardCharsets.UTF_8))
                .run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    @Test
    void enablePrintsBanner() throws Exception {
        // Even with no input, the enable banner comes first because onEnable runs in the
        // constructor before any line is read.
        assertTrue(run().startsWith(BAR + ChatColor.AQUA + "ColorSwitch has been enabled!\n" + BAR));
    }

    @Test
    void stopPrintsDisableBanner() throws Exception {
        // "stop" ends reading, so onDisable's banner is the last output.
        assertTrue(run("stop").endsWith(BAR + ChatColor.AQUA + "ColorSwitch has been disabled!\n" + BAR));
    }

    @Test
    void noArgumentsGivesUsageOrNoPerm() throws Exception {
        String out = run("op alice", "alice: /colorswitch", "bob: /colorswitch");
        assertTrue(out.contains("[to alice] " + PREFIX + ChatColor.GRAY + "Invalid Arguments! Type " + ChatColor.RED + "/colorswitch Help"));
        assertTrue(out.contains("[to bob] " + ChatColor.RED + "You don't have permission to do this!\n"));
    }

    @Test
    void helpListsCodesOrDenies() throws Exception {
        String out = run("op alice", "alice: /colorswitch HELP", "bob: /colorswitch help");
        assertTrue(out.contains("[to alice] " + PREFIX + ChatColor.GRAY + " Help:\n"));
        assertTrue(out.contains(ChatColor.DARK_BLUE + "DARK_BLUE" + ChatColor.WHITE + ","));
        assertTrue(out.contains(ChatColor.UNDERLINE + " UNDERLINE,"));
        assertTrue(out.contains("[to bob] " + PREFIX + ChatColor.GRAY + "You do not have acess to the help argument!\n"));
        // Guards that the denied sender gets no help text at all.
        assertFalse(out.contains("[to bob] " + PREFIX + ChatColor.GRAY + " Help:"));
    }

    @Test
    void eachCodeIsSetWithItsNodeAndDeniedWithout() throws Exception {
        // Loops every code, so codes added to the enum are covered too.
        for (ChatColor code : ChatColor.values()) {
            // alice types the name in lower case and bob in upper case, so both spellings are
            // exercised.
            String out = run("op alice", "alice: /colorswitch " + code.name().toLowerCase(), "alice: hi", "bob: /colorswitch " + code.name());
            assertTrue(out.contains(code + "This!\n") || out.contains(code + "this" + ChatColor.YELLOW + " Color!\n"), code.name());
            assertTrue(out.contains("<alice> " + code + "hi\n"), code.name());
            assertTrue(out.contains("You do not have acess to the color " + code.name() + "!\n"), code.name());
        }
        // An unknown colour name gets no reply to the sender.
        assertFalse(run("op alice", "alice: /colorswitch pink").contains("[to alice]"));
    }

    @Test
    void chatCarriesChosenCode() throws Exception {
        String out = run("op alice", "alice: /colorswitch gold", "alice: hello", "bob: hi");
        assertTrue(out.contains("<alice> " + ChatColor.GOLD + "hello\n"));
        // A player with no pick chats unchanged.
        assertTrue(out.contains("<bob> hi\n"));
    }

    @Test
    void pickReplacesEarlierPick() throws Exception {
        // Only the last pick counts: gold, gold, green gives green, and black then bold gives bold
        // alone, not both codes.
        String out = run("op alice", "alice: /colorswitch gold", "alice: /colorswitch gold", "alice: /colorswitch green", "alice: hi",
                "alice: /colorswitch black", "alice: /colorswitch bold", "alice: hi");
        assertTrue(out.contains("<alice> " + ChatColor.GREEN + "hi\n"));
        assertTrue(out.contains("<alice> " + ChatColor.BOLD + "hi\n"));
    }
}
