/*
 * Plays BBLGame through Host by tapping screen pixels and checks what its handler messages do:
 * buying no ads, opening the store and studio pages, and showing or hiding the banner. Billing's
 * private static paid flag is set by reflection and reset after every test, so one test's purchase
 * never carries into the next.
 */
package com.bridenor.beisbolfree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bridenor.beisbolfree.stub.Billing;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages that BBLGame posts to its handler H, as play reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HandlerTest {
	private static void setPaid(boolean paid) throws ReflectiveOperationException {
		Field field = Billing.class.getDeclaredField("paid");
		field.setAccessible(true);
		// paid is static, so the instance passed is null.
		field.setBoolean(null, paid);
	}

	@After
	public void unpaid() throws ReflectiveOperationException {
		// Runs after every test, failing ones included.
		setPaid(false);
	}

	/** New game, the human and CPU teams, start: the inning screen shows. */
	private static Host toInningScreen() {
		Host host = new Host();
		host.frame();
		// The four taps are new game, the two team picks and start; state 2 is the inning screen.
		host.tap(960, 300);
		host.tap(960, 700);
		host.tap(1300, 700);
		host.tap(1500, 1100);
		assertEquals(2, host.game.state);
		return host;
	}

	@Test
	public void noAdsOnTheInningScreenIsUnpaid() {
		Host host = toInningScreen();
		// The no-ads spot on the inning screen; unpaid, nothing is bought or stored.
		host.tap(1700, 550);
		assertFalse(host.game.buyingNoAds);
		assertFalse(host.game.noads);
		assertEquals(0, ObscuredSharedPreferences.getInt(host.game, "na", 0));
	}

	@Test
	public void noAdsPaidIsSavedAsTheGameReadsIt() throws ReflectiveOperationException {
		setPaid(true);
		Host host = toInningScreen();
		host.tap(1700, 550);
		assertTrue(host.game.noads);
		// A paid purchase stores 1111 under na, the value the game reads back as no ads.
		assertEquals(1111, ObscuredSharedPreferences.getInt(host.game, "na", 0));
	}

	@Test
	public void theMenuCornersAndIconsOpenTheirPages() {
		Host host = new Host();
		host.frame();
		String[] expected = { "market://details?id=com.bridenor.beisbol", "http://studio.example/",
				"http://studio.example/", "http://studio.example/" };
		// Each tap pairs with the page at the same index: the first spot opens the store, the
		// three lower ones the studio page.
		float[][] taps = { { 200, 400 }, { 1700, 1000 }, { 100, 1000 }, { 400, 1000 } };
		for (int i = 0; i < taps.length; i++) {
			host.tap(taps[i][0], taps[i][1]);
			Intent started = shadowOf(host.game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(expected[i], started.getDataString());
		}
	}

	@Test
	public void theBannerShowsOverTheFieldAndHidesForThePitch() {
		Host host = PlayTest.newGame(4, 7);
		PlayTest.toPitching(host);
		BBLGame game = host.game;
		// A field tap while pitching reaches state 3 with the banner visible; Reset and one frame
		// give state 4 with the banner gone.
		host.tap(950, 600);
		assertEquals(3, game.state);
		assertTrue(game.showingAd);
		assertEquals(android.view.View.VISIBLE, game.adView.getVisibility());
		game.Reset();
		host.frame();
		assertEquals(4, game.state);
		assertFalse(game.showingAd);
		assertEquals(android.view.View.GONE, game.adView.getVisibility());
	}
}
