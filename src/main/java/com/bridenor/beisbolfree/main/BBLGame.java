package com.bridenor.beisbolfree.main;

import android.os.Message;
import android.util.Log;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.Screen;

public class BBLGame extends GLGame {

	public class PlayerImageThread implements Runnable {
		@Override
		public void run() {
			try {
				// An interrupt cuts this three-second wait short, and the batter is shown at once.
				Thread.sleep(3000);
			} catch (Exception e) {
			}
			ShowBatter();
		}
	}

	public class MoveBatterThread implements Runnable {
		public boolean first = true;
		public boolean movingBatter = false;

		@Override
		public void run() {
			while(mbrCycler){
				while(movingBatter){
					MoveBatter();
					try {
						Thread.sleep(20);
					} catch (Exception e) {
					}
				}
				// parked until another thread interrupts this one
				try {
					// Ten hours acts as an indefinite park. The interrupt lands in the empty
					// catch, and the outer loop re-checks mbrCycler before moving again.
					Thread.sleep(36000000);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * This builds throw strength while holdingdp is set, then parks until interrupted for the next
	 * throw.
	 */
	public class ThrowGenerator implements Runnable {
		public boolean firstRun = true;
		public float throwStrength = 0.0f;

		@Override
		public void run() {
			while(tgtCycler){
				// On the first pass there is no build-up and the thread parks at once, so it can
				// be started before any throw is requested.
				if(firstRun){
					firstRun = false;
				}else{
					// strength grows for as long as holdingdp stays set
					throwStrength = 5.0f;
					while(holdingdp){
						throwStrength += 1.0f;
						GrowThrowBar();
						try {
							Thread.sleep(10);
						} catch (Exception e) {
						}
					}
					Log.v(GLGame.TAG, "tgt.throwStrength = " + throwStrength);
				}
				// The bar is emptied before parking, so it shows nothing while no throw is being
				// held.
				throwBarWidth = 0.0f;
				// parked until another thread interrupts this one
				try {
					// While parked, 36,000,000 ms is ten hours. The empty catch is what wakes the
					// thread early, so an interrupt runs one more pass once tgtCycler is
					// re-checked. Clearing tgtCycler and then interrupting is what ends the
					// thread.
					Thread.sleep(36000000);
				} catch (Exception e) {
				}
				throwStrength = 0.0f;
				// Each wake forces holdingdp back on, so the next pass grows the bar until other
				// code clears the flag.
				holdingdp = true;
			}
			Log.v(GLGame.TAG, "TGT KILLED");
		}
	}

	public class MovePitcherThread implements Runnable {
		public boolean first = true;
		public boolean movingPitcher = false;

		@Override
		public void run() {
			while(mptCycler){
				// As in ThrowGenerator, the first pass only parks and does not move the pitcher.
				if(first){
					first = false;
				}else{
					while(movingPitcher){
						MovePitcher();
						try {
							Thread.sleep(20);
						} catch (Exception e) {
						}
					}
				}
				// parked until another thread interrupts this one
				try {
					// As with the other parked workers, clearing mptCycler and then interrupting
					// ends this thread.
					Thread.sleep(36000000);
				} catch (Exception e) {
				}
			}
			Log.v(GLGame.TAG, "MOVE PITCHER THREAD KILLED");
		}
	}
	
	static Thread cbbct;
	static Thread cbt;
	static Thread mbrt;
	static Thread mbt;
	static Thread mbtot;
	static Thread mpt;
	static Thread prt;
	static Thread ptt;
	static Thread ssgt;
	static Thread tgt;
	
	float pballX, pballY, pballsX, pballsY;
	public int ballXMove;
	float batterX, batterY;
	float ballsX, ballsY;
	float tbballX, tbballY, tbballZ;
	boolean addingMoney;
	
	Thread bhat;
	boolean playMoneyFromGLGame;
	PitchThread pt;
	CpuBatterThread cb;
	CheckForBatBallContact cbbc;
	MoveBatterThread mbr;
	MoveBatThread mb;
	MoveBatThreadCPU mbto;
	MovePitcherThread mp;
	ThrowGenerator tg;
	PlayerImageThread pi;
	
	int u;
	int v;
	
	public float xRatio;
	
	boolean runHomeRun = false;
	boolean presentHomeRunFirstTime =true;
	boolean fouldir = false;
	
	String batterName = "";
	String batterHRStat = "";
	String batterAVGStat = "";

	boolean bballTargetOn = false;
	
	
	boolean batterOverlayInfo = false;
	
	boolean pitcherMoveLeft = false;
	float pitchYMod = 1.0f;
	float pitchYChgInc = 0.02f;
	boolean pitcherMovedHor = false;

	public float pitchStartX;
	public float pitchStartY;
	public float pitchStartZ;

	int readyBatLoc = 0;
	boolean readyBatForth = false;
	boolean pitchRunning = false;
	boolean interruptPitch = false;
	boolean showMPH = false;
	boolean breakOut = false;
	float ballHomeX = 916.0f;
	float ballHomeY = 1015.0f;
	boolean CheckForYContactAndDirection_Got_Y_Contact = false;
	int batterHand = 0;
	boolean pitcherOn = true;
	boolean showOverlay = true;
	boolean inPlay = false;
	int pitchType = 0;
	int pitchTiredness = 0;
	String pitcherName = "";
	String pitcherHand = "";
	boolean showPitcherInfo = false;
	int pitchCounter = 0;
	float pitchDelay = 0.0f;
	boolean pitchGo = false;
	boolean showDoublePlay = false;
	float showDoublePlayCount = 0.0f;
	boolean showTriplePlay = false;
	float showTriplePlayCount = 0.0f;
	float showOutCount = 0.0f;
	boolean showSafe = false;
	boolean showFoul = false;
	boolean showError = false;
	float showSafeCount = 0.0f;
	float showFoulCount = 0.0f;
	float showErrorCount = 0.0f;
	boolean holdingdp = false;
	float throwAmt = 0.0f;
	float throwXYamt = 0.0f;
	float throwZamt = 0.0f;
	boolean checkForThrownBallAtBaseUsingX = false;
	boolean throwHitGround = false;
	boolean pitcherCreated = false;
	boolean showUmpCall = false;
	boolean advanceBattersByOne = false;
	boolean showOut = false;
	boolean tbballXleft = false;
	boolean tbballXright = false;
	boolean tbballZhigh = false;
	boolean tbballZlow = false;
	boolean ballInFront = false;
	float anglechg = 0.0f;
	float angle = 0.0f;
	float ypower = 0.0f;
	float xpower = 0.0f;
	float xypower = 0.0f;
	float zpower = 0.0f;
	boolean gonnaDrop = false;
	boolean grounder = false;
	int batterImg = 0;
	boolean pitcherWindup = false;
	int windUpStep = 0;
	int pitchedBallPitcherImgMoveDelay = 0;
	boolean backToPitcher = false;
	float cpuBonus = 7.0f;
	boolean pitchSpotStrike = false;
	boolean showPitcherOverlay = true;
	boolean showBatterOverlay = false;
	boolean showStrikeZone = false;
	boolean foulPropensity = false;
	int addToX = 0;
	int maxAdd = 33;
	int minAdd = 10;
	float bballTargetX = -10000.0f;
	float bballTargetY = -10000.0f;
	float bballTargetZ = -10000.0f;
	boolean batterOn = true;
	boolean showControlOverlay = false;
	boolean[] ballsOverlay = {false, false, false, false};
	boolean[] strikesOverlay = {false, false, false};
	boolean[] outsOverlay = {false, false, false};
	boolean pballOn = false;
	public float bballXHome = 230.0f;
	public float bballYHome = -220.0f;
	public float bballX = 0.0f;
	public float bballY = 0.0f;
	public float bballZ = -500.0f;
	public int checkContact = 0;
	public boolean cockBat = true;
	public int swingLocationInt = 3;
	public float ZterminalVelocity = 10.0f;
	int pitcherImg = 0;
	int pitcherHanded = 0;
	public boolean pitchBouncingIsUp = false;
	public int pitchRate = 0;
	boolean first = true;
	boolean ballShown = false;
	int xCutExponent = 16;
	boolean pitchCalled = false;
	boolean pitchHitGround = false;
	boolean pitchStopped = false;
	public int pitchSound = 0;
	boolean goingUp = false;
	float cpuPitcherXLast = 0.0f;
	float cpuPitcherZLast = 0.0f;
	boolean cpuPitcherZHit = false;
	public boolean stoppo = false;
	public boolean moveBatGo = false;
	public boolean readyBat = true;
	boolean pitcherSetupDone = false;
	int lastPitch = 0;
	boolean pitcherMoveExpired = false;
	int pitcherMoveCounter = 25;
	boolean doSpot = false;
	float spotSize = 200.0f;
	float spotOnTimer = 150.0f;
	RunnerAction ra = new RunnerAction();
	PlayerAction pa = new PlayerAction();
	BallAction ba = new BallAction();
	BallCalculator bc = new BallCalculator();
	BaseCalculator basecalc = new BaseCalculator();
	float zang = 10.0f;
	float batterBonus = 0.0f;
	BuildHitArray bha = new BuildHitArray();
	float batterScreenHomeX = 0.0f;
	float batterScreenHomeY = 0.0f;
	float fieldScreenHomeX = 910.0f;
	float fieldScreenHomeY = 940.0f;
	float fieldX = fieldScreenHomeX;
	float fieldY = fieldScreenHomeY;
	
	public void NoAds(){
		buyingNoAds = true;
		Message whatOS = new Message();
		whatOS.what = 536; 
		H.sendMessage(whatOS);
	}
	@Override
	public Screen getStartScreen() {
		PreferenceConnector.writeBoolean(this, "newgame", true);

		// Only a stored value of exactly 1111 sets noads. Any other value, or none, leaves it
		// unchanged.
		if(ObscuredSharedPreferences.getInt(this, "na", 0) == 1111){
			noads = true;
		}
		
		// A missing saved value starts the player at 2000 money.
		money = ObscuredSharedPreferences.getInt(this, "m", 2000);
		
		moneyEarned = ObscuredSharedPreferences.getInt(this, "mE", 0);
		
		// Teams 1 to 8 are unlocked, and index 0 is left as it was.
		for(int i = 1;i < 9;i++){
			teamLocked[i] = false;
		}
		if(noads){
			showingAd = false;
		}
		return new GameInstance(this);
	}

	/**
	 * This converts a screen point (y grows down) to centre-origin coordinates (y grows up),
	 * offset by half the size, and writes the result to oo. Each x branch equals x - scxcenter +
	 * hxsize. On a 1920x1200 screen, x=1000, y=700 and size 100x50 give oo = {90, -125}.
	 */
	public void toCart(float x,float y,float xsize, float ysize, float scwidth, float scheight){
		
		float newxperc = 0;
		float newyperc = 0;
		float hysize = ysize/2;
		float hxsize = xsize/2;
		float scxcenter = scwidth / 2;
		float scycenter = scheight / 2;
		if(x > scxcenter){
			newxperc = x - scxcenter;
			oo[0] = newxperc + hxsize;
		}else if(x < scxcenter){
			newxperc = scxcenter - x;
			oo[0] = -1 * newxperc + hxsize;
		}else{
			oo[0] = 0 + hxsize;
		}
		if(y > scycenter){
			//subtract cycenter from y and multiply * -1
			newyperc = y -scycenter;	
			oo[1] = -1 * newyperc - hysize;
		}else if(y < scycenter){
			newyperc = scycenter - y;
			oo[1] = newyperc - hysize;
		}else{
			oo[1] = 0 - hysize;
		}
		
	}
	
	/**
	 * The centre is fixed at 960 and the result is also kept in oox. For example, 1000 gives 40
	 * and 900 gives -60.
	 */
	public float toCartX(float x){

		if(x > 960){
			oox = x - 960;
		}else if(x < 960){
			oox = -1 * (960 - x);
		}else{
			oox = 0;
		}
		return oox;
	}
	
	/**
	 * The centre is fixed at 600 and y is flipped, so 700 gives -100 and 500 gives 100. The result
	 * is also kept in ooy.
	 */
	public float toCartY(float y){
		if(y > 600){
			ooy =  (y - 600) * -1;
		}else if(y < 600){
			ooy = 600 - y;
		}else{
			ooy = 0;
		}
		return ooy;
	}
	
	public void GoLaunchTP(){
		System.out.println("go get tp");
		Message whatTP = new Message();
		whatTP.what = 544; 
		H.sendMessage(whatTP);
	}
	public void GoLaunchDR(){
		System.out.println("go get dr");
		Message whatDR = new Message();
		whatDR.what = 545; 
		H.sendMessage(whatDR);
	}
	public void GoLaunchAd(){
		Message whatAd = new Message();
		whatAd.what = 534; 
		H.sendMessage(whatAd);
	}
	public void GoToATM(){
		Message whatATM = new Message();
		whatATM.what = 537; 
		H.sendMessage(whatATM);
	}
	
	public void GoHideAd(){
		Message h = new Message();
		h.what = 530;
		H.sendMessage(h);
	}
	
	public void GoLaunchFacebook(){
		Message h = Message.obtain();
		h.what = 533;
		H.sendMessage(h);
	}
	
	public void GoShowAd(){
		// After a click, calls are counted instead of showing ads. The 21st call clears clickedAd,
		// and showing resumes on the call after that.
		if(!noads && !clickedAd){
			Message h = new Message();
			h.what = 529;
			H.sendMessage(h);
		}else if(clickedAd){
			clickedCounter++;
			if(clickedCounter > 20){
				clickedAd = false;
				clickedCounter = 0;
			}
		}else{
			showingAd = false;
		}
	}
	public void GoShowIntAd(){
		if(showAds){
			Message h = new Message();
			h.what = 535;
			H.sendMessage(h);
		}
	}

	public void DoHomerun(int i){
		System.out.println("doing homerun from " + i);
		if(humanAtBat){
			// Earnings are saved only while the human is batting.
			ObscuredSharedPreferences.putInt(this, "mE", moneyEarned);
		}
		
		enableThrowing = false;
		homeRun = true;

		hr++;

		hitBall = false;

		// Every runner on base, plus the batter at brAtBat, is sent on to the next base.
		for(int tt = 0;tt < 4;tt++){
			if(br[tt].onBase || tt == brAtBat){
				br[tt].nextBase = true;
				br[tt].forward = true;				
				br[tt].moving = true;
			}
		}
		playSound(Assets.homerunbeat, volume * 0.5f, 1, 1.0f);
		runHomeRun = true;
		presentHomeRunFirstTime = true;
	}
	public void DoRun(int i){

		runs++;
		pitcherStats[pitcherNumber][4]++;
		br[i].moving = false;
		br[i].onBase = false;
		br[i].safe = false;
		br[i].onBaseNumber = -1;
		br[i].draw = false;
		// The scored runner is taken off the bases (onBaseNumber -1), hidden, and moved back to
		// fixed start coordinates.
		br[i].ix = 1920 - FieldScreenLibrary.baseRunIndX[3];
		br[i].iy = 1200 - FieldScreenLibrary.baseRunIndY[3];
		br[i].x = 923;
		br[i].y = 974;
		inningRuns++;

		PreferenceConnector.writeInteger(this, "inningRuns",inningRuns);
		
		playSound(Assets.runscored, volume, 0, 1.0f);
		if (homeUp) {
			homeScore++;
			PreferenceConnector.writeInteger(this, "homeRuns", homeScore);
			// The half ends as soon as the home side takes the lead after inning 7, or while the
			// away lead is still more than 9 runs.
			if (inning > 7 & homeScore > awayScore) {
				walkOff = true;
				FinishInning(-1);
			} else if (awayScore - homeScore > 9) {
				cushion = true;
				FinishInning(-1);
			}
		} else {
			awayScore++;
			PreferenceConnector.writeInteger(this, "awayRuns", awayScore);
		}
	}

	public void DoFoul(boolean b) {
		fouldir = b;
		// The direction picks the signalling umpire: umps[2] facing 0, or umps[0] facing 1.
		if(fouldir){
			umps[2].dir = 0;
			umps[2].signal = 1;
			umps[2].signalHold = 2.0f;
		}else{
			umps[0].dir = 1;
			umps[0].signal = 1;
			umps[0].signalHold = 2.0f;
		}
		Log.v(TAG,"Do Foul");
		
		// Clearing runSound ends the loop in BallFlightSound.run.
		bsft.runSound = false;
		boolean soundOn =this.soundOn;
		
		ballFoul = true;
		didFoul = true;
		showFoul  = true;
		showFoulCount = 200;
		
		totalRunners--;
		// A foul raises the strike count only up to 2, so it never makes a third strike.
		if (strikeCount < 2) {
			strikeCount++;
		}
		
		if(humanAtBat || doAutoField){
			runDefense = false;
		}
		
		if(soundOn){
			try{
				playSound(Assets.foul,volume,0,1.0f);
			}catch(Exception e){
				
			}
		}
		
		triggeredStopFieldByFoul = true;
		triggerBatterScreen = true;
		batterScreenTimeWait = 150;
	}

	public void FinishInning(int i){
		int runsThisInning = inningRuns;
		// keep only the last digit
		if(inningRuns > 9){
			// For example, 23 runs is stored as "3".
			runsThisInning = inningRuns - inningRuns / 10 * 10;
		}
		PreferenceConnector.writeString(this, inningUp + "ofthe" + inning, Integer.toString(runsThisInning));
		PreferenceConnector.writeInteger(this, "inningRuns", 0);
		
		batterTeamUp++;
		// The value cycles through 0..8.
		if(batterTeamUp > 8){
			batterTeamUp = 0;
		}
		
		if(humanAtBat){
			PreferenceConnector.writeInteger(this, "cpuPitchCount", pitchCount);
			// Hits and errors are added to the stored totals, so these keys accumulate across
			// innings for each side.
			PreferenceConnector.writeInteger(this, "awayHits",
					PreferenceConnector.readInteger(this, "awayHits", 0) + hitCount);
			PreferenceConnector.writeInteger(this, "homeErrors",
					PreferenceConnector.readInteger(this, "homeErrors", 0) + errorCount);
			PreferenceConnector.writeInteger(this, "awayTeamUp", batterTeamUp);
		}else{
			PreferenceConnector.writeInteger(this, "humanPitchCount", pitchCount);
			PreferenceConnector.writeInteger(this, "homeHits",
					PreferenceConnector.readInteger(this, "homeHits", 0) + hitCount);
			PreferenceConnector.writeInteger(this, "awayErrors",
					PreferenceConnector.readInteger(this, "awayErrors", 0) + errorCount);
			PreferenceConnector.writeInteger(this, "homeTeamUp", batterTeamUp);
		}
		
		// runners still on base count as left on base
		for(int tt = 0;tt < 4;tt++){
			if(br[tt].onBase){
				lo++;
			}
		}
		
		// Inning counters are added to the game totals and persisted before being zeroed below.
		// Zeroing first would lose the inning.
		gameStats[offTeam][0] += ab;
		gameStats[offTeam][1] += so;
		gameStats[offTeam][2] += bb;
		gameStats[offTeam][3] += b1;
		gameStats[offTeam][4] += b2;
		gameStats[offTeam][5] += b3;
		gameStats[offTeam][6] += rb;
		gameStats[offTeam][7] += lo;
		gameStats[offTeam][8] += hr;
		ObscuredSharedPreferences.putInt(this, "ab" + offTeam, gameStats[offTeam][0]);
		ObscuredSharedPreferences.putInt(this, "so" + offTeam, gameStats[offTeam][1]);
		ObscuredSharedPreferences.putInt(this, "bb" + offTeam, gameStats[offTeam][2]);
		ObscuredSharedPreferences.putInt(this, "b1" + offTeam, gameStats[offTeam][3]);
		ObscuredSharedPreferences.putInt(this, "b2" + offTeam, gameStats[offTeam][4]);
		ObscuredSharedPreferences.putInt(this, "b3" + offTeam, gameStats[offTeam][5]);
		ObscuredSharedPreferences.putInt(this, "rb" + offTeam, gameStats[offTeam][6]);
		ObscuredSharedPreferences.putInt(this, "lo" + offTeam, gameStats[offTeam][7]);
		ObscuredSharedPreferences.putInt(this, "hr" + offTeam, gameStats[offTeam][8]);
		ab = 0;
		so = 0;
		bb = 0;
		b1 = 0;
		b2 = 0;
		b3 = 0;
		rb = 0;
		lo = 0;
		hr = 0;
		
		showInningCount = 7.0f;
		finnishingInning = true;
		pa.hitFielded = false;
		playRunning = false;
		runBaseRunner = false;
		hitBall = false;
		thrownBall = false;
		runDefense = false;
		ballSoundWait = 0;
		overrideTimeout = false;
		didPlayEnd = false;
		pa.manSelected = false;
		state = 2;
		firstInningRun = true;
		showOut = false;
		showSafe = false;
		showFoul = false;
		showError = false;
		showDoublePlay = false;
		showTriplePlay = false;
		homeRun = false;
		StopThreads();
	}

	float ballFlightRate = 1.0f;
	public class BallFlightSound implements Runnable{
		float amt = 0.50f;
		boolean running = true;
		boolean runSound = false;
		@Override
		public void run() {
			while(runSound){
			}
		}
	}
	public BallFlightSound bsft = new BallFlightSound();
	float threadNum = 0;
	boolean removingFunds = false;
}
