/*
 * Bukkit plugin that cancels every inventory click and every item transfer between inventories,
 * with no condition attached. Four command-preprocess listeners each compare the raw command text
 * to one fixed string and reply with chat messages. They share no state, so the blocking stays
 * active as long as the plugin is enabled.
 */
package me.OnMove.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§7§lDas §6§lNoMove-Plugin§7§l wurde §a§lgestartet");
		Bukkit.getConsoleSender().sendMessage("§8§lDeveloped By §9§lExampleDev");
		Bukkit.getConsoleSender().sendMessage("§4§lBei Fehlern bitte den Programmierer kontaktieren");
		Bukkit.getConsoleSender().sendMessage("§b§lSkype §8§l: §b§lExampleDev ExampleContact");
		Bukkit.broadcastMessage("§7§lDas §6§lNoMove-Plugin§7§l wurde §a§lgestartet");
		// Registering this instance hooks up all six handlers; without it neither the blocking nor
		// the command replies would run.
		getServer().getPluginManager().registerEvents(this, this);
	}
	/**
	 * Sends the same console and broadcast notices as onEnable, this time reporting that the
	 * plugin stopped.
	 */
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§7§lDas §6§lNoMove-Plugin§7§l wurde §c§lgestoppt");
		Bukkit.getConsoleSender().sendMessage("§8§lDeveloped By §9§lExampleDev");
		Bukkit.getConsoleSender().sendMessage("§4§lBei Fehlern bitte den Programmierer kontaktieren");
		Bukkit.getConsoleSender().sendMessage("§b§lSkype §8§l: §b§lExampleDev ExampleContact");
		Bukkit.broadcastMessage("§7§lDas §6§lNoMove-Plugin§7§l wurde §c§lgestoppt");
    }
    
	@EventHandler
	public void Developer(PlayerCommandPreprocessEvent e) {
		String command = e.getMessage();
		Player p = e.getPlayer();
		
		
		
		// The whole message, slash included, must match ignoring case, so "/onmovecancel
		// developer" matches but an extra space or argument does not; the event is not cancelled
		// either way.
		if (command.equalsIgnoreCase("/OnMoveCancel Developer")) {
			
			p.sendMessage("§7Das §6Plugin §7wurde von §9ExampleDev §7programmiert");
			p.sendMessage("§chttps://channel.example/ExampleDev");
			p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 0.2f, 0.2f);
			       
			        }
	}
	
	@EventHandler
	public void onMoveCancel(PlayerCommandPreprocessEvent e) {
		String command = e.getMessage();
		Player p = e.getPlayer();
		
		
		
		// Only the bare command matches here, so this handler and the Developer and Infos handlers
		// never reply to the same message.
		if (command.equalsIgnoreCase("/OnMoveCancel")) {
			
			p.sendMessage("§e/onMoveCancel Developer §8| §7Der §9Entwickler §7des §6Plugin");
			p.sendMessage("§e/onMoveCancel Infos §8| §7Was das für ein §6Plugin §7ist");
			p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 0.2f, 0.2f);
			       
			        }
	}
	
	@EventHandler
	public void Infos(PlayerCommandPreprocessEvent e) {
		String command = e.getMessage();
		Player p = e.getPlayer();
		
		
		
		if (command.equalsIgnoreCase("/OnMoveCancel Infos")) {
			
			p.sendMessage("§7§lDies ist ein §6§lPlugin§7§l womit du das verschieben mit§6§l Items§7§l im Inventar §c§ldeaktivierst");
			p.sendMessage("§c§lEs gibt noch kein An/Aus Kommand, also gut überlegen vor dem §4§lInstallieren §c§ldes Plugins");
			p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 0.2f, 0.2f);
			       
	  }
		
		
	}
	
	
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		
		String cmd = e.getMessage();
		Player p = e.getPlayer();
		
		// Replies with one message and sets no flag, so the blocking below does not depend on this
		// command.
		if(cmd.equalsIgnoreCase("/OnMoveCancel an")) {
		
		
			p.sendMessage("§7Das §6Inventar §7kann nun nicht mehr §cbewegt §7werden");
			
			
		}
		
		
	}
	
	@EventHandler
	public void Bewegen1(InventoryMoveItemEvent e) {
		
		
		// Stops transfers the server makes between inventories, such as hopper moves, not just
		// player actions.
		e.setCancelled(true);
		
		
	}
	
	@EventHandler
	public void Klicken1(InventoryClickEvent e) {
		
		// Cancels every click in every inventory for every player, with no permission or
		// inventory-type check.
		e.setCancelled(true);
		
	}
}
