package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Input;
import com.bridenor.beisbolfree.Texture;
import com.bridenor.beisbolfree.TextureRegion;
import java.util.List;

public class BBLGame extends GLGame {
	

    public class GameInstance extends GLScreen {
        
        GLGraphics glGraphics;
        boolean continueGame;
        boolean okToStart;
        int humanTeam,cpuTeam;
        int humanTeamX,humanTeamY,cpuTeamX,cpuTeamY;
        boolean pickedHuman,pickedCPU;
        boolean showTeamCost;
        float showTeamCostAlpha;
        boolean presentTeamToBuy;
        int teamToBuy;
        String showTeamCostString;
        int fld;

        public void LoadTeams() {
            try{
        	// On the first call teamTexture is not set yet, so the exception is swallowed and
        	// loading goes ahead.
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
              // Slot 0 always holds the away team and slot 1 the home team, so defTeam and offTeam
              // can index these arrays.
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
        		// Slots 11 to 14 hold slide sprites with only frame 0 set.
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
        		leadoff[t][0] = new TextureRegion(teamTexture[t],892,149,71,75);
        		leadoff[t][1] = new TextureRegion(teamTexture[t],894,271,71,75);
        		leadoff[t][2] = new TextureRegion(teamTexture[t],874,396,75,75);	
        	}
           }

        public void LoadFieldScreen(){
        	try{
        		// Any exception, such as textures not set on the first call, ends the disposal
        		// early and is ignored.
        		for (int t=0;t<12;t++){fieldScreenTexture[t].dispose();fireworkT.dispose();umpT.dispose();}
        	} catch(Exception e) {};
        	fieldScreenTexture = new Texture[12];
        	fieldScreen = new TextureRegion[12];
        	// Twelve 511x511 tiles make up the field, all from variant fld. The last tile also
        	// supplies activeManIndicator.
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
           // Two rows of four 40x55 umpire frames, with columns 41 pixels apart.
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
      

       

        @Override
        public void update(float deltaTime) {
            
            // Any other state value leaves the frame without an update.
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
       
        public void updateMenu(float deltaTime){
        	 List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
             game.getInput().getKeyEvents();
             int len = touchEvents.size();
             for (int i = 0; i < len; i++) {
                 Input.TouchEvent event = touchEvents.get(i);
                 
                 // Maps the touch into a 1920x1200 virtual screen with y flipped so 0 is the
                 // bottom. For example, on a 1280x800 display a touch at (640, 200) becomes (960,
                 // 900).
                 touchPos.x = (float)event.x / (float) glGraphics.getWidth() * 1920f;
                 touchPos.y = (1 - (float)event.y /(float) glGraphics.getHeight()) * 1200f;
                 if (event.type == 1) {
                	 if (menuMode ==0){
                		 // The ad corner is tested first, so touches there win over the new-game
                		 // and continue bands it overlaps.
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
                		 // While a purchase prompt is shown, any touch dismisses it. Only the
                		 // right half confirms and unlocks the team.
                		 if (presentTeamToBuy) {
                			 if (touchPos.x>960) {
                				 teamLocked[teamToBuy]=false;
                				   // The stored value is the team index plus 2000, so team 4 is
                				   // stored under "tL4" as 2004.
                				   ObscuredSharedPreferences.putInt(BBLGame.this,"tL"+teamToBuy,teamToBuy+2000);
                			 }
                			 presentTeamToBuy = false;
                		 } else {
                		 if (touchPos.y<140) {
                			 // Back undoes the picks in reverse order: first the CPU pick, then
                			 // the human pick, then it leaves to the main menu.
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
                				 // fld must be chosen before LoadFieldScreen, which loads its
                				 // images by fld, and LoadTeams needs homeTeam and awayTeam
                				 // already set by both picks.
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
                			       // Win and loss counts are kept per human-versus-CPU pairing, so
                			       // each matchup has its own record.
                			       loss =  ObscuredSharedPreferences.getInt(BBLGame.this,"l"+humanTeam+"vs"+cpuTeam,0);
                 			       win =  ObscuredSharedPreferences.getInt(BBLGame.this,"w"+humanTeam+"vs"+cpuTeam,0);
                 			       state = 2;
                			 }
                		 } else if (touchPos.y>200){
                			 // The teams sit in three columns by three rows. The team index is
                			 // column*3+row, and the column and row are stored as the pick's grid
                			 // position.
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
        
        public void PickedTeam(int team, int x, int y){
        	// The first pick is the human side and becomes the away team. The second pick becomes
        	// the CPU and home team.
        	if (!pickedHuman) {
    			   // A locked team is not picked. If money covers its cost the buy prompt opens;
    			   // otherwise its cost is flashed.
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
    				   // The CPU team must differ from the human team, so picking the same one is
    				   // ignored.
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
        				  // This runs on every pick. The home team (slot 1 in LoadTeams) takes the
        				  // field first and the away team (slot 0) bats.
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
                	 // The no-ads button responds only while noads is unset.
                	 if (touchPos.x>1600 && touchPos.y>500 &&touchPos.y<800 && !noads){ //buy no ads
                   		 NoAds();
                	 } 
                 }
             }
             // The inning banner counts down, paused while a no-ads purchase is in progress. When
             // it ends, the game moves to the newspaper if it is over, or else to pitching.
             if (showInningCount >0 && !buyingNoAds){
            	 showInningCount -=deltaTime;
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
    }
    
}
