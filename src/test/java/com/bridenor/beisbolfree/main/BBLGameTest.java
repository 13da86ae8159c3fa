/*
 * Checks BBLGame's start-up through Host: one frame loads the assets and shows the menu, and the
 * money is read from the obscured preferences, 2000 when nothing is saved.
 */
package com.bridenor.beisbolfree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BBLGameTest {
	@Test
	public void startShowsTheMenuWithAssetsAndTheStartingMoney() {
		Host host = new Host();
		host.frame();
		// State 1 is the menu, shown in mode 0.
		assertEquals(1, host.game.state);
		assertEquals(0, host.screen().menuMode);
		assertNotNull(Assets.spriteSheet);
		assertNotNull(Assets.menupick);
		assertEquals(2000, host.game.money);
	}

	@Test
	public void startReadsTheSavedMoney() {
		Host.deviceSettings();
		// Key m holds the money; a value stored before Host is built is the one the game reads.
		ObscuredSharedPreferences.putInt(RuntimeEnvironment.getApplication(), "m", 3500);
		assertEquals(3500, new Host().game.money);
	}
}
