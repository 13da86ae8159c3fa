package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLScreen;

public class BBLGame extends GLGame {
	String batterName = "";
	String batterHRStat = "";
	String batterAVGStat = "";
	int pitchTiredness = 0;
	String pitcherName = "";
	String pitcherHand = "";
	boolean pitcherCreated = false;

	int batterImg = 0;
	float bballTargetX = -10000f, bballTargetY = -10000f; // where you are aiming the pitch on screen
	float bballTargetZ = -10000f;//initialized off screen

	boolean pballOn = false; //pitch ball not on
	public float bballX = 0f, bballY = 0f, bballZ = -500f; // ball x, y and rise (z) position
	int pitcherImg = 0;
	int pitcherHanded = 0;

	public class GameInstance extends GLScreen {
		int humanTeam;
		boolean showReliefMenu;
		//show relief menu

		float batBGXOff, batBGYOff;
		float[] pitchScreenX;
		float[] pitchScreenY;
		float reliefMenuX, reliefMenuY, reliefMenuYD;
	float[] bllX;
	float bllY;
	float[] strkX, outX;
	float strkY, outY;
	float[] leadoffImgX;
	float[] leadoffImgY;
	float[] leadoffImgW;
	float[] leadoffImgH;

		
		/**
		 * Draws the at-bat view back to front. The order of batches sets the layering, and each
		 * batch may only draw regions from the texture passed to its beginBatch.
		 */
		public void presentPitch(float deltaTime) {
			zoomAmt = 0.625f;
			camera.zoom = zoomAmt;
			//draw batter in boxes
				for (int i=0; i<6; i++){
					batcher.beginBatch(batterScreenTexture[i]);
					// toCart leaves its result in oo, so each drawSprite must follow the toCart
					// that positioned it.
					toCart(batBGXOff + pitchScreenX[i],
							batBGYOff + pitchScreenY[i],
							512, 512, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 512, 512, batterScreen[i]);
					batcher.endBatch();
				}
		    //draw pitcher in box
            if (pitcherCreated) {
                // Pitcher is skipped until pitcherCreated is set, so teamPitchers is not indexed
                // before a pitcher exists.
                batcher.beginBatch(teamTexture[defTeam]);
                toCart(offX + pitcherHomeX + pitcherXmoved, pitcherHomeY,
                                        						ptrPmlW * 1.5f, ptrPmlH * 1.5f, 1920f, 1200f);
                batcher.drawSprite(oo[0], oo[1], ptrPmlW * 1.5f, ptrPmlH * 1.5f, teamPitchers[defTeam][pitcherImg][pitcherHanded]);
                batcher.endBatch();
            }

			batcher.beginBatch(Assets.s);


				if (!humanAtBat) {
					if (bballY < yBallStrikeCheck) {
						toCart(offX + 280, offY
								+ yBallStrikeCheck - 90, 60, 70, 1920f,
								1200f);
						batcher.drawSprite(oo[0], oo[1], 60, 70, Assets.strikezone);
					}
				}
				else {
					ShowPitchText("batting", 10, 220, 56, 1);
					if (simple_batting) {
						ShowPitchText("basic", 16, 220, 68, 1);
					}
					else {
						ShowPitchText("pro", 16, 220, 68, 1);
					}
				}


			// Only one of this block and the later ball block can run in a frame, since they test
			// opposite sides of yBallStrikeCheck.
			if (bballY < yBallStrikeCheck && pballOn ) {
				//ball shadow
				toCart(offX + bballX, offY + bballY, 30, 30, 1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 30, 30, Assets.ballShadow);
				
				//ball passing rise (z position)
				toCart(offX + bballX, offY + bballY + bballZ, 30, 30, 1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 30, 30, Assets.ball[bSideR][bFwdR]);
				 // Flips once per drawn frame, so the spin animation speed follows the frame rate.
				 if (bSideR == 0){// alternate the ball's side rotation frame
						bSideR = 1;
					}
					else {
						bSideR = 0;
					}
			}

			
			// Runs whoever is batting, while the earlier strike zone draw needs !humanAtBat; with
			// a human batter the zone only shows after the ball passes the check line.
			if (bballY >= yBallStrikeCheck) {
					toCart(offX + 280, offY
							+ yBallStrikeCheck - 90, 60, 70, 1920f,
							1200f);
				batcher.drawSprite(oo[0], oo[1], 60, 70, Assets.strikezone);
			}

			//left side boxes
		    toCart(batBGXOff + 2, batBGYOff + 105, Assets.bsbW[1], Assets.bsbH[1], 1920f, 1200f);
		    batcher.drawSprite(oo[0], oo[1], Assets.bsbW[1], Assets.bsbH[1], Assets.bsb[1]);

			toCart(batBGXOff + 2, batBGYOff + 105 + Assets.bsbH[1], 304, 123, 1920f, 1200f);
			batcher.drawSprite(oo[0], oo[1], 304, 123, Assets.pbox);
			toCart(batBGXOff + 2, batBGYOff + 105 + Assets.bsbH[1] + 123 + 4, 190, 103, 1920f, 1200f);
			batcher.drawSprite(oo[0], oo[1], 190, 103, Assets.cbox);

			//right side boxes
		    toCart(batBGXOff + PITCH_WIDTH-310, batBGYOff + 57, Assets.bsbW[2], Assets.bsbH[2], 1920f, 1200f);
		    batcher.drawSprite(oo[0], oo[1], Assets.bsbW[2], Assets.bsbH[2], Assets.bsb[2]);

			toCart(batBGXOff + PITCH_WIDTH-310, batBGYOff + 57 + Assets.bsbH[2]+4, 
					Assets.bsbW[0], Assets.bsbH[0], 1920f, 1200f);
			batcher.drawSprite(oo[0], oo[1], Assets.bsbW[0], Assets.bsbH[0], Assets.bsb[0]);

			toCart(batBGXOff + PITCH_WIDTH-310, 
					batBGYOff + 57 + Assets.bsbH[2]+4 + Assets.bsbH[0]+4, 
					304, 123, 1920f, 1200f);
			batcher.drawSprite(oo[0], oo[1], 304, 123, Assets.pbox);
			batcher.endBatch();
			
			batcher.beginBatch(teamTexture[offTeam]);
			// Batter sprite is drawn between the two ball passes, so a ball short of
			// yBallStrikeCheck is hidden behind the batter and one past it is drawn on top.
			toCart(BBLGame.this.batterHomeLocX[
					Players.pHanded[batterTeam][batterTeamUp]] + BBLGame.this.batterMoveAmtX, 
					BBLGame.this.batterHomeLocY[Players.pHanded[batterTeam][batterTeamUp]] 
							+ BBLGame.this.batterMoveAmtY, 
					btrPmlW * 2, btrPmlH * 2,
					1920f, 1200f);
            batcher.drawSprite(oo[0], oo[1], btrPmlW * 2, btrPmlH * 2,
					teamBatters[offTeam][batterImg][Players.pHanded[batterTeam][batterTeamUp]]);

			//offense (batter's team) leadoff indicators
			for (int i=0; i<4; i++) {
				// onBaseNumber indexes all four leadoff arrays and the leadoff table, so it must
				// be within their bounds.
				if (br[i].onBase) {
					toCart(
							batBGXOff + leadoffImgX[br[i].onBaseNumber],
							batBGYOff + leadoffImgY[br[i].onBaseNumber],
							leadoffImgW[br[i].onBaseNumber],
							leadoffImgH[br[i].onBaseNumber],
						1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1],
							leadoffImgW[br[i].onBaseNumber],
							leadoffImgH[br[i].onBaseNumber],
							BBLGame.this.leadoff[offTeam][br[i].onBaseNumber]);
				}
			}
			batcher.endBatch();
			
			batcher.beginBatch(Assets.s);
			if (bballY >= yBallStrikeCheck && pballOn) {
				// ball shadow
				toCart(offX + bballX, offY + bballY, 30, 30,
						1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 30, 30, Assets.ballShadow);

				// ball rise (z position)
				toCart(offX + bballX, offY + bballY + bballZ, 30, 30, 1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 30, 30, Assets.ball[bSideR][bFwdR]);
				if (bSideR == 0){// alternate the ball's side rotation frame
					bSideR = 1;
				}
				else {
					bSideR = 0;
				}
			}

			//Draw on box text
			ShowPitchText("" + (batterTeamUp+1), 32, 17, 280, 1);// position in lineup
			ShowPitchText("hr", 24, 17, 320, 1);
			ShowPitchText("avg", 24, 17, 345, 1);
			
			ShowPitchText(BBLGame.this.batterName, 32, -910, 280, -1);
			ShowPitchText(BBLGame.this.batterHRStat, 24, -910, 320, -1);
			ShowPitchText(BBLGame.this.batterAVGStat, 24, -910, 345, -1);

			
			ShowPitchText(BBLGame.this.pitcherName, 32, 905, 403, 1);
			ShowPitchText(BBLGame.this.pitcherHand, 32, -20, 403, -1);
			ShowPitchText(Integer.toString(pitchCount), 48, 905, 443, 1);
			// Draws pip i only when pitchTiredness <= i. At 0 all five show, at 2 pips 2 to 4
			// show, and at 5 or more none show. Pips are stacked 12 units apart.
			for (int i=4; i>-1; i--) {
				if (pitchTiredness <= i) {
					toCart(batBGXOff + 1155, batBGYOff + 392 +51+ i*12,
                            21, 10, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 21, 10, Assets.pitchtired);
				}
			}

			toCart(batBGXOff, batBGYOff, 1200, 101, 1920f, 1200f);
			batcher.drawSprite(oo[0], oo[1], 1200, 101, Assets.scorebar);
			
			ShowPitchText(awayTeamName, 38, 10, 8, 1);
			ShowPitchText(homeTeamName, 38, -10, 8, -1);
			ShowPitchText(Integer.toString(awayScore), 38, -908, 8, -1);
			ShowPitchText(Integer.toString(homeScore), 38, 908, 8, 1);
			// inning is zero-based, hence the +1. The prefix character differs between the two
			// values of inningUp.
			if (inningUp == 0) {
				ShowPitchText("(" + (inning+1), 38, 10, 55, 1);
			} else {
				ShowPitchText(")" + (inning+1), 38, 10, 55, 1);
			}
			
			// Only two out lights exist, so an outCount of 2 or more lights both.
			for (int i=0; i<2; i++) {
				if (outCount > i) {
					toCart(outX[i], outY, 38, 38, PITCH_WIDTH, PITCH_HEIGHT);
					batcher.drawSprite(oo[0], oo[1], 38, 38, Assets.redlighton);
				}
				else {
					toCart(outX[i], outY, 38, 38, PITCH_WIDTH, PITCH_HEIGHT);
					batcher.drawSprite(oo[0], oo[1], 38, 38, Assets.redlightoff);
				}
			}
			
			for (int i=0; i<3; i++) {
				if (ballCount > i) {
					toCart(bllX[i], bllY, 36, 36, PITCH_WIDTH, PITCH_HEIGHT);
					batcher.drawSprite(oo[0], oo[1], 36, 36, Assets.bluelighton);
				}
				else {
					toCart(bllX[i], bllY, 36, 36, PITCH_WIDTH, PITCH_HEIGHT);
					batcher.drawSprite(oo[0], oo[1], 36, 36, Assets.bluelightoff);
				}
			}
			
			for (int i=0; i<2; i++) {
				if (strikeCount > i) {
					toCart(strkX[i], strkY, 36, 36, PITCH_WIDTH, PITCH_HEIGHT);
					batcher.drawSprite(oo[0], oo[1], 36, 36, Assets.redlighton);
				}
				else {
					toCart(strkX[i], strkY, 36, 36, PITCH_WIDTH, PITCH_HEIGHT);
					batcher.drawSprite(oo[0], oo[1], 36, 36, Assets.redlightoff);
				}
			}

			ShowPitchText("b", 36, 17, 405, 1);
			ShowPitchText("s", 36, 17, 445, 1);

			// Positioned from the camera and scaled by zoomAmt rather than through toCart, so it
			// stays fixed to the view.
			batcher.drawSprite(camera.position.x -zoomAmt * 725, camera.position.y -zoomAmt * 377,
					zoomAmt * 336*0.9f, zoomAmt * 336, Assets.fieldleft);
			//pitch meter when pitching, batting controls when at bat
			if (!humanAtBat) {
				//bottom portion is the actual bar meter
				toCart(batBGXOff + 490, batBGYOff - 160, 38, 327, PITCH_WIDTH, PITCH_HEIGHT);
				batcher.drawSprite(oo[0], oo[1], 38, 327, Assets.pitchmeter);
	
				//draw red pitchMeterCover
				toCart(batBGXOff + 496, batBGYOff -153, 25,
						BBLGame.this.pitchmetercoveramt * 13, PITCH_WIDTH, PITCH_HEIGHT);
				batcher.drawSprite(oo[0], oo[1], 25, BBLGame.this.pitchmetercoveramt * 13, Assets.pitchmetercover);
				batcher.drawSprite(camera.position.x +zoomAmt *730, camera.position.y -400 *zoomAmt,
						zoomAmt * 300*0.9f, zoomAmt * 300, Assets.pitchicon);
				// draw pitch ball target aimer
				if (bballTargetZ < 0f) {
					toCart(offX + bballTargetX, offY + bballTargetY, 42, 5,
							1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 42, 5, Assets.pitchAimShadow);
				}
				toCart(offX + bballTargetX, offY + bballTargetY
						+ bballTargetZ, 40, 43, 1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 40, 43, Assets.pitchAim);
				ShowPitchText(Pitchers.pitchName[selectedPitch], 30, 150, 600, 0);
	
			}
			else {
				if (!simple_batting) {
					toCart(batBGXOff + 1000, batBGYOff + batYLoc*zoomAmt, 256, 127, 1920f, 1200f);
					// Tilt is scaled by 20 over 358 units. A scaled batYLoc of 179 gives -10, and
					// 729 gives 0.
					float baticonrot = ((batYLoc*zoomAmt < 358)?(358  - batYLoc*zoomAmt):(batYLoc*zoomAmt -729))/358 *20 *-1;
					batcher.drawSprite(oo[0], oo[1], 256, 127, baticonrot, Assets.baticon);
				}
				else {
					batcher.drawSprite(camera.position.x +zoomAmt *730, camera.position.y -400 *zoomAmt,
							zoomAmt * 200*0.9f, zoomAmt * 200, Assets.swingbutton);
				}
				
			}
			
			batcher.endBatch();

			if (showReliefMenu) {
				batcher.beginBatch(Assets.s);
				// Heading reads "starter" while pitcherNumber is negative, otherwise "bullpen".
				if (pitcherNumber < 0) {
	                ShowPitchText("starter", 68, reliefMenuX, 20, 1);
	            }
				else {
	                ShowPitchText("bullpen", 68, reliefMenuX, 20, 1);
	            }

				// Always four relief slots. Slots without pitcherRelief set show "not available"
				// instead of name, hand and pitches.
				for (int i=0; i<4; i++){
					toCart(batBGXOff + reliefMenuX, 
							batBGYOff + reliefMenuYD*i + reliefMenuY, 496, 128, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 496, 128, Assets.cbox);
					toCart(batBGXOff + reliefMenuX + 10, 
							batBGYOff + reliefMenuYD*i + 11 + reliefMenuY, 99, 99, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 99, 99, Assets.plyrimg);
					if (pitcherRelief[i]) {
						String handSring = "r";
						// Only a prHanded value of 1 shows "l". Every other value shows "r".
						if (Pitchers.prHanded[humanTeam][i] == 1) {
							handSring = "l";
						}
						ShowPitchText(Pitchers.prName[humanTeam][i], 28, 
								batBGXOff + 110, 12 + (reliefMenuYD*i + reliefMenuY), 1);
						ShowPitchText(handSring, 48, 
								batBGXOff + 110, (reliefMenuYD*i + reliefMenuY + 5) + 44, 1);
						for (int i2=0; i2<Pitchers.pitcherPitches[humanTeam][i].length; i2++) {
			                ShowPitchText(Pitchers.pitchName[Pitchers.pitcherPitches[humanTeam][i][i2]],
									20, -batBGXOff - 15,
									12 + (reliefMenuYD*i + reliefMenuY + i2*26), -1);
						}
					}
					else {
						ShowPitchText("not available", 24, 
								batBGXOff + 110, ((reliefMenuYD*i + reliefMenuY + 5)), 1);
					}
				}
				batcher.endBatch();
			}
		}
	}
	
}
