package com.bridenor.beisbolfree.main;
import android.util.Log;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Texture;
import com.bridenor.beisbolfree.TextureRegion;

public class BBLGame extends GLGame {
		
	//threads
	static Thread cbbct;
	static Thread cbt;
	static Thread mbrt;
	static Thread mbt;
	static Thread mbtot;
	static Thread mpt;
	static Thread ptt;
	static Thread tgt;
	
	//Runnables
	CpuBatterThread cb;
	CheckForBatBallContact cbbc; 
	MoveBatThread mb;
	MoveBatterThread mbr;
	MoveBatThreadCPU mbto;
	MovePitcherThread mp;
	PlayerImageThread pi;
	PitchThread pt;
	ThrowGenerator tg;
	int v;
	
	float ballHomeX = 916;
	float ballHomeY = 1015;
	
	int batterHand = 0;
	
	//Ball targets
	float bballTargetX = -10000;
	float bballTargetY = -10000;
	float bballTargetZ = -10000;
	
	/*Thread stuff*/
	//Batter Threads
	public boolean cockBat = true;
    public int swingLocationInt = 3;
    
    //Player Action object
    PlayerAction pa = new PlayerAction();
    
    /*Game variables*/
	//Field & Ball Locations
	float fieldScreenHomeX = 910;
	float fieldScreenHomeY = 940;
    float fieldX = fieldScreenHomeX;
    float fieldY = fieldScreenHomeY;
    
	/**
	 * Each inning builds fresh players and worker threads, so the per-inning state below must be
	 * reset before StartThreads runs.
	 */
	public class GameInstance extends GLScreen {
		 boolean showReliefMenu;
		 int cpuTeam;
		 int humanTeam;
		 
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
				CreateDPs(defTeam,i,3);
			}
			
			br = new BaseRunner[4];
			for(int i = 0; i < 4; i++){
				CreateBRs(i);
				
			}	
			StartThreads();
			
			if(!humanAtBat){
				pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "humanPitcher", -1);
				if(pitcherNumber > -1){
					pitchCount = PreferenceConnector.readInteger(BBLGame.this, "humanPitchCount", 0);
				}
			} else {
				
				pitcherNumber = PreferenceConnector.readInteger(BBLGame.this, "cpuPitcher", -1);
				pitchCount = PreferenceConnector.readInteger(BBLGame.this, "cpuPitchCount", 0);
				
				// In inning 5 the CPU pitcher always changes. It is redrawn until it differs from
				// the current one among 0 to 3, and its pitch count restarts at 0.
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
			
			// No stored pitcher: the CPU draws one at random. A human pitching side gets the
			// relief menu instead.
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
						
			// Slots 0, 1 and 7 are parked at 10000, far from the others. The rest sit above the
			// batter's home Y. With btrPmlW 50, slot 2 is home + 100 * 0.518 = home + 51.8.
			batY[0] = (float)10000;//base
			batY[1] = (float)10000;//ground
			batY[2] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.518f;
			batY[3] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.518f;
			batY[4] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.37f;
			batY[5] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.167f;
			batY[6] = batterHomeLocY[batterHand]+(btrPmlW*2)*0.1f;
			batY[7] = (float)10000;
			
			batMaxZContact = 70f;
    		yBallStrikeCheck = 210;
    		
    		//Field & Ball Locations
    		fieldX = fieldScreenHomeX;
    		fieldY = fieldScreenHomeY;
			
			//Wake the CPU batter thread
			if(!humanAtBat){
				cockBat = true;
				// cbt exists here only because StartThreads, called above, creates it when the CPU
				// bats. Moving this ahead of StartThreads would interrupt a stale thread or hit
				// null.
				cbt.interrupt();
			}
			
			// brAtBat was reset to 0 above, so runner 0 is always the batter at the start of an
			// inning.
			br[brAtBat].moving = true;
			br[brAtBat].draw = true;
			br[brAtBat].targetBase = 0;
			br[brAtBat].ix = FieldScreenLibrary.onBaseIndX[3];
			br[brAtBat].iy = FieldScreenLibrary.onBaseIndY[3];
			fieldCameraX = ballHomeX;
			fieldCameraY = ballHomeY;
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
			
			// Skipped when the relief menu is pending, because no pitcher is chosen yet.
			if(!humanAtBat && pitcherNumber > -1){
				IsPitchAStrike();
				Log.v("bblgame", "bballTargetZ is "+bballTargetZ+" bballTargetY is "+bballTargetY);
			}
			
			SwitchToBatterScreen();
		}
		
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
			// Flags go true before start(), or the loops would exit on their first check.
			cbbctCycler = true;
			mbrt.start();
			mpt.start();
			cbbct.start();
			ptt.start();
			tgt.start();
			
			//Human bats with the touch-driven bat thread, the CPU with its own batter threads
			if(humanAtBat){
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
		
		public void CreateBRs(int i){
			// The index position is stored mirrored against 1920 and 1200.
			br[i] = new BaseRunner(913, 1015, 62, 54, false, 9, 0, (1920-FieldScreenLibrary.baseRunIndX[3]), 
			(1200-FieldScreenLibrary.baseRunIndY[3]), 8, 8, 7, -1, false, false, 
			-1, false, false, true,0,true,true, false, false, 0, false, 0);
			br[i].rotator = 0;
			br[i].w = 35f;
			br[i].h = 60f;
			br[i].sw = 70f;
			br[i].sh = 60f;
		}
		
		public void LoadBatterScreen(){
			// Any dispose failure is ignored, including the first call when no textures exist yet.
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
		
		public void LoadInningScreen(){
			try{
				for(int i = 0; i < 2; i++){
					inningTexture.dispose();
				}
			} catch(Exception e){}
			
			inningTexture = new Texture((GLGame) game, "inning.png",am);
			inningbg = new TextureRegion(inningTexture,0, 0, 800, 480);
			
			// Two rows of 13 cells, 64 px apart from y 896, each cut 63 wide. Row 1, column 2 is
			// index 15 at x 128, y 960.
			for(int i = 0; i < 2; i++){
				float y = (float) (896+(i*64));
				for(int j = 0; j < 13; j++){
					inningText[0][j+(i*13)] = new TextureRegion(inningTexture,(j*64), y, 63, 63);
				}
			}
			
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
		
		public void ShowMenuTextBlackBG(String text,float size,float x,float y,int posType){
			// Negative posType aligns the text's end to x, positive offsets from x, and zero
			// centres it. Each glyph advances size + 2, so 5 glyphs at size 20 span 110, and
			// centring gives 25 + x - 55.
			if(posType < 0){
				startAt = bgAdjustX+315+x-(text.length()*(size+2));
			} else if(posType > 0){
				startAt = x - 296 - bgAdjustX;
			} else {
				startAt = 25+(x-(text.length()*(size+2))/2);
			}
			nstr = StringToInt(text);
			
			for (int i = 0; i < nstr.length; i++){
				// A shadow is drawn 5 right and 5 down for every code except 26 and negatives.
				if(nstr[i] != 26 && nstr[i] > -1){
					batcher.drawSprite(startAt+(i*(size+2))+5, y-5, size, size, Assets.blacktext); //blacktext
				}
				try{
					if(nstr[i] > -1){
						if(nstr[i] < 26){
							batcher.drawSprite(startAt+(i*(size+2)), y, size, size, Assets.text[0][nstr[i]]); //text[i]
						} else if(nstr[i] != 26){
							// Codes 27 to 36 map to num[0] to num[9]. Codes 37 to 47 are symbols,
							// and 41 and 43 draw nothing.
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
					// Holds the width drawn so far, updated after each glyph.
					textEnd = (i+1)*(size+2);
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}
		
	public class MoveBatterThread implements Runnable {
		public boolean first = true;
		public boolean movingBatter = false;
		public void run (){
			while(mbrCycler){
			  while(movingBatter){
				  MoveBatter();
				  try{
					  Thread.sleep(20);
				  } catch(Exception e){ }
			  }
			  try{
				  // Parks the loop for ten hours. Other code wakes it with interrupt(), and then
				  // it runs again while mbrCycler is true.
				  Thread.sleep(36000000);
			  } catch(Exception e){ }
			}
		}
	}
	
	public class PlayerImageThread implements Runnable {
		public void run (){
			  try{
				  Thread.sleep(3000);
			  } catch(Exception e){}
			  ShowBatter();
		}
	}
	
	public class ThrowGenerator implements Runnable {
		public boolean firstRun = true;
		public float throwStrength = 0;
		
		public void run (){
			while(tgtCycler){
				// The first pass only parks, so nothing grows until the first interrupt. Later
				// passes start at 5 and add 1 every 10 ms while holdingdp is set. A 300 ms hold
				// gives about 35.
				if(firstRun){
					firstRun = false;
				} else {
					throwStrength = 5;
					while(holdingdp){
						throwStrength += 1;
						GrowThrowBar();
						try{
							Thread.sleep(10);
						} catch(Exception e){}
					}
					Log.v(TAG,"tgt.throwStrength = "+throwStrength);
				}
				throwBarWidth = 0;
				try{
					Thread.sleep(36000000);
				} catch(Exception e){}
				// This re-arms for the next wake-up: strength is cleared and holdingdp is set, so
				// the next interrupt starts counting at once.
				throwStrength = 0;
				holdingdp = true;
			}
			Log.v(TAG,"TGT KILLED");
		}
	}
	
	public class MovePitcherThread implements Runnable {
		public boolean first = true;
		public boolean movingPitcher = false;
		public void run (){
			while(mptCycler){
			  // The first pass skips movement and parks. Movement happens only after an interrupt.
			  // MoveBatterThread has no such guard and moves as soon as movingBatter is set.
			  if(first){
				  first = false;
			  } else {
				  while(movingPitcher){
					  MovePitcher();
					  try{
						  Thread.sleep(20);
					  } catch(Exception e){ }
				  }
			  }
			  try{
				  Thread.sleep(36000000);
			  } catch(Exception e){ }
			}
			Log.v(TAG,"MOVE PITCHER THREAD KILLED");
		}
	}
	
	
	
}
