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
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static Intent next(Activity activity, Class<?> screen) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** A file as a screen before this one left it. */
	static void write(String name, String content) throws IOException {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, 0)) {
			out.write(content.getBytes());
		}
	}

	private static Menu menu() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		idle(100);
		return menu;
	}

	@Test
	public void theSplashPlaysThenOpensTheMenu() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		idle(10000);
		next(splash, Menu.class);
	}

	@Test
	public void aGameAgainstTheDroidStartsTheInningWithThePickedTeams() {
		Menu menu = menu();
		for (View mode : new View[] { menu.ning, menu.nicg, menu.niseason, menu.niteam, menu.niclubhouse, menu.nirate }) {
			assertEquals(View.VISIBLE, mode.getVisibility());
		}
		menu.ning.performClick();
		idle(1000);
		assertEquals(View.VISIBLE, menu.tms[0].getVisibility());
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
		write("teamInfo", "~Sluggers~3~2~0~7~");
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
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.INVISIBLE, menu.wv.getVisibility());
		assertFalse(menu.isFinishing());
	}
}
