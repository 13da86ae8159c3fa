package com.bridenor.beisbolfree.main;

import android.util.Log;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.Input;
import java.util.List;

public class BBLGame extends GLGame {
	
	boolean pitcherMoveLeft =false;
	float pitchYMod = 1;
	
	
	public float bballYHome = -220;
	

	public float bballX =0;
	public float bballY =0;
	public float bballZ =-500;

	
	float tbballX;
	float tbballY;
	float tbballZ;

	float pballX;
	float pballY;
	float pballsX; //shadow
	float pballsY;
	
	BBLGame.PitchThread pt;
	static Thread ptt;
	static Thread mbrt;
	static Thread mpt;
	static Thread mbt;
	BBLGame.MoveBatterThread mbr;
	BBLGame.MoveBatThread mb;
	BBLGame.MovePitcherThread mp;
	
	public float pitchStartX;
	public float pitchStartY;
	public float pitchStartZ;
	
	boolean pitchRunning = false;
	
	String pitcherName ="";
	String pitcherHand = "";
	 boolean pitchGo = false;
	
	int v;
	
	public int swingLocationInt =3;
	
	boolean pitcherMovedHor = false;
	
	boolean pitcherCreated = false;
	
	 public boolean cockBat = true;
	 
	 int pitcherHanded = 0;
	 
	 
	 public class GameInstance extends GLScreen {
		 GLGraphics glGraphics;
		 float swingLocationDelta;
		 int lastSwingLoc;
		 
		 int humanTeam;
		 boolean showReliefMenu;
		 boolean batMovementDir;
		 float movement;
		 
		 boolean settingPitchSpeedAndAccuracy;
		 /** the rate to pitch speed and accuracy with */
		 float settingPitchSpeedAndAccuracyRate;
		 /** the rate counter */
		 float settingPitchSpeedAndAccuracyRateCount;
	    
	    public void updatePitch(float deltaTime) {
	        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
	        game.getInput().getKeyEvents();
	        len = touchEvents.size();
	        if (swingStarted)
	        	swingDuration += deltaTime;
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
					// Only x exactly 250 stops horizontal batter movement.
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
					// This runs after the horizontal branch, so a touch above 900 or below 1020
					// replaces the ±1 direction with ±10.
					if (movingPitcherTouchLocY < 900.0f) {
						pitcherMoveDir = 10;
					} else if (movingPitcherTouchLocY > 1020.0f) {
						pitcherMoveDir = -10;
					}
	        	}
	        	
	        	else if (settingPitchSpeedAndAccuracy) {
	        		// Counts down frames; each time the counter drops below 1, speed falls by 0.08
	        		// and the counter reloads from the rate. Starting at 16, about 175 steps reach
	        		// the stop at 2.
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
	            touchPos.x = (float) event.x / ((GLGraphics)glGraphics).getWidth() * 1920.0f;
	            // Maps device pixels to 1920x1200; for example, event.y=600 on a 720-high view
	            // gives 1000.
	            touchPos.y = (float) event.y / ((GLGraphics)glGraphics).getHeight() * 1200.0f;
	            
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
	            				// With no pitcher chosen yet (pitcherNumber -1), taps that miss a
	            				// slot keep the menu open.
	            				if (pitcherNumber > -1) this.showReliefMenu = false;
	            			}
	            		} else {
	            			if (pitcherNumber > -1) this.showReliefMenu = false; //we already have a pitcher so close the menu
	            		}
	            		
	            	}
	            } else {
	            	
	            
	            
	            //fieldScreen button
	        if (humanAtBat && touchPos.x > 900 && humanAtBat) {
	        	if (touchPos.x < 1000) {
	        			SwitchToFieldScreen();
	        	} 
	        }  
	        if (humanAtBat && touchPos.x < 900) {
	        	// A touch-down in the top 150 px toggles simple batting instead of moving the
	        	// batter.
	        	if (touchPos.y < 150) {
	        		if (event.type == Input.TouchEvent.TOUCH_DOWN) {
	        			if (simple_batting) {
	        				simple_batting = false;
	        			} else {
	        				simple_batting = true;
	        			}
	        		}
	        	} else {
		        	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
		        		// The flag is set before mbrt is interrupted, so it is already true by
		        		// then.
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
		        	if (event.type == Input.TouchEvent.TOUCH_UP) {
		        		mbr.movingBatter = false; 
		        	}
	        	}
	        	
	        } else if (humanAtBat && touchPos.x > 1000) {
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
            			// Releasing with the bat in the top zone also readies it again.
            			if (swingLocationInt == 7) 
            				mb.doing_ready = true;
            			Assets.batwhoosh.stop();
            		}
            	} else {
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
		        	if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
		        		if (touchPos.y < 1000) {
		        			batYLoc = touchPos.y;
		        		}
		        		mb.ydelta = touchPos.y;
		        		// An upward drag gives positive speed; for example, 800 to 600 gives 1.0,
		        		// and the whoosh plays at rate 1.5.
		        		mb.yspeed = (yMoveLast - mb.ydelta)/200;
		        		yMoveLast = touchPos.y;
		        		movement =  mb.ydelta-SwingYloc;
		        		
		        		
		        		lastSwingLoc = swingLocationInt;
		        		
		        		if (touchPos.y < 1096) {
	        				// Zones are 137 px bands counted up from the bottom, so 7 is at the
	        				// top. For example, y=300 gives 7-2=5 and y=1000 gives 7-7=0; from
	        				// y=1096 down it is 0.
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
		        		// On a zone change, swingDelay becomes the time spent in the zone just
		        		// left, this frame included, and the counter restarts.
		        		if (lastSwingLoc != swingLocationInt) {
		        			swingDelay = deltaTime;
		        			swingLocationDelta+=deltaTime;
		        			swingDelay = swingLocationDelta;
		        			swingLocationDelta = 0.0f;
		        			
		        			MoveBat();
		        		} else {
		        			swingLocationDelta += deltaTime;
		        		}
		        		
		        		// Moving down a zone cancels an upward swing; reaching zone 0 with the bat
		        		// idle clears cockingBat and interrupts mbt.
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
		        			batMovementDir = true;
		        			if (soundOn) {
		        			try {
		        				playSound(Assets.batwhoosh, volume, 0, mb.yspeed+0.5f);
		        				} catch (Exception e) {}
		        			}
		        		}
		        	}
		        	if (event.type == Input.TouchEvent.TOUCH_UP) {
		        		// A swing is committed only if the finger was moving up when released.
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
	        		if (!pt.pitchRunning) {
			        	if (touchPos.x > 200 && touchPos.x < 310 && touchPos.y > 900 && touchPos.y < 1020) {
			        		// Cycles through this pitcher's pitches, wrapping to the first after
			        		// the last.
			        		if (selectedPitch < Pitchers.pitcherPitches[pitcherTeam][pitcherNumber].length-1) {
			        			selectedPitch++;
			        		} else {
			        			selectedPitch = 0;
			        		}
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
	        			// While a pitch is in flight, a left touch cuts the ball right and any
	        			// other touch cuts it left.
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
	        		// Dragging past x 950 stops moving the pitcher.
	        		if (touchPos.x > 950) {
	        			mp.movingPitcher = false;
	        		}
	        	}
	        	
	        	if (event.type == Input.TouchEvent.TOUCH_UP) {
	        		Log.v("bblgame","PitchThread Check For Strike X="+tbballX+":("+strikeXMin+"-"+strikeXMax+") Z="+tbballZ+":("+strikeZMin+"-"+strikeZMax+")");
	        		mp.movingPitcher = false;
	        		ballCutLeft =false;
	        		ballCutRight =false;
	        		showBallCutRight = false;
	        		showBallCutLeft = false;
	        	}
	        } else if (!humanAtBat && touchPos.x > 1000) {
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
		        	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
		        		pitchFloatAmt = 0.0f;
		        		System.out.println("down "+cockBat);
		        		// A pitch starts only when cockBat is false; updateReliefPitcher clears it
		        		// once a pitcher is set up.
		        		if (!cockBat) {
		        			System.out.println("down go start pitch");
		        			// Speed starts at 16 and drains while the finger stays down; see the
		        			// countdown above.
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
	     * Switches the human team's pitcher to slot requestedPitcherNumber and resets the ball to
	     * that pitcher's start. Picking the current pitcher only closes the menu. A current number
	     * of -1 means no pitcher yet.
	     */
	    public void updateReliefPitcher(int currentPitcherNumber, int requestedPitcherNumber) {
	    	if (currentPitcherNumber != requestedPitcherNumber) {
	    		//We selected a different pitcher
	    		if (currentPitcherNumber > -1) {
	    			// The incoming pitcher is marked used in memory and in preferences so the slot
	    			// can't be picked again.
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
				// An index equal to the list length wraps back to the first pitch.
				if (selectedPitchIndex == pitchlist_len) {
					selectedPitch = pitchlist[0];
					selectedPitchIndex=0;
				} else {
					selectedPitch = pitchlist[selectedPitchIndex];
				}
				// The release point is offset from the pitcher by 1.5 times the sprite size times
				// the per-pitcher offset; for example, width 100 and offset 0.2 shift X by 30. Z
				// uses the negated Y offset.
				pitchStartX = (float) (pitcherHomeX + (ptrPmlW * 1.5 * Pitchers.pBallXOff[humanTeam][pitcherNumber]));
				pitchStartY = bballYHome;
				pitchStartZ = ptrPmlH*1.5f * Pitchers.pBallsYOff[humanTeam][pitcherNumber]*-1;
				// The pitch, shadow, live and tracked ball positions all start at the same point.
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
				
				// This runs after every ball position has been reset to the new start.
				IsPitchAStrike();
				
				pitcherCreated = true;
				
				cockBat = false;
				
	    		// For the first pitcher, the slot is marked used here, once pitcherNumber is
	    		// known.
	    		if (currentPitcherNumber < 0) {
    				pitcherRelief[pitcherNumber] = false;
	    			PreferenceConnector.writeBoolean(BBLGame.this, "pitcher"+pitcherNumber, false);
		    	}
				
			}
	    	// The menu closes in every case, including reselecting the same pitcher.
	    	showReliefMenu = false;
	    }
	 }
}
