package com.bridenor.beisbolfree.main;

import android.net.Uri;
import android.util.Log;
import com.bridenor.beisbolfree.GLGame;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class BBLGame extends GLGame {

	BallAction						ba						= new BallAction();
	BallCalculator					bc						= new BallCalculator();
	public BallFlightSound			bsft					= new BallFlightSound();
	float							pballX;
	float							pballY;
	float							pballsX;
	float							pballsY;
	public float					pitchStartX;
	public float					pitchStartY;
	public float					pitchStartZ;
	float							tbballX;
	float							tbballY;
	float							tbballZ;
	boolean							tbballXleft				= false;
	boolean							tbballXright			= false;
	boolean							tbballZhigh				= false;
	boolean							tbballZlow				= false;
	float							pitchYMod				= 1.0f;
	int								pitchType				= 0;
	String							pitcherName				= "";
	String							pitcherHand				= "";
	boolean							showDoublePlay			= false;
	float							showDoublePlayCount		= 0;
	boolean							showTriplePlay			= false;
	float							showTriplePlayCount		= 0;
	float							showOutCount			= 0;
	boolean							showSafe				= false;
	float							showSafeCount			= 0;
	boolean							holdingdp				= false;
	float							throwAmt				= 0;
	float							throwXYamt				= 0;
	float							throwZamt				= 0;
	boolean							throwHitGround			= false;
	boolean							pitcherCreated			= false;
	boolean							showUmpCall				= false;
	boolean							showOut					= false;
	boolean							ballInFront				= false;
	boolean							foulPropensity			= false;
	/**
	 * -10000 until IsPitchAStrike records where the pitch crossed.
	 */
	float							bballTargetX			= -10000;
	float							bballTargetY			= -10000;
	float							bballTargetZ			= -10000;
	boolean[]						outsOverlay				= {
			false,
			false,
			false												};
	public float					bballYHome				= -220;
	public float					bballX					= 0;
	public float					bballY					= 0;
	public float					bballZ					= -500;
	int								pitcherImg				= 0;
	int								pitcherHanded			= 0;

	public void DoOut(int baseToTag) {
		Log.v(TAG, "BBLGame doout base");
		if (outCount + 1 < 4) { // a third out can't add to the outs of this play
			outsThisPlay += 1;
		}
		if (humanAtBat == false) {
			// only check on opponent
			if (outsThisPlay == 2) {
				showDoublePlay = true;
				showDoublePlayCount = 200;
			} else if (outsThisPlay == 3) {
				showTriplePlay = true;
				showTriplePlayCount = 200;
			}
		}

		outCount++;
		if (outCount > 2) {
			FinalizeOuts();
		} else {
			LightUpOut();
		}

		totalRunners--;
		// A baseToTag of 0 means the batter is out. Otherwise the runner coming from the base
		// before is removed. If no runner matches, the out and the runner count still change.
		if (baseToTag > 0) {
			// find the runner coming from the base before
			int runnerToTag = -1;
			for (int i = 0; i < 4; i++) {
				if (br[i].onBaseNumber == (baseToTag - 1)) {
					Log.v(TAG, "runner to make out is " + i);
					runnerToTag = i;
					break;
				}
			}

			if (runnerToTag > -1) {
				Log.v(TAG, "doing out on runner NUmber " + runnerToTag);
				manOnBase[baseToTag] = false;
				br[runnerToTag].sliding = false;
				br[runnerToTag].toDugOut = true;
				ra.SetBatterDugOutXY(this, runnerToTag); // send the runner to the dugout
				for (int i = baseToTag; i < 4; i++) { // clear any forceouts
														// further down the line
					System.out.println("no forceout on " + i);
					forceOutOn[i] = false;
					forceOutRunner[i] = -1;
				}
			}
		} else {
			// record as batter out and clear the forceouton array
			int batterout = brAtBat;
			br[batterout].toDugOut = true;
			ra.SetBatterDugOutXY(this, batterout);

			forceOutOn[0] = false;
			forceOutOn[1] = false;
			forceOutOn[2] = false;
			forceOutOn[3] = false;

		}

		showOut = true;
		showOutCount = 200;
		Log.v(TAG, "forceouton[0] = " + forceOutOn[0]);
		PlayOut();
	}

	public void PlayOut() {
		if ((soundOn == true) && (outCount < 4)) {
			try {
				// Sound failures are swallowed so that play goes on.
				playSound(Assets.out, volume, 0, 1f);
			} catch (Exception e) {
			}
			;
		}
	}

	/**
	 * Unlike DoOut(int), this leaves outsThisPlay, the out banner and forceOutRunner unchanged.
	 */
	public void DoOut(int baseToTag, int runnerToTag) {
		// this method is called when a runner is tagged out or thrown out at a
		// base
		Log.v(TAG, "BBLGame doout (base, rnr");
		outCount++;
		if (outCount > 2) {
			FinalizeOuts();
		} else {
			LightUpOut();
		}
		totalRunners--;

		if (baseToTag > 0) {
			manOnBase[baseToTag] = false;
			br[runnerToTag].sliding = false;
			br[runnerToTag].toDugOut = true;
			ra.SetBatterDugOutXY(this, runnerToTag); // send the runner to the dugout

			for (int i = baseToTag; i < 4; i++) { // clear any forceouts
													// further down the line
				forceOutOn[i] = false;
			}
		} else {
			// record as batter out and clear the forceouton array
			int batterout = brAtBat;
			br[batterout].toDugOut = true;
			ra.SetBatterDugOutXY(this, batterout);
			manOnBase[0] = false;
			forceOutOn[0] = false;
			forceOutOn[1] = false;
			forceOutOn[2] = false;
			forceOutOn[3] = false;
		}
		PlayOut();
	}

	public void DoSafe() {
		showSafe = true;
		showSafeCount = 200;
		if (soundOn == true) {
			try {
				playSound(Assets.safe, volume, 0, 1f);
			} catch (Exception e) {
			}
			;
		}
	}

	public void DoThrow(int thrownBy) {
		throwTimer = 0;
		ballCaughtAtBase = false;
		ballAtBase = -1;
		ballHitWall = false;
		throwHitGround = false;
		Log.v(TAG, "Throw amount in dothrow is " + throwAmt);
		// split the throw amount into its height and ground parts at a fixed angle
		throwZamt = (float) (throwAmt * Math.sin(0.2));
		throwXYamt = (float) (throwAmt * Math.cos(0.2));
		if (throwZamt > 4) {
			// keep the throw low
			throwZamt = 4f;
		}
		
		float toX = FieldScreenLibrary.basesX[thrownToBase];
		float toY = FieldScreenLibrary.basesY[thrownToBase];
		// NewThrow reads dp[pa.activeMan] for the start point, so activeMan must still be the
		// throwing fielder here.
		NewThrow(this, toX + 15, toY + 60, throwXYamt, throwZamt);
		dp[pa.activeMan].indOn =  false;
		holdingdp = false;
		ballZ = -38;
		ballInHand = false;
		thrownBall = true;
		this.thrownBy = thrownBy;
		enableThrowing = false;
		ba.makeBallVisible = true;
		ballZ =  -38;
		dp[baseAssignments[thrownToBase]].dir = 8; // pose of the fielder at the target base
	}

	public void NewThrow(BBLGame bbgame, float bx, float by, float ys, float z) {
		// the throw starts from the active fielder at ground level
		ballX = dp[pa.activeMan].x + 15;
		ballY = dp[pa.activeMan].y + 45;
		ballZ = -38;
		float zSpeed = z;
		bc.BuildZArrayForThrow(this,zSpeed);
		// The fielder's arm rating from Players.pArm scales the ground speed, so the same throwAmt
		// flies faster from a stronger arm.
		throwSpeed = ys * (float) Players.pArm[pitcherTeam][pa.activeMan];

		// The branch sets which way the ball travels in Xdir and Ydir. For the directions named in
		// the branch comments, the points passed on put the left x and the upper y first.
		if ((bx > ballX) & (by >= ballY)) {
			// the throw is down right
			Xdir = true;
			Ydir = true;
			ba.sc
					.SetXYOnSlopeForThrow(this, ballX, ballY, bx, by, throwSpeed);
			dp[pa.activeMan].dir = 4;

		} else if ((bx < ballX) & (by >= ballY)) {
			// the throw is down left
			Xdir = false;
			Ydir = true;
			ba.sc.SetXYOnSlopeForThrow(this, bx, ballY, ballX, by, throwSpeed);
			dp[pa.activeMan].dir = 6;
		} else if ((bx <= ballX) & (by  < ballY)) {
			// the throw is up left
			Xdir = false;
			Ydir = false;
			ba.sc.SetXYOnSlopeForThrow(this, bx, by, ballX, ballY, throwSpeed);
			dp[pa.activeMan].dir = 0;
		} else {
			// the throw is up right
			Xdir = true;
			Ydir = false;
			ba.sc.SetXYOnSlopeForThrow(this, ballX, by, bx, ballY, throwSpeed);
			dp[pa.activeMan].dir = 2;
		}
	}

	/**
	 * base is only logged. The runner is reset to off the field, with both base numbers at -1.
	 */
	public void ClearBaseRunner(int rnr, int base) {
		Log.v(TAG, "clearbaserunner " + rnr + " from " + base);
		br[rnr].draw = false;
		br[rnr].moving = false;
		br[rnr].onBase = false;
		br[rnr].onBaseNumber = -1;
		br[rnr].startBase = -1;
		br[rnr].sliding = false;
	}

	public void CreatePitcher(int teamNum, int pitcherNumber) {
		double pmlWidth;
		float pmlh;
		double batside;
		p = new Pitcher(0, 0, teamNum, pitcherNumber,  0.0, 0.0, 0.0, pitchCount,
				(0), 3);

		pitcherImg = 0;
		System.out.println("team=" + teamNum + " pn=" + pitcherNumber);
		// With -1 the Pitcher object is still built, but no start point or name is set.
		if (pitcherNumber > -1) {
			pmlWidth = ptrPmlW * 1.5;
			pmlh = ptrPmlH * 1.5f;
			batside = (double) pmlWidth;
			// Offsets scale with 1.5 times the sprite size. A width of 40 and an offset of 0.5
			// move the start 30 to the side.
			pitchStartX = (float) (pitcherHomeX + batside * Pitchers.pBallXOff[teamNum][pitcherNumber]);
			pitchStartY = bballYHome;
			pitchStartZ = Pitchers.pBallsYOff[teamNum][pitcherNumber] * pmlh * -1.0f;
			pballX = pitchStartX;
			pballY = pitchStartY;
			pballsX = pitchStartX;
			pballsY = pitchStartZ;
			bballX = pitchStartX;
			bballY = pitchStartY;
			bballZ = pitchStartZ;
			tbballX = bballX;
			tbballY = bballY;
			tbballZ = bballZ;
			// Called for its side effects on tbball* and bballTarget*. It needs the start point
			// set just above.
			IsPitchAStrike();
			if (humanAtBat == false) {
				pitcherName = Pitchers.prName[teamNum][pitcherNumber];
				currentPitcherName = Pitchers.prName[teamNum][pitcherNumber];
				pitchType = 0;
			} else {
				pitcherName = Pitchers.prName[teamNum][pitcherNumber];
				currentPitcherName = Pitchers.prName[teamNum][pitcherNumber];
			}
			pitcherHanded = Pitchers.prHanded[teamNum][pitcherNumber];
			pitcherCreated = true;
			if (Players.pHanded[teamNum][pitcherNumber] == 0) {
				pitcherHand = "r";
			} else {
				pitcherHand = "l";
			}
		}
	}

	public String GetPitcherName(int pNum) {
		String parsedString = "";
		FileInputStream fis;
		try {
			// A missing file throws FileNotFoundException, an IOException, so the result stays "".
			fis = openFileInput("pitchers");
			InputStreamReader isr = new InputStreamReader(fis);
			char[] inputBuffer = new char[1500];
			isr.read(inputBuffer);
			String readString = new String(inputBuffer);
			if (readString.length() > 5) {
				parsedString = ParsePitcherInfo(readString, pNum);
			}
			fis.close();
			isr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return parsedString;
	}

	public String ParsePitcherInfo(String savedString, int pNum) {
		// we're given the pnum because it might not be the current pitcher
		String pitcherInfoEntries[] = savedString.split("@");
		// Records are split by '@' and fields by '~'. A record "0~1~7~Ace~u" returns "Ace", stores
		// contact id "7" and parses "u" as the Uri. A pNum past the last record, or a record with
		// fewer than five fields, throws ArrayIndexOutOfBoundsException, which GetPitcherName does
		// not catch.
		String[] individualVariables = pitcherInfoEntries[pNum].split("~");
		Uri pUri = Uri.parse(individualVariables[4]);
		this.pitcherUri = pUri;
		this.pitcherContactId = individualVariables[2];
		return individualVariables[3];
	}

	public void DeterminePitchOutcome() {
		if (batSwung != true) {
			if (thrownStrike == true) {
				strikeCount++;

				if (strikeCount > 2) {
					umpcallInt = 3;
					showUmpCall = true;
				} else {
					umpcallInt = 1;
					showUmpCall = true;
				}
			} else if (thrownStrike == false) {
				ballCount++;
				if (ballCount < 4) {
					umpcallInt = 0;
					showUmpCall = true;
				} else {
					umpcallInt = 2;
					showUmpCall = true;
				}
			}
		} else {
			// batter swung..
			if (ballContact == false) {
				strikeCount++;
				if (strikeCount > 2) {
					pitcherStats[pitcherNumber][0]++;
					offenseStats[batterTeamUp][6]++;
					umpcallInt = 3;
				} else {
					umpcallInt = 1;
					showUmpCall = true;
				}
			}
			batSwung = false;
		}

		// Walk is checked before strikeout, so one call handles at most one of them.
		if (ballCount > 3) {
			offenseStats[batterTeamUp][7]++;
			pitcherStats[pitcherNumber][2]++;
			AdvanceBattersByOne();
		} else if (strikeCount > 2) {
			// play the out call right away
			playSound(Assets.out);
			offenseStats[batterTeamUp][6]++;
			pitcherStats[pitcherNumber][0]++;
			so++;
			ballCount = 0;
			strikeCount = 0;
			outCount++;
			// The strikeout raises outCount directly without LightUpOut. struckOut makes the next
			// LightUpOut skip its sound.
			if (outCount == 3) {
				FinishInning(0);
			} else {
				struckOut = true;
				ballFoul = false;
				Reset();
			}
		}
	}

	public void DoCatchOut() {
		ballFoul = false;
		Log.v(TAG, "DoCatchOut");
		homeRun = false;
		showOut = true;
		showOutCount = 200;
		outCount++;
		if (outCount > 2) {
			FinalizeOuts();
		} else {
			LightUpOut();
		}

		ra.SetRunnersToStopByCatch(this);
		totalRunners--;
		br[brAtBat].sliding = false;
		br[brAtBat].moving = false;
		ra.SetBatterDugOutXY(this, brAtBat);
		br[brAtBat].toDugOut = true;

		didPlayEnd = false;
		for (int i = 0; i < 4; i++) {
			forceOutOn[i] = false;
			forceOutRunner[i] = -1;
		}
		// After a catch, every runner who is moving or has left his start base is sent back, with
		// a force out recorded on that start base.
		for (int i = 0; i < 4; i++) {
			if (br[i].onBase == true) {
				Log.v(TAG, "docatchout checking for forceouts br[" + i + "]");
				if ((br[i].startBase > -1)
						&& ((br[i].moving == true) || (br[i].onBaseNumber != br[i].startBase))) {
					Log.v(TAG, "theres a forceout for br[" + i + "] for base " + br[i].startBase);
					forceOutOn[br[i].startBase] = true;
					forceOutRunner[br[i].startBase] = i;
					br[i].taggedUp = false;
					br[i].forward = false;
					br[i].moving = true;
				}
			}
		}

		boolean doFindThrow = false;
		if (humanAtBat == true) {
			for (int i = 0; i < 4; i++) // have to check to see if anybody is moving
			{
				if (i == brAtBat) {
					if (br[i].moving) {
						doFindThrow = true;
						break;
					}
				} else if (br[i].moving) {
					doFindThrow = true;
					break;
				}
			}
			// Only when the human bats, no ball is already in the air and someone is running.
			if ((thrownBall == false) && (doFindThrow) == true) {
				Log.v(TAG, "BBLGame findThrow in docatchout");
				pa.FindThrow(this, 2);
			}

		}

		showOut = true;
		showOutCount = 200;
		PlayOut();
		bsft.runSound = false;
	}

	public void FinalizeOuts() {
		if(soundOn == true)
		{
			try{
			mSoundPool.play(mSoundPoolMap.get(9), sndVol, sndVol, 1, 0, 1.0f);
			}catch(Exception e){
				
			}
		}
		// Index 2 is left alone. LightUpOut never sets it.
		for (int i = 0; i < 2; i++) {
			outsOverlay[i] = false;
		}

		// wait before the inning ends
		waitFinishInning = 200;
		triggerFinishInning = true;
	}

	public void LightUpOut() {
		if (soundOn == true) {
			if(struckOut == false){
			try{
				mSoundPool.play(mSoundPoolMap.get(9), sndVol, sndVol, 1, 0, 1.0f);
			}catch(Exception e){
				
			}
			}else{
				// The flag is consumed only while sound is on. With sound off it stays set.
				struckOut = false;
			}
		}
		// Only outs 1 and 2 light a slot, indexes 0 and 1. A third out goes through FinalizeOuts
		// instead.
		if ((outCount > 0) & (outCount < 3)) {
			outsOverlay[outCount - 1] = true;
		}
	}

	public void LightUpOutContinueInning() {
		// outCount must not exceed 3, the length of outsOverlay.
		for (int i = 0; i < outCount; i++) {
			outsOverlay[i] = true;
		}
	}

	public boolean IsPitchAStrike() {
		// This reads the pitcherTeam and pitcherNumber fields, not the arguments of CreatePitcher.
		int pPitchMovementWaitTime = Pitchers.pitcherNaturalXRate[pitcherTeam][pitcherNumber];
		// Cut countdown: it goes 19 down to -1, so the natural X direction is first set on step
		// 21. Until then pXDir is 0 and the sideways drift moves nothing.
		int pCutWaitTime = 19;
		// Reset on every call so that repeated calls trace the same path. No randomness is used
		// here.
		xCutExponent = 19;
		tbballZ = pitchStartZ;
		tbballY = pitchStartY;
		tbballX = pitchStartX + pitcherXmoved;
		// get amount of repetitions
		int repLen = Pitchers.pitchRepeat[selectedPitch].length;
		System.out.println("PitchYMod is " + pitchYMod);
		int pNaturalXRateHolder = 20;
		int pXDir = 0;
		for (int pitchRow = 0; pitchRow < repLen; pitchRow++) {
			double thisPitchRepeat = Pitchers.pitchRepeat[selectedPitch][pitchRow];
			// The simulated pitch runs every row of pitchRepeat and repeats each row that many
			// steps. The first step whose Y passes yBallStrikeCheck decides the call, and a path
			// that never passes it returns false with the targets left as they were.
			for (int pitchRepeat = 0; pitchRepeat < thisPitchRepeat; pitchRepeat++) {

				if (tbballZ < -4)
				{
					tbballZ += Pitchers.pitchRate[selectedPitch][pitchRow] * pitchYMod;
				}
				float pYrate = Pitchers.pitchYRate[selectedPitch][pitchRow];

				if (Players.pHanded[pitcherTeam][pitcherNumber] == 0) {
					// if pitcher is right handed
					tbballX += Pitchers.pitchXRate[selectedPitch][pitchRow];
				} else {
					tbballX -= Pitchers.pitchXRate[selectedPitch][pitchRow];
				}
				// when the cut countdown runs out, set the natural x direction
				// and grow the wait between x moves by the cut exponent
				if (pCutWaitTime < 0) {
					if (Pitchers.pitcherNaturalXDir[pitcherTeam][pitcherNumber] == true) {
						pXDir = 1;
					} else {
						pXDir = -1;
					}
					// The wait between drifts grows by the pitcher's cut exponent each time,
					// truncated to int. With an exponent of 1.5 it goes 19 to 28 to 42.
					xCutExponent = (int) (xCutExponent * Pitchers.pitcherCutExponent[pitcherTeam][pitcherNumber]);
					pNaturalXRateHolder = xCutExponent;
					pCutWaitTime = pNaturalXRateHolder;
				} else {
					pCutWaitTime--;
				}
				// move the ball sideways each time the wait runs out
				if (pPitchMovementWaitTime < 0) {
					tbballX += pXDir;
					pPitchMovementWaitTime = pNaturalXRateHolder;
				} else {
					pPitchMovementWaitTime--;
				}
				tbballY += Pitchers.pitchYRate[selectedPitch][pitchRow];
				if (tbballY > yBallStrikeCheck) {
					bballTargetX = tbballX;
					bballTargetY = tbballY;
					bballTargetZ = tbballZ;
					// Every bound is exclusive, so a ball exactly on an edge is not a strike.
					if ((bballTargetX > strikeXMin) && (bballTargetX < strikeXMax)
							&& (bballTargetZ > strikeZMin) && (bballTargetZ < strikeZMax)) {
						return true;
					} else {
						tbballXleft = false;
						tbballXright = false;
						tbballZhigh = false;
						tbballZlow = false;
						if (tbballX > strikeXMax) {
							tbballXright = true;
						} else if (tbballX < strikeXMin) {
							tbballXleft = true;
						}
						if (tbballZ < strikeZMax) {
							tbballZhigh = true;
						} else if (tbballZ > strikeZMin) {
							tbballZlow = true;
						}

						return false;
					}
				}
			}
		}
		return false;
	}

	public void BallInFront() {
		ballInFront = true;
	}

	int xCutExponent = 16;
	public float xRatio;
	RunnerAction ra = new RunnerAction();
	PlayerAction pa = new PlayerAction();

	public void SetXYRatio() {
		Log.v(TAG, "setxyratio batPositionAtContact =" + batPositionAtContact);
		int xyrnd = 0;

		// Values 3..7 of 0..7, so true 5 times in 8.
		if (rando.nextInt(8) > 2) {
			foulPropensity = true;
		} else {
			foulPropensity = false;
		}

		if (humanAtBat == true) {
			if (Players.pHanded[batterTeam][batterTeamUp] == 1) {
				if (batPositionAtContact == 2) {
					Xset = true;
					xyrnd = rando.nextInt(63);
					xyrnd += 35;
				} else if (batPositionAtContact == 3) {
					Xset = true;
					xyrnd = rando.nextInt(43);
					xyrnd += 25;
				} else if (batPositionAtContact == 4) {
					Xset = rando.nextBoolean();
					xyrnd = rando.nextInt(83);
				} else if (batPositionAtContact == 5) {
					Xset = false;
					xyrnd = rando.nextInt(43);
					xyrnd += 25;
				} else if (batPositionAtContact == 6) {
					Xset = false;
					xyrnd = rando.nextInt(63);
					xyrnd += 35;
				}
			} else {
				if (batPositionAtContact == 2) {
					Xset = false;
					xyrnd = rando.nextInt(43);
					xyrnd += 35;
				} else if (batPositionAtContact == 3) {
					Xset = false;
					xyrnd = rando.nextInt(43);
					xyrnd += 25;
				} else if (batPositionAtContact == 4) {
					Xset = rando.nextBoolean();
					xyrnd = rando.nextInt(83);
				} else if (batPositionAtContact == 5) {
					Xset = true;
					xyrnd = rando.nextInt(43);
					xyrnd += 25;
				} else if (batPositionAtContact == 6) {
					Xset = true;
					xyrnd = rando.nextInt(43);
					xyrnd += 35;
				}
			}
		} else {
			// used as the ratio when the contact position isn't one of the cases below
			xyrnd = rando.nextInt(33);
			if (Players.pHanded[batterTeam][batterTeamUp] == 0) {
				if (batPositionAtContact == 2) {
					Xset = true;
					xyrnd = rando.nextInt(83);
					xyrnd += 20;

				} else if (batPositionAtContact == 3) {
					Xset = true;
					xOfY = 2;
					xyrnd = rando.nextInt(83);
					xyrnd += 10;
				} else if (batPositionAtContact == 4) {
					Xset = rando.nextBoolean();
					xOfY = 3;
					xyrnd = rando.nextInt(83);
				} else if (batPositionAtContact == 5) {
					Xset = false;
					xOfY = 2;
					xyrnd = rando.nextInt(83);
					xyrnd += 10;
				} else if (batPositionAtContact == 6) {
					Xset = false;
					xOfY = 1;
					xyrnd = rando.nextInt(83);
					xyrnd += 20;
				}
			} else {
				if (batPositionAtContact == 2) {
					Xset = false;
					xOfY = 1;
					xyrnd = rando.nextInt(83);
					xyrnd += 20;

				} else if (batPositionAtContact == 3) {
					Xset = false;
					xOfY = 2;
					xyrnd = rando.nextInt(83);
					xyrnd += 10;
				} else if (batPositionAtContact == 4) {
					Xset = rando.nextBoolean();
					xOfY = 3;
					xyrnd = rando.nextInt(83);
				} else if (batPositionAtContact == 5) {
					Xset = true;
					xOfY = 2;
					xyrnd = rando.nextInt(83);
					xyrnd += 10;
				} else if (batPositionAtContact == 6) {
					Xset = true;
					xOfY = 1;
					xyrnd = rando.nextInt(83);
					xyrnd += 20;
				}
			}
		}
		// For example, a human left-hander (pHanded 1) at position 2 gets 35..97, so xRatio is
		// 0.35..0.97. A human at any other position keeps 0.
		xRatio = xyrnd / 100f;
		Log.v(TAG, "setxyratio xRatio = " + xRatio);
	}
}
