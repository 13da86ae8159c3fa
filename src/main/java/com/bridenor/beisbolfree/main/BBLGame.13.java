package com.bridenor.beisbolfree.main;

import android.opengl.GLES10;
import android.util.Log;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;

import javax.microedition.khronos.opengles.GL10;

public class BBLGame extends GLGame {

	int v;

	public class GameInstance extends GLScreen {
		
		int cpuTeam;
		GLGraphics glGraphics;
		int humanTeam;
		String showTeamCostString;
		boolean continueGame;
		boolean okToStart;
		int humanTeamX;
		int humanTeamY;
		int cpuTeamX;
		int cpuTeamY;
		int teamToBuy;
		boolean presentTeamToBuy;
		boolean showTeamCost;
		float showTeamCostAlpha;
		boolean pickedHuman;
		boolean pickedCPU;
		float[] menuModeIndX;
		float[] menuModeIndY;
		float[] menuModeX;
		float[] menuModeY;
		String inningString;
		int winningTeamNumber;
		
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
				// The flag is cleared before the thread starts, because present runs every frame
				// and would otherwise start a new deposit thread on each one.
				addATMMoney = false;
				
				MoneyAd moneyad = new MoneyAd();
				moneyad.moneyAdded = addATMMoneyAmt;
				Thread thread = new Thread(moneyad);

					
				thread.start();
					
				
					
			}
			
            //Remove ATM Money In The Background
			if (rmATMMoney){
				// Cleared first for the same reason as the deposit: one removal thread per
				// request, not one per frame.
				rmATMMoney = false;
				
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
			
		// Blending is switched off at the end of every frame, while GL_TEXTURE_2D stays enabled;
		// the next frame turns blending back on before drawing.
		gl.glDisable(GL10.GL_BLEND);
			
		}
		
		
			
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
				batcher.beginBatch(Assets.s);
				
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
				batcher.beginBatch(Assets.s);

				//This is the start of the buying team sales pitch
				if (presentTeamToBuy) {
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
					
				
					
					// There are nine teams, so teamNames, teamLocked, menuModeX and menuModeY each
					// need at least nine entries.
					for (int i = 0; i < 9; i++){
						
						// Locked teams get the money bag only before the human has picked a team.
						if (pickedHuman == false && teamLocked[i] == true){
							
							ShowMenuTextBlackBG(teamNames[i], 32f, menuModeX[i], menuModeY[i], 0);	
							
							//Lets Draw A Money Bag To That Team Too
							batcher.drawSprite(menuModeX[i] + 50, menuModeY[i] - 20f, 47f, 25f, Assets.moneystack);
						
						} else {
							
							//Draw Menu Team Name
							ShowMenuTextBlackBG(teamNames[i], 32f, menuModeX[i], menuModeY[i], 0);
							
							// The record is keyed by human team then opponent, the same form
							// DoInningStuff writes; a missing key reads as 0, so an unplayed
							// matchup shows "0-0".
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
			batcher.beginBatch(Assets.s);
			
			batcher.endBatch();	
			
			//Try Drawing A Buy Team Page
			if (presentTeamToBuy) {
				presentBuyTeam();
			}
			
			//Try Show Team Cost, Fading Out
			if (showTeamCost) {
				// Fades by a fixed step per frame, not scaled by deltaTime; starting from 1.0 it
				// takes about 96 frames to fall below 0.05.
				showTeamCostAlpha = showTeamCostAlpha - 0.01f;
				
				batcher.beginBatch(Assets.s, 1f, 1f, 1f, showTeamCostAlpha); 
				ShowMenuText("$" + showTeamCostString + "m", 30f, 0f, -175f, 0);
				batcher.endBatch();
				
				if (showTeamCostAlpha < 0.05f){
					showTeamCost = false;
				}
			}
		

			
		}
		
		public void presentBuyTeam() {
				
				
			//Draw Purchase Box
				batcher.beginBatch(Assets.s);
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
		

		
		public void DoInningStuff(){
			//Actually Do The Inning Stuff
			Log.v ("bblgame", "DO - INNING - STUFF");
			//Let's First Check If Game is New
			if (newgame == false) {
				
				Log.v ("bblgame", "DOINNING - NOT A NEW GAME");
				//Now Let's Figure Out If Game Is Over
				if ((inning > 7 && inningUp == 1) || (inning > 7 && inningUp == 0 && homeScore > awayScore) || cushion || walkOff) {
					//Well The Game Should Be Over Now, Huh?
					
						Log.v ("bblgame", "DOINNING - GAME IS OVER");
					
						gameOver = true;
						
						ObscuredSharedPreferences.deleteKey(BBLGame.this, "mE");

							//Let's Figure Out Who Won
						if (homeScore > awayScore){
								//Home Team Won
								
							
							winningTeamNumber = homeTeam;
							
							winningTeam = homeTeamName;
							
							loss++;
								
							// The key must keep the "l" + humanTeam + "vs" + cpuTeam form, because
							// the menu reads it back to show the record.
							ObscuredSharedPreferences.putInt(BBLGame.this, "l" + humanTeam + "vs" + cpuTeam, loss);
								

									
							showContinue = false;
	
							
							
						} else if (awayScore > homeScore){
								
								//Away Team Won
							winningTeamNumber = awayTeam;
								
							winningTeam = awayTeamName;
							
							win++;
							
							// Same key form as the menu's win lookup, "w" + humanTeam + "vs" +
							// cpuTeam.
							ObscuredSharedPreferences.putInt(BBLGame.this, "w" + humanTeam + "vs" + cpuTeam, win);
								
							showContinue = false;

							

								
								
						} else {
								
								//It Is A Tie, So Go To Extra Innings
							gameOver = false;
						    
							extraInnings = true;
							inningString = "012345678";
							
							ChangeInning();
						}
							
						PreferenceConnector.deleteKey(BBLGame.this, "showContinue");

							
							
																
							
				
					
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
				for (int i = 0; i<2; i++) {
					
					
					inningScore[i] = new String();
					
					for (int j = 0; j<9; j++){
						
						// Saved inning scores are keyed team index (0 or 1) + "ofthe" + inning
						// index (0 to 8), the same keys read back below.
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
					   batterTeamUp = 0;					   
					   
					   

					   
				//Clear Any Money Earned From Last Game
					   moneyEarned = 0;
						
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
			     
			     // This key is also cleared above, along with moneyEarned.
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
				   
				   batterTeam = awayTeam;
			 
			} // End newgame Boolean Clearing
			
			int limit;
			
		    //In Extra Innings, Start Reading From The Tenth Inning
		    if (extraInnings == true) {
		    	// The extra-innings offset applies to the saved inning keys read in the loop
		    	// below.
		    	limit = 9;
		    } else {
		    	limit = 0;
		    }
		    	    
									
			//Update GameScores
			for (int i = 0; i<2; i++) {
				
				//Reset Our String
				inningScore[i] = new String();
				
				for (int j = 0; j < 9; j++){
					
					j = j + limit;
					
					//Add any new inning scores
					inningScore[i] = inningScore[i]+PreferenceConnector.readString(BBLGame.this, i+"ofthe"+j,"#");
						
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
			    			   
			    			   // Keeps the last digit so each stat is one character and each rhe
			    			   // string stays three characters. Example: 23 - (23/10)*10 = 23 - 20
			    			   // = 3.
			    			   rheModel[i2][j2] = rheModel[i2][j2] - (rheModel[i2][j2]/10)*10;
			    			   
			    		   }
			    		   
			    	   }
			    	   
			       }
			       
			       // The leading "" makes the + signs join strings; without it the three ints
			       // would be added together first.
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
		

		
		
	}

}
