/*
 * Moves a baseball one animation frame at a time for a throw and for a batted ball. It reads
 * per-step Z, Y and X values from the Zmoves, Ymoves and Xmoves lists on the Game object and
 * writes the resulting ballX, ballY and ballZ back to it. ThrowBall and HitBall apply each list
 * entry as a whole frame's move. HitBallSmooth instead takes one entry per segment and spreads its
 * height change over several frames with a fractional counter. The wall and foul-wall box checks,
 * the foul and catch tests and ground contact set flags on Game that later steps and later frames
 * read, so each frame method is meant to run once per tick on the same Game.
 */
package com.bridenor.beisbolfree;

import java.util.ArrayList;

import android.view.View;

public class BallAction {
	
	int distanceCounter;
	int ballZMoveAmount;
	double hitDstDbl;
	int hdint;
	double hd;
	/**
	 * Set when HitBallSmooth loads a segment after the wall hit; until then, its per-frame wall
	 * block recomputes the rates with FigureXYZWallMoveTemp.
	 */
	boolean didWallHit = false;
	
	/**
	 * All line-crossing tests for the wall boxes and the foul checks go through this instance.
	 */
	SlopeCalc sc = new SlopeCalc();

    /**
     * YDone and ZDone record that HitBallSmooth ran past the end of Ymoves or Zmoves; the hit ends
     * only when both are set at the point Xmoves is also exhausted.
     */
    boolean XDone = false;
    boolean YDone = false;
    boolean ZDone = false;

    double multiplicitor = 1.1;
    /**
     * Per-axis rates set after a wall hit: 0.333 on the larger axis and a third of the small/large
     * ratio on the other.
     */
    public double hitWallXRate = 0;
    public double hitWallYRate = 0;

    /**
     * When set, the next ThrowBall frame shows the ball and its shadow and clears this, so
     * visibility is restored once per throw.
     */
    public boolean makeBallVisible = false;
    ArrayList<Integer[]> throwPath = new ArrayList<>();
    public int throwXrate = 0;
    public int throwYrate = 0;
    /**
     * Current per-frame move amounts; ModifyYandXNoDivider adds them as they are when the
     * direction flag is true and negated when it is false.
     */
    public int XMoveRate = 0;
    public int YMoveRate = 0;
    public boolean ballXDirection = false;
    public boolean ballYDirection = false;
	
	public void SnapBallToHome(){
		
	}
	
	public void SnapBallToMound(){
		
	}
	
	
/**
 * Advances a throw by one frame using entry throwTimer of each move list; past the end of a list,
 * the previous frame's rate or height is kept.
 */
public void ThrowBall(Game g){


if(makeBallVisible){
	g.ball.setVisibility(View.VISIBLE);
	g.ballshadow.setVisibility(View.VISIBLE);
	makeBallVisible = false;
}
	
	 
	// While Ydir is false the ball is tested against wall boxes 0 to 2; otherwise only foul-wall
	// boxes are tested, and CheckForFoulWallBox must run first because it sets the wallBox that
	// DoFoulWallCheck reads.
	if(!g.Ydir){
		DoWallCheck(g);
	}
	 else if(this.CheckForFoulWallBox(g)){
		 DoFoulWallCheck(g);
	 } 
	 if(g.throwTimer < g.Zmoves.size())g.ballZ = g.Zmoves.get(g.throwTimer);
	 if(g.throwTimer < g.Ymoves.size())YMoveRate = g.Ymoves.get(g.throwTimer);
	 if(g.throwTimer < g.Xmoves.size())XMoveRate = g.Xmoves.get(g.throwTimer);
	 
	 ModifyYandXNoDivider(g);
		MoveBallAndShadow(g);
		g.sm.ThrowScreenScroll(g);
		RotateBall(g);
			// Once the ball is within 20 of the ground and a fielder is assigned to the target
			// base, that fielder's image is switched to defPlyrs[pitcherTeam][0][10].
			if(g.ballZ > -20 && g.baseAssignments[g.thrownToBase] >-1){
				g.dp[g.baseAssignments[g.thrownToBase]].iv.setImageResource(g.fsli.defPlyrs[g.pitcherTeam][0][10]);
			}
			
		g.throwTimer++;
	 
}


	  /**
	   * Toggles the flag that ModifyYandXNoDivider uses to choose the sign of XMoveRate.
	   */
	  public void ChangeBallXDirection(Game g){

	    	if(g.Xdir == true){

	    		g.Xdir = false;

	    	}else{

	    		g.Xdir = true;

	    	}

	    }

	    public void ChangeBallYDirection(Game g){

	    	if(g.Ydir == true){

	    		g.Ydir  = false;

	    	}else{

	    		g.Ydir = true;

	    	}

	    }
    
    /**
     * Frames left in the current smooth segment; when it reaches 0, HitBallSmooth sets
     * getNextSmooth and loads the next list entry.
     */
    public int movesTillNextGetSmooth =0;
    
    public boolean getNextSmooth =true;
    
    /**
     * Height change of the current segment, which FigureZAndFieldMoveWait spreads over the
     * segment's frames.
     */
    public int ballZDelta = 0;
    
    /**
     * True while the current segment lowers ballZ, which draws the ball higher because it is drawn
     * at ballY + ballZ.
     */
    public boolean  Zup = false;
    
    public int lastZRate = 0;
    
    /**
     * Fraction of a unit of height carried between frames, so non-integer per-frame rates still
     * add up.
     */
    public double ballZCounter = 0;
    
    public double ballZPerRate = 0;
    
    public int ballZAmount = 0;
    
    public double YMoveAmount = 0;
    public double XMoveAmount = 0;
    
    /**
     * Whether Y is the larger axis of the current segment; it picks the scroll call and the
     * distance increment.
     */
    public boolean YLarger = false;
    
    /**
     * Smaller axis amount divided by the larger one: X 2 over Y 8 gives 0.25.
     */
    public double smallerMoveRate = 0;
    
    public boolean XdirChanged = false;
    
    /**
     * Armed whenever the ball is more than 5 above the ground, so HitBall plays the bounce sound
     * once per landing rather than on every grounded frame.
     */
    public boolean Zhit = true;
    
    /**
     * Advances a batted ball one frame with g.times as the index into the move lists; each call
     * consumes one entry, and the hit ends when times reaches the length of Ymoves.
     */
    public void HitBall(Game g){ // uses the per-step values from the move lists directly
    	
    	// Wall boxes are checked only while the ball is fair, has not hit the wall and has not
    	// cleared it.
    	if(g.ballFoul? false : (g.ballHitWall? false : (g.ballPastWall? false : true))){
    		this.DoWallCheck(g);
       	}
        
        // wallBox -1 means no box, so this guard keeps DoFoulWallCheck from indexing the box
        // arrays with -1.
        if(g.ballFoul & g.wallBox != -1){
        	this.DoFoulWallCheck(g);
		}
        
        
        // The umpire foul image is set only on frame 10 of a foul ball; doRump picks which image.
        if(g.ballFoul & (g.times == 10)){
            if(g.doRump){
            	g.rump.setImageResource(R.drawable.umpirerfoul);
            }else{
                g.lump.setImageResource(R.drawable.umpirelfoul);
            }
        }
       
        // After the first bounce and below ballY 810, crossing the line of the given box calls a
        // foul. The box is passed as left, top, right, bottom like the wall boxes, and both the
        // box and the DoFoul flag depend on Xdir.
        if(g.ballHitGround & g.ballY > 810){
        	if(g.Xdir){
            if((!g.didFoul) & sc.CheckBallPastLine(g, g.ballX, g.ballY, false, true, false, 945, 808, 1208, 1017) & !g.didFoul){
                g.DoFoul(true);
            }

        } else{
        	if((!g.didFoul) & sc.CheckBallPastLine(g, g.ballX, g.ballY, true, false, false, 645, 808, 897, 1017) & !g.didFoul){
                g.DoFoul(false);
        	}
        }
        }
       
        if(g.times < g.Zmoves.size()){
        	g.ballZ = g.Zmoves.get(g.times);
        }
        // ballZ is negative above the ground, so this arms Zhit once the ball is more than 5 up.
        if(g.ballZ < -5){
        	Zhit = true;
        }
        if(g.times < g.Ymoves.size()){
        	YMoveRate = g.Ymoves.get(g.times);
        }
        
        if(g.times < g.Xmoves.size()){
        	XMoveRate = g.Xmoves.get(g.times);
       }
        
        // Distance grows by the Y step divided by 2.7, truncated: a step of 8 adds 2 feet.
        if(YMoveRate > 0){
        	int hitDstY = YMoveRate;
        	if(YMoveRate < 0){
        		hitDstY = YMoveRate - (YMoveRate *2);
        	}
        	g.hitDstInt += (int) (hitDstY/2.7);
        }
        
        // After a wall hit, each list step is cut to a quarter by integer division, so 12 becomes
        // 3 and 3 becomes 0, and Ydir is held true every frame.
        if(g.ballHitWall){
        	YMoveRate = YMoveRate/4;
        	XMoveRate = XMoveRate/4;
          	g.Ydir = true;
        }
        // A catch is tried once the ball is within 38 of the ground, a fielder is under it and the
        // hit has not been fielded.
        if((g.ballZ >= -38) && (g.pa.ManUnderBall(g) || g.pa.underBall)&(!g.pa.hitFielded)){
        	g.pa.CatchBall(g, g.pa.activeMan);
        }
        // ballZ above -1 counts as on the ground. The first contact decides home run and foul;
        // later contacts either end a ball that stopped past the wall or play one bounce sound.
        if(g.ballZ > -1){
          	if(!g.ballHitGround){
          		g.ballHitGround = true;
          		if(g.ballPastWall){
              		g.homeRun = true;
              		if(!g.runBaseRunner){
                  		g.runBaseRunner = true;
                  	}
              		g.DoHomerun();
              	
              		g.ball.setVisibility(View.INVISIBLE);
              		g.ballshadow.setVisibility(View.INVISIBLE);
              		g.hitBall = false;
              	}
          		if(g.ballFoul & !g.didFoul){
                	g.DoFoul(g.foulDirection);
                  	if(g.Xdir){
                  		g.rump.setImageResource(R.drawable.umpirerfoul);
                      }else{
                          g.lump.setImageResource(R.drawable.umpirelfoul);
                      }
                  }
          		
        if(g.soundOn){
         					try{
         	      	  			// Exceptions from playback are caught so they do not interrupt the
         	      	  			// frame.
         	      	  			g.mSoundPool.play(g.mSoundPoolMap.get(2), 0.2f, 0.2f, 1, 0, 1f);
         	      	  			}catch(Exception e){
         	      	  				
         	      	  			}
         	}
          		Zhit = false;
          	}else if((g.ballY < 49 & !g.homeRun) && g.ballPastWall){
          		g.hitBall = false;
          		g.grd = true;
          	}else{
          		if(Zhit){
          			if(g.soundOn){
          					try{
          	      	  			g.mSoundPool.play(g.mSoundPoolMap.get(2), 0.2f, 0.2f, 1, 0, 1f);
          	      	  			}catch(Exception e){
          	      	  				
          	      	  			}
          			}
          			Zhit = false;
          		}
          	}
        	
        }
        // Position moves only after the height and rates are loaded and the ground checks have
        // run, so the bounds tests below see the new position.
        ModifyYandXNoDivider(g);
        // Leaving x 0 to 1920 before clearing the wall is a foul on that side; below ballY 1200,
        // it is a foul on whichever half of 1920 the ball is in.
        if(!g.ballPastWall && g.ballX < 0 && !g.didFoul ){
            g.DoFoul(true);
            	g.hitBall = false;
        }else if(!g.ballPastWall && g.ballX > 1920 && !g.didFoul ){
                g.DoFoul(false);
        	g.hitBall = false;
        	}else if(!g.didFoul &&g.ballY > 1200){
        		if(g.ballX < 960){
        			g.DoFoul(true);
        		}else{
        			g.DoFoul(false);
        		}
        }
        
        
        // times increments before the end check, so with five Ymoves entries the fifth call ends
        // the hit and clears the wall box state.
        g.times++;
        if(g.times == g.Ymoves.size()){
        	g.hitBall = false;
        	g.insideWallBox = false;
        	g.wallBox = -1;
        }
        
        // Drawing, scrolling and rotation use the position computed earlier in this frame.
        MoveBallAndShadow(g);
        g.sm.HitScreenScroll(g);
        RotateBall(g);
	}
	 /**
	  * Returns the smallest multiple of the larger argument that the smaller one divides; for 4
	  * and 6, it tries 6 and then returns 12. A smaller argument of zero or below skips the loop
	  * and throws an Error.
	  */
	 public int determineLCM(int a,int b){
		 int num1, num2;
	    	if(a > b){
	    		num1 = a;
	    		num2 = b;
	    	}else{
	    		num1 = b;
	    		num2 = a;
	    	}
	        int i;
	   for(i = 1; i <= num2; i++) {
	              if((i * num1) % num2 == 0) {
	                   return i * num1;
	              }
	         }
	   throw new Error("Error");
	    }
	 
	 
	 /**
	  * Spreads ballZDelta over high frames and shortens the field mover wait to match, so a delta
	  * of 12 over 8 frames gives 1.5 per frame. A high of zero or below uses the whole delta per
	  * frame and keeps the full PRWAIT.
	  */
	 void FigureZAndFieldMoveWait(Game g, double high){

	    	if(high > 0){
	    		ballZPerRate = Math.abs(ballZDelta / high);
	    		g.fm.fieldMoverWait = (int) (g.PRWAIT/high);
	    	}else{
	    		ballZPerRate = ballZDelta;
	    		g.fm.fieldMoverWait = g.PRWAIT;
	    	}
	    }
	 
	 	/**
	 	 * The segment lasts one frame per unit of the larger axis, truncated, so high 8 and low 2
	 	 * give 8 frames and a ratio of 0.25.
	 	 */
	 	public void FigureXYZMove(Game g, double high, double low){ // 1st is high, 2nd is low
	    	movesTillNextGetSmooth = (int) high;
	    	FigureZAndFieldMoveWait(g, high);
	    	smallerMoveRate = low/high;
	    }
	 	
	 	/**
	 	 * Used after a wall hit: the larger axis gets 0.333 and the smaller a third of the ratio,
	 	 * so high 9 and low 3 give 0.333 and about 0.111.
	 	 */
	 	public void FigureXYZWallMove(Game g, double high, double low){ // 1st is high, 2nd is low
	    	movesTillNextGetSmooth = (int) high;
	    	
	    	FigureZAndFieldMoveWait(g, high);
	    	
	    	if(YLarger){
	    		hitWallXRate = ((low/high)/3);
	    		hitWallYRate = 0.333;
	    	}else{
	    		hitWallYRate = ((low/high)/3);
	    		hitWallXRate = 0.333;
	    	}
	    	
	    }
	 	/**
	 	 * Sets the wall rates and field mover wait without touching movesTillNextGetSmooth or
	 	 * ballZPerRate, so the current segment keeps its length and height rate.
	 	 */
	 	public void FigureXYZWallMoveTemp(Game g, double high, double low){ // 1st is high, 2nd is low
		 		if(high > 0){
		    		g.fm.fieldMoverWait = (int) (g.PRWAIT/high);
		    	}else{
		    		g.fm.fieldMoverWait = g.PRWAIT;
		    	}
	 	    	if(YLarger){
	 	    		hitWallXRate = ((low/high)/3);
		    		hitWallYRate = 0.333;
	 	    	}else{
	 	    		hitWallYRate = ((low/high)/3);
		    		hitWallXRate = 0.333;
	 	    	}
	 	    	
	 	    }
      boolean didBallHitGround = false;
	/**
	 * Called on each smooth landing. Only the first contact of a hit settles a home run or foul; a
	 * later contact can end a ball that stopped past the wall.
	 */
	public void DoBallHitGround(Game g){
		didBallHitGround = true;
	         if(!g.ballHitGround){
	        	 if(g.soundOn){
	        		 
	        		 // The ball sound is stopped and its id cleared when the ball first lands.
	        		 g.mSoundPool.stop(g.ballSoundPlaying);
	        		 g.ballSoundPlaying = -1;
	        	 }
	        	 
	        	 
	        	 System.out.println("doing ball hitground");
	           	g.ballHitGround = true;
	           	if(g.ballPastWall){
	               	g.homeRun = true;
	               	if(!g.runBaseRunner){
	                   	g.runBaseRunner = true;
	                	}
	           		
	           		// send every runner on base home
	           		for(int x = 0; x < 4; x++){
	           			// Runner slots 0 to 3 are scanned, and each runner found on base is
	           			// cleared from manOnBase as it starts moving forward.
	           			if(g.br[x].onBase){
	           				g.br[x].forward = true;
	           			g.br[x].moving = true;
	           			g.manOnBase[g.br[x].onBaseNumber] = false;
	           			}
	           		}
	              		g.DoHomerun();
	           	
	               		g.ball.setVisibility(View.INVISIBLE);
	               		g.ballshadow.setVisibility(View.INVISIBLE);
	               		g.hitBall = false;
	               	}
	           		if((g.ballFoul & !g.didFoul)){
	                	g.DoFoul(g.foulDirection);
	                  	if(g.Xdir){
	                  		g.rump.setImageResource(R.drawable.umpirerfoul);
	                      }else{
	                          g.lump.setImageResource(R.drawable.umpirelfoul);
	                      }
	                  }
	           		
	           	}else if((g.ballY < 49 & !g.homeRun) && g.ballPastWall){
	           		g.hitBall = false;
	           		g.grd = true;
	           	}
	         
	       	// The bounce sound plays on every contact except a home run or a ball stopped past the
	       	// wall.
	       	if((g.homeRun? false : (g.grd ? false :true))){
	       			if(g.soundOn){
	       					try{
	       	      	  			g.mSoundPool.play(g.mSoundPoolMap.get(2), 0.2f, 0.2f, 1, 0, 1f);
	       	      	  			}catch(Exception e){
	       	      	  				
	       	      	  			}
	       			}
	      		}
	        
	}
	
	/**
	 * Advances a batted ball one frame, but g.times counts segments here: one list entry is loaded
	 * whenever getNextSmooth is set, and its height change is spread over movesTillNextGetSmooth
	 * frames.
	 */
	public void HitBallSmooth(Game g){ // uses smooth moves rate instead of an arraylist of values
    	
    	if(g.ballFoul? false : (g.ballHitWall? false : (g.ballPastWall? false : true))){
    		this.DoWallCheck(g);
       	}
        
        if(g.ballFoul & g.wallBox != -1){
        	this.DoFoulWallCheck(g);
		}
        
        
        if(g.ballFoul & (g.times == 10)){
            if(g.doRump){
            	g.rump.setImageResource(R.drawable.umpirerfoul);
            }else{
                g.lump.setImageResource(R.drawable.umpirelfoul);
            }
        }
       
        if(g.ballHitGround & g.ballY > 810){
        	if(g.Xdir){
            if((!g.didFoul) & sc.CheckBallPastLine(g, g.ballX, g.ballY, false, true, false, 945, 808, 1208, 1017) & !g.didFoul){
                g.DoFoul(true);
            }

        } else{
        	if((!g.didFoul) & sc.CheckBallPastLine(g, g.ballX, g.ballY, true, false, false, 645, 808, 897, 1017) & !g.didFoul){
                g.DoFoul(false);
        	}
        }
        }
       
        // Only at a segment boundary are the next targets read and the rates recomputed.
        if(getNextSmooth){
        	getNextSmooth = false;
        	
        	if(g.times < g.Zmoves.size()){
        		// Z values are targets, not steps: the delta is the gap from the previous target,
        		// so -20 after -50 gives 30 and a falling segment.
        		lastZRate = ballZAmount; 
            	ballZAmount = (int) g.Zmoves.get(g.times);
            	ballZDelta = Math.abs(ballZAmount - lastZRate);
            	
            	if(ballZAmount < lastZRate){
            		// On the first segment, a ball about to rise is first set on the ground.
            		if(!Zup & g.times == 0){
            			g.ballZ = 0;
            			g.sm.MoveStuff(g);
            		}
            		Zup = true;
            		
            	}else{
            		// A target of 0 falls the ball's actual remaining height rather than the gap
            		// between targets.
            		if(ballZAmount == 0){
            			ballZDelta = 0 - g.ballZ;
            		}
            		Zup = false;
            	}
        	}else{
        		// Past the end of Zmoves, the ball is put on the ground.
        		g.ballZ = 0;
        		ZDone = true;
        	}
        	
        	if(g.times < g.Ymoves.size()){
            YMoveAmount = (int)g.Ymoves.get(g.times);
        	}else{
        		YDone = true;
        	}
            if(g.times < g.Xmoves.size()){
            	XMoveAmount = (int)g.Xmoves.get(g.times);
           }else{
        	   // With Xmoves exhausted, the hit ends only if Y and Z also ran out; otherwise both
        	   // flags are cleared and checked again at the next boundary.
        	   if(YDone & ZDone){
        		   g.hitBall = false;
        	   }else{
        	   YDone = false;
        	   ZDone = false;
        	   }
           }
            
            if(!g.ballHitWall){

	            // The larger amount sets the segment length; a tie counts as X larger.
	            if(YMoveAmount > XMoveAmount){
	            	YLarger = true;
	            	FigureXYZMove(g, (double)YMoveAmount, (double)XMoveAmount);
	            }else{
	            	YLarger = false;
	            	FigureXYZMove(g, (double)XMoveAmount, (double)YMoveAmount);
	            }
            }else{
            	didWallHit = true;
            	if(YMoveAmount > XMoveAmount){
	            	YLarger = true;
	            	FigureXYZWallMove(g, (double)YMoveAmount, (double)XMoveAmount);
	            }else{
	            	YLarger = false;
	            	FigureXYZWallMove(g, (double)XMoveAmount, (double)YMoveAmount);
	            }
            }
            // times advances only here, once per segment.
            g.times++;
        }
		
		// A wall hit in mid-segment switches to the reduced wall rates at once without restarting
		// the segment; didWallHit is set at the next boundary that sees the hit.
		if(g.ballHitWall&& !didWallHit){
        	g.Ydir = true;
        	didWallHit = false;
        	 if(YMoveAmount > XMoveAmount){
 	            	YLarger = true;
 	            	FigureXYZWallMoveTemp(g, (double)YMoveAmount, (double)XMoveAmount);
 	            }else{
 	            	YLarger = false;
 	            	FigureXYZWallMoveTemp(g, (double)XMoveAmount, (double)YMoveAmount);
 	            }
        	}
		
		 if(Zup){
			 didBallHitGround = false;
            // Height moves by whole units and carries the fraction. At 0.5 per frame the counter
            // goes 0.5, then 1.0, then 1.5, which moves 1 and keeps 0.5, because exactly 1 is not
            // above 1.
            if(ballZCounter + ballZPerRate > 1){
            	
            	ballZMoveAmount = (int) ((int) Math.abs(ballZCounter + ballZPerRate)/1) ;
            	ballZCounter = Math.abs(ballZCounter + ballZPerRate) - ballZMoveAmount;
            	g.ballZ -= ballZMoveAmount ;
            	
            }else{
                ballZCounter = Math.abs(ballZCounter + ballZPerRate);
            }
        }else{
            if(ballZCounter + ballZPerRate > 1){
            	ballZMoveAmount = (int) ((int) Math.abs(ballZCounter + ballZPerRate)/1) ;
            	ballZCounter = Math.abs(ballZCounter + ballZPerRate) - ballZMoveAmount;
            	
            	g.ballZ += ballZMoveAmount;
            	// Within 2 of the ground while falling, the ball is snapped to 0 and the landing
            	// is handled; a home run that also set grd ends the hit first.
            	if(g.ballZ > -2 ){
            		if(g.homeRun & g.grd){
               		 g.hitBall = false;
               	 }
            		g.ballZ = 0;
            		
            		DoBallHitGround(g);
            	}
            }else{
                ballZCounter = Math.abs(ballZCounter + ballZPerRate);
            }
        }
        
        // Distance counts Y progress while the ball is airborne with Ydir false: 1 per frame when
        // Y is larger, else the Y/X ratio. So 25 frames with Y larger show 10 ft.
        if(!g.Ydir & !g.ballHitGround){
        	
        	
        	if(YLarger){
        		hitDstDbl +=  1;
        	}else{
        		hitDstDbl += smallerMoveRate;
        	}
        	g.hitDstInt = (int) (hitDstDbl * 0.4);
            g.hitDst.setText(g.hitDstInt + " ft.");
        	
        }
        
        // The scroll call follows the larger axis, or the wall variant once the ball has hit the
        // wall.
        if(!g.ballHitWall){
        if(YLarger){
        	 g.sm.HitScreenScrollY(g);
        }else{
        	 g.sm.HitScreenScrollX(g);
        }
        }else{
        	 g.sm.HitWallScreenScroll(g);
        }
        
        // Catching uses a limit of 28 here and is skipped once the ball has landed.
        if(!g.ballHitGround && g.ballZ >= -28 && (g.pa.ManUnderBall(g) || g.pa.underBall)&(!g.pa.hitFielded)){
        	g.pa.CatchBall(g, g.pa.activeMan);
        }
        // Before the wall, leaving x 0 to 1920 is a foul on that side; past the wall, only ballY
        // above 1200 is, and always with true.
        if(!g.didFoul){
        	if(!g.ballPastWall){
	            if(g.ballX < 0){
	        	
	        		g.DoFoul(true);
	            	
	            	g.hitBall = false;
	            	}else if(g.ballX > 1920){
	    	                g.DoFoul(false);
	    	            	g.hitBall = false;
	    	        	}
        	}else{ // passed the wall
        		if(g.ballY > 1200){
        			g.DoFoul(true);
        			g.hitBall = false;
        		}
        	}
        }
        // Reaching zero triggers the next segment load on the following frame.
        movesTillNextGetSmooth--;
        
        if(movesTillNextGetSmooth == 0){
        	getNextSmooth = true;
        }
        // RotateBall reads YMoveRate, which this method does not update.
        RotateBall(g);
	}
	 
	 public void ModifyYandXSmooth(Game g){
		 
		 
		 
	 }
	 
	
	 
	 /**
	  * r - 2r is -r, so X rate 5 with Xdir false moves ballX by -5.
	  */
	 public void ModifyYandXNoDivider(Game g){
	        if(g.Xdir == true){
	            g.ballX += XMoveRate;
	    	}else{
	            g.ballX += XMoveRate - (XMoveRate *2);
	    	}
	        if(g.Ydir == true){
	            g.ballY += YMoveRate;
	    	}else{
	            g.ballY += YMoveRate - (YMoveRate *2);
	    	}
	    }
	 
	 /**
	  * Adds the rates without regard to the direction flags.
	  */
	 public void ChangeYandX(Game g){
	    		g.ballY += YMoveRate;
	    		g.ballX += XMoveRate;
	    }
	    /**
	     * Until a wall box is entered, boxes 0 to 2 are each tested; afterwards only the entered
	     * box is rechecked. A ballZ greater than the box's wallHeight counts as a wall hit,
	     * otherwise the ball is past the wall.
	     */
	    public void DoWallCheck(Game g){
	        int e = 0;
	        if(!g.insideWallBox){
	        for(e=0; e< 3; e++){
	            // Box 1 also catches the ball between the right edge of box 0 and the left edge of
	            // box 2 once ballY is under 80; outside that gap, box 1 falls through to the
	            // general test.
	            if(e == 1 & g.ballX > g.fsli.boxesr[0] &g.ballX < g.fsli.boxesl[2]  ){
	            	if(g.ballY < 80){
	            	if(g.ballZ > g.fsli.wallHeight[e]){
	                        g.ba.SetHitWall(g);
	                    }else{
	                        g.ballPastWall = true;
	                        for(int y = 0; y < 0; y++){
	                            if(g.br[y].onBase){
	                                g.br[y].nextBase = true;
	                                g.homeRun = true;
	                            }
	                        }
	                    }
	                    g.insideWallBox = true;
	                    g.wallBox = e;
	                }
	            }else if(g.ballX > g.fsli.boxesl[e] & g.ballX <g.fsli.boxesr[e] & g.ballY < g.fsli.boxesb[e] ){
	            	g.lfp.bringToFront();
	            	g.rfp.bringToFront();
	            	// Inside a box, the ball resolves as hit or cleared when it crosses the box
	            	// line or reaches ballY under 74.
	            	if(sc.CheckBallPastLine(g, g.ballX, g.ballY, g.fsli.traj[e], g.fsli.boxLineDir[e], g.fsli.Ycheck[e],  g.fsli.boxesl[e], g.fsli.boxest[e], g.fsli.boxesr[e], g.fsli.boxesb[e])){
	                    if(g.ballZ > g.fsli.wallHeight[e]){
	                        g.ba.SetHitWall(g);
	                    }else{
	                        g.ballPastWall = true;
	                    }
	                    g.insideWallBox = true;
	                    g.wallBox = e;
	                  
	                }else if(g.ballY < 74){
                      
	                           	 if(g.ballZ > g.fsli.wallHeight[e]){
	                             g.ba.SetHitWall(g);
	                             }else{
	                            	 g.ballPastWall = true;
	                            	 }
	                             g.insideWallBox = true;
	                             g.wallBox = e;
	                          
	                         
	                }
	            }
	        }
	        
	        
	        }else{
	        
	        e = g.wallBox;
	        // Indexes from 3 up are foul-wall boxes, which CheckForFoulWallBox can write into
	        // wallBox, and are skipped here.
	        if(e < 3){
	        if(g.ballX > g.fsli.boxesl[e] & g.ballX <g.fsli.boxesr[e] & g.ballY > g.fsli.boxest[e] & g.ballY < g.fsli.boxesb[e] ){
	                if(sc.CheckBallPastLine(g, g.ballX, g.ballY, g.fsli.traj[e], g.fsli.boxLineDir[e], g.fsli.Ycheck[e],  g.fsli.boxesl[e], g.fsli.boxest[e], g.fsli.boxesr[e], g.fsli.boxesb[e])){
	                    if(g.ballZ > g.fsli.wallHeight[e]){
	                        g.ba.SetHitWall(g);
	                    }else{
	                        g.ballPastWall = true;
	                    }
	                }
	            }else{
	            	// Above the box's top edge, the wall is resolved without the line test.
	            	if(g.ballY < g.fsli.boxest[e]){
	            		if(g.ballZ > g.fsli.wallHeight[e]){
                            g.ba.SetHitWall(g);
                        }else{
                        	
                        	g.ballPastWall = true;
                        }
	            	}
	            }
	        }
	        }
	    }
	    /**
	     * Scans the boxes from index 3 to the end and stores the last one containing the ball in
	     * wallBox; a ball exactly on an edge is not inside.
	     */
	    public boolean CheckForFoulWallBox(Game g){
		
	    	boolean in = false;
	    	int r = g.fsli.boxLineDir.length;
	    	for(int e = 3; e< r; e++){
	            if(g.ballX > g.fsli.boxesl[e] & g.ballX <g.fsli.boxesr[e] & g.ballY > g.fsli.boxest[e] & g.ballY < g.fsli.boxesb[e] ){
	            	g.wallBox = e;
		            in = true;

	            	}
	    	}
	            return in;
	    }
	    /**
	     * Requires wallBox to be a valid index. Crossing the box line reverses X when ballZ is
	     * above -50, and calls DoFoul if the hit is live and no foul has been called.
	     */
	    public void DoFoulWallCheck(Game g){
	    	
		        if(!g.insideWallBox){
				        
			           if(g.ballX > g.fsli.boxesl[g.wallBox] & g.ballX <g.fsli.boxesr[g.wallBox] & g.ballY > g.fsli.boxest[g.wallBox] & g.ballY < g.fsli.boxesb[g.wallBox] ){
				                if(sc.CheckBallPastLine(g, g.ballX, g.ballY, g.fsli.traj[g.wallBox], g.fsli.boxLineDir[g.wallBox], g.fsli.Ycheck[g.wallBox],  g.fsli.boxesl[g.wallBox], g.fsli.boxest[g.wallBox], g.fsli.boxesr[g.wallBox], g.fsli.boxesb[g.wallBox], g.fsli.boxesXoff[g.wallBox], g.fsli.boxesYoff[g.wallBox])){
		 	                if(g.ballZ > -50){
		 	                        ChangeBallXDirection(g);
		 	                    }
		 	                if(g.hitBall & !g.didFoul){
		 	                	g.DoFoul(g.foulDirection );
		 	                }
		 	                    
		 	                }
		 	            }
				        
				   
		        }
		        
		        
		        
		    }
	    
	    /**
	     * Marks the wall hit and reverses both direction flags.
	     */
	    public void SetHitWall(Game g){
	        g.ballHitWall = true;
	        ChangeBallYDirection(g);
	        ChangeBallXDirection(g);
	    }
	    /**
	     * Picks one of eight size steps from height and depth, then places the ball at ballY +
	     * ballZ and its shadow at ballY + 3 using that step's layout params.
	     */
	    public void MoveBallAndShadow(Game g){
	        int lastballZdivider = g.ballZdivider;
	        // Because & binds tighter than ||, the step is recomputed for a foul, or for a ball
	        // moving with Ydir true that has not hit the wall.
	        if(g.ballFoul || g.Ydir & !g.ballHitWall){
	        	// Integer math: ballZ -900 at ballY 880 gives 6 - 1 = 5. The result is clamped to
	        	// 0..7, so ballL and ballsL need eight entries.
	        	g.ballZdivider = Math.abs((g.ballZ/150)) - ((1000-g.ballY)/120);
	        	if(g.ballZdivider > 7){
	              g.ballZdivider = 7;
	            
	          }else if(g.ballZdivider < 0){
	              g.ballZdivider = 0;
	          }
	        }
	        g.hitDst.setText(g.hitDstInt + " ft.");
	        // On a foul, each change of size step nudges the ball 2 pixels left when the step
	        // grows and right when it shrinks.
	        if(g.ballFoul & lastballZdivider != g.ballZdivider){
	        	if(g.ballZdivider > lastballZdivider){
	        		g.ballX -= 2;
		    	}else{
		    		g.ballX += 2;
		    	}
	        }
	        // The layout params for this step are changed in place and set again, so the view
	        // picks up the new margins.
	        g.ballL[g.ballZdivider].setMargins(g.ballX, g.ballY + g.ballZ, 0, 0);
	        
	        g.ball.setLayoutParams(g.ballL[g.ballZdivider]);
	        
	        g.ballsL[g.ballZdivider].setMargins(g.ballX, g.ballY + 3, 0, 0);
	    	
	        g.ballshadow.setLayoutParams(g.ballsL[g.ballZdivider]);
	        
	    }

/**
 * Same size-step and foul nudge as MoveBallAndShadow, but the views' layout is left untouched.
 */
public void MoveBallAndShadowSmooth(Game g){
	      int lastballZdivider = g.ballZdivider;
	        
	        if(g.ballFoul || g.Ydir & !g.ballHitWall){
	        	g.ballZdivider = Math.abs((g.ballZ/150)) - ((1000-g.ballY)/120);
	        	if(g.ballZdivider > 7){
	              g.ballZdivider = 7;
	            
	          }else if(g.ballZdivider < 0){
	              g.ballZdivider = 0;
	          }
	        }
	        
	        g.hitDst.setText(g.hitDstInt + " ft.");
	        if(g.ballFoul & lastballZdivider != g.ballZdivider){
	        	if(g.ballZdivider > lastballZdivider){
	        		
	        		g.ballX -= 2;
		    	}else{
		    
		    		g.ballX += 2;
		    	}
	        }
	       
	       
	}

/**
 * Accumulates YMoveRate and swaps between two ball images once the total passes 5. At a rate of 2
 * the image changes every fourth call; a rate of zero or less never swaps.
 */
public void RotateBall(Game g){
 if(g.Yrotator >5){
 	   if(g.rotateBall){
 		   g.rotateBall = false;
 		   g.ball.setImageResource(R.drawable.ballone);
 	   }else{
 		   g.rotateBall = true;
 		   g.ball.setImageResource(R.drawable.balltwo);
 	   }
 	   
 	   g.Yrotator = 0;
    }else{
    	g.Yrotator += YMoveRate;
    }
}
	}
