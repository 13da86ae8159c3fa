package com.bridenor.beisbolfree.main;

import android.util.Log;
import com.bridenor.beisbolfree.GLGame;

public class BBLGame extends GLGame {

	PitchThread pt;
	int v;
	boolean pitchRunning = false;
	PlayerAction pa = new PlayerAction();
	BallAction ba = new BallAction();
	BallCalculator bc = new BallCalculator();
	float batterBonus = 0;
	float fieldScreenHomeX = 910;
	float fieldScreenHomeY = 940;
	float fieldX = fieldScreenHomeX;
	float fieldY = fieldScreenHomeY;
	public BallFlightSound bsft = new BallFlightSound();
	boolean removingFunds = false;

	boolean addingMoney;

	public void StartPlay() {

		HideBatterScreen();
		NewHit();

		ballX = ballXHome;
		ballY = ballYHome;
		ballZ = -10;
		ballZdivider = 0;

		fieldX = fieldScreenHomeX;
		fieldY = fieldScreenHomeY;

		resetBallXY();
		resetDPXY();

		// The pitch loop must be told to break out before play switches to the field screen.
		pt.breakOut = true;

		Log.v(TAG, "balllocation = " + ballHitLocation[0] + " , "
				+ ballHitLocation[1]);

		if (soundOn) {

			try {
				playSound(Assets.hitball, volume, 0, 1);
			} catch (Exception e) {
			}

		}

		bsft.runSound = true;

		// && binds tighter than ||, so a grounder always skips fielder selection, whoever is at
		// bat.
		if (humanAtBat == false && doAutoField == false || grounder) {

			pa.manSelected = false;

		} else {

			// select the fielder closest to where the ball was hit
			int shortestDistance = 10000;
			int distance;

			// Fielders 1 to 8 are compared by summed x and y distance. On a tie the lower index
			// wins. If no distance is below 10000, manSelected keeps its earlier value.
			for (int man = 1; man < 9; man++) {

				distance = 0;

				if (dp[man].x > ballHitLocation[0])
					distance += (int) (dp[man].x - ballHitLocation[0]);
				else
					distance += (int) (ballHitLocation[0] - dp[man].x);

				if (dp[man].y > ballHitLocation[1])
					distance += (int) (dp[man].y - ballHitLocation[1]);
				else
					distance += (int) (ballHitLocation[1] - dp[man].y);

				if (distance < shortestDistance) {
					pa.manSelected = true;
					pa.activeMan = man;
					// Every fielder that becomes the closest so far gets humanMover reset, not
					// only the final choice.
					pa.humanMover[man] = 0;
					shortestDistance = distance;
				}

			}

		}

		thrownBall = false;
		ballInHand = false;

		// play start
		playRunning = true;
		runDefense = true;
		runBaseRunner = true;
		hitBall = true;

		forceOutOn[0] = true;
		// The batter becomes force-out runner 0 and is counted as a runner.
		forceOutRunner[0] = brAtBat;
		totalRunners++;

		batSwung = true;
		ballContact = true;

		hitDstInt = 0;

		ba.hitDstDbl = 0;
		ba.ballZCounter = 0;
		ba.ballZPerRate = 0;
		ba.ballZAmount = 0;
		ba.YMoveAmount = 0;
		ba.XMoveAmount = 0;
		times = 0;
		ba.YLarger = false;

		ballHitGround = false;

		ba.smallerMoveRate = 0;
		fieldMoverWait = 5;
		ba.didBallHitGround = false;
		ba.distanceCounter = 0;

		triggerBatterScreen = false;

		vibe.vibrate(1);
		SwitchToFieldScreen();

	}

	public class FieldMover implements Runnable {

		boolean inside = false;
		boolean first = true;

		@Override
		public void run() {

			while (fmtCycler) {

				// The first pass does no work and goes straight to the park below, so the thread
				// waits until its first interrupt.
				if (first) {

					first = false;

				} else {

					// The thread polls every 40 ms until the hit animation clears hitBall.
					while (hitBall) {

						try {
							Thread.sleep(40);
						} catch (Exception e) {
						}

					}

					inside = false;

				}

				try {
					// The ten-hour sleep parks this thread until another thread interrupts it. The
					// swallowed InterruptedException is the wake-up signal, after which the outer
					// loop runs one more pass.
					Thread.sleep(10 * 3600000);
				} catch (Exception e) {
				}

			}

			Log.v(TAG, "FMT KILLED");

		}
	}

	public class PlayerImageThread implements Runnable {

		@Override
		public void run() {

			try {

				Thread.sleep(3000);
			} catch (Exception e) {

			}

			ShowBatter();

		}

	}

	public class BallFlightSound implements Runnable {

		float amount = .5f;
		boolean running = true;
		boolean runSound = false;

		@Override
		public void run() {

			while (runSound) {
			}

		}

	}

	public class BuildHitArray implements Runnable {

		float time = 0;
		float angle;
		float ballYPos;
		float naturalSlow = .999f;
		float ballZVelocity;
		float bZTop;
		float windX = 0f;
		float windY = 0f;
		float power;
		float ballZRate;

		@Override
		public void run() {

			ballZVelocity = 20;
			ballZRate = angle * power;

			Log.v(TAG, "ballcalculator zcalc power amount =" + power);

			Zmoves.clear();
			touches.clear();

			// Each step subtracts .098 from counter and adds counter to the velocity. The velocity
			// climbs while counter is positive and falls once it turns negative. The step count
			// ends when the velocity is no longer above 0.
			float counter = power;

			boolean keepGoing = true;

			// height steps of each bounce, with the step count of each bounce in touches
			while (keepGoing) {

				int touchAmount = 0;

				while (ballZVelocity > 0) {

					Zmoves.add(-ballZVelocity);

					counter -= .098f;
					ballZVelocity += counter;

					touchAmount++;
				}

				// A 0 after each bounce's steps marks the ground touch.
				Zmoves.add((float) 0);
				touches.add(touchAmount);

				// Every bounce keeps 32% of the previous power. A starting power of 1 gives
				// bounces at 1, .32, .1024, .0328, .0105 and .0034, then stops, so it makes 6
				// bounces.
				if (power < .005f) {

					keepGoing = false;

				} else {

					power *= .32f;
					counter = power;

					time = 0;
					ballZVelocity = .1f;

				}

			}

			Xmoves.clear();
			Ymoves.clear();

			int slowingLoop = 0;
			int touchLoop = 0;

			try {
				for (int i = 0; i < Zmoves.size(); i++) {

					if (i == touches.get(touchLoop)) {

						Yrate = Yrate * bc.slowingY[slowingLoop];

						Xrate = Xrate * bc.slowingY[slowingLoop]
								* (naturalSlow - windY);
						naturalSlow -= .001f;

						touchLoop++;
						slowingLoop++;

					}

					Xrate *= naturalSlow - windX;
					Yrate *= naturalSlow - windY;

					Xmoves.add(Xrate);
					Ymoves.add(Yrate);

				}
			} catch (Exception e) {
				Log.v(TAG, "Got exception calculating XY");
				e.printStackTrace();
			}

			int size = bc.slowingY.length - touches.size();

			float yValue = Yroll;

			// rolling moves for the remaining slowing steps
			for (; slowingLoop < bc.slowingY.length; slowingLoop++) {

				double remaining = yValue;

				// Each remaining slowing factor adds ceil(Yroll) moves for a positive Yroll, so a
				// Yroll of 2.5 adds 3 moves per factor.
				while (remaining > 0) {

					remaining -= 1;

					float yMove = Yrate * bc.slowingY[slowingLoop];
					float xMove = Xrate * bc.slowingY[slowingLoop];

					Ymoves.add(yMove);
					Xmoves.add(xMove);

				}

			}

		}

	}

	public class MoveBatThread implements Runnable {

		public float yspeed = 0;
		public float ydelta = 0;
		public boolean running = true;
		public boolean swinging = false;
		public boolean finishingSwing = false;

		public boolean ready_bat = false;
		public boolean doing_swing = false;
		public boolean doing_ready = true;
		public boolean doing_whoosh = true;

		@Override
		public void run() {

			while (mbtCycler) {

				if (!simple_batting) {

					while (swingLocationInt == 0) {

						ReadyBat();

						try {
							Thread.sleep(220);

						} catch (Exception e) {
						}
					}

					while (swinging) {

						if (swingLocationInt > 3) {

							batSwung = true;

						}

						CheckForYContactAndDirection();

					}

					while (finishingSwing && swingLocationInt < 7) {

						swingLocationInt++;
						// The bat's y position drops 137 per swing step: step 4 gives 648 and step
						// 7 gives 237.
						batYLoc = 1196 - swingLocationInt * 137;

						MoveBat();

						Log.v(TAG, "yspeed is " + yspeed);

						try {
							Thread.sleep((int) (swingDelay * 1000));
						} catch (Exception e) {
						}
					}

					running = false;

					try {
						Thread.sleep(100 * 3600000);
					} catch (Exception e) {
					}

					// These flags are set after waking so the next pass runs a full swing.
					running = true;
					swinging = true;
					finishingSwing = true;

				} else {

					while (ready_bat) {

						currentSwingLoc = swingLocationInt;
						ReadyBat();

						try {
							Thread.sleep(220);

						} catch (Exception e) {
						}

					}

					while (doing_swing) {

						if (swingLocationInt < 7) {

							swingLocationInt++;

							MoveBat();

							yspeed = 1;

							try {
								// A pBat above 30 makes the sleep negative. sleep then throws
								// IllegalArgumentException, which is swallowed, so that step runs
								// with no delay.
								Thread.sleep(30 - Players.pBat[batterTeam][batterTeamUp]);
							} catch (Exception e) {
							}

						} else {

							yspeed = 0;

						}

						if (doing_whoosh) {

							doing_whoosh = false;

							if (soundOn)
								try {
									Assets.batwhoosh.play(volume, 0, mb.yspeed + .5f);
								} catch (Exception e) {
								}

						}

					}

					if (yspeed != 0) {

						yspeed = 0;
					}

					while (doing_ready) {

						if (swingLocationInt > 0) {

							swingLocationInt--;

							MoveBat();

							Log.v(TAG, "yspeed is " + yspeed);

							try {
								Thread.sleep(0);
							} catch (Exception e) {
							}
						}

						else {
							// Once the bat is fully back at location 0, interrupting ptt wakes
							// that thread. The flags then re-arm the next ready, swing and whoosh
							// cycle.
							ptt.interrupt();
							doing_whoosh = true;
							doing_ready = false;
							ready_bat = true;
							doing_swing = true;
							finishingSwing = true;

						}

					}

				}

			}

		}

	}

	public class CheckForBatBallContact implements Runnable {

		public boolean checking = false;
		public boolean first = true;
		public boolean didSwing = false;
		public boolean gotXContact = false;
		public boolean gotYContact = false;
		public boolean gotZContact = false;

		public int cbbcbballz = 0;

		@Override
		public void run() {

			while (cbbctCycler) {

				if (first) {

					first = false;

				} else {

					// ball within the bat's reach on X
					if (bballX + offX > batMinX - Players.pBattingReach[batterTeam][batterTeamUp]
							&& bballX + offX < batMaxX + Players.pBattingReach[batterTeam][batterTeamUp]) {

						gotXContact = true;

						// The vertical hit window is open at both ends, so bballZ must be strictly
						// between -125 and -25.
						if (bballZ < -25 && bballZ > -125) {

							gotZContact = true;
							Log.v(TAG, "set batpositionAtContact " + batPositionAtContact);

							bballZAtContact = (int) bballZ;
							toEndOfBat = (int) (batMaxX - bballX);
							toStartOfBat = (int) (bballX - batMinX);

						} else {

							bballZAtContact = (int) bballZ;

							Log.v(TAG, "Z is bad " + bballZ);

						}

					}

					if (gotXContact & gotZContact) {

						// ballContact stops BallHit from running twice for the same pitch.
						if (ballContact == false) {

							didSwing = true;

							ballContact = true;
							BallHit();

						}

					}
				}

				try {
					Thread.sleep(10 * 3600000);
				} catch (Exception e) {
				}

				gotXContact = false;
				gotYContact = false;

			}

		}

	}

	public class MoneyAd implements Runnable {

		boolean add = false;

		long moneyAdded = 0;

		@Override
		public void run() {

			try {

				Thread.sleep(100);

			} catch (Exception e) {

			}

			add = true;

			while (add) {

				AddMoney();

				try {

					Thread.sleep(10);

				} catch (Exception e) {

				}

			}

			// The new balance is persisted only after the count-up finishes.
			addATMMoneyAmt = 0;

			ObscuredSharedPreferences.putLong(BBLGame.this, "m", money);

		}

		public void AddMoney() {

			addingMoney = true;

			// Steps shrink as the remainder shrinks, so large amounts count up quickly. The last
			// steps are 100 each, so an amount of 150 credits 200 before moneyAdded drops below 1.
			if (moneyAdded > 10000000) {

				money += 1000000;
				moneyAdded -= 1000000;

			}

			else if (moneyAdded > 1000000) {

				money += 100000;
				moneyAdded -= 100000;

			}

			else if (moneyAdded > 100000) {

				money += 10000;
				moneyAdded -= 10000;

			}

			else if (moneyAdded > 10000) {

				money += 1000;
				moneyAdded -= 1000;

			}

			else {

				money += 100;
				moneyAdded -= 100;

			}
			
			playSound(Assets.count);

			if (moneyAdded < 1) {

				add = false;

			}

		}

	}

		public class MoneyEarnedAd implements Runnable {

			boolean add = false;

			long moneyAdded = 0;
			boolean playAudio = true;

			@Override
			public void run() {

				try {

					Thread.sleep(100);

				} catch (Exception e) {

				}

				add = true;

				while (add) {

					AddMoney();

					try {

						Thread.sleep(10);

					} catch (Exception e) {

					}

				}

				addATMMoneyAmt = 0;

				ObscuredSharedPreferences.putLong(BBLGame.this, "mE", moneyEarned);

			}

			public void AddMoney() {

				addingMoney = true;

				// These bounds are inclusive versions of the MoneyAd limits. Exactly 10,000,000
				// moves in 1,000,000 steps here, but in 100,000 steps in MoneyAd.
				if (moneyAdded > 9999999) {

					moneyEarned += 1000000;
					moneyAdded -= 1000000;

				}

				else if (moneyAdded > 999999) {

					moneyEarned += 100000;
					moneyAdded -= 100000;

				}

				else if (moneyAdded > 99999) {

					moneyEarned += 10000;
					moneyAdded -= 10000;

				}

				else if (moneyAdded > 9999) {

					moneyEarned += 1000;
					moneyAdded -= 1000;

				}

				else {

					moneyEarned += 100;
					moneyAdded -= 100;

				}

				if (!homeRun)
					playSound(Assets.count, .05f, 0, 1);

				if (moneyAdded < 1) {

					add = false;

				}

			}

		}

	public class MovePitcherThread implements Runnable {

		public boolean first = true;
		public boolean movingPitcher = false;

		@Override
		public void run() {

			while (mptCycler) {

				if (first) {

					first = false;

				} else {

					while (movingPitcher) {

						MovePitcher();

						try {
							Thread.sleep(20);
						} catch (Exception e) {
						}
					}

				}

				try {
					Thread.sleep(10 * 3600000);
				} catch (Exception e) {
				}

			}

			Log.v(TAG, "MOVE PITCHER THREAD KILLED");

		}

	}

	public class MoveBatThreadCPU implements Runnable {

		public boolean stoppo = false;

		public boolean moveBatGo = false;

		public boolean readyBat = true;
		public boolean readyBatForth = true;

		public int readyBatLoc = 0;

		@Override
		public void run() {

			while (mbtoCycler) {

				while (moveBatGo) {

					MoveBat();

					if (cockBat) {

						try {
							Thread.sleep(40);
						} catch (Exception e) {
						}

						if (swingLocationInt <= 0) {

							moveBatGo = false;

						}

						else {

							swingLocationInt--;
						}

						readyBat = true;

					} else {

						if (pt.pitchRunning) {

							// The random part is 0 to .7 in steps of .1. A cpuTeam of 4 adds .2 on
							// top of batterBonus.
							mb.yspeed = ((0 + rando.nextInt(8)) / 10f)
									+ (batterBonus + cpuTeam / 20f);
							CheckForYContactAndDirection();

						}

						try {
							Thread.sleep(25);
						} catch (Exception e) {
						}

						if (swingLocationInt >= 7) {

							moveBatGo = false;

						}

						else {

							swingLocationInt++;

						}

					}

				}

				moveBatGo = false;

				if (readyBat & swingLocationInt < 1) {

					while (readyBat) {

						ReadyBat();

						try {
							// A higher pBattingContact makes the ready-bat animation step more
							// slowly.
							Thread.sleep(Players.pBattingContact[batterTeam][batterTeamUp] * 7);
						} catch (Exception e) {
						}

						if (moveBatGo) {

							readyBat = false;

						}

					}

				} else {

					try {
						Thread.sleep(10 * 3600000);
					} catch (Exception e) {
					}

				}

			}

		}

	}

	public class ThrowGenerator implements Runnable {

		public boolean firstRun = true;
		public float throwStrength = 0;

		@Override
		public void run() {

			while (tgtCycler) {

				if (firstRun) {

					firstRun = false;

				}

				else {

					// Strength starts at 5 and gains 1 about every 10 ms, so holding for one
					// second gives roughly 105.
					throwStrength = 5;

					// strength grows while the fielder is held
					while (holdingdp) {

						throwStrength++;

						GrowThrowBar();

						try {
							Thread.sleep(10);
						} catch (Exception e) {
						}

					}

					Log.v(TAG, "tgt.throwStrength = " + throwStrength);

				}

				throwBarWidth = 0;

				try {

					Thread.sleep(10 * 3600000);

				} catch (Exception e) {

				}

				throwStrength = 0;
				// holdingdp is re-armed after each wake, so the next throw grows while the fielder
				// stays held.
				holdingdp = true;

			}

			Log.v(TAG, "TGT KILLED");

		}

	}


	public class MoneyRm implements Runnable {

		boolean add = false;

		long moneyRemoved = 0;

		@Override
		public void run() {

			removingFunds = true;

			try {

				Thread.sleep(100);

			} catch (Exception e) {

			}

			add = true;

			while (add) {

				RmMoney();

				try {

					Thread.sleep(10);

				} catch (Exception e) {

				}

			}

			// removingFunds stays true for the whole count-down, until the balance has been saved.
			ObscuredSharedPreferences.putLong(BBLGame.this, "m", money);
			removingFunds = false;

		}

		public void RmMoney() {

			addingMoney = false;

			// Each step is a tenth of its threshold, and the final steps are 10 each.
			if (moneyRemoved >= 1000000) {

				money -= 100000;
				moneyRemoved -= 100000;

			}

			else if (moneyRemoved >= 100000) {

				money -= 10000;
				moneyRemoved -= 10000;

			}

			else if (moneyRemoved >= 10000) {

				money -= 1000;
				moneyRemoved -= 1000;

			}

			else if (moneyRemoved >= 1000) {

				money -= 100;
				moneyRemoved -= 100;

			}

			else {

				money -= 10;
				moneyRemoved -= 10;

			}

			playSound(Assets.decount);

			if (moneyRemoved < 1) {

				add = false;

			}

		}

	}
	
	MoveBatThread mb;

	static Thread ptt;

	public void CloseReliefWindow() {

	}

	public void PitchHitGround() {

	}

	boolean holdingdp = false;
	boolean grounder = false;

	public float bballX = 0;
	public float bballZ = 0 - 500;

	public boolean cockBat = true;
	public int swingLocationInt = 3;
	public boolean moveBatGo = false;

	public class MoveBatterThread implements Runnable {

		public boolean first = true;
		public boolean movingBatter = false;

		@Override
		public void run() {

			while (mbrCycler) {

				while (movingBatter) {

					MoveBatter();

					try {
						Thread.sleep(20);
					} catch (Exception e) {
					}
				}

				try {
					Thread.sleep(10 * 3600000);
				} catch (Exception e) {
				}

			}

		}

	}

}
