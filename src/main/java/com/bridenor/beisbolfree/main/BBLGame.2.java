package com.bridenor.beisbolfree.main;

import android.util.Log;
import com.bridenor.beisbolfree.GLGame;

public class BBLGame extends GLGame {
    public class BallFlightSound implements Runnable {
        float amt = .5f;
        boolean running = true, runSound = false;

        @Override
        public void run() {
            while (runSound) {
            }
        }
    }
    //---- THREADS ----
    boolean runHomeRun = false;
    public BallFlightSound bsft = new BallFlightSound();
    static Thread ssgt;
    boolean bballTargetOn = false;
    boolean batterOverlayInfo = false;
    boolean pitcherMoveLeft = false;
    float pitchYMod = 1;
    float pitchYChgInc = 0.02f;
    // -- Movers and Throwers
    boolean pitcherMovedHor = false;
    MovePitcherThread mp;
    static Thread mpt;
    MoveBatThread mb;
    MoveBatThreadCPU mbto;
    static Thread mbt, mbtot;
    // -- ball interface
    PitchThread pt;
    static Thread ptt;
    static Thread tgt;
    // -- batter screen
    static Thread cbt, mbrt;
    int readyBatLoc = 0;
    boolean readyBatForth = false;
    //---- VARIABLES ----//
    boolean pitchRunning = false;
    boolean interruptPitch = false;
    float ballsX, ballsY, pballX, pballY, pballsX, pballsY;
    public float pitchStartX, pitchStartY, pitchStartZ;
    boolean showMPH = false;
    float ballHomeX = 916, ballHomeY = 1015;
    boolean CheckForYContactAndDirection_Got_Y_Contact = false;
    int batterHand=0;
    boolean pitcherOn = true;
    boolean showOverlay = true, inPlay = false;
    int pitchType = 0, pitchTiredness = 0;
    String pitcherName = "", pitcherHand = "";
    boolean showPitcherInfo = false;
    int pitchCounter = 0;
    float pitchDelay = 0;
    boolean pitchGo = false;
    boolean showDoublePlay = false, showTriplePlay = false;
    float showOutCount = 0;
    boolean showSafe = false, showFoul = false, showError = false;
    boolean holdingdp = false;
    boolean showOut = false;
    int batterImg = 0;
    boolean batterOn = true;
    boolean ballsOverlay[] = {false, false, false, false}, strikesOverlay[] = {false, false, false};
    boolean pballOn = false;
    public float bballX = 0, bballY = 0, bballZ = -500;
    public boolean cockBat = true;
    public int swingLocationInt = 3;
    int pitcherImg = 0;
    boolean pitcherSetupDone = false;
    boolean pitcherMoveExpired = false;
    int pitcherMoveCounter = 25;
    RunnerAction ra = new RunnerAction();
    PlayerAction pa = new PlayerAction();
    BallAction ba = new BallAction();
    CheckForBatBallContact cbbc;
    static Thread cbbct;
    float fieldScreenHomeX = 910, fieldScreenHomeY = 940, fieldX = fieldScreenHomeX, fieldY = fieldScreenHomeY;

    /**
     * Each block clears its loop flag and worker state, then interrupts. It retries until the
     * thread is dead or 50 attempts are used. A thread that was never created throws inside the
     * try, and that block is skipped.
     */
    public void StopThreads() {
        // Clearing runSound ends the BallFlightSound loop, which spins for as long as it is set.
        bsft.running = false;
        bsft.runSound = false;
        int mxRtry = 50;
        try {
            if(tgtCycler){
                while(tgt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing TGT");
                    tgtCycler = false;
                    holdingdp = false;
                    tgt.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try{
            if(pttCycler){
                while(ptt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing PTT");
                    pttCycler = false;
                    ballContact = true;
                    pt.breakOut = true;
                    pt.pitcherWindup = false;
                    pt.backToPitcher = true;
                    ptt.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try{
            if(mptCycler){
                while(mpt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing MPT");
                    mptCycler = false;
                    mpt.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try{
            if(mbrCycler){
                while(mbrt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing MBRT");
                    mbrCycler = false;
                    mbrt.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try{
            if(cbtCycler){
                while(cbt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing CBT");
                    cbtCycler = false;
                    swingLocationInt=0;
                    playRunning = false;
                    cbt.interrupt();
                    batSwung = true;
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try{
            if(mbtCycler){
                while(mbt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing MBT");
                    mbtCycler = false;
                    mb.ready_bat = false;
                    mb.doing_swing = false;
                    mb.doing_ready = false;
                    mb.finishingSwing = false;
                    mb.swinging = false;
                    mbt.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try {
            if (mbtoCycler) {
                while (mbtot.isAlive() & mxRtry>0) {
                    Log.v(TAG, "killing MBOT");
                    mbtoCycler = false;
                    mbto.moveBatGo = false;
                    mbto.readyBat = false;
                    mbtot.interrupt();
                    mxRtry--;
                }
            }
        } catch (Exception e) {}
        mxRtry = 50;
        try{
            if(ssgtCycler){
                while(ssgt.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing SSGT");
                    ssgtCycler = false;
                    ssgt.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
        mxRtry = 50;
        try{
            if(cbbctCycler){
                while(cbbct.isAlive() & mxRtry>0){
                    Log.v(TAG, "killing CBBCT");
                    cbbctCycler = false;
                    cbbc.checking = false;
                    cbbct.interrupt();
                    mxRtry--;
                }
            }
        } catch(Exception e){}
    }

    /**
     * Only forced runners move. Bases are walked from first (0) upward, one runner per base, and
     * the walk stops at the first empty base. With runners on first and third, the first-base
     * runner goes to second, nobody is on second to push on, so the runner on third stays.
     */
    public void AdvanceBattersByOne() {
        boolean mvd[] = {false, false, false, false};
        for(int b = 0; b<=2; b++){
            boolean mvs = false;
            for(int r = 0; r<=3; r++){
                if(br[r].onBase & br[r].onBaseNumber==b & !mvd[r]){
                    if(b==2){
                        // A runner forced off third (base 2) scores rather than stepping to a
                        // fourth base.
                        DoRun(r);
                    } else {
                        br[r].startBase+=1;
                        br[r].onBaseNumber+=1;
                        // mvd marks a runner as already moved. Without it, the runner just pushed
                        // to base b+1 would match again on the next pass and move twice.
                        mvd[r] = true;
                        mvs = true;
                    }
                }
                // Setting r past its bound ends the inner loop, so only one runner leaves each
                // base per pass.
                if(mvs){ r=5; }
            }
            // No runner moved from base b, so nothing behind the higher bases is forced and the
            // walk stops.
            if(!mvs){ b=5; }
        }
        // The batter is put on first only after the forced runners have cleared it.
        br[brAtBat].onBase = true;
        br[brAtBat].onBaseNumber = 0;
        br[brAtBat].startBase = 0;
        br[brAtBat].moving = true;
        br[brAtBat].forward = true;
        // Reset treats a non-foul as a completed at-bat and brings up the next batter, so this
        // must be cleared before the call.
        ballFoul = false;
        Reset();
    }

    public void Reset() {
        pitcherMoveExpired = false;
        pitcherMoveCounter = 25;
        didError = false;
        // Reset umpire positions
        for(int ump=0;ump<4;ump++){
            umps[ump].x = FieldScreenLibrary.umpLocX[ump];
            umps[ump].y = FieldScreenLibrary.umpLocY[ump];
            umps[ump].dir = FieldScreenLibrary.umpDir[ump];
            umps[ump].signal = 0;
        }
        runHomeRun = false;
        doAutoField = true;
        Log.v(TAG, "Reset with ballFoul=" + ballFoul);
        pitchmetercoveramt = 16;
        playRunning = false;
        runBaseRunner = false;
        hitBall = false; thrownBall = false; runDefense = false;
        pa.hitFielded = false;
        ballPastWall = false;
        ballInHand = false;
        pitcherImg = 0;  // Set pitcher back to normal
        outsThisPlay = 0;
        fieldCameraX = ballHomeX; fieldCameraY = ballHomeY;
        showOut = false; showSafe = false; showError = false; showFoul = false; showDoublePlay = false; showTriplePlay = false;
        // A fair ball ends the at-bat and brings up the next hitter. A foul keeps the same batter,
        // count and overlay.
        if(ballFoul==false){
            ab++;
            batterCount++;
            // brAtBat cycles 0..3 over the four runner slots and skips any slot whose runner is
            // still on base.
            if(brAtBat < 3){ brAtBat++;
            } else { brAtBat = 0; }
            while(br[brAtBat].onBase){
                if(brAtBat < 3){ brAtBat++;
                } else { brAtBat = 0; }
            }
            // batterTeamUp cycles 0..8 through the nine-man lineup.
            if(batterTeamUp<8){ batterTeamUp++;
            } else { batterTeamUp = 0; }
            batterMoveAmtX = 0; batterMoveAmtY = 0;
            batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
            batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
            // Swing slots 0, 1 and 7 get Y = 10000. The ball's Y would have to be near 10000 for
            // CheckForYContactAndDirection to register contact there.
            batY[0] = 10000; batY[1] = 10000;
            batY[2] = batterHomeLocY[batterHand]+btrPmlH*2*0.518f; batY[3] = batterHomeLocY[batterHand]+btrPmlH*2*0.518f;
            batY[4] = batterHomeLocY[batterHand]+btrPmlH*2*0.37f; batY[5] = batterHomeLocY[batterHand]+btrPmlH*2*0.167f;
            batY[6] = batterHomeLocY[batterHand]+btrPmlH*2*0.1f; batY[7] = 10000;
            if(atBatAdded==false){ atBatAdded = true; offenseStats[batterTeamUp][1]++; }
            if(pitcherNumber>-1)  pitcherStats[pitcherNumber][5]++;
            batterOn = false;
            if(humanAtBat){
                showOverlay = false;
            }
            ballCount = 0; strikeCount = 0;
            UpdateBallStrikeDisplay();
            if(humanAtBat){
                if (humanTeam != 6) SetBatterInfo();
            } else {
                bballTargetOn = true;
                SetBatterInfo();
            }
            batterOverlayInfo = false;
        } else {
            if(humanAtBat){
                showOverlay = true;
            } else {
                bballTargetOn = true;
            }
            batterOn = true;
            batterOverlayInfo = true;
        }
        triggeredStopFieldByFoul = false;
        hitDstInt = 0;
        if(struckOut==true) LightUpOut();
        stealingBase = false; ballAtBase = -1;
        pballOn = false;
        ballZdivider = 0;
        fieldOnNext = false;
        for(int m=0;m<9;m++) pa.humanMover[m] = -1;
        pa.humanMover[1] = 0; pa.humanMover[0] = 0; pa.humanMover[6] = 0; pa.humanMover[7] = 0; pa.humanMover[8] = 0;
        homeRun = false;
        for(int i=0;i<4;i++){ baseCovered[i] = false; br[i].sliding = false; baseAssignments[i] = FieldScreenLibrary.baseCoveredBy[i];}
        pa.hitFielded = false;
        playRunning = false;
        runBaseRunner = false;
        hitBall = false; thrownBall = false; runDefense = false;
        ballSoundWait = 0;
        overrideTimeout = false;
        didPlayEnd = false;
        pa.manSelected = false;
        try{ Thread.sleep(100); } catch(Exception e){}
        if (!humanAtBat) {
            mp.movingPitcher = false;
            cbt.interrupt();
            // Pitcher part of Reset
            cockBat = true;
            IsPitchAStrike();
        }
        // Thread vars
        defenseUnderBall = false;
        ballInCatchRange = false;
        this.times = 0f;
        ballHitGround = false;
        ballHitWall = false;
        ballPastWall = false;
        grd = false;
        // Ball action vars
        ba.getNextSmooth = true;
        ba.YDone = false;
        ba.ZDone = false;
        ba.XDone = false;
        ba.didWallHit = false;
        ballCaughtForOut = false;
        ba.XdirChanged = false;
        defenseUnderBall = false;
        playerAtWall = false;
        pa.underBall = false;
        pa.manSelected = false;
        insideWallBox = false;
        wallBox = -1;
        throwTimer = 0;
        ra.startMoveToFirst = false;
        ra.noMove = 0;
        ra.runningPastFirst = true;
        Zmoves.clear(); Ymoves.clear(); Xmoves.clear();
        pa.activeMan = 0;

        // Set initial positions
        ra.ResetRunners(this);
        pa.ResetDefensemen(this);

        // Reset the force out at first
        forceOutOn[0] = true; forceOutRunner[0] = brAtBat;
        ballX = ballXHome; ballY = ballYHome;
        fieldX = fieldScreenHomeX; fieldY = fieldScreenHomeY;
        bballY = pitchStartY; bballX = pitchStartX;   bballZ = pitchStartZ;
        pitcherXmoved = 0;
        // ballFoul was read above to choose the batter branch, so it is cleared only afterwards.
        ballFoul = false;
        ballInHand = false;
        SwitchToBatterScreen();
    }

    public void UpdateBallStrikeDisplay() {
        // Only three ball lights and two strike lights are driven. ballCount 2 gives [true, true,
        // false], and ballsOverlay[3] and strikesOverlay[2] are not changed here.
        for (int b = 0; b < 3; b++) {
            if (ballCount > b) {
                ballsOverlay[b] = true;
            } else {
                ballsOverlay[b] = false;
            }
        }
        for (int s = 0; s < 2; s++) {
            if (strikeCount > s) {
                strikesOverlay[s] = true;
            } else {
                strikesOverlay[s] = false;
            }
        }
    }

    /**
     * Interrupting the pitch thread returns the ball to the pitcher's hand.
     */
    public void BallBackToPitcher(){
		pballOn = false;
		showMPH = false;
		ptt.interrupt();
	}

    public void MovePitcher() {
        // Horizontal drift is limited to -30..30 steps. The ball position moves with it so the
        // pitch starts from where the pitcher stands.
        if (pitcherMovedHor) {
            if (!pitcherMoveLeft) {
                if (pitcherXmoved < 30) {
                    pitcherMoveX += 1;
                    pballX = bballX + 1; pballY = bballY + bballZ;
                    pballsX = bballX + 1; pballsY = bballY;
                    bballX += 1;
                    pitcherXmoved++;
                }
            } else {
                if (pitcherXmoved > -30) {
                    pitcherMoveX += 1;
                    pballX = bballX - 1; pballY = bballY + bballZ;
                    pballsX = bballX - 1; pballsY = bballY;
                    bballX -= 1;
                    pitcherXmoved--;
                }
            }
        }
        // The bound is checked before each 0.02 step, so pitchYMod can end up one step past 0.1 or
        // 1.65.
        if (pitcherMoveDir == 10) {
            if (pitchYMod > 0.1) {
                pitchYMod -= pitchYChgInc;
            }
        } else if (pitcherMoveDir == -10) {
            if (pitchYMod < 1.65) {
                pitchYMod += pitchYChgInc;
            }
        }
        if (!humanAtBat) IsPitchAStrike();
    }

    public void ReadyBat() {
        // The image shown is the position before this step.
        batterImg = readyBatLoc;
        // readyBatLoc swings 0,1,2,1,0,1,... and batYLoc moves 10 per step, rising 20 and falling
        // 20 over each four-step cycle.
        if (readyBatForth) {
            batYLoc += 10;
            if (readyBatLoc < 2) {
                readyBatLoc++;
            } else {
                readyBatForth = false;
                readyBatLoc = 1;
            }
        } else {
            batYLoc -= 10;
            if (readyBatLoc > 0) {
                readyBatLoc--;
            } else {
                readyBatForth = true;
                readyBatLoc = 1;
            }
        }
        // After enough ready-bat cycles, flag a running pitch for interruption
        if(humanAtBat){
            // The count runs 0..15 on the calls in between, so the interrupt check fires on every
            // 17th call while readyBatPitcherInterrupt is false.
            if(!readyBatPitcherInterrupt & readyBatPitcherInterruptCount > 15){
                if(pitchRunning==true){
                    interruptPitch = true;
                }
                readyBatPitcherInterruptCount = 0;
            } else {
                readyBatPitcherInterruptCount++;
            }
        }
    }

    public void resetBallXY() {
        ballX = ballHomeX; ballY = ballHomeY;
        ballsX = ballX; ballsY = ballY+10;
        ballZ = -10;
    }

    public void resetDPXY() {
        for (int d = 0; d < 9; d++) {
            dp[d].x = FieldScreenLibrary.defensivePositionsX[d];
            dp[d].y = FieldScreenLibrary.defensivePositionsY[d];
            dp[d].pic = 9;
        }
    }

     public void CheckForYContactAndDirection() {
        // If the ball is within the batter's contact range of the bat, register Y contact
        if (!CheckForYContactAndDirection_Got_Y_Contact) {
            // The ball must lie strictly within batY[swingLocationInt] ± the batter's contact
            // value. For example, with batY 900 and contact 20, the ball must be between 880 and
            // 920.
            if (bballY+bballZ+offY > batY[swingLocationInt]-Players.pBattingContact[batterTeam][batterTeamUp] & bballY+bballZ+offY < batY[swingLocationInt]+Players.pBattingContact[batterTeam][batterTeamUp]) {
                Log.v(TAG, "got y contact");
                CheckForYContactAndDirection_Got_Y_Contact = true;
                batPositionAtContact = swingLocationInt;
                cbbc.gotYContact = true;
                cbbct.interrupt();
            }
        }
    }

    public void CheckIfHitWillCrossFoulLine(float fX, float fY) {
        boolean willCross = false;
        // Hits landing left of X 900 are tested against the left foul line, all others against the
        // right line.
        if (ballHitLocation[0] < 900) {
            willCross = ba.sc.CheckBallPastLine(this, fX, fY, true,false,false,24.0,300.0,888.0,1017.0);
            foulDirection = true;
        } else {
            willCross = ba.sc.CheckBallPastLine(this, fX, fY, false,true,false,945.0,333.0,1839.0,1016.0);
            foulDirection = false;
        }
        if (willCross) {
            ballFoul = true;
            if (foulDirection) doLump = true;
            else doRump = true;
        } else ballFoul = false;

        // Set wallBox
        wallBox = -1;
        // wallBox is only set for fouls, and it stays -1 otherwise.
        if(ballFoul){
            // Boxes below index 3 are never checked. If boxes overlap, the last one that matches
            // wins.
            for (int b = 3; b < FieldScreenLibrary.boxLineDir.length; b++) {
                boolean inBox = false;
                inBox = true & (ballHitLocation[0] > FieldScreenLibrary.boxesl[b]) & (ballHitLocation[0] < FieldScreenLibrary.boxesr[b]) // X
                        & (ballHitLocation[1] > FieldScreenLibrary.boxest[b]) & (ballHitLocation[1] < FieldScreenLibrary.boxesb[b]);  // Y
                if (inBox) wallBox = b;
            }
        }
    }

    public void SSSShowPitchScreen() {
        inPlay = false;
        showOverlay = true;
        // The batter's hand is read before ResetPitcherAndBall so the pitch screen uses the
        // current hitter.
        batterHand = Players.pHanded[batterTeam][batterTeamUp];
        batterOn = true;
        pitcherOn = true;
        ResetPitcherAndBall();
        state = 4;
    }

    public void ResetPitcherAndBall() {
        pitchmetercoveramt = 16;
        pitcherImg = 0;
        if (pitcherNumber > -1) {
            pitcherImg = 0;
            if (!humanAtBat) {
                pitchType = 0;
                if (humanTeam == 6) {
                    pitcherName = currentPitcherName;
                } else pitcherName = currentPitcherName;
            }else {
                pitcherName = currentPitcherName;
            }
            // Tiredness is the number of whole wear intervals pitched, capped at 3. With wear 30
            // and pitchCount 65, it is 65/30 = 2.
            int pcWrHld = pitchCount / Pitchers.pitcherWear[pitcherTeam][pitcherNumber];
            if (pcWrHld == 0){
                pitchTiredness = 0;
            } else if (pcWrHld==1){
                pitchTiredness = 1;
            } else if (pcWrHld==2){
                pitchTiredness = 2;
            } else pitchTiredness = 3;
            showPitcherInfo = true;
        }
        if (Players.pHanded[pitcherTeam][pitcherNumber] == 0) {
            pitcherHand = "l";
        } else pitcherHand = "r";
        UpdateBallStrikeDisplay();
        cbbc.gotZContact = false;
        cbbc.gotXContact = false;
        cbbc.gotYContact = false;
        // All contact latches must be cleared before the next pitch, or
        // CheckForYContactAndDirection would skip its test.
        CheckForYContactAndDirection_Got_Y_Contact = false;
        ballContact = false;
        batSwung = false;
        pitcherSetupDone = false;
        pitchCounter = 0;  // Zero the pitch counter
        // The ball starts where the pitcher has drifted horizontally.
        bballX = pitchStartX + pitcherXmoved; bballY = pitchStartY; bballZ = pitchStartZ;
        pballX = pitchStartX; pballY = pitchStartY + bballZ; pballsX = pitchStartX; pballsY = pitchStartY;
        if (humanAtBat) {
            // nextInt(1000) gives a delay of 1000..1999.
            pitchDelay = 1000 + rando.nextInt(2000 - 1000);
            pitchGo = true;
        } else {
            if (batSwung) {
                cockBat = true;
            }
            batSwung = true;
            Log.v(TAG, "Interrupt cbt");
            cbt.interrupt();
        }
    }

    public void DoNoTagUpOut(int bat, int baseCovered) {
        Log.v(TAG, "BBLGame donotagupout base" + baseCovered);
            outCount++;
            // The third out hands off to FinalizeOuts instead of lighting another out marker.
            if (outCount > 2) {
                FinalizeOuts();
            } else LightUpOut();
            totalRunners--;
            // The covered base no longer carries a force, so no second force out can be made
            // there.
            forceOutOn[baseCovered] = false;
            forceOutRunner[baseCovered] = -1;
            br[bat].toDugOut = true;
            ra.SetBatterDugOutXY(this,bat);
            showOut = true;
            showOutCount = 200;
            PlayOut();
    }
}
