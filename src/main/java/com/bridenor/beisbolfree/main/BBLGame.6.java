package com.bridenor.beisbolfree.main;

import android.util.Log;
import com.bridenor.beisbolfree.GLGame;

public class BBLGame extends GLGame {
    // Pitcher / Pitch related
    CheckForBatBallContact cbbc;
    MoveBatterThread mbr;
    MoveBatThreadCPU mbto;
    float pballX, pballY, pballsX, pballsY;
    PitchThread pt;
    int v;
    boolean pitcherMoveLeft = false;
    float pitchYMod = 1;
    boolean pitcherMovedHor = false;
    boolean tbballXleft = false, tbballXright = false, tbballZhigh = false, tbballZlow = false;
    boolean pitcherWindup = false;
    int windUpStep = 0;
	public float bballX = 0, bballY = 0, bballZ = -500;
    public boolean cockBat = true;
    public int swingLocationInt = 3;
    public int pitchRate = 0;
    boolean pitchHitGround = false;
    public boolean readyBat = true;
    int lastPitch = 0;
    boolean pitcherMoveExpired = false;
    int pitcherMoveCounter = 25;
    float spotSize = 200;


    /**
     * Runnable that plays one full pitch each time it is woken. It parks on a long sleep between
     * pitches, and only an interrupt ends that sleep early. The loop ends once pttCycler is false
     * after a wake-up.
     */
    public class PitchThread implements Runnable {
        public int ballXMove;
        int pitchZRange, pmoveamount, u, v;
		public boolean pitchGo = false;
        public boolean pitchRunning = false;
        public boolean pitchBouncingIsUp = false;
        public int pitchCounter = 0;
        public int pitchRate = 0;
        public int  pitchDelay = 0;
        public int pitchSpeed = 0;
        public boolean pitcherWindup = true;
        public int windUpStep = 0;
        boolean first = true, breakOut = false, ballShown = false;
        int pitchedBallPitcherImgMoveDelay = 0;
        int xCutExponent=16;
        boolean backToPitcher = false, pitchCalled=false, pitchHitGround=false, pitchStopped=false;
        public int pitchSound=0;
        boolean goingUp = false;
        boolean pitch_a_strike = false;


        @Override
        public void run() {
            while (pttCycler){
                if (!first) {

                    System.out.println("pitch thread go");

                    pitchStopped = false;
                    pitchCalled = false;
                    pitchHitGround = false;
                    pitchBouncingIsUp = false;

                    breakOut = false;
                    pitcherWindup = true;
                    windUpStep = 0;
                    ballXMove=rando.nextInt(3);
                    readyBatPitcherInterrupt = false;
                    readyBatPitcherInterruptCount = 0;

                    if (!humanAtBat){
                        // wait until the computer batter is ready
                        while (cockBat) {
                            try {
                                Thread.sleep(1200);
                            } catch (Exception e) {
                            }
                        }
                    }

                    windUpStep = 1;

                    //AI pitcher
                    if (humanAtBat){
                        pitchYMod = rando.nextInt(50);
                        if (rando.nextInt(2)==1){
                            pitcherMoveDir = 1;
                        } else {
                            pitcherMoveDir = -1;
                        }

                        pitch_a_strike = false;

                        if (ballCount < 3) {
                            if (rando.nextInt(3) < 2) {
                                pitch_a_strike = true;
                            }
                        } else {
                            if (rando.nextInt(5)<4){
                                pitch_a_strike = true;
                            }
                        }

                        try {
                            // Think time before the computer pitches, from 1000 to 2499 ms.
                            Thread.sleep(rando.nextInt(1500)+1000);
                        } catch(Exception e) {}
                        selectedPitch = rando.nextInt(Pitchers.pitcherPitches[pitcherTeam][pitcherNumber].length);
                        // Integer division adds one step of slowdown per pitcherWear pitches
                        // thrown. For example, 30 pitches with wear 10 gives a base of 2 to 5 plus
                        // 3, so 5 to 8. The value is the per-frame sleep in ms further down, so
                        // larger means a slower ball. pitcherWear must be nonzero.
                        pitchedSpeed = rando.nextInt(4)+2 + (pitchCount/Pitchers.pitcherWear[pitcherTeam][pitcherNumber]);

                        pitch_a_strike = true;

                        pitcherMoveExpired = false;
                        // Each unit is one MovePitcher step followed by a 20 ms sleep, so 0 to 74
                        // steps takes up to about 1.5 s.
                        pmoveamount = rando.nextInt(75);	//how much to move the pitcher away from its center

                        if (pitch_a_strike) {
                            System.out.println("do pitch a strike "  + IsPitchAStrike() + " - " + pitcherMoveExpired);
                            // Repositions the pitcher until the aimed ball reads as a strike or
                            // pitcherMoveCounter drops below zero. The counter is what bounds this
                            // loop.
                            while (!IsPitchAStrike() && !pitcherMoveExpired) {
                                Log.v(TAG, "pitchthread "  + "tbballXright=" + tbballXright + " tbballXleft=" + tbballXleft);
                                // The pitcher moves opposite to whichever side flag is set.
                                // Without either flag, there is a 2-in-5 chance of a random drift
                                // (nextInt(5) > 2) and otherwise no horizontal move.
                                if (tbballXright) {
                                    pitcherMoveLeft = true;
                                    while (pmoveamount > 0) {
                                        pitcherMovedHor = true;
                                        MovePitcher();
                                        try {
                                            Thread.sleep(20);
                                        } catch (Exception e) {}
                                        pmoveamount--;
                                    }
                                    pmoveamount = rando.nextInt(55);
                                } else if (tbballXleft) {
                                    pitcherMoveLeft = false;
                                    while (pmoveamount > 0) {
                                        pitcherMovedHor = true;
                                        MovePitcher();
                                        try {
                                            Thread.sleep(20);
                                        } catch (Exception e) {}
                                        pmoveamount--;
                                    }
                                    pmoveamount = rando.nextInt(55);

                                } else if (rando.nextInt(5)>2){
                                    if (rando.nextBoolean()){
                                        pmoveamount = rando.nextInt(55);
                                        pitcherMoveLeft = false;
                                        while (pmoveamount > 0) {
                                            pitcherMovedHor = true;
                                            MovePitcher();
                                            try {
                                                Thread.sleep(20);
                                            } catch (Exception e) {}
                                            pmoveamount--;
                                        }
                                    } else {
                                        pmoveamount = rando.nextInt(55);
                                        pitcherMoveLeft = true;
                                        while (pmoveamount > 0) {
                                            pitcherMovedHor = true;
                                            MovePitcher();
                                            try {
                                                Thread.sleep(20);
                                            } catch (Exception e) {}
                                            pmoveamount--;
                                        }
                                    }
                                } else {
                                    pitcherMovedHor = false;
                                }

                                if (tbballZhigh) {
                                    // High gives a Z-rate multiplier from 1.00 to 1.49, and low
                                    // gives 0.50 to 0.99. It scales the per-frame drop applied
                                    // below.
                                    pitchYMod = (rando.nextInt(50) + 100.0f) / 100.0f;
                                } else if (tbballZlow) {
                                    pitchYMod = (rando.nextInt(50) + 50.0f) / 100.0f;
                                }

                                pitcherMoveCounter--;
                                if (pitcherMoveCounter < 0) {
                                    pitcherMoveExpired = true;
                                }
                            }
                        } else {
                            pmoveamount = rando.nextInt(24);	//how much to move the pitcher away from its center
                            if (rando.nextInt(2)==1){
                                pitcherMoveDir = 1;
                            } else {
                                pitcherMoveDir = -1;
                            }
                            while (pmoveamount>0) {
                                MovePitcher();
                                try {
                                    Thread.sleep(20);
                                } catch (Exception e) {}
                                pmoveamount--;
                            }
                        }


                        if (Pitchers.prHanded[pitcherTeam][pitcherNumber]==1){
                            ballCutRight = false;
                        } else {
                            ballCutRight = true;
                            ballCutLeft = false;
                        }

                        if (Pitchers.prHanded[pitcherTeam][pitcherNumber]==0){
                            ballCutLeft = false;

                        } else {
                            ballCutLeft = true;
                            ballCutRight = false;
                        }
                        // Besides the random chance, a count of two or more balls always removes
                        // the cut.
                        if (rando.nextInt(3)==0 || ballCount > 1){	//33% chance to have no cut
                            ballCutRight = false;
                            ballCutLeft = false;
                        }

                        // Pitch index 3 never cuts, whatever the handedness.
                        if (selectedPitch == 3) {
                            ballCutRight = false;
                            ballCutLeft = false;
                        }

                        // wait until the human batter stops changing swing location
                        int hasSetImg=0;
                        // Polls once a second and proceeds only when swingLocationInt is unchanged
                        // across a full second, so a batter who keeps moving delays the pitch
                        // indefinitely.
                        while (hasSetImg==0){

                            currentSwingLoc = swingLocationInt;
                            try {
                                Thread.sleep(1000);
                            } catch(Exception e) {}
                            System.out.println("Thread waiting for human batter to settle " + currentSwingLoc + "=" + swingLocationInt);

                            if (currentSwingLoc==swingLocationInt){
                                hasSetImg=1;
                            }
                        }

                    } else {

                        // When the human pitches, this thread waits for pitchGo. An interrupt ends
                        // the wait, and the pitch is thrown regardless of pitchGo at that point.
                        if (!pitchGo) {
                            System.out.println("pitchthread intoPitchGo");
                            try {
                                Thread.sleep(36000000);
                            } catch (Exception e) {
                            }
                            System.out.println("pitchthread outofPitchGo");
                        }

                        pitcherStats[pitcherNumber][6]++;


                    }
                    pitchedBallPitcherImgMoveDelay = 0;
                    pitchRunning = true;


                    //wind up


                    while (pitcherWindup){
                        MovePitchedBall();
                        try {
                            Thread.sleep(Pitchers.pitcherImgDelay[teamDefense][pitcherNumber][windUpStep]);
                        } catch(Exception e) {}
                        pt.windUpStep++;
                        if (pt.windUpStep > 3){
                            pt.pitcherWindup = false;
                        }
                    }

                    System.out.println("pitchedSpeed = " + pitchedSpeed);
                    // The pitch sound slows as the frame delay grows. For example, pitchedSpeed 6
                    // gives a rate of 1.5 - 0.4 = 1.1.
                    playSound(Assets.pitchsound, (volume*.3f), 0, 1.5f - (pitchedSpeed/15.0f));
                    lastPitch=selectedPitch;
                    bYdir = true;

                    xCutExponent = 19;
                    int xMoveCompassPt16thScale = Pitchers.pitcherNaturalXRate[pitcherTeam][pitcherNumber];
                    int ballCutZPos = 20;
                    if (!humanAtBat) {
                        mbto.readyBat = false;
                    }
                    // Starts at 190 and loses one per frame. It is converted to a displayed speed
                    // after the flight, so a shorter flight reads faster.
                    mphcalc = 190;

                    if (soundOn){
                        float customPlaybackRate=0;
                        // A higher pitchSpeed plays the sound slower: 0.5 above 8, 1 above 5, and
                        // 2 otherwise.
                        if (pitchSpeed > 8) {
                            customPlaybackRate = 0.5f;
                        } else if (pitchSpeed > 5) {
                            customPlaybackRate = 1f;
                        } else {
                            customPlaybackRate = 2f;
                        }

                        try {
                            pitchSound = mSoundPool.play(mSoundPoolMap.get(11), sndVol, sndVol, 1, 0, customPlaybackRate);

                        }catch (Exception e){}
                    }
                    System.out.println();
                    u = Pitchers.pitchRepeat[selectedPitch].length;

                    if (selectedPitch == 1){
                        bFwdR = 1;
                    } else {
                        bFwdR = 0;
                    }

                    Log.v(TAG, "Selected pitch "+selectedPitch);
                    Log.v(TAG, "pitchThread pitchSpeed = "+pitchSpeed);

                    int xCutExponentCount=19, ballXMove=0;
                    // Each segment i runs pitchRepeat[selectedPitch][i] frames. pitchRate,
                    // pitchXRate and pitchYRate must have an entry for every segment of the
                    // selected pitch.
                    for (int i = 0; i<Pitchers.pitchRepeat[selectedPitch].length;i++){
                        v = Pitchers.pitchRepeat[selectedPitch][i];

                        //run rate for this many frames
                        for (int b=0;b<v;b++){
                            // Above the ground (Z below -4) the ball drops by the scaled rate.
                            // After touching down it sinks to -24 and climbs back past -4, so it
                            // bounces repeatedly.
                            if (bballZ < -4 && !pitchHitGround)	{
                                bballZ += (Pitchers.pitchRate[selectedPitch][i] * pitchYMod);
                            } else if (!goingUp && pitchHitGround) {//hits ground goes through ground barely
                                bballZ-=2;
                                if (bballZ < -24) {
                                    goingUp=true;
                                }
                            } else if (pitchHitGround) {
                                bballZ+=2;
                                if (bballZ > -4) {
                                    goingUp=false;
                                }
                            }

                            float tempZRate = Pitchers.pitchYRate[selectedPitch][i];
                            // Handedness mirrors the per-segment X drift.
                            if (Players.pHanded[pitcherTeam][pitcherNumber] == 0) {
                                bballX += Pitchers.pitchXRate[selectedPitch][i];
                            } else {
                                bballX -= Pitchers.pitchXRate[selectedPitch][i];
                            }
                            if (humanAtBat){
                                // Cut timer that starts at 19. Each time it runs out, the ball
                                // takes one cut step and floats by pitchFloatAmt, then the
                                // interval is multiplied by pitcherCutExponent and truncated. For
                                // example, with 0.8 the intervals go 19, 15, 12, 9, so a factor
                                // below 1 makes the break sharpen as the ball nears the plate.
                                if (xCutExponentCount >= 0){
                                    xCutExponentCount--;
                                }else{
                                    if (Pitchers.pitcherNaturalXDir[pitcherTeam][pitcherNumber]){
                                        ballXMove = -1;
                                    } else {
                                        ballXMove = 1;
                                    }

                                    if (ballCutLeft) {
                                        ballXMove--;
                                    } else if (ballCutRight) {
                                        ballXMove++;
                                    }

                                    xCutExponent=(int) (xCutExponent*Pitchers.pitcherCutExponent[pitcherTeam][pitcherNumber]);
                                    xCutExponentCount = xCutExponent;

                                    if (pitchFloatDir){
                                        bballZ += pitchFloatAmt;
                                    } else {
                                        bballZ -= pitchFloatAmt;
                                    }
                                    ballCutZPos=xCutExponentCount;
                                }
                            } else {
                                if (xCutExponentCount >= 0){
                                    xCutExponentCount--;
                                }else{
                                    if (Pitchers.pitcherNaturalXDir[pitcherTeam][pitcherNumber]){
                                        ballXMove = -1;
                                    } else {
                                        ballXMove = 1;
                                    }

                                    if (ballCutLeft) {
                                        ballXMove--;
                                    } else if (ballCutRight) {
                                        ballXMove++;
                                    }

                                    xCutExponent=(int) (xCutExponent*Pitchers.pitcherCutExponent[pitcherTeam][pitcherNumber]);
                                    xCutExponentCount = xCutExponent;

                                    if (pitchFloatDir){
                                        bballZ += pitchFloatAmt;
                                    } else {
                                        bballZ -= pitchFloatAmt;
                                    }
                                    ballCutZPos=xCutExponentCount;
                                }
                            }

                            // A second countdown spaces out the X shifts. It reloads from
                            // ballCutZPos, which is the current cut interval once the first cut
                            // has happened.
                            if (xMoveCompassPt16thScale<0){
                                bballX -= ballXMove;
                                xMoveCompassPt16thScale = ballCutZPos;
                            } else {
                                xMoveCompassPt16thScale--;
                            }


                            bballY += Pitchers.pitchYRate[selectedPitch][i];


                            // Crossing Y 450 ends the flight. breakOut makes both frame loops exit
                            // after this frame is drawn.
                            if (bballY > 450){
                                pitchGo = false;
                                breakOut = true;
                                pitchStopped = true;
                            }

                            // Z is folded into the screen Y for the ball, while the shadow
                            // (pballs) keeps the ground position.
                            pballX = bballX;
                            pballY = bballY+bballZ;

                            pballsX = bballX;
                            pballsY = bballY;

                            MovePitchedBall();


                            //pitch hits ground
                            if (bballZ > -4 & !pitchHitGround & !cbbc.gotZContact){
                                pitchHitGround = true;
                                PitchHitGround();
                            }
                            CheckForYContactAndDirection();
                            try {
                                Thread.sleep(pitchedSpeed);
                            } catch(Exception e) {}

                            // The pitch is called once, when the ball first passes
                            // yBallStrikeCheck. Each bound is widened by 0 to 9 units afresh on
                            // every call, so edge pitches can go either way. A ball that has hit
                            // the ground is never a strike.
                            if (bballY > yBallStrikeCheck & !pitchCalled){

                                if (bballX > strikeXMin - rando.nextInt(10) & bballX < strikeXMax + rando.nextInt(10) & !pitchHitGround & bballZ > strikeZMin - rando.nextInt(10) && bballZ < strikeZMax + rando.nextInt(10)) {
                                    thrownStrike=true;
                                } else {
                                    thrownStrike=false;
                                }
                                if (!ballContact) {
                                    // The spot marker is reset to full size before each display.
                                    spotSize = 200;
                                    ShowPitchSpot();
                                }
                                pitchCalled=true;
                            }

                            mphcalc--;

                            if (breakOut){
                                break;
                            }

                        }
                        if (breakOut){
                            break;
                        }
                    }

                    // Only a pitch that flew past without contact swaps the flight sound for sound
                    // 13.
                    if (breakOut) {
                        breakOut =false;
                        if (!ballContact) {
                            if (soundOn) {
                                try {
                                    mSoundPool.stop(pitchSound);
                                    pitchSound = mSoundPool.play(mSoundPoolMap.get(13), sndVol, sndVol, 1, 0, 1);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }

                    // For example, 100 frames leave 90, which halves to 45. With pitchSpeed 6 and
                    // addTobballY 0 that becomes 45 + 8 = 53, plus 0 to 5. Any result under 40 is
                    // replaced by 40 to 59.
                    mphcalc = mphcalc / 2;
                    mphcalc += ((10 - pitchSpeed) * 2) + (addTobballY*10);
                    if (mphcalc < 40) {
                        mphcalc = rando.nextInt(20) + 40;
                    } else {
                        mphcalc+=
                                rando.nextInt(6);
                    }
                    pitchCount++;

                    pitchRunning = false;

                    addTobballY = 0;

                    mbr.movingBatter=false;



                    // Without contact, the outcome is decided after a 600 ms pause and the ball is
                    // then returned.
                    if (!ballContact) {
                        try {
                            Thread.sleep(600);
                        } catch (Exception e) {
                        }

                        DeterminePitchOutcome();
                        bYdir = false;
                        // With a runner stealing, the return animation is skipped and the steal
                        // starts right after the ball is placed back.
                        if (!movingStealer) {
                            backToPitcher = false;
                            // Moves the ball back 3 units every 2 ms. Nothing in this loop sets
                            // backToPitcher, so it ends only when that flag is set elsewhere.
                            while (!backToPitcher) {
                                bballY-=3;
                                bballZ=-50;
                                MovePitchedBall();
                                try {
                                    Thread.sleep(2);
                                } catch(Exception e) {}
                            }
                            pballX = bballX;
                            pballY = bballY+bballZ;

                            pballsX = bballX;
                            pballsY = bballY;
                            BallBackToPitcher();
                        } else {
                            movingStealer = false;

                            pballX = bballX;
                            pballY = bballY+bballZ;

                            pballsX = bballX;
                            pballsY = bballY;

                            BallBackToPitcher();
                            GoSteal();
                        }
                    }
                } else {
                    // The very first pass throws no pitch. It only clears the flag and falls
                    // through to the park below, so the first pitch waits for the first interrupt.
                    first = false;
                }

                try {
                    // A 36,000,000 ms sleep (ten hours) acts as an indefinite park. The empty
                    // catch is how an interrupt resumes the loop.
                    Thread.sleep(36000000);
                } catch(Exception e) {}

                // Pitcher and ball are reset only while the cycle continues. If the wake-up came
                // with pttCycler false, the loop exits with the ball where it was.
                if (pttCycler) {
                    ResetPitcherAndBall();
                }
            }
        }


    }

}
