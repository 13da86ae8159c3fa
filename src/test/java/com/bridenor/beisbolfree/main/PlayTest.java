package com.bridenor.beisbolfree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of a game, played through BBLGame as the README starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/** Screen pixels of the menu's team grid: team = column * 3 + row. */
	private static final float[] COLUMN_X = { 400, 1000, 1600 }, ROW_Y = { 300, 600, 850 };

	static void pick(Host host, int team) {
		host.tap(COLUMN_X[team / 3], ROW_Y[team % 3]);
	}

	/** New game with the human and CPU teams, started: the inning screen. */
	static Host newGame(int human, int cpu) {
		Host host = new Host();
		host.frame();
		host.tap(960, 300);
		pick(host, human);
		pick(host, cpu);
		host.tap(1500, 1100);
		return host;
	}

	/** The inning banner's seven seconds, run out. */
	static void toPitching(Host host) {
		host.frame();
		host.game.showInningCount = 0;
		host.frame();
		assertEquals(4, host.game.state);
	}

	@Test
	public void aNewGameShowsTheInningThenPitching() {
		Host host = newGame(4, 7);
		assertEquals(2, host.game.state);
		assertEquals("ny", host.screen().awayTeamName);
		assertEquals("sea", host.screen().homeTeamName);
		toPitching(host);
		assertTrue(host.game.humanAtBat);
	}

	@Test
	public void backUndoesThePicksThenLeavesForTheMenu() {
		Host host = new Host();
		host.frame();
		host.tap(960, 300);
		pick(host, 4);
		pick(host, 7);
		host.tap(100, 1100);
		assertFalse(host.screen().pickedCPU);
		assertTrue(host.screen().pickedHuman);
		host.tap(100, 1100);
		assertFalse(host.screen().pickedHuman);
		assertEquals(1, host.screen().menuMode);
		host.tap(100, 1100);
		assertEquals(0, host.screen().menuMode);
	}

	@Test
	public void aLockedTeamIsBoughtWithGameMoney() throws InterruptedException {
		Host host = new Host();
		host.frame();
		host.tap(960, 300);
		pick(host, 0);
		assertTrue(host.screen().presentTeamToBuy);
		host.tap(1500, 600);
		assertFalse(host.game.teamLocked[0]);
		assertEquals(2000, ObscuredSharedPreferences.getInt(host.game, "tL0", 0));
		assertTrue(host.runUntil(() -> host.game.money == 500 && !host.game.removingFunds, 5000));
		assertEquals(500, ObscuredSharedPreferences.getInt(host.game, "m", 0));
	}

	@Test
	public void aLockedTeamShowsItsCostWithoutTheMoney() {
		Host.deviceSettings();
		ObscuredSharedPreferences.putInt(RuntimeEnvironment.getApplication(), "m", 1000);
		Host host = new Host();
		host.frame();
		host.tap(960, 300);
		pick(host, 0);
		assertFalse(host.screen().presentTeamToBuy);
		assertTrue(host.screen().showTeamCost);
		assertFalse(host.screen().pickedHuman);
	}

	@Test
	public void theHumanBatsAndThePitchIsCalledOrHit() throws InterruptedException {
		Host host = newGame(4, 7);
		toPitching(host);
		BBLGame game = host.game;
		host.touch(MotionEvent.ACTION_DOWN, 1500, 600);
		assertTrue(host.runUntil(() -> game.pt.pitchRunning, 15000));
		host.touch(MotionEvent.ACTION_MOVE, 1500, 400);
		host.touch(MotionEvent.ACTION_MOVE, 1500, 100);
		host.touch(MotionEvent.ACTION_UP, 1500, 100);
		assertTrue(host.runUntil(() -> game.strikeCount + game.ballCount + game.outCount > 0 || game.state == 3, 15000));
	}

	@Test
	public void theHumanPitchesAndTheCpuBatterSwingsOrTakes() throws InterruptedException {
		Host host = newGame(4, 7);
		toPitching(host);
		BBLGame game = host.game;
		game.FinishInning(0);
		toPitching(host);
		assertFalse(game.humanAtBat);
		assertTrue(host.screen().showReliefMenu);
		host.tap(900, 250);
		assertEquals(0, game.pitcherNumber);
		host.touch(MotionEvent.ACTION_DOWN, 1500, 300);
		host.run(300);
		host.touch(MotionEvent.ACTION_UP, 1500, 300);
		assertTrue(host.runUntil(() -> game.strikeCount + game.ballCount + game.outCount > 0 || game.state == 3, 20000));
	}
}
