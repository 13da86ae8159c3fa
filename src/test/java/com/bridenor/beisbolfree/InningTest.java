/*
 * Drives the Inning activity under Robolectric. inning builds it from a start Intent. halfInning
 * clicks go, catches the Game screen that go starts for a result, hands back a finished
 * half-inning result, then moves the main looper ahead so delayed work runs. The tests check the
 * line score, the saved-game and stats files in app storage, pitcher relief, the three-inning
 * limit and the ten-run end.
 */
package com.bridenor.beisbolfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The inning screen between the half innings that its field screen plays. */
@RunWith(RobolectricTestRunner.class)
public class InningTest {
	static Inning inning(int type) {
		return inning(type, true);
	}

	static Inning inning(int type, boolean humanAway) {
		// type 1 starts a new game, and the tests use 2 to reopen a saved one; team 1 is the
		// human's and team 0 the computer's.
		Intent start = new Intent().putExtra("type", type).putExtra("teamId", -1).putExtra("humanTeam", 1)
				.putExtra("cpuTeam", 0).putExtra("humanAway", humanAway).putExtra("homeTeamName", "predators")
				.putExtra("awayTeamName", "generics").putExtra("fieldInt", 0);
		// setup runs create, start and resume, so the screen is showing before the test touches
		// it.
		return Robolectric.buildActivity(Inning.class, start).setup().get();
	}

	/** Go, and the field screen hands back a finished half inning with that many runs. */
	static void halfInning(Inning inning, int runs) {
		halfInning(inning, runs, 15);
	}

	/** A half inning whose pitcher ends it with that many pitches thrown, every reliever still rested. */
	static void halfInning(Inning inning, int runs, int pitchCount) {
		inning.go.performClick();
		// The go click must have started Game for a result; its intent is passed back so
		// receiveResult answers that request.
		ShadowActivity.IntentForResult field = shadowOf(inning).getNextStartedActivityForResult();
		assertEquals(Game.class.getName(), field.intent.getComponent().getClassName());
		// Fixed result: batter 3 up next, pitcher 0, all four relievers true, hits equal to runs,
		// no errors.
		Intent result = new Intent().putExtra("runs", runs).putExtra("nextUp", 3).putExtra("inOver", true)
				.putExtra("pitcher", 0).putExtra("pitchCount", pitchCount).putExtra("pitcherRelief", new boolean[] { true, true, true, true })
				.putExtra("hitCount", runs).putExtra("error", 0).putExtra("cushion", false).putExtra("ab", 3);
		// One int[12] of zeros for each of the nine batting slots, each keyed by a three-letter
		// ordinal.
		for (String n : new String[] { "fir", "sec", "thi", "fou", "fif", "six", "sev", "eig", "nin" }) {
			result.putExtra("individStats" + n, new int[12]);
		}
		shadowOf(inning).receiveResult(field.intent, Activity.RESULT_OK, result);
		// Five simulated seconds let the inning screen's posted and delayed work finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	static String read(String name) throws IOException {
		// Reads a file from the app's private storage, where the screens keep their state.
		try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput(name)) {
			return new String(in.readAllBytes());
		}
	}

	@Test
	public void halfInningsFillTheLineScoreAreSavedAndReopen() throws IOException {
		Inning inning = inning(1);
		assertEquals("generics", inning.aname.getText().toString());
		halfInning(inning, 2);
		halfInning(inning, 1);
		// With the human away and named generics, scr[0] holds the away line and scr[1] the home
		// line; column 0 is the first inning.
		assertEquals("2", inning.scr[0][0].getText().toString());
		assertEquals("1", inning.scr[1][0].getText().toString());
		// The save is written after the half innings; here it begins with the 2.
		assertTrue(read("savedgame").startsWith("2~"));

		// A second screen built with type 2 reads the save back rather than starting afresh.
		Inning reopened = inning(2);
		assertEquals("2", reopened.scr[0][0].getText().toString());
		assertEquals("1", reopened.scr[1][0].getText().toString());
		assertEquals(1, reopened.inning);
	}

	/** Past 40 pitches the computer's pitcher gives way to a reliever, who starts from no pitches. */
	@Test
	public void aTiredComputerPitcherIsRelieved() {
		Inning home = inning(1, true);
		// With the human away, the computer's home pitcher works the top half; 41 pitches is past
		// the limit.
		halfInning(home, 0, 41);
		assertTrue(home.homePitcher > 0);
		assertEquals(0, home.homePitchCount);

		Inning away = inning(1, false);
		// With the human at home, the computer's away pitcher works the bottom half, so one half
		// inning comes first.
		halfInning(away, 0);
		halfInning(away, 0, 41);
		assertTrue(away.awayPitcher > 0);
		assertEquals(0, away.awayPitchCount);
	}

	@Test
	public void aGamesPitchingIsAddedToTheTotalsOnce() throws IOException {
		Inning inning = inning(1);
		// Four records of ten 1s, each closed by @.
		ScreensTest.write("pitchStats", "1~1~1~1~1~1~1~1~1~1~@".repeat(4));
		inning.WritePitcherStats();
		// After two calls the totals still begin 1~1~, so the second call added nothing.
		inning.WritePitcherStats();
		assertTrue(read("pitchOverall").startsWith("1~1~"));
	}

	@Test
	public void theFreeVersionStopsAfterThreeInnings() {
		Inning inning = inning(1);
		// Six halves make three full innings.
		for (int half = 0; half < 6; half++) {
			halfInning(inning, 0);
		}
		inning.go.performClick();
		// Going on after the third inning opens a store page instead of the field screen.
		Intent market = shadowOf(inning).getNextStartedActivity();
		assertEquals("market://details?id=com.bridenor.beisbol", market.getDataString());
	}

	@Test
	public void aTenRunCushionEndsTheGameAndUpdatesTheRecord() throws IOException {
		// Six rows, one per team, each of six won-lost pairs, all 0-0 and each row closed by ~.
		ScreensTest.write("record", "0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~"
				+ "0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~");
		Inning inning = inning(1);
		// The away team leads 10-0 after the first inning's two halves.
		halfInning(inning, 10);
		halfInning(inning, 0);
		assertTrue(inning.gameOver);
		assertEquals("generics win with 10 run cushion", inning.winner.getText().toString());
		// Only the second row changes, its first pair to 1-0.
		assertTrue(read("record").startsWith("0-0,0-0,0-0,0-0,0-0,0-0,~1-0,"));
		// A finished game clears the save, leaving this text in savedgame.
		assertEquals("There is no saved game", read("savedgame"));
	}
}
