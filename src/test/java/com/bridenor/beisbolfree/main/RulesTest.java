/*
 * Checks single rules of BBLGame one at a time. Each test starts a new game through PlayTest's
 * helpers (ny, team 4, at bat against sea, team 7, at the first pitch), so state is 4. It then
 * writes the game's fields directly and calls one game method, such as DeterminePitchOutcome,
 * DoRun, FinishInning or DoThrow. It checks the fields, the saved preferences, or the screen after
 * host.frame() has drawn the change.
 */
package com.bridenor.beisbolfree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the game's jobs rest on, run on a game started as the README starts it. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/** A new game (ny away, the human, at bat against sea) at its first pitch. */
	private static Host pitching() {
		Host host = PlayTest.newGame(4, 7);
		PlayTest.toPitching(host);
		return host;
	}

	/**
	 * ballContact is cleared so that DeterminePitchOutcome judges only a take or a miss; a swing
	 * at a ball still counts as a strike.
	 */
	private static void call(BBLGame game, boolean swung, boolean strike) {
		game.batSwung = swung;
		game.ballContact = false;
		game.thrownStrike = strike;
		game.DeterminePitchOutcome();
	}

	@Test
	public void pitchesAreCalledStrikesAndBallsUntilAWalkOrAStrikeout() {
		BBLGame game = pitching().game;
		// Traced: a taken strike gives 0-1, a ball gives 1-1, a swing at a ball gives 1-2.
		call(game, false, true);
		call(game, false, false);
		call(game, true, false);
		assertEquals(2, game.strikeCount);
		assertEquals(1, game.ballCount);
		game.DoFoul(true);
		assertEquals("a foul makes no third strike", 2, game.strikeCount);
		// Three more balls make four, which is a walk.
		call(game, false, false);
		call(game, false, false);
		call(game, false, false);
		assertTrue("a walk puts the batter on first", game.br[0].onBase);
		assertEquals(0, game.br[0].onBaseNumber);
		assertEquals(0, game.outCount);
		// Assuming the walk reset the count, two taken strikes and a missed swing make the third
		// strike; the asserts below then show the count cleared.
		call(game, false, true);
		call(game, false, true);
		call(game, true, false);
		assertEquals(1, game.outCount);
		assertEquals(0, game.strikeCount);
		assertEquals(0, game.ballCount);
		assertEquals("the strikeout is the pitcher's once", 1, game.pitcherStats[game.pitcherNumber][0]);
		int strikeouts = 0;
		// Column 6 of each batter's row holds strikeouts; summing over every batter shows exactly
		// one was added.
		for (int[] batter : game.offenseStats) {
			strikeouts += batter[6];
		}
		assertEquals("and the batter's once", 1, strikeouts);
	}

	@Test
	public void aWalkForcesOnlyTheRunnersBehindIt() {
		BBLGame game = pitching().game;
		// Runners on first (base 0) and third (base 2), batter br[3]: only br[1] is pushed to
		// second, and the batter takes first.
		game.br[1].onBase = true;
		game.br[1].onBaseNumber = 0;
		game.br[2].onBase = true;
		game.br[2].onBaseNumber = 2;
		game.brAtBat = 3;
		game.AdvanceBattersByOne();
		assertEquals(1, game.br[1].onBaseNumber);
		assertEquals("third is not forced with second open", 2, game.br[2].onBaseNumber);
		assertEquals(0, game.br[3].onBaseNumber);
		assertEquals(0, game.awayScore);
	}

	@Test
	public void aRunScoresForTheBattingSideAndIsSaved() {
		BBLGame game = pitching().game;
		// In the top half a run by runner 0 goes to the away side and is written to the
		// preferences at once.
		game.DoRun(0);
		assertEquals(1, game.awayScore);
		assertEquals(1, game.inningRuns);
		assertEquals(1, PreferenceConnector.readInteger(game, "awayRuns", 0));
		assertFalse(game.br[0].onBase);
	}

	@Test
	public void theHomeSideEndsTheGameByTakingTheLeadLateOrFallingTenBehind() {
		Host host = pitching();
		BBLGame game = host.game;
		// inning is zero-based, so 8 is the ninth; a home run while tied 3-3 makes a walk-off and
		// sets state 2.
		game.homeUp = true;
		game.inning = 8;
		game.awayScore = 3;
		game.homeScore = 3;
		game.DoRun(0);
		assertTrue(game.walkOff);
		assertEquals(2, game.state);
		host.frame();
		assertTrue(host.screen().gameOver);

		host = pitching();
		game = host.game;
		game.homeUp = true;
		// Away leads 12-0 in the third, so the home run sets cushion rather than walkOff.
		game.inning = 2;
		game.awayScore = 12;
		game.DoRun(0);
		assertTrue(game.cushion);
		assertFalse(game.walkOff);
		host.frame();
		assertTrue(host.screen().gameOver);
	}

	@Test
	public void theThirdOutEndsTheHalfAndSavesItsLineScore() {
		Host host = pitching();
		BBLGame game = host.game;
		// With 23 runs in the half, the line score keeps only "3".
		game.inningRuns = 23;
		game.outCount = 2;
		game.strikeCount = 2;
		// A missed swing with two outs and two strikes is the third out, which ends the half.
		call(game, true, false);
		assertEquals(2, game.state);
		assertEquals("only the last digit is kept", "3", PreferenceConnector.readString(game, "0ofthe0", ""));
		assertEquals(1, game.batterTeamUp);
		host.frame();
		assertFalse(game.humanAtBat);
		assertEquals(1, game.inningUp);
		assertTrue(game.homeUp);
	}

	/** An infielder level with first base throws there: the flat throw is caught at the base, the batter is out and the play ends. */
	@Test
	public void aFlatThrowToACoveredFirstBaseIsCaughtThere() throws InterruptedException {
		Host host = PlayTest.humanPitching();
		BBLGame game = host.game;
		game.SwitchToFieldScreen();
		game.runDefense = true;
		game.pa.hitFielded = true;
		game.pa.manSelected = true;
		game.dp[2].x = FieldScreenLibrary.basesX[0];
		game.dp[2].y = FieldScreenLibrary.basesY[0];
		// First base is assigned to fielder 2, who stands on it, covers it and can make a force
		// out there.
		game.baseAssignments[0] = 2;
		game.baseCovered[0] = true;
		game.forceOutOn[0] = true;
		game.pa.activeMan = 3;
		game.dp[3].y = FieldScreenLibrary.basesY[0] + 15; // the ball leaves at his y + 45, the height the throw aims at
		game.thrownToBase = 0;
		game.throwAmt = 30;
		game.DoThrow(3);
		// Yrate 0 means the ball keeps its height in flight.
		assertEquals("a flat throw", 0, game.Yrate, 0);
		assertTrue(host.runUntil(() -> game.ballCaughtAtBase, 5000));
		assertEquals(0, game.ballAtBase);
		assertEquals(1, game.outCount);
		assertTrue(host.runUntil(() -> game.state == 4, 10000));
	}

	@Test
	public void aTieAfterNineGoesToExtraInnings() {
		Host host = pitching();
		BBLGame game = host.game;
		game.inning = 8;
		game.inningUp = 1;
		// Saved runs for two later innings, read back when extra innings are shown; '#' fills each
		// slot not yet played.
		PreferenceConnector.writeString(game, "0ofthe9", "4");
		PreferenceConnector.writeString(game, "0ofthe10", "5");
		game.FinishInning(0);
		host.frame();
		assertFalse(host.screen().gameOver);
		assertTrue(host.screen().extraInnings);
		assertEquals(9, game.inning);
		assertEquals("the tenth and eleventh innings' runs", "45#######", host.screen().inningScore[0]);

		// Sending the same host back to the menu checks that a new game clears the extra-inning
		// line score.
		game.state = 1;
		host.screen().menuMode = 0;
		host.tap(960, 300);
		PlayTest.pickAndStart(host, 4, 7);
		host.frame();
		assertFalse("a new game starts in the regular innings", host.screen().extraInnings);
		assertEquals("123456789", host.screen().inningString);
		assertEquals("#########", host.screen().inningScore[0]);
	}

	@Test
	public void aSteepHitIsAPopFly() {
		BBLGame game = pitching().game;
		// A contact depth of -140 with a low y speed makes the hit steep enough to count as a pop
		// fly.
		game.bballZAtContact = -140;
		game.mb.yspeed = .5f;
		game.NewHit();
		assertTrue(game.popFly);
	}

	/** A ground-rule double: once the batter stands on second the play is over. */
	@Test
	public void aGroundRuleDoubleEndsWithTheBatterOnSecond() throws InterruptedException {
		Host host = pitching();
		BBLGame game = host.game;
		game.SwitchToFieldScreen();
		game.grd = true;
		// The batter stands on second (base 1); the test waits for the field code to clear grd.
		game.br[game.brAtBat].onBaseNumber = 1;
		assertTrue(host.runUntil(() -> !game.grd, 5000));
	}

	@Test
	public void eachLandingOfAHitSlowsTheBall() {
		BBLGame game = pitching().game;
		game.bc.BuildZArray(game, 0, 10);
		game.bc.BuildXYArray(game, 10, false, 10, 0, 0);
		int landings = 0, second = -1;
		// A zero in Zmoves marks a landing; the loop stops at the second one.
		for (int i = 0; i < game.Zmoves.size() && second < 0; i++) {
			if (game.Zmoves.get(i) == 0 && ++landings == 2) {
				second = i;
			}
		}
		// Past the second landing, the y step must be under 90% of the step before it.
		assertTrue(game.Ymoves.get(second + 1) < game.Ymoves.get(second - 1) * .9f);
	}

	@Test
	public void aBallLeavingItsWallBoxOverTheTopClearsTheWallAndAThrowOffTheWallComesBack() {
		BBLGame game = pitching().game;
		// The ball is high above wall box 0 (z -100) as it leaves, so DoWallCheck marks it past
		// the wall.
		game.insideWallBox = true;
		game.wallBox = 0;
		game.ballX = 400;
		game.ballY = 50;
		game.ballZ = -100;
		game.ba.DoWallCheck(game);
		assertTrue(game.ballPastWall);

		game.ballHitWall = true;
		game.Ydir = true;
		// thrownToBase -1 with ballHitWall set is a ball coming off the wall.
		game.thrownToBase = -1;
		game.ballX = 900;
		game.ballY = 700;
		game.ba.ThrowBall(game);
		assertTrue("the throw keeps coming back from the wall", game.Ydir);
	}

	/** A runner off second is held when the human fields, unless the runner behind him is coming. */
	@Test
	public void aRunnerIsHeldUnlessTheRunnerBehindIsAdvancing() {
		BBLGame game = pitching().game;
		BaseRunner lead = game.br[1], trail = game.br[2];
		lead.onBase = trail.onBase = true;
		lead.onBaseNumber = 1;
		trail.onBaseNumber = 0;
		lead.x = FieldScreenLibrary.basesX[1];
		lead.y = FieldScreenLibrary.basesY[1];
		lead.moving = lead.forward = trail.moving = trail.forward = true;
		// The trailing runner from first is still running, so the lead runner off second keeps
		// going.
		game.ra.SetRunnersToStopByFieldHuman(game);
		assertTrue(lead.forward);
		trail.moving = false;
		game.ra.SetRunnersToStopByFieldHuman(game);
		assertFalse(lead.forward);
	}

	@Test
	public void aFielderSteeredFullyDownKeepsMoving() {
		BBLGame game = pitching().game;
		float y = game.dp[3].y;
		game.rXloc = 275;
		game.rYloc = 600;
		// An rYloc of 600 is clamped to 550, yet fielder 3 still moves.
		game.pa.MoveHuman(game, 3);
		assertEquals(550, game.rYloc, 0);
		assertTrue(game.dp[3].y != y);
	}
}
