/*
 * Animates and settles the four base runners of a play, whose state lives in the Game's br array
 * and its per-base tables. ResetRunners places runners at their lead-off spots and the batter at a
 * fixed start point. ManageRunners is then called repeatedly: it decides for each runner whether
 * to go forward or back, and steps it through SetBaseRunnerMovement, AdvanceToBase and MoveRunner.
 * Once a runner reaches its target base, CheckIfStopRunner or CheckIfStopReverseRunner settles it,
 * updates manOnBase, brAtBase and forceOutOn, records hits and runs, or calls the Game's out
 * methods. Base indexes are 0 first, 1 second, 2 third and 3 home throughout.
 */
package com.bridenor.beisbolfree;

import android.view.View;

public class RunnerAction {
	/**
	 * Becomes true on the first ManageRunners call of a play; no method in this class sets it back
	 * to false.
	 */
	public boolean startMoveToFirst = false;
	/**
	 * Set by ResetRunners to the runners on base plus the batter.
	 */
	public int runnersOnBase = 0;
	public int pastAmount = 0;
	/**
	 * Recomputed on every ManageRunners call; true when at least one runner, or the batter, was
	 * moving in that call.
	 */
	public boolean someoneMoving = false;
	/**
	 * Number of consecutive ManageRunners calls in which nobody moved; any call that moves someone
	 * puts it back to 0.
	 */
	public int noMove = 0;
	public boolean runnersSetToStop = false;
	
	/**
	 * Takes one step of runner b toward base index base, going forward or returning. Each branch
	 * fixes the signs of the two rates and the sprite direction for that leg. The dir codes pair
	 * with signs: 2 is +x/-y, 0 is -x/-y, 6 is -x/+y and 4 is +x/+y.
	 */
	public void AdvanceToBase(Game g, int b, int base, boolean forward)
	{
		// The speed is read from the current batter's slot whichever runner b is, and toBaseRate
		// splits it between the axes with truncation. For example, speed 10 and rate 0.45 give
		// Yrate 4 (4.5 cut down) and Xrate 6.
		int Yrate = (int)(g.ps.pBaseSpeed[g.batterTeam][g.batterTeamUp-1]*g.fsli.toBaseRate[base]);
		int Xrate = g.ps.pBaseSpeed[g.batterTeam][g.batterTeamUp-1] - Yrate;	
		
		int indXrate = 0;
		int indYrate = 0;
		
		if(!forward)
		{
			if(base == 0)
			{
				g.br[b].dir = 4;
				indYrate = 5;
				indXrate = 8;
			}
			else if(base == 1)	
			{
				// Subtracting twice the value negates it, so Yrate becomes -Yrate and the runner
				// moves up the screen.
				Yrate = Yrate - (Yrate * 2);	
				g.br[b].dir = 2;
				indYrate = -5;
				indXrate = 8;
			}
			else if(base == 2)	
			{
				Yrate = Yrate - (Yrate * 2);
				Xrate = Xrate - (Xrate * 2);
				g.br[b].dir = 0;
				indYrate = -5;
				indXrate = -8;
			}
			else
			{
				g.br[b].dir = 4;
			}			
		}
		else
		{	
			if(base == 0)	
			{
				Yrate = Yrate - (Yrate * 2);
				g.br[b].dir = 2;
				indYrate = -5;
				indXrate = 8;
			}
			else if(base == 1)	
			{
				Yrate = Yrate - (Yrate * 2);
				Xrate = Xrate - (Xrate * 2);
				g.br[b].dir = 0;
				indYrate = -5;
				indXrate = -8;
			}
			else if(base == 2)
			{
				Xrate = Xrate - (Xrate * 2);
				g.br[b].dir = 6;
				indYrate = 5;
				indXrate = -8;
			}
			else
			{
				g.br[b].dir = 4;
				indYrate = 5;
				indXrate = 8;
			}
		}
	    // The indicator moves a fixed 8 by 5 pixels only when the counter is 0, and the counter
	    // then reloads to 8, so it steps once every ninth call whatever the runner's speed. This
	    // writes iiMoveInterval, which AdvanceToFirstBase reads as its reload value.
	    if(g.br[b].iiMoveInterval == 0)
	    {
	    	MoveIndicator(g,indXrate,indYrate,b);
	    	g.br[b].iiMoveInterval = 8;
	    }
	    else
	    {
	    	g.br[b].iiMoveInterval--;
	    }
	    	
		MoveRunner(g, Xrate, Yrate, b);
	}
	/**
	 * Uses the same speed split and direction signs as AdvanceToBase, but paces the indicator with
	 * its own counter.
	 */
	public void AdvanceToFirstBase(Game g, int b, int base, boolean forward, boolean past)
	{
		int Yrate = (int)(g.ps.pBaseSpeed[g.batterTeam][g.batterTeamUp-1]*g.fsli.toBaseRate[base]);
		int Xrate = g.ps.pBaseSpeed[g.batterTeam][g.batterTeamUp-1] - Yrate;	
		
		int indXrate = 0;
		int indYrate = 0;
		if(forward)
		{
			if(base == 0)	
			{
				Yrate = Yrate - (Yrate * 2);
				g.br[b].dir = 2;
				indYrate = -5;
				indXrate = 8;
			}
			else if(base == 1)	
			{
				Yrate = Yrate - (Yrate * 2);
				Xrate = Xrate - (Xrate * 2);
				g.br[b].dir = 0;
				indYrate = -5;
				indXrate = -8;
			}
			else if(base == 2)
			{
				Xrate = Xrate - (Xrate * 2);
				g.br[b].dir = 6;
				indYrate = 5;
				indXrate = -8;
			}
			else
			{
				g.br[b].dir = 4;
				indYrate = 5;
				indXrate = 8;
			}
		}
		else
		{		
			if(base == 0)
			{
				g.br[b].dir = 4;
				indYrate = 5;
				indXrate = 8;
			}
			else if(base == 1)	
			{
				Yrate = Yrate - (Yrate * 2);	
				g.br[b].dir = 2;
				indYrate = -5;
				indXrate = 8;
			}
			else if(base == 2)	
			{
				Yrate = Yrate - (Yrate * 2);
				Xrate = Xrate - (Xrate * 2);
				g.br[b].dir = 0;
				indYrate = -5;
				indXrate = 8;
			}
			else
			{
				g.br[b].dir = 4;
			}			
		}
	    
	    // With iiMoveInterval at 8 the indicator steps on every ninth call; with 0 it steps on
	    // every call.
	    if(g.br[b].iiMoveIntervalCounter == 0)
	    {
	    	g.br[b].iiMoveIntervalCounter = g.br[b].iiMoveInterval;
	    	MoveIndicator(g,indXrate,indYrate,b);
	    }
	    else
	    {
	    	g.br[b].iiMoveIntervalCounter--;
	    }
	    
		MoveRunner(g, Xrate, Yrate, b);
	}
	public void AdvanceBase(Game g, int currentBase)
	{
		
	}
	public void MoveBackToCurrentBase(Game g, int currentBase)
	{
		
	}
	
	/**
	 * Shifts runner b's view by (x, y) from its stored position and keeps the stored x and y equal
	 * to the margins, which the distance checks in SetBaseRunnerMovement read.
	 */
	public void MoveRunner(Game g, int x, int y, int b)
	{

		g.br[b].L.setMargins(g.br[b].x+x,g.br[b].y+y,0,0);
		g.br[b].x = g.br[b].x + x;
		g.br[b].y = g.br[b].y + y;
		g.br[b].iv.setLayoutParams(g.br[b].L);
		
		// Alternates between the two running frames for the current dir on each step. A sliding
		// runner keeps the slide image that SetBaseRunnerMovement set.
		if(!g.br[b].sliding)
		{
		    if(g.br[b].rotate)
		    {
		    	g.br[b].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][g.br[b].dir]);
		    	g.br[b].rotate = false;
		    }
		    else
		    {
		    	g.br[b].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][1][g.br[b].dir]);
		    	g.br[b].rotate = true;
		    }
		}
	}
	/**
	 * Steps runner b by the per-step offsets from SetBatterDugOutXY, with the same two-frame
	 * animation, and hides it once it passes the dugout.
	 */
	public void MoveToDugOut(Game g, int b)
	{
		g.br[b].L.setMargins(g.br[b].x+g.br[b].toDugOutX,g.br[b].y+g.br[b].toDugOutY,0,0);
		g.br[b].x = g.br[b].x + g.br[b].toDugOutX;
		g.br[b].y = g.br[b].y + g.br[b].toDugOutY;
		g.br[b].iv.setLayoutParams(g.br[b].L);
		
		if(g.br[b].rotate)
	    {
	    	g.br[b].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][g.br[b].dir]);
	    	g.br[b].rotate = false;
	    }
	    else
	    {
	    	g.br[b].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][1][g.br[b].dir]);
	    	g.br[b].rotate = true;
	    }
		
		// Only x is tested. Rightward walkers stop past homeDugOutX and leftward ones past
		// awayDugOutX. Clearing toDugOut ends the ManageRunners calls that drive this method.
		if(g.br[b].toDugOutXDir)
		{
			if(g.br[b].x > g.fsli.homeDugOutX)
			{
				g.br[b].toDugOut = false;
				g.br[b].iv.setVisibility(View.INVISIBLE);
			}
		}else
		{
			if(g.br[b].x < g.fsli.awayDugOutX)
			{
				g.br[b].toDugOut = false;
				g.br[b].iv.setVisibility(View.INVISIBLE);
			}
		}
	}
	/**
	 * Moves runner b's indicator view by (x, y) and keeps iiX and iiY equal to its margins.
	 */
	public void MoveIndicator(Game g, int x, int y, int b)
	{
		g.br[b].iL.setMargins(g.br[b].iiX+x,g.br[b].iiY+y,0,0);
		g.br[b].iiX = g.br[b].iiX + x;
		g.br[b].iiY = g.br[b].iiY + y;
		g.br[b].iiv.setLayoutParams(g.br[b].iL);
	}
	
	/**
	 * Starts a play. It clears the per-base tables, places each runner on base at its lead-off
	 * spot ready to move, hides the others and sets up the batter. ManageRunners reads the moving,
	 * nextBase and startBase flags and the base tables set here.
	 */
	public void ResetRunners(Game g)
	{
		runnersOnBase = 0;
		int f;
		
		for(f = 0; f < 4; f++)
		{
			g.didDustCloud[f] = false;
			g.manOnBase[f] = false;
			g.brAtBase[f] = -1;
			g.br[f].forward = true;
			if(f != g.brAtBat)
			{
				if(g.br[f].onBase)
				{
					runnersOnBase++;
					// The lead-off spot is looked up by the base the runner currently holds.
					g.br[f].L.setMargins(g.fsli.baseRunLeadX[g.br[f].onBaseNumber],g.fsli.baseRunLeadY[g.br[f].onBaseNumber],0,0);
					
					g.br[f].iv.setLayoutParams(g.br[f].L);
					g.br[f].x = g.fsli.baseRunLeadX[g.br[f].onBaseNumber];
					g.br[f].y = g.fsli.baseRunLeadY[g.br[f].onBaseNumber];
					
					// Frame 9 is the same image CheckIfStopRunner shows for a runner settled on a
					// base.
					g.br[f].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][9]);
					
					g.br[f].moving = true;
					g.br[f].nextBase = true;
					g.br[f].sliding = false;
					
					g.br[f].iL.setMargins(g.brIndLocX[g.br[f].onBaseNumber], g.brIndLocY[g.br[f].onBaseNumber], 0, 0);
					g.br[f].iiv.setLayoutParams(g.br[f].iL);
					
					g.br[f].iiX = g.brIndLocX[g.br[f].onBaseNumber];
					g.br[f].iiY = g.brIndLocY[g.br[f].onBaseNumber];
					
					g.br[f].safe = false;
					// startBase keeps the base the runner began the play on. ManageRunners indexes
					// forceOutOn with startBase+1 to learn whether the runner is forced.
					g.br[f].startBase = g.br[f].onBaseNumber;
					
					g.manOnBase[g.br[f].onBaseNumber] = true;
					g.brAtBase[g.br[f].onBaseNumber] = f;
					
				}
				else
				{
					// A slot with nobody on base is cleared through the Game and both its views
					// are hidden.
					g.ClearBaseRunner(f);
					g.br[f].iv.setVisibility(View.INVISIBLE);
					g.br[f].iiv.setVisibility(View.INVISIBLE);
					
				}
			}
			else
			{
				runnersOnBase++;
				// The batter always creates a force at first; the loop below carries it up the
				// bases.
				g.forceOutOn[0] = true;
				// The batter's start point is a fixed pair of screen coordinates, not a value from
				// the field layout tables.
				g.br[g.brAtBat].x = 923;
				g.br[g.brAtBat].y = 974;
				g.br[g.brAtBat].L.setMargins(923,974,0,0);
				g.br[g.brAtBat].iv.setLayoutParams(g.br[f].L);
				g.br[g.brAtBat].iv.setVisibility(View.VISIBLE);
				g.br[g.brAtBat].iiX = g.SCREEN_WIDTH-g.fsli.baseRunIndX[3];
				g.br[g.brAtBat].iiY = g.SCREEN_HEIGHT-g.fsli.baseRunIndY[3];
				g.br[g.brAtBat].iL.setMargins(g.brIndLocX[3], g.brIndLocY[3], 0, 0);
				g.br[g.brAtBat].iiv.setLayoutParams(g.br[f].iL);
				g.br[g.brAtBat].iiv.setVisibility(View.VISIBLE);
				g.br[g.brAtBat].moving = true;
				g.br[g.brAtBat].safe = false;
				g.br[g.brAtBat].nextBase = true;
				g.br[g.brAtBat].onBase = false;
				// -1 marks the batter as holding no base. ManageRunners sends it toward base 0
				// while onBase is false.
				g.br[g.brAtBat].onBaseNumber = -1;
				g.br[g.brAtBat].startBase = -1;
				g.br[g.brAtBat].toDugOut = false;
			}
			
		}
		// A base is forced when the base before it is both occupied and forced. For example, with
		// runners on first and second, forceOutOn[0] from the batter sets [1], manOnBase[1] sets
		// [2], and the loop stops at the empty third, so [3] is not set here.
		for(int u = 1; u < 4; u++)
		{
			if(g.manOnBase[u-1] & g.forceOutOn[u-1])
			{
				g.forceOutOn[u] = true;
			}
			else
			{
				break;
			}
		}
		
		// A base's click listener is attached only when that base is occupied and the next one is
		// empty, and removed otherwise. For example, with a runner only on first, base 0 gets its
		// listener and bases 1 and 2 get none.
		for(f = 0; f < 3; f++)
		{
			if(g.manOnBase[f] & !g.manOnBase[f+1])
			{
				g.mobL[f].setOnClickListener(g.mobOl[f]);
			}
			else
			{
				g.mobL[f].setOnClickListener(null);
			}
		}
	}
	
	/**
	 * Advances every runner by one update for the current play. It handles runners already on
	 * base, runners headed to the dugout and the batter separately, and ends the play once nothing
	 * has moved for a while.
	 */
	public void ManageRunners(Game g)
	{
		// The first call of a play moves the batter's view from ResetRunners' 923, 974 to 918,
		// 982; only the margins change, and the stored x and y keep their values.
		if(!startMoveToFirst)
		{
			runnersSetToStop = false;
			startMoveToFirst = true;
			g.br[g.brAtBat].L.setMargins(918, 982, 0, 0);
			g.br[g.brAtBat].iv.setLayoutParams(g.br[g.brAtBat].L);
		}
		
		someoneMoving = false;
		int checkWhereToStop;
		for(int i = 0; i < 4; i++)
		{
			if(i != g.brAtBat)
			{
				if(g.br[i].onBase)
				{
					// An idle runner on base decides here whether to start moving.
					if(!g.br[i].moving)
					{
						// On a pop fly with fewer than two outs and no catch yet, the runner heads
						// back toward its base while the ball is in the air. Once the ball has
						// landed, a forced runner runs forward.
						if(g.popFly & g.outCount < 2 & !g.ballCaughtForOut & !g.br[i].moving)
						{
							if(!g.ballHitGround)
							{
								g.br[i].nextBase = false;
								g.br[i].forward = false;
								g.br[i].moving = true;	
							}
							else
							{
								if(g.forceOutOn[g.br[i].startBase+1] & !g.ballCaughtForOut)
								{
									g.br[i].nextBase = false;
									g.br[i].forward = true;
									g.br[i].moving = true;	
								}
							}
						}
						// An unfielded ground ball sends the idle runner forward, overriding the
						// direction chosen just above.
						if(g.ballHitGround & !g.pa.hitFielded)
						{
							g.br[i].forward = true;
							g.br[i].moving = true;
						}
					}
					else
					{
						// A moving runner who is not forced is turned back while the ball is still
						// in the air, unfielded, with fewer than two outs.
						if(!g.forceOutOn[g.br[i].startBase+1] & !g.ballHitGround & !g.pa.hitFielded & g.outCount < 2)
						{
							g.br[i].nextBase = false;
							g.br[i].forward = false;
						}
						// Forward runners aim at the next base index and returning ones at the
						// base they hold. For example, a runner on second (1) targets 2 going
						// forward or 1 going back.
						if(g.br[i].forward)
						{
							checkWhereToStop = g.br[i].onBaseNumber + 1;
						}
						else
						{
							checkWhereToStop = g.br[i].onBaseNumber;
						}
						someoneMoving = true;
						// SetBaseRunnerMovement returns false once the runner has reached its
						// target. Only then, and not on a foul ball, is the arrival checked.
						if(!SetBaseRunnerMovement(g,i,checkWhereToStop) & !g.ballFoul)
						{
							if(g.br[i].forward)
							{
								CheckIfStopRunner(g, i, checkWhereToStop);	
							}
							else
							{
								CheckIfStopReverseRunner(g, i, checkWhereToStop);
							}
						}					
					}
				}
				else
				{
					if(g.br[i].toDugOut)
					{
						MoveToDugOut(g,i);
					}
				}
			}
			else
			{
				if(g.br[g.brAtBat].moving)
				{
					someoneMoving = true;
					if(!g.br[g.brAtBat].onBase)
					{
						checkWhereToStop = 0;
						// The batter runs toward first until x reaches baseRunToX[0], and
						// CheckIfStopRunner then settles it there.
						if(g.br[g.brAtBat].x < g.fsli.baseRunToX[0])
						{
							AdvanceToFirstBase(g,g.brAtBat, checkWhereToStop, true, false);
						}
						else
						{
							CheckIfStopRunner(g, g.brAtBat, 0);
						}

					}
					else
					{
						if(g.br[g.brAtBat].forward)
						{
							// Here i equals brAtBat, so once the batter holds a base it is handled
							// like any other runner.
							checkWhereToStop = g.br[i].onBaseNumber + 1;
						}
						else
						{
							checkWhereToStop = g.br[i].onBaseNumber;
						}
						if(g.br[g.brAtBat].moving & !SetBaseRunnerMovement(g,i,checkWhereToStop) & !g.ballFoul)
						{	
							if(g.br[i].forward)
							{
								CheckIfStopRunner(g, i, checkWhereToStop);	
							}
							else
							{
								CheckIfStopReverseRunner(g, i, checkWhereToStop);
							}
						}
					}
				}
				else
				{
					if(g.br[g.brAtBat].toDugOut)
					{
						MoveToDugOut(g,i);
					}
				}
				
			}
		}
		
		// Counts consecutive idle calls for the play-end check below.
		if(!someoneMoving)
		{
				noMove++;
		}
		else
		{
			noMove = 0;
		}
		
		// After 26 consecutive idle calls the play ends. With nobody on base it triggers the
		// batter screen with overrideTimeout set. Otherwise it ends only if the human is batting
		// and the ball is in hand. didPlayEnd, set in both branches, keeps this from running
		// again.
		if(noMove > 25 & !g.didPlayEnd)
		{
			boolean anyOnB = false;
	    	for(int x = 0; x < 4; x++)
	    	{
	    		if(g.br[x].onBase)
    			{
    				anyOnB = true;
    			}
	    	}
	    	if(!anyOnB)
    		{
	    		g.didPlayEnd = true;
	    		g.overrideTimeout = true;
				g.batterScreenTimeWait = 30;
				g.triggerBatterScreen = true;
    		}
	    	else if(g.humanAtBat & g.ballInHand)
	    	{
	    		g.didPlayEnd = true;
				g.batterScreenTimeWait = 30;
				g.triggerBatterScreen = true;
	    	}
		}
		
		int checker = 0;
		for(int i = 0; i<4;i++)
		{
			if(g.br[i].onBase & !g.br[i].moving)
			{
				checker++;
			}
		}
	}
	
	/**
	 * True when at least one of the four slots has onBase set, the batter's slot included.
	 */
	public boolean DetermineRunnerOnBase(Game g)
	{
		boolean r = false;
		for(int d = 0; d < 4; d++)
		{
			if(g.br[d].onBase)
			{
				r = true;
			}
		}
		
		return r;
	}
	
	/**
	 * The result depends only on whether the hit has been fielded: true while it has not.
	 */
	public boolean DetermineRun(Game g, int r)
	{
		boolean go = false;
		if(!g.pa.hitFielded)
		{
			go = true;
		}
		return go;
	}
	
	/**
	 * After a fielded ball, clears nextBase for every runner so none passes its target. It turns
	 * back runners on second or beyond who are unforced, not yet safe and, by basecalc, not closer
	 * to the next base.
	 */
	public void SetRunnersToStopByField(Game g)
	{
		for(int y = 0; y < 4; y++)
		{
			g.br[y].nextBase = false;
			if(!g.forceOutOn[g.br[y].onBaseNumber + 1] & !g.br[y].safe & g.br[y].onBaseNumber > -1 && !g.basecalc.CloserToNextBase(g,y) && g.br[y].onBaseNumber > 0)
			{
				// The base behind decides: if it is empty, or its runner is not heading forward,
				// this runner goes back. If a runner behind is still coming forward, this runner
				// keeps its direction.
				if(g.manOnBase[g.br[y].onBaseNumber-1])
					{
						if(!g.br[g.brAtBase[g.br[y].onBaseNumber-1]].forward)
						{
							g.br[y].forward = false;
						}
					}
					else
					{
						g.br[y].forward = false;
					}
			}
		}
	}
	
	/**
	 * After a catch, clears nextBase for all four slots and turns back every runner on base who
	 * has not tagged up and is not sliding.
	 */
	public void SetRunnersToStopByCatch(Game g)
	{
		
		for(int y = 0; y < 4; y++)
		{
			g.br[y].nextBase = false;
			if(g.br[y].onBase & !g.br[y].taggedUp & !g.br[y].sliding)
			{
				g.br[y].forward = false;
			}
		}
	}
	
	/**
	 * Settles a runner arriving at base while going forward. It calls DoOut when the base is
	 * covered, the ball is already there, the base is not marked forced and the runner holds a
	 * base.
	 */
	public void CheckIfStopRunner(Game g, int runner, int base)
	{
		if(g.baseCovered[base] & g.ballAtBase == base & !g.forceOutOn[base] & g.br[runner].onBase)
		{
			g.DoOut(base);
		}
		else
		{
			// Once a runner reaches a forced base the force there is lifted, so the out test above
			// applies at this base from then on.
			if(g.forceOutOn[base])
			{
				g.forceOutOn[base] = false;
			}
			if(base < 3)
			{
				g.br[runner].onBaseNumber = base;

				// On a home run nextBase is set true, so the runner keeps going past every base.
				if(g.homeRun)
				{
					g.br[runner].nextBase = true;
				}
				
				// The runner stops here: it is marked safe, snapped onto the base and shown in the
				// standing frame.
				if(!g.br[runner].nextBase & !g.homeRun)
				{ 
					g.br[runner].safe = true;
					g.br[runner].moving = false;
					g.br[runner].sliding = false;

					g.br[runner].L.setMargins(g.fsli.baseOnX[g.br[runner].onBaseNumber],g.fsli.baseOnY[g.br[runner].onBaseNumber],0,0);
					g.br[runner].iv.setLayoutParams(g.br[runner].L);
					g.br[runner].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][9]);
					g.br[runner].x = g.fsli.baseOnX[g.br[runner].onBaseNumber];
					g.br[runner].y = g.fsli.baseOnY[g.br[runner].onBaseNumber];
					// A runner who came back to this base counts as tagged up and faces forward
					// again.
					if(!g.br[runner].forward)
				    {
						g.br[runner].taggedUp = true;
						g.br[runner].forward = true;
				    }
					g.br[runner].onBase = true;
					g.br[runner].iL.setMargins(g.brIndLocX[g.br[runner].onBaseNumber], g.brIndLocY[g.br[runner].onBaseNumber], 0, 0);
					g.br[runner].iiv.setLayoutParams(g.br[runner].iL);
					g.br[runner].iiX = g.brIndLocX[g.br[runner].onBaseNumber];
					g.br[runner].iiY = g.brIndLocY[g.br[runner].onBaseNumber];
					
					// Batter counts build up base by base. Reaching first adds to b1, hitCount,
					// offenseStats[..][0] and pitcherStats[..][1]. Reaching second moves one from
					// b1 to b2, and reaching third moves one from b2 to b3. A batter who reaches
					// third therefore ends with b1 and b2 unchanged and b3 up by one. Nothing is
					// counted on a foul ball.
					if(runner == g.brAtBat & base == 2 & !g.ballFoul)
					{
						
						g.b3++;
						g.b2--;
						g.offenseStats[g.batterTeamUp-1][3]++;
						g.offenseStats[g.batterTeamUp-1][2]--;
					}
					else if(runner == g.brAtBat & base == 1 & !g.ballFoul)
					{
						g.b2++;
						g.b1--;
						g.offenseStats[g.batterTeamUp-1][2]++;
					}
					else if(runner == g.brAtBat & !g.ballFoul)
					{
						g.b1++;
						g.hitCount++;
						g.offenseStats[g.batterTeamUp-1][0]++;
						g.pitcherStats[g.pitcherNumber][1]++;
					}					
				}
				else
				{
					// A runner passing through is snapped exactly onto the base, so the next leg
					// starts from it, and stays moving.
					g.br[runner].sliding = false;
					g.br[runner].moving = true;
					g.br[runner].L.setMargins(g.fsli.baseOnX[g.br[runner].onBaseNumber],g.fsli.baseOnY[g.br[runner].onBaseNumber],0,0);
					g.br[runner].iv.setLayoutParams(g.br[runner].L);
					g.br[runner].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][9]);
					g.br[runner].x = g.fsli.baseOnX[g.br[runner].onBaseNumber];
					g.br[runner].y = g.fsli.baseOnY[g.br[runner].onBaseNumber];
					
					g.br[runner].onBase = true;
					g.br[runner].iL.setMargins(g.brIndLocX[g.br[runner].onBaseNumber], g.brIndLocY[g.br[runner].onBaseNumber], 0, 0);
					g.br[runner].iiv.setLayoutParams(g.br[runner].iL);
					g.br[runner].iiX = g.brIndLocX[g.br[runner].onBaseNumber];
					g.br[runner].iiY = g.brIndLocY[g.br[runner].onBaseNumber];
					
					// Same counting as in the stopping branch, so passing through a base is
					// counted the same as stopping on it.
					if(runner == g.brAtBat & base == 2 & !g.ballFoul)
					{
						g.b3++;
						g.b2--;
						g.offenseStats[g.batterTeamUp-1][3]++;
						g.offenseStats[g.batterTeamUp-1][2]--;
					}
					else if(runner == g.brAtBat & base == 1 & !g.ballFoul)
					{
						g.b2++;
						g.b1--;
						g.offenseStats[g.batterTeamUp-1][2]++;
					}
					else if(runner == g.brAtBat & !g.ballFoul)
					{
						g.b1++;
						g.hitCount++;
						g.offenseStats[g.batterTeamUp-1][0]++;
						g.pitcherStats[g.pitcherNumber][1]++;
					}
						
				}
				// If another runner already stands still on this base, DoubleOnBaseOut handles the
				// arriving runner. Otherwise the arriving runner is recorded as the base's
				// occupant.
				boolean baseAlreadyOccupied = false;
				for(int x = 0; x < 4; x++)
				{
					if(x != runner)
					{
						if(g.br[x].onBaseNumber == base & !g.br[x].moving)
						{
							baseAlreadyOccupied = true;
						}
					}
				}
				if(baseAlreadyOccupied)
				{
					g.DoubleOnBaseOut(runner);
				}
				else
				{
					g.manOnBase[g.br[runner].onBaseNumber] = true;
					g.brAtBase[g.br[runner].onBaseNumber] = runner;
				}
			}
			else
			{
				// At home, third is cleared and the force at home lifted before AddRun. A
				// non-batter adds to rb and offenseStats[..][5]. The batter moves one from b3 to
				// hr and from offenseStats [3] to [4], so a full circuit ends with b1, b2 and b3
				// back where they started and hr up by one.
				g.manOnBase[2] = false;
				g.brAtBase[2] = -1;
				g.forceOutOn[3] = false;
				if(runner != g.brAtBat)
				{
					g.rb++;
					g.offenseStats[g.batterTeamUp-1][5]++;
				}
				else
				{
					g.offenseStats[g.batterTeamUp-1][3]--;
					g.offenseStats[g.batterTeamUp-1][4]++;
					g.hr++;
					g.b3--;
				}
				
				g.AddRun(runner);
			}
		}
	}
	public void RetireRunner()
	{
		
	}
	
	/**
	 * The returning counterpart of CheckIfStopRunner. It calls DoNoTagUpOut when the base is
	 * covered, the ball is there, the base is not forced and the runner holds a base.
	 */
	public void CheckIfStopReverseRunner(Game g, int runner, int base)
	{
		if(g.baseCovered[base] & g.ballAtBase == base & !g.forceOutOn[base] & g.br[runner].onBase)
		{
			g.DoNoTagUpOut(runner,base);
		}
		else
		{
			// The force is lifted only when the runner is back on the base it started the play
			// from.
			if(g.forceOutOn[base] & g.br[runner].startBase == base)
			{
				g.forceOutOn[base] = false;
			}
			// The runner is settled: safe, tagged up, facing forward, not sliding, and snapped
			// onto the base with its indicator.
			g.br[runner].onBaseNumber = base;
			if(g.br[runner].onBaseNumber == base)
			{
			    g.br[runner].safe = true;
				g.br[runner].taggedUp = true;
				g.br[runner].moving = false;
				g.br[runner].forward = true;
				g.br[runner].nextBase = false;
				g.br[runner].sliding = false;
				
				g.br[runner].L.setMargins(g.fsli.baseOnX[g.br[runner].onBaseNumber],g.fsli.baseOnY[g.br[runner].onBaseNumber],0,0);
				g.br[runner].iv.setLayoutParams(g.br[runner].L);
				g.br[runner].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][9]);
				g.br[runner].x = g.fsli.baseOnX[g.br[runner].onBaseNumber];
				g.br[runner].y = g.fsli.baseOnY[g.br[runner].onBaseNumber];
				g.br[runner].iL.setMargins(g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber], g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber], 0, 0);
				g.br[runner].iiv.setLayoutParams(g.br[runner].iL);
				
				g.br[runner].iiX = g.brIndLocX[g.br[runner].onBaseNumber];
				g.br[runner].iiY = g.brIndLocY[g.br[runner].onBaseNumber];
				
				g.forceOutOn[base] = false;
			}
			else
			{
				g.br[runner].moving = true;
				g.br[runner].L.setMargins(g.fsli.baseOnX[g.br[runner].onBaseNumber],g.fsli.baseOnY[g.br[runner].onBaseNumber],0,0);
				g.br[runner].iv.setLayoutParams(g.br[runner].L);
				g.br[runner].x = g.fsli.baseOnX[g.br[runner].onBaseNumber];
				g.br[runner].y = g.fsli.baseOnY[g.br[runner].onBaseNumber];
				g.br[runner].iL.setMargins(g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber], g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber], 0, 0);
				g.br[runner].iiv.setLayoutParams(g.br[runner].iL);
				g.br[runner].iiX = g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber];
				g.br[runner].iiY = g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber];
			}
			// Same occupancy check as in CheckIfStopRunner: another still runner on this base
			// sends the arriving runner to DoubleOnBaseOut.
			boolean baseAlreadyOccupied = false;
			for(int x = 0; x < 4; x++)
			{
				if(x != runner)
				{
					if(g.br[x].onBaseNumber == base & !g.br[x].moving)
					{
						baseAlreadyOccupied = true;
					}
				}
			}
			if(baseAlreadyOccupied)
			{
				g.DoubleOnBaseOut(runner);
			}
			else
			{
				g.manOnBase[g.br[runner].onBaseNumber] = true;
				g.brAtBase[g.br[runner].onBaseNumber] = runner;
			}
		}
	}
	
	/**
	 * Like CheckIfStopReverseRunner, but it settles the runner only when base is its startBase,
	 * and only then records it in manOnBase and brAtBase. Otherwise it snaps the runner to the
	 * base and leaves it moving. It has no double-occupancy check.
	 */
	public void CheckIfStopReverseRunnerOptimizedButScrewedUp(Game g, int runner, int base)
	{
		if(g.baseCovered[base] & g.ballAtBase == base & !g.forceOutOn[base] & g.br[runner].onBase)
		{
			g.DoNoTagUpOut(runner,base);
		}
		else
		{
			if(g.forceOutOn[base] & g.br[runner].startBase == base)
			{
				g.forceOutOn[base] = false;
			}
			g.br[runner].onBaseNumber = base;
			if(g.br[runner].startBase == base)
			{
			    g.br[runner].safe = true;
				g.br[runner].taggedUp = true;
				g.br[runner].moving = false;
				g.br[runner].forward = true;
				g.br[runner].nextBase = false;
				g.br[runner].onBase = true;
				g.br[runner].sliding = false;
				
				g.br[runner].L.setMargins(g.fsli.baseOnX[g.br[runner].onBaseNumber],g.fsli.baseOnY[g.br[runner].onBaseNumber],0,0);
				g.br[runner].iv.setLayoutParams(g.br[runner].L);
				g.br[runner].iv.setImageResource(g.fsli.defPlyrs[g.batterTeam][0][9]);
				g.br[runner].iL.setMargins(g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber], g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber], 0, 0);
				g.br[runner].iiv.setLayoutParams(g.br[runner].iL);
				
				g.br[runner].iiX = g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber];
				g.br[runner].iiY = g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber];
				
				g.forceOutOn[base] = false;
				
				
				g.manOnBase[g.br[runner].onBaseNumber] = true;
				g.brAtBase[g.br[runner].onBaseNumber] = runner;
			}
			else
			{
				g.br[runner].moving = true;
				g.br[runner].L.setMargins(g.fsli.baseOnX[g.br[runner].onBaseNumber],g.fsli.baseOnY[g.br[runner].onBaseNumber],0,0);
				g.br[runner].iv.setLayoutParams(g.br[runner].L);
				g.br[runner].x = g.fsli.baseOnX[g.br[runner].onBaseNumber];
				g.br[runner].y = g.fsli.baseOnY[g.br[runner].onBaseNumber];
				g.br[runner].iL.setMargins(g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber], g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber], 0, 0);
				g.br[runner].iiv.setLayoutParams(g.br[runner].iL);
				g.br[runner].iiX = g.SCREEN_WIDTH-g.fsli.baseRunIndX[g.br[runner].onBaseNumber];
				g.br[runner].iiY = g.SCREEN_HEIGHT-g.fsli.baseRunIndY[g.br[runner].onBaseNumber];
			}
		}
	}
	
	/**
	 * Steps the runner toward nextBase and returns true, or returns false once it has reached that
	 * base so the caller can settle it. Arrival is judged on x alone: first and home are reached
	 * from below baseOnX, third from above, and second from either side depending on direction. A
	 * negative nextBase returns true without moving.
	 */
	public boolean SetBaseRunnerMovement(Game g, int runner, int nextBase)
	{
		boolean did = true;
		
		if(nextBase > -1)
		{
			//FIRST AND HOME
			if((nextBase == 0 || nextBase == 3) & g.br[runner].x < g.fsli.baseOnX[nextBase])
			{
				// The home-plate slide starts within 40 px of baseRunToX[3], only for a runner not
				// set to keep going, and at most once per play through didDustCloud.
				if(!g.didDustCloud[nextBase] & g.fsli.baseRunToX[nextBase] - g.br[runner].x < 40 & !g.br[runner].nextBase & nextBase == 3)
				{
					g.DustCloud(nextBase);
					g.br[runner].sliding = true;
					g.br[runner].iv.setImageResource(g.fsli.playerSlide[g.batterTeam][3]);
					g.didDustCloud[nextBase] = true;
				}
				AdvanceToBase(g,runner,nextBase, g.br[runner].forward);
	        }
			//THIRD
			else if(nextBase == 2 & g.br[runner].x > g.fsli.baseOnX[nextBase])
	        {	
	        	// At third the slide starts within 40 px whichever way the runner is heading, with
	        	// a different slide image for each direction.
	        	if(!g.didDustCloud[nextBase] & g.br[runner].x - g.fsli.baseRunToX[nextBase] < 40)
	        	{
	        		g.DustCloud(nextBase);
					g.br[runner].sliding = true;
					if(g.br[runner].forward)
					{
						g.br[runner].iv.setImageResource(g.fsli.playerSlide[g.batterTeam][2]);
					}
					else
					{
						g.br[runner].iv.setImageResource(g.fsli.playerSlide[g.batterTeam][1]);
					}
					g.didDustCloud[nextBase] = true;
	        	}
	        	AdvanceToBase(g,runner,nextBase, g.br[runner].forward);
	        }
			//SECOND
			else if((nextBase == 1 & !g.br[runner].sliding) & (((g.br[runner].forward & g.br[runner].x > g.fsli.baseOnX[nextBase]) || (!g.br[runner].forward & g.br[runner].x < g.fsli.baseOnX[nextBase]))) || (nextBase == 1 & g.br[runner].sliding & (((g.br[runner].forward & g.br[runner].x > g.fsli.baseRunToX[nextBase]) || (!g.br[runner].forward & g.br[runner].x < g.fsli.baseRunToX[nextBase])))))
			{
				// Second base uses baseOnX as its finish line while running and baseRunToX once
				// sliding. Forward runners keep moving while x is above it and returning ones
				// while x is below. The slide here starts only for a forward runner within 40 px
				// who is not set to continue.
				if(!g.didDustCloud[nextBase] & g.br[runner].forward & g.br[runner].x - g.fsli.baseRunToX[nextBase] < 40 & !g.br[runner].nextBase)
				{
					g.DustCloud(nextBase);
					g.br[runner].sliding = true;
					if(g.br[runner].forward)
					{
						g.br[runner].iv.setImageResource(g.fsli.playerSlide[g.batterTeam][1]);
					}
					else
					{
						g.br[runner].iv.setImageResource(g.fsli.playerSlide[g.batterTeam][0]);
					}
					g.didDustCloud[nextBase] = true;
				}
				AdvanceToBase(g,runner,nextBase, g.br[runner].forward);
	        }
	        else
	        {
	        	did = false;
	        }
		}
        return did;
	}
  	
  public void SlideDecide(Game g)
  {
  }
	  
  
  /**
   * Changes one runner's intent for the rest of its current leg.
   */
  public void GoOrRevRunnerDir(Game g, int runner)
  {
		// once the ball is fielded, trigger the pending throw if none has been made yet
		if(g.pa.hitFielded & g.pa.triggerThrow)
		{
			if(!g.thrownBall)
			{
				g.pa.FindThrow(g);
			}
		}	
		
		// A batter not yet on base is told to keep going past first. An idle runner starts
		// forward. A moving runner going forward and not sliding turns back, and any other moving
		// runner is sent forward. Both flips clear nextBase, so the runner stops at its target.
		if(runner == g.brAtBat & !g.br[runner].onBase)
		{
			g.br[runner].nextBase = true;
		}
		else
		{
			if(!g.br[runner].moving)
			{
				g.br[runner].moving = true;
				g.br[runner].forward = true;
				g.br[runner].safe = false;
			}
			else
			{
				if(g.br[runner].forward & !g.br[runner].sliding)
				{	
					g.br[runner].forward = false;
					g.br[runner].nextBase = false;
				}
				else
				{
					g.br[runner].forward = true;
					g.br[runner].nextBase = false;
				}
			}
		}
  }
  
  /**
   * Computes per-step dugout offsets for a runner leaving the field. When the batting side is the
   * home side, meaning the human is batting and not away, or the computer is batting and the human
   * is away, the runner walks right toward homeDugOutX; otherwise it walks left toward
   * awayDugOutX.
   */
  public void SetBatterDugOutXY(Game g, int runner)
  {
	  int speed = 12; //step size per move toward the dugout
	  int dF = 0;
	  int fD = 0;
	  if(g.humanAtBat)
	  {
		  if(!g.humanIsAway)
		  {
			  g.br[runner].toDugOutXDir = true;
			  dF = g.br[runner].x;
			  fD = g.fsli.homeDugOutX;
		  }
		  else
		  {
			  g.br[runner].toDugOutXDir = false;
			  dF = g.fsli.awayDugOutX;
			  fD = g.br[runner].x;
		  }
	  }
	  else
	  {
		  if(g.humanIsAway)
		  {
			  g.br[runner].toDugOutXDir = true;
			  dF = g.br[runner].x;
			  fD = g.fsli.homeDugOutX;
		  }
		  else
		  {
			  g.br[runner].toDugOutXDir = false;
			  dF = g.fsli.awayDugOutX;
			  fD = g.br[runner].x;
		  }
	  }
	  
	  int nGx;
	  int nLx;
	  boolean ydur;
	  // ydur is true when the runner is above dugOutY and so walks down the screen. nGx and nLx
	  // order the two y values so that longY is not negative.
	  if(g.br[runner].y<g.fsli.dugOutY)
	  {
		ydur = true;
		nGx = g.br[runner].y;
		nLx = g.fsli.dugOutY;
	  }
	  else
	  {
		ydur = false;
	    nGx = g.fsli.dugOutY;
		nLx = g.br[runner].y;
	  }
	  
	  
	  // dir uses the same diagonal codes as AdvanceToBase: 4 right-down, 2 right-up, 6 left-down
	  // and 0 left-up.
	  if(g.br[runner].toDugOutXDir)
	  {
	    if(ydur)
	    {
	    g.br[runner].dir = 4;
	    }
	    else
	    {
	    g.br[runner].dir = 2;
	    }
	  }
	  else
	  {
		  if(ydur)
		  {
		    g.br[runner].dir = 6;
		  }
		  else
		  {
		    g.br[runner].dir = 0;
		  }
	  }
	  int longX = fD - dF;
	  int longY = nLx - nGx;
	  
	  boolean bigShareX;
	  double q;
	  
	  // The longer axis moves speed pixels per step and the shorter one speed *
	  // short/(long+short), truncated. For example, longX 300 and longY 100 give q = 0.25, so
	  // toDugOutX is 12 and toDugOutY is 3. With both distances 0, q is NaN, the else branch runs
	  // and the cast gives toDugOutX 0.
	  if(longX > longY)
	  {
		  bigShareX = true;
		  q = (double)longY / (double)(longX+longY);
	  }
	  else
	  {
		  bigShareX = false;
		  q = (double)longX / (double)(longY+longX);
	  }
	  
	  if(bigShareX)
	  {
		  g.br[runner].toDugOutX = speed;
		  g.br[runner].toDugOutY = (int)((double)(speed)*q);  
	  }
	  else
	  {
		  g.br[runner].toDugOutY = speed;
		  g.br[runner].toDugOutX = (int)((double)(speed)*q); 
	  }
	  // Signs are applied last: leftward walkers get a negative x step, and runners at or below
	  // the dugout line get a negative y step.
	  if(!g.br[runner].toDugOutXDir)
	  {
		g.br[runner].toDugOutX = g.br[runner].toDugOutX * -1;  
	  }
	  if(!ydur)
	  {
		g.br[runner].toDugOutY = g.br[runner].toDugOutY * -1;  
	  }
	  
	  
  }
  
  
}
