/*
 * Drives the mod end to end: each test starts a new JVM with the voice chat groups to create as
 * arguments, writes console lines to it and checks what it prints. A line "[Alice] ..." or "[Bob]
 * ..." is a message sent to that player, which got() matches, so a test can tell who saw what.
 */
package ua.dalraren.svcshare;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

// Runs the stand-in game in a child JVM and reads what it prints.
class SessionTest {
	/**
	 * What each player sees when Alice shares Team: the printed form of the translated text, with
	 * its colour, underline, click-to-join command and hover text.
	 */
	static final String SHARE = "shared[Alice, chat.svcshare.join_button[Team]{field_1060}{underlined=true}{class_2558[action=field_11750, value=/svcshare join Team]}{class_2568[action=field_24342, value=chat.svcshare.join_hover[Team]]}]";

	static String run(String input, String... groups) throws Exception {
		// Group names placed after the main class become Session's groups; the child reuses this
		// JVM's class path.
		Process process = new ProcessBuilder(Stream.concat(Stream.of("java", "-cp", System.getProperty("java.class.path"), "standin.Loader"), Stream.of(groups)).toList())
				.redirectErrorStream(true).start();
		process.getOutputStream().write(input.getBytes());
		process.getOutputStream().close();
		return new String(process.getInputStream().readAllBytes());
	}

	static boolean got(String out, String player, String text) {
		return out.lines().anyMatch(line -> line.startsWith("[" + player + "] ") && line.contains(text));
	}

	@Test
	void chatShareReachesEveryone() throws Exception {
		String out = run(":Team;share:\n", "Team");
		assertTrue(out.contains("Share initialized") && got(out, "Alice", SHARE) && got(out, "Bob", SHARE) && !out.contains("<Alice>"), out);
	}

	@Test
	void shareButtonRightOfHudToggleSharesGroup() throws Exception {
		String out = run("screen Team\npress 1\n", "Team");
		assertTrue(out.contains("[ToggleImageButton x=58 y=32 null, ImageButton x=81 y=32 class_7919[text=gui.svcshare.share.tooltip]]"), out);
		assertTrue(got(out, "Alice", SHARE) && got(out, "Bob", SHARE), out);
	}

	@Test
	void joinCommandSendsGroupId() throws Exception {
		assertTrue(run("/svcshare join Team\n", "Team").contains("password=null] for Team"));
	}

	@Test
	void chatShareRefusalsAndPlainChat() throws Exception {
		// The Red Team share comes right after the Team share and is refused for cooldown, while
		// ": ;share:" goes out as plain chat.
		String out = run(":Nope;share:\n:Team;share:\n:Red Team;share:\nhello\n: ;share:\n", "Team", "Red Team");
		assertTrue(got(out, "Alice", "found[Nope]") && !got(out, "Bob", "found") && got(out, "Bob", SHARE), out);
		assertTrue(got(out, "Alice", "cooldown") && !got(out, "Bob", "cooldown") && !out.contains("[Red Team]"), out);
		assertTrue(got(out, "Bob", "<Alice> hello") && got(out, "Bob", "<Alice> : ;share:"), out);
	}

	@Test
	void joinCommandRefusals() throws Exception {
		String out = run("/svcshare join  \n/svcshare join Team\n/svcshare join Team\n/svcshare join Secret\n/svcshare join Nope\n", "Team", "Secret:pw");
		assertTrue(got(out, "Alice", "already_in_group[Team]") && got(out, "Alice", "found[Nope]") && !out.contains("found[]"), out);
		// Two parts means exactly one packet: only the first Team join sends one.
		assertTrue(out.contains("[screen] EnterPasswordScreen Secret []") && out.split("JoinGroupPacket").length == 2, out);
	}
}
