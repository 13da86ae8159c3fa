package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLScreen;

public class BBLGame extends GLGame {

	boolean runHomeRun = false;
	
	boolean fouldir = false;

	boolean showDoublePlay = false;
	float showDoublePlayCount = 0;
	boolean showTriplePlay = false;
	float showTriplePlayCount = 0;

	float showOutCount = 0;
	boolean showSafe = false;
	boolean showFoul = false;
	boolean showError = false;
	
	float showSafeCount = 0;
	float showFoulCount = 0;
	float showErrorCount = 0;

	boolean holdingdp = false;
	boolean showOut = false;
	
	PlayerAction pa = new PlayerAction();

	public BallFlightSound bsft = new BallFlightSound();

	public class GameInstance extends GLScreen {
		int ballRotateTimer;
		int[] ZBufferLoc;
		int[] ZBufferInd;
		float[] fldX;
		float[] fldY;
		float rightControllerLoc;
		float leftControllerLoc;
		float pitch;
		boolean ballSoundKill;

		int ballSoundPlaying;
		
		public void presentField(float delta) {
			zoomAmt = 0.4166f;

			// While an ad is shown, the control overlays move up 120 field units, scaled by zoom.
			if(showingAd) {
				rightControllerLoc = 120f;
				leftControllerLoc = 120f;
			} else {
				rightControllerLoc = 0f;
				leftControllerLoc = 0f;
			}
			
			// Follow the ball only while the zoomed view stays inside the 1920x1200 field. At zoom
			// 0.4166 that is roughly 400 < ballX < 1520 and 250 < ballY < 950. Otherwise the
			// camera holds its last position.
			if(ballX > zoomAmt * 1920 / 2 && ballX < 1920 - zoomAmt * 1920 / 2) {
				fieldCameraX = ballX;
				camera.position.x = toCartX(fieldCameraX);
			}
			if(ballY > zoomAmt * 1200 / 2 && ballY < 1200 - zoomAmt * 1200 / 2) {
				fieldCameraY = ballY;
				camera.position.y = toCartY(fieldCameraY);
			}

			camera.zoom = zoomAmt;
			camera.setViewportAndMatrices();
			

			for(int i = 0; i < 12; i++) {
				batcher.beginBatch(fieldScreenTexture[i]);
				toCart(fldX[i], fldY[i], 512, 512, 1920, 1200);
				batcher.drawSprite(oo[0], oo[1], 512, 512, fieldScreen[i]);
				// The indicator is drawn inside the last tile's batch so it lands above every
				// tile. Its region must therefore come from fieldScreenTexture[11].
				if(i == 11 && ballInHand && !homeRun && !grd) {
					toCart(dp[pa.activeMan].x - 3, dp[pa.activeMan].y + 33, 39, 29, 1920, 1200);
					batcher.drawSprite(oo[0], oo[1], 39, 29, activeManIndicator);
				}
				batcher.endBatch();
			}

			// Expired umpire signals are reset before drawing, so a signal never shows past its
			// hold time.
			for(int i = 0; i < 4; i++) {
				if(umps[i].signal > 0) {
					umps[i].signalHold -= delta;
					if(umps[i].signalHold < 0)
						umps[i].signal = 0;
				}
			}

			batcher.beginBatch(umpT);
			for(int i = 0; i < 4; i++) {
				toCart(umps[i].x, umps[i].y, 35, 47, 1920, 1200);
				batcher.drawSprite(oo[0], oo[1], 35, 47, ump[umps[i].dir][umps[i].signal]);
			}
			batcher.endBatch();

			batcher.beginBatch(teamTexture[defTeam]);
			// The 10 ZBufferLoc slots give the draw order. Values below 9 index fielders in dp,
			// and any other value is where the ball goes, so it layers correctly among them.
			for(int i = 0; i < 10; i++) {
				if(ZBufferLoc[i] < 9) {
					toCart(dp[ZBufferLoc[i]].x, dp[ZBufferLoc[i]].y, dp[ZBufferLoc[i]].w, dp[ZBufferLoc[i]].h, 1920,
							1200);
					batcher.drawSprite(oo[0], oo[1], dp[ZBufferLoc[i]].w, dp[ZBufferLoc[i]].h,
							teamPlayers[defTeam][dp[ZBufferLoc[i]].dir][dp[ZBufferLoc[i]].img]);
				} else {
					if(!ballInHand && !homeRun) {
						
						// The shadow sits at ground level, and the ball is raised by its height
						// ballZ.
						toCart(ballX, ballY + 2, 14, 14, 1920, 1200);
						batcher.drawSprite(oo[0], oo[1], 14, 14, teamBallShadow[defTeam]);
						
						toCart(ballX, ballY + ballZ, 14, 14, 1920, 1200);
						batcher.drawSprite(oo[0], oo[1], 14, 14, teamBall[defTeam][bSideR][bFwdR]);
						
						if(thrownBall || hitBall) {
							// This counts frames, not delta, so the ball's spin frame toggles
							// every 4th frame.
							if(ballRotateTimer == 0) {
								ballRotateTimer = 3;
								if(bFwdR == 1) {
									bFwdR = 0;
								} else {
									bFwdR = 1;
								}
							} else {
								ballRotateTimer--;
							}
						}
					}
				}
			}
			batcher.endBatch();

			for(int i = 0; i < 4; i++) {
				if(br[i].draw) {
					batcher.beginBatch(teamTexture[offTeam]);
					if(!br[i].sliding) {
						toCart(br[i].x, br[i].y, br[i].w, br[i].h, 1920, 1200);
						batcher.drawSprite(oo[0], oo[1], br[i].w, br[i].h,
								teamPlayers[offTeam][br[i].pic][br[i].img]);
					} else {
						toCart(br[i].x, br[i].y, br[i].w, br[i].h, 1920, 1200);
						batcher.drawSprite(oo[0], oo[1], br[i].sw, br[i].sh,
								teamPlayers[offTeam][br[i].pic][0]);
					}
					batcher.endBatch();
				}
			}

			batcher.beginBatch(Assets.s);

			if(holdingdp) {
				toCart(dp[pa.activeMan].x, dp[pa.activeMan].y - 5, throwBarWidth, 12, 1920, 1200);
				batcher.drawSprite(oo[0], oo[1], throwBarWidth, 12, Assets.throwbar);
			}

			if(humanAtBat) {
				batcher.drawSprite(camera.position.x + zoomAmt * 655, camera.position.y - (390 - rightControllerLoc) * zoomAmt,
						zoomAmt * 506, zoomAmt * 379, Assets.fieldright);
			} else {
				batcher.drawSprite(camera.position.x + zoomAmt * 655, camera.position.y - (390 - rightControllerLoc) * zoomAmt,
						zoomAmt * 506, zoomAmt * 379, Assets.fieldright);
				batcher.drawSprite(camera.position.x - zoomAmt * 680, camera.position.y - (340 - leftControllerLoc) * zoomAmt,
						zoomAmt * 338, zoomAmt * 338, Assets.fieldleft);
				batcher.drawSprite(camera.position.x - zoomAmt * 680, camera.position.y - (340 - leftControllerLoc) * zoomAmt,
						zoomAmt * 180, zoomAmt * 200, Assets.getball);
				batcher.drawSprite(camera.position.x + zoomAmt * 655, camera.position.y - (395 - rightControllerLoc) * zoomAmt,
						zoomAmt * 225, zoomAmt * 103, Assets.throwtext);
			}
			

			// Runner indicators are skipped for runners heading to the dugout.
			for(int i = 0; i < 4; i++) {
				if(br[ZBufferInd[i]].draw && !br[ZBufferInd[i]].toDugOut)
					batcher.drawSprite(camera.position.x + br[ZBufferInd[i]].ix * zoomAmt,
							camera.position.y - (br[ZBufferInd[i]].iy - rightControllerLoc) * zoomAmt,
							zoomAmt * 168, zoomAmt * 168, Assets.brind[brind_type][br[ZBufferInd[i]].targetBase]);
			}
	
			
			batcher.drawSprite(camera.position.x, camera.position.y + zoomAmt * 522, zoomAmt * 1920, zoomAmt * 160, Assets.scorebar);
			ShowFieldText(awayTeamName, zoomAmt * 62, camera.position.x - zoomAmt * 1920 / 2 + 20,
					camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 5), 1);
			ShowFieldText(homeTeamName, zoomAmt * 62, 13,
					camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 5), -1);
			ShowFieldText(Integer.toString(awayScore), zoomAmt * 62, -580,
					camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 5), -1);
			ShowFieldText(Integer.toString(homeScore), zoomAmt * 62, camera.position.x + zoomAmt * 1920 / 2 - 180,
					camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 5), 1);

			float palm;

			// Widen the offset by the digit count so the number and the stacked "ft" stay centred.
			// For example, hitDstInt 500 shows 200, which is 3 digits, so palm is 1.5.
			if(hitDstInt * 0.4f > 999) {
				palm = 2;
			} else if(hitDstInt * 0.4f > 99) { 
				palm = 1.5f;
			} else if(hitDstInt * 0.4f > 9) {
				palm = 1.0f;
			} else {
				palm = 0.5f;
			}

			// The distance shows only while Ydir is false or once the ball has landed.
			if(!Ydir || ballHitGround) {
				ShowFieldTextBlackBG("" + (int) (hitDstInt * 0.4f), zoomAmt * 124,
						camera.position.x - zoomAmt * 124 * palm, camera.position.y - (500 - rightControllerLoc) * zoomAmt, 1);
				ShowFieldTextBlackBG("f", zoomAmt * 62, camera.position.x + zoomAmt * 124 * palm + 2,
						camera.position.y - (468 - rightControllerLoc) * zoomAmt, 1);
				ShowFieldTextBlackBG("t", zoomAmt * 62, camera.position.x + zoomAmt * 124 * palm + 2,
						camera.position.y - (533 - rightControllerLoc) * zoomAmt, 1);
			}

			// The displayed inning is 1-based, and its prefix glyph depends on inningUp.
			if(inningUp == 0) {

				ShowFieldText("(" + (inning + 1), zoomAmt * 62, camera.position.x - zoomAmt * 1920 / 2 + 20,
						camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 38), 1);
			} else {
				ShowFieldText(")" + (inning + 1), zoomAmt * 62, camera.position.x - zoomAmt * 1920 / 2 + 20,
						camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 38), 1);
			}

			
			
			// There are two lights, with the first outCount of them lit. At three or more outs
			// both are drawn off at a slightly different spacing.
			if(outCount < 3) {

				for(int i = 0; i < 2; i++) {
					if(outCount > i) {
						batcher.drawSprite(camera.position.x - zoomAmt * 1920 / 2 + 94 + i * (zoomAmt * 53 + 3),
								camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 51.2f / 2 + 40), zoomAmt * 60,
								zoomAmt * 60, Assets.redlighton);
					} else {
						batcher.drawSprite(camera.position.x - zoomAmt * 1920 / 2 + 94 + i * (zoomAmt * 53 + 3),
								camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 51.2f / 2 + 40), zoomAmt * 60,
								zoomAmt * 60, Assets.redlightoff);
					}
				}
			} else {
				for(int i = 0; i < 2; i++) {
					batcher.drawSprite(camera.position.x - zoomAmt * 1920 / 2 + 100 + i * (zoomAmt * 51.2f + 2),
							camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 51.2f / 2 + 40), zoomAmt * 60,
							zoomAmt * 60, Assets.redlightoff);
				}
			}

			// Notifications 
			
			if(showOut) {
				// The notification counters tick once per frame, not by delta. The text still
				// draws on the frame its flag clears.
				if(showOutCount > 0)
					showOutCount -= 1 ;
				else
					showOut = false;
				ShowFieldTextBlackBG("out", 32, camera.position.x, camera.position.y + 100, 1);
			}

			

			if(showSafe) {
				if(showSafeCount > 0)
					showSafeCount -= 1 ;
				else
					showSafe = false;
				ShowFieldTextBlackBG("safe", 32, camera.position.x, camera.position.y + 100, 1);
			}

			// A triple play takes precedence and also clears any pending double play.
			if(showTriplePlay) {
				if(showTriplePlayCount > 0)
					showTriplePlayCount -= 1 ;
				else
					showTriplePlay = showDoublePlay = false;
				ShowFieldTextBlackBG("triple play", 21, camera.position.x, camera.position.y + 50, 1);
			} else if(showDoublePlay) {
				if(showDoublePlayCount > 0)
					showDoublePlayCount -= 1 ;
				else
					showDoublePlay = false;
				ShowFieldTextBlackBG("double play", 21, camera.position.x, camera.position.y + 50, 1);
			}

			if(showFoul) {
				if(showFoulCount > 0)
					showFoulCount -= 1 ;
				else
					showFoul = false;
				// When fouldir is true the text goes left of centre, otherwise right.
				if(fouldir) {
					ShowFieldTextBlackBG("foul", 32, camera.position.x - 150, camera.position.y + 100, 1);
				} else {

					ShowFieldTextBlackBG("foul", 32, camera.position.x + 150, camera.position.y + 100, 1);
				}
			}
			
			
			
			if(showError) {
				if(showErrorCount > 0)
					showErrorCount -= 1 ;
				else
					showError = false; 
				ShowFieldTextBlackBG("error", 28, camera.position.x - 100, camera.position.y + 123, 1);
			}

			batcher.endBatch();
			
			// The flight sound starts once per flight, and ballSoundKill latches it. Its first
			// rate reuses the pitch left over from the previous flight.
			if(bsft.runSound) {
				if(soundOn) {
					if(!ballSoundKill) {
						ballSoundPlaying = audio.getSoundPool().play(Assets.ballflight.getSoundPool(), volume,
								volume, 0, 0, pitch + 0.5f);
						ballSoundKill = true;
					}
					if(hitBall) {

						// The rate is |ballZ| / 2000 + 0.5, so ballZ = -1000 gives 1.0. Failures
						// from setRate are ignored so audio never stops the frame.
						double bz = Math.abs(ballZ);
						pitch = (float) (bz / 2000d);
						try {
							audio.getSoundPool().setRate(ballSoundPlaying, pitch + 0.5f);

						} catch (Exception e) {
						
						}
					}
				}
			} else {
				// The sound is stopped only once, when runSound clears.
				if(ballSoundKill) {
					ballSoundKill = false;
					audio.getSoundPool().stop(ballSoundPlaying);
				}
			}
		
			// The home-run overlay is drawn last, after this batch, so it sits over the whole
			// field.
			if(runHomeRun) {
				presentHomeRun(delta);
			}

		}
	}

	
}
