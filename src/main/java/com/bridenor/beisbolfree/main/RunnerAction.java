/*
 * Drives the baserunners of one baseball play, reading and writing shared BBLGame state: the
 * runners br[0..3], the per-base tables manOnBase, brAtBase, forceOutOn and forceOutRunner, and
 * the ball, score and screen flags. Bases are numbered 0 for first through 3 for home.
 * ResetRunners places runners at their leads, makes the batter a runner and works out the chain of
 * forced bases. Each ManageRunners call then picks a direction for every runner and moves him one
 * step through SetBaseRunnerMovement and the Advance and Move helpers. On arrival it hands him to
 * CheckIfStopRunner or CheckIfStopReverseRunner, which claim the base, record outs, runs and hit
 * credit, or keep him running; other methods turn runners for fielding, catches and input, and
 * walk retired runners to a dugout.
 */
package com.bridenor.beisbolfree.main;

public class RunnerAction {
	/**
	 * While false, the next ManageRunners call clears runnersSetToStop, sets this true and moves
	 * the batter to his start point (918, 982).
	 */
	public boolean startMoveToFirst=false;
	/**
	 * Counts the runners ResetRunners finds on base, plus one that ResetBR adds for the batter.
	 */
	public int runnersOnBase=0;
	/**
	 * Per-step rates overwritten by each AdvanceToBase or AdvanceToFirstBase call; in both methods
	 * the size of Yrate is 0.76 times the base speed, and only the signs change.
	 */
	float Xrate=0;
	float Yrate=0;
	/**
	 * Per-step rates for the overrun past first, set by AdvancePastFirstBase.
	 */
	float advancetofirstbase_xrate=0;
	float advancetofirstbase_yrate=0;
	public int pastAmount=0;
	public boolean someoneMoving=false;
	/**
	 * Number of consecutive ManageRunners calls in which no runner had moving set; above 24 the
	 * end-of-play checks run.
	 */
	public int noMove=0;
	/**
	 * Factor applied to pastRate on each outward overrun step while pastRate exceeds 1.
	 */
	float slowDown=0.9f;
	/**
	 * Set to the batting player's base speed when CheckIfStopRunner stops a runner, then used as
	 * the overrun speed past first.
	 */
	float pastRate=0;
	int moveRotateCycle=8;
	public boolean runnersSetToStop=false;
	/**
	 * Overrun phases: runningPastFirst is true while the batter overruns first after stopping
	 * there, and finishedPastFirst turns true once he is 60 px beyond first and should head back.
	 */
	boolean finishedPastFirst=false;
	boolean runningPastFirst=true;
	boolean holdRunner=false;
	
	/**
	 * Rebuilds runner state for a new play. Each non-batter with onBase set is put at the lead
	 * spot for his base and marked moving and advancing, other non-batters are cleared and hidden,
	 * and the batter is reset by ResetBR. manOnBase and brAtBase are filled only so
	 * CalculateForceOutBases can chain the forces, then wiped at the end, so every runner claims
	 * his base again when he stops.
	 */
	public void ResetRunners(BBLGame play)
	{
		runnersOnBase=0;
		for (int m=0;m<3;m++)
		{
			play.manOnBase[m]=false;
			play.brAtBase[m]=-1;
			play.didDustCloud[m]=false;
		}
		
		for (int z=0;z<4;z++)
		{
			play.br[z].forward=true;
			if (z!=play.brAtBat)
			{
				if (play.br[z].onBase)
				{
					runnersOnBase++;
					// The lead position and indicator spot are indexed by the base the runner
					// holds.
					play.br[z].x=FieldScreenLibrary.baseRunLeadX[play.br[z].onBaseNumber];
					play.br[z].y=FieldScreenLibrary.baseRunLeadY[play.br[z].onBaseNumber];
					play.br[z].pic=9;
					play.br[z].moving=true;
					play.br[z].nextBase=true;
					play.br[z].sliding=false;
					play.br[z].ix=FieldScreenLibrary.onBaseIndX[play.br[z].onBaseNumber];
					play.br[z].iy=FieldScreenLibrary.onBaseIndY[play.br[z].onBaseNumber];
					play.br[z].safe=false;
					// startBase keeps the starting base so ManageRunners can test the force on the
					// base after it.
					play.br[z].startBase=play.br[z].onBaseNumber;
					play.manOnBase[play.br[z].onBaseNumber]=true;
					play.brAtBase[play.br[z].onBaseNumber]=z;
					
				}
				else
				{
					play.ClearBaseRunner(z,0);
					play.br[z].draw=false;
				}
			}
			else
			{
				// ResetBR works on play.brAtBat, which is z in this branch.
				ResetBR(play,play.brAtBat);
				play.br[play.brAtBat].draw=true;
				play.br[play.brAtBat].targetBase=0;
			}
			
		}
		
		
		
		// Needs the force at first set by ResetBR and the occupancy just filled in, since the
		// chain starts at first base.
		CalculateForceOutBases(play);
		for (int m=0;m<4;m++)
		{
			System.out.println("br["+m+"].onBase="+play.br[m].onBase+" startbase="+play.br[m].startBase);
		}
		// With the forces known, occupancy is wiped, including index 3.
		for (int m=0;m<4;m++)
		{
			play.didDustCloud[m]=false;
			play.manOnBase[m]=false;
			play.brAtBase[m]=-1;
			
		}

		
	}
	/**
	 * Walks the force chain from first base: base m is forced, with the runner from base m-1
	 * recorded as its forced runner, only while every base before it is occupied and forced.
	 * Example: runners on first and third; m=1 marks second forced for the runner on first, then
	 * m=2 finds second empty and returns, so the runner on third is not forced. Entries after the
	 * first gap are not touched.
	 */
	public void CalculateForceOutBases(BBLGame play)
	{
		for (int m=1;m<4;m++)
		{
			if (play.manOnBase[m-1]&&play.forceOutOn[m-1])
			{
				play.forceOutOn[m]=true;
				play.forceOutRunner[m]=play.brAtBase[m-1];
			}
			else
			{
				return;
			}
		}
	}
	/**
	 * Turns the batter into a runner bound for first: he is counted, made the forced runner at
	 * first, placed at (923, 974) with his indicator at the home entry, and cleared of any base,
	 * start base or dugout walk.
	 */
	public void ResetBR(BBLGame play,int brNumber)
	{
		runnersOnBase++;
		play.forceOutOn[0]=true;
		play.forceOutRunner[0]=play.brAtBat;
		play.br[play.brAtBat].x=923f;
		play.br[play.brAtBat].y=974f;
		play.br[play.brAtBat].draw=true;
		play.br[play.brAtBat].ix=FieldScreenLibrary.onBaseIndX[3];
		play.br[play.brAtBat].iy=FieldScreenLibrary.onBaseIndY[3];
		play.br[play.brAtBat].moving=true;
		play.br[play.brAtBat].safe=false;
		play.br[play.brAtBat].nextBase=true;
		play.br[play.brAtBat].onBase=false;
		play.br[play.brAtBat].onBaseNumber=-1;
		play.br[play.brAtBat].startBase=-1;
		play.br[play.brAtBat].toDugOut=false;
	}
	/**
	 * One step of the play. Non-batters on base choose a direction from the fly or grounder state,
	 * move toward their target base, and on arrival go to CheckIfStopRunner or
	 * CheckIfStopReverseRunner; non-batters off base walk to the dugout when toDugOut is set. The
	 * batter runs to first, may overrun and come back, and after that is handled like the other
	 * runners. Afterwards idle calls are counted, and after 25 in a row the play may end.
	 */
	public void ManageRunners(BBLGame play)
	{
		if (startMoveToFirst==false)
		{
			
			runnersSetToStop=false;
			
			startMoveToFirst=true;
			play.br[play.brAtBat].x=918f;
			play.br[play.brAtBat].y=982f;
			
		}
		someoneMoving=false;
		
		for (int ab=0;ab<4;ab++)
		{
			
				if (ab!=play.brAtBat)
				{
					
					if (play.br[ab].onBase==true)
					{
						
						if (play.br[ab].moving==false)
						{
							// Pop fly with fewer than two outs and no catch recorded: while the
							// ball is in the air an idle runner heads back to tag up; once it
							// lands he runs only if he is forced to the next base. Leaving clears
							// his manOnBase entry so the base can be claimed again.
							if (play.popFly&&play.outCount<2&&!play.ballCaughtForOut)
							{
								if (!play.ballHitGround)
								{
									play.br[ab].moving=true;
									play.br[ab].forward=false;
									play.br[ab].nextBase=false;
									play.manOnBase[play.br[ab].onBaseNumber]=false;
									
								}
								else
								{
									if (play.forceOutOn[play.br[ab].startBase+1]&&!play.ballCaughtForOut)
									{
										play.br[ab].moving=true;
										play.br[ab].forward=true;
										play.br[ab].nextBase=false;
										play.manOnBase[play.br[ab].onBaseNumber]=false;
									}
								}
								
							}
							else
							{
								// Otherwise a ball on the ground that has not been fielded sends
								// every idle runner forward.
								if (play.ballHitGround&!play.pa.hitFielded)
								{
									play.br[ab].forward=true;
									play.br[ab].moving=true;
									play.manOnBase[play.br[ab].onBaseNumber]=false;
								}
							}
						}
						else
						{
							
							// A moving runner who is not forced ahead is turned back on each call
							// while the ball is neither on the ground nor fielded with fewer than
							// two outs, so he keeps returning until the ball lands.
							if (!play.forceOutOn[play.br[ab].startBase+1]&&!play.ballHitGround&&!play.pa.hitFielded&&play.outCount<2)
							{
								play.br[ab].forward=false;
								play.br[ab].nextBase=false;
							}
							
							//forward==true means forward to next base
							//forward==false means reverse to base
							int targetBaseNumber=0;
							// Example: a runner from first (onBaseNumber 0) targets 1 when
							// advancing and 0 when retreating.
							if (play.br[ab].forward)
							{
								targetBaseNumber=play.br[ab].onBaseNumber+1;
							}
							else
							{
								targetBaseNumber=play.br[ab].onBaseNumber;
							}
							someoneMoving=true;
							// SetBaseRunnerMovement returns false only once the runner has reached
							// his target; on a foul ball neither stop check runs.
							if (!SetBaseRunnerMovement(play,ab,targetBaseNumber))
							{
								if (!play.ballFoul)
								{
									if (play.br[ab].forward)
									{
										CheckIfStopRunner(play,ab,targetBaseNumber);
									}
									else
									{
										CheckIfStopReverseRunner(play,ab,targetBaseNumber);
									}
				        		
								}
							}
						}
					}
					else
					{
						if (play.br[ab].toDugOut==true)
				        {
							MoveToDugOut(play,ab);
				        }
					}
					
				}
				else
				{
					//the batter
					if (play.br[play.brAtBat].moving==true)
					{
						if (play.br[play.brAtBat].onBase==false)
						{
							//has not reached first base yet
							if (play.br[play.brAtBat].x<FieldScreenLibrary.onBaseX[0])
							{
								AdvanceToFirstBase(play,play.brAtBat,0,true,false);
							}
							else
							{
								// With second claimed, the batter cannot go on, so nextBase is
								// cleared before the stop check.
								if (play.manOnBase[1])
								{
									play.br[play.brAtBat].nextBase=false;
								}
								// CheckIfStopRunner places him on first and sets onBase, or keeps
								// him running if nextBase is still true.
								CheckIfStopRunner(play,play.brAtBat,0);
								// Stopped at first: CheckIfStopRunner cleared moving, and setting
								// it again lets the following calls run the overrun below.
								if (play.br[play.brAtBat].nextBase==false)
								{
									//finished with the first
									
									
									play.br[play.brAtBat].moving=true;
									runningPastFirst=true;
									finishedPastFirst=false;
								}
							}
						}
						else
						{
							// Overrun: run on until 60 px past first, come back until within 10
							// px, then snap onto the base and stop.
							if (play.br[play.brAtBat].nextBase==false&runningPastFirst==true)
							{
								if (!finishedPastFirst)
								{
									
									if (play.br[play.brAtBat].x<FieldScreenLibrary.onBaseX[0]+60)
									{
										AdvancePastFirstBase(play,play.brAtBat,0,true,false);
									}
									else
									{
										finishedPastFirst=true;
									}
								}
								else
								{
									//finished past first, now go back to it
									if (play.br[play.brAtBat].x>FieldScreenLibrary.onBaseX[0]+10)
									{
										// The way back uses pastRate as it stood at the end of the
										// outward run.
										AdvancePastFirstBase(play,play.brAtBat,0,false,false);
									}
									else
									{
										runningPastFirst=false;
										play.br[play.brAtBat].x=FieldScreenLibrary.onBaseX[0];
										play.br[play.brAtBat].y=FieldScreenLibrary.onBaseY[0];
										play.br[play.brAtBat].pic=9;
										play.br[play.brAtBat].img=0;
										play.br[play.brAtBat].ix=FieldScreenLibrary.onBaseIndX[0];
										play.br[play.brAtBat].iy=FieldScreenLibrary.onBaseIndY[0];
										play.br[play.brAtBat].onBase=true;
										play.br[play.brAtBat].safe=true;
										play.br[play.brAtBat].sliding=false;
										play.br[play.brAtBat].moving=false;
										
									}
								}
							}
							else
							{
								// Once past the overrun, the batter on base moves like any other
								// runner, except that the forward stop check is skipped when the
								// target is first.
								runningPastFirst=false;
								int targetBaseNumber=0;
								if (play.br[play.brAtBat].forward)
								{
									targetBaseNumber=play.br[play.brAtBat].onBaseNumber+1;
								}
								else
								{
									targetBaseNumber=play.br[play.brAtBat].onBaseNumber;
								}
								if (!SetBaseRunnerMovement(play,play.brAtBat,targetBaseNumber))
								{
									if (!play.ballFoul)
									{
										if (targetBaseNumber>0&&play.br[play.brAtBat].forward)
										{
											CheckIfStopRunner(play,play.brAtBat,targetBaseNumber);
										}
										else
										{
											if (play.br[play.brAtBat].forward==false)
											{
												CheckIfStopReverseRunner(play,play.brAtBat,targetBaseNumber);
											}
											
										}
									}
								}
							}
							
						}
						someoneMoving=true;
						
					}
					else
					{
						if (play.br[play.brAtBat].toDugOut==true)
				        {
							// ab equals play.brAtBat in this branch.
							MoveToDugOut(play,ab);
				        }
					}
					
				}
				
		}
		
		//count idle frames to detect the end of the play
		if (SomeoneMoving(play))
		{
			noMove=0;
			play.didPlayEnd=false;
		}
		else
		{
			noMove++;
		}
		
        // noMove first exceeds 24 on the 25th idle call in a row; the checks below run on that
        // call and on each later idle call until didPlayEnd is set.
        if (noMove>24&!play.didPlayEnd)
        {
        	//check if runner on base;
        	boolean runOnBase=false;
        	for (int i=0;i<4;i++){
        		if (play.br[i].onBase){
        			runOnBase=true;
        		}
        	}
        	// Nobody on base: end the play, set overrideTimeout and schedule the batter screen
        	// with a wait of 150.
        	if (!runOnBase){
        		System.out.println("no one on base so reset");
        		play.didPlayEnd=true;
        		play.overrideTimeout = true;
        		play.batterScreenTimeWait=150;
					play.triggerBatterScreen=true;
        		
        	}
        	else if (play.humanAtBat&&play.ballInHand&&!play.thrownBall&&!play.hitBall){
        		System.out.println("human at bat and ball in hand");
        		play.didPlayEnd=true;
        		play.batterScreenTimeWait=150;
        		play.triggerBatterScreen=true;
				
        	}
        }
		
	}
	/**
	 * Returns true at the first of the four runners with moving set.
	 */
	public boolean SomeoneMoving(BBLGame play)
	{
		 for (int aa=0;aa<4;aa++)
	        {
	        
	        	if (play.br[aa].moving==true)
	        	{
	        		return true;
	        	}
	        }
		return false;
	}
	/**
	 * True if any of the four runners has onBase set; all four are checked without stopping early.
	 */
	public boolean DetermineRunnerOnBase(BBLGame play)
    {
        boolean runnerOnBase=false;
        for (int ab=0;ab<4;ab++)
        {
                        if (play.br[ab].onBase==true)
                        {
                        	runnerOnBase=true;
                        }
        }
        return runnerOnBase;
    }
	/**
	 * The result depends only on play.pa.hitFielded: true while the hit has not been fielded.
	 */
	public boolean DetermineRun(BBLGame play,int runner)
    {
		
        boolean runOkay=false;
        if (play.pa.hitFielded)
		{
				runOkay=false;
		}
		else
		{
			runOkay=true;
		}
		
        return runOkay;
       
    }
	
	/**
	 * Clears nextBase for all four runners and turns some of them back. A runner is turned back
	 * only if the base ahead of his onBaseNumber is not forced, he is not safe, not sliding, is
	 * beyond first (onBaseNumber above 0), basecalc.CloserToNextBase is false for him, and no
	 * runner from the base behind is moving forward.
	 */
	public void SetRunnersToStopByFieldHuman(BBLGame play)
    {
		for (int i=0;i<4;i++)
		{
			play.br[i].nextBase=false;
			// For the batter before first, onBaseNumber is -1, so this reads forceOutOn[0].
			if (!play.forceOutOn[play.br[i].onBaseNumber+1]){
				if ((!play.br[i].safe)&&(play.br[i].onBaseNumber>-1)&&(!play.basecalc.CloserToNextBase(play,i))&&(!play.br[i].sliding)&&(play.br[i].onBaseNumber>0))
				{
					//hold the runner unless the runner one base behind him is moving up
					int a;
					// Example: a runner off second (onBaseNumber 1) who is nearer second keeps
					// going if the runner off first (onBaseNumber 0) is advancing; the break
					// leaves a below 4.
					for (a=0;a<4;a++)
					{
						// The runner one base behind, advancing, lets runner i keep going.
						if ((play.br[a].onBase)&&(play.br[a].onBaseNumber==play.br[i].onBaseNumber-1)&&(play.br[a].moving)&&(play.br[a].forward))
						{
							break;
						}
					}
					// a reaches 4 only when no runner from the base behind is advancing.
					if (a==4)
					{
						play.br[i].forward=false;
					}
				}
			}
		}
		
    }
	
	/**
	 * Same clearing of nextBase and the same runner test, but without the force check. A
	 * qualifying runner is turned back when manOnBase shows the base behind him empty, or when the
	 * runner brAtBase records there is retreating. Runners who start moving in ManageRunners clear
	 * their manOnBase entry, so a runner advancing from behind leaves that base counted as empty.
	 */
	public void SetRunnersToStopByFieldCPU(BBLGame play)
    {
		for (int i=0;i<4;i++)
		{
			play.br[i].nextBase=false;
			if ((!play.br[i].safe)&&(play.br[i].onBaseNumber>-1)&&(!play.basecalc.CloserToNextBase(play,i))&&(!play.br[i].sliding)&&(play.br[i].onBaseNumber>0))
			{
				//check if runner on base on play.br[i].onBaseNumber-1 and is moving forward
				if (play.manOnBase[play.br[i].onBaseNumber-1])
				{
					if (play.br[play.brAtBase[play.br[i].onBaseNumber-1]].forward==false)
					{
						play.br[i].forward=false;
					}
				}
				else
				{
					play.br[i].forward=false;
				}
				
			}
		}
		
    }
	/**
	 * After a catch every runner clears nextBase, and each runner with onBase set who has not
	 * tagged up and is not sliding is turned back. A batter still bound for first has onBase false
	 * and is not turned.
	 */
	public void SetRunnersToStopByCatch(BBLGame play)
    {
		for (int i=0;i<4;i++)
		{
			play.br[i].nextBase=false;
			if ((play.br[i].onBase)&&(!play.br[i].taggedUp)&&(!play.br[i].sliding))
			{
				play.br[i].forward=false;
			}
		}
		
    }
	
	
    /**
     * Settles a runner arriving forward at baseNumber. If the ball is at a covered base that is
     * not a force and the runner is on base, play.DoOut records the out. Otherwise, and only while
     * ballHitGround is set, the ball is fair and there are fewer than three outs, his own force
     * here is cleared. At first to third he is placed on the base, credited by AddStat, and either
     * stopped or kept running; at home a run is scored.
     */
    public void CheckIfStopRunner(BBLGame play, int runner, int baseNumber)
    {
	        //param 1: base param 2: baserunner
			if ((play.baseCovered[baseNumber]&&play.ballAtBase==baseNumber)&&(play.forceOutOn[baseNumber]==false)&&(play.br[runner].onBase))
			{
	            
	            play.DoOut(baseNumber,runner);
	            
			}
	        else
	        {
	        		if ((play.ballHitGround)&&(!play.ballFoul)&&(play.outCount<3))
	        		{
			            // Reaching the base ends this runner's force there, so he no longer counts
			            // as forced to it.
			            if (play.forceOutOn[baseNumber]&&play.forceOutRunner[baseNumber]==runner)
			            {
			            	//catch up to next force out runner, so toggle it off
			                play.forceOutOn[baseNumber]=false;
			                play.forceOutRunner[baseNumber]=-1;
			            }
			            
			            if (baseNumber<3)
			            {
			            	
			                // Set before SetPlayerOnBase, which positions the runner by
			                // onBaseNumber.
			                play.br[runner].onBaseNumber=baseNumber;
			                
			                if (play.homeRun)
			                {
			                	play.br[runner].nextBase=true;
			                }
			                else
			                {
			                	
			                	// This holds here, because the enclosing test already requires
			                	// ballHitGround.
			                	if (play.ballHitGround)
			                	{
			                		// If any of the nine dp entries is within 100 px of the ball
			                		// in both x and y, every runner's nextBase is cleared.
			                		// Example: dp at (500, 300) and ball at (560, 250) differ by
			                		// 60 and 50, both inside the range, so all runners stop at
			                		// their next base.
			                		for (int k=0;k<9;k++){
			                			
			                			if ((play.dp[k].x-play.ballX<100&&play.dp[k].x-play.ballX>-100)&&(play.dp[k].y-play.ballY<100&&play.dp[k].y-play.ballY>-100)){
					                		for (int kk=0;kk<4;kk++){
					                			play.br[kk].nextBase=false;
					                		}
					                		
					                	}
			                		}
			                		
			                	}	
			                }
			                // targetBase 4 is the value both stop paths give a stopped runner.
			                if (play.br[runner].nextBase==false&&!play.homeRun)
			                {
			                	play.br[runner].targetBase=4;
			                    //finished
			                    pastRate=Players.pBaseSpeed[play.batterTeam][play.batterTeamUp];
			                    System.out.println("stopping runner "+runner+" activeman="+play.pa.activeMan);
			                    SetPlayerOnBase(play,runner,baseNumber);
				                AddStat(play,baseNumber,runner);
				                play.br[runner].moving=false;
		                    
			                }
			                else
			                {
			                	System.out.println("keep runner running"+runner+" activeman="+play.pa.activeMan);
			                	SetPlayerOnBase(play,runner,baseNumber);
				                AddStat(play,baseNumber,runner);
			                	// SetPlayerOnBase has just claimed the base; releasing it again
			                	// keeps this runner moving, and the next runner reaching the base
			                	// does not trigger DoubleOnBaseOut.
			                	play.manOnBase[baseNumber]=false;
			                	
			                	play.br[runner].moving=true;
			                	
			                }
			                
			            }
			            else
			            {
			                
			                //scored a run
			            	play.forceOutOn[3]=false;
				            play.forceOutRunner[3]=-1;
				            // A runner other than the batter adds to rb and to offenseStats column
				            // 5. A scoring batter instead has the b3 and column 3 credit that
				            // AddStat gave him at third taken back, and column 4 raised.
				            if (runner!=play.brAtBat){
			                    play.rb++;
			                    play.offenseStats[play.batterTeamUp][5]++;
			                       
		                    }else{
			                    play.offenseStats[play.batterTeamUp][3]--;
			                    play.offenseStats[play.batterTeamUp][4]++;
				                play.b3--;
		                    }
		                    
			                play.DoRun(runner);
			                
			            }
		               
	        		}
			}
    }
    
    /**
     * Credits only the batter on a fair ball, moving the credit up as he passes each base:
     * reaching first adds column 0, plus b1 and hitCount when showError is false; second moves b1
     * to b2 and adds column 2; third moves b2 to b3 and column 2 to column 3. Example: a batter
     * who stops at second ends with b1 unchanged, b2 up one, and columns 0 and 2 each up one.
     */
    public void AddStat(BBLGame play,int baseNumber,int runner){
    	if (runner==play.brAtBat&&baseNumber==2&!play.ballFoul){
        	//player on 2 gets on third
        	play.b3++;
        	play.b2--;
        	play.offenseStats[play.batterTeamUp][3]++;
        	play.offenseStats[play.batterTeamUp][2]--;
        }
        if (runner==play.brAtBat&&baseNumber==1&!play.ballFoul){
        	play.b2++;
        	play.b1--;
        	play.offenseStats[play.batterTeamUp][2]++;
        }
        if (runner==play.brAtBat&&baseNumber==0&!play.ballFoul){
        	if (!play.showError)
        	{
        		play.b1++;
        		play.hitCount++;
        	}
        	play.offenseStats[play.batterTeamUp][0]++;
        }
    }
    /**
     * Puts br[runner] on base onBaseNumber, so the caller must set onBaseNumber first. If
     * manOnBase[baseNumber] is already set and this is not a home run, the runner is handed to
     * DoubleOnBaseOut instead of claiming the base.
     */
    public void SetPlayerOnBase(BBLGame play,int runner,int baseNumber){
    	System.out.println("setting the runner on the base plyr="+runner+" base"+baseNumber);
    	// Position comes from onBaseNumber while the occupancy test uses baseNumber;
    	// CheckIfStopRunner makes them equal before calling.
    	play.br[runner].x=FieldScreenLibrary.onBaseX[play.br[runner].onBaseNumber];
        play.br[runner].y=FieldScreenLibrary.onBaseY[play.br[runner].onBaseNumber];
        play.br[runner].pic=9;
        play.br[runner].img=0;
        play.br[runner].ix=FieldScreenLibrary.onBaseIndX[play.br[runner].onBaseNumber];
        play.br[runner].iy=FieldScreenLibrary.onBaseIndY[play.br[runner].onBaseNumber];
        play.br[runner].onBase=true;
        play.br[runner].safe=true;
        play.br[runner].sliding=false;
        // An occupied base without a home run sends the runner to DoubleOnBaseOut with 1, where
        // CheckIfStopReverseRunner passes 2; on a home run the base is taken over whoever holds
        // it.
        if (play.manOnBase[baseNumber]&&!play.homeRun){
        	play.DoubleOnBaseOut(runner,1);
        }else{
        	play.manOnBase[play.br[runner].onBaseNumber]=true;
        	play.brAtBase[play.br[runner].onBaseNumber]=runner;
        	if (play.forceOutOn[baseNumber]&&play.forceOutRunner[baseNumber]==runner)
            {
            //catch up to next force out runner, so toggle it off
	            play.forceOutOn[baseNumber]=false;
	            play.forceOutRunner[baseNumber]=-1;
            }
        }
    }
    
    /**
     * Settles a runner arriving back at baseNumber. If the ball is at a covered base that is not a
     * force and the runner is on base, play.DoNoTagUpOut is called. If the base is already
     * claimed, DoubleOnBaseOut gets 2. Otherwise he claims the base, stops facing forward and is
     * snapped onto it.
     */
    public void CheckIfStopReverseRunner(BBLGame play, int runner, int baseNumber)
    {   
    		System.out.println("No Tag Up Out from Check if stop reverse runner ballAtBase="+play.ballAtBase+" forceouton"+baseNumber+"="+play.forceOutOn[baseNumber]);
			if ((play.baseCovered[baseNumber]&&(play.ballAtBase==baseNumber))&&(play.forceOutOn[baseNumber]==false)&&(play.br[runner].onBase))
			{
	            
	            play.DoNoTagUpOut(runner,baseNumber);
	            
			}
	        else
	        {
	        	
	        		if (play.manOnBase[baseNumber])
		        	{
		        		System.out.println("reverse runner is out");
		        		play.DoubleOnBaseOut(runner,2);
	        		}
		        	else
		        	{
		        		
		        		play.manOnBase[baseNumber]=true;
		        		// Indexed by onBaseNumber, which equals baseNumber here because
		        		// ManageRunners gives a retreating runner his own onBaseNumber as target.
		        		play.brAtBase[play.br[runner].onBaseNumber]=runner;
		        		if (play.forceOutOn[baseNumber]&&play.forceOutRunner[baseNumber]==runner)
			            {
			            	//catch up to next force out runner, so toggle it off
			                play.forceOutOn[baseNumber]=false;
			                play.forceOutRunner[baseNumber]=-1;
			            }
			            
			                play.br[runner].targetBase=4;
			                play.br[runner].onBaseNumber=baseNumber;
			                System.out.println("Runner tagging up reached "+baseNumber+" start base is "+play.br[runner].startBase);
			                play.br[runner].moving=false;
			                play.br[runner].forward=true;
		                	play.br[runner].nextBase=false;
		                	play.br[runner].sliding=false;
		                    play.br[runner].x=FieldScreenLibrary.onBaseX[play.br[runner].onBaseNumber];
		                    play.br[runner].y=FieldScreenLibrary.onBaseY[play.br[runner].onBaseNumber];
		                    play.br[runner].pic=9;
		                    play.br[runner].img=0;
		                    play.br[runner].ix=FieldScreenLibrary.onBaseIndX[play.br[runner].onBaseNumber];
		                    play.br[runner].iy=FieldScreenLibrary.onBaseIndY[play.br[runner].onBaseNumber];
		                    // This holds after the assignment above, so the base's force flag is
		                    // cleared whoever owned it, and the runner is marked safe and
		                    // taggedUp, which makes SetRunnersToStopByCatch leave him in place.
		                    if (play.br[runner].onBaseNumber==baseNumber){
		                    	play.forceOutOn[baseNumber]=false;
		                    	play.br[runner].safe=true;
		                    	play.br[runner].taggedUp=true;
		                    }
		        		}
	        
	        }
 
    }
    
    /**
     * Moves a runner one step toward baseToGoTo unless he has already reached it. Arrival is
     * judged by x alone: for first and home he is short while x is below the base's x, for third
     * while x is above it, for second while x is above it going forward or below it going back.
     * Only the arrival path returns false; every other path, including a negative target, returns
     * true. Within 40 px with nextBase false, a slide sprite and a dust cloud may start once per
     * base.
     */
    public boolean SetBaseRunnerMovement(BBLGame play,int runner, int baseToGoTo)
    {
    	boolean setBaseRunner=false;
    	
    	if (baseToGoTo>-1)
    	{
    		//0 equals move to first base
    		//1 is from 1st base to second base
    		if ((baseToGoTo==0||baseToGoTo==3)&(play.br[runner].x<FieldScreenLibrary.onBaseX[baseToGoTo]))
    		{
        			//not at his base yet
        			if (play.didDustCloud[baseToGoTo]==false&&(((FieldScreenLibrary.onBaseX[baseToGoTo]-play.br[runner].x)<40f)&&play.br[runner].nextBase==false))
                	{
                    	if (baseToGoTo==3)
                		{
                			play.DustCloud(baseToGoTo);
                			play.br[runner].sliding=true;
                    		play.br[runner].pic=13;
                    		play.didDustCloud[baseToGoTo]=true;
                		}
                		else
                		{
                			if (play.br[runner].forward==false)
                        	{
                            play.br[runner].pic=13;
                            }
                		}
                		
                	}
        			
            		if (baseToGoTo==3)
            		{
            			if (play.br[runner].forward)
            			{
            				play.br[runner].targetBase=3;
            			}
            		
            		}
            		else
            		{
            			// At first, a runner not on base (the batter) gets targetBase 0 and an
            			// on-base runner retreating gets 3.
            			if (!play.br[runner].onBase)
                		{
                			play.br[runner].targetBase=0;
                		}
                		else
                		{
                			if (play.br[runner].forward==false)
                			{
                				play.br[runner].targetBase=3;
                			}
                		}
            		}
            		AdvanceToBase(play,runner,baseToGoTo,play.br[runner].forward);
        		
    		}else if (baseToGoTo==2&&play.br[runner].x>FieldScreenLibrary.onBaseX[baseToGoTo])
    		{
    					//to 3rd base
    						if (play.didDustCloud[baseToGoTo]==false&&((play.br[runner].x-FieldScreenLibrary.onBaseX[baseToGoTo])<40f)&&play.br[runner].nextBase==false)
    						{
    							play.DustCloud(baseToGoTo);
    		        			play.br[runner].sliding=true;
    		        			
    		        			if (play.br[runner].forward){
    		        				play.br[runner].pic=12;
    		        			}else{
    		        				play.br[runner].pic=11;
    		        				
    		        			}
    		        			play.didDustCloud[baseToGoTo]=true;
    							
    						}
    						if (play.br[runner].forward){
    							play.br[runner].targetBase=2;
        					}else{
        						play.br[runner].targetBase=1;
        					}
    						AdvanceToBase(play,runner,baseToGoTo,play.br[runner].forward);
    		}
    		else
    		{
    					// Reached for second and also for first, third and home once the earlier
    					// tests found the runner past the base. Example: advancing from first, x
    					// at or below onBaseX[1] means he has arrived and false is returned.
    					if (!(baseToGoTo==1&&((play.br[runner].forward&&play.br[runner].x>FieldScreenLibrary.onBaseX[baseToGoTo])||(play.br[runner].forward==false&play.br[runner].x<FieldScreenLibrary.onBaseX[baseToGoTo]))))
    					{
    						//the runner has reached his base
    						return setBaseRunner;
    					}
    						// At second the dust cloud starts only for an advancing runner.
    						if (play.didDustCloud[baseToGoTo]==false&&play.br[runner].forward&&((play.br[runner].x-FieldScreenLibrary.onBaseX[baseToGoTo])<40f)&play.br[runner].nextBase==false)
    						{
    							play.DustCloud(baseToGoTo);
    		        			play.br[runner].sliding=true;
    		        			
    		        			if (play.br[runner].forward){
    		        				play.br[runner].pic=11;
    		        			}else{
    		        				play.br[runner].pic=14;
    		        				
    		        			}
    		        			play.didDustCloud[baseToGoTo]=true;
    							
    						}
    						
    						if (play.br[runner].forward){
    							play.br[runner].targetBase=1;
        					}else{
        						play.br[runner].targetBase=0;
        					}
    						AdvanceToBase(play,runner,baseToGoTo,play.br[runner].forward);
    		}
    		
    	}
        
        return true; 
    }
    public void AdvanceBase(BBLGame play,int runner)
    {
    }
    /**
     * One overrun step beyond first or back. Going out, pastRate is multiplied by slowDown while
     * it exceeds 1, so a speed of 5 becomes 4.5 and then 4.05; x grows by that rate and y shrinks
     * by 0.76 of it. Coming back the rate is not decayed, and x shrinks while y grows. The
     * indicator moves by (8, -5) or (-8, 5) once every iiMoveInterval+1 calls.
     */
    public void AdvancePastFirstBase(BBLGame play, int runner,int baseNumber,boolean forward, boolean slidemode)
    {
    	int ii=0;
    	int jj=0;
        if (forward)
        {
        	
        	if (pastRate>1)
        	{
        		pastRate=pastRate*slowDown;
        	}
            advancetofirstbase_xrate=pastRate;
            advancetofirstbase_yrate=advancetofirstbase_xrate*0.76f*-1f;
            play.br[runner].dir=2;
            ii=8;
            jj=-5;
        }
        else
        {
            advancetofirstbase_xrate=pastRate;
            advancetofirstbase_yrate=advancetofirstbase_xrate*0.76f;
            advancetofirstbase_xrate=advancetofirstbase_xrate*-1f;
            play.br[runner].dir=6;
            ii=-8;
            jj=5;
    
        }
        
        if (play.br[runner].iiMoveIntervalCounter==0)
        {
        	play.br[runner].iiMoveIntervalCounter=play.br[runner].iiMoveInterval;
            //move the indicator if counter==0
            MoveIndicator(play,ii,jj,runner);
        }
        else
        {
        	play.br[runner].iiMoveIntervalCounter--;
        }
        MovePast(play,advancetofirstbase_xrate,advancetofirstbase_yrate,runner);			                
    }
    
    /**
     * Moves a runner one step toward baseNumber at the base speed looked up for play.batterTeam
     * and play.batterTeamUp, whichever runner is moved. Signs: advancing, first (+x,-y), second
     * (-x,-y), third (-x,+y), home (+x,+y); retreating, first (+x,+y), second (+x,-y), third
     * (-x,-y), else (+x,+y) with no indicator shift. Example: speed 4 toward second gives (-4,
     * -3.04) before MoveRunner divides by slowRunnerAmt. The indicator moves when iiMoveInterval
     * counts down to 0, then is reloaded with 8, so once every 9 calls.
     */
    public void AdvanceToBase(BBLGame play, int runner,int baseNumber,boolean forward)
    {
    	
    		Xrate=Players.pBaseSpeed[play.batterTeam][play.batterTeamUp];
        
            int ii=-8;
            int jj=-5;
            
            if (forward)
            {
            	

            	if (baseNumber==0)
            	{
            		Yrate=Xrate*0.76f;
            	    Yrate=Yrate*-1f;
            		play.br[runner].dir=2;
            		ii=8;
            	}
            	else if (baseNumber==1)
            	{
            		Yrate=Xrate*0.76f;
            		Yrate=Yrate*-1f;
            		Xrate=Xrate*-1f;
            		play.br[runner].dir=0;
            	}
            	else if (baseNumber==2)
            	{
            		Yrate=Xrate*0.76f;
            		Xrate=Xrate*-1f;
            		play.br[runner].dir=6;
            		jj=5;
            	}
            	else
            	{
            		Yrate=Xrate*0.76f;
            		play.br[runner].dir=4;
            		ii=8;
            		jj=5;
            	}

            	
            }
            else
            {
            	if (baseNumber==0)
            	{
            		Yrate=Xrate*0.76f;
            		play.br[runner].dir=4;
            		ii=8;
            		jj=5;
            	}
            	else if (baseNumber==1)
            	{
            		Yrate=Xrate*0.76f;
            	    Yrate=Yrate*-1f;
            		ii=8;
            		play.br[runner].dir=2;
            	
            	}
            	else if (baseNumber==2)
            	{
            		Yrate=Xrate*0.76f;
            		Yrate=Yrate*-1f;
            		Xrate=Xrate*-1f;
            		play.br[runner].dir=0;
            	}
            	else
            	{
            		Yrate=Xrate*0.76f;
            		play.br[runner].dir=4;
            		ii=0;
        		    jj=0;
            	}
            	
            
            }
            if (play.br[runner].iiMoveInterval==0)
			{
				MoveIndicator(play,ii,jj,runner);
				play.br[runner].iiMoveInterval=8;
				
			}
			else
			{
				play.br[runner].iiMoveInterval--;
			}
            MoveRunner(play,Xrate,Yrate,runner);
            
    }
    
    
    /**
     * Same step as AdvanceToBase with its own sign, dir and indicator tables, and indicator timing
     * through iiMoveIntervalCounter. ManageRunners uses it with base 0 and forward true, which
     * gives (+speed, -0.76 × speed), dir 2 and an indicator step of (8, -5).
     */
    public void AdvanceToFirstBase(BBLGame play, int runner,int baseNumber,boolean forward, boolean slidemode)
    {

        Xrate=Players.pBaseSpeed[play.batterTeam][play.batterTeamUp];
        
        int ii=8;
        int jj=-5;
        
        if (forward)
        {
            if (baseNumber==0)
            {
            	Yrate=Xrate*0.76f*-1f;
            	play.br[runner].dir=2;
            	
            }
            else if (baseNumber==1)
            {
            	Yrate=Xrate*0.76f;
            	Yrate=Yrate*-1f;
            	Xrate=Xrate*-1f;
            	play.br[runner].dir=0;
            	ii=-8;
            	
            	
            	
            }
            else if (baseNumber==2)
            {
            	Yrate=Xrate*0.76f;
            	Xrate=Xrate*-1f;
            	play.br[runner].dir=6;
            	ii=-8;
            	jj=5;
            }
            else
            {
            	Yrate=Xrate*0.76f;
            	play.br[runner].dir=4;
            	jj=5;
            }


            
        }
        else
        {
        	
        	if (baseNumber==0)
        	{
        		Yrate=Xrate*0.76f;
        		Yrate=Yrate*-1f;
        		play.br[runner].dir=4;
        		jj=5;
        	}
        	else if (baseNumber==1)
        	{
        		
        		Yrate=Xrate*0.76f;
        		Yrate=Yrate*-1f;
        		Xrate=Xrate*-1f;
        		play.br[runner].dir=2;
        	}
        	else if (baseNumber==2)
        	{
        		
        		Yrate=Xrate*0.76f;
        		Yrate=Yrate*-1f;
        		Xrate=Xrate*-1f;
        		play.br[runner].dir=0;
        	}
        	else
        	{
        		Yrate=Xrate*0.76f;
        		
        		play.br[runner].dir=4;
        		jj=0;
        		ii=0;
        	}
        
        }
        if (play.br[runner].iiMoveIntervalCounter==0)
        {
        	play.br[runner].iiMoveIntervalCounter=play.br[runner].iiMoveInterval;
            //move the indicator if counter==0
            MoveIndicator(play,ii,jj,runner);
        }
        else
        {
        	play.br[runner].iiMoveIntervalCounter--;
        }
        MoveRunner(play,Xrate,Yrate,runner);
    }
    public void SlideDecide(BBLGame play)
    {
        
    }
    /**
     * Adds the rates divided by play.slowRunnerAmt to the runner's position. Unless he is sliding,
     * pic follows dir and img flips between 0 and 1 on every fourth call, as rotator counts down
     * 3, 2, 1, 0 and is reloaded with 3 when it flips; a sliding runner keeps the pic set by
     * SetBaseRunnerMovement.
     */
    public void MoveRunner(BBLGame play, float XRate, float YRate,int runner)
    {
        XRate=XRate/play.slowRunnerAmt;
        YRate=YRate/play.slowRunnerAmt;
        play.br[runner].x=play.br[runner].x+XRate;
        play.br[runner].y=play.br[runner].y+YRate;
        if (!play.br[runner].sliding)
        {
        	play.br[runner].pic=play.br[runner].dir;
        	
        	if (play.br[runner].img==1)
        	{
        		if (play.br[runner].rotator<1)
        		{
        			play.br[runner].img=0;
        			play.br[runner].rotator=3;
        		}
        		else
        		{
        			play.br[runner].rotator--;
        		}
        	}
        	else
        	{
        		if (play.br[runner].rotator<1)
        		{
        			play.br[runner].img=1;
        			play.br[runner].rotator=3;
        		}
        		else
        		{
        			play.br[runner].rotator--;
        		}
        	}
        	
            
        }
        
        
    }
    /**
     * Same position and animation update as MoveRunner, used for the overrun past first.
     */
    public void MovePast(BBLGame play, float XRate, float YRate,int runner)
    {
        XRate=XRate/play.slowRunnerAmt;
        YRate=YRate/play.slowRunnerAmt;
        play.br[runner].x=play.br[runner].x+XRate;
        play.br[runner].y=play.br[runner].y+YRate;
        if (!play.br[runner].sliding)
        {
        	play.br[runner].pic=play.br[runner].dir;
        	if (play.br[runner].img==1)
        	{
        		if (play.br[runner].rotator<1)
        		{
        			play.br[runner].img=0;
        			play.br[runner].rotator=3;
        		}
        		else
        		{
        			play.br[runner].rotator--;
        		}
        	}
        	else
        	{
        		if (play.br[runner].rotator<1)
        		{
        			play.br[runner].img=1;
        			play.br[runner].rotator=3;
        		}
        		else
        		{
        			play.br[runner].rotator--;
        		}
        	}
            
        }
        
        
    }
    /**
     * Shifts the runner's indicator (ix, iy) by the given offsets.
     */
    public void MoveIndicator(BBLGame play, float XRate, float YRate,int runner)
    {
        play.br[runner].ix=play.br[runner].ix+XRate;
        play.br[runner].iy=play.br[runner].iy+YRate;
        
        
    }
    /**
     * Steps a retired runner by toDugOutX and toDugOutY on each call and flips img on each call.
     * Arrival is tested on x only: past homeDugOutX when toDugOutXDir is set, otherwise below
     * awayDugOutX. On arrival toDugOut and moving are cleared and ClearBaseRunner gets 1 or 2
     * respectively.
     */
    public void MoveToDugOut(BBLGame play, int runner)
    {
    	try{
            play.br[runner].x=play.br[runner].x+play.br[runner].toDugOutX;
            play.br[runner].y=play.br[runner].y+play.br[runner].toDugOutY;
            play.br[runner].pic=play.br[runner].dir;
            if (play.br[runner].rotate)
            {
                play.br[runner].rotate=false;
                play.br[runner].img=0;
                
            }
            else
            {
                play.br[runner].rotate=true;
                play.br[runner].img=1;
            }
            
            if (play.br[runner].toDugOutXDir)
            {
                if (play.br[runner].x>FieldScreenLibrary.homeDugOutX)
                {       //the runner has arrived
                	play.br[runner].toDugOut=false;
                	play.br[runner].moving=false;
                	play.ClearBaseRunner(runner,1);
               
                }
            }
            else
            {
            	
                if (play.br[runner].x<FieldScreenLibrary.awayDugOutX)
                {
                            play.br[runner].toDugOut=false;
                            play.br[runner].moving=false;
                            play.ClearBaseRunner(runner,2);
                
                }
            }
    	}catch (Exception e){
    		
    	}
    }
    /**
     * Plans a runner's walk to a dugout and takes him off the bases. It does not set toDugOut,
     * which ManageRunners needs before it calls MoveToDugOut.
     */
    public void SetBatterDugOutXY(BBLGame play, int runner)
    {
        boolean YDirDown=false;
        int XX=0;
        int YY=0;
        int startX=0;
        int startY=0;
        int endX=0;
        int endY=0;
        //determine the direction to move in X
        if (play.humanAtBat)
	    {
	        if (!play.humanIsAway)
	        {
	        	play.br[runner].toDugOutXDir=true;
	        	
	            startX=(int) play.br[runner].x;
	            endX=FieldScreenLibrary.homeDugOutX;
	        }
	        else
	        {
	        	play.br[runner].toDugOutXDir=false;
	         
	            startX=FieldScreenLibrary.awayDugOutX;
	            endX=(int) play.br[runner].x;	
	        }
	    }
	    else
	    {
	        
	        if (play.humanIsAway)
	        {
	        	play.br[runner].toDugOutXDir=true;
	            startX=(int) play.br[runner].x;
	            endX=FieldScreenLibrary.homeDugOutX;
	        }
	        else
	        {
	        	play.br[runner].toDugOutXDir=false;
	         
	            startX=FieldScreenLibrary.awayDugOutX;
	            endX=(int) play.br[runner].x;	
	        }
	    }
    
        
       	
	    // YDirDown means y has to increase to reach dugOutY.
	    if (play.br[runner].y<FieldScreenLibrary.dugOutY)
	    {
	        
	        startY=(int) play.br[runner].y;
	        endY=FieldScreenLibrary.dugOutY;
	        YDirDown=true;
	     
	    }
	    else
	    {
	        startY=FieldScreenLibrary.dugOutY;
	        endY=(int) play.br[runner].y;
	        YDirDown=false;
	    }
	    // dir and pic are 4 for (+x,+y), 2 for (+x,-y), 6 for (-x,+y) and 0 for (-x,-y), the same
	    // values AdvanceToBase uses for those directions.
	    if (play.br[runner].toDugOutXDir)
	    {
	    	if (YDirDown)
	    	{
	    		play.br[runner].dir=4;
	    		play.br[runner].pic=4;
	    	}
	    	else
	    	{
	    		play.br[runner].dir=2;
	    		play.br[runner].pic=2;	
	    	}
	    }
	    else
	    {
	    	if (YDirDown)
	    	{
	    		play.br[runner].dir=6;
	    		play.br[runner].pic=6;
	    	}
	    	else
	    	{
	    		play.br[runner].dir=0;
	    		play.br[runner].pic=0;	
	    	}
	    }
	    
		int deltatemp=0;
		int amount=0;
		//determine which direction it is closer
		if ((endX-startX)>(endY-startY))
		{
			//move by X
			deltatemp=(endX-startX)+(endY-startY);
		    double Yratio=(double) (endY-startY)/(double) deltatemp;
		    
		    amount=5;
		    XX=amount;
		    YY=(int) (Yratio*amount);
		}
		else
		{
			deltatemp=(endY-startY)+(endX-startX);
			double Xratio=(double) (endX-startX)/(double) deltatemp;

            amount=5;
		    YY=amount;
		    XX=(int) (Xratio*amount);
		}
		
		
		// Signs come from the chosen x and y directions.
		play.br[runner].toDugOutX=XX;
		 if (!play.br[runner].toDugOutXDir)
		 {
			 play.br[runner].toDugOutX=play.br[runner].toDugOutX*-1;
		 }
		 play.br[runner].toDugOutY=YY;
		 if (!YDirDown)
		 {
			 play.br[runner].toDugOutY=play.br[runner].toDugOutY*-1;
		 }
    
	    // With moving false, SomeoneMoving no longer counts him.
	    play.br[runner].onBase=false;
	    play.br[runner].moving=false;
    }
    public void RetireRunner()
    {
       
    }
    public void MoveBackToCurrentBase(BBLGame play,int runner)
    {
    	
    }
    /**
     * Input toggle for the runner. If the ball is fielded and no throw is pending or made, the
     * defense play starts first. The batter before first is set to carry on past it, and an idle
     * runner starts forward. A moving runner reverses, while a sliding or retreating one is turned
     * forward; either way he stops at the next base he reaches.
     */
    public void GoOrRevRunnerDir(BBLGame play,int runner)
    {
    	if (play.pa.hitFielded&!play.pa.triggerThrow&!play.thrownBall)
		{
			if (play.runDefense == false)
			{
				play.runDefense = true;
			}
			play.pa.FieldBall(play, play.pa.activeMan);
		}
    	
    	// nextBase true makes CheckIfStopRunner at first keep him running on to second, unless
    	// ManageRunners clears it because second is claimed.
    	if (runner==play.brAtBat&&!play.br[runner].onBase){
    		play.br[runner].nextBase=true;
    	}
    	else if (!play.br[runner].moving)
    	{
    		play.br[runner].moving=true;
    		play.br[runner].forward=true;
    		play.br[runner].safe=false;
    	}
        else
        {
            if (play.br[runner].forward&!play.br[runner].sliding)
            {
                play.br[runner].forward=false;
                play.br[runner].nextBase=false;
                
            }
            else
            {
                play.br[runner].forward=true;
                play.br[runner].nextBase=false;
            }
        }
    } 
}
