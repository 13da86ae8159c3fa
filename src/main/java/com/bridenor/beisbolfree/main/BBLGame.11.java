package com.bridenor.beisbolfree.main;

import android.util.Log;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Input;
import java.util.ArrayList;
import java.util.List;

public class BBLGame extends GLGame {

	static Thread tgt;
	ThrowGenerator tg;
	int v;
	boolean holdingdp = false;

	float throwAmt = 0;

	RunnerAction ra = new RunnerAction();
	PlayerAction pa = new PlayerAction();
	BallAction ba = new BallAction();

	public class GameInstance extends GLScreen {

		GLGraphics glGraphics;

		/** draw order of the fielders (0-8) and the ball (9), by screen y */
		int ZBufferLoc[];
		/** draw order of the four runners, by screen y */
		int ZBufferInd[];
		ArrayList<Integer> added;
		float lastY;
		int currentHighest;
		float rightControllerLoc;

		public void updateField(float deltaTime) {
			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
			game.getInput().getKeyEvents();
			
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);
				// map the touch onto the 1920x1200 field, y pointing up
				touchPos.x = (event.x / (float) glGraphics.getWidth()) * 1920;
				touchPos.y = (1 - event.y / (float) glGraphics.getHeight())
						* 1200;
				if (humanAtBat) {
					if (touchPos.x > 1000) {
						// event type 1: touch up
						if (event.type == 1) {
							System.out.println("X=" 
									+ touchPos.x + ":"
									+ br[ZBufferInd[brAtBat]].ix + " Y=" 
									+ touchPos.y + ":"
									+ br[ZBufferInd[brAtBat]].iy);
							if (touchPos.x > 1800) {
								// This only starts the batter toward first when it is standing at
								// home and not already advancing or sliding.
								if (br[brAtBat].onBaseNumber == 0
										&& br[brAtBat].nextBase == false
										&& br[brAtBat].sliding == false) {
									if (ra.runningPastFirst) {
										br[brAtBat].x = FieldScreenLibrary.onBaseX[0];
										br[brAtBat].y = FieldScreenLibrary.onBaseY[0];
									}
									br[brAtBat].forward = true;
									br[brAtBat].moving = true;
									ra.runningPastFirst = false;
									manOnBase[0] = false;
								}
							} else if (touchPos.x > 1620) {
								// A moving runner reverses direction and a stopped one starts
								// forward.
								if (touchPos.y > 200) {
									for (int i2 = 0; i2 < 4; i2++) {
										if (br[i2].onBaseNumber == 0
												&& br[i2].sliding == false) {
											if (br[i2].moving) {
												if (br[i2].forward) {
													br[i2].forward = false;
												} else {
													br[i2].forward = true;
												}
											} else {
												br[i2].forward = true;
												br[i2].moving = true;
											}
										}
									}
								} else {
									br[brAtBat].nextBase = true;
								}
							} else if (touchPos.x < 1621) {
								if (touchPos.y > 200) {
									for (int i2 = 0; i2 < 4; i2++) {
										if (br[i2].onBaseNumber == 1
												&& br[i2].sliding == false) {
											if (br[i2].moving) {
												if (br[i2].forward) {
													br[i2].forward = false;
												} else {
													br[i2].forward = true;
												}
											} else {
												br[i2].forward = true;
												br[i2].moving = true;
											}
										}
									}
								} else if (touchPos.y < 200) {
									for (int i2 = 0; i2 < 4; i2++) {
										if (br[i2].onBaseNumber == 2
												&& br[i2].sliding == false) {
											if (br[i2].moving) {
												if (br[i2].forward) {
													br[i2].forward = false;
												} else {
													br[i2].forward = true;
												}
											} else {
												br[i2].forward = true;
												br[i2].moving = true;
											}
										}
									}
								} else {
									for (int i2 = 0; i2 < 4; i2++) {
										if (br[i2].onBaseNumber == 2
												&& br[i2].sliding == false) {
											if (br[i2].moving) {
												if (br[i2].forward) {
													br[i2].forward = false;
												} else {
													br[i2].forward = true;
												}
											} else {
												br[i2].forward = true;
												br[i2].moving = true;
											}
										}
									}
								}
							}
						}
					}
				} else {
					if (touchPos.x > 1000) {
						// event type 0: touch down
						if (event.type == 0 && enableThrowing) {
							// Throw target comes from the touch height relative to
							// rightControllerLoc. Below +175 is base 3, between +350 and +500 is
							// base 1, and anything else is base 0 on the far right or base 2 in
							// the middle. It becomes -1 when the ball is already at that base. A
							// touch between 1000 and 1350 leaves the previous target unchanged.
							if (touchPos.x > 1620) {
								if (touchPos.y < rightControllerLoc + 175
										&& ballAtBase != 3) {
									thrownToBase = 3;
								} else if (touchPos.y > rightControllerLoc + 350
										&& touchPos.y < rightControllerLoc + 500
										&& ballAtBase != 1) {
									thrownToBase = 1;
								} else {
									if (ballAtBase != 0) {
										Log.v("bblgame",
												"updatefield ballCaughtAtBaseNumber="
														+ ballCaughtAtBaseNumber);
										thrownToBase = 0;
									} else {
										thrownToBase = -1;
									}
								}
							} else if (touchPos.x < 1621 && touchPos.x > 1350) {
								if (touchPos.y < rightControllerLoc + 175
										&& ballAtBase != 3) {
									thrownToBase = 3;
								} else if (touchPos.y > rightControllerLoc + 350
										&& touchPos.y < rightControllerLoc + 500
										&& ballAtBase != 1) {
									thrownToBase = 1;
								} else {
									if (ballAtBase != 2) {
										thrownToBase = 2;
									} else {
										thrownToBase = -1;
									}
								}
							}
							Log.v("bblgame", "updatefield thrownToBase is "
									+ thrownToBase);
							// This keeps the base index within the basesX and basesY bounds.
							if (thrownToBase > -1 & thrownToBase < 4) {
								SetThrownToDistance(
										FieldScreenLibrary.basesX[thrownToBase],
										FieldScreenLibrary.basesY[thrownToBase]);
								// Only a press that picked a valid base arms the release below to
								// throw.
								holdingdp = true;
								tgt.interrupt();
							}
						}
						if (event.type == 1 && enableThrowing) {
							if (holdingdp) {
								if (thrownToBase > -1) {
									if (!overrideTimeout) {
										triggerBatterScreen = false;
									}
									// Throw strength is sampled at release, not at press.
									throwAmt = tg.throwStrength;
									holdingdp = false;
									DoThrow(pa.activeMan);
									pa.manSelected = false;
								}
							}
						}
					} else {
						// left side of the screen steers the running man
						if (event.type == 0) {
							doAutoField = false;
							manRunning = true;
							rXloc = touchPos.x;
							rYloc = touchPos.y - rightControllerLoc;
						}
						// event type 2: touch dragged
						if (event.type == 2) {
							rXloc = touchPos.x;
							rYloc = touchPos.y - rightControllerLoc;
						}
						if (event.type == 1) {
							manRunning = false;
						}
					}

				}
			}
			// Ball, defense and runners update before the timers, and the Z buffer is sorted last
			// so the draw order uses this frame's positions.
			if (hitBall) {
				ba.HitBall(BBLGame.this);

			} // hitball

			if (thrownBall) {
				ba.ThrowBall(BBLGame.this);

			}

			if (runDefense) {
				pa.RunDefense(BBLGame.this);

			}
			ra.ManageRunners(BBLGame.this);

			// The counter is checked before it is decremented. A wait of 0 fires on the second
			// update, so the batter screen's 30 fires on the 32nd.
			if (triggerFinishInning) {
				if (waitFinishInning < 0) {
					triggerFinishInning = false;
					FinishInning(0);
				} else {
					waitFinishInning--;
				}
			}

			// The batter screen waits while an inning finish is pending.
			if (triggerBatterScreen & (!triggerFinishInning)) {

				if (batterScreenTimeWait < 0) {
					Log.v("bblgame",
							"Triggering batter screen over from updatefield");
					playRunning = false;
					Reset();
					triggerBatterScreen = false;
					// Both reset paths restore the full waits for the next play.
					batterScreenTimeWait = 30;
					grd = false;
					grdTimer = 100;
				} else {
					batterScreenTimeWait--;
				}
			}

			// if this batter ran to first, wait 100 turns if they're hanging
			// around first
			if (grd) {
				if (grdTimer < 0) {
					playRunning = false;
					Reset();
					triggerBatterScreen = false;
					batterScreenTimeWait = 30;
					grd = false;
					grdTimer = 100;
				} else {
					grdTimer--;
					// batter is on first: end the wait
					if (br[brAtBat].onBaseNumber == 1) {
						grdTimer = 0;
					}
				}
			}

			// set Z buffer

			SetZBuffer();
		}

		/**
		 * Selection sort by y. ZBufferLoc is indexed by piece, not by rank, so ZBufferLoc[piece]
		 * is its draw rank, with rank 0 for the highest y. Only a y above 0 can win a pass,
		 * because lastY restarts at 0.
		 */
		public void SetZBuffer() {
			added.clear();
			lastY = 0;
			currentHighest = 0;
			for (int i = 0; i < 10; i++) {
				for (int i2 = 0; i2 < 10; i2++) {
					if (!added.contains(i2)) {
						if (i2 < 9) {
							if (dp[i2].y > lastY) {
								lastY = dp[i2].y;
								currentHighest = i2;
							}
						} else {
							// index 9 is the ball
							if (ballY + 15 > lastY) {

								lastY = ballY;
								currentHighest = i2;
							}
						}
					}
				}
				lastY = 0;
				added.add(currentHighest);
				ZBufferLoc[currentHighest] = i;
			}
			// runners, ordered by ascending screen y
			added.clear();
			currentHighest = 0;
			// 100000 acts as a ceiling above any runner iy. The runners sort the opposite way,
			// lowest iy first, and again ZBufferInd[runner] holds the rank.
			lastY = 100000;
			for (int i = 0; i < 4; i++) {
				for (int i2 = 0; i2 < 4; i2++) {
					if (!added.contains(i2) && br[i2].iy < lastY) {
						lastY = br[i2].iy;
						currentHighest = i2;
					}
				}
				lastY = 100000;
				added.add(currentHighest);
				ZBufferInd[currentHighest] = i;
			}
		}

	}
}
