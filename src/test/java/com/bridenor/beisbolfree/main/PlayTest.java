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
	/** A play's time to end: the highest flies of the home-run test's doubled batting take two thousand frames and more. */
	private static final long PLAY_MS = 150000;

	static void pick(Host host, int team) {
		host.tap(COLUMN_X[team / 3], ROW_Y[team % 3]);
	}

	/** The game started, and "new game" tapped: the team pick. */
	static Host teamPick() {
		Host host = new Host();
		host.frame();
		host.tap(960, 300);
		return host;
	}

	/** New game with the human and CPU teams, started: the inning screen. */
	static Host newGame(int human, int cpu) {
		Host host = teamPick();
		pickAndStart(host, human, cpu);
		return host;
	}

	/** In the team pick: the human and CPU teams picked, and start tapped. */
	static void pickAndStart(Host host, int human, int cpu) {
		pick(host, human);
		pick(host, cpu);
		host.tap(1500, 1100);
	}

	/** The inning banner's seven seconds, run out. */
	static void toPitching(Host host) {
		host.frame();
		host.game.showInningCount = 0;
		host.frame();
		assertEquals(4, host.game.state);
	}

	/** A new game whose top half is over: the human pitches, with the first reliever picked. */
	static Host humanPitching() {
		Host host = newGame(4, 7);
		toPitching(host);
		host.game.FinishInning(0);
		toPitching(host);
		assertFalse(host.game.humanAtBat);
		assertTrue(host.screen().showReliefMenu);
		host.tap(900, 250);
		assertEquals(0, host.game.pitcherNumber);
		return host;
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
		Host host = teamPick();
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
		Host host = teamPick();
		pick(host, 0);
		assertTrue(host.screen().presentTeamToBuy);
		host.tap(1500, 600);
		assertFalse(host.game.teamLocked[0]);
		assertEquals(2000, ObscuredSharedPreferences.getInt(host.game, "tL0", 0));
		assertTrue(host.runUntil(() -> host.game.money == 500 && !host.game.removingFunds, 5000));
		assertEquals(500, ObscuredSharedPreferences.getInt(host.game, "m", 0));
		host.controller.pause().stop().destroy();

		Host again = teamPick();
		pick(again, 0);
		assertFalse(again.screen().presentTeamToBuy);
		assertTrue(again.screen().pickedHuman);
		assertEquals(0, again.game.humanTeam);
		assertEquals(500, again.game.money);
	}

	@Test
	public void aLockedTeamShowsItsCostWithoutTheMoney() {
		Host.deviceSettings();
		ObscuredSharedPreferences.putInt(RuntimeEnvironment.getApplication(), "m", 1000);
		Host host = teamPick();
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
		Host host = humanPitching();
		BBLGame game = host.game;
		host.touch(MotionEvent.ACTION_DOWN, 1500, 300);
		host.run(300);
		host.touch(MotionEvent.ACTION_UP, 1500, 300);
		assertTrue(host.runUntil(() -> game.strikeCount + game.ballCount + game.outCount > 0 || game.state == 3, 20000));
	}

	/** The CPU batter takes some pitches and swings at others. */
	@Test
	public void theCpuBatterSwingsAtPitches() throws InterruptedException {
		Host host = humanPitching();
		pitchUntil(host, () -> host.game.newSwing, 120000);
		assertTrue(host.game.newSwing);
	}

	/**
	 * The human pitches whenever a pitch can be thrown, until done holds or ms have run. The outs
	 * are cleared before each pitch, so the computer stays at bat. A ball that the human fields is
	 * thrown to a base once, which ends the play, as a player would.
	 */
	static void pitchUntil(Host host, java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
		BBLGame game = host.game;
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			if (game.state == 4 && !game.pt.pitchRunning && !game.cockBat) {
				game.outCount = 0;
				host.touch(MotionEvent.ACTION_DOWN, 1500, 300);
				host.touch(MotionEvent.ACTION_UP, 1500, 300);
			} else if (game.state == 3 && game.enableThrowing && !game.thrownBall && !game.triggerBatterScreen) {
				throwToABase(host);
			}
			host.run(100);
		}
	}

	/** The throw control held until the throw bar grows, then let go; tells whether the bar grew. */
	static boolean throwToABase(Host host) throws InterruptedException {
		host.touch(MotionEvent.ACTION_DOWN, 1700, 720);
		boolean grew = host.runUntil(() -> host.game.throwBarWidth > 5, 3000);
		host.touch(MotionEvent.ACTION_UP, 1700, 720);
		return grew;
	}

	@Test
	public void aFingerLiftedAnywhereEndsTheBatterOrPitcherMove() {
		Host host = newGame(4, 7);
		toPitching(host);
		host.touch(MotionEvent.ACTION_DOWN, 500, 600);
		assertTrue(host.game.mbr.movingBatter);
		host.touch(MotionEvent.ACTION_UP, 500, 100);
		assertFalse(host.game.mbr.movingBatter);

		host = humanPitching();
		host.touch(MotionEvent.ACTION_DOWN, 500, 600);
		assertTrue(host.game.mp.movingPitcher);
		host.touch(MotionEvent.ACTION_MOVE, 1500, 600);
		host.touch(MotionEvent.ACTION_UP, 1500, 600);
		assertFalse(host.game.mp.movingPitcher);
	}

	@Test
	public void thePitchButtonCyclesThroughThePitchersOwnPitches() {
		Host host = humanPitching();
		BBLGame game = host.game;
		host.tap(1500, 700);
		host.tap(900, 640);
		assertEquals("a reliever with a curve and a change", 2, game.pitcherNumber);
		host.tap(250, 960);
		assertEquals(2, game.selectedPitch);
		host.tap(250, 960);
		assertEquals(0, game.selectedPitch);
	}

	@Test
	public void aReliefPitcherComesInFromTheReliefMenu() {
		Host host = humanPitching();
		BBLGame game = host.game;
		host.tap(1500, 700);
		assertTrue(host.screen().showReliefMenu);
		host.tap(900, 450);
		assertEquals(1, game.pitcherNumber);
		assertFalse(host.screen().pitcherRelief[1]);
		assertFalse(host.screen().showReliefMenu);
	}

	@Test
	public void aFinishedGameShowsTheNewspaperSavesTheRecordAndReturnsToTheMenu() {
		Host host = newGame(4, 7);
		toPitching(host);
		BBLGame game = host.game;
		game.inning = 8;
		game.inningUp = 1;
		game.awayScore = 3;
		game.homeScore = 2;
		game.FinishInning(0);
		toPitchingOrNewspaper(host);
		assertEquals(5, game.state);
		assertEquals("ny", host.screen().winningTeam);
		assertEquals(1, ObscuredSharedPreferences.getInt(game, "w4vs7", 0));
		host.tap(960, 600);
		assertEquals(1, game.state);
		assertEquals(0, host.screen().menuMode);
	}

	private static void toPitchingOrNewspaper(Host host) {
		host.frame();
		host.game.showInningCount = 0;
		host.frame();
	}

	@Test
	public void aGameLeftPartWayContinuesFromWhatWasSaved() {
		Host host = newGame(4, 7);
		toPitching(host);
		host.game.DoRun(0);
		host.game.FinishInning(0);
		host.frame();
		host.controller.pause().stop().destroy();

		Host again = new Host();
		again.frame();
		assertTrue(again.screen().showContinue);
		again.tap(960, 420);
		assertEquals(2, again.game.state);
		again.frame();
		assertEquals(1, again.game.awayScore);
		assertEquals(1, again.game.inningUp);
		assertFalse(again.game.humanAtBat);
		assertEquals("sea", again.screen().homeTeamName);
	}

	/** A play of a new game, batted until a ball is hit and then run until it ends. */
	@Test
	public void aBallInPlayIsChasedFieldedAndEnds() throws InterruptedException {
		Host host = newGame(4, 7);
		toPitching(host);
		BBLGame game = host.game;
		toAHit(host);
		boolean moved = false, foul = false, fielded = false;
		long end = System.currentTimeMillis() + PLAY_MS;
		while (game.state == 3 && System.currentTimeMillis() < end) {
			host.run(50);
			for (int d = 0; d < 9; d++) {
				moved |= game.dp[d].x != FieldScreenLibrary.defensivePositionsX[d]
						|| game.dp[d].y != FieldScreenLibrary.defensivePositionsY[d];
			}
			foul |= game.ballFoul;
			fielded |= game.ballInHand || game.runHomeRun || foul;
		}
		assertTrue("the play ends", game.state != 3);
		assertTrue("a fair ball is chased", moved || foul);
		assertTrue("the ball is fielded, caught, foul or gone", fielded);
		assertTrue(game.outCount > 0 || game.strikeCount > 0 || game.br[0].onBase || game.awayScore > 0);
	}

	/**
	 * The human puts the bat in the zone and calls for the pitch; pitches then come one after
	 * another until one is hit. The finger is lifted off the runners' controls, and it does not
	 * call again while pitches are coming (the pitch thread would take that call after a hit and
	 * throw again). The outs are cleared before each call, so the human stays at bat.
	 */
	static void toAHit(Host host) throws InterruptedException {
		BBLGame game = host.game;
		long end = System.currentTimeMillis() + 60000;
		while (game.state != 3 && System.currentTimeMillis() < end) {
			game.outCount = 0;
			host.touch(MotionEvent.ACTION_DOWN, 1500, 600);
			host.touch(MotionEvent.ACTION_UP, 500, 600);
			host.runUntil(() -> game.state == 3, 20000);
		}
		assertEquals(3, game.state);
	}

	@Test
	public void aHomeRunShowsItsSceneAndTheBatterScores() throws InterruptedException {
		int[] bat = Players.pBat[4].clone();
		java.util.Arrays.fill(Players.pBat[4], 30);
		try {
			Host host = newGame(4, 7);
			toPitching(host);
			BBLGame game = host.game;
			boolean homeRun = false;
			long end = System.currentTimeMillis() + 200000;
			while (!homeRun && System.currentTimeMillis() < end) {
				toAHit(host);
				long playEnd = System.currentTimeMillis() + PLAY_MS;
				while (game.state == 3 && System.currentTimeMillis() < playEnd) {
					host.run(50);
					homeRun |= game.runHomeRun;
				}
				assertTrue("the play ends", game.state != 3);
			}
			assertTrue(homeRun);
			assertTrue(game.awayScore > 0);
		} finally {
			Players.pBat[4] = bat;
		}
	}

	@Test
	public void theHumanFieldsAndThrowsToABase() throws InterruptedException {
		Host host = humanPitching();
		BBLGame game = host.game;
		pitchUntil(host, () -> game.enableThrowing, 90000);
		assertTrue(game.enableThrowing);
		assertTrue(throwToABase(host));
		assertTrue(game.thrownBall);
	}
}
