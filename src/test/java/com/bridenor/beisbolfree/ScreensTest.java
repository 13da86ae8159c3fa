/*
 * Starts each screen Activity under Robolectric and follows it to the next. The helpers move the
 * main looper through simulated time, check which Activity a screen started, and seed files in app
 * storage as an earlier screen would leave them. The tests cover the splash, the menu's modes,
 * continuing a saved game, how Main routes results, the season table, and building a team from
 * contacts while a StatsServer from the stub package records the posts.
 */
package com.bridenor.beisbolfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's screens, each started as Android would start it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static void idle(long ms) {
		// Runs main-thread work that falls due within ms of simulated time; no real time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static Intent next(Activity activity, Class<?> screen) {
		// Takes the next started Intent off the queue, so each call sees a later one; with none
		// started it fails with a NullPointerException.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** A file as a screen before this one left it. */
	static void write(String name, String content) throws IOException {
		// Mode 0 is MODE_PRIVATE, which replaces any earlier content.
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, 0)) {
			out.write(content.getBytes());
		}
	}

	private static Menu menu() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		// Gives the menu's delayed start-up 100 ms to run.
		idle(100);
		return menu;
	}

	@Test
	public void theSplashPlaysThenOpensTheMenu() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Ten simulated seconds cover the splash's wait before the menu.
		idle(10000);
		next(splash, Menu.class);
	}

	@Test
	public void aGameAgainstTheDroidStartsTheInningWithThePickedTeams() {
		Menu menu = menu();
		// All six menu entries must be showing before one is picked.
		for (View mode : new View[] { menu.ning, menu.nicg, menu.niseason, menu.niteam, menu.niclubhouse, menu.nirate }) {
			assertEquals(View.VISIBLE, mode.getVisibility());
		}
		menu.ning.performClick();
		idle(1000);
		assertEquals(View.VISIBLE, menu.tms[0].getVisibility());
		// Two team taps finish the choice; the extras checked below show which one became the
		// computer's team and which the human's.
		menu.tms[0].performClick();
		menu.tms[5].performClick();
		Intent inning = next(menu, Inning.class);
		assertEquals(1, inning.getIntExtra("type", 0));
		assertEquals(0, inning.getIntExtra("cpuTeam", -1));
		assertEquals(1, inning.getIntExtra("humanTeam", -1));
	}

	@Test
	public void withoutATeamTheMenuBuildsOneAndWithOneItManagesIt() throws IOException {
		Menu menu = menu();
		menu.niteam.performClick();
		next(menu, BuildTeam.class);
		// With a team on file, the next menu reads its last field, 7, as teamId.
		write("teamInfo", "~Sluggers~3~2~0~7~");
		// A new menu is built so the file is read again at start.
		menu = menu();
		assertEquals(7, menu.teamId);
		menu.niteam.performClick();
		next(menu, ManageTeam.class);
	}

	@Test
	public void rateOpensTheMarketAndTheClubhouseClosesWithBack() {
		Menu menu = menu();
		menu.nirate.performClick();
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.bridenor.beisbol", market.getDataString());
		menu.niclubhouse.performClick();
		assertEquals(View.VISIBLE, menu.wv.getVisibility());
		// Back while the clubhouse page shows only hides it, and the menu stays open.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.INVISIBLE, menu.wv.getVisibility());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void theMenuContinuesTheSavedGame() {
		// One played half inning leaves a saved game for the menu to find.
		Inning inning = InningTest.inning(1);
		InningTest.halfInning(inning, 3);
		Menu menu = menu();
		idle(1000);
		assertTrue(menu.isContinue);
		assertEquals(View.VISIBLE, menu.start.getVisibility());
		menu.start.performClick();
		Intent reopened = next(menu, Inning.class);
		// type 2 tells Inning to reopen the save.
		assertEquals(2, reopened.getIntExtra("type", 0));
	}

	@Test
	public void mainRoutesTheResultsItIsHanded() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Main starts Menu for a result with request code 0.
		assertEquals("the menu answers Main", 0, shadowOf(main).getNextStartedActivityForResult().requestCode);
		next(main, Menu.class);
		// A result of type 0 makes Main start Inning with the teams it carries.
		main.onActivityResult(0, 0, new Intent().putExtra("type", 0).putExtra("humanTeam", 1).putExtra("cpuTeam", 3));
		Intent inning = next(main, Inning.class);
		assertEquals(3, inning.getIntExtra("cpuTeam", -1));
		// type 3 sends the player back to the menu, and a null result ends Main.
		main.onActivityResult(0, 0, new Intent().putExtra("type", 3));
		next(main, Menu.class);
		main.onActivityResult(0, 0, null);
		assertTrue(main.isFinishing());
	}

	@Test
	public void theSeasonShowsItsTableAndTurnsItsPages() {
		Season season = Robolectric.buildActivity(Season.class).setup().get();
		assertEquals(View.VISIBLE, season.tl.getVisibility());
		int width = season.SCREEN_WIDTH;
		// A touch 10 px from the right edge turns to the next page.
		season.hsv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, width - 10, 10, 0));
		assertEquals(1, season.currentScroll);
	}

	@Test
	public void aTeamIsBuiltFromTheContactsAndManaged() throws IOException {
		// Picks read ContactsProvider's rows, registered under the contacts authority.
		Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
		com.bridenor.beisbolfree.stub.StatsServer stats = new com.bridenor.beisbolfree.stub.StatsServer();
		try {
			BuildTeam build = Robolectric.buildActivity(BuildTeam.class).setup().get();
			// Points the team upload at the local server so its posts can be checked.
			build.destUrl = stats.destUrl();
			build.bt[1].performClick();
			org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(build).getNextStartedActivityForResult();
			assertEquals(PickLineup.class.getName(), pick.intent.getComponent().getClassName());

			PickLineup lineup = Robolectric.buildActivity(PickLineup.class, pick.intent).setup().get();
			long end = System.currentTimeMillis() + 5000;
			// The lineup fills in the background; the loop waits up to five real seconds, moving
			// the looper 100 ms each turn.
			while (lineup.getListAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
				idle(100);
			}
			// PEOPLE has 15 entries; leaving out its single one-word entry gives 14.
			assertEquals("two-word names only", ContactsProvider.PEOPLE.length - 1, lineup.getListAdapter().getCount());
			shadowOf(lineup.getListView()).performItemClick(0);
			Intent picked = shadowOf(lineup).getResultIntent();
			assertEquals("John Smith", picked.getStringExtra("name"));

			// BuildTeam is handed RESULT_CANCELED and still takes the name from the intent.
			shadowOf(build).receiveResult(pick.intent, Activity.RESULT_CANCELED, picked);
			// Names show as a first initial and the surname without its vowels.
			assertTrue(build.bo[0].getText().toString().startsWith("J. Smth"));
			build.et.setText("Sluggers");
			build.done.performClick();
			next(build, Menu.class);
			// The first post goes to CreateBallTeam and carries the entered name.
			assertEquals("CreateBallTeam", stats.posts.get(0).getKey());
			assertEquals("Sluggers", stats.posts.get(0).getValue().get("name"));
			assertTrue(InningTest.read("teamInfo").contains("Sluggers"));

			ManageTeam manage = Robolectric.buildActivity(ManageTeam.class).setup().get();
			assertEquals("Sluggers", manage.nametv.getText().toString());
			assertEquals("J. Smth", manage.pns[0].getText().toString());
			for (int x = 0; x < 9; x++) {
				// Renames the nine players: one two-word name, one single-word name and seven
				// copies of the same name.
				manage.pns[x].setText(x == 0 ? "Jim Smithers" : x == 1 ? "Madonna" : "Player Number");
			}
			manage.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(manage.isFinishing());
			// Leaving with Back saves the lineup; a one-word name gives its own initial and its
			// vowelless form.
			assertTrue(InningTest.read("teamLineup").contains("J. Smthrs"));
			assertTrue(InningTest.read("teamLineup").contains("M. Mdnn"));
		} finally {
			// The server stops even when an assertion fails.
			stats.stop();
		}
	}
}
