package com.bridenor.beisbolfree.main;

import android.util.Log;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.Sound;

public class BBLGame extends GLGame {

	static Thread prt;
	float batterX;
	float batterY;
	MoveBatThread mb;
	public float pitchStartZ;
	PitchThread pt;
	ThrowGenerator tg;
	public float xRatio;
	String batterName = "";
	String batterHRStat = "";
	String batterAVGStat = "";
	float ballHomeX = 916.0F;
	float ballHomeY = 1015.0F;
	int batterHand = 0;
	boolean pitcherOn = true;
	boolean inPlay = false;
	boolean showPitcherInfo = false;
	boolean holdingdp = false;
	float angle = 0;
	float zpower = 0;
	boolean gonnaDrop = false;
	boolean grounder = false;
	int batterImg = 0;
	float cpuBonus = 7;
	boolean pitchSpotStrike = false;
	boolean showPitcherOverlay = true;
	boolean showBatterOverlay = false;
	boolean showStrikeZone = false;
	boolean batterOn = true;
	boolean pballOn = false;
	public float bballX = 0, bballY = 0;
	public int swingLocationInt = 3;
	int pitcherImg = 0;
	RunnerAction ra = new RunnerAction();
	PlayerAction pa = new PlayerAction();
	BallCalculator bc = new BallCalculator();
	float batterBonus = 0;
	float batterScreenHomeX = 0;
	float batterScreenHomeY = 0;
	float fieldX = fieldScreenHomeX;
	float fieldY = fieldScreenHomeY;

	public void NewHit()
	{
		// Launches a batted ball from the contact height and swing speed, then walks the flight
		// steps to find where it first lands.
		int newHRnum = rando.nextInt(30);
		// nextInt(30) gives 0..29, so gonnaDrop is set on about one hit in 30.
		if (newHRnum == 1)
			gonnaDrop = true;
		else
			gonnaDrop = false;
		
		didFoul = false;
		
		ballZ = -20;
		angle = Math.abs((bballZAtContact + 55) * -1 / batMaxZContact) * 100;  //make sure it stays positive
		if (humanAtBat)
		{
			power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * (mb.yspeed + (bballY * .01f)));
		}
		else
		{
			// nextInt(6) + 4 is 4..9, so with cpuBonus 7 the CPU multiplier runs about 0.57..1.29;
			// a larger cpuBonus gives weaker swings.
			float cpuSwing = (rando.nextInt(6) + 4) / cpuBonus;
			power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * cpuSwing);
		}
		
		Ydir = false;
		angle *= 0.017453292519943295; //angle is in radians rather than degrees
		// Above 1.2 radians, three calls in four lower the angle by 0.7.
		if ((angle > 1.2) && (rando.nextInt(4) != 0))
		{
			angle -= 0.7f;
		}
		// Power splits into rise and carry; e.g. power 100 at 0.5 radians gives zpower about 47.9
		// and Yrate about 87.8.
		zpower = (float) ((double) ((double) power * Math.sin(angle)));
		Yrate = (float) ((double) ((double)power * Math.cos(angle)));
		SetXYRatio();
		// A fast swing scatters the angle by up to (yspeed - 1) either way and then clamps yspeed
		// to 1; zpower and Yrate keep their earlier values, so only the grounder test sees the new
		// angle.
		if (mb.yspeed > 1)
		{			
			float angleCheck = ((float)rando.nextInt(100)/100f); 
			if (rando.nextInt(2) == 0)
				angle += (mb.yspeed - 1) * (1 - angleCheck);  //angle is in radians at the moment
			else
				angle -= (mb.yspeed - 1) * (1 - angleCheck);
			mb.yspeed = 1;
		}
		else
		{
			// A slow swing gains 0..0.49 of speed, and power, zpower and Yrate are recomputed from
			// it.
			mb.yspeed = mb.yspeed + (rando.nextInt(50) / 100.0f);
			if (humanAtBat)
			{
				power = (int) (Players.pBat[batterTeam][batterTeamUp] * mb.yspeed);
			}
			else
			{
				float cpuSwing = (rando.nextInt(6) + 4) / cpuBonus;
				power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * cpuSwing);
			}
			zpower = (float)(((double)power * (Math.sin(angle))));
			Yrate = (float)((double)power * (Math.cos(angle)));
		}
		// The grounder cutoff is random in 0.1..0.59 radians; a grounder gets its vertical power
		// flipped downward and cut to 70%.
		if (angle < ((rando.nextInt(50)/100.0f)+0.1))
		{
			grounder = true;
			zpower = -1.0f * (zpower * 0.7f);
			System.out.println("grounder");
		}
		else
		{
			grounder = false;
			System.out.println("no grounder angle is " + angle);
		}
		
		Xdir = Xset;  //set how the ball is moving on the x axis
		Xrate = (float) (Yrate * xRatio);
		
		// Yrate minus Xrate, with Yroll restoring the sum, splits the carry between the axes while
		// the roll keeps the full amount.
		Yrate = Yrate - Xrate; //change yrate to be only part for y (xrate is y as well)
		
		Yroll = Yrate + Xrate;
		
		Log.v(TAG, "angle = " + angle + ", power = " + power + ", zpower = " + zpower + ", yspeed=" + mb.yspeed + ", xratio = " + xRatio + ", xrate = " + Xrate + ", yrate = " + Yrate);
		
		if (angle > 70)
			popFly = true;
		else
			popFly = false;
		
		// Both arrays must be built before the walk below reads Xmoves, Ymoves and Zmoves.
		bc.BuildZArray(this, Zangle, zpower);
		bc.BuildXYArray(this, Xrate, Xdir, Yrate,gameWindX,gameWindY);
		
		boolean calcDone = false;
		float xAmt = 0;
		float yAmt = 0;
		
		int t = 0;
		// The walk stops at the first step whose Z is 0 or when the moves run out; with no moves
		// the landing spot is the home spot.
		while (calcDone == false)
		{
			if (t < Xmoves.size())
			{
				if (Xdir == true)
					xAmt += Xmoves.get(t);
				else
					xAmt -= Xmoves.get(t);
				
				if (Ydir == true)
					yAmt += Ymoves.get(t);
				else
					yAmt -= Ymoves.get(t);
				
				if (Zmoves.get(t) == 0) //ball has hit the ground
				{
					calcDone = true;
				}
			}
			else
			{
				calcDone = true;
			}
			t++;
		}
		
		ballHitLocation[0] = (int) (ballHomeX + xAmt - 20);
		ballHitLocation[1] = (int) (ballHomeY + yAmt);
	}

	/**
	 * Older hit model that takes its angle from the contact height and runs a fixed number of
	 * steps.
	 */
	public void NewOldHit()
	{
		didFoul = false;
		
		ballZ = -10;
		hitChooser = rando.nextInt(3);
		SetXYRatio();
		
		power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * mb.yspeed);
		// e.g. swingStart 0 adds 4 to ten times the batted power.
		power = power * 10;
		power += (2 - swingStart) * 2;
		
		// set angle on ball by the total area of the baseball spot vs where the ball was contacted

		Xdir = Xset;  //set how the ball is moving on the x axis
	
		Log.v(TAG, "bballZAtContact is " + bballZAtContact + " batMaxZContact is " + batMaxZContact);
		Zangle = (Math.abs(Math.abs(bballZAtContact) / batMaxZContact));
		Log.v(TAG, "power is " + power);
		Ydir = false;
		Zdir = true;
		
		double zAngleOffset;
		// Zangle measures distance from the middle of the bat: Zangle 0.3 gives offset 0.2, ratio
		// 0.25, so Zrate is a quarter of power. Below 0.4 the ball heads down.
		if (Zangle > .5)
		{
			zAngleOffset = Zangle - .5;
			
		}
		else
		{
			zAngleOffset = 0.5 - Zangle;
			if (Zangle < 0.4)
				Zdir = false;
		}
		double zAngleRatio = zAngleOffset / 0.8;
		Zrate = (int)((double)power * zAngleRatio);
		
		Yrate = power - (Zangle * power);
		Yrate = Yrate/2;
	
		Xrate = Math.abs((int) (Yrate * xRatio));
		Yrate = Math.abs(Yrate - Xrate); 

		// Zrate never drops below 3.
		if (Zrate < 3)
		{
			Zrate = 3;
		}
		
		Yroll = (rando.nextInt(20) + 20) * (1 - Zangle);
		
		Log.v(TAG, "zdir = " + Zdir + " ballZ:" + bballZAtContact + " Yrate:" + Yrate + " Zrate:" + Zrate + " Ztotal:" + Ztotal + " Zangle:" + Zangle);
		
		bc.BuildZArray(this, Zangle, power);
		bc.BuildXYArray(this, Xrate, Xdir, Yrate,0,0);
		
		for (int t = 0; t < bc.fallingZ.length; t++)
		{
			int z = bc.fallingZ[t];
		}
		
		if (angle > .9)
			Ydir = true;
	
		double ballXAmt = 0;
		double ballYAmt = 0;
		
		int t = 0;
		// This consumes stepsToBallHit, which is always 0 afterwards, even when the moves run out
		// first.
		while (stepsToBallHit > 0)
		{
			if (t < Xmoves.size())
			{
				if (Xdir)
					ballXAmt += Xmoves.get(t);
				else
					ballXAmt -= Xmoves.get(t);
				if (Ydir)
					ballYAmt += Ymoves.get(t);
				else
					ballYAmt -= Ymoves.get(t);
				
				stepsToBallHit--;
			}
			else
				stepsToBallHit = 0;
			t++;
		}
		
		ballHitLocation[0] = (int) (ballHomeX + ballXAmt - 20);
		ballHitLocation[1] = (int) (ballHomeY + ballYAmt);
		CheckIfHitWillCrossFoulLine(ballHitLocation[0],ballHitLocation[1]);
		batterOn = false;
	}

	public void DoubleOnBaseOut(int base, int from) {
		Log.v(TAG, "BBLGame doubleonbaseout for " + base + " from " + from);
		outCount++;
		// The third out ends the half inning; earlier outs only light up.
		if (outCount > 2)
			FinalizeOuts();
		else
			LightUpOut();

		totalRunners--;

		br[base].toDugOut = true;
		ClearBaseRunner(base, 3);
		ra.SetBatterDugOutXY(this, base);
	}

	public void DustCloud(int x) {
		didDustCloud[x] = true;
	}

	public void SetThrownToDistance(int ToX, int ToY) {
		// Every branch squares its differences, so all give the same straight-line distance; equal
		// coordinates fall through to the last branch.
		if (ToX > ballX & ToY > ballY) {
			thrownToDistance = (int) Math.sqrt((((double) (ToX - ballX) * 1.0 * (double) (ToX - ballX))
					+ (double) ((ToY - ballY) * (ToY - ballY))));
		} else if (ToX < ballX & ToY > ballY) {
			thrownToDistance = (int) Math.sqrt((((double) (ballX - ToX) * 1.0 * (double) (ballX - ToX))
					+ (double) ((ToY - ballY) * (ToY - ballY))));
		} else if (ToX < ballX & ToY < ballY) {
			thrownToDistance = (int) Math.sqrt((((double) (ToX - ballX) * 1.0 * (double) (ToX - ballX))
					+ (double) ((ballY - ToY) * (ballY - ToY))));
		} else {
			thrownToDistance = (int) Math.sqrt((((double) (ToX - ballX) * 1.0 * (double) (ToX - ballX))
					+ (double) ((ballY - ToY) * (ballY - ToY))));
		}
	}

	public void SetBatterInfo() {
		batterName = Players.pNs[batterTeam][batterTeamUp];
		batterStatHeading = "hr     avg";
		
		// Pads home runs to two digits; 7 shows as "07".
		if (Players.pHR[batterTeam][batterTeamUp] > 9)
			batterHRStat = "" + Players.pHR[batterTeam][batterTeamUp];
		else
			batterHRStat = "0" + Players.pHR[batterTeam][batterTeamUp];
		
		batterAVGStat = "" + Players.pAvg[batterTeam][batterTeamUp];
	}

	public void HideBatterScreen() {
		batterOn = false;
		pitcherOn = false;
		pballOn = false;
		thrownBall = false;
		inPlay = true;
		enableThrowing = false;
	}

	public void MoveBat()
	{
		
		batterImg = (3+swingLocationInt);
	}
	
	public void MoveBatter() {
		float batX = 0.0f, batY = 0.0f;

		if (batterMoveX == true) {
			if (batterMoveLeft == false) {

				if (batterMoveAmtX < batterMaxX)
					batX = 1.5f;
			} else {

				if (batterMoveAmtX > batterMinX)
					batX = -1.5f;
			}
		}

		if (batterMoveY == true) {
			if (batterMoveUp == false) {

				if (batterMoveAmtY < batterMaxY)
					batY = 1.5f;

			} else {

				// The extra 1 keeps the batter a step clear of batterMinY.
				if (batterMoveAmtY - 1 > batterMinY)
					batY = -1.5f;
			}
		}

		batterMoveAmtX += batX;
		batterMoveAmtY += batY;

		batMinX = batMinX + (batX);
		batMaxX = batMaxX + (batX);

		// The CPU move budget drops on every call, even when the batter is held at a limit.
		if (!humanAtBat)
			cpuMoveAmount--;
	}

	public void MovePitchedBall() {
		if (pt.pitcherWindup) // ball is being held
		{
			try {
				pitcherImg = pt.windUpStep;
			} catch (Exception e) {

			}
		} else {
			if (pt.windUpStep < 5)
				pballOn = true;

			if (pt.windUpStep < 6) {
				// Each windup frame is held for 75 calls; frames stop advancing at step 6.
				if (pt.pitchedBallPitcherImgMoveDelay == 0) {
					pt.pitchedBallPitcherImgMoveDelay = 75;
					try {
						pitcherImg = pt.windUpStep;
					} catch (Exception e) {

					}
					pt.windUpStep += 1;
				} else{
					pt.pitchedBallPitcherImgMoveDelay -= 1;
				}

			}
			
			// the ball is below the pitch start and not going up, so it is heading back to the pitcher
			if (bYdir == false && bballY < pitchStartZ)
			{
				pt.backToPitcher = true;
			}

		}
	}

	public void ShowBatter() {
		pballOn = false;
		
		if (!humanAtBat)
		{
			if (Players.pHanded[batterTeam][batterTeamUp] == 0) {
				batterX = batterRHomeX;
				batterY = batterRHomeY;
				batterOn = true;

				currentBatterX = batterRHomeX;
				currentBatterY = batterRHomeY;

				batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
				batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
			}

			else {
				batterX = batterLHomeX;
				batterY = batterLHomeY;
				batterOn = true;

				currentBatterX = batterLHomeX;
				currentBatterY = batterLHomeY;

				batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
				batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
			}
			
			//now set cpubonus for the batter
           if (awayScore < homeScore)
           {
              // When the away score is behind, cpuBonus is 7..10, otherwise 5..10.
              cpuBonus = 7 + (rando.nextInt(4));
           }
           else
           {
           	cpuBonus = 5 + (rando.nextInt(6));
           }
		}
		else
		{
			if (awayScore < homeScore)
			{
				batterBonus = (rando.nextInt(3)/10) + .1f;
			}
			else
			{
				batterBonus = (rando.nextInt(2)/10) + .1f;
			}
			if (Players.pHanded[batterTeam][batterTeamUp] == 0) {
				batterX = batterRHomeX;
				batterY = batterRHomeY;
				batterOn = true;

				currentBatterX = batterRHomeX;
				currentBatterY = batterRHomeY;

				batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
				batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
			}

			else {
				batterX = batterLHomeX;
				batterY = batterLHomeY;
				batterOn = true;

				currentBatterX = batterLHomeX;
				currentBatterY = batterLHomeY;

				batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
				batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
			}
			
			showBatterOverlay = true;
		}
		
		showStrikeZone = true;
		batterImg = (3+swingLocationInt);
		batterHand = Players.pHanded[batterTeam][batterTeamUp];
	}

	public void ShowBatterScreen() {
		GoHideAd();
		state = 4;
		inPlay = false;
		showPitcherInfo = true;
		if (!humanAtBat)
		{
			if (pitcherNumber > -1)
			{
				showPitcherOverlay = true;
			}
			else
			{
				showPitcherOverlay = false;
			}
		}
		batterHand = Players.pHanded[batterTeam][batterTeamUp];
		batterOn = true;
		pitcherOn = true;
		ResetPitcherAndBall();
	}

	public void ShowPitchSpot() {
		try {
			if (thrownStrike)
				pitchSpotStrike = true;
			else
				pitchSpotStrike = false;

		} catch (Exception e) {

		}
	}

	// start stealing the base immediately
	public void GoSteal() {
		HideBatterScreen();

		pa.manSelected = true;
		ballInHand = true;
		ballHitGround = true;
		bballY = dp[1].y;
		bballX = dp[1].x;

		forceOutOn[0] = false;
		br[brAtBat].moving = false;
		pa.activeMan = 1;
		playRunning = true;

		runDefense = true;
		runBaseRunner = true;
		hitBall = false;
		// prt is static and must already be set before a steal starts.
		prt.interrupt();
		totalRunners += 1;
		batSwung = true;
		ballContact = true;
	}

	public void GrowThrowBar() {
		throwBarWidth += .9f;

		// Below 55 the bar keeps growing; at 55 or more the throw fires if a base is targeted.
		if (tg.throwStrength < 55) {
			throwSpeed = rando.nextInt(10) + 25 + (throwStrength / 7.0f);
			if (pa.activeMan > 5)
			{
				throwSpeed += (rando.nextInt(20) + 5);
			}
			// e.g. a throw of 170 gets throwZ 10 and throwZrate 6.
			throwZ = thrownToDistance / 17.0f;
			throwZrate = (throwZ / 2.0f) + 1.0f;
		} else {

			if (thrownToBase > -1) {
				holdingdp = false;
				DoThrow(pa.activeMan);
			}
		}

	}

	public void SwitchToBatterScreen() {
		ballAtBase = -1;
		holdingdp = false;
		throwBarWidth = 0;
		GoHideAd();
		state = 4;
		zoomAmt = 0.625f;
		camera.zoom = zoomAmt;
		camera.position.x = batterScreenHomeX;
		camera.position.y = batterScreenHomeY;
		camera.setViewportAndMatrices();
	}

	public void SwitchToFieldScreen() {
		GoShowAd();
		state = 3;
		camera.zoom = 0.4166f;
		// The field camera takes screen coordinates converted to cartesian; the batter screen uses
		// its values directly.
		camera.position.x = toCartX(fieldX);
		camera.position.y = toCartY(fieldY);
		camera.setViewportAndMatrices();
	}

	public void playSound(Sound sound, float volume, int loop, float rate) {
		if (soundOn) {

			// Exceptions from playback are swallowed, so a sound failure never stops the game.
			try {
				sound.play(volume, loop, rate);
			} catch (Exception e) {

			}
		}
	}

	public void playSound(Sound sound) {
		if (soundOn) {

			try {
				sound.play(.7f);
			} catch (Exception e) {

			}
		}
	}

	public void BallHit() {
		StartPlay();
	}
}
