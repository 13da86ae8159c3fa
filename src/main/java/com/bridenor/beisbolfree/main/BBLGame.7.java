package com.bridenor.beisbolfree.main;

import android.util.Log;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Game;
import com.bridenor.beisbolfree.Vector2;
import java.util.ArrayList;

public class BBLGame extends GLGame {
	static Thread mbtot;
	MoveBatThreadCPU mbto;
	PitchThread pt;
	float tbballZ;
	int v;

	public float bballX = 0, bballY = 0, bballZ = -500;

	public boolean cockBat = true;
	public int swingLocationInt = 3;
	boolean pitchHitGround = false;
	public boolean moveBatGo = false;

	public class CpuBatterThread implements Runnable {
		public boolean first = true;
		public boolean movingPitcher = false;
		public boolean batterSwing = false;

		@Override
		public void run() {

			// Each pass moves the batter, waits for the pitch, decides on a swing and sets up the
			// next move; cbtCycler is checked only here, so a pass in progress runs to the end.
			while (cbtCycler) {

				if (cpuMoveAmount > 0) {
					batterMoveX = true;
					// cpuMoveDir true moves the batter right, false moves it left.
					if (cpuMoveDir) {
						batterMoveLeft = false;
					} else {
						batterMoveLeft = true;
					}
				}

				// Exits only once cpuMoveAmount drops to 0 or below; nothing in this loop lowers
				// it except MoveBatter.
				while (cpuMoveAmount > 0) {
					Log.v(TAG, "waiting in movebatter");
					MoveBatter();
					try {
						Thread.sleep(20);
					} catch (Exception ex) {
					}
				}

				if (cockBat) {
					// The flag is set before the interrupt, so the woken thread already sees it.
					mbto.moveBatGo = true;
					mbtot.interrupt();
				}
				// wait for ball to be thrown and swing location
				while (swingLocationInt > 0) {
					Log.v(TAG, "waiting on swing location int");
					try {
						// Sleeps 0 to 4 ms between checks; swingLocationInt must reach 0 elsewhere
						// or this pass never leaves the loop.
						int temp__ = rando.nextInt(5);

						Thread.sleep(temp__);
					} catch (Exception ex) {
					}
				}

				cockBat = false;

				int cbdCheck_ = 0;
				while (offY + bballY + bballZ < batterHomeLocY[Players.pHanded[batterTeam][batterTeamUp]]
						+ batterMoveAmtY) {

					Log.v(TAG, "bball cbt = " + (bballY + bballZ));

					try {
						int temp__ = rando.nextInt(5) + 5;

						Thread.sleep(temp__);
					} catch (Exception ex) {
					}

					cbdCheck_++;

					if (cbdCheck_ == 100) {
						cockBat = false;
					}

				}
				// wait until ball passes or when to swing
				System.out.println("choosing to swing or not");

				// chance of the CPU swinging
				int waitAmt = 36000000;

				batSwung = false;

				boolean inZone;

				// The zone is the bat span widened by 20 on each side, e.g. batMinX 100, batMaxX
				// 200 gives 80 to 220.
				if (offX + bballX > (batMinX - 20) & offX + bballX < batMaxX + 20) {
					// look for extra room 1st
					inZone = true;

				} else {
					inZone = false;
				}

				// if in zone
				if (inZone) {
					// The left edge shifts by 0 to 9 at random each pitch, so the CPU is not
					// always exact.
					if (offX + bballX > batMinX - (rando.nextInt(10))
							&& offX + bballX < batMaxX + 5) {
						// if on the 3rd strike
						if (strikeCount == 2) {

							// With two strikes the CPU swings 8 times in 10.
							if (rando.nextInt(10) > 1) {
								batSwung = true;
							}

						} else {

							// make more likely
							if (rando.nextInt(7) > 1) {
								batSwung = true;
							}

						}
					} else {
						// maybe go for it
						if (rando.nextInt(3) + ballCount < 3) {
							batSwung = true;
						}

					}
				} else {
					// offscreen swing check

					if (rando.nextInt(rando.nextInt(20) + 2) == 0) {
						batSwung = true;
					}

				}

				try {
					// cpuBatterYChecker must be positive; otherwise nextInt throws, the catch
					// swallows it and no sleep happens.
					Thread.sleep((rando.nextInt(cpuBatterYChecker)));

				} catch (Exception ex) {
				}

				// pitch high or low
				System.out.println("cpubatterthread checkbballZ =" + ballZ);

				// A ball in these two random bands replaces the earlier choice with a coin flip.
				if (ballZ > (-125 - rando.nextInt(10))
						&& ballZ < rando.nextInt(10) - 25) {
					// coin flip
					batSwung = rando.nextBoolean();
				} else {
					if (pt.pitchHitGround) {
						batSwung = false;
					}
				}

				if (tbballZ >= 135.0f && tbballZ <= -15.0f) {

				} else {
					batSwung = false;
				}

				Log.v(TAG, "CPU ready to swing. Will they..." + batSwung
						+ " bballX=" + (offX + bballX) + " batMinX=" + batMinX
						+ " batMaxX" + batMaxX);

				if (batSwung) {
					mbto.moveBatGo = true;
					batterSwing = true;
					mbtot.interrupt();

					newSwing = true;

				} else {
					// wait longer for next pitch
					swingLocationInt = 3;
					cockBat = true;
				}

				// Sets the next pass's move. E.g. batMinX 100 and a ball at 90 give left, 25. A
				// ball inside both margins leaves cpuMoveAmount as the last move loop left it, at
				// 0 or below.
				if (offX + bballX < batMinX + 15) {
					cpuMoveDir = false;
					cpuMoveAmount = (int) ((batMinX + 15) - (offX + bballX));
				} else {
					if (offX + bballX > batMaxX - 15) {
						cpuMoveDir = true;
						cpuMoveAmount = (int) ((offX + bballX) - (batMaxX - 15));

					}
				}

				try {
					// 36,000,000 ms is 10 hours, so the thread sits here until interrupted; the
					// interrupt lands in the catch and the pass goes on.
					Thread.sleep(waitAmt);

				} catch (Exception ex) {
				}

				if (batSwung) {
					// get the bat back
					cockBat = true;
				}

				// breathing room
				try {
					Thread.sleep(1000);

				} catch (Exception ex) {
				}

			}

		}

	}

	public class GameInstance extends GLScreen {

		protected static final String TAG = "bblgame";
		boolean continueGame = false, okToStart = false;

		int humanTeamX = 0, humanTeamY = 0, cpuTeamX = 0, cpuTeamY = 0,
				teamToBuy = -1;
		boolean presentTeamToBuy = false;

		float runLocX = 0, runLocY = 0;

		int ballRotateTimer, fld, humanTeam, cpuTeam;

		float[] FWA, FWDelay, FWF, FWR, FWSize, FWX, FWY;
		boolean[] FWDone, FWFired;
		int[] FWType;
		int FWTotal = 0;

		float[] letterRotation, letterSize, letterDelay;
		int[] letterSpinLeft;
		boolean[] letterSpin;
		GLGraphics glGraphics;
		String showTeamCostString;

		int[] ZBufferLoc = new int[10];
		int[] ZBufferInd = new int[4];
		ArrayList<Integer> added = new ArrayList<>();
		float lastY = 0;
		int currentHighest = 0;
		boolean showReliefMenu = false;
		float swingLocationDelta = 0;
		int lastSwingLoc = 3;
		boolean batMovementDir = true;
		float movement = 0;
		boolean emulateTouchUp = false;
		float emulateTouchUpTimer = 0;
		boolean settingPitchSpeedAndAccuracy = false;
		float settingPitchSpeedAndAccuracyRate = 2.0f,
				settingPitchSpeedAndAccuracyRateCount = 2.0f;
		float startSwing = 0, endSwing = 0;
		boolean showTeamCost = false;
		float showTeamCostAlpha = 1.0f;
		boolean pickedHuman = false, pickedCPU = false;
		float[] menuModeIndX = { -167, 9, 167 };
		float[] menuModeIndY = { 132, 35, -60 };
		float[] menuModeX = { -176, -172, -172, 0, 0, 0, 160, 160, 160 };
		float[] menuModeY = { 105, 10, -85, 105, 10, -85, 105, 10, -85 };
		String inningString = "123456789";
		float switcher = 0;
		/**
		 * Index i picks a 512 tile in a 4 by 3 grid: x = (i % 4) * 512, y = (i / 4) * 512; fldX
		 * and fldY must stay the same length.
		 */
		float[] fldX = { 0, 512, 1024, 1536, 0, 512, 1024, 1536, 0, 512,
				1024, 1536 };
		float[] fldY = { 0, 0, 0, 0, 512, 512, 512, 512, 1024, 1024, 1024,
				1024 };
		float addToZoom = 0;
		float rightControllerLoc = 120, leftControllerLoc = 120;
		/**
		 * letterType and letterX pair by index and must stay the same length.
		 */
		int[] letterType = { 7, 14, 12, 4, 17, 20, 13 };
		float[] letterX = { -187, -125, -62, 0, 61, 122, 185 };
		float targetPitch = 0, prevPitch = 0, pitch = 0;
		boolean ballSoundKill = false;
		int ballSoundPlaying = -1;
		float ballFlightWaitAmt = 0;
		boolean firstTimeThroughNewspaper = true;
		int winningTeamNumber = 0;
		float newsTeamsX = 11;
		float[] newsTeamsY = { 213, 243, 273, 303, 333, 363, 393, 423, 453 };
		float[] newsTeamsW = { 39, 45, 47, 50, 36, 33, 28, 47, 56 };
		float newsTeamsH = 17;
		Vector2 gravity = new Vector2(0, 80);
		float batBGXOff = 360, batBGYOff = 220;
		float[] pitchScreenX = { 0, 512, 1024, 0, 512, 1024 };
		float[] pitchScreenY = { 0, 0, 0, 512, 512, 512 };
		float reliefMenuX = 350, reliefMenuY = 108, reliefMenuYD = 130;
		float[] bllX = { 60, 100, 140 };
		float bllY = 405;
		float[] strkX = { 60, 100 };
		float strkY = 445;
		float[] outX = { 120, 160 };
		float outY = 58;
		float[] leadoffImgX = { 950, 970, 120 };
		float[] leadoffImgY = { 250, 120, 140 };
		float[] leadoffImgW = { 71, 71, 75 };
		float[] leadoffImgH = { 75, 75, 75 };
		boolean firstTimeCreate = true;

		public GameInstance(Game game) {
			super(game);
		}

		final String alphabet = "abcdefghijklmnopqrstuvwxyz_0123456789-@.%+?#!$():";
		int[] ret;
		String cstr;

		/**
		 * Maps each character to its index in alphabet: a to z are 0 to 25, '_' 26, '0' to '9' 27
		 * to 36. "a1" gives [0, 28]. Characters not in alphabet, uppercase included, give -1.
		 */
		public int[] StringToInt(String input) {
			ret = new int[input.length()];
			for (int i = 0; i < input.length(); i++) {
				ret[i] = 0;
				try {
					cstr = input.substring(i, i + 1);
					ret[i] = alphabet.indexOf(cstr);
				} catch (Exception ex) {
				}
			}
			return ret;
		}

		// showPitchText
		/*
		 * <0 is right align 0> is left align 0= is centered
		 */
		public void ShowPitchText(String input, float charSize, float Xloc,
				float Yloc, int leftRightCenter) {
			// Each glyph advances charSize + 2. For "abc" at size 10 the width is 36, so centred
			// text starts at Xloc - 18. Right align counts Xloc from PITCH_WIDTH.
			if (leftRightCenter < 0) {
				// right align
				startAt = PITCH_WIDTH + Xloc
						- (input.length() * (charSize + 2));
			} else {
				if (leftRightCenter > 0) {

					startAt = Xloc;
				} else {
					startAt = Xloc - (input.length() * (charSize + 2)) / 2;
				}

			}

			nstr = StringToInt(input);

			for (int i = 0; i < nstr.length; i++) {
				try {
					// skip characters that are not in the alphabet
					if (nstr[i] > -1) {

						if (nstr[i] < 26) {
							toCart(startAt + i * (charSize + 2), Yloc,
									charSize, charSize, PITCH_WIDTH,
									PITCH_HEIGHT);

							batcher.drawSprite(oo[0], oo[1], charSize,
									charSize, Assets.text[0][nstr[i]]);
						} else {
							// 26 = _ is drawn as a space
							if (nstr[i] != 26) {
								if (nstr[i] < 37) {
									// 27 is zero
									toCart(startAt + i * (charSize + 2), Yloc,
											charSize, charSize, PITCH_WIDTH,
											PITCH_HEIGHT);

									// Subtracting 27 maps '0' to '9' onto num[0] to num[9].
									batcher.drawSprite(oo[0], oo[1], charSize,
											charSize, Assets.num[nstr[i] - 27]);

								} else {
									// more marks
									// 37 = -

									if (nstr[i] == 37) {

										toCart(startAt + i * (charSize + 2), Yloc,
												charSize, charSize, PITCH_WIDTH,
												PITCH_HEIGHT);

										batcher.drawSprite(oo[0], oo[1],
												charSize, charSize,
												Assets.hyphen);

									} else {

										// 38 = @
										if (nstr[i] == 38) {

											toCart(startAt + i * (charSize + 2), Yloc,
													charSize, charSize, PITCH_WIDTH,
													PITCH_HEIGHT);

											batcher.drawSprite(oo[0], oo[1],
													charSize, charSize, Assets.at);

										} else {
											// 39 = .
											if (nstr[i] == 39) {

												toCart(startAt + i * (charSize + 2), Yloc,
														charSize, charSize, PITCH_WIDTH,
														PITCH_HEIGHT);

												batcher.drawSprite(oo[0], oo[1],
														charSize, charSize,
														Assets.dot);

											} else {
												// 40 = %
												if (nstr[i] == 40) {

													toCart(startAt + i * (charSize + 2),
															Yloc, charSize, charSize, PITCH_WIDTH,
															PITCH_HEIGHT);

													batcher.drawSprite(oo[0],
															oo[1], charSize,
															charSize,
															Assets.percent);

												} else {
													// 41 = + is not drawn
													if (nstr[i] != 41) {
														// 42 = ?
														if (nstr[i] == 42) {

															toCart(startAt + i * (charSize + 2),
																	Yloc, charSize, charSize,
																	PITCH_WIDTH, PITCH_HEIGHT);

															batcher.drawSprite(oo[0],
																	oo[1],
																	charSize,
																	charSize,
																	Assets.questionmark);

														} else {
															// 43 = # is not drawn
															if (nstr[i] != 43) {

																// 44 = !
																if (nstr[i] == 44) {

																	toCart(startAt
																			+ i
																			* (charSize + 2),
																			Yloc, charSize, charSize,
																			PITCH_WIDTH, PITCH_HEIGHT);

																	batcher.drawSprite(oo[0],
																			oo[1],
																			charSize,
																			charSize,
																			Assets.exclamation);

																} else {
																	// 45 = $
																	if (nstr[i] == 45) {
																		toCart(startAt
																				+ i
																				* (charSize + 2),
																				Yloc, charSize,
																				charSize, PITCH_WIDTH,
																				PITCH_HEIGHT);

																		batcher.drawSprite(
																				oo[0],
																				oo[1],
																				charSize,
																				charSize,
																				Assets.dollar);

																	} else {
																		// 46 = (
																		if (nstr[i] == 46) {

																			toCart(startAt
																					+ i
																					* (charSize + 2),
																					Yloc, charSize,
																					charSize, PITCH_WIDTH,
																					PITCH_HEIGHT);

																			batcher.drawSprite(
																					oo[0],
																					oo[1],
																					charSize,
																					charSize,
																					Assets.inningTopArrow);

																		} else {
																			// 47 = )
																			if (nstr[i] == 47) {

																				toCart(startAt
																						+ i
																						* (charSize + 2),
																						Yloc, charSize,
																						charSize, PITCH_WIDTH,
																						PITCH_HEIGHT);

																				batcher.drawSprite(
																						oo[0],
																						oo[1],
																						charSize,
																						charSize,
																						Assets.inningBottomArrow);

																			}//bottom arrow

																		}//top arrow

																	}//dollar

																}//exclamation

															}//hash

														}//question

													}//plus

												}//percent

											}//dot

										}//at

									}//hyphen

								}//num

							}//space

						}//letter

					}

					// Width drawn so far from startAt; after the loop it is the full text width,
					// counting undrawn characters.
					textEnd = (i + 1) * (charSize + 2);

				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		}
	}
}
