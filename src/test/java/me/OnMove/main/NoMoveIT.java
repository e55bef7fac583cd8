/*
 * Integration tests that load the built NoMove.jar into a Mockito-mocked Bukkit server through the
 * real SimplePluginManager, fire events through that manager and check the plugin's reactions on
 * mocks. The server, console, manager and plugin are static and shared by every test, and load
 * must run once before any test. The disable test enables the plugin again so the other tests
 * still find it live.
 */
package me.OnMove.main;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.HashSet;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.*;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.BeforeClass;
import org.junit.Test;

// loads target/NoMove.jar through Bukkit's own plug-in manager, as a server does
public class NoMoveIT {

	static Server server = mock(Server.class);
	static ConsoleCommandSender console = mock(ConsoleCommandSender.class);
	static SimplePluginManager pm;
	static Plugin plugin;

	@BeforeClass
	public static void load() throws Exception {
		// Stubbed before the manager is built, so logging during loading gets a real Logger
		// instead of the mock's null.
		when(server.getLogger()).thenReturn(Logger.getLogger("server"));
		when(server.getConsoleSender()).thenReturn(console);
		pm = new SimplePluginManager(server, new SimpleCommandMap(server));
		when(server.getPluginManager()).thenReturn(pm);
		// Bukkit.setServer accepts only one server per JVM, so this sits in the once-per-class
		// setup.
		Bukkit.setServer(server);
		// Must come before loadPlugin, or no loader would match the jar file.
		pm.registerInterface(JavaPluginLoader.class);
		plugin = pm.loadPlugin(new File("target/NoMove.jar"));
		pm.enablePlugin(plugin);
	}

	@Test
	public void enableGreetsAndRegistersTheListener() {
		assertEquals("NoMove", plugin.getName());
		verify(console, atLeastOnce()).sendMessage(contains("Developed By"));
		verify(server, atLeastOnce()).broadcastMessage(contains("gestartet"));
		// Counts the handler registrations the plugin made on enable.
		assertEquals(6, HandlerList.getRegisteredListeners(plugin).size());
	}

	@Test
	public void disableSaysGestoppt() {
		pm.disablePlugin(plugin);
		verify(server).broadcastMessage(contains("gestoppt"));
		pm.enablePlugin(plugin);
	}

	@Test
	public void helpInAnyCase() {
		answers("/onmovecancel", "/onMoveCancel Infos", 2, 1);
	}

	@Test
	public void developer() {
		answers("/OnMoveCancel Developer", "programmiert", 2, 1);
	}

	@Test
	public void infos() {
		answers("/OnMoveCancel Infos", "deaktivierst", 2, 1);
	}

	@Test
	public void anButNoOtherSubcommand() {
		answers("/OnMoveCancel an", "nicht mehr", 1, 0);
		// With zero lines, the helper also expects zero messages containing the empty text.
		answers("/OnMoveCancel aus", "", 0, 0);
	}

	@Test
	public void everyClickIsCancelled() {
		// Deep stubs make calls on the view return mocks instead of null.
		InventoryClickEvent e = new InventoryClickEvent(mock(InventoryView.class, RETURNS_DEEP_STUBS),
				SlotType.CONTAINER, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		pm.callEvent(e);
		assertTrue(e.isCancelled());
	}

	@Test
	public void everyMoveIsCancelled() {
		InventoryMoveItemEvent e = new InventoryMoveItemEvent(mock(Inventory.class), mock(ItemStack.class),
				mock(Inventory.class), true);
		pm.callEvent(e);
		assertTrue(e.isCancelled());
	}

	private static void answers(String command, String text, int lines, int sounds) {
		Player p = mock(Player.class);
		pm.callEvent(new PlayerCommandPreprocessEvent(p, command, new HashSet<Player>()));
		verify(p, times(lines)).sendMessage(anyString());
		verify(p, times(Math.min(lines, 1))).sendMessage(contains(text));
		verify(p, times(sounds)).playSound(any(), eq(Sound.SUCCESSFUL_HIT), eq(0.2f), eq(0.2f));
	}
}
