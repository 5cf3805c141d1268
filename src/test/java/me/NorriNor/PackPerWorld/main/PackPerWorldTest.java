/*
 * Runs the plugin inside the Bukkit stub and checks what it writes and prints. Each test starts it
 * in a fresh temporary folder and replays sender lines through run: the first covers the default
 * config.yml and the packs sent on join and world change, the second the /packs replies before and
 * after op.
 */
package me.NorriNor.PackPerWorld.main;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PackPerWorldTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Path config() {
		return folder.getRoot().toPath().resolve("plugins/PackPerWorld/config.yml");
	}

	/**
	 * Senders in the stub print to System.out, so it is swapped for a UTF-8 buffer while the lines
	 * play and put back before the text is returned.
	 */
	private String run(String... lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		for(String line : lines) Bukkit.run(line);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void packsOnJoinAndWorldChange() throws Exception {
		Bukkit.start(folder.getRoot());
		assertEquals("packs: ['WorldName::urlToPack']\n", new String(Files.readAllBytes(config())));
		// Restarting loads this config; the expected output keeps the first lobby URL, warns about
		// jrt:x and sends nothing for world, which has no entry.
		Files.write(config(), "packs: [lobby::http://l, end::jrt:x, lobby::http://2, nether::http://n]".getBytes());
		Bukkit.start(folder.getRoot());
		assertEquals("S: resource pack http://l\nCONSOLE: §4§lWarning: Config of PackPerWorld contains not working URL (jrt:x)\n"
				+ "S: resource pack http://n\nS: resource pack http://l\n",
				run("S join lobby", "S tp end", "S tp nether", "S tp world", "S tp lobby"));
	}

	@Test
	public void commands() throws Exception {
		Bukkit.start(folder.getRoot());
		Files.write(config(), "packs: [lobby::http://l]".getBytes());
		String no = "A: §cYou do not have permission to do that\n", usage = "A: §cUsage: /packs <reload|info|list>\n";
		assertEquals(no + no + "A: §7PackPerWorld version §61.0 §7by §6NorriNor\n" + usage + usage
				+ "A: §cAttempting to reload config file...\nA: §aConfig file was reloaded successfully\n"
				+ "A: §7List of resource packs. Format: '§cWorld§8: §7url to pack'\nA: §clobby§8: §7http://l\n",
				run("A /packs list", "A /packs reload", "A /packs info", "A /packs", "A /packs foo", "CONSOLE /packs list",
						"A op", "A /packs reload", "A /packs list"));
	}
}
