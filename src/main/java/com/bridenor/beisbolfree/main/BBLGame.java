/*
 * Runs a baseball game in an Android GL activity. It holds the shared game state and the rules for
 * each pitch, hit, throw, out and run, plus the GameInstance screen, which updates and draws five
 * states: menu, inning card, field, pitch view and newspaper. Touch events in the GameInstance
 * update methods call into StartPlay, DoThrow, DoOut, Reset and the like. Each inning also starts
 * worker threads for the pitch, the CPU batter, the bat swing, pitcher and batter movement, throw
 * strength and contact checks, and they share plain fields with the render thread. Each worker
 * loops while its cycler flag is set and parks in a long sleep that another thread ends with
 * interrupt(); StartThreads creates them and StopThreads clears the flags and interrupts them.
 * Scores, stats, money and game progress are saved through PreferenceConnector and
 * ObscuredSharedPreferences so a game can be continued, and ad and purchase requests go as
 * numbered messages to the main-thread Handler H.
 */
package com.bridenor.beisbolfree.main;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.Screen;
import android.net.Uri;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import com.bridenor.beisbolfree.Sound;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Game;
import com.bridenor.beisbolfree.Vector2;
import com.bridenor.beisbolfree.stub.Billing;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import com.bridenor.beisbolfree.Texture;
import com.bridenor.beisbolfree.TextureRegion;
import com.bridenor.beisbolfree.Input;
import java.util.List;
import android.opengl.GLES10;
import javax.microedition.khronos.opengles.GL10;
import com.bridenor.beisbolfree.Camera2D;
import com.bridenor.beisbolfree.SpriteBatcher;

/**
 * The activity keeps the game state in package-level fields. The GameInstance screen, the worker
 * Runnables and helpers such as RunnerAction, PlayerAction and BallAction read and write these
 * fields directly, and the helpers receive this instance as an argument. The fields are plain and
 * unsynchronized, and several threads share them.
 */
@SuppressWarnings("deprecation")
public class BBLGame extends GLGame {

	/**
	 * One-shot task: waits three seconds, then calls ShowBatter to place the current batter on the
	 * pitch view and roll the batter bonus. An interrupt only shortens the wait; ShowBatter still
	 * runs.
	 */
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

	/**
	 * Steps the human batter inside the batter's box. updatePitch sets movingBatter and interrupts
	 * mbrt on a touch down left of x 900. A touch up clears the flag, and PitchThread clears it
	 * after every pitch. While the flag is set, the loop calls MoveBatter every 20 ms.
	 */
	public class MoveBatterThread implements Runnable {
		public boolean first = true;
		public boolean movingBatter = false;

		@Override
		public void run() {
			// The outer loop ends once StopThreads clears mbrCycler and interrupts. An interrupt
			// during the inner 20 ms sleep only shortens that sleep, so the inner loop keeps
			// running until movingBatter is false.
			while(mbrCycler){
				while(movingBatter){
					// Each call moves the batter at most 1.5 units on each axis. 20 ms ticks give
					// about 75 units a second until the box limit of ±40 stops the movement.
					MoveBatter();
					try {
						Thread.sleep(20);
					} catch (Exception e) {
					}
				}
				// parked until another thread interrupts this one
				try {
					Thread.sleep(36000000);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Builds the strength of a fielder's throw while the throw button is held. On touch down,
	 * updateField sets holdingdp and interrupts tgt. This loop then adds 1 every 10 ms and grows
	 * the bar through GrowThrowBar until holdingdp drops. The drop comes on touch up, which copies
	 * throwStrength into throwAmt, or from GrowThrowBar's automatic throw at 55.
	 */
	public class ThrowGenerator implements Runnable {
		public boolean firstRun = true;
		public float throwStrength = 0.0f;

		@Override
		public void run() {
			while(tgtCycler){
				// The first pass only parks. The thread starts with the inning, before any throw,
				// so it waits for the first interrupt from updateField.
				if(firstRun){
					firstRun = false;
				}else{
					// strength grows for as long as holdingdp stays set
					throwStrength = 5.0f;
					while(holdingdp){
						// Strength starts at 5 and gains 1 per 10 ms tick. Holding for about half
						// a second (50 ticks) reaches 55, where GrowThrowBar makes the throw
						// itself.
						throwStrength += 1.0f;
						GrowThrowBar();
						try {
							Thread.sleep(10);
						} catch (Exception e) {
						}
					}
					Log.v(GLGame.TAG, "tgt.throwStrength = " + throwStrength);
				}
				// Clears the bar so the next hold grows it from nothing. presentField draws it
				// only while holdingdp is set.
				throwBarWidth = 0.0f;
				// parked until another thread interrupts this one
				try {
					Thread.sleep(36000000);
				} catch (Exception e) {
				}
				// After a wake-up, the strength restarts at zero and holdingdp is forced true, so
				// the next pass enters the growth loop unless tgtCycler was cleared. Touch up,
				// DoThrow, SwitchToBatterScreen or StopThreads end that loop by clearing
				// holdingdp.
				throwStrength = 0.0f;
				holdingdp = true;
			}
			Log.v(GLGame.TAG, "TGT KILLED");
		}
	}

	/**
	 * Steps the human pitcher while the player drags in the pitcher area. updatePitch sets
	 * movingPitcher and interrupts mpt on touch down, and clears the flag on touch up or when the
	 * drag passes x 950. PitchThread calls MovePitcher directly when it moves the CPU pitcher, so
	 * this thread serves only the human.
	 */
	public class MovePitcherThread implements Runnable {
		public boolean first = true;
		public boolean movingPitcher = false;

		@Override
		public void run() {
			while(mptCycler){
				// The first pass only parks, because the thread starts before any drag.
				if(first){
					first = false;
				}else{
					while(movingPitcher){
						// Each call shifts the pitcher and ball one unit sideways, within ±30.
						// When the drag is in the top or bottom band, it also nudges pitchYMod by
						// 0.02.
						MovePitcher();
						try {
							Thread.sleep(20);
						} catch (Exception e) {
						}
					}
				}
				// parked until another thread interrupts this one
				try {
					Thread.sleep(36000000);
				} catch (Exception e) {
				}
			}
			Log.v(GLGame.TAG, "MOVE PITCHER THREAD KILLED");
		}
	}
	
	/**
	 * Thread handles that other methods call interrupt() on to wake a parked worker. StartThreads
	 * assigns fresh threads at the start of each inning. Because the fields are static, every
	 * instance shares the same handles.
	 */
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
	
	/**
	 * Drawn position of the pitched ball (pballX/Y) and of its shadow (pballsX/Y). PitchThread,
	 * MovePitcher, CreatePitcher and ResetPitcherAndBall copy them from the bball coordinates.
	 */
	float pballX, pballY, pballsX, pballsY;
	public int ballXMove;
	float batterX, batterY;
	float ballsX, ballsY;
	/**
	 * Trial ball used by IsPitchAStrike. It replays a pitch's path without moving the real ball,
	 * so the aimer and the CPU pitcher's aim loop can test a pitch before it is thrown.
	 */
	float tbballX, tbballY, tbballZ;
	boolean addingMoney;
	
	Thread bhat;
	boolean playMoneyFromGLGame;
	/**
	 * Worker Runnables, replaced each inning by StartThreads. Other code reads their public fields
	 * directly, for example pt.pitchRunning, mb.yspeed and cbbc.gotZContact.
	 */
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
	
	/**
	 * Share of a hit's ground speed that goes sideways. SetXYRatio sets it to a random whole
	 * percent divided by 100, so 35 gives 0.35.
	 */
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
	/**
	 * pitchYMod scales each step of the pitch's fall. A lower value makes the ball drop more
	 * slowly, so it reaches the plate higher. MovePitcher keeps it between about 0.1 and 1.65 in
	 * steps of pitchYChgInc.
	 */
	float pitchYMod = 1.0f;
	float pitchYChgInc = 0.02f;
	boolean pitcherMovedHor = false;

	/**
	 * Starting point of every pitch and of every strike simulation. CreatePitcher and
	 * updateReliefPitcher set it from the pitcher's ball offsets.
	 */
	public float pitchStartX;
	public float pitchStartY;
	public float pitchStartZ;

	/**
	 * ReadyBat's state for the bat wiggle, which cycles batterImg through frames 0 to 2.
	 * readyBatForth says whether the next step moves forward.
	 */
	int readyBatLoc = 0;
	boolean readyBatForth = false;
	boolean pitchRunning = false;
	boolean interruptPitch = false;
	boolean showMPH = false;
	boolean breakOut = false;
	/**
	 * Home plate on the 1920 by 1200 field, in screen units with y growing downward. A hit starts
	 * here and the field camera returns here.
	 */
	float ballHomeX = 916.0f;
	float ballHomeY = 1015.0f;
	/**
	 * Latches the first height match of a pitch so CheckForYContactAndDirection wakes the contact
	 * thread only once. ResetPitcherAndBall clears it.
	 */
	boolean CheckForYContactAndDirection_Got_Y_Contact = false;
	/**
	 * Handedness index, 0 or 1. It selects batterHomeLocY and the second index of the batter
	 * sprite frames.
	 */
	int batterHand = 0;
	boolean pitcherOn = true;
	boolean showOverlay = true;
	boolean inPlay = false;
	int pitchType = 0;
	/**
	 * Tiredness band from 0 to 3, set in ResetPitcherAndBall. presentPitch draws five bars less
	 * one per band.
	 */
	int pitchTiredness = 0;
	String pitcherName = "";
	String pitcherHand = "";
	boolean showPitcherInfo = false;
	int pitchCounter = 0;
	/**
	 * Random wait of 1000 to 1999 set before each CPU pitch in ResetPitcherAndBall.
	 */
	float pitchDelay = 0.0f;
	boolean pitchGo = false;
	boolean showDoublePlay = false;
	float showDoublePlayCount = 0.0f;
	boolean showTriplePlay = false;
	float showTriplePlayCount = 0.0f;
	/**
	 * Frame counters for the field banners. Each starts at 200 and presentField takes off 1 per
	 * frame until the banner hides.
	 */
	float showOutCount = 0.0f;
	boolean showSafe = false;
	boolean showFoul = false;
	boolean showError = false;
	float showSafeCount = 0.0f;
	float showFoulCount = 0.0f;
	float showErrorCount = 0.0f;
	/**
	 * True while a fielder's throw is being charged. ThrowGenerator grows the strength while it is
	 * set, and presentField draws the throw bar over the active fielder.
	 */
	boolean holdingdp = false;
	/**
	 * throwAmt is the strength on release. DoThrow splits it into ground speed (throwXYamt) and
	 * height (throwZamt).
	 */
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
	/**
	 * angle is in radians once NewHit converts it. NewOldHit reads the value the last NewHit left.
	 */
	float anglechg = 0.0f;
	float angle = 0.0f;
	float ypower = 0.0f;
	float xpower = 0.0f;
	float xypower = 0.0f;
	float zpower = 0.0f;
	/**
	 * One hit in 30 sets gonnaDrop, in NewHit.
	 */
	boolean gonnaDrop = false;
	boolean grounder = false;
	int batterImg = 0;
	boolean pitcherWindup = false;
	int windUpStep = 0;
	int pitchedBallPitcherImgMoveDelay = 0;
	boolean backToPitcher = false;
	/**
	 * Divisor in the CPU batter's hit power, (4 to 9) / cpuBonus. ShowBatter rolls it per batter,
	 * so a larger value gives weaker CPU hits. For example, 7 gives multipliers from about 0.57 to
	 * 1.29.
	 */
	float cpuBonus = 7.0f;
	boolean pitchSpotStrike = false;
	boolean showPitcherOverlay = true;
	boolean showBatterOverlay = false;
	boolean showStrikeZone = false;
	boolean foulPropensity = false;
	int addToX = 0;
	int maxAdd = 33;
	int minAdd = 10;
	/**
	 * Starts far off screen, so the pitch aimer draws out of view until IsPitchAStrike computes a
	 * target.
	 */
	float bballTargetX = -10000.0f;
	float bballTargetY = -10000.0f;
	float bballTargetZ = -10000.0f;
	boolean batterOn = true;
	boolean showControlOverlay = false;
	/**
	 * Lights for balls, strikes and outs. UpdateBallStrikeDisplay, LightUpOut and FinalizeOuts set
	 * them.
	 */
	boolean[] ballsOverlay = {false, false, false, false};
	boolean[] strikesOverlay = {false, false, false};
	boolean[] outsOverlay = {false, false, false};
	boolean pballOn = false;
	/**
	 * bballYHome becomes pitchStartY in CreatePitcher and updateReliefPitcher.
	 */
	public float bballXHome = 230.0f;
	public float bballYHome = -220.0f;
	public float bballX = 0.0f;
	public float bballY = 0.0f;
	/**
	 * Ball height on the pitch view. Negative values are above the ground and 0 is the ground, so
	 * the strike zone's -90 to -20 means between 20 and 90 units up.
	 */
	public float bballZ = -500.0f;
	public int checkContact = 0;
	public boolean cockBat = true;
	/**
	 * Bat position index from 0 to 7. batY holds the contact height for each index, MoveBat shows
	 * frame 3 + index, 0 is drawn back and 7 is the end of the swing.
	 */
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
	/**
	 * Number of correction rounds the CPU pitcher's aim loop may take before pitcherMoveExpired
	 * stops it. Reset restores 25, so all pitches of one at-bat share the budget.
	 */
	int pitcherMoveCounter = 25;
	boolean doSpot = false;
	float spotSize = 200.0f;
	float spotOnTimer = 150.0f;
	/**
	 * Helpers for runners, fielders, ball flight and bases. Each receives this instance and works
	 * on the shared fields.
	 */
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
	/**
	 * Field-view camera home near home plate. StartPlay and Reset return fieldX and fieldY to it.
	 */
	float fieldScreenHomeX = 910.0f;
	float fieldScreenHomeY = 940.0f;
	float fieldX = fieldScreenHomeX;
	float fieldY = fieldScreenHomeY;
	
	/**
	 * Sets buyingNoAds, which freezes the inning card's countdown in updateInning. It then asks H
	 * (message 536) to run the purchase on the main thread; the handler clears buyingNoAds when it
	 * finishes.
	 */
	public void NoAds(){
		buyingNoAds = true;
		Message whatNoAds = new Message();
		whatNoAds.what = 536; 
		H.sendMessage(whatNoAds);
	}
	/**
	 * Called once to get the first screen. It loads the no-ads flag, the money balance, the money
	 * earned and which teams are unlocked, then starts loading a full-screen ad unless ads are
	 * off. Progress starts on the menu, state 1.
	 */
	@Override
	public Screen getStartScreen() {
		PreferenceConnector.writeBoolean(this, "newgame", true);
		vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		// The no-ads purchase in H stores 1111 under "na". Any other stored value leaves ads on.
		if(ObscuredSharedPreferences.getInt(this, "na", 0) == 1111){
			noads = true;
		}
		
		// A new install starts with 2000 in money.
		money = ObscuredSharedPreferences.getInt(this, "m", 2000);
		
		moneyEarned = ObscuredSharedPreferences.getInt(this, "mE", 0);
		
		// Teams 1 to 8 are opened here. Team 0 stays locked from the field initializer unless its
		// purchase was saved.
		for(int i = 1;i < 9;i++){
			teamLocked[i] = false;
		}
		// A team bought with game money is stored under "tL" + its index, as the index plus 2000.
		for(int i = 0;i < 9;i++){
			if(ObscuredSharedPreferences.getInt(this, "tL" + i, 0) == i + 2000){
				teamLocked[i] = false;
			}
		}
		// With ads off, showingAd stays false, so presentField keeps the field controllers at
		// their lower positions.
		if(noads){
			showingAd = false;
		} else {
			// The full-screen ad loads ahead; GoShowIntAd shows it once showAds is set.
			H.post(() -> {
				// Runs through H, whose Looper is the main one, so the ad objects are created on
				// the main thread.
				intad = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
				intad.setAdListener(adListener);
				intad.loadAd(new AdRequest());
			});
		}
		return new GameInstance(this);
	}

	/**
	 * Converts a sprite's top-left corner, in screen units with y down and the origin top-left,
	 * into the sprite's center in camera units with the origin at the screen center and y up. The
	 * result goes into the shared oo array, so it must be read before the next call. All three
	 * branches compute the same formula. Example: toCart(560, 360, 800, 480, 1920, 1200) gives
	 * -400+400 = 0 and 240-240 = 0, the center.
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
	 * Moves an x on the 1920-wide field to camera units. The result is x - 960 in every branch, so
	 * 1200 gives 240 and 700 gives -260. It is also kept in oox.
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
	 * Flips a y on the 1200-tall field to camera units with y up, giving 600 - y. For example, 940
	 * becomes -340. It is also kept in ooy.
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
	
	/**
	 * The launch methods only post a message number; H handles each one on the main thread. 544
	 * and 545 open a web page through an ACTION_VIEW intent.
	 */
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
	/**
	 * Message 534 opens the app's store page through an ACTION_VIEW intent.
	 */
	public void GoLaunchAd(){
		Message whatAd = new Message();
		whatAd.what = 534; 
		H.sendMessage(whatAd);
	}
	/**
	 * Message 537 runs the money purchase. When it succeeds, addATMMoney is set and present starts
	 * a MoneyAdd counter.
	 */
	public void GoToATM(){
		Message whatATM = new Message();
		whatATM.what = 537; 
		H.sendMessage(whatATM);
	}
	
	/**
	 * Message 530 hides the banner and clears showingAd, which moves the field controllers back
	 * down. Both batter-screen switches call it.
	 */
	public void GoHideAd(){
		Message h = new Message();
		h.what = 530;
		H.sendMessage(h);
	}
	
	/**
	 * Message 533 shares its handler case with 544 and 545.
	 */
	public void GoLaunchFacebook(){
		Message h = Message.obtain();
		h.what = 533;
		H.sendMessage(h);
	}
	
	/**
	 * SwitchToFieldScreen calls this each time the field view opens. After the player has tapped
	 * an ad, the banner is held back for the next 21 calls: the counter has to exceed 20, and the
	 * call that resets it still shows nothing. With ads bought, it only clears showingAd.
	 */
	public void GoShowAd(){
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
	/**
	 * Shows the full-screen ad only after the listener has reported it loaded. presentInning calls
	 * this on every fourth inning card.
	 */
	public void GoShowIntAd(){
		if(showAds){
			Message h = new Message();
			h.what = 535;
			H.sendMessage(h);
		}
	}

	/**
	 * The argument is only logged. It saves moneyEarned when the human bats, counts the home run
	 * in hr and sends every runner on base plus the batter toward the next base. It then sets
	 * runHomeRun so presentField plays the celebration, and presentHomeRunFirstTime makes that
	 * start from its first frame.
	 */
	public void DoHomerun(int i){
		System.out.println("doing homerun from " + i);
		if(humanAtBat){
			ObscuredSharedPreferences.putInt(this, "mE", moneyEarned);
		}
		
		enableThrowing = false;
		homeRun = true;

		hr++;

		hitBall = false;

		// Only runners on base or the current batter slot get moving. Empty slots in br are left
		// alone.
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
	/**
	 * Scores runner i. Its on-base state is cleared and the runner is hidden at home, the run goes
	 * to the pitcher's column 4 and the batting side's total, and inningRuns and the total are
	 * saved at once so a continued game keeps them.
	 */
	public void DoRun(int i){

		runs++;
		pitcherStats[pitcherNumber][4]++;
		br[i].moving = false;
		br[i].onBase = false;
		br[i].safe = false;
		br[i].onBaseNumber = -1;
		br[i].draw = false;
		// Puts the runner's base indicator at the mirror of the home-plate indicator spot, which
		// is the same place CreateBRs uses for a new runner.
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
			// Walk-off: the home side takes the lead in inning index 8 or later, shown as the
			// ninth, since screens display inning + 1. For example, home goes from 3 to 4 against
			// away's 3 in the ninth. FinishInning ends the half at once, and DoInningStuff then
			// ends the game.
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

	/**
	 * Calls a foul. b picks the side: true makes umpire 2 face direction 0 and signal, false makes
	 * umpire 0 face direction 1. Each signal holds for 2 seconds, counted down by presentField.
	 * The method counts a strike below two strikes, stops field play and sets the return to the
	 * batter screen.
	 */
	public void DoFoul(boolean b) {
		fouldir = b;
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
		
		bsft.runSound = false;
		boolean soundOn =this.soundOn;
		
		ballFoul = true;
		didFoul = true;
		showFoul  = true;
		showFoulCount = 200;
		
		// Undoes the runner count that StartPlay added for the batter.
		totalRunners--;
		// A foul is a strike only with fewer than two strikes, so a foul at 0-2 leaves the count
		// at 2.
		if (strikeCount < 2) {
			strikeCount++;
		}
		
		// Stops the fielders unless the human is fielding by hand, which is the case when the CPU
		// bats and doAutoField was cleared by a steering touch.
		if(humanAtBat || doAutoField){
			runDefense = false;
		}
		
		if(soundOn){
			try{
				playSound(Assets.foul,volume,0,1.0f);
			}catch(Exception e){
				
			}
		}
		
		// updateField counts batterScreenTimeWait down by 1 per frame, then calls Reset. 150
		// frames gives the foul banner time to show.
		triggeredStopFieldByFoul = true;
		triggerBatterScreen = true;
		batterScreenTimeWait = 150;
	}

	/**
	 * Ends a half inning. It saves the half's runs for the line score, moves the lineup, saves
	 * pitch count, hits, errors and the next batter under the keys of the side that batted, adds
	 * the half's counting stats to gameStats and saves them. It then clears play flags, sets state
	 * 2 for the inning card and stops every worker. The argument isn't read.
	 */
	public void FinishInning(int i){
		int runsThisInning = inningRuns;
		// keep only the last digit
		if(inningRuns > 9){
			runsThisInning = inningRuns - inningRuns / 10 * 10;
		}
		// The key is half + "ofthe" + inning index, for example "0ofthe3" for the top of the
		// fourth. DoInningStuff reads the same keys to build the line score. With 12 runs, the
		// stored text is "2".
		PreferenceConnector.writeString(this, inningUp + "ofthe" + inning, Integer.toString(runsThisInning));
		PreferenceConnector.writeInteger(this, "inningRuns", 0);
		
		// The side's next half starts one lineup spot later, wrapping from 8 to 0.
		batterTeamUp++;
		if(batterTeamUp > 8){
			batterTeamUp = 0;
		}
		
		// The human side is the away team (PickedTeam), so while the human bats the CPU pitched,
		// the away side got the hits and the home side made the errors.
		if(humanAtBat){
			PreferenceConnector.writeInteger(this, "cpuPitchCount", pitchCount);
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
		
		// Columns follow gameStatString: ab, so, bb, 1b, 2b, 3b, rbi, lob, hr. offTeam is 0 for
		// away and 1 for home.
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
		// These counters cover only one half inning, so they restart here after being added to
		// gameStats.
		ab = 0;
		so = 0;
		bb = 0;
		b1 = 0;
		b2 = 0;
		b3 = 0;
		rb = 0;
		lo = 0;
		hr = 0;
		
		// updateInning counts this down by deltaTime, so the card shows for about seven seconds
		// before StartInning runs.
		showInningCount = 7.0f;
		finishingInning = true;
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
		// State 2 is the inning card. firstInningRun makes presentInning call DoInningStuff once,
		// which flips the teams or ends the game.
		state = 2;
		firstInningRun = true;
		showOut = false;
		showSafe = false;
		showFoul = false;
		showError = false;
		showDoublePlay = false;
		showTriplePlay = false;
		homeRun = false;
		// The workers are stopped here because StartInning creates a fresh set for the next half.
		StopThreads();
	}

	float ballFlightRate = 1.0f;
	/**
	 * Only its flags are used by other code. presentField plays the ball-flight sound while
	 * runSound is set and stops it when the flag drops. StartPlay sets the flag, and fouls,
	 * catches and stops clear it.
	 */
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

    /**
     * For each worker whose cycler is set, clears the flag, sets the fields that end its inner
     * loops, then interrupts it, retrying up to 50 times while the thread is alive. The retries
     * come one after another with no wait, and the method does not wait for the threads to finish.
     * Each block has its own catch, so an exception from one worker, such as an unassigned handle,
     * does not skip the rest.
     */
    public void StopThreads() {
        bsft.running = false;
        bsft.runSound = false;
        int mxRtry = 50;
        try {
            // holdingdp must drop too, or the growth loop would keep running after the interrupt.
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
            // ballContact makes the pitch thread skip the outcome logic, breakOut ends the step
            // loops, and backToPitcher ends the return-to-pitcher loop, so the thread reaches its
            // park and sees pttCycler false.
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
            // swingLocationInt 0 ends the CPU batter's wait for the bat to be drawn back, and
            // batSwung is set so that thread does not start a new swing.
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
            // Clearing all of MoveBatThread's loop flags lets each inner while end, so the thread
            // returns to its outer check and sees mbtCycler false.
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
     * Walk: moves forced runners up one base, starting from first. It stops at the first base with
     * no runner, because runners past that gap are not forced. A runner forced from third scores
     * through DoRun. The batter then takes first, and Reset treats the at-bat as finished.
     */
    public void AdvanceBattersByOne() {
        boolean mvd[] = {false, false, false, false};
        for(int b = 0; b<=2; b++){
            boolean mvs = false;
            for(int r = 0; r<=3; r++){
                // mvd keeps a runner from moving twice. After the runner on first moves to second,
                // the pass for second must not pick it up again.
                if(br[r].onBase & br[r].onBaseNumber==b & !mvd[r]){
                    if(b==2){
                        DoRun(r);
                    } else {
                        br[r].startBase+=1;
                        br[r].onBaseNumber+=1;
                        mvd[r] = true;
                        mvs = true;
                    }
                }
                // Setting r past its limit ends the search after one runner moves from base b.
                if(mvs){ r=5; }
            }
            // No runner was on base b, so nobody further on is forced. Example: with runners on
            // first and third, first moves to second and third stays.
            if(!mvs){ b=5; }
        }
        // The batter takes first as a standing runner. startBase 0 is its start point for later
        // force checks.
        br[brAtBat].onBase = true;
        br[brAtBat].onBaseNumber = 0;
        br[brAtBat].startBase = 0;
        br[brAtBat].moving = true;
        br[brAtBat].forward = true;
        // Cleared before Reset so the walk counts as a finished at-bat and the next batter comes
        // up.
        ballFoul = false;
        Reset();
    }

    /**
     * Gets the game ready for the next pitch after any play or at-bat. It puts the umpires, ball,
     * fielders and runners back, clears every play and ball-flight flag and switches the camera to
     * the batter view. When ballFoul is false the at-bat is over, so it moves to the next runner
     * slot and lineup spot and resets the count; after a foul the same batter stays with the same
     * count.
     */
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
        // Automatic fielding is the default for each play until the human steers a fielder in
        // updateField.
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
        // A finished at-bat counts an at-bat and a batter faced, then moves to a runner slot and a
        // lineup spot.
        if(ballFoul==false){
            ab++;
            batterCount++;
            if(brAtBat < 3){ brAtBat++;
            } else { brAtBat = 0; }
            // br has four runner slots. The batter takes the next slot that isn't occupied by a
            // runner on base.
            while(br[brAtBat].onBase){
                if(brAtBat < 3){ brAtBat++;
                } else { brAtBat = 0; }
            }
            if(batterTeamUp<8){ batterTeamUp++;
            } else { batterTeamUp = 0; }
            batterMoveAmtX = 0; batterMoveAmtY = 0;
            batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
            batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
            batY[0] = 10000; batY[1] = 10000;
            // Contact heights for swing indexes 2 to 6, measured down the batter sprite from its
            // top. Indexes 0, 1 and 7 are 10000, so the height check in
            // CheckForYContactAndDirection cannot match them. Example: home y 810 + 50*2*0.518 =
            // 861.8 for index 2 and 3.
            batY[2] = batterHomeLocY[batterHand]+btrPmlH*2*0.518f; batY[3] = batterHomeLocY[batterHand]+btrPmlH*2*0.518f;
            batY[4] = batterHomeLocY[batterHand]+btrPmlH*2*0.37f; batY[5] = batterHomeLocY[batterHand]+btrPmlH*2*0.167f;
            batY[6] = batterHomeLocY[batterHand]+btrPmlH*2*0.1f; batY[7] = 10000;
            // The at-bat is counted in column 1 only while atBatAdded is false, and the flag is
            // then set.
            if(atBatAdded==false){ atBatAdded = true; offenseStats[batterTeamUp][1]++; }
            if(pitcherNumber>-1)  pitcherStats[pitcherNumber][5]++;
            batterOn = false;
            if(humanAtBat){
                showOverlay = false;
            }
            // The count restarts for the new batter, and the lights update to match.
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
        // A strikeout reaches here with struckOut set, so LightUpOut lights the out without
        // repeating the sound that DeterminePitchOutcome already played.
        if(struckOut==true) LightUpOut();
        stealingBase = false; ballAtBase = -1;
        pballOn = false;
        ballZdivider = 0;
        fieldOnNext = false;
        for(int m=0;m<9;m++) pa.humanMover[m] = -1;
        // Fielders 0, 1, 6, 7 and 8 get mover 0 and the others -1; PlayerAction reads these
        // values.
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
        // Pauses the calling thread for 100 ms before touching the CPU batter's thread.
        try{ Thread.sleep(100); } catch(Exception e){}
        // When the human pitches, the pitcher stops moving, the CPU batter thread is woken for the
        // next pitch, and the aimer is recomputed for the reset pitcher.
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
        // NewHit and BuildHitArray refill these lists for the next hit, and BallAction reads them
        // step by step.
        Zmoves.clear(); Ymoves.clear(); Xmoves.clear();
        pa.activeMan = 0;

        // Set initial positions
        ra.ResetRunners(this);
        pa.ResetDefensemen(this);

        // Reset the force out at first
        forceOutOn[0] = true; forceOutRunner[0] = brAtBat;
        ballX = ballHomeX; ballY = ballHomeY;
        fieldX = fieldScreenHomeX; fieldY = fieldScreenHomeY;
        // Puts the pitch-view ball back at the pitcher's release point.
        bballY = pitchStartY; bballX = pitchStartX;   bballZ = pitchStartZ;
        pitcherXmoved = 0;
        ballFoul = false;
        ballInHand = false;
        // The camera returns to the pitch view and any throw in progress is cancelled.
        SwitchToBatterScreen();
    }

    /**
     * Lights ball and strike lights to match the count. Example: ballCount 2 lights the first two
     * ball lights and turns off the third. Only three ball lights and two strike lights are
     * touched.
     */
    public void UpdateBallStrikeDisplay() {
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
     * Hides the pitched ball and the speed readout, then interrupts the pitch thread. PitchThread
     * calls this on itself, so the interrupt is pending when it reaches its park sleep. That sleep
     * then ends at once and the next pitch cycle begins.
     */
    public void BallBackToPitcher(){
		pballOn = false;
		showMPH = false;
		ptt.interrupt();
	}

    /**
     * Moves the pitcher and the ball one unit sideways per call, within ±30 of center. At 20 ms
     * per call, a full 30-unit shift takes about 0.6 s. For the human pitcher it also recomputes
     * the strike target so the aimer follows.
     */
    public void MovePitcher() {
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
                    pitcherMoveX -= 1;
                    pballX = bballX - 1; pballY = bballY + bballZ;
                    pballsX = bballX - 1; pballsY = bballY;
                    bballX -= 1;
                    pitcherXmoved--;
                }
            }
        }
        // Direction 10 lowers pitchYMod (higher pitch) and -10 raises it (lower pitch). For
        // example, going from 1.0 down to 0.1 takes 45 steps of 0.02.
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

    /**
     * One step of the bat wiggle while waiting for a pitch. After the first three steps, batterImg
     * repeats 1, 2, 1, 0 and batYLoc goes +10, +10, -10, -10, so it swings around a fixed point.
     */
    public void ReadyBat() {
        batterImg = readyBatLoc;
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
            // While the human bats, every 17th call sets interruptPitch if a pitch is running, and
            // the counter restarts. At the 220 ms step in MoveBatThread, that is about every 3.7
            // s.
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

    /**
     * Puts the field ball at home plate, 10 units up, with its shadow 10 units below.
     */
    public void resetBallXY() {
        ballX = ballHomeX; ballY = ballHomeY;
        ballsX = ballX; ballsY = ballY+10;
        ballZ = -10;
    }

    /**
     * Moves the nine fielders back to their positions and gives each sprite direction 9.
     */
    public void resetDPXY() {
        for (int d = 0; d < 9; d++) {
            dp[d].x = FieldScreenLibrary.defensivePositionsX[d];
            dp[d].y = FieldScreenLibrary.defensivePositionsY[d];
            dp[d].pic = 9;
        }
    }

     /**
      * Compares the ball's drawn height (bballY + bballZ + offY) with the contact height for the
      * current swing index, give or take the batter's contact rating. Example: batY 861.8 with a
      * rating of 20 accepts 841.8 to 881.8. On the first match it records the index and wakes the
      * contact thread, which tests X and Z. PitchThread and both bat threads call this.
      */
     public void CheckForYContactAndDirection() {
        // If the ball is within the batter's contact range of the bat, register Y contact
        if (!CheckForYContactAndDirection_Got_Y_Contact) {
            if (bballY+bballZ+offY > batY[swingLocationInt]-Players.pBattingContact[batterTeam][batterTeamUp] & bballY+bballZ+offY < batY[swingLocationInt]+Players.pBattingContact[batterTeam][batterTeamUp]) {
                Log.v(TAG, "got y contact");
                CheckForYContactAndDirection_Got_Y_Contact = true;
                batPositionAtContact = swingLocationInt;
                cbbc.gotYContact = true;
                cbbct.interrupt();
            }
        }
    }

    /**
     * Decides whether the landing point will be foul. Points left of x 900 are tested against the
     * left line and others against the right, which also sets doLump or doRump for the matching
     * side. For a foul it then finds the wall box, from index 3 up, that holds the landing point.
     * A later box wins where boxes overlap.
     */
    public void CheckIfHitWillCrossFoulLine(float fX, float fY) {
        boolean willCross = false;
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
        if(ballFoul){
            for (int b = 3; b < FieldScreenLibrary.boxLineDir.length; b++) {
                boolean inBox = false;
                inBox = true & (ballHitLocation[0] > FieldScreenLibrary.boxesl[b]) & (ballHitLocation[0] < FieldScreenLibrary.boxesr[b]) // X
                        & (ballHitLocation[1] > FieldScreenLibrary.boxest[b]) & (ballHitLocation[1] < FieldScreenLibrary.boxesb[b]);  // Y
                if (inBox) wallBox = b;
            }
        }
    }

    /**
     * Switches to the pitch view, state 4, for the current batter and gets the pitcher and ball
     * ready.
     */
    public void ShowPitchScreen() {
        inPlay = false;
        showOverlay = true;
        batterHand = Players.pHanded[batterTeam][batterTeamUp];
        batterOn = true;
        pitcherOn = true;
        ResetPitcherAndBall();
        state = 4;
    }

    /**
     * Gets the next pitch ready. It sets the pitcher's name and tiredness, clears every contact
     * flag and the swing, and puts the ball at the release point, shifted by how far the pitcher
     * has moved. When the human bats it sets a random pitch delay. When the CPU bats it wakes the
     * CPU batter thread for the new pitch.
     */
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
            // Tiredness band from pitch count divided by the pitcher's wear. Example: wear 30 and
            // 65 pitches gives 2; 90 or more pitches gives the top band, 3.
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
        if (pitcherNumber > -1 && Players.pHanded[pitcherTeam][pitcherNumber] == 0) {
            pitcherHand = "l";
        } else pitcherHand = "r";
        UpdateBallStrikeDisplay();
        // All of these must clear, or the contact thread and CheckForYContactAndDirection would
        // act on the previous pitch.
        cbbc.gotZContact = false;
        cbbc.gotXContact = false;
        cbbc.gotYContact = false;
        CheckForYContactAndDirection_Got_Y_Contact = false;
        ballContact = false;
        batSwung = false;
        pitcherSetupDone = false;
        pitchCounter = 0;  // Zero the pitch counter
        bballX = pitchStartX + pitcherXmoved; bballY = pitchStartY; bballZ = pitchStartZ;
        pballX = pitchStartX; pballY = pitchStartY + bballZ; pballsX = pitchStartX; pballsY = pitchStartY;
        if (humanAtBat) {
            // Gives 1000 to 1999.
            pitchDelay = 1000 + rando.nextInt(2000 - 1000);
            pitchGo = true;
        } else {
            if (batSwung) {
                cockBat = true;
            }
            // batSwung is set so the CPU batter thread waits for a new decision, and the interrupt
            // wakes it from its park.
            batSwung = true;
            Log.v(TAG, "Interrupt cbt");
            cbt.interrupt();
        }
    }

    /**
     * Puts runner bat out for failing to tag up. It counts the out, removes the force entry for
     * baseCovered and sends the runner to the dugout. The third out goes to FinalizeOuts.
     */
    public void DoNoTagUpOut(int bat, int baseCovered) {
        Log.v(TAG, "BBLGame donotagupout base" + baseCovered);
            outCount++;
            if (outCount > 2) {
                FinalizeOuts();
            } else LightUpOut();
            totalRunners--;
            forceOutOn[baseCovered] = false;
            forceOutRunner[baseCovered] = -1;
            br[bat].toDugOut = true;
            ra.SetBatterDugOutXY(this,bat);
            showOut = true;
            showOutCount = 200;
            PlayOut();
    }

	/**
	 * Force out at base baseToTag. When the base is 0 (first) the batter is out; otherwise the
	 * runner coming from the base before is out. It counts outs for this play, shows double or
	 * triple play banners only when the CPU bats, and clears the force entries from that base on.
	 */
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

		// The third out starts the end of the half through FinalizeOuts; otherwise one more out
		// light comes on.
		outCount++;
		if (outCount > 2) {
			FinalizeOuts();
		} else {
			LightUpOut();
		}

		totalRunners--;
		if (baseToTag > 0) {
			// find the runner coming from the base before
			int runnerToTag = -1;
			// Takes the lowest-index runner whose base is the one before baseToTag. Example: an
			// out at second (1) takes the runner from first (0).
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

	/**
	 * Plays the out sound while no more than three outs are counted.
	 */
	public void PlayOut() {
		if ((soundOn == true) && (outCount < 4)) {
			try {
				playSound(Assets.out, volume, 0, 1f);
			} catch (Exception e) {
			}
			;
		}
	}

	/**
	 * Out for a known runner, after a tag or throw. Unlike the one-argument form it doesn't count
	 * outsThisPlay, show banners or set showOut, and it clears only the forceOutOn flags.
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

	/**
	 * Shows the safe banner for 200 field frames and plays the safe sound.
	 */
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

	/**
	 * Throws the ball from the active fielder to thrownToBase. The strength is split at a fixed
	 * 0.2 radian angle: sin 0.2 is about 0.199 and cos 0.2 about 0.980. For example, throwAmt 40
	 * gives a height of 7.95, capped to 4, and a ground speed of 39.2. The ball is then in flight,
	 * and throwing is disabled until the next catch.
	 */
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
		
		// The target is offset 15 right and 60 down from the base's coordinates.
		float toX = FieldScreenLibrary.basesX[thrownToBase];
		float toY = FieldScreenLibrary.basesY[thrownToBase];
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

	/**
	 * Starts a throw from the active fielder toward (bx, by). It builds the vertical path, scales
	 * the ground speed by the fielder's arm rating and picks the quadrant, with y growing downward
	 * on the field. In every branch SetXYOnSlopeForThrow gets the smaller x and y first and the
	 * larger second, and Xdir and Ydir carry the direction. The thrower's sprite direction is 4,
	 * 6, 0 or 2 for down-right, down-left, up-left and up-right.
	 */
	public void NewThrow(BBLGame bbgame, float bx, float by, float ys, float z) {
		// the throw starts from the active fielder at ground level
		ballX = dp[pa.activeMan].x + 15;
		ballY = dp[pa.activeMan].y + 45;
		ballZ = -38;
		float zSpeed = z;
		bc.BuildZArrayForThrow(this,zSpeed);
		// Example: ground speed 39.2 with an arm of 2 gives throwSpeed 78.4.
		throwSpeed = ys * (float) Players.pArm[pitcherTeam][pa.activeMan];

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
	 * Takes runner rnr off the bases and hides it. base is only logged.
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

	/**
	 * Builds the Pitcher and sets the release point from the pitcher's ball offsets, scaled by the
	 * pitcher sprite drawn at 1.5 times size (60 wide, 240 tall). It also sets the ball, the
	 * pitch-view ball and the trial ball to that point, simulates the first pitch for the aimer
	 * and sets the pitcher's name and hand.
	 */
	public void CreatePitcher(int teamNum, int pitcherNumber) {
		double pmlWidth;
		float pmlh;
		double batside;
		p = new Pitcher(0, 0, teamNum, pitcherNumber,  0.0, 0.0, 0.0, pitchCount,
				(0), 3);

		pitcherImg = 0;
		System.out.println("team=" + teamNum + " pn=" + pitcherNumber);
		if (pitcherNumber > -1) {
			// The pitch view draws the pitcher at 1.5 times the cell size, so the offsets are
			// scaled the same way.
			pmlWidth = ptrPmlW * 1.5;
			pmlh = ptrPmlH * 1.5f;
			batside = pmlWidth;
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

	/**
	 * Reads the "pitchers" file into a 1500-character buffer with a single read, then parses entry
	 * pNum. An IOException is printed and the result is "".
	 */
	public String GetPitcherName(int pNum) {
		String parsedString = "";
		FileInputStream fis;
		try {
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

	/**
	 * Entries are separated by '@' and fields by '~'. Field 4 is parsed as a Uri, field 2 is the
	 * contact id and field 3, the name, is returned. An entry with too few fields throws, and
	 * GetPitcherName does not catch that exception.
	 */
	public String ParsePitcherInfo(String savedString, int pNum) {
		// we're given the pnum because it might not be the current pitcher
		String pitcherInfoEntries[] = savedString.split("@");
		String[] individualVariables = pitcherInfoEntries[pNum].split("~");
		Uri pUri = Uri.parse(individualVariables[4]);
		this.pitcherUri = pUri;
		this.pitcherContactId = individualVariables[2];
		return individualVariables[3];
	}

	/**
	 * Calls the pitch. With no swing, thrownStrike decides strike or ball. A swing without contact
	 * is a strike. umpcallInt is 0 for a ball, 1 for a strike, 2 for a walk and 3 for a strikeout.
	 * A fourth ball walks the batter through AdvanceBattersByOne; a third strike records the
	 * strikeout and either ends the half or resets for the next batter.
	 */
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
					umpcallInt = 3;
				} else {
					umpcallInt = 1;
					showUmpCall = true;
				}
			}
			batSwung = false;
		}

		// Walk: offenseStats column 7 and pitcherStats column 2 count it. Example: at 3-1, a ball
		// makes ballCount 4.
		if (ballCount > 3) {
			offenseStats[batterTeamUp][7]++;
			pitcherStats[pitcherNumber][2]++;
			AdvanceBattersByOne();
		} else if (strikeCount > 2) {
			// play the out call right away
			playSound(Assets.out);
			// offenseStats column 6 and pitcherStats column 0 count strikeouts.
			offenseStats[batterTeamUp][6]++;
			pitcherStats[pitcherNumber][0]++;
			so++;
			ballCount = 0;
			strikeCount = 0;
			outCount++;
			// The third out goes to FinishInning directly, with no field delay. Otherwise
			// struckOut lets Reset light the out without a second out sound.
			if (outCount == 3) {
				FinishInning(0);
			} else {
				struckOut = true;
				ballFoul = false;
				Reset();
			}
		}
	}

	/**
	 * Fly ball caught: the batter is out and stops running. Every runner who left their start base
	 * must go back, so force entries are set on their start bases and they are turned around
	 * without a tag-up. When the human bats, the CPU fielder looks for a throw as soon as anyone
	 * is still moving.
	 */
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
		// Clears all force entries before the loop below sets only the ones for runners who must
		// return.
		for (int i = 0; i < 4; i++) {
			forceOutOn[i] = false;
			forceOutRunner[i] = -1;
		}
		// A runner must go back if it is moving or stands on a base other than its start base.
		// forceOutOn then marks the start base so a throw there puts it out.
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
		// The CPU fields when the human bats, so PlayerAction chooses a throw unless a ball is
		// already thrown.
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

	/**
	 * Third out: plays sound 9, clears the first two out lights and starts a 200-frame wait.
	 * updateField counts the wait down before it calls FinishInning.
	 */
	public void FinalizeOuts() {
		if(soundOn == true)
		{
			try{
			mSoundPool.play(mSoundPoolMap.get(9), sndVol, sndVol, 1, 0, 1.0f);
			}catch(Exception e){
				
			}
		}
		for (int i = 0; i < 2; i++) {
			outsOverlay[i] = false;
		}

		// wait before the inning ends
		waitFinishInning = 200;
		triggerFinishInning = true;
	}

	/**
	 * Lights the light for out 1 or 2. The third out is left to FinalizeOuts. After a strikeout
	 * the sound is skipped once, and struckOut is cleared.
	 */
	public void LightUpOut() {
		if (soundOn == true) {
			if(struckOut == false){
			try{
				mSoundPool.play(mSoundPoolMap.get(9), sndVol, sndVol, 1, 0, 1.0f);
			}catch(Exception e){
				
			}
			}else{
				struckOut = false;
			}
		}
		if ((outCount > 0) & (outCount < 3)) {
			outsOverlay[outCount - 1] = true;
		}
	}

	/**
	 * Turns on one light per recorded out, so outCount 2 lights lights 0 and 1.
	 */
	public void LightUpOutContinueInning() {
		for (int i = 0; i < outCount; i++) {
			outsOverlay[i] = true;
		}
	}

	/**
	 * Replays a pitch's path on the trial ball to predict where it crosses the strike line. It
	 * uses the same rows as PitchThread: fall by pitchRate × pitchYMod until within 4 of the
	 * ground, sideways by pitchXRate for the hand, the pitcher's natural drift, and forward by
	 * pitchYRate. It leaves out the cut buttons, float, bounce and the random slack of the live
	 * call. At the first step past yBallStrikeCheck it stores the target, returns whether it is in
	 * the zone, and otherwise sets the miss-direction flags.
	 */
	public boolean IsPitchAStrike() {
		int pPitchMovementWaitTime = Pitchers.pitcherNaturalXRate[pitcherTeam][pitcherNumber];
		int pCutWaitTime = 19;
		xCutExponent = 19;
		tbballZ = pitchStartZ;
		tbballY = pitchStartY;
		tbballX = pitchStartX + pitcherXmoved;
		// get amount of repetitions
		int repLen = Pitchers.pitchRepeat[selectedPitch].length;
		System.out.println("PitchYMod is " + pitchYMod);
		int pNaturalXRateHolder = 20;
		int pXDir = 0;
		// The sum of all repeat counts is the number of steps, the same number PitchThread takes.
		for (int pitchRow = 0; pitchRow < repLen; pitchRow++) {
			double thisPitchRepeat = Pitchers.pitchRepeat[selectedPitch][pitchRow];
			for (int pitchRepeat = 0; pitchRepeat < thisPitchRepeat; pitchRepeat++) {

				// Negative Z is height, so the fall stops 4 units above the ground.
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
				// Example: a target at X 300 and Z -50 is inside 280 to 340 and -90 to -20, so the
				// pitch is a strike.
				if (tbballY > yBallStrikeCheck) {
					bballTargetX = tbballX;
					bballTargetY = tbballY;
					bballTargetZ = tbballZ;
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
						// High means more negative than -90, that is, above the zone. Low means
						// above -20, closer to the ground.
						if (tbballZ < strikeZMin) {
							tbballZhigh = true;
						} else if (tbballZ > strikeZMax) {
							tbballZlow = true;
						}

						return false;
					}
				}
			}
		}
		// A pitch that never passes the strike line counts as not a strike, and the target keeps
		// its previous value.
		return false;
	}

	public void BallInFront() {
		ballInFront = true;
	}

	/**
	 * Sets the sideways direction (Xset, true for +X) and xRatio from the bat position at contact
	 * and the batter's hand, plus foulPropensity. Ends of the bat pull the ball to one side and
	 * the middle index 4 picks a random side. Example: a human with hand 1 at index 2 gets 35 to
	 * 97 percent toward +X. For a human, an index outside 2 to 6 leaves xyrnd 0 and Xset
	 * unchanged.
	 */
	public void SetXYRatio() {
		Log.v(TAG, "setxyratio batPositionAtContact =" + batPositionAtContact);
		int xyrnd = 0;

		// Values 3 to 7 of 0 to 7, so five calls in eight set foulPropensity.
		if (rando.nextInt(8) > 2) {
			foulPropensity = true;
		} else {
			foulPropensity = false;
		}

		// The human's ranges are narrower than the CPU's, and the human branch doesn't set xOfY.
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
			// The CPU also sets xOfY from 1 at the ends to 3 in the middle, and its ranges go up
			// to 102 percent.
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
		// Example: xyrnd 45 gives xRatio 0.45.
		xRatio = xyrnd / 100f;
		Log.v(TAG, "setxyratio xRatio = " + xRatio);
	}

	/**
	 * Turns the contact into a flight. The launch angle comes from the contact height and the
	 * power from the batter's rating and bat speed, or from a random CPU swing. The power is split
	 * into vertical (zpower) and forward (Yrate) parts, with a sideways share from SetXYRatio. The
	 * method then builds the step lists and walks them to the first landing, which it stores in
	 * ballHitLocation for StartPlay.
	 */
	public void NewHit()
	{
		// Value 1 of 0 to 29, so one hit in 30.
		int newHRnum = rando.nextInt(30);
		if (newHRnum == 1)
			gonnaDrop = true;
		else
			gonnaDrop = false;
		
		didFoul = false;
		
		ballZ = -20;
		// Example: contact at Z -90 with batMaxZContact 70 gives |(-90+55)·-1/70|·100 = 50,
		// treated as degrees and turned into 0.873 radians below. Contact at -55 gives 0.
		angle = Math.abs((bballZAtContact + 55) * -1 / batMaxZContact) * 100;  //make sure it stays positive
		if (humanAtBat)
		{
			// Human power grows with the drag speed from updatePitch and with how far the ball has
			// travelled (bballY / 100).
			power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * (mb.yspeed + (bballY * .01f)));
		}
		else
		{
			// Example: a roll of 5 with cpuBonus 7 gives 9/7, about 1.29 times the batter's
			// rating.
			float cpuSwing = (rando.nextInt(6) + 4) / cpuBonus;
			power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * cpuSwing);
		}
		
		Ydir = false;
		angle *= 0.017453292519943295; //angle is in radians rather than degrees
		// Angles above 1.2 radians (about 69 degrees) are cut by 0.7 three times in four.
		if ((angle > 1.2) && (rando.nextInt(4) != 0))
		{
			angle -= 0.7f;
		}
		zpower = (float) (power * Math.sin(angle));
		Yrate = (float) (power * Math.cos(angle));
		SetXYRatio();
		// A fast swing (yspeed above 1) jitters the angle by up to yspeed - 1 and resets yspeed.
		// This comes after zpower and Yrate are taken, so it changes only the grounder and pop-fly
		// tests.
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
			// A slow swing gets a random boost of up to 0.49, and power, zpower and Yrate are
			// worked out again from it.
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
		// Angles below a random 0.1 to 0.59 radians are grounders. Their vertical power is flipped
		// and cut to 70 percent.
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
		// Example: Yrate 20 with xRatio 0.4 gives Xrate 8 and Yrate 12, while Yroll keeps the full
		// 20 for the roll.
		Xrate = Yrate * xRatio;
		
		Yrate = Yrate - Xrate; //change yrate to be only part for y (xrate is y as well)
		
		Yroll = Yrate + Xrate;
		
		Log.v(TAG, "angle = " + angle + ", power = " + power + ", zpower = " + zpower + ", yspeed=" + mb.yspeed + ", xratio = " + xRatio + ", xrate = " + Xrate + ", yrate = " + Yrate);
		
		// Pop fly above 70 degrees.
		if (angle > Math.toRadians(70))
			popFly = true;
		else
			popFly = false;
		
		// Fills Zmoves, Xmoves and Ymoves, with one entry per animation step.
		bc.BuildZArray(this, Zangle, zpower);
		bc.BuildXYArray(this, Xrate, Xdir, Yrate,gameWindX,gameWindY);
		
		boolean calcDone = false;
		float xAmt = 0;
		float yAmt = 0;
		
		int t = 0;
		// Sums the steps until the first step whose height is 0, the first landing, or until the
		// lists run out. Ydir is false, so y falls toward the outfield.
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
		
		// Landing point on the field, 20 units left of the raw sum. StartPlay picks the nearest
		// fielder to it.
		ballHitLocation[0] = (int) (ballHomeX + xAmt - 20);
		ballHitLocation[1] = (int) (ballHomeY + yAmt);
	}

	/**
	 * Another hit model. The angle comes from the contact height's share of batMaxZContact, and
	 * power is pBat × yspeed × 10 plus a swing-start bonus. It walks stepsToBallHit steps to a
	 * landing point and checks the foul line.
	 */
	public void NewOldHit()
	{
		didFoul = false;
		
		ballZ = -10;
		hitChooser = rando.nextInt(3);
		SetXYRatio();
		
		power = (int) ((float) Players.pBat[batterTeam][batterTeamUp] * mb.yspeed);
		power = power * 10;
		power += (2 - swingStart) * 2;
		
		// set angle on ball by the total area of the baseball spot vs where the ball was contacted

		Xdir = Xset;  //set how the ball is moving on the x axis
	
		Log.v(TAG, "bballZAtContact is " + bballZAtContact + " batMaxZContact is " + batMaxZContact);
		// Example: contact at -35 with a maximum of 70 gives Zangle 0.5.
		Zangle = (Math.abs(Math.abs(bballZAtContact) / batMaxZContact));
		Log.v(TAG, "power is " + power);
		Ydir = false;
		Zdir = true;
		
		double zAngleOffset;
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
		// Vertical speed grows with the distance of Zangle from 0.5 and has a floor of 3. Zangle
		// 0.5 gives 0, which is raised to 3, and Zangle 0.9 gives 0.5 of the power.
		double zAngleRatio = zAngleOffset / 0.8;
		Zrate = (int)((double)power * zAngleRatio);
		
		// The forward part is half the power not used by Zangle, so power 40 with Zangle 0.5 gives
		// Yrate 10.
		Yrate = power - (Zangle * power);
		Yrate = Yrate/2;
	
		Xrate = Math.abs((int) (Yrate * xRatio));
		Yrate = Math.abs(Yrate - Xrate); 

		if (Zrate < 3)
		{
			Zrate = 3;
		}
		
		// Roll of 20 to 39 steps, shorter for steeper contact.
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
		// Walks at most stepsToBallHit steps. If the list ends first, the loop stops there.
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
		// Unlike NewHit, this model checks the foul line itself and hides the batter.
		CheckIfHitWillCrossFoulLine(ballHitLocation[0],ballHitLocation[1]);
		batterOn = false;
	}

	/**
	 * Puts out runner base, which indexes br, and takes it off the bases. from is only logged.
	 */
	public void DoubleOnBaseOut(int base, int from) {
		Log.v(TAG, "BBLGame doubleonbaseout for " + base + " from " + from);
		outCount++;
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

	/**
	 * Straight-line distance from the ball to (ToX, ToY), truncated to an int. The four branches
	 * give the same value, because each difference is squared. Example: from (900, 1000) to (1200,
	 * 600) gives 500. GrowThrowBar uses it for the throw height.
	 */
	public void SetThrownToDistance(int ToX, int ToY) {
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

	/**
	 * Fills the batter box text. Home runs are padded to two digits, so 7 shows as "07" and 12 as
	 * "12".
	 */
	public void SetBatterInfo() {
		batterName = Players.pNs[batterTeam][batterTeamUp];
		batterStatHeading = "hr     avg";
		
		if (Players.pHR[batterTeam][batterTeamUp] > 9)
			batterHRStat = "" + Players.pHR[batterTeam][batterTeamUp];
		else
			batterHRStat = "0" + Players.pHR[batterTeam][batterTeamUp];
		
		batterAVGStat = "" + Players.pAvg[batterTeam][batterTeamUp];
	}

	/**
	 * Hides the pitch-view batter, pitcher and ball and marks the ball in play before a field
	 * play.
	 */
	public void HideBatterScreen() {
		batterOn = false;
		pitcherOn = false;
		pballOn = false;
		thrownBall = false;
		inPlay = true;
		enableThrowing = false;
	}

	/**
	 * Frames 3 to 10 of the batter sheet are the swing positions 0 to 7.
	 */
	public void MoveBat()
	{
		
		batterImg = (3+swingLocationInt);
	}
	
	/**
	 * Moves the batter 1.5 units on each axis per call inside the ±40 box and shifts the bat's
	 * reach window with the X move. For the CPU batter, each call uses up one unit of
	 * cpuMoveAmount even at the box edge. Example: 12 units take 12 calls of 20 ms.
	 */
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

				if (batterMoveAmtY - 1 > batterMinY)
					batY = -1.5f;
			}
		}

		batterMoveAmtX += batX;
		batterMoveAmtY += batY;

		// batMinX and batMaxX follow the batter, so the contact thread tests reach from the new
		// spot.
		batMinX = batMinX + (batX);
		batMaxX = batMaxX + (batX);

		if (!humanAtBat)
			cpuMoveAmount--;
	}

	/**
	 * Animates the pitcher for the pitch. During the windup it shows frame windUpStep. After
	 * release it shows the ball while the step is below 5 and advances the remaining frames once
	 * every 76 calls. It also sets backToPitcher when the returning ball passes pitchStartZ.
	 */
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

			// The delay is set to 75 when a frame is shown and counted down on later calls, so
			// frames 4 and 5 hold for 76 pitch steps each.
			if (pt.windUpStep < 6) {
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

	/**
	 * Places the batter for its hand (0 at x 880, 1 at x 1000), resets the bat's reach window and
	 * rolls the batter bonus. It also turns on the strike zone and shows the ready frame for the
	 * current swing index.
	 */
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
              // When the CPU batter's home side leads, the divisor is 7 to 10 (weaker hits);
              // otherwise it is 5 to 10.
              cpuBonus = 7 + (rando.nextInt(4));
           }
           else
           {
           	cpuBonus = 5 + (rando.nextInt(6));
           }
		}
		else
		{
			// batterBonus is 0.1 to 0.3 when the home side leads and 0.1 to 0.2 otherwise.
			// MoveBatThreadCPU adds it to mb.yspeed.
			if (awayScore < homeScore)
			{
				batterBonus = (rando.nextInt(3)/10f) + .1f;
			}
			else
			{
				batterBonus = (rando.nextInt(2)/10f) + .1f;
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

	/**
	 * Opens the pitch view (state 4) without a banner and gets the pitcher and ball ready. The
	 * pitcher overlay shows only when a pitcher has been picked.
	 */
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

	/**
	 * Copies the strike call into the flag the pitch spot is drawn with.
	 */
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

		// Starts field play with the fielder at index 1 holding the ball at its own spot, with no
		// batted ball. The batter's force at first is removed and one runner is added.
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
		prt.interrupt();
		totalRunners += 1;
		batSwung = true;
		ballContact = true;
	}

	/**
	 * ThrowGenerator calls this every 10 ms while the button is held. The bar grows 0.9 per call,
	 * and throwSpeed is 25 to 34 plus strength/7, with 5 to 24 more for fielders 6 to 8. Example:
	 * a 500 distance gives throwZ 29.4 and throwZrate 15.7. At a strength of 55 it throws for the
	 * player if a base was chosen.
	 */
	public void GrowThrowBar() {
		throwBarWidth += .9f;

		if (tg.throwStrength < 55) {
			throwSpeed = rando.nextInt(10) + 25 + (tg.throwStrength / 7.0f);
			if (pa.activeMan > 5)
			{
				throwSpeed += (rando.nextInt(20) + 5);
			}
			throwZ = thrownToDistance / 17.0f;
			throwZrate = (throwZ / 2.0f) + 1.0f;
		} else {

			// The automatic throw runs on the throw thread. It clears holdingdp first so the
			// growth loop ends.
			if (thrownToBase > -1) {
				holdingdp = false;
				DoThrow(pa.activeMan);
			}
		}

	}

	/**
	 * Cancels any throw being charged and puts the camera on the pitch view, centered on (0, 0).
	 * At zoom 0.625 it shows 1200 by 750 units, the pitch view's PITCH_WIDTH and PITCH_HEIGHT.
	 */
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

	/**
	 * Opens the field view (state 3). At zoom 0.4166 the camera shows about 800 by 500 units of
	 * the field, centered on fieldX and fieldY. Example: the home spot (910, 940) becomes camera
	 * position (-50, -340).
	 */
	public void SwitchToFieldScreen() {
		GoShowAd();
		state = 3;
		camera.zoom = 0.4166f;
		camera.position.x = toCartX(fieldX);
		camera.position.y = toCartY(fieldY);
		camera.setViewportAndMatrices();
	}

	/**
	 * Plays a sound only when sound is on. Any exception from the player is swallowed so a sound
	 * problem cannot stop play.
	 */
	public void playSound(Sound sound, float volume, int loop, float rate) {
		if (soundOn) {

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

	/**
	 * The contact thread calls this, so the play starts on that thread.
	 */
	public void BallHit() {
		StartPlay();
	}

	/**
	 * Starts field play after contact. It computes the hit, puts the field ball and fielders home,
	 * ends the pitch loop, starts the flight sound and may pick the fielder nearest the landing
	 * point. It then sets the play flags, the force at first and the extra runner, vibrates for 1
	 * ms and switches to the field view.
	 */
	public void StartPlay() {

		HideBatterScreen();
		NewHit();

		ballX = ballHomeX;
		ballY = ballHomeY;
		ballZ = -10;
		ballZdivider = 0;

		fieldX = fieldScreenHomeX;
		fieldY = fieldScreenHomeY;

		resetBallXY();
		resetDPXY();

		// Makes PitchThread leave its step loop at the next step.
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

		// && binds before ||. No fielder is picked when the CPU bats and the human fields by hand,
		// or on any grounder.
		if (humanAtBat == false && doAutoField == false || grounder) {

			pa.manSelected = false;

		} else {

			// select the fielder closest to where the ball was hit
			int shortestDistance = 10000;
			int distance;

			for (int man = 1; man < 9; man++) {

				distance = 0;

				// Distance is |dx| + |dy| over fielders 1 to 8. Example: a fielder at (700, 500)
				// and a landing at (760, 430) gives 60 + 70 = 130.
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

		// The batter is forced at first.
		forceOutOn[0] = true;
		forceOutRunner[0] = brAtBat;
		// DoFoul and the out methods take this count back off.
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

		// A 1 ms vibration marks the hit.
		vibe.vibrate(1);
		SwitchToFieldScreen();

	}

	/**
	 * Waits in 40 ms steps while a hit is in flight, then parks until interrupted. Its first pass
	 * only parks.
	 */
	public class FieldMover implements Runnable {

		boolean inside = false;
		boolean first = true;

		@Override
		public void run() {

			while (fmtCycler) {

				if (first) {

					first = false;

				} else {

					while (hitBall) {

						try {
							Thread.sleep(40);
						} catch (Exception e) {
						}

					}

					inside = false;

				}

				try {
					Thread.sleep(10 * 3600000);
				} catch (Exception e) {
				}

			}

			Log.v(TAG, "FMT KILLED");

		}
	}

	/**
	 * Precomputes a hit's flight into the step lists. First it builds the height of each step with
	 * bounces that lose power, noting in touches the index just after each landing. Then it builds
	 * X and Y steps, slowed at each landing by bc.slowingY and on every step by naturalSlow and
	 * the wind, and finally adds rolling steps. angle and power must be set before run.
	 */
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

			// Each arc starts with an upward speed of 20. The speed gains counter each step, which
			// starts at power and loses 0.098 a step, so the arc rises faster at first and then
			// falls.
			ballZVelocity = 20;
			ballZRate = angle * power;

			Log.v(TAG, "ballcalculator zcalc power amount =" + power);

			Zmoves.clear();
			touches.clear();

			float counter = power;

			boolean keepGoing = true;

			// height steps of each bounce, with the Zmoves index after each landing in touches
			while (keepGoing) {

				// Example: with power 1 the first arc lasts about 33 steps before its 0, and a
				// 0.32 bounce about 6.
				while (ballZVelocity > 0) {

					Zmoves.add(-ballZVelocity);

					counter -= .098f;
					ballZVelocity += counter;
				}

				Zmoves.add((float) 0);
				touches.add(Zmoves.size());

				// Each bounce keeps 32 percent of the power and stops below 0.005. Starting from
				// 1, the arcs have power 1, 0.32, 0.1024, 0.0328, 0.0105 and 0.0034, six in all.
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
				// One X and one Y entry for each height step, so the three lists stay the same
				// length through the flight.
				for (int i = 0; i < Zmoves.size(); i++) {

					// touches holds the first step index of each new arc, so the speed drops by
					// slowingY at every landing. The last entry equals the list size and is never
					// reached.
					if (slowingLoop < bc.slowingY.length && i == touches.get(touchLoop)) {

						Yrate = Yrate * bc.slowingY[slowingLoop];

						Xrate = Xrate * bc.slowingY[slowingLoop]
								* (naturalSlow - windY);
						naturalSlow -= .001f;

						touchLoop++;
						slowingLoop++;

					}

					// Every step keeps naturalSlow minus the wind, so speed fades slowly even in
					// the air, and naturalSlow itself drops 0.001 at each landing.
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

				// Each slowing factor not used by a landing adds ceil(Yroll) rolling steps. For
				// example, Yroll 20 with two factors left adds 40 steps.
				double remaining = yValue;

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

	/**
	 * Drives the human batter's bat. In pro mode the ball is hit by dragging the bat icon: it
	 * wiggles while drawn back, checks contact while swinging and finishes the swing to index 7 at
	 * the speed the drag set, then parks. In basic mode the swing button swings to 7, and on
	 * release the bat returns to 0 and wakes the pitch thread for the next pitch.
	 */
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

					// Pro mode: wiggles every 220 ms while the bat is drawn back to index 0.
					while (swingLocationInt == 0) {

						ReadyBat();

						try {
							Thread.sleep(220);

						} catch (Exception e) {
						}
					}

					// This loop checks contact with no sleep while updatePitch's drag keeps
					// swinging set.
					while (swinging) {

						if (swingLocationInt > 3) {

							batSwung = true;

						}

						CheckForYContactAndDirection();

					}

					// Finishes the swing one index per swingDelay seconds and moves the icon with
					// it. Example: index 4 puts batYLoc at 1196 - 548 = 648.
					while (finishingSwing && swingLocationInt < 7) {

						swingLocationInt++;
						batYLoc = 1196 - swingLocationInt * 137;

						MoveBat();

						Log.v(TAG, "yspeed is " + yspeed);

						try {
							Thread.sleep((int) (swingDelay * 1000));
						} catch (Exception e) {
						}
					}

					// running is false while parked. updatePitch checks it before waking this
					// thread or changing the swing flags.
					running = false;

					try {
						Thread.sleep(100 * 3600000);
					} catch (Exception e) {
					}

					// On wake the swing flags are set again for the next drag.
					running = true;
					swinging = true;
					finishingSwing = true;

				} else {

					// Basic mode keeps the ready swing index while wiggling, so the pitch thread
					// can see whether the batter has settled.
					while (ready_bat) {

						currentSwingLoc = swingLocationInt;
						ReadyBat();

						try {
							Thread.sleep(220);

						} catch (Exception e) {
						}

					}

					// Steps the bat to 7. yspeed is 1 while moving, so a basic swing has a fixed
					// speed.
					while (doing_swing) {

						if (swingLocationInt < 7) {

							swingLocationInt++;

							MoveBat();

							yspeed = 1;

							try {
								// Steps take 30 minus the batter's rating in ms, so a rating of 20
								// gives 10 ms a step. A rating above 30 makes the argument
								// negative; sleep then throws and the catch skips the pause.
								Thread.sleep(30 - Players.pBat[batterTeam][batterTeamUp]);
							} catch (Exception e) {
							}

						} else {

							yspeed = 0;

						}

						// The whoosh plays once per swing. The flag is set again when the bat
						// returns to 0.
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

					// Brings the bat back one index per pass with no pause, then sets the flags
					// for the next swing.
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
							// Waking the pitch thread with the bat back at 0 ends its park, so the
							// next pitch starts.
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

	/**
	 * Tests whether the bat hits the ball once the height matches. The ball's X, plus offX, must
	 * lie within the bat's reach window widened by the batter's reach rating, and its height must
	 * be 25 to 125 units above the ground. With both found and no earlier contact it calls
	 * BallHit, which starts the play on this thread. It then parks until the next height match
	 * wakes it.
	 */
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

						// Example: window 900 to 1010, reach 15 and offX 650 accept bballX from
						// 235 to 375.
						if (bballZ < -25 && bballZ > -125) {

							gotZContact = true;
							Log.v(TAG, "set batpositionAtContact " + batPositionAtContact);

							// The contact height and the distances to the bat's ends are kept for
							// NewHit. The height is stored even when Z misses.
							bballZAtContact = (int) bballZ;
							toEndOfBat = (int) (batMaxX - bballX);
							toStartOfBat = (int) (bballX - batMinX);

						} else {

							bballZAtContact = (int) bballZ;

							Log.v(TAG, "Z is bad " + bballZ);

						}

					}

					// gotZContact is not cleared here, so a Z hit found earlier in the pitch still
					// counts on a later wake. ResetPitcherAndBall clears it for the next pitch.
					if (gotXContact & gotZContact) {

						if (ballContact == false) {

							didSwing = true;

							ballContact = true;
							BallHit();

						}

					}
				}

				// Ten-hour park, ended by CheckForYContactAndDirection or StopThreads.
				try {
					Thread.sleep(10 * 3600000);
				} catch (Exception e) {
				}

				// X and Y are cleared right after waking, before the next test.
				gotXContact = false;
				gotYContact = false;

			}

		}

	}

	/**
	 * Counts purchased money into the balance, one step every 10 ms with a tick sound, then saves
	 * it. present starts it when addATMMoney is set. Bigger remaining amounts move in bigger
	 * steps, so large sums finish quickly.
	 */
	public class MoneyAdd implements Runnable {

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

			// Cleared so a later purchase doesn't add this amount again.
			addATMMoneyAmt = 0;

			ObscuredSharedPreferences.putLong(BBLGame.this, "m", money);

		}

		public void AddMoney() {

			addingMoney = true;

			// Example: 25,000 moves in 1,000 steps down to 10,000, which is not above 10,000, and
			// then in 100 steps: 115 steps in all.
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

		/**
		 * Same count-up as MoneyAdd, for moneyEarned, saved under "mE". The tick is quieter and
		 * skipped during a home run.
		 */
		public class MoneyEarnedAdd implements Runnable {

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

				// These bounds are inclusive versions of the MoneyAdd limits. Exactly 10,000,000
				// moves in 1,000,000 steps here, but in 100,000 steps in MoneyAdd.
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

				// Silent during a home run so the ticks don't compete with the celebration sounds.
				if (!homeRun)
					playSound(Assets.count, .05f, 0, 1);

				if (moneyAdded < 1) {

					add = false;

				}

			}

		}

	/**
	 * Moves the CPU batter's bat. When woken with moveBatGo, it draws the bat back one index per
	 * 40 ms to 0 if cockBat is set, or swings one index per 25 ms to 7 otherwise. With the bat
	 * back, it wiggles until the next swing; otherwise it parks.
	 */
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

					// Drawing back: CpuBatterThread waits for index 0 before it clears cockBat and
					// lets the pitch go.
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

						// During a pitch each step sets the bat speed to 0 to 0.7 plus batterBonus
						// plus cpuTeam/20, then checks the height. Example: cpuTeam 4 and bonus
						// 0.2 give 0.4 to 1.1.
						if (pt.pitchRunning) {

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

				// Wiggles at pBattingContact × 7 ms per step, so better contact means slower
				// wiggles, until a new moveBatGo ends it.
				if (readyBat & swingLocationInt < 1) {

					while (readyBat) {

						ReadyBat();

						try {
							Thread.sleep(Players.pBattingContact[batterTeam][batterTeamUp] * 7);
						} catch (Exception e) {
						}

						if (moveBatGo) {

							readyBat = false;

						}

					}

				} else {

					// Ten-hour park, ended by CpuBatterThread's interrupt with moveBatGo set.
					try {
						Thread.sleep(10 * 3600000);
					} catch (Exception e) {
					}

				}

			}

		}

	}


	/**
	 * Takes a team's price off the balance step by step, with a tick every 10 ms, then saves.
	 * removingFunds is set while it runs. Example: 1500 takes six steps of 100 down to 900 and
	 * then 90 steps of 10, 96 steps in all.
	 */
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

			ObscuredSharedPreferences.putLong(BBLGame.this, "m", money);
			removingFunds = false;

		}

		public void RmMoney() {

			addingMoney = false;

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

	public void CloseReliefWindow() {

	}

	public void PitchHitGround() {

	}


    /**
     * Throws one pitch per wake-up, then parks. When the CPU pitches it waits for the human batter
     * to settle; when the human pitches it waits for the CPU bat and then for the pitch touch. It
     * then runs the windup and steps the ball along the pitch's rows, handling height, bounce, cut
     * and drift, with a contact check and a strike call. Without contact it calls the pitch and
     * brings the ball back. Its first pass only parks.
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
            // Ends once StopThreads clears pttCycler and the park sleep returns.
            while (pttCycler){
                if (!first) {

                    System.out.println("pitch thread go");

                    // Each pitch starts with clean call, bounce and break flags and a fresh
                    // windup.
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

                    // cockBat is cleared by CpuBatterThread once the bat is drawn back to 0. The
                    // pitch thread polls it every 1.2 s.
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
                        // CPU pitcher: a random pitch height of 0.75 to 1.24 and a random move
                        // direction.
                        pitchYMod = (rando.nextInt(50) + 75.0f) / 100.0f;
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
                            // Waits 1.0 to 2.5 s before choosing the pitch.
                            Thread.sleep(rando.nextInt(1500)+1000);
                        } catch(Exception e) {}
                        // Picks a random pitch from the pitcher's list.
                        selectedPitch = Pitchers.pitcherPitches[pitcherTeam][pitcherNumber][rando.nextInt(Pitchers.pitcherPitches[pitcherTeam][pitcherNumber].length)];
                        // pitchedSpeed is the ms per ball step, so larger is slower. Example: wear
                        // 25 and 50 pitches add 2 for 4 to 7 ms, so tired pitchers throw slower.
                        pitchedSpeed = rando.nextInt(4)+2 + (pitchCount/Pitchers.pitcherWear[pitcherTeam][pitcherNumber]);

                        pitch_a_strike = true;

                        pitcherMoveExpired = false;
                        // First shift is up to 74 steps. Later rounds use up to 54.
                        pmoveamount = rando.nextInt(75);	//how much to move the pitcher away from its center

                        if (pitch_a_strike) {
                            System.out.println("do pitch a strike "  + IsPitchAStrike() + " - " + pitcherMoveExpired);
                            // Aim loop: while the simulated pitch misses, the pitcher shifts
                            // toward the zone and the height is adjusted. It stops when the budget
                            // in pitcherMoveCounter runs out. MovePitcher doesn't simulate while
                            // the human bats, so the test is only this loop's condition.
                            while (!IsPitchAStrike() && !pitcherMoveExpired) {
                                Log.v(TAG, "pitchthread "  + "tbballXright=" + tbballXright + " tbballXleft=" + tbballXleft);
                                // A pitch that misses right moves the pitcher left, 20 ms per
                                // unit, and a miss left moves it right.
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

                                // Too high uses a faster fall, 1.0 to 1.49, and too low a slower
                                // one, 0.5 to 0.99.
                                if (tbballZhigh) {
                                    pitchYMod = (rando.nextInt(50) + 100.0f) / 100.0f;
                                } else if (tbballZlow) {
                                    pitchYMod = (rando.nextInt(50) + 50.0f) / 100.0f;
                                }

                                // The budget isn't restored until Reset, so later pitches of the
                                // same at-bat may get fewer corrections.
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


                        // Hand 1 cuts left and 0 cuts right.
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
                        if (rando.nextInt(3)==0 || ballCount > 1){	//33% chance to have no cut
                            ballCutRight = false;
                            ballCutLeft = false;
                        }

                        // Pitch 3 never cuts.
                        if (selectedPitch == 3) {
                            ballCutRight = false;
                            ballCutLeft = false;
                        }

                        // wait until the human batter stops changing swing location
                        int hasSetImg=0;
                        // Polls once a second until swingLocationInt stays the same for a whole
                        // second, so the CPU doesn't pitch while the human is moving the bat.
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

                        // Human pitcher: parks until updatePitch sets pitchGo and interrupts.
                        // Inside this class pitchGo is the thread's own field, which updatePitch
                        // sets as pt.pitchGo.
                        if (!pitchGo) {
                            System.out.println("pitchthread intoPitchGo");
                            try {
                                Thread.sleep(36000000);
                            } catch (Exception e) {
                            }
                            System.out.println("pitchthread outofPitchGo");
                        }

                        // Column 6 counts pitches thrown by the human's pitcher.
                        pitcherStats[pitcherNumber][6]++;


                    }
                    pitchedBallPitcherImgMoveDelay = 0;
                    pitchRunning = true;


                    //wind up


                    while (pitcherWindup){
                        // windUpStep starts at 1, so frames 1 to 3 show, each held for the
                        // pitcher's own delay, before the release.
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
                    // Faster pitches (smaller pitchedSpeed) play at a higher rate. Example: 4
                    // gives 1.5 - 0.27, about 1.23.
                    playSound(Assets.pitchsound, (volume*.3f), 0, 1.5f - (pitchedSpeed/15.0f));
                    lastPitch=selectedPitch;
                    bYdir = true;

                    // First cut comes after the countdown of 19 runs out, on the 21st step.
                    xCutExponent = 19;
                    int xMoveCompassPt16thScale = Pitchers.pitcherNaturalXRate[pitcherTeam][pitcherNumber];
                    int ballCutZPos = 20;
                    if (!humanAtBat) {
                        mbto.readyBat = false;
                    }
                    // Speed readout: starts at 190 and loses 1 per step, so a shorter flight reads
                    // faster.
                    mphcalc = 190;

                    // pitchSpeed above 8 plays at 0.5, 6 to 8 at 1 and lower at 2.
                    if (soundOn){
                        float customPlaybackRate=0;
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

                    // Pitch 1 uses the second forward-rotation frame of the ball.
                    if (selectedPitch == 1){
                        bFwdR = 1;
                    } else {
                        bFwdR = 0;
                    }

                    Log.v(TAG, "Selected pitch "+selectedPitch);
                    Log.v(TAG, "pitchThread pitchSpeed = "+pitchSpeed);

                    int xCutExponentCount=19, ballXMove=0;
                    // Rows of the pitch table. Each row repeats its rates pitchRepeat times.
                    for (int i = 0; i<Pitchers.pitchRepeat[selectedPitch].length;i++){
                        v = Pitchers.pitchRepeat[selectedPitch][i];

                        //run rate for this many frames
                        for (int b=0;b<v;b++){
                            // Falls until 4 units above the ground, then bounces. Z goes from -4
                            // up to -24 and back (negative is up), and goingUp marks the part
                            // where Z grows back toward -4.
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
                            if (Players.pHanded[pitcherTeam][pitcherNumber] == 0) {
                                bballX += Pitchers.pitchXRate[selectedPitch][i];
                            } else {
                                bballX -= Pitchers.pitchXRate[selectedPitch][i];
                            }
                            // Both branches are the same. When the countdown runs out, the drift
                            // direction comes from the pitcher's natural side, a cut adds one more
                            // unit, the next countdown grows by the pitcher's cut exponent and the
                            // float moves the ball's height.
                            if (humanAtBat){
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

                            // Drift timer: moves one ballXMove when it runs out and reloads from
                            // ballCutZPos, which is 20 before the first cut.
                            if (xMoveCompassPt16thScale<0){
                                bballX -= ballXMove;
                                xMoveCompassPt16thScale = ballCutZPos;
                            } else {
                                xMoveCompassPt16thScale--;
                            }


                            bballY += Pitchers.pitchYRate[selectedPitch][i];


                            // Past y 450 the pitch is over, and the loops end after this step.
                            if (bballY > 450){
                                pitchGo = false;
                                breakOut = true;
                                pitchStopped = true;
                            }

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
                            // Height check on every step. A match wakes the contact thread, which
                            // may start the play.
                            CheckForYContactAndDirection();
                            try {
                                // pitchedSpeed is the pause per step, so 16 ms from a human's full
                                // hold is the slowest pitch and 2 the fastest.
                                Thread.sleep(pitchedSpeed);
                            } catch(Exception e) {}

                            // Called once, at the first step past the strike line. Each zone edge
                            // is widened by a random 0 to 9, and a pitch that bounced is never a
                            // strike.
                            if (bballY > yBallStrikeCheck & !pitchCalled){

                                if (bballX > strikeXMin - rando.nextInt(10) & bballX < strikeXMax + rando.nextInt(10) & !pitchHitGround & bballZ > strikeZMin - rando.nextInt(10) && bballZ < strikeZMax + rando.nextInt(10)) {
                                    thrownStrike=true;
                                } else {
                                    thrownStrike=false;
                                }
                                if (!ballContact) {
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

                    // Without contact, a stopped pitch swaps the flight sound for sound 13.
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

                    // Example: 100 steps leave 90, halved to 45, plus 20 when pitchSpeed is 0,
                    // gives 65 to 70. Readings under 40 become 40 to 59.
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

                    // Stops the batter's movement at the end of each pitch.
                    mbr.movingBatter=false;



                    // No contact: waits 0.6 s, calls the pitch, then brings the ball back to the
                    // pitcher. If the call ends the half, StopThreads has set pt.backToPitcher, so
                    // the return loop exits at once.
                    if (!ballContact) {
                        try {
                            Thread.sleep(600);
                        } catch (Exception e) {
                        }

                        DeterminePitchOutcome();
                        bYdir = false;
                        // Moves the ball 3 units every 2 ms, at a fixed height of 50, until
                        // MovePitchedBall sees it pass the release height.
                        if (!movingStealer) {
                            backToPitcher = false;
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
                    first = false;
                }

                // The pending interrupt from BallBackToPitcher ends this park at once. Otherwise
                // the next wake comes from the batting controls.
                try {
                    Thread.sleep(36000000);
                } catch(Exception e) {}

                // Reset for the next pitch, unless StopThreads cleared the cycler.
                if (pttCycler) {
                    ResetPitcherAndBall();
                }
            }
        }


    }

	/**
	 * Plays the CPU batter, one pitch per pass. It walks toward where the last pitch came, has
	 * MoveBatThreadCPU draw the bat back and waits for index 0, then clears cockBat so the pitch
	 * can start. It waits for the ball to reach the batter, decides whether to swing, and then
	 * parks until ResetPitcherAndBall wakes it for the next pitch.
	 */
	public class CpuBatterThread implements Runnable {
		public boolean first = true;
		public boolean movingPitcher = false;
		public boolean batterSwing = false;

		@Override
		public void run() {

			while (cbtCycler) {

				// cpuMoveAmount comes from the end of the previous pass. MoveBatter takes it down
				// by one per 20 ms call.
				if (cpuMoveAmount > 0) {
					batterMoveX = true;
					if (cpuMoveDir) {
						batterMoveLeft = false;
					} else {
						batterMoveLeft = true;
					}
				}

				while (cpuMoveAmount > 0) {
					Log.v(TAG, "waiting in movebatter");
					MoveBatter();
					try {
						Thread.sleep(20);
					} catch (Exception ex) {
					}
				}

				// Asks the CPU bat thread to draw back, and wakes it.
				if (cockBat) {
					mbto.moveBatGo = true;
					mbtot.interrupt();
				}
				// wait for ball to be thrown and swing location
				while (swingLocationInt > 0) {
					Log.v(TAG, "waiting on swing location int");
					// The bat thread can park after a swing without taking the request above.
					if (cockBat && !mbto.moveBatGo) {
						mbto.moveBatGo = true;
						mbtot.interrupt();
					}
					try {
						int temp__ = rando.nextInt(5);

						Thread.sleep(temp__);
					} catch (Exception ex) {
					}
				}

				// Clearing cockBat lets PitchThread, which polls it every 1.2 s, start the pitch.
				cockBat = false;

				int cbdCheck_ = 0;
				// Waits until the ball's drawn height reaches the batter's feet line, checking
				// every 5 to 9 ms.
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

				// The swing odds below depend on where the ball is across the plate and on the
				// count.
				batSwung = false;

				boolean inZone;

				// The loose zone is the bat window widened by 20 on each side.
				if (offX + bballX > (batMinX - 20) & offX + bballX < batMaxX + 20) {
					// look for extra room 1st
					inZone = true;

				} else {
					inZone = false;
				}

				// if in zone
				if (inZone) {
					// Inside the tighter window: with two strikes it swings eight times in ten,
					// otherwise five in seven.
					if (offX + bballX > batMinX - (rando.nextInt(10))
							&& offX + bballX < batMaxX + 5) {
						// if on the 3rd strike
						if (strikeCount == 2) {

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
					// A pause of 0 to 19 ms before the height check.
					Thread.sleep((rando.nextInt(cpuBatterYChecker)));

				} catch (Exception ex) {
				}

				// pitch high or low
				System.out.println("cpubatterthread checkbballZ =" + ballZ);

				// This reads ballZ, the field ball's height, not the pitch's. In the range it
				// flips a coin; otherwise a pitch that bounced is left alone.
				if (ballZ > (-125 - rando.nextInt(10))
						&& ballZ < rando.nextInt(10) - 25) {
					// coin flip
					batSwung = rando.nextBoolean();
				} else {
					if (pt.pitchHitGround) {
						batSwung = false;
					}
				}

				// Never swings when the predicted height is outside -135 to -15.
				if (tbballZ >= -135.0f && tbballZ <= -15.0f) {

				} else {
					batSwung = false;
				}

				Log.v(TAG, "CPU ready to swing. Will they..." + batSwung
						+ " bballX=" + (offX + bballX) + " batMinX=" + batMinX
						+ " batMaxX" + batMaxX);

				// Starts the swing: MoveBatThreadCPU steps the bat to 7 and checks contact on the
				// way.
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

				// Sets the walk for the next pitch. Example: ball at 915 with batMinX 920 gives 20
				// calls to the left, 30 units at most.
				if (offX + bballX < batMinX + 15) {
					cpuMoveDir = false;
					cpuMoveAmount = (int) ((batMinX + 15) - (offX + bballX));
				} else {
					if (offX + bballX > batMaxX - 15) {
						cpuMoveDir = true;
						cpuMoveAmount = (int) ((offX + bballX) - (batMaxX - 15));

					}
				}

				// Ten-hour park, ended by ResetPitcherAndBall, Reset or StartInning.
				try {
					Thread.sleep(waitAmt);

				} catch (Exception ex) {
				}

				// After a swing the bat is drawn back before the next pitch.
				if (batSwung) {
					// get the bat back
					cockBat = true;
				}

				// breathing room
				try {
					// A 1 s pause before the next pass.
					Thread.sleep(1000);

				} catch (Exception ex) {
				}

			}

		}

	}

	
    
	/**
	 * Each inning builds fresh players and worker threads, so the per-inning state below must be
	 * reset before StartThreads runs.
	 */
	//Game screen; on resume it sets up graphics, assets, camera and batcher, then loads the game's screens and data.

	public class GameInstance extends GLScreen {

		// ---- drawing ----
		SpriteBatcher batcher;
		/**
		 * Reused for every touch, scaled to the 1920 by 1200 render space.
		 */
		Vector2 touchPos = new Vector2();
		int len;
		int[] nstr;
		/**
		 * startAt and textEnd are shared by all the text helpers. textEnd is left as the width of
		 * the last string drawn.
		 */
		float startAt, textEnd, bgAdjustX;
		/** the pitch view is 1200x750, at batBGXOff, batBGYOff on the 1920x1200 screen */
		float PITCH_WIDTH = 1200, PITCH_HEIGHT = 750;
		// ---- teams ----
		String[] teamNames = { "kc", "stl", "chi", "bos", "ny", "la", "sf", "sea", "hou" };
		/**
		 * Names here and in teamNames use lowercase letters and spaces only, because StringToInt
		 * finds no glyph for capitals and their characters are skipped.
		 */
		String[] teamCity = { "kansas city", "st. louis", "chicago", "boston", "new york", "los angeles",
				"san francisco", "seattle", "houston" };
		/**
		 * Price checked against money in PickedTeam and drawn as "$1500m".
		 */
		int[] teamCost = { 1500, 1500, 1500, 1500, 1500, 1500, 1500, 1500, 1500 };
		String[] teamImgs = { "team0.png", "team1.png", "team2.png", "team3.png", "team4.png", "team5.png",
				"team6.png", "team7.png", "team8.png" };
		/**
		 * awayTeam and homeTeam index the nine teams, while defTeam and offTeam are 0 for away and
		 * 1 for home and index teamTexture and the sprite arrays.
		 */
		int awayTeam, homeTeam, defTeam, win, loss;
		String awayTeamName = "", homeTeamName = "", winningTeam = "";
		Texture[] teamTexture;
		TextureRegion[][][] teamPlayers, teamBatters, teamPitchers, teamBall;
		TextureRegion[] teamBallShadow;
		/** sprite cells on a team sheet: fielders, batters, pitchers and slides */
		float[] plrPmlX = { 0, 42, 84, 126, 168, 210, 252, 294, 336, 378, 420 };
		float plrPmlYA = 0, plrPmlYB = 60, plrPmlW = 40, plrPmlH = 55;
		float[] btrPmlX = { 0, 52, 104, 156, 208, 260, 312, 364, 416, 468, 520 };
		float[][] btrPmlY = { { 130, 130, 130, 130, 130, 130, 130, 130, 130, 130, 130 },
				{ 185, 185, 185, 185, 185, 185, 185, 185, 185, 185, 185 } };
		float btrPmlW = 50;
		float[] ptrPmlX = { 0, 42, 84, 126, 168, 210 };
		float[][] ptrPmlY = { { 240, 240, 240, 240, 240, 240 }, { 410, 410, 410, 410, 410, 410 } };
		float[][] slideX = { { 0, 60 }, { 120, 180 } };
		float[] slideY = { 600, 650 };
		float slideW = 55, slideH = 45;
		// ---- screens ----
		String[][] fieldScreenImg = {
				{ "field0_0.png", "field0_1.png", "field0_2.png", "field0_3.png", "field0_4.png", "field0_5.png",
						"field0_6.png", "field0_7.png", "field0_8.png", "field0_9.png", "field0_10.png", "field0_11.png" },
				{ "field1_0.png", "field1_1.png", "field1_2.png", "field1_3.png", "field1_4.png", "field1_5.png",
						"field1_6.png", "field1_7.png", "field1_8.png", "field1_9.png", "field1_10.png", "field1_11.png" },
				{ "field2_0.png", "field2_1.png", "field2_2.png", "field2_3.png", "field2_4.png", "field2_5.png",
						"field2_6.png", "field2_7.png", "field2_8.png", "field2_9.png", "field2_10.png", "field2_11.png" } };
		String[] batterScreenImg = { "batter0.png", "batter1.png", "batter2.png", "batter3.png", "batter4.png",
				"batter5.png" };
		Texture[] fieldScreenTexture, batterScreenTexture;
		TextureRegion[] fieldScreen, batterScreen;
		TextureRegion activeManIndicator;
		Texture fireworkT, umpT, inningTexture, menuOneBGT, news, matrixT;
		TextureRegion[] firework = new TextureRegion[2];
		TextureRegion[][] ump = new TextureRegion[2][4];
		TextureRegion inningbg, menuOneBG, newspaper;
		TextureRegion[] inningNum = new TextureRegion[10], newspaperteams = new TextureRegion[9];
		TextureRegion[][] inningText = new TextureRegion[1][26];
		TextureRegion[] MText = new TextureRegion[26], MNum = new TextureRegion[10];
		TextureRegion Mat, Mblank, Mcolon, Mdollar, Mdot, Mexclamation, Mhyphen, Mpercent, Mquestionmark;
		String[] inningScore = new String[2], rhe = new String[2];
		/**
		 * Column headers for gameStats, in the same order as its columns.
		 */
		String[] gameStatString = { "ab", "so", "bb", "1b", "2b", "3b", "rbi", "lob", "hr" };
		// ---- menu, inning and newspaper ----
		int menuMode, ad_wait, brind_type, grdTimer, rmATMMoneyAmt;
		/**
		 * showContinue comes from the "showContinue" preference, which ChangeInning writes and a
		 * finished game deletes.
		 */
		boolean newgame, firstMenuRun = true, showContinue, gameOver, extraInnings, rmATMMoney;
		// ---- pitching and batting ----
		float pitcherHomeY = 240;
		/**
		 * Which of the human team's four pitchers can still be picked. The choice is saved as
		 * "pitcher" + index.
		 */
		boolean[] pitcherRelief = { true, true, true, true };
		int pitchSpeed, selectedPitchIndex, bSideR, batXMoveRate;
		boolean cockingBat, touchBatIconDown, swingStarted, showBallCutLeft, showBallCutRight;
		/**
		 * State of the pro drag swing in updatePitch.
		 */
		float swingDuration, lastSwingDelayCheck, SwingYloc, yMoveLast, slowBallAmt;
		float movingBatterTouchLocX, movingBatterTouchLocY, movingPitcherTouchLocX, movingPitcherTouchLocY;

		protected static final String TAG = "bblgame";
		boolean continueGame = false, okToStart = false;

		/**
		 * Grid cells of the chosen teams on the pick screen. They index menuModeIndX and
		 * menuModeIndY for the indicator.
		 */
		int humanTeamX = 0, humanTeamY = 0, cpuTeamX = 0, cpuTeamY = 0,
				teamToBuy = -1;
		boolean presentTeamToBuy = false;

		float runLocX = 0, runLocY = 0;

		int ballRotateTimer, fld;

		float[] FWA, FWDelay, FWF, FWR, FWSize, FWX, FWY;
		boolean[] FWDone, FWFired;
		int[] FWType;
		int FWTotal = 0;

		float[] letterRotation, letterSize, letterDelay;
		int[] letterSpinLeft;
		boolean[] letterSpin;
		GLGraphics glGraphics;
		String showTeamCostString;

		/**
		 * Draw order for the field view: ZBufferLoc covers fielders 0 to 8 and the ball as 9, and
		 * ZBufferInd covers the four runners. SetZBuffer fills both each frame.
		 */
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
		/**
		 * True while the human holds the pitch button. updatePitch speeds the pitch up every
		 * settingPitchSpeedAndAccuracyRate frames.
		 */
		boolean settingPitchSpeedAndAccuracy = false;
		float settingPitchSpeedAndAccuracyRate = 2.0f,
				settingPitchSpeedAndAccuracyRateCount = 2.0f;
		float startSwing = 0, endSwing = 0;
		boolean showTeamCost = false;
		float showTeamCostAlpha = 1.0f;
		boolean pickedHuman = false, pickedCPU = false;
		/**
		 * Menu positions in a three by three grid. Team i uses menuModeX[i] and menuModeY[i], so
		 * team = column × 3 + row.
		 */
		float[] menuModeIndX = { -167, 9, 167 };
		float[] menuModeIndY = { 132, 35, -60 };
		float[] menuModeX = { -176, -172, -172, 0, 0, 0, 160, 160, 160 };
		float[] menuModeY = { 105, 10, -85, 105, 10, -85, 105, 10, -85 };
		/**
		 * Header digits of the line score. In extra innings "012345678" shows the last digit of
		 * innings 10 to 18.
		 */
		String inningString = "123456789";
		float switcher = 0;
		/**
		 * Twelve 512-unit field tiles in a four by three grid, covering 2048 by 1536.
		 */
		float[] fldX = { 0, 512, 1024, 1536, 0, 512, 1024, 1536, 0, 512,
				1024, 1536 };
		float[] fldY = { 0, 0, 0, 0, 512, 512, 512, 512, 1024, 1024, 1024,
				1024 };
		float addToZoom = 0;
		/**
		 * Heights of the field controllers. presentField sets them to 120 while a banner is
		 * showing.
		 */
		float rightControllerLoc = 120, leftControllerLoc = 120;
		/**
		 * Seven glyph indexes into Assets.text[0], drawn by presentHomeRun at letterX.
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
		/**
		 * Cells of each team's name on the newspaper sheet, indexed by team.
		 */
		float[] newsTeamsY = { 213, 243, 273, 303, 333, 363, 393, 423, 453 };
		float[] newsTeamsW = { 39, 45, 47, 50, 36, 33, 28, 47, 56 };
		float newsTeamsH = 17;
		Vector2 gravity = new Vector2(0, 80);
		/**
		 * Where the 1200 by 750 pitch view starts on the 1920 by 1200 screen.
		 */
		float batBGXOff = 360, batBGYOff = 220;
		/**
		 * Six 512-unit tiles of the batter background in a three by two grid.
		 */
		float[] pitchScreenX = { 0, 512, 1024, 0, 512, 1024 };
		float[] pitchScreenY = { 0, 0, 0, 512, 512, 512 };
		/**
		 * Relief menu rows are reliefMenuYD apart, starting at reliefMenuY.
		 */
		float reliefMenuX = 350, reliefMenuY = 108, reliefMenuYD = 130;
		/**
		 * Positions of the ball, strike and out lights in pitch-view units.
		 */
		float[] bllX = { 60, 100, 140 };
		float bllY = 405;
		float[] strkX = { 60, 100 };
		float strkY = 445;
		float[] outX = { 120, 160 };
		float outY = 58;
		/**
		 * Runner lead-off images on the pitch view, indexed by base 0 to 2.
		 */
		float[] leadoffImgX = { 950, 970, 120 };
		float[] leadoffImgY = { 250, 120, 140 };
		float[] leadoffImgW = { 71, 71, 75 };
		float[] leadoffImgH = { 75, 75, 75 };
		boolean firstTimeCreate = true;

		public GameInstance(Game game) {
			super(game);
		}

		/**
		 * Glyph table: 0 to 25 are letters, 26 '_', 27 to 36 the digits, then - @ . % + ? # ! $ (
		 * ) : at 37 to 48. Any other character, such as a space, maps to -1 and is not drawn. For
		 * example, "a-1" maps to 0, 37, 28.
		 */
		final String alphabet = "abcdefghijklmnopqrstuvwxyz_0123456789-@.%+?#!$():";
		int[] ret;
		String cstr;

		/**
		 * Maps each character to its glyph index. The result array is also kept in ret.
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
			// Example: "hr" at size 24 with Xloc -910 starts at 1200 - 910 - 52 = 238.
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

			// Positions are in pitch-view units, with y down. toCart places them relative to the
			// view's center at 600 by 375.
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

					// After the loop textEnd is the width of the whole string: its length times
					// size + 2.
					textEnd = (i + 1) * (charSize + 2);

				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		}
        
        /**
         * Draws inning-card text in 800 by 480 card units with the spriteSheet glyphs. '_', '+',
         * '#', '(' and ')' leave a gap. Right alignment measures from start + 800.
         */
        public void ShowInningText(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition, int alignmentID){
        	if(alignmentID<0) {//right align
        		startAt=prescribedStartPosition+800-(inputStr.length()*(prescribedSpriteWidth+2));
        	}else if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;    
        	}else {//centered
        		startAt=prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2))/2;
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26) { //26 is a blank space
        					
        				} else if(nstr[i]<37) { //27-36 are the numbers
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					
        				}else if(nstr[i]==44){ //44 is the ! spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){
        					
        				}else if(nstr[i]==47){
        					
        				}else if(nstr[i]==48) { //48 is the :             
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.colon);
        				}
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        }
        
        /**
         * Same as ShowInningText with the inning card's own glyphs. '#' draws a blank cell, so
         * unplayed innings in the line score show as empty boxes.
         */
        public void ShowInningTextMatrix(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition,int alignmentID){
        	if(alignmentID<0) {//right align
        		startAt=prescribedStartPosition+800-(inputStr.length()*(prescribedSpriteWidth+2));
        	}else if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;    
        	}else{//centered
        		startAt=prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2))/2;
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,MText[nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,MNum[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mhyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mat);
        				}else if(nstr[i]==39){ //39 is the . spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mdot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mpercent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mquestionmark);
        				}else if(nstr[i]==43){ //43 is the blank spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mblank);
        				}else if(nstr[i]==44){ //44 is the ! spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mexclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mdollar);
        				}else if(nstr[i]==46){
        					
        				}else if(nstr[i]==47){
        					
        				}else if(nstr[i]==48) { //48 is the :   
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mcolon);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        		
        	}
        	
        }
        
        /**
         * Draws text at field world coordinates with no toCart. Right alignment counts from camera
         * x + 395, and only positive and negative alignments are handled.
         */
        public void ShowFieldText(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition, int alignmentID){
        	if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;
        	}else if(alignmentID<0){//right align
        		startAt=camera.position.x+395+prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2));
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					
        				}else if(nstr[i]==44){ //44 is the ! spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){ //46 is the top arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningTopArrow);
        				}else if(nstr[i]==47){ //47 is the bottom arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningBottomArrow);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        	
        }
      
        /**
         * Same as ShowFieldText with a dark copy drawn 3 units right and 3 down under each visible
         * character.
         */
        public void ShowFieldTextBlackBG(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition, int alignmentID){
        	if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;
        	}else if(alignmentID<0) {//right align
        		startAt=camera.position.x+395+prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2));
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		if(nstr[i]!=26 && nstr[i]>-1){
        			// '_' and characters outside the glyph table get no shadow.
        			batcher.drawSprite((startAt + (i*(prescribedSpriteWidth+2)))+3,arrayYPosition-3,prescribedSpriteWidth,prescribedSpriteWidth,Assets.blacktext);
        		}
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					
        				}else if(nstr[i]==44){ //44 is the ! spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){ //46 is the top arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningTopArrow);
        				}else if(nstr[i]==47){ //47 is the bottom arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningBottomArrow);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        	
        }
        
        /**
         * Menu text. Right alignment counts from bgAdjustX + 315 and left alignment from -298 -
         * bgAdjustX.
         */
        public void ShowMenuText(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition,int alignmentID){
        	if(alignmentID<0) {		//align right
                startAt=bgAdjustX+315+prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2));
        	}else if(alignmentID>0) {
        		startAt=prescribedStartPosition+(-298)-bgAdjustX;
        	}else {
        		// 760 / 30 is integer division, 25, so centered text is shifted 25 right.
        		startAt=prescribedStartPosition+760/30-(inputStr.length()*(prescribedSpriteWidth+2))/2;
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					 
        				}else if(nstr[i]==44){ //44 is the ! spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){ //46 is the top arrow
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningTopArrow);
        				}else if(nstr[i]==47){ //47 is the bottom arrow
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningBottomArrow);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        	
        }
		 
		/**
		 * Sets up a half inning after the card. It resets the count and play state, creates the
		 * nine fielders and four runners, starts the workers, picks the pitcher, builds the bat's
		 * contact heights and switches to the pitch view. When the human must pick a pitcher, the
		 * relief menu opens.
		 */
		public void StartInning(){
			ab++; 
			//Ball location and targets
			bballTargetX = -10000;
			bballTargetY = -10000;
			bballTargetZ = -10000;
			ballZ = -500;
			//Play environment
			errorCount = 0;
			hitCount = 0;
			brAtBat = 0;
			
			swingLocationInt = 3;
			pa.hitFielded = false;
			outCount = 0;
			strikeCount = 0;
			ballCount = 0;
			pitcherMoveX = 0;
			ballContact = false;
			batterMoveX = false;
			batterMoveY = false;
			cpuMoveDir = false;
			cpuMoveAmount = 0;
			batXMoveRate = 0;
			selectedPitchIndex = 0;
			selectedPitch = 0;
			addTobballY = 0;
			currentSwingLoc = 3;
			touchBatIconDown = false;
			newSwing = false;
			readyBatPitcherInterrupt = false;
			readyBatPitcherInterruptCount = 0;
			bballZAtContact = 0;
			cockBat = true;
			cockingBat = true;
			batSwung = true;
			//Create player instances
			
			for(int i = 0; i < 9; i++){
				// The fielders belong to defTeam; the first argument is the fielding team.
				CreateDPs(defTeam,i,3);
			}
			
			// New runner objects each inning, so no runner state carries over between halves.
			br = new BaseRunner[4];
			for(int i = 0; i < 4; i++){
				CreateBRs(i);
				
			}	
			// Threads start before the pitcher exists. Each first parks until woken, so nothing
			// reads the pitcher before CreatePitcher runs.
			StartThreads();
			
			// The human pitcher is kept across innings. The CPU changes to another random of its
			// four pitchers in inning index 5 and starts that pitcher at zero pitches.
			if(!humanAtBat){
				pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "humanPitcher", -1);
				if(pitcherNumber > -1){
					pitchCount = PreferenceConnector.readInteger(BBLGame.this, "humanPitchCount", 0);
				}
			} else {
				
				pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "cpuPitcher", -1);
				pitchCount = PreferenceConnector.readInteger(BBLGame.this, "cpuPitchCount", 0);
				
				if(inning == 5){
					int nextPitcher = rando.nextInt(4);
					while(nextPitcher == pitcherNumber){
						nextPitcher = rando.nextInt(4);
					}
					pitchCount = 0;
					PreferenceConnector.writeInteger(BBLGame.this, "cpuPitcher", nextPitcher);
					pitcherNumber = nextPitcher;
				}
			}
			
			// With no human pitcher yet, the relief menu opens as the starter menu. The CPU picks
			// one at random.
			if(pitcherNumber < 0){
				if(!humanAtBat){
					showReliefMenu = true;
				} else {
					pitcherNumber = rando.nextInt(4);
					PreferenceConnector.writeInteger(BBLGame.this, "cpuPitcher", pitcherNumber);
				}
				
			}
			
			if(!humanAtBat){
				CreatePitcher(humanTeam,pitcherNumber);
			} else {
				CreatePitcher(cpuTeam,pitcherNumber);
			}
			batMinX = batMinHomeX[Players.pHanded[batterTeam][batterTeamUp]];
			batMaxX = batMaxHomeX[Players.pHanded[batterTeam][batterTeamUp]];
						
			// Same layout as in Reset: 10000 rules out indexes 0, 1 and 7, and the rest step down
			// the batter sprite.
			batY[0] = (float)10000;//base
			batY[1] = (float)10000;//ground
			batY[2] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.518f;
			batY[3] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.518f;
			batY[4] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.37f;
			batY[5] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.167f;
			batY[6] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.1f;
			batY[7] = (float)10000;
			
			// Used by NewHit and NewOldHit to turn contact height into launch angle.
			batMaxZContact = 70f;
    		yBallStrikeCheck = 210;
    		
    		//Field & Ball Locations
    		fieldX = fieldScreenHomeX;
    		fieldY = fieldScreenHomeY;
			
			//Wake the CPU batter thread
			if(!humanAtBat){
				cockBat = true;
				cbt.interrupt();
			}
			
			// The batter slot starts drawn and moving, heading for first (base 0).
			br[brAtBat].moving = true;
			br[brAtBat].draw = true;
			br[brAtBat].targetBase = 0;
			br[brAtBat].ix = FieldScreenLibrary.onBaseIndX[3];
			br[brAtBat].iy = FieldScreenLibrary.onBaseIndY[3];
			fieldCameraX = ballHomeX;
			fieldCameraY = ballHomeY;
    		// Slowdown factors read by the helpers for fielders, ball and runners.
    		slowDefenseAmt = 2.0f;
    		slowBallAmt = 2.0f;
    		slowRunnerAmt = 3.0f;
			//Set current batter info
			SetBatterInfo();
			
			for(int i = 0; i < 4; i++){
				manOnBase[i] = false;
				brAtBase[i] = -1;
				baseCovered[i] = false;
				br[i].sliding = false;
				baseAssignments[i] = FieldScreenLibrary.baseCoveredBy[i];
			}
			
			// Places the aimer for the human's first pitch.
			if(!humanAtBat && pitcherNumber > -1){
				IsPitchAStrike();
				Log.v("bblgame", "bballTargetZ is "+bballTargetZ+" bballTargetY is "+bballTargetY);
			}
			
			SwitchToBatterScreen();
		}
		
		/**
		 * Creates the workers for this half and starts them. Each Runnable is new, so every flag
		 * starts at its default. The shared threads start in all cases. The touch bat thread
		 * starts only when the human bats, and the CPU batter and CPU bat threads only when the
		 * CPU bats.
		 */
		public void StartThreads(){
			tg = new ThrowGenerator();
			pt = new PitchThread();
			mp = new MovePitcherThread();
			cb = new CpuBatterThread();
			mb = new MoveBatThread();
			mbto = new MoveBatThreadCPU();
			mbr = new MoveBatterThread();
			cbbc = new CheckForBatBallContact();
			pi = new PlayerImageThread();
			tgt = new Thread(tg);
			ptt = new Thread(pt);
			mpt = new Thread(mp);
			mbrt = new Thread(mbr);
			cbbct = new Thread(cbbc);
			tgt.setName("tgt");
			ptt.setName("ptt");
			mpt.setName("mpt");
			mbrt.setName("mbrt");
			cbbct.setName("cbbct");
			tgtCycler = true;
			fmtCycler = true;
			pttCycler = true;
			mptCycler = true;
			mbrCycler = true;
			cbbctCycler = true;
			// PitchThread's first pass only parks, so the first pitch waits for an interrupt from
			// the batting controls or from the pitch touch.
			mbrt.start();
			mpt.start();
			cbbct.start();
			ptt.start();
			tgt.start();
			
			//Human bats with the touch-driven bat thread, the CPU with its own batter threads
			if(humanAtBat){
				// ssgtCycler is set false so StopThreads skips that block.
				mbt = new Thread(mb);
				mbt.setName("mbt");
				mbtCycler = true;
				ssgtCycler = false;
				mbt.start();
				Log.v("bblgame", "started mbt & ssgt");
			} else {
				cbt = new Thread(cb);
				mbtot = new Thread(mbto);
				cbt.setName("cbt");
				mbtot.setName("mbtot");
				mbtoCycler = true;
				cbtCycler = true;
				cbt.start();
				mbtot.start();
				Log.v("bblgame", "started cbt & mbtot");
			}
		}
		
		/**
		 * Builds fielder pos with the team's arm, throw delay and reaches. The sprite is drawn 35
		 * by 60.
		 */
		public void CreateDPs(int pitcherTeam,int pos,int controlledTeam){
			Log.v("bblgame","createdps pitcherTeam "+pitcherTeam+" - "+pos+" - "+controlledTeam);
			dp[pos] = new PlayerDefense(FieldScreenLibrary.defensivePositionsX[pos],
					FieldScreenLibrary.defensivePositionsY[pos], 9,
					0, false, pos, 50,
					10, 67, controlledTeam, 
					10, 6, Players.pArm[pitcherTeam][pos], 
					Players.pThrowDelay[pitcherTeam][pos], 10, 8, 9,
					Players.pVerticalReach[pitcherTeam][pos], Players.pHorizontalReach[pitcherTeam][pos], 
					10, 11, 1, false, false, false, false, false,-1,
					false, -1);
			dp[pos].w = 35f;
			dp[pos].h = 60f;
		}
		
		/**
		 * A new runner near home plate, with its indicator at the mirrored home spot. Sliding
		 * sprites use sw and sh, 70 by 60.
		 */
		public void CreateBRs(int i){
			br[i] = new BaseRunner(913, 1015, 62, 54, false, 9, 0, (1920-FieldScreenLibrary.baseRunIndX[3]), 
			(1200-FieldScreenLibrary.baseRunIndY[3]), 8, 8, 7, -1, false, false, 
			-1, false, false, true,0,true,true, false, false, 0, false, 0);
			br[i].rotator = 0;
			br[i].w = 35f;
			br[i].h = 60f;
			br[i].sw = 70f;
			br[i].sh = 60f;
		}
		
		/**
		 * Frees the old tiles first. On the first call the array is null, and the catch skips that
		 * step.
		 */
		public void LoadBatterScreen(){
			try{
				for(int i = 0; i < 6; i++){
					batterScreenTexture[i].dispose();
				}
			} catch(Exception e){}
			
			batterScreenTexture = new Texture[6];
			batterScreen = new TextureRegion[6];
			for(int i = 0; i < 6; i++){
				batterScreenTexture[i] = new Texture((GLGame) game, batterScreenImg[i],am);
				batterScreen[i] = new TextureRegion(batterScreenTexture[i],0, 0, 511, 511);
			}
		}
		
		/**
		 * Inning-card letters come from two rows of 13 cells at y 896 and 960. The digits come
		 * from separate cells listed below.
		 */
		public void LoadInningScreen(){
			try{
				for(int i = 0; i < 2; i++){
					inningTexture.dispose();
				}
			} catch(Exception e){}
			
			inningTexture = new Texture((GLGame) game, "inning.png",am);
			inningbg = new TextureRegion(inningTexture,0, 0, 800, 480);
			
			for(int i = 0; i < 2; i++){
				float y = (float) (896+(i*64));
				for(int j = 0; j < 13; j++){
					inningText[0][j+(i*13)] = new TextureRegion(inningTexture,(j*64), y, 63, 63);
				}
			}
			
			// Cell of each digit 0 to 9 on the inning sheet.
			float inningNumx[] = {832f,896f,960f,960f,960f,832f,896f,960f,960f,960f};
			float inningNumy[] = {896f,896f,896f,576f,768f,960f,960f,960f,512f,704f};
			
			for(int i = 0; i < 10; i++){
				inningNum[i] = new TextureRegion(inningTexture,inningNumx[i],inningNumy[i],63,63);
			}
		}
		
		public void LoadBG(){
			menuOneBGT = new Texture((GLGame) game,"menuonebg.png",am);
			menuOneBG = new TextureRegion(menuOneBGT,0,0,255,255);
		}
		
		/**
		 * Menu text with a dark copy 5 units right and 5 down.
		 */
		public void ShowMenuTextBlackBG(String text,float size,float x,float y,int posType){
			if(posType < 0){
				startAt = bgAdjustX+315+x-(text.length()*(size+2));
			} else if(posType > 0){
				startAt = x - 296 - bgAdjustX;
			} else {
				startAt = 25+(x-(text.length()*(size+2))/2);
			}
			nstr = StringToInt(text);
			
			for (int i = 0; i < nstr.length; i++){
				if(nstr[i] != 26 && nstr[i] > -1){
					batcher.drawSprite(startAt+(i*(size+2))+5, y-5, size, size, Assets.blacktext); //blacktext
				}
				try{
					if(nstr[i] > -1){
						if(nstr[i] < 26){
							batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.text[0][nstr[i]]); //text[i]
						} else if(nstr[i] != 26){
							if(nstr[i] < 37){
								batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.num[nstr[i]-27]); //num[i]
							} else if(nstr[i] == 37) {
								batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.hyphen);
							} else if(nstr[i] == 38) {
								batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.at);
							} else if(nstr[i] == 39) {
								batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.dot);
							} else if(nstr[i] == 40) {
								batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.percent);
							} else if(nstr[i] != 41) {
								if(nstr[i] == 42) {
									batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.questionmark);
								} else if(nstr[i] != 43) {
									if(nstr[i] == 44) {
										batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.exclamation);
									} else if(nstr[i] == 45) {
										batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.dollar);
									} else if(nstr[i] == 46) {
										batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.inningTopArrow);
									} else if(nstr[i] == 47) {
										batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.inningBottomArrow);
									}
								}
							}
						}
					}
					textEnd = (i+1)*(size+2);
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}

        /**
         * Loads the away texture into slot 0 and the home one into slot 1, then cuts every sprite
         * the views use: 11 fielder frames in two rows plus four slide frames at 11 to 14, ball
         * frames and shadow, 11 batter frames in two rows, 6 pitcher frames in two rows and three
         * lead-off images.
         */
        public void LoadTeams() {
            try{
        	for (int i=0;i<2;i++) teamTexture[i].dispose();
            } catch (Exception e){};
        	teamTexture= new Texture[2];
        	teamPlayers = new TextureRegion[2][15][2];
        	teamBatters = new TextureRegion[2][11][2];
        	teamPitchers = new TextureRegion[2][6][2];
        	teamBall = new TextureRegion[2][2][2];
        	teamBallShadow = new TextureRegion[2];
              float[] xx = { 943, 983};
              float[] yy = { 942, 983};
              int[] h = { awayTeam,homeTeam};
        	for (int t=0;t<2;t++){
        		teamTexture[t] = new Texture((GLGame) this.game,teamImgs[h[t]],am);
        		for (int p=0;p<11;p++){
        			for (int s =0;s<2;s++) {
        				if (s==0) teamPlayers[t][p][s] = new TextureRegion(teamTexture[t],plrPmlX[p],plrPmlYA,plrPmlW,plrPmlH);
        				else teamPlayers[t][p][s] = new TextureRegion(teamTexture[t],plrPmlX[p],plrPmlYB,plrPmlW,plrPmlH);
        			}
        			for (int s=0;s<2;s++) for (int b=0;b<2;b++) teamBall[t][s][b] = new TextureRegion(teamTexture[t],xx[s],yy[b],40,40);
        			teamBallShadow[t] = new TextureRegion(teamTexture[t],900,983,40,40);
        		}
        		// Slide frames use only the first row index.
        		teamPlayers[t][11][0] = new TextureRegion(teamTexture[t],slideX[0][0],slideY[0],slideW,slideH);
        		teamPlayers[t][12][0] = new TextureRegion(teamTexture[t],slideX[0][1],slideY[0],slideW,slideH);
        		teamPlayers[t][13][0] = new TextureRegion(teamTexture[t],slideX[1][0],slideY[1],slideW,slideH);
        		teamPlayers[t][14][0] = new TextureRegion(teamTexture[t],slideX[1][1],slideY[1],slideW,slideH);
        		for (int p=0;p<11;p++){
        			for (int s =0;s<2;s++) teamBatters[t][p][s] = new TextureRegion(teamTexture[t],btrPmlX[p],btrPmlY[s][p],btrPmlW,btrPmlH);
        		}
        		for (int p=0;p<6;p++){
        			for (int s =0;s<2;s++) teamPitchers[t][p][s] = new TextureRegion(teamTexture[t],ptrPmlX[p],ptrPmlY[s][p],ptrPmlW,ptrPmlH);
        		}
        		// Lead-off images for runners on first, second and third, drawn by presentPitch.
        		leadoff[t][0] = new TextureRegion(teamTexture[t],892,149,71,75);
        		leadoff[t][1] = new TextureRegion(teamTexture[t],894,271,71,75);
        		leadoff[t][2] = new TextureRegion(teamTexture[t],874,396,75,75);	
        	}
           }

        /**
         * Loads the twelve tiles of field style fld, chosen at random when a game starts, plus the
         * fireworks and umpire sheets. It also makes four new umpires at their home spots and
         * facing.
         */
        public void LoadFieldScreen(){
        	try{
        		for (int t=0;t<12;t++){fieldScreenTexture[t].dispose();fireworkT.dispose();umpT.dispose();}
        	} catch(Exception e) {};
        	fieldScreenTexture = new Texture[12];
        	fieldScreen = new TextureRegion[12];
        	for (int t=0;t<12;t++) {
        		fieldScreenTexture[t] = new Texture((GLGame) this.game,fieldScreenImg[fld][t],am);
        		fieldScreen[t] = new TextureRegion(fieldScreenTexture[t],0,0,511,511);
        		if (t==11) activeManIndicator = new TextureRegion(fieldScreenTexture[t],0,483, 39, 29);
        	}
           fireworkT = new Texture((GLGame) this.game,"fireworks.png",am);
           firework[0] = new TextureRegion(fireworkT,1,1,237,213);
           firework[1] = new TextureRegion(fireworkT,243,12,242,240);
           float[] x = {1,42,83,124};
           float[] y = {1,57};
           umpT = new Texture((GLGame) this.game,"umps.png",am);
           // Umpire frames: two facings by four signals.
           for(int j=0;j<2;j++) for (int i=0;i<4;i++) {
             ump[j][i] = new TextureRegion(umpT,x[i],y[j],40,55);
           }
           for (int i=0;i<4;i++) {
        	   umps[i]= new Umpire();
        	   umps[i].x = FieldScreenLibrary.umpLocX[i];
        	   umps[i].y= FieldScreenLibrary.umpLocY[i];
        	   umps[i].dir=FieldScreenLibrary.umpDir[i];
        	   umps[i].signal = 0;
           }
        }
      

       

        /**
         * State 1 is the menu, 2 the inning card, 3 the field, 4 the pitch view and 5 the
         * newspaper.
         */
        @Override
        public void update(float deltaTime) {
            
            switch (state) {
            case 1:
            	updateMenu(deltaTime);
            	break;
            case 2:
            	updateInning(deltaTime);
            	break;
            case 3:
            	updateField(deltaTime);
            	break;
            case 4:
            	updatePitch(deltaTime);
            	break;
            case 5:
            	updateNewspaper(deltaTime);
            	break;
            }
        }
       
        /**
         * Menu taps on touch up (type 1). Menu 0 has new game, continue, the ad logo and the
         * links. Menu 1 has team picks, the purchase prompt, back and play ball.
         */
        public void updateMenu(float deltaTime){
        	 List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
             game.getInput().getKeyEvents();
             int len = touchEvents.size();
             for (int i = 0; i < len; i++) {
                 Input.TouchEvent event = touchEvents.get(i);
                 
                 // (1 - y/height) flips y, so menu hit areas here are measured from the bottom of
                 // the screen.
                 touchPos.x = (float)event.x / (float) glGraphics.getWidth() * 1920f;
                 touchPos.y = (1 - (float)event.y /(float) glGraphics.getHeight()) * 1200f;
                 if (event.type == 1) {
                	 // Main menu bands from the bottom: below 400 the links, 700 to 850 continue,
                	 // 850 to 1000 new game.
                	 if (menuMode ==0){
                		 if (touchPos.x<375 && touchPos.y>650) {
                			 GoLaunchAd();
                		 } else if (touchPos.y>850 && touchPos.y<1000) {
                			 newgame = true;
                			 continueGame=false;
                			 menuMode = 1;
                			 pickedHuman=false;
                			 pickedCPU = false;
                		 } else if(touchPos.y>700 && touchPos.y<850 && showContinue) {
                			 newgame = false;
                			 continueGame=true;
                			 firstInningRun = true;
                			 state = 2;
                		 } else if (touchPos.y<400) {
                			 if (touchPos.x<288){
                				GoLaunchTP();
                			 } else if (touchPos.x<528){
                				GoLaunchDR();
                			 } else if (touchPos.x>1520){
                				GoLaunchFacebook();
                			 }
                		 }
                	 } else if (menuMode ==1){
                		 // Purchase prompt: a tap on the right half, where "yes" is drawn, buys
                		 // the team. The team unlocks, MoneyRm counts the price off and the unlock
                		 // is saved. Any tap closes the prompt.
                		 if (presentTeamToBuy) {
                			 if (touchPos.x>960) {
                				 teamLocked[teamToBuy]=false;
                				 rmATMMoneyAmt = teamCost[teamToBuy];
                				 rmATMMoney = true;
                				   ObscuredSharedPreferences.putInt(BBLGame.this,"tL"+teamToBuy,teamToBuy+2000);
                			 }
                			 presentTeamToBuy = false;
                		 } else {
                		 // Bottom strip: left steps back, first undoing the opponent, then the
                		 // team, then leaving the menu. Right starts the game once both teams are
                		 // picked.
                		 if (touchPos.y<140) {
                			 if (touchPos.x<320) {
                				 if (okToStart) {
                					 okToStart=false;
                					 cpuTeam=-1;
                					 homeTeam=-1;
                					 homeTeamName="";
                					 cpuTeamX=-1;
                					 cpuTeamY=-1;
                					 pickedCPU = false;
                				 } else if (pickedHuman){
                					 humanTeam= -1;
                					 awayTeam=-1;
                					 awayTeamName="";
                					 humanTeamX = - 1;
                					 humanTeamY = -1;
                					 pickedHuman = false;
                				 }  else {
                					 menuMode = 0; //exit
                				 }
                			 } else if (okToStart && touchPos.x>1200) {
                				 playSound(Assets.menupick,1f,0,1f);
                				 okToStart = false;
                			        fld = rando.nextInt(3);
                			        ObscuredSharedPreferences.putInt(BBLGame.this,"fl",fld);
                				 LoadBatterScreen();
                				 LoadFieldScreen();
                				 LoadTeams();
                				 newgame = true;
                      			 continueGame=false;
                      			 firstInningRun = true;       				 
                				   PreferenceConnector.writeInteger(BBLGame.this,"homeTeam",homeTeam);
                				   PreferenceConnector.writeInteger(BBLGame.this,"awayTeam",awayTeam);
                				   PreferenceConnector.writeInteger(BBLGame.this,"humanTeam",humanTeam);
                				   PreferenceConnector.writeInteger(BBLGame.this,"cpuTeam",cpuTeam);        				    
                			       loss =  ObscuredSharedPreferences.getInt(BBLGame.this,"l"+humanTeam+"vs"+cpuTeam,0);
                 			       win =  ObscuredSharedPreferences.getInt(BBLGame.this,"w"+humanTeam+"vs"+cpuTeam,0);
                 			       state = 2;
                			 }
                		 } else if (touchPos.y>200){
                			 if (touchPos.x<760) {
                				if (touchPos.y>720){
                					PickedTeam(0, 0, 0);
                				} else if (touchPos.y>480) {
                					PickedTeam(1, 0, 1);
                				} else {
                					PickedTeam(2, 0, 2); 
                				}
                			 } else if (touchPos.x<1290) {
                					if (touchPos.y>720){
                						PickedTeam(3, 1, 0);
                					} else if (touchPos.y>480) {
                						PickedTeam(4, 1, 1);
                					} else {
                						PickedTeam(5, 1, 2); 
                					}
                				} else { 
                					if (touchPos.y>720){
                						PickedTeam(6, 2, 0);
                					} else if (touchPos.y>480) {
                						PickedTeam(7, 2, 1);
                					} else {
                						PickedTeam(8, 2, 2); 
                					}
                				}
                		 } 
                		 }
                	 }
                 }
            	}	 	 
        	
        }
        
        /**
         * The first pick is the human's team (away). A locked team opens the purchase prompt when
         * money is enough; otherwise it buzzes and fades the price. The second pick is the CPU
         * (home) and must differ from the first.
         */
        public void PickedTeam(int team, int x, int y){
        	if (!pickedHuman) {
    			   if (teamLocked[team]) {
    				   if (money>=teamCost[team]){
    					   teamToBuy = team;
    					   presentTeamToBuy = true;
    				   } else {
    					   playSound(Assets.menubuy,1f,0,1f);
    					   showTeamCost = true;
    					   showTeamCostAlpha = 1f;
    					   showTeamCostString = Integer.toString(teamCost[team]);
    				   }
    			   } else {
      				   playSound(Assets.menupick,1f,0,1f);
    				  humanTeam = team;
    				  awayTeam = team;
    				  awayTeamName = teamNames[team];
    				  humanTeamX = x;
    				  humanTeamY = y;
    				  pickedHuman = true;
    			   }
    		   } else {
    				   if (team!=awayTeam) {
    					   playSound(Assets.menupick,1f,0,1f);
    				       cpuTeam = team;
    				       homeTeam = team;
    				       homeTeamName = teamNames[team];
       				  cpuTeamX = x;
       				  cpuTeamY = y;
       				  pickedCPU = true;
       				  okToStart = true;        				   
    				   }
    				   }
        				  // Each call leaves the home side fielding and the away side batting, as
        				  // a game begins.
        				  defTeam = 1;				// put on defense the home team
        				  offTeam = 0;        			
        }
        
        public void updateInning(float deltaTime){
        	 List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
             game.getInput().getKeyEvents();
             int len = touchEvents.size();
             for (int i = 0; i < len; i++) {
                 Input.TouchEvent event = touchEvents.get(i);
                 touchPos.x = (float)event.x /(float) glGraphics.getWidth() * 1920f;
                 touchPos.y = (1f- (float)event.y  /(float) glGraphics.getHeight()) * 1200f;
                 System.out.println("x="+touchPos.x+" y="+touchPos.y);
                 if (event.type == 1) {                	 
                	 // The "ads" button on the card.
                	 if (touchPos.x>1600 && touchPos.y>500 &&touchPos.y<800 && !noads){ //buy no ads
                   		 NoAds();
                	 } 
                 }
             }
             // The countdown is frozen while the no-ads purchase runs. When it ends, a finished
             // game goes to the newspaper and otherwise the next half starts.
             if (showInningCount >0 || buyingNoAds){
            	 if (!buyingNoAds) showInningCount -=deltaTime;
             } else {
            if (gameOver) {
            	LoadNewspaper();
            	state = 5;
  
            } else {
            	StartInning();
           	 state = 4;
            	 }
             }
        }

		/**
		 * Field view per frame. Touches move runners when the human bats, or choose and charge
		 * throws and steer a fielder when the CPU bats. Then the helpers advance the ball, the
		 * fielders and the runners, and the waits that end the half or return to the pitch view
		 * are counted down. Finally the draw order is rebuilt.
		 */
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
				// Runner buttons on the right side while the human bats.
				if (humanAtBat) {
					if (touchPos.x > 1000) {
						// event type 1: touch up
						if (event.type == 1) {
							System.out.println("X=" 
									+ touchPos.x + ":"
									+ br[ZBufferInd[brAtBat]].ix + " Y=" 
									+ touchPos.y + ":"
									+ br[ZBufferInd[brAtBat]].iy);
							// Far right sends the batter-runner on from first, back onto the base
							// first if it ran past it.
							if (touchPos.x > 1800) {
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
					// Throw buttons while the CPU bats. Bands are measured from
					// rightControllerLoc, so they rise with the banner. A base that already holds
					// the ball can't be chosen.
					if (touchPos.x > 1000) {
						// event type 0: touch down
						if (event.type == 0 && enableThrowing) {
							// Far right column: bottom band home (3), band 350 to 500 second (1),
							// otherwise first (0).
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
							// A valid base starts charging: the distance sets the throw height,
							// and ThrowGenerator is woken.
							if (thrownToBase > -1 & thrownToBase < 4) {
								SetThrownToDistance(
										FieldScreenLibrary.basesX[thrownToBase],
										FieldScreenLibrary.basesY[thrownToBase]);
								holdingdp = true;
								tgt.interrupt();
							}
						}
						// Release throws at the charged strength. overrideTimeout false also
						// cancels a pending return to the pitch view.
						if (event.type == 1 && enableThrowing) {
							if (holdingdp) {
								if (thrownToBase > -1) {
									if (!overrideTimeout) {
										triggerBatterScreen = false;
									}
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
							// Steering a fielder turns off automatic fielding for this play.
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
			// Order matters: the ball moves first, then the fielders react and the runners move.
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

			// The 200-frame delay from FinalizeOuts runs down here, so the last out shows before
			// the inning card.
			if (triggerFinishInning) {
				if (waitFinishInning < 0) {
					triggerFinishInning = false;
					FinishInning(0);
				} else {
					waitFinishInning--;
				}
			}

			// Counts down the delay set by fouls and other play ends, then resets for the next
			// pitch. While the half is ending, the count waits.
			if (triggerBatterScreen & (!triggerFinishInning)) {

				if (batterScreenTimeWait < 0) {
					Log.v("bblgame",
							"Triggering batter screen over from updatefield");
					playRunning = false;
					Reset();
					triggerBatterScreen = false;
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
					// batter is on second: end the wait
					if (br[brAtBat].onBaseNumber == 1) {
						grdTimer = -1;
					}
				}
			}

			// set Z buffer

			SetZBuffer();
		}

		/**
		 * Sorts the field sprites by y for drawing. For fielders 0 to 8 and the ball as 9, each
		 * pass picks the remaining item with the greatest y and stores the pass number under that
		 * item's index. Runners are then ranked by ascending indicator y in ZBufferInd.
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
	    
	    /**
	     * Pitch view per frame. It keeps the batter or pitcher moving toward the held touch,
	     * lowers the pitch delay while the pitch button is held, then handles touches for the
	     * relief menu, the field button, batting mode, batter movement, the bat and the pitcher's
	     * controls.
	     */
	    public void updatePitch(float deltaTime) {
	        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
	        game.getInput().getKeyEvents();
	        len = touchEvents.size();
	        if (swingStarted)
	        	swingDuration += deltaTime;
	        // Directions come from where the touch is held: y below 910 up, above 960 down, x
	        // below 250 left, above 250 right.
	        if (humanAtBat) {
	        	if (mbr.movingBatter) {
		        	//move the batter
					if (movingBatterTouchLocY < 910.0f) {
						batterMoveY = true;
						batterMoveUp = true;
					} else if(movingBatterTouchLocY > 960.0f) {
						batterMoveY = true;
						batterMoveUp = false;
					} else {
						batterMoveY = false;
					}
					if(movingBatterTouchLocX < 250.0f) {
						batterMoveX = true;
						batterMoveLeft = true;
					} else if (movingBatterTouchLocX > 250.0f) {
						batterMoveX = true;
						batterMoveLeft = false;
					} else {
						batterMoveX = false;
					}
	        	}
	        } else {
	        	// Pitcher: x below 200 left, above 310 right, in between no sideways move. y below
	        	// 900 gives direction 10 (higher pitch) and above 1020 gives -10 (lower).
	        	if (mp.movingPitcher) {
	        		if (movingPitcherTouchLocX < 200.0f) {
						pitcherMovedHor = true;
						pitcherMoveLeft = true;
						pitcherMoveDir = -1;
					} else if(movingPitcherTouchLocX > 310.0f) {
						pitcherMovedHor = true;
						pitcherMoveLeft = false;
						pitcherMoveDir = 1;
						if (movingPitcherTouchLocY < 900.0f) {
							pitcherMoveDir = 10;
						} else if (movingPitcherTouchLocY > 1020.0f) {
							pitcherMoveDir = -10;
						}
					} else {
						pitcherMovedHor = false;
					}	
					if (movingPitcherTouchLocY < 900.0f) {
						pitcherMoveDir = 10;
					} else if (movingPitcherTouchLocY > 1020.0f) {
						pitcherMoveDir = -10;
					}
	        	}
	        	
	        	else if (settingPitchSpeedAndAccuracy) {
	        		// pitchedSpeed is an int, so subtracting 0.08 truncates and drops it by 1.
	        		// From 16 it reaches 2 in 14 steps, 28 frames at rate 2, and the meter shrinks
	        		// by one each step.
	        		settingPitchSpeedAndAccuracyRateCount--;
	        		if (settingPitchSpeedAndAccuracyRateCount < 1) {
	        			if (pitchedSpeed > 2) {
	        				pitchmetercoveramt--;
	        				settingPitchSpeedAndAccuracyRateCount = settingPitchSpeedAndAccuracyRate;
	        				pitchedSpeed -= 0.08f;
	        				if (pitchSpeed < 4) {
	        					float toAdd = 0.03f;
	        					pitchFloatAmt += (float)(pitchCount/300) + toAdd;
	        				}
	        			} else {
	        				Log.v("pitchedspeed","no UP pitchedspeed="+pitchedSpeed);
	        				settingPitchSpeedAndAccuracy= false;
	        			}
	        		}
	        	}
	        }
	        
	        
	        for(int i = 0; i < len; i++) {
	            Input.TouchEvent event = touchEvents.get(i);
	            
	            //scale the touch to the 1920x1200 render space
	            touchPos.x = (float) event.x / glGraphics.getWidth() * 1920.0f;
	            // Here y is not flipped, so pitch-view touches grow downward, unlike the other
	            // screens.
	            touchPos.y = (float) event.y / glGraphics.getHeight() * 1200.0f;
	            
	            // Relief rows span y 150 to 350, 350 to 560, 560 to 720 and 720 to 930 for
	            // pitchers 0 to 3. A tap elsewhere closes the menu only when a pitcher is already
	            // set.
	            if (this.showReliefMenu) {
	            	if (event.type == Input.TouchEvent.TOUCH_UP) {
	            		if (touchPos.x > 590 && touchPos.x < 1250) {
	            			if (touchPos.y > 150 && touchPos.y < 350 && pitcherRelief[0] ) {
	            				updateReliefPitcher(pitcherNumber, 0);
	            			} else if (touchPos.y > 350 && touchPos.y < 560 && pitcherRelief[1]) {
	            				updateReliefPitcher(pitcherNumber, 1);
	            			} else if (touchPos.y > 560 && touchPos.y < 720&& pitcherRelief[2]) {
	            				updateReliefPitcher(pitcherNumber, 2);
	            			} else if (touchPos.y > 720 && touchPos.y < 930&& pitcherRelief[3]) {
	            				updateReliefPitcher(pitcherNumber, 3);
	            			}  else {
	            				if (pitcherNumber > -1) this.showReliefMenu = false;
	            			}
	            		} else {
	            			if (pitcherNumber > -1) this.showReliefMenu = false; //we already have a pitcher so close the menu
	            		}
	            		
	            	}
	            } else {
	            	
	            // a lifted finger ends the batter's or the pitcher's move wherever it is lifted
	            if (event.type == Input.TouchEvent.TOUCH_UP) {
	            	mbr.movingBatter = false;
	            	mp.movingPitcher = false;
	            }
	            
	            //fieldScreen button
	        if (humanAtBat && touchPos.x > 900 && humanAtBat) {
	        	// A touch at x 900 to 1000 opens the field view while the human bats.
	        	if (touchPos.x < 1000) {
	        			SwitchToFieldScreen();
	        	} 
	        }  
	        if (humanAtBat && touchPos.x < 900) {
	        	if (touchPos.y < 150) {
	        		if (event.type == Input.TouchEvent.TOUCH_DOWN) {
	        			// The strip at the top left switches between basic and pro batting.
	        			if (simple_batting) {
	        				simple_batting = false;
	        			} else {
	        				simple_batting = true;
	        			}
	        		}
	        	} else {
		        	// Touching elsewhere on the left starts moving the batter.
		        	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
		        		mbr.movingBatter = true;
						mbrt.interrupt();
		        		movingBatterTouchLocX = touchPos.x;
		        		movingBatterTouchLocY = touchPos.y;
		        	}
		        	if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
		        		//move the batter
		        		movingBatterTouchLocX = touchPos.x;
		        		movingBatterTouchLocY = touchPos.y;
		        	}
	        	}
	        	
	        } else if (humanAtBat && touchPos.x > 1000) {
            	// Basic: press swings, release stops. The bat returns only from index 7.
            	if (simple_batting) {
            		if (event.type == Input.TouchEvent.TOUCH_DOWN) {
            			//swing bat
            			mb.ready_bat = false;
            			mb.doing_swing = true;
            			 //interrupt bat swing thread
            			mbt.interrupt();
            		} else if (event.type == Input.TouchEvent.TOUCH_UP){
            			//end the swing
            			mb.doing_swing = false;
            			if (swingLocationInt == 7) 
            				mb.doing_ready = true;
            			Assets.batwhoosh.stop();
            		}
            	} else {
		        	// Pro: touching when the bat is not drawn back cancels the swing in progress
		        	// and puts the index back at 3.
		        	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
						batYLoc = touchPos.y;
						if (swingLocationInt != 0) {
							batSwung = false;
							ptt.interrupt();
							currentSwingLoc = swingLocationInt;
							SwingYloc = touchPos.y;
							batMovementDir = false;
							if (mb.running) {
								mb.finishingSwing = false;
								mb.swinging =false;
								swingLocationInt = 3;
							}						
						} else {
							batMovementDir = false;
						}
					}
		        	// The drag places the bat icon and sets the swing index and speed.
		        	if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
		        		if (touchPos.y < 1000) {
		        			batYLoc = touchPos.y;
		        		}
		        		mb.ydelta = touchPos.y;
		        		// Upward drags give a positive speed. Example: from 900 to 700 in one
		        		// event gives 1.0.
		        		mb.yspeed = (yMoveLast - mb.ydelta)/200;
		        		yMoveLast = touchPos.y;
		        		movement =  mb.ydelta-SwingYloc;
		        		
		        		
		        		lastSwingLoc = swingLocationInt;
		        		
		        		// Example: y 300 gives 7 - 2 = index 5, and y 1000 gives 7 - 7 = 0.
		        		if (touchPos.y < 1096) {
	        				swingLocationInt = 7-(int)(touchPos.y / 137); 
		        		} else {
		        			swingLocationInt = 0;
		        		}
		        		if (batMovementDir) {
			        		if (lastSwingLoc > swingLocationInt) {
			        			
			        			swingDelay += deltaTime;
			        			lastSwingDelayCheck = swingDelay+deltaTime;
			        		}
		        		}
		        		// swingDelay becomes the time spent at the previous index. MoveBatThread
		        		// paces the finished swing with it.
		        		if (lastSwingLoc != swingLocationInt) {
		        			swingDelay = deltaTime;
		        			swingLocationDelta+=deltaTime;
		        			swingDelay = swingLocationDelta;
		        			swingLocationDelta = 0.0f;
		        			
		        			MoveBat();
		        		} else {
		        			swingLocationDelta += deltaTime;
		        		}
		        		
		        		// Dragging down draws the bat back. Reaching 0 with the bat thread parked
		        		// wakes it to wiggle.
		        		if (lastSwingLoc>swingLocationInt) {
		        			if (batMovementDir) {
			        			batMovementDir = false;
			        			mb.swinging= false;
			        			mb.finishingSwing = false;
		        			}
		        			if (swingLocationInt == 0 && !mb.running) {
		        				cockingBat = false;
		        				mbt.interrupt();
		        			}
		        		} else if (lastSwingLoc<swingLocationInt && !batMovementDir) {
		        			// Starting up again marks a forward swing and plays the whoosh at the
		        			// drag speed.
		        			batMovementDir = true;
		        			if (soundOn) {
		        			try {
		        				playSound(Assets.batwhoosh, volume, 0, mb.yspeed+0.5f);
		        				} catch (Exception e) {}
		        			}
		        		}
		        	}
		        	// Releasing during a forward swing records the swing and lets the bat thread
		        	// finish it to 7.
		        	if (event.type == Input.TouchEvent.TOUCH_UP) {
		        		if (batMovementDir) {
			        		currentSwingLoc = swingLocationInt;
			        		swingStart = swingLocationInt;
			        		batSwung = true;
			        		mb.finishingSwing = true;
		        		}
		        		mb.swinging = false;
		        		cockingBat = true;
		        		batMovementDir = false;
		        	}
	        	}
	        } else if (!humanAtBat && touchPos.x < 900) {
	        	/*
	        	 * pitcher controls
	        	 */
	        	
	        	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
	        		// Between pitches, the box at x 200 to 310 and y 900 to 1020 cycles the pitch
	        		// and resets the height. Other touches start moving the pitcher.
	        		if (!pt.pitchRunning) {
			        	if (touchPos.x > 200 && touchPos.x < 310 && touchPos.y > 900 && touchPos.y < 1020) {
			        		if (selectedPitchIndex < Pitchers.pitcherPitches[pitcherTeam][pitcherNumber].length-1) {
			        			selectedPitchIndex++;
			        		} else {
			        			selectedPitchIndex = 0;
			        		}
			        		selectedPitch = Pitchers.pitcherPitches[pitcherTeam][pitcherNumber][selectedPitchIndex];
			        		pitchYMod = 1;
			        		IsPitchAStrike();
			        		Log.v("bblgame", "UpdatePitch selectedPitch is "+selectedPitch+" pitchYMod ="+pitchYMod);
			        	} else {
			        		movingPitcherTouchLocX = touchPos.x;
			        		movingPitcherTouchLocY = touchPos.y;
				        	mp.movingPitcher = true;
				        	mpt.interrupt();
			        	}
	        		} else {
	        			// During a pitch, a touch left of 250 cuts right and anything else cuts
	        			// left, until release.
	        			if (touchPos.x < 250) {
	        				ballCutLeft =false;
	        				ballCutRight =true;
	        				showBallCutRight = true;
	        				showBallCutLeft = false;
	        			} else {
	        				ballCutRight =false;
	        				ballCutLeft =true;
	        				showBallCutRight = false;
	        				showBallCutLeft = true;
	        			}
	        		}
	        	}
	        	if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
	        		movingPitcherTouchLocX = touchPos.x;
	        		movingPitcherTouchLocY = touchPos.y;
	        		// Dragging past x 950 stops the pitcher.
	        		if (touchPos.x > 950) {
	        			mp.movingPitcher = false;
	        		}
	        	}
	        	
	        	if (event.type == Input.TouchEvent.TOUCH_UP) {
	        		Log.v("bblgame","PitchThread Check For Strike X="+tbballX+":("+strikeXMin+"-"+strikeXMax+") Z="+tbballZ+":("+strikeZMin+"-"+strikeZMax+")");
	        		ballCutLeft =false;
	        		ballCutRight =false;
	        		showBallCutRight = false;
	        		showBallCutLeft = false;
	        	}
	        } else if (!humanAtBat && touchPos.x > 1000) {
	        	// Band y 600 to 800 on the right opens the bullpen between pitches.
	        	if (touchPos.y < 800 && touchPos.y > 600) {
	        		//EDIT PITCHER
	        		if (event.type == Input.TouchEvent.TOUCH_UP) {
	        			
	        			if (!pt.pitchRunning) {
	        				System.out.println("Showing relief Menu");
	        				this.showReliefMenu = true;
			        	}
	        		}
	        	} else {
		        	//SIMPLE PITCH
		        	System.out.println("nps: into touch event.type:"+event.type+"="+(Input.TouchEvent.TOUCH_DOWN)+"");
		        	// Pitch button: once the CPU bat is ready, starts the pitch at 16 ms per step
		        	// and wakes the pitch thread. Holding speeds the pitch up until release.
		        	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
		        		pitchFloatAmt = 0.0f;
		        		System.out.println("down "+cockBat);
		        		if (!cockBat) {
		        			System.out.println("down go start pitch");
		        			pitchedSpeed = 16;
		        			settingPitchSpeedAndAccuracy = true;
		        			pt.pitchGo = true;
		        			ptt.interrupt();
		        		} else {
		        			cockBat = true;
		        		}
		        	}
		        	if (event.type == Input.TouchEvent.TOUCH_UP) {
		        		Log.v("pitchedspeed","did UP pitchedspeed="+pitchedSpeed);
		        		settingPitchSpeedAndAccuracy = false;
		        	}
	        	}
	        }
	        }
	        
	        }  
	        
	    }

	    /**
	     * Puts in pitcher requestedPitcherNumber of the human team. It resets the pitch count,
	     * keeps the pitch at the current index, sets the release point and aimer, and marks that
	     * pitcher as used in memory and in preferences. cockBat is cleared so a pitch can be
	     * thrown. Picking the pitcher already in only closes the menu.
	     */
	    public void updateReliefPitcher(int currentPitcherNumber, int requestedPitcherNumber) {
	    	if (currentPitcherNumber != requestedPitcherNumber) {
	    		//We selected a different pitcher
	    		if (currentPitcherNumber > -1) {
	    			// A relief change marks the new pitcher used; a first pick does the same
	    			// below.
	    			pitcherRelief[requestedPitcherNumber] = false;
	    			PreferenceConnector.writeBoolean(BBLGame.this, "pitcher"+requestedPitcherNumber, false);
				}
	    		PreferenceConnector.writeInteger(BBLGame.this, "humanPitcher", requestedPitcherNumber);
	    		pitchCount = 0;
				selectedPitch = Pitchers.pitcherPitches[humanTeam][requestedPitcherNumber][0];
				pitcherNumber = requestedPitcherNumber;
				pitcherHanded = Pitchers.prHanded[humanTeam][requestedPitcherNumber];
				pitcherName = Pitchers.prName[humanTeam][requestedPitcherNumber];
				currentPitcherName = Pitchers.prName[humanTeam][requestedPitcherNumber];
				
				if (pitcherHanded == 0) {
					pitcherHand = "r";
				} else {
					pitcherHand = "l";
				}
				
				pitcherStats[pitcherNumber][5]++;

				int[] pitchlist = Pitchers.pitcherPitches[humanTeam][requestedPitcherNumber];
				int pitchlist_len = pitchlist.length;
				// An index equal to the new pitcher's list length wraps to the first pitch.
				if (selectedPitchIndex == pitchlist_len) {
					selectedPitch = pitchlist[0];
					selectedPitchIndex=0;
				} else {
					selectedPitch = pitchlist[selectedPitchIndex];
				}
				pitchStartX = (float) (pitcherHomeX + (ptrPmlW * 1.5 * Pitchers.pBallXOff[humanTeam][pitcherNumber]));
				pitchStartY = bballYHome;
				pitchStartZ = ptrPmlH*1.5f * Pitchers.pBallsYOff[humanTeam][pitcherNumber]*-1;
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
				
				IsPitchAStrike();
				
				pitcherCreated = true;
				
				// Allows the first pitch without waiting for the CPU bat.
				cockBat = false;
				
	    		if (currentPitcherNumber < 0) {
    				pitcherRelief[pitcherNumber] = false;
	    			PreferenceConnector.writeBoolean(BBLGame.this, "pitcher"+pitcherNumber, false);
		    	}
				
			}
	    	showReliefMenu = false;
	    }
		
		/**
		 * Each frame turns on alpha blending and textures, starts any pending money counter and
		 * draws the current state.
		 */
		@Override
		public void present(float deltaTime){
			
			//Start New OpenGL Drawing Call
			GL10 gl = glGraphics.getGL();
			
			//Clear Screen
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			
			//Enable Alpha Blending
			GLES10.glEnable(GL10.GL_BLEND);
			GLES10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			//Enable Textures
			GLES10.glEnable(GL10.GL_TEXTURE_2D);
	        
			//Add ATM Money In The Background
			if (addATMMoney){
				addATMMoney = false;
				
				// The flag is cleared first, so one purchase starts one counter thread.
				MoneyAdd moneyAdd = new MoneyAdd();
				moneyAdd.moneyAdded = addATMMoneyAmt;
				Thread thread = new Thread(moneyAdd);

					
				thread.start();
					
				
					
			}
			
            //Remove ATM Money In The Background
			if (rmATMMoney){
				rmATMMoney = false;
				
				// Counts a team's price off on its own thread so the menu keeps drawing.
				MoneyRm moneyrm = new MoneyRm();
				moneyrm.moneyRemoved = rmATMMoneyAmt;
				Thread rmthread = new Thread(moneyrm);

					
				rmthread.start();
					
				
					
			}
			
			//Present Whatever State
			switch(state){
				case 1:		//This Is The Game's Main Menu
					
					presentMenu(deltaTime);
											
					
					break;
					
				case 2:		//This Is The Inning Screen
		
					presentInning(deltaTime);				
					
					break;
					
				case 3:		//This Is The Field
					
					presentField(deltaTime);
					
					break;
					
				case 4:		//This Is The Pitching Screen
					
					presentPitch(deltaTime);
					
					break;
					
				case 5:		//This Is The Newspaper Screen
					
					presentNewspaper(deltaTime);
					
					break;
					
			}
			
		gl.glDisable(GL10.GL_BLEND);
			
		}
		
		
			
		/**
		 * Reads whether a saved game can be continued.
		 */
		public void OpenMenu(){
			
			// open Continue Game
			showContinue = PreferenceConnector.readBoolean(BBLGame.this, "showContinue", false);

		}
					
	
		//This Is The Main Menu In All Its Glory
		public void presentMenu(float deltaTime){
	
			
			//Set Camera Zoom To A Good Size 
			camera.zoom = 0.325f;
	
			//Stop Camera Position From Moving
			camera.position.x = 0;
			camera.position.y = 0;
			
			//Update Camera Zoom & Position Changes
	        camera.setViewportAndMatrices();
	        
	      //First Time Running Menu, Let's Get All Ready For The Menu
	        if (firstMenuRun){
	        	
	        	//Let Us Know We've Been Here Before
	        	firstMenuRun = false;
	        	
	        	//Do This Stuff To Open Menu
	        	OpenMenu();
	        	
	        	
	        }
	        

			
			//This is the Main Menu Mode, New Game Or Continue
			if (menuMode == 0){
				// Main menu: ad logo, new game, continue when saved, link icons.
				batcher.beginBatch(Assets.spriteSheet);
				
				batcher.drawSprite(-200f, 100f, 173f, 112f, Assets.adlogo);
				
				///ALWAYS SHOW NEW GAME
				ShowMenuText("new game", 38f, -60f, 120f, -1);
				
				if (showContinue) {
						ShowMenuText("continue", 38f, -60f, 50f, -1);
				}
				
				batcher.drawSprite(220f, -140f, 64f, 64f, Assets.facebook);
               
				batcher.drawSprite(-257f, -160f, 60f, 64f, Assets.tractorpull_icon);
				
				batcher.drawSprite(-178f, -160f, 60f, 64f, Assets.dragrace_icon);
				
              ShowMenuText("free games", 12f, 17f, -118f, 1);
				
				
				batcher.endBatch();	
								
			//Pick A Team, Choose An Opponent Mode
			} else if (menuMode == 1) {
					
				//Draw Menu Background
				batcher.beginBatch(menuOneBGT); //BEGIN BACKGROUND BATCH
				batcher.drawSprite(0, 0, 624f, 390f, menuOneBG); //Finish Drawing Background
				batcher.endBatch(); //END BACKGROUND BATCH
					
					
				//************ BACKGROUND OF MENU IS FINISHED *****************
					
				//PICK A TEAM OR OPPONENT
				batcher.beginBatch(Assets.spriteSheet);

				//This is the start of the buying team sales pitch
				if (presentTeamToBuy) {
					// Prompt title, team list with money bags on locked teams, and the human's
					// record against each other team.
					ShowMenuTextBlackBG("buy a team", 24f, 2f, 180f, 1);
				
				} else if (pickedHuman == false){
						ShowMenuTextBlackBG("pick a team", 24f, 0f, 180f, 0);
				} else if (pickedCPU == false){
						ShowMenuTextBlackBG("pick opponent", 24f, 0f, 180f, 0);							
						
						//Draw An Indicator Over The Human Team
						batcher.drawSprite(menuModeIndX[humanTeamX], menuModeIndY[humanTeamY], 66f, 20f, Assets.ind);
						
				} else{
						//Draw Indicators Over Both Teams
						batcher.drawSprite(menuModeIndX[humanTeamX], menuModeIndY[humanTeamY], 66f, 20f, Assets.ind);
						batcher.drawSprite(menuModeIndX[cpuTeamX], menuModeIndY[cpuTeamY], 66f, 20f, Assets.ind);
						
						//Draw Play Ball Box
						if (okToStart) {
						
							ShowMenuTextBlackBG("play", 18f, -6f, -165f, -1); //Play Ball Button
							ShowMenuTextBlackBG("ball", 18f, -6f, -183f, -1); //Play Ball Button
							
						}
				}
					
				
					
					for (int i = 0; i < 9; i++){
						
						if (pickedHuman == false && teamLocked[i] == true){
							
							ShowMenuTextBlackBG(teamNames[i], 32f, menuModeX[i], menuModeY[i], 0);	
							
							//Lets Draw A Money Bag To That Team Too
							batcher.drawSprite(menuModeX[i] + 50, menuModeY[i] - 20f, 47f, 25f, Assets.moneystack);
						
						} else {
							
							//Draw Menu Team Name
							ShowMenuTextBlackBG(teamNames[i], 32f, menuModeX[i], menuModeY[i], 0);
							
							if (pickedHuman == true && i != humanTeam){
							
								//Show Record vs Human
								ShowMenuTextBlackBG(ObscuredSharedPreferences.getInt( BBLGame.this,"w" + humanTeam + "vs" + i, 0) + "-" + ObscuredSharedPreferences.getInt( BBLGame.this,"l" + humanTeam + "vs" + i, 0), 20f, menuModeX[i] - 6f, menuModeY[i] - 34f, 0);
							
							}
							
						}
						
					}
				
					
					ShowMenuTextBlackBG("back", 26f, 2f, -175f, 1); //Back Button	
				
				batcher.endBatch();
			}
			
			//General Start
			batcher.beginBatch(Assets.spriteSheet);
			
			batcher.endBatch();	
			
			//Try Drawing A Buy Team Page
			if (presentTeamToBuy) {
				presentBuyTeam();
			}
			
			//Try Show Team Cost, Fading Out
			if (showTeamCost) {
				// Fades 0.01 a frame and hides after about 96 frames.
				showTeamCostAlpha = showTeamCostAlpha - 0.01f;
				
				batcher.beginBatch(Assets.spriteSheet, 1f, 1f, 1f, showTeamCostAlpha); 
				ShowMenuText("$" + showTeamCostString + "m", 30f, 0f, -175f, 0);
				batcher.endBatch();
				
				if (showTeamCostAlpha < 0.05f){
					showTeamCost = false;
				}
			}
		

			
		}
		
		/**
		 * Drawn over the menu. The "yes" and "no" labels match the right and left halves that
		 * updateMenu tests.
		 */
		public void presentBuyTeam() {
				
				
			//Draw Purchase Box
				batcher.beginBatch(Assets.spriteSheet);
				batcher.drawSprite(10f, -10f, 600f, 200f, Assets.pbox);
				
			//Ask Question
				ShowMenuText("purchase "+teamCity[teamToBuy]+" ?", 20f, 0f, 65f, 0);
				
			//Show Cost
				ShowMenuText("$"+teamCost[teamToBuy]+"m", 40f, 0f, 10f, 0);	
				
			//Yes Button
				ShowMenuText("yes", 35f, 190f, -50f, 0);
				
			//NO BUTTON
				ShowMenuText("no", 35f, -206f, -50f, 0);
				
				batcher.endBatch();
		
		}
		

		
		/**
		 * Runs once per inning card. In a new game it clears saved scores, stats and progress.
		 * Otherwise it checks for a finished game, which settles the human's record, goes to extra
		 * innings on a tie, continues a saved game or flips to the next half. It then builds the
		 * line score strings.
		 */
		public void DoInningStuff(){
			//Actually Do The Inning Stuff
			Log.v ("bblgame", "DO - INNING - STUFF");
			//Let's First Check If Game is New
			if (newgame == false) {
				
				// Over after the bottom of the ninth or later, after the top with home ahead, or
				// on a cushion or walk-off. inningUp still names the half just finished.
				Log.v ("bblgame", "DOINNING - NOT A NEW GAME");
				//Now Let's Figure Out If Game Is Over
				if ((inning > 7 && inningUp == 1) || (inning > 7 && inningUp == 0 && homeScore > awayScore) || cushion || walkOff) {
					//Well The Game Should Be Over Now, Huh?
					
						Log.v ("bblgame", "DOINNING - GAME IS OVER");
					
						gameOver = true;
						
						// Money earned in a finished game is dropped.
						ObscuredSharedPreferences.deleteKey(BBLGame.this, "mE");

							//Let's Figure Out Who Won
						if (homeScore > awayScore){
								//Home Team Won
								
							
							winningTeamNumber = homeTeam;
							
							winningTeam = homeTeamName;
							
							// The human is the away side, so a home win is a loss in the human's
							// record against this opponent.
							loss++;
								
							ObscuredSharedPreferences.putInt(BBLGame.this, "l" + humanTeam + "vs" + cpuTeam, loss);
								

									
							showContinue = false;
	
							
							
						} else if (awayScore > homeScore){
								
								//Away Team Won
							winningTeamNumber = awayTeam;
								
							winningTeam = awayTeamName;
							
							win++;
							
							ObscuredSharedPreferences.putInt(BBLGame.this, "w" + humanTeam + "vs" + cpuTeam, win);
								
							showContinue = false;

							

								
								
						} else {
								
								//It Is A Tie, So Go To Extra Innings
							gameOver = false;
						    
							// A tie keeps playing. Its line score then reads from inning 10 on.
							extraInnings = true;
							inningString = "012345678";
							
							ChangeInning();
						}
							
						// A finished game can't be continued.
						if (gameOver) PreferenceConnector.deleteKey(BBLGame.this, "showContinue");

							
							
																
							
				
					
				} else {
					
					//Continue A Saved Game, Or Move On To The Next Half Inning
					
					if (continueGame) {
						
						OpenContinue();
						
						
					} else{
						
						ChangeInning();
					}
					
					
				}
					
			} else {
				//Let's Clear All Scores And Stats And Start New Game As If Nothing Had Happened
					
				
				//First, Reset The Array For Inning Scores
				extraInnings = false;
				// New game: clears 18 innings of saved line score for both halves.
				inningString = "123456789";
				for (int i = 0; i<2; i++) {
					
					
					inningScore[i] = new String();
					
					for (int j = 0; j<18; j++){
						
						// Saved inning scores are keyed team index (0 or 1) + "ofthe" + inning
						// index (0 to 17, extra innings from 9), the same keys read back below.
						PreferenceConnector.deleteKey(BBLGame.this, i+"ofthe"+j);
						
					}
					
				}

				
				//Set Initial Game State to Player AtBat 
					   humanAtBat = true;
					   
					   //Initiate Scores
					   homeScore = 0;
					   awayScore = 0;
					   
				//Set Which Team Is Up For Batting, if Awayteam Home or Away
					   PreferenceConnector.deleteKey(BBLGame.this, "homeTeamUp");
					   PreferenceConnector.deleteKey(BBLGame.this, "awayTeamUp");
					   // Each side's lineup restarts at the first batter.
					   batterTeamUp = 0;					   
					   
					   

					   
				//Clear Any Money Earned From Last Game
					   moneyEarned = 0;
						
					   // Earned money restarts with each new game.
					   ObscuredSharedPreferences.deleteKey(BBLGame.this, "mE");
					   
				//Clear Some Game Stats
					   
			     for (int i = 0; i < 2; i++) {
			    	 
			    	 //All at bats
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "ab"+i);
			    	 
			    	 //Strikeouts
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "so"+i);
			    	 
			    	 //Walk
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "bb"+i);
			    	 
			    	 //Base hits
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "b1"+i);
					 
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "b2"+i);
					  
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "b3"+i);
					  
			    	 //RunsBatted In
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "rb"+i);
					
			    	 //Left On Base
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "lo"+i);  
					 
					  ObscuredSharedPreferences.deleteKey(BBLGame.this, "hr"+i);
			    	 
			    	 for (int j = 0; j < 9; j++){
			    		
						   gameStats[i][j] = 0;				    		 
			    		 
			    		 
			    	 } //Close j loop
			    	 
			     } //Close i loop
			    

			     
			     //Let's Clear All Saved Game Data
			     
			     //Clear Runs, Hits And Errors
			     PreferenceConnector.deleteKey(BBLGame.this, "homeRuns");
			     PreferenceConnector.deleteKey(BBLGame.this, "awayRuns");
			     PreferenceConnector.deleteKey(BBLGame.this, "homeHits");
			     PreferenceConnector.deleteKey(BBLGame.this, "awayHits");
			     PreferenceConnector.deleteKey(BBLGame.this, "homeErrors");
			     PreferenceConnector.deleteKey(BBLGame.this, "awayErrors");
			     
			     PreferenceConnector.deleteKey(BBLGame.this, "showContinue");
			     
			     PreferenceConnector.deleteKey(BBLGame.this, "inning");
			     PreferenceConnector.deleteKey(BBLGame.this, "inningUp");
			     PreferenceConnector.deleteKey(BBLGame.this, "humanTeam");
			     PreferenceConnector.deleteKey(BBLGame.this, "cpuTeam");
			     PreferenceConnector.deleteKey(BBLGame.this, "inningRuns");
			     PreferenceConnector.deleteKey(BBLGame.this, "humanAtBat");
			     PreferenceConnector.deleteKey(BBLGame.this, "homeUp");
			     PreferenceConnector.deleteKey(BBLGame.this, "pitcher0");
			     PreferenceConnector.deleteKey(BBLGame.this, "pitcher1");
			     PreferenceConnector.deleteKey(BBLGame.this, "pitcher2");
			     PreferenceConnector.deleteKey(BBLGame.this, "pitcher3");
			     PreferenceConnector.deleteKey(BBLGame.this, "humanPitchCount");
			     PreferenceConnector.deleteKey(BBLGame.this, "cpuPitchCount");
			     
			     ObscuredSharedPreferences.deleteKey(BBLGame.this, "mE");
			    
			     PreferenceConnector.deleteKey(BBLGame.this, "humanPitcher");
			     PreferenceConnector.deleteKey(BBLGame.this, "cpuPitcher");
			     
			     
				 
			     //Retrieve Prefs All over again
			     PreferenceConnector.readInteger(BBLGame.this, "awayTeam", awayTeam);
			     PreferenceConnector.readInteger(BBLGame.this, "homeTeam", homeTeam);
			     
			     
				   //Initiate Inning Scores
				   inningScore[0] = "#########";
				   inningScore[1] = "#########";
				   
				   
					//We Are Going To Alter This Too
			      inningUp = 0;
			      
			      //And This Too
			      inning = 0;
			      
			      //This Is So Our If Statement Doesn't Run Again
			      newgame = false;
			      
		    	 //Offensive Team, Set to visitor, away team first up at bat
				   pitcherTeam = homeTeam;
				   
				   // Away bats first, against the home pitcher.
				   batterTeam = awayTeam;
			 
			} // End newgame Boolean Clearing
			
			int limit;
			
		    //In Extra Innings, Start Reading From The Tenth Inning
		    if (extraInnings == true) {
		    	// Extra innings read saved innings 9 to 17, that is, innings 10 to 18.
		    	limit = 9;
		    } else {
		    	limit = 0;
		    }
		    	    
									
			//Update GameScores
			for (int i = 0; i<2; i++) {
				
				//Reset Our String
				inningScore[i] = new String();
				
				for (int j = 0; j < 9; j++){
					
					//Add any new inning scores
					inningScore[i] = inningScore[i]+PreferenceConnector.readString(BBLGame.this, i+"ofthe"+(j + limit),"#");
						
				}
				
				//Build Array Model
				
			       int rheModel[][] = new int[2][3];
			       
			       //Build Stats On Linescore
			       rheModel[0][0] = PreferenceConnector.readInteger(BBLGame.this, "awayRuns", 0);
			       rheModel[0][1] = PreferenceConnector.readInteger(BBLGame.this, "awayHits", 0);
			       rheModel[0][2] = PreferenceConnector.readInteger(BBLGame.this, "awayErrors", 0);
			       
			       rheModel[1][0] = PreferenceConnector.readInteger(BBLGame.this, "homeRuns", 0);
			       rheModel[1][1] = PreferenceConnector.readInteger(BBLGame.this, "homeHits", 0);
			       rheModel[1][2] = PreferenceConnector.readInteger(BBLGame.this, "homeErrors", 0);
			       
			       
			       //Now Lets Keep Only The Last Digit Of Each
			       for (int i2 = 0; i2 <2; i2++) {
			    	   
			    	   for (int j2 = 0; j2 <3; j2++){
			    		   
			    		   if (rheModel[i2][j2] > 9) {
			    			   
			    			   rheModel[i2][j2] = rheModel[i2][j2] - (rheModel[i2][j2]/10)*10;
			    			   
			    		   }
			    		   
			    	   }
			    	   
			       }
			       
			       rhe[0] = ""+rheModel[0][0]+rheModel[0][1]+rheModel[0][2];
			       
			       rhe[1] = ""+rheModel[1][0]+rheModel[1][1]+rheModel[1][2];
				
			}	
				System.out.println("inningScore "+inningScore[0] +" - "+inningScore[1]);
		}
		
		
		//This Will Change The Inning, And Try Its Best To Keep All Inning Variables
		//	 Updated Properly
		
		
		public void ChangeInning(){
			//This Changes The Inning
			Log.v ("bblgame","Change the inning " + inning + ":" + inningUp);
			
			//We Will Use This 1st To Decide If Human Can Bat Now
				if (humanAtBat == true){
				
					humanAtBat = false;
				
				} else {
		
					humanAtBat = true;
				}
			
	    		
			//Then We Will Increase Inning If Called Upon
			//Check What inningUp is
			if (inningUp == 0){
					
					inningUp = 1;		
				
				} else {
						
					inning = inning + 1;
					
					
					inningUp = 0;
					
				}	
			
			//Now Will Change The Offensive Or Defensive Teams
			
			if (offTeam == 0){
			
				defTeam = 0;
				
				offTeam = 1;
				
			} else {
				
				defTeam = 1;
				
				offTeam = 0;
				
			}
			
			//Here We Will Alter Teams As To Who Should Be Pitching, And Batting
			if (homeUp == false) {
				
				//Time To Change Body And Mind To Home Team
				homeUp = true;
				
				pitcherTeam = awayTeam;
				
				batterTeam = homeTeam;
				
				//Last Thing is to Give Correct Initial Inning Stats
					batterTeamUp = PreferenceConnector.readInteger(BBLGame.this, "homeTeamUp", 0);
					
				
					
					//Now we've changed up the home team, so we'll change brind_type
					brind_type = 1;
					
			} else {
				//Turn Up Away Team
				homeUp = false;
				
				pitcherTeam = homeTeam;
				
				batterTeam = awayTeam;
				
				//Last Thing is to Give Correct Initial Inning Stats
				batterTeamUp = PreferenceConnector.readInteger(BBLGame.this, "awayTeamUp", 0);
				
							
				//Now we've changed up the away team, so we'll change brind_type
				brind_type = 0;
			}
			
			
			//Clean Inning Runs
			inningRuns = 0;
			
			
				
				//Also update to what defensive team should
				PreferenceConnector.writeInteger(BBLGame.this, "defTeam", defTeam);
				
				//Also update to what offensive team should
				PreferenceConnector.writeInteger(BBLGame.this, "offTeam", offTeam);
				
				//Also Show Continue Game Button So Game Can Be Restarted If Lost Or Whatever
				PreferenceConnector.writeBoolean(BBLGame.this, "showContinue", true);
			
				//Write inning
				PreferenceConnector.writeInteger(BBLGame.this, "inning", inning);
				
				//Write inningUp
				PreferenceConnector.writeInteger(BBLGame.this, "inningUp", inningUp);
				
				//Write humanTeam
				PreferenceConnector.writeInteger(BBLGame.this, "humanTeam", humanTeam);

				//Write cpuTeam
				PreferenceConnector.writeInteger(BBLGame.this, "cpuTeam", cpuTeam);
				
				//Write inning Runs
				PreferenceConnector.writeInteger(BBLGame.this, "inningRuns", 0);
				
				//Write humanAtBat
				PreferenceConnector.writeBoolean(BBLGame.this, "humanAtBat", humanAtBat);
				
				//Write homeUp
				PreferenceConnector.writeBoolean(BBLGame.this, "homeUp", homeUp);
	    				
		}

        public void OpenContinue() {
            continueGame=false;
            awayScore = PreferenceConnector.readInteger(BBLGame.this, "awayRuns", 0);
            homeScore = PreferenceConnector.readInteger(BBLGame.this, "homeRuns", 0);
            awayTeam = PreferenceConnector.readInteger(BBLGame.this, "awayTeam", 0);
            homeTeam = PreferenceConnector.readInteger(BBLGame.this, "homeTeam", 1);
            inning = PreferenceConnector.readInteger(BBLGame.this, "inning", 0);
            inningUp = PreferenceConnector.readInteger(BBLGame.this, "inningUp", 0);
            humanTeam = PreferenceConnector.readInteger(BBLGame.this, "humanTeam", 0);
            cpuTeam = PreferenceConnector.readInteger(BBLGame.this, "cpuTeam", 1);
            inningRuns = PreferenceConnector.readInteger(BBLGame.this, "inningRuns", 0);
            
            awayTeamName = teamNames[awayTeam];
            homeTeamName = teamNames[homeTeam];
            
            humanAtBat = PreferenceConnector.readBoolean(BBLGame.this, "humanAtBat", humanAtBat);
            homeUp = PreferenceConnector.readBoolean(BBLGame.this, "homeUp", homeUp);
            
            defTeam = PreferenceConnector.readInteger(BBLGame.this, "defTeam", 0);
            offTeam = PreferenceConnector.readInteger(BBLGame.this, "offTeam", 1);
            
            gameStats[defTeam][0] = ObscuredSharedPreferences.getInt(BBLGame.this,"ab"+defTeam, 0);
            gameStats[defTeam][1] = ObscuredSharedPreferences.getInt(BBLGame.this,"so"+defTeam, 0);
            gameStats[defTeam][2] = ObscuredSharedPreferences.getInt(BBLGame.this,"bb"+defTeam, 0);
            gameStats[defTeam][3] = ObscuredSharedPreferences.getInt(BBLGame.this,"b1"+defTeam, 0);
            gameStats[defTeam][4] = ObscuredSharedPreferences.getInt(BBLGame.this,"b2"+defTeam, 0);
            gameStats[defTeam][5] = ObscuredSharedPreferences.getInt(BBLGame.this,"b3"+defTeam, 0);
            gameStats[defTeam][6] = ObscuredSharedPreferences.getInt(BBLGame.this,"rb"+defTeam, 0);
            gameStats[defTeam][7] = ObscuredSharedPreferences.getInt(BBLGame.this,"lo"+defTeam, 0);
            gameStats[defTeam][8] = ObscuredSharedPreferences.getInt(BBLGame.this,"hr"+defTeam, 0);
            
            gameStats[offTeam][0] = ObscuredSharedPreferences.getInt(BBLGame.this,"ab"+offTeam, 0);
            gameStats[offTeam][1] = ObscuredSharedPreferences.getInt(BBLGame.this,"so"+offTeam, 0);
            gameStats[offTeam][2] = ObscuredSharedPreferences.getInt(BBLGame.this,"bb"+offTeam, 0);
            gameStats[offTeam][3] = ObscuredSharedPreferences.getInt(BBLGame.this,"b1"+offTeam, 0);
            gameStats[offTeam][4] = ObscuredSharedPreferences.getInt(BBLGame.this,"b2"+offTeam, 0);
            gameStats[offTeam][5] = ObscuredSharedPreferences.getInt(BBLGame.this,"b3"+offTeam, 0);
            gameStats[offTeam][6] = ObscuredSharedPreferences.getInt(BBLGame.this,"rb"+offTeam, 0);
            gameStats[offTeam][7] = ObscuredSharedPreferences.getInt(BBLGame.this,"lo"+offTeam, 0);
            gameStats[offTeam][8] = ObscuredSharedPreferences.getInt(BBLGame.this,"hr"+offTeam, 0);
            
            if (defTeam==1) {
                pitcherTeam = homeTeam;
                batterTeam = awayTeam;
                batterTeamUp = PreferenceConnector.readInteger(BBLGame.this, "awayTeamUp", 0);
            }
            else {
                pitcherTeam = awayTeam;
                batterTeam = homeTeam;
                batterTeamUp = PreferenceConnector.readInteger(BBLGame.this, "homeTeamUp", 0);
            }
            
            if (humanAtBat) {
                brind_type=0;
                pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "cpuPitcher", 0);
            }
            else {
                brind_type=1;
                pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "humanPitcher", 0);
            }
            System.out.println("cputeam is " + cpuTeam + " pitcherNumber is "+ pitcherNumber);
            pitcherRelief[0] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher0", true);
            pitcherRelief[1] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher1", true);
            pitcherRelief[2] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher2", true);
            pitcherRelief[3] = PreferenceConnector.readBoolean(BBLGame.this, "pitcher3", true);
            
            if (inning>8) {
                extraInnings = true;
                inningString = "012345678";
            }
            
            loss = ObscuredSharedPreferences.getInt(BBLGame.this,"l"+humanTeam+"vs"+cpuTeam, 0);
            win = ObscuredSharedPreferences.getInt(BBLGame.this,"w"+humanTeam+"vs"+cpuTeam, 0);
            fld = ObscuredSharedPreferences.getInt(BBLGame.this, "fl", 0);
            
            LoadBatterScreen();
            LoadFieldScreen();
            LoadTeams();
        }        

        public void presentInning(float deltaTime) {
            
            if (firstInningRun) {
                firstInningRun=false;
                DoInningStuff();
                if (ad_wait==3) {
                    GoShowIntAd();
                    ad_wait = 0;
                }
                else
                    ad_wait++;
            }
            
            zoomAmt=0.4166f;

            camera.position.x=0.0f;
            camera.position.y=0.0f;
            camera.zoom=zoomAmt;
            camera.setViewportAndMatrices();
            
            batcher.beginBatch(inningTexture);
            toCart(560.0f, 360.0f, 800.0f, 480.0f, 1920.0f, 1200.0f);
            
            batcher.drawSprite(oo[0], oo[1], 800.0f, 480.0f, inningbg);
            
            batcher.endBatch();    

            batcher.beginBatch(matrixT);

            ShowInningTextMatrix(awayTeamName, 44, -630, 94, -1); 
            ShowInningTextMatrix(homeTeamName, 44, -630, 149, -1);   
            ShowInningTextMatrix(inningString, 44, 187, 40, 1);
            ShowInningTextMatrix(inningScore[0], 44, 187, 94, 1);  
            ShowInningTextMatrix(inningScore[1], 44, 187, 149, 1);  

            ShowInningTextMatrix("rhe", 44, 647, 40, 1);
            ShowInningTextMatrix(rhe[0], 44, 647, 94, 1);  
            ShowInningTextMatrix(rhe[1], 44, 647, 149, 1);  

            ShowInningTextMatrix(awayTeamName, 20, -630, 235, -1);   
            ShowInningTextMatrix(homeTeamName, 20, -630, 257, -1);   

            for (int a=0;a<9;a++) {
                ShowInningTextMatrix(gameStatString[a], 15, -585+a*40, 212, -1); 
            }

            for (int a=0;a<2;a++) {
                for (int x=0;x<9;x++) {
                    ShowInningTextMatrix(""+gameStats[a][x], 20, -580+x*40, 235+a*22, -1);
                }
            }
            
            if (gameOver)
                ShowInningTextMatrix(winningTeam + " wins", 42, 307, 285, 1);

            batcher.endBatch();    


            batcher.beginBatch(Assets.spriteSheet);
            
            if (!noads) {
                if (!gameOver) {
                    ShowInningText("ads", 40, -80, 240, -1);
                    batcher.drawSprite(255, -23, 84, 84, Assets.buster);
                }
            }
            
            batcher.endBatch(); 
 
        }
		
		public void presentField(float delta) {
			zoomAmt = 0.4166f;

			if(showingAd) {
				rightControllerLoc = 120f;
				leftControllerLoc = 120f;
			} else {
				rightControllerLoc = 0f;
				leftControllerLoc = 0f;
			}
			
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
				if(i == 11 && ballInHand && !homeRun && !grd) {
					toCart(dp[pa.activeMan].x - 3, dp[pa.activeMan].y + 33, 39, 29, 1920, 1200);
					batcher.drawSprite(oo[0], oo[1], 39, 29, activeManIndicator);
				}
				batcher.endBatch();
			}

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
			for(int i = 0; i < 10; i++) {
				if(ZBufferLoc[i] < 9) {
					toCart(dp[ZBufferLoc[i]].x, dp[ZBufferLoc[i]].y, dp[ZBufferLoc[i]].w, dp[ZBufferLoc[i]].h, 1920,
							1200);
					batcher.drawSprite(oo[0], oo[1], dp[ZBufferLoc[i]].w, dp[ZBufferLoc[i]].h,
							teamPlayers[defTeam][dp[ZBufferLoc[i]].dir][dp[ZBufferLoc[i]].img]);
				} else {
					if(!ballInHand && !homeRun) {
						
						toCart(ballX, ballY + 2, 14, 14, 1920, 1200);
						batcher.drawSprite(oo[0], oo[1], 14, 14, teamBallShadow[defTeam]);
						
						toCart(ballX, ballY + ballZ, 14, 14, 1920, 1200);
						batcher.drawSprite(oo[0], oo[1], 14, 14, teamBall[defTeam][bSideR][bFwdR]);
						
						if(thrownBall || hitBall) {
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

			batcher.beginBatch(Assets.spriteSheet);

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

			if(hitDstInt * 0.4f > 999) {
				palm = 2;
			} else if(hitDstInt * 0.4f > 99) { 
				palm = 1.5f;
			} else if(hitDstInt * 0.4f > 9) {
				palm = 1.0f;
			} else {
				palm = 0.5f;
			}

			if(!Ydir || ballHitGround) {
				ShowFieldTextBlackBG("" + (int) (hitDstInt * 0.4f), zoomAmt * 124,
						camera.position.x - zoomAmt * 124 * palm, camera.position.y - (500 - rightControllerLoc) * zoomAmt, 1);
				ShowFieldTextBlackBG("f", zoomAmt * 62, camera.position.x + zoomAmt * 124 * palm + 2,
						camera.position.y - (468 - rightControllerLoc) * zoomAmt, 1);
				ShowFieldTextBlackBG("t", zoomAmt * 62, camera.position.x + zoomAmt * 124 * palm + 2,
						camera.position.y - (533 - rightControllerLoc) * zoomAmt, 1);
			}

			if(inningUp == 0) {

				ShowFieldText("(" + (inning + 1), zoomAmt * 62, camera.position.x - zoomAmt * 1920 / 2 + 20,
						camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 38), 1);
			} else {
				ShowFieldText(")" + (inning + 1), zoomAmt * 62, camera.position.x - zoomAmt * 1920 / 2 + 20,
						camera.position.y + zoomAmt * 1200 / 2 - (zoomAmt * 60 / 2 + 38), 1);
			}

			
			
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
			
			if(bsft.runSound) {
				if(soundOn) {
					if(!ballSoundKill) {
						ballSoundPlaying = audio.getSoundPool().play(Assets.ballflight.getSoundId(), volume,
								volume, 0, 0, pitch + 0.5f);
						ballSoundKill = true;
					}
					if(hitBall) {

						double bz = Math.abs(ballZ);
						pitch = (float) (bz / 2000d);
						try {
							audio.getSoundPool().setRate(ballSoundPlaying, pitch + 0.5f);

						} catch (Exception e) {
						
						}
					}
				}
			} else {
				if(ballSoundKill) {
					ballSoundKill = false;
					audio.getSoundPool().stop(ballSoundPlaying);
				}
			}
		
			if(runHomeRun) {
				presentHomeRun(delta);
			}

		}

        public void presentHomeRun(float deltaTime) {
            //FIRST TIME SET ALL VALUES:
            if (presentHomeRunFirstTime) {
                letterSpin = new boolean[7];
                letterSize = new float[7];
                letterDelay = new float[7];
                letterRotation = new float[7];
                letterSpinLeft = new int[7];

                for (int idx = 0; idx < 7; idx++) {
                    letterSpin[idx] = true;
                    letterSize[idx] = 0;
                    letterDelay[idx] = idx * .6f;
                    letterRotation[idx] = 0;
                    letterSpinLeft[idx] = 24;
                }

                presentHomeRunFirstTime = false;

                FWTotal = (int) ((hitDstInt * .4f) / 25f);

                FWType = new int[FWTotal];
                FWDelay = new float[FWTotal];
                FWSize = new float[FWTotal];
                FWX = new float[FWTotal];
                FWY = new float[FWTotal];
                FWR = new float[FWTotal];
                FWA = new float[FWTotal];
                FWF = new float[FWTotal];
                FWFired = new boolean[FWTotal];
                FWDone = new boolean[FWTotal];

                for (int idx = 0; idx < FWTotal; idx++) {
                    FWDelay[idx] = rando.nextInt(600) / 100f;
                    FWSize[idx] = 5;
                    FWX[idx] = rando.nextInt(624) - (624 / 2);
                    FWY[idx] = rando.nextInt(120) * -1;
                    FWR[idx] = 0;
                    FWA[idx] = 1f;
                    FWF[idx] = .95f;
                    FWType[idx] = rando.nextInt(2);
                }
            }

            for (int idx = 0; idx < FWTotal; idx++) {
                if (!FWDone[idx]) {
                    if (FWDelay[idx] > -20) {
                        FWDelay[idx] -= deltaTime;
                        if (FWDelay[idx] < 0) {
                            playSound(Assets.fwrk);
                            FWDelay[idx] = -21;
                        }
                    } else {
                        if (FWSize[idx] < 200) {
                            FWSize[idx] = FWSize[idx] + FWSize[idx] * ((200 - FWSize[idx]) / 200) * 1;
                        }
                        FWA[idx] *= FWF[idx];
                        if (FWA[idx] < .1f) {
                            FWDone[idx] = true;
                        }

                        batcher.beginBatch(fireworkT, 1f, 1f, 1f, FWA[idx]);
                        toCart(fieldCameraX + FWX[idx] - (FWSize[idx] / 2), fieldCameraY + FWY[idx] - (FWSize[idx] / 2), FWSize[idx], FWSize[idx], 1920f, 1200f);
                        batcher.drawSprite(oo[0], oo[1], FWSize[idx], FWSize[idx], rando.nextInt(3), firework[FWType[idx]]);
                        batcher.endBatch();
                    }
                }
            }

            batcher.beginBatch(Assets.spriteSheet);
            for (int idx = 0; idx < 7; idx++) {
                if (letterDelay[idx] > 0) {
                    letterDelay[idx] -= deltaTime;
                } else {
                    //draw text
                    if (letterSpinLeft[idx] > 0) {
                        letterSpinLeft[idx]--;
                        letterRotation[idx] += 40f;
                        letterSize[idx] += 2;
                    } else {
                        letterRotation[idx] = 0f;
                        letterSize[idx] = 60f;
                    }
                    if (letterSize[idx] == 60f) {
                        toCart(fieldCameraX + letterX[idx] - (letterSize[idx] / 2) + 3, fieldCameraY - 100 - (letterSize[idx] / 2) + 3, letterSize[idx], letterSize[idx], 1920f, 1200f);
                        batcher.drawSprite(oo[0], oo[1], letterSize[idx], letterSize[idx], letterRotation[idx], Assets.blacktext);
                    }
                    toCart(fieldCameraX + letterX[idx] - (letterSize[idx] / 2), fieldCameraY - 100 - (letterSize[idx] / 2), letterSize[idx], letterSize[idx], 1920f, 1200f);
                    batcher.drawSprite(oo[0], oo[1], letterSize[idx], letterSize[idx], letterRotation[idx], Assets.text[0][letterType[idx]]);
                }
            }
            if (letterSize[6] == 60f) {
                if (FWTotal < 28) {
                    ShowFieldTextBlackBG("big", 40, camera.position.x - 60, camera.position.y - ((360 - rightControllerLoc) * zoomAmt), 1);
                } else if (FWTotal > 27 && FWTotal < 36) {
                    ShowFieldTextBlackBG("huge", 40, camera.position.x - 80, camera.position.y - ((360 - rightControllerLoc) * zoomAmt), 1);
                } else if (FWTotal > 35) {
                    ShowFieldTextBlackBG("crushed", 40, camera.position.x - 140, camera.position.y - ((360 - rightControllerLoc) * zoomAmt), 1);
                }
            }
            batcher.endBatch();
        }

        public void presentNewspaper(float deltaTime) {

            camera.zoom = .325f;
            camera.position.x = 0f;
            camera.position.y = 0f;
            camera.setViewportAndMatrices();

            if (firstTimeThroughNewspaper) {
                firstTimeThroughNewspaper = false;
                LoadNewspaper();
            }

            batcher.beginBatch(news);
            batcher.drawSprite(0, 0, 600, 350, newspaper);
            batcher.drawSprite(10, 2, 2 * newsTeamsW[winningTeamNumber], 1.7f * newsTeamsH, newspaperteams[winningTeamNumber]);
            batcher.endBatch();

        }

        public void LoadNewspaper() {
            news = new Texture((GLGame) game, "newspaper.png", am);
            newspaper = new TextureRegion(news, 0, 0, 277, 197);
            for (int i = 0; i < 9; i++) {
                newspaperteams[i] = new TextureRegion(news, newsTeamsX, newsTeamsY[i], newsTeamsW[i], newsTeamsH);
            }
        }

        public void LoadMatrix() {
            matrixT = new Texture((GLGame) game, "mtext.png", am);
            int offsetX = 0;
            int offsetY = 0;
            int idx = 0;
            for (int y = 0; y < 2; y++) {
                offsetY = y * 64;
                for (int x = 0; x < 13; x++) {
                    offsetX = x * 64;
                    MText[x + y * 13] = new TextureRegion(matrixT, offsetX, (float) (offsetY + 0), 63, 63);
                }
            }

            float[] sheetX = {832, 896, 960, 0, 64, 832, 896, 960, 128, 192};
            float[] sheetY = {0, 0, 0, 128, 128, 64, 64, 64, 128, 128};

            for (idx = 0; idx < 10; idx++) {
                MNum[idx] = new TextureRegion(matrixT, sheetX[idx], sheetY[idx], 63, 63);
            }
            Mhyphen = new TextureRegion(matrixT, 256, 128, 63, 63);
            Mat = new TextureRegion(matrixT, 320, 128, 63, 63);
            Mdot = new TextureRegion(matrixT, 576, 128, 63, 63);
            Mpercent = new TextureRegion(matrixT, 704, 128, 63, 63);
            Mexclamation = new TextureRegion(matrixT, 512, 128, 63, 63);
            Mquestionmark = new TextureRegion(matrixT, 384, 128, 63, 63);
            Mdollar = new TextureRegion(matrixT, 640, 128, 63, 63);
            Mcolon = new TextureRegion(matrixT, 448, 128, 63, 63);
            Mblank = new TextureRegion(matrixT, 768, 128, 63, 63);

        }

        public void updateNewspaper(float deltaTime) {
            List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
            game.getInput().getKeyEvents();

            int len = touchEvents.size();

            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                touchPos.x = (event.x / (float) glGraphics.getWidth()) * 1920f;
                touchPos.y = (1 - (event.y / (float) glGraphics.getHeight())) * 1200f;

                if (event.type == 1) {
                    menuMode = 0;
                    gameOver = false;
                    state = 1;
                }
            }
        }

		
		public void presentPitch(float deltaTime) {
			zoomAmt = 0.625f;
			camera.zoom = zoomAmt;
			//draw batter in boxes
				for (int i=0; i<6; i++){
					batcher.beginBatch(batterScreenTexture[i]);
					toCart(batBGXOff + pitchScreenX[i],
							batBGYOff + pitchScreenY[i],
							512, 512, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 512, 512, batterScreen[i]);
					batcher.endBatch();
				}
		    //draw pitcher in box
            if (pitcherCreated) {
                batcher.beginBatch(teamTexture[defTeam]);
                toCart(offX + pitcherHomeX + pitcherXmoved, pitcherHomeY,
                                        						ptrPmlW * 1.5f, ptrPmlH * 1.5f, 1920f, 1200f);
                batcher.drawSprite(oo[0], oo[1], ptrPmlW * 1.5f, ptrPmlH * 1.5f, teamPitchers[defTeam][pitcherImg][pitcherHanded]);
                batcher.endBatch();
            }

			batcher.beginBatch(Assets.spriteSheet);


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


			if (bballY < yBallStrikeCheck && pballOn ) {
				//ball shadow
				toCart(offX + bballX, offY + bballY, 30, 30, 1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 30, 30, Assets.ballShadow);
				
				//ball passing rise (z position)
				toCart(offX + bballX, offY + bballY + bballZ, 30, 30, 1920f, 1200f);
				batcher.drawSprite(oo[0], oo[1], 30, 30, Assets.ball[bSideR][bFwdR]);
				 if (bSideR == 0){// alternate the ball's side rotation frame
						bSideR = 1;
					}
					else {
						bSideR = 0;
					}
			}

			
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
			
			batcher.beginBatch(Assets.spriteSheet);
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
			if (inningUp == 0) {
				ShowPitchText("(" + (inning+1), 38, 10, 55, 1);
			} else {
				ShowPitchText(")" + (inning+1), 38, 10, 55, 1);
			}
			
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
				batcher.beginBatch(Assets.spriteSheet);
				if (pitcherNumber < 0) {
	                ShowPitchText("starter", 68, reliefMenuX, 20, 1);
	            }
				else {
	                ShowPitchText("bullpen", 68, reliefMenuX, 20, 1);
	            }

				for (int i=0; i<4; i++){
					toCart(batBGXOff + reliefMenuX, 
							batBGYOff + reliefMenuYD*i + reliefMenuY, 496, 128, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 496, 128, Assets.cbox);
					toCart(batBGXOff + reliefMenuX + 10, 
							batBGYOff + reliefMenuYD*i + 11 + reliefMenuY, 99, 99, 1920f, 1200f);
					batcher.drawSprite(oo[0], oo[1], 99, 99, Assets.plyrimg);
					if (pitcherRelief[i]) {
						String handSring = "r";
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
		  
		@Override
        public void resume() {
			glGraphics = null;
			glGraphics = ((GLGame)game).getGLGraphics();
			Assets.load(((GLGame)game).am, ((GLGame)game));
			camera = new Camera2D(glGraphics, 1920, 1200);
			batcher = new SpriteBatcher(glGraphics, 200);
			LoadBatterScreen();
			LoadFieldScreen();
			LoadInningScreen();
			LoadTeams();
			LoadBG();
			LoadMatrix();
		}

        public void dispose() {
        	
        }

		public void pause() {
					
		}
	}

	// ---- game state shared by the screen, the worker threads and the play helpers ----
	AdView adView;
	InterstitialAd intad;
	/** A full-screen ad that has loaded may be shown; a tapped ad is counted in GoShowAd. */
	AdListener adListener = new AdListener() {
		@Override
		public void onReceiveAd(Ad ad) {
			if (ad == intad) {
				showAds = true;
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		}

		@Override
		public void onPresentScreen(Ad ad) {
		}

		@Override
		public void onDismissScreen(Ad ad) {
			if (ad == intad) {
				intad.loadAd(new AdRequest());
			}
		}

		@Override
		public void onLeaveApplication(Ad ad) {
			clickedAd = true;
		}
	};
	/** Does on the main thread what the screen and the game's threads ask of the Activity. */
	Handler H = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 529:
				if (adView == null) {
					adView = new AdView(BBLGame.this);
					adView.setAdListener(adListener);
					addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							(int) (50 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
					adView.loadAd(new AdRequest());
				}
				adView.setVisibility(View.VISIBLE);
				showingAd = true;
				break;
			case 530:
				if (adView != null) {
					adView.setVisibility(View.GONE);
				}
				showingAd = false;
				break;
			case 535:
				showAds = false;
				intad.show();
				break;
			case 536:
				if (Billing.buy("noads")) {
					noads = true;
					ObscuredSharedPreferences.putInt(BBLGame.this, "na", 1111);
				}
				buyingNoAds = false;
				break;
			case 537:
				addATMMoney = Billing.buy("money");
				break;
			case 534:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bridenor.beisbol")));
				break;
			case 533:
			case 544:
			case 545:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/")));
				break;
			}
		}
	};
	Random rando = new Random();
	Camera2D camera;
	float[] oo = new float[2];
	float oox, ooy;
	float zoomAmt = 0.625f;
	int state = 1;
	boolean soundOn = true;
	float volume = 1.0f;
	float sndVol = 1.0f;
	SoundPool mSoundPool;
	HashMap<Integer, Integer> mSoundPoolMap;
	Vibrator vibe;
	boolean noads, showingAd, showAds, clickedAd, buyingNoAds, addATMMoney;
	int clickedCounter;
	int money, moneyEarned, addATMMoneyAmt;
	boolean[] teamLocked = { true, true, true, true, true, true, true, true, true };
	int humanTeam, cpuTeam;
	int inning, inningUp, inningRuns, runs;
	int homeScore, awayScore;
	boolean homeUp, humanAtBat, humanIsAway, walkOff, cushion, finishingInning, firstInningRun;
	float showInningCount = 7.0f;
	int offTeam, batterTeam, batterTeamUp, pitcherTeam, teamDefense, pitcherNumber;
	int outCount, strikeCount, ballCount, outsThisPlay, totalRunners, batterCount;
	int errorCount, hitCount;
	int ab, so, bb, b1, b2, b3, rb, lo, hr;
	boolean atBatAdded;
	/** columns ab, so, bb, b1, b2, b3, rb, lo, hr of each side, 0 away and 1 home */
	int[][] gameStats = new int[2][9];
	int[][] offenseStats = new int[9][8];
	int[][] pitcherStats = new int[10][7];
	Pitcher p;
	int pitchCount, selectedPitch, pitcherMoveDir, pitcherMoveX, mphcalc, pitchmetercoveramt, pitchedSpeed;
	float pitchFloatAmt, pitcherXmoved;
	Uri pitcherUri;
	String pitcherContactId;
	boolean pitchFloatDir;
	String currentPitcherName = "";
	/** the pitch view: the strike zone spans bballX 280 to 340 and bballZ -90 to -20 where bballY passes yBallStrikeCheck */
	float offX = 650, offY = 700;
	float pitcherHomeX = 290;
	float ptrPmlW = 40, ptrPmlH = 160, btrPmlH = 50;
	float strikeXMin = 280, strikeXMax = 340, strikeZMin = -90, strikeZMax = -20;
	int yBallStrikeCheck = 210;
	boolean thrownStrike, ballCutLeft, ballCutRight, bYdir, movingStealer, newSwing;
	int addTobballY, umpcallInt;
	boolean readyBatPitcherInterrupt;
	int readyBatPitcherInterruptCount;
	float[] batterHomeLocX = { 880, 1000 };
	float[] batterHomeLocY = { 810, 810 };
	float batterRHomeX = 880, batterRHomeY = 810, batterLHomeX = 1000, batterLHomeY = 810;
	float currentBatterX, currentBatterY;
	float batterMoveAmtX, batterMoveAmtY;
	float batterMinX = -40, batterMaxX = 40, batterMinY = -40, batterMaxY = 40;
	boolean batterMoveX, batterMoveY, batterMoveLeft, batterMoveUp;
	float[] batMinHomeX = { 900, 910 };
	float[] batMaxHomeX = { 1010, 1020 };
	float batMinX, batMaxX, batMaxZContact = 70;
	float[] batY = new float[8];
	float batYLoc;
	int batPositionAtContact, bballZAtContact, toEndOfBat, toStartOfBat, currentSwingLoc, swingStart;
	boolean batSwung, ballContact, simple_batting;
	float swingDelay;
	int cpuMoveAmount, cpuBatterYChecker = 20;
	boolean cpuMoveDir;
	String batterStatHeading = "";
	int bFwdR;
	boolean tgtCycler, pttCycler, mptCycler, mbrCycler, mbtCycler, mbtoCycler, cbtCycler, cbbctCycler, ssgtCycler, fmtCycler;
	// ---- the ball in play ----
	float ballX, ballY, ballZ, ballZdivider;
	int[] ballHitLocation = new int[2];
	boolean hitBall, thrownBall, homeRun, grd, popFly, ballFoul, didFoul, didError, foulDirection, doLump, doRump;
	boolean ballHitGround, ballHitWall, ballPastWall, ballInHand, ballInCatchRange, insideWallBox, defenseUnderBall;
	boolean ballCaughtAtBase, ballCaughtForOut, rotateBall;
	int ballAtBase = -1, ballCaughtAtBaseNumber, wallBox = -1, hitDstInt, hitChooser, ballSoundWait;
	ArrayList<Float> Xmoves = new ArrayList<>(), Ymoves = new ArrayList<>(), Zmoves = new ArrayList<>();
	ArrayList<Integer> touches = new ArrayList<>();
	float Xrate, Yrate, Yroll, Yrotator, Zangle, Zrate, Ztotal, gameWindX, gameWindY;
	boolean Xdir, Ydir, Zdir, Xset, Yrolling;
	int power, xOfY, stepsToBallHit;
	float times, throwTimer, throwSpeed, throwZ, throwZrate, throwBarWidth;
	int thrownToBase, thrownBy, thrownToDistance, fieldByMan, fieldMoverWait;
	float fieldCameraX, fieldCameraY;
	// ---- fielders and runners ----
	PlayerDefense[] dp = new PlayerDefense[9];
	BaseRunner[] br;
	Umpire[] umps = new Umpire[4];
	int brAtBat;
	int[] brAtBase = new int[4], forceOutRunner = new int[4], baseAssignments = new int[4];
	boolean[] forceOutOn = new boolean[4], manOnBase = new boolean[4], baseCovered = new boolean[4],
			didDustCloud = new boolean[4], moveToCoverBase = new boolean[4];
	boolean enableThrowing, doAutoField, runDefense, runBaseRunner, playRunning, didPlayEnd, overrideTimeout;
	boolean manRunning, playerAtWall, fieldOnNext, stealingBase, struckOut;
	boolean triggerBatterScreen, triggeredStopFieldByFoul, triggerFinishInning;
	int batterScreenTimeWait, waitFinishInning;
	float playerHeight, rXloc, rYloc, slowDefenseAmt, slowRunnerAmt;
	TextureRegion[][] leadoff = new TextureRegion[2][3];
}
