// Stand-in for Bukkit's CommandSender: prints what it is sent; an op holds every permission.
package org.bukkit.command;

public class CommandSender {

	public String name;
	public boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String m) {
		System.out.println(name + ": " + m);
	}

	public boolean hasPermission(String p) {
		return op;
	}
}
