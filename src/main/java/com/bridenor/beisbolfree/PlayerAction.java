/*
 * Drives the fielding side of a play: it picks which fielder chases a batted or loose ball, steps
 * him and the base coverers toward their targets, detects when a fielder reaches the ball or a
 * thrown ball reaches a covered base, and schedules the next throw. RunDefense reads ball state
 * from the Game object and calls the chooser methods, CPUChaseBall, MoveToBase, MoveHuman and
 * CheckForNearBall, which hand off to FieldBall, CatchBall or CaughtAtBase. Shared state lives in
 * activeMan, lastActiveMan, manSelected, underBall, hitFielded and the throw trigger and delay
 * fields, plus Game fields such as baseCovered, baseAssignments and thrownBall. ResetDefensemen
 * restores positions and base coverage, and the field and base-catch paths call ThrowDone before
 * they may call FindThrow.
 */
package com.bridenor.beisbolfree;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * Instance fields carry state from one call to the next, so one instance follows a play from
 * ResetDefensemen through to the throw; humanMover entries start at 0, which leaves every fielder
 * open to the human controls until code sets -1.
 */
public class PlayerAction {


	
	/**
	 * Set by MoveToBase on each call once the fielder has reached the base's x stop (Xdone) or y
	 * stop (Ydone); both true means the base is reached.
	 */
	boolean Xdone;
	boolean Ydone;
	
	/**
	 * Scratch values for GetDeadThrow: the best distance so far and the x and y parts of the
	 * current one, all reset at its start.
	 */
	int closest = 10000;
	int xH=0;
	int yH=0;
	/**
	 * Facing code built by CPUChaseBall; it is not cleared between calls, so a previous value
	 * feeds the vertical-step mapping when no horizontal step is chosen.
	 */
	int direction;
	boolean baseCoverDecided;
	
	/**
	 * Scratch values for MoveHuman: the touch point's offset from the centre of rball on each axis
	 * and the resulting step.
	 */
	int verticalDistance;
	int horizontalDistance;
	int deltaX, deltaY;

	double moveRatio;
	
//	Fielders considered when the ball travels in the positive X direction.
	public int[] rightDefenders = new int[] {0, 1, 2, 3, 7, 8};
	
//	Fielders considered when the ball travels in the negative X direction.
	public int[] leftDefenders = new int[] {0, 1, 4, 5, 6, 7};
	
	
	public int fieldingAmtForThrowDelay=0;
	
//	A value of 0 lets the fielder be moved by the human controls; -1 excludes him.
	public int[] humanMover = new int[9];
	
	/**
	 * Per-call results of CPUChaseBall: whether the chaser steps on each axis and by how much
	 * (plus or minus his speed).
	 */
	public boolean moveX=false;
	public boolean moveY=false;
	public int moveXAmt=0;
	public int moveYAmt=0;
	
	public int playerWallBox = -1;
	public boolean playerInWallBox=false;
	
	public boolean playerAtWall=false;
	
	/**
	 * Index of the fielder who now chases or holds the ball; lastActiveMan keeps the previous one
	 * so RunDefense can hand a slow throw back to him.
	 */
	public int activeMan=0;
	public int lastActiveMan=0;
	/**
	 * manSelected stops RunDefense from running the chooser again; underBall marks that the chaser
	 * has stopped in reach of a ball still in the air.
	 */
	public boolean manSelected=false;
	public boolean underBall=false;
	
	/**
	 * Set once a fielder has the ball (FieldBall, CatchBall, CaughtAtBase); after that RunDefense
	 * stops choosing a chaser and only looks for a dead throw.
	 */
	public boolean hitFielded=false;
	
	/**
	 * triggerThrow asks RunDefense to throw to game.thrownToBase; throwDelay counts calls down to
	 * that throw.
	 */
	public boolean triggerThrow=false;
	public int throwDelay=3;
	
	public boolean throwCrossedY = false;
	public boolean throwCrossedX = false;
	
	public PlayerAction() {
		
	}
	
	
	/**
	 * Puts all nine fielders back at the fsli starting spots, with iiv placed 1 right and 33 down
	 * from iv, hidden and tinted half-transparent in the fielder's own colour, and clears every
	 * wall-box and base-cover mark so the next play starts fresh.
	 */
	public void ResetDefensemen(Game game) {
		
		game.playerAtWall = false;

		for(int b=0;b<9;b++) {
			game.dp[b].x = game.fsli.defensivePositionsX[b];
			game.dp[b].y = game.fsli.defensivePositionsY[b];
			game.dp[b].L.setMargins(game.fsli.defensivePositionsX[b],  game.fsli.defensivePositionsY[b],0,0);
			game.dp[b].iL.setMargins(game.fsli.defensivePositionsX[b] + 1,  game.fsli.defensivePositionsY[b] + 33,0,0);

			game.dp[b].iv.setLayoutParams(game.dp[b].L);
			game.dp[b].iiv.setLayoutParams(game.dp[b].iL);
			game.dp[b].iiv.setVisibility(View.INVISIBLE);
			game.dp[b].iiv.setColorFilter(Color.argb(128, game.dp[b].red, game.dp[b].green, game.dp[b].blue), PorterDuff.Mode.SRC_ATOP);

			game.dp[b].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][9]);

			game.dp[b].coveredBase=-1;
			game.dp[b].coveringBase=false;
			game.dp[b].inWallBox=false;
			game.dp[b].wallBox=-1;
		}

		for(int n=0;n<4;n++) {
			game.baseCovered[n] = false;
		}
	}
	
	

//**********HumanBallChase*********
	
//	Is player position over ball?
	public boolean ManUnderBall(Game game) {
		boolean there = false;
				
		// Every fielder is tested and there is no break, so the highest index in reach becomes
		// activeMan. The test is a box: 55 / 2 in int maths is 27, so a fielder at y=100 with
		// verticalReach 20 reaches a ball at y=140 (140-127=13<20); on x the far edge is x+40, so
		// a fielder at 300 and a ball at 350 give 10. The strict < differs from the <= in
		// CheckForNearBall.
		for(int x=0;x<9;x++) {
			if( ( ((game.ballY >= game.dp[x].y)&(game.ballY-(game.dp[x].y + 55 / 2) < (game.dp[x].verticalReach))) | 
				  ((game.ballY < game.dp[x].y)&(game.dp[x].y - (game.ballY) < (game.dp[x].verticalReach)))) 
						& 
			    ( ((game.ballX >= game.dp[x].x)&(game.ballX-(game.dp[x].x + 40) < (game.dp[x].horizontalReach))) | 
				  ((game.ballX < game.dp[x].x)&(game.dp[x].x - (game.ballX) < (game.dp[x].horizontalReach)))) 
					) 
				{
				there = true;
				activeMan = x;
			}
		}
		
		return there;
	}
	
	
	
	/**
	 * Handles a fielder picking up a ball that has touched the ground: he becomes active, the ball
	 * and shadow are hidden, runners are stopped through SetRunnersToStopByField, and any throw in
	 * flight is cleared. Because ThrowDone has just set thrownBall to false, the closing test
	 * reduces to humanAtBat, and then FindThrow picks a base for the automatic throw.
	 */
	public void FieldBall(Game game, int man) {
		
		System.out.println("Fielded by man="+man);
		lastActiveMan = activeMan;
		activeMan = man;
		
		if(game.ra.noMove > 25) {
			game.triggerBatterScreen=true;
		}

//	play sound
		
		if(game.soundOn) {
			// Any exception from the sound pool is swallowed, so fielding goes on without sound.
			try { 
				game.mSoundPool.play(game.mSoundPoolMap.get(1), .02f, .02f, 1, 0, 1f);
			} catch(Exception e) {
		}
		}
		game.DpsInFront();
		game.ball.setVisibility(View.INVISIBLE);
		game.ballshadow.setVisibility(View.INVISIBLE);
		game.ra.SetRunnersToStopByField(game);
		
		game.hitBall=false;
		hitFielded = true;
		ThrowDone(game);
		
		// When humanAtBat is false, SetIndicator leaves only this fielder's iiv visible, tinted
		// opaque grey.
		if(!game.humanAtBat) {
			SetIndicator(game);
			game.dp[man].iiv.clearColorFilter();
			game.dp[man].iiv.setColorFilter(Color.argb(255, 200, 200, 200), PorterDuff.Mode.SRC_ATOP);
		}
		
		// -38 is the same ballZ that CatchBall and CaughtAtBase set once a fielder holds the ball.
		game.ballZ = -38;

		game.dp[man].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][10]);
	
		if((game.humanAtBat)&(!game.thrownBall)) {
			FindThrow(game);
		}
	}
	
	/**
	 * Handles a catch in the air: it sets ballCaughtForOut before calling DoCatchOut, and
	 * CaughtAtBase later reads that flag to pick DoNoTagUpOut over DoOut on a forced base. Unlike
	 * FieldBall it calls neither ThrowDone nor FindThrow; throwing is enabled and, when humanAtBat
	 * is false, the throwBall touch listener is attached to diamondpopup.
	 */
	public void CatchBall(Game game, int man) {
		
		lastActiveMan = activeMan;
		activeMan = man;
		
		try { 
			game.mSoundPool.play(game.mSoundPoolMap.get(1), .8f, .8f, 1, 0, 1f);
		} catch(Exception e) {
			
		}
		game.ballCaughtForOut=true;
		game.DoCatchOut();
		game.ball.setVisibility(View.INVISIBLE);
		game.ballshadow.setVisibility(View.INVISIBLE);
		game.hitBall=false;
		game.DpsInFront();
		hitFielded = true;

		game.ballInHand = true;

		if(!game.humanAtBat) {
			game.diamondpopup.setOnTouchListener(game.throwBall);
		}

		game.enableThrowing=true;
		game.ballZ = -38;
				
		SetIndicator(game);

		game.dp[man].iiv.clearColorFilter();
		game.dp[man].iiv.setColorFilter(Color.argb(255, 200, 200, 200), PorterDuff.Mode.SRC_ATOP);
		game.dp[man].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][9]);
	}
	
	/**
	 * Chooses game.thrownToBase, leaving -1 when nothing fits. A forced base wins first, searched
	 * from 3 down so the furthest forced base not already holding the ball is taken: with
	 * forceOutOn[1] and [2] true and ballAtBase 2, base 1 is chosen. Otherwise, once the batter is
	 * on base, it looks from base 3 down for a moving runner whose onBaseNumber is one below that
	 * base.
	 */
	public void FindThrow(Game game) {
		
		boolean forceOutFound = false;
		boolean throwTargetFound = false;
		
		game.thrownToBase=-1;
		
		for(int e=3;e>-1;e--) {
			if((game.forceOutOn[e])&(game.ballAtBase!=e)) {
				game.thrownToBase = e;
				forceOutFound=true;
				break;
			}
		}
		
		if((!forceOutFound)&(game.br[game.brAtBat].onBase)) {
			// The !throwTargetFound test in the loop condition ends the outer loop once the inner
			// break fires.
			for(int e=3;e>-1 && !throwTargetFound;e--) {
				for(int f=0;f<4;f++) {
					if((game.br[f].moving)&((game.br[f].onBaseNumber==e-1)&(game.ballAtBase!=e))) {
						game.thrownToBase=e;
						throwTargetFound=true;
						break;
					}
	
					if(throwTargetFound) {
						break;
					}
				}
			}
		}
		System.out.println("thrownBall="+game.thrownBall+" thrownToBase="+game.thrownToBase);
		if(game.thrownToBase>-1) {
			triggerThrow=true;
//			DELAY THROW IF NECESSARY
			if(throwDelay<1) {
				throwDelay=game.dp[activeMan].throwDelay;
			}
			game.thrownBy = activeMan;
		}
	}
	
	/**
	 * Handles the ball reaching the fielder assigned to base: he holds it, runners are stopped,
	 * and ballAtBase and ballCaughtAtBaseNumber record where. On a fair ball a forced base gives
	 * an out; otherwise runners heading to this base from the one before are turned back. The
	 * catcher then becomes active, and with humanAtBat the code looks for a further throw.
	 */
	public void CaughtAtBase(Game game, int base) {
		
		game.dp[game.baseAssignments[base]].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][9]);

		game.hitBall=false;

		hitFielded = true;
		
		game.ball.setVisibility(View.INVISIBLE);
		game.ballshadow.setVisibility(View.INVISIBLE);		
		game.ballInHand = true;

		game.ballZ = -38;
		ThrowDone(game);
		
		if(game.soundOn) {
			try { 
				game.mSoundPool.play(game.mSoundPoolMap.get(1), .8f, .8f, 1, 0, 1f);
			} catch(Exception e) {
			}
		}
		game.BallInFront();
		game.ballAtBase = base;

		game.ballCaughtAtBase=true;
		game.ballCaughtAtBaseNumber = base;
		game.ra.SetRunnersToStopByField(game);
		
		if(!game.ballFoul) {
			// After a ball caught for an out, a force at this base calls DoNoTagUpOut instead of
			// DoOut.
			if(game.forceOutOn[base]==true) {
				
				if(!game.ballCaughtForOut) {
					game.DoOut(base);
				} else {
					if(game.forceOutOn[base]) {
						game.DoNoTagUpOut(base);
					}
				}

			} else {
				if(base>0) {
//					SEND ANY RUNNER ADVANCING FROM THE PREVIOUS BASE BACK.
					for(int i=0;i<4;i++) {
						// Only runners on the previous base who are moving forward and not sliding
						// are reversed; a sliding runner keeps going.
						if((game.br[i].onBase)&(game.br[i].moving)&game.br[i].onBaseNumber==base-1&game.br[i].forward&!game.br[i].sliding) {
							game.br[i].forward=false;
						}
					}
				}
			}
			
			if(game.manOnBase[base]==true) {
				game.indslide.setImageResource(R.drawable.safeslider);
				game.indslide.startAnimation(game.indin);
			}
		}
		
		lastActiveMan = activeMan;
		activeMan = game.baseAssignments[base];
		
		if(!game.humanAtBat) {
			game.diamondpopup.setOnTouchListener(game.throwBall);
			game.enableThrowing=true;
			SetIndicator(game);
		}
		
		if(game.humanAtBat) {
			// A further throw is blocked while any runner who left the base before this one is
			// still moving, and also once outCount reaches 3.
			boolean okThrow=true;
			
			if(base>0) {
				for(int x=0;x<4;x++) {
					if(((game.br[x].onBase)&(game.br[x].onBaseNumber==base-1)&(game.br[x].moving))) {
						okThrow=false;
					}
				}
			}

			if((!game.thrownBall)&(okThrow)&(game.outCount<3)) {
				FindThrow(game);
			}
		}
		
		// When the computer bats, the batter screen is queued with a wait of 30 unless
		// overrideTimeout is set.
		if((!game.humanAtBat)&(!game.overrideTimeout)) {
			game.batterScreenTimeWait = 30;
			game.triggerBatterScreen=true;
		}
	}
	
				/**
				 * Moves activeMan one step of his speed toward (targetX, targetY) on each axis
				 * where he is farther off than his reach, and stops him when he is inside reach on
				 * both. Chasing runs when Ydir is set, when neither is the fielder at the wall nor
				 * the ball past it, or when the ball has not hit the wall.
				 */
				public void CPUChaseBall(Game game, int targetX, int targetY) {

					moveX=false;
					moveXAmt = 0;
					moveY=false;
					moveYAmt = 0;
					
					if((game.Ydir)|((!game.playerAtWall)&(!game.ballPastWall))|(!game.ballHitWall)) {

						// Example: a fielder at x=500 with horizontalReach 30 and a target at 400
						// gives 500>430, so he steps by minus his speed. For moves with an x step
						// the facing codes match MoveHuman: 0 smaller x and y, 1 smaller y only, 2
						// larger x smaller y, 3 larger x only, 4 larger x and y, 5 larger y only,
						// 6 smaller x larger y, 7 smaller x only.
						if(game.dp[activeMan].x > game.dp[activeMan].horizontalReach + targetX) {
							moveXAmt = (0 - game.dp[activeMan].speed);
							direction = 1;
							moveX=true;
						} else if(game.dp[activeMan].x < targetX - game.dp[activeMan].horizontalReach) {
							moveXAmt = game.dp[activeMan].speed;
							moveX=true;
							direction = 2;
						}
						
						if(game.dp[activeMan].y > game.dp[activeMan].verticalReach + targetY) {
							moveYAmt = (0 - game.dp[activeMan].speed);
							moveY=true;
							
							if(direction==0) {
								direction=1;
							} else if(direction==1) {
								direction=0;
							} else {
								direction=2;
							}
							
						} else if(game.dp[activeMan].y < targetY - game.dp[activeMan].verticalReach) {
							moveYAmt = game.dp[activeMan].speed;
							moveY=true;
							
							if(direction==0) {
								direction=5;
							} else if(direction==1) {
								direction=6;
							} else {
								direction=4;
							}
						} else {
							if(direction==1) {
								direction=7;
							} else if(direction==2) {
								direction=3;
							}
						}
						
						game.dp[activeMan].dir=direction;
						
						// Once he is stopped in reach, a ball still in the air sets underBall and
						// image 8 when ballZ is below -30, or image 10 when above it; at exactly
						// -30, or with the ball down, CheckForNearBall decides instead. While
						// underBall stays true the chaser is not moved.
						if(!underBall) {
							if((!moveX)&(!moveY)) {
								if( ((!moveX)&(!moveY)&(game.ballZ<-30))&(!game.ballHitGround)) {
									underBall=true;
									game.dp[activeMan].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][8]);
								} else if(((!moveX)&(!moveY)&(game.ballZ > -30))&(!game.ballHitGround)) {
									underBall=true;
									game.dp[activeMan].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][10]);	
								} else if((!moveX)&(!moveY)) {
									CheckForNearBall(game, activeMan);
								}
								
							} else {
								
								// The wall test uses the foot point, y plus playerHeight, plus the
								// step; if that point is at the wall the fielder stays put and
								// underBall is cleared.
								if(!CheckForPlayerAtWall(game, activeMan, game.dp[activeMan].x + moveXAmt, game.dp[activeMan].y + game.playerHeight + moveYAmt)) {
									game.dp[activeMan].x = game.dp[activeMan].x + moveXAmt;
									game.dp[activeMan].y = game.dp[activeMan].y + moveYAmt;
									MovePlayer(game, activeMan);
								} else {
									underBall=false;
								}
								
								CheckForNearBall(game, activeMan);
							}
						}
					}
				}
				
//				Positions the fielder and his indicator and alternates the running frame.
				public void MovePlayer(Game game, int man) {
					game.dp[man].L.setMargins(game.dp[man].x, game.dp[man].y, 0, 0);
					game.dp[man].iv.setLayoutParams(game.dp[man].L);

					game.dp[man].iL.setMargins(game.dp[man].x + 1, game.dp[man].y + 33, 0, 0);
					game.dp[man].iiv.setLayoutParams(game.dp[man].iL);
					
					// rotate flips on each call, so row 0 and row 1 of defPlyrs take turns under
					// the same dir index.
					if(game.dp[man].rotate) {
						game.dp[man].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][game.dp[man].dir]);
						game.dp[man].rotate=false;
					} else {
						game.dp[man].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][1][game.dp[man].dir]);
						game.dp[man].rotate=true;				
					}
				}
				
				/**
				 * Decides whether fielder man can take the ball now: the reach box matches
				 * ManUnderBall but uses <=, and the ball must have hit the ground and have ballZ
				 * above -65. The thrower of a ball in flight cannot take his own throw. A man
				 * covering a base takes it as a catch at that base; others field it. Out of reach,
				 * underBall is cleared so CPUChaseBall moves the chaser again.
				 */
				public void CheckForNearBall(Game game, int man) {
					if( ( (((game.ballY >= game.dp[man].y)&(game.ballY-(game.dp[man].y + 55 / 2) <= (game.dp[man].verticalReach))) | 
						   ((game.ballY < game.dp[man].y)&(game.dp[man].y - (game.ballY) <= (game.dp[man].verticalReach)))) 
						  & 
						 (  ((game.ballX >= game.dp[man].x)&(game.ballX-(game.dp[man].x + 40) <= (game.dp[man].horizontalReach))) | 
						    ((game.ballX < game.dp[man].x)&(game.dp[man].x - (game.ballX) <= (game.dp[man].horizontalReach)))) 
							) 
						) {

						if((game.ballZ>-65)&(game.ballHitGround)){

							if(((game.thrownBall)&(man!=game.thrownBy))|(!game.thrownBall)) {
								
								if(manSelected) {
									game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
								}
								
								lastActiveMan = activeMan;
								activeMan = man;
								
								game.dp[man].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][10]);

								game.dp[man].iiv.setVisibility(View.VISIBLE);

								// fieldOnNext and fieldByMan are set on game, and ThrowDone clears
								// the throw before the hand-off below.
								game.fieldOnNext = true;
								game.fieldByMan = man;
								ThrowDone(game);
								
								if(game.ballX>game.dp[man].x) {
									throwDelay=game.dp[man].throwDelay;
								} else {
									throwDelay=game.dp[man].throwDelay;
								}

								if(game.dp[man].coveringBase) {
									CaughtAtBase(game, game.dp[man].coveredBase);
								} else {
							
									if(game.ballHitGround) {
										FieldBall(game, man);
									} else {
										CatchBall(game, man);
									}
								}
							}
						} else {
							if(game.ballHitGround) {
							}
						}
					} else {
						underBall=false;
					}
				}
				
				/**
				 * Tells whether point (x, y) for fielder p is at the outfield wall. The first time
				 * the point falls inside one of the three fsli wall boxes, the box is only
				 * recorded in inWallBox and wallBox and false is returned; the wall itself is
				 * tested on later calls. Box 1 also counts x between boxesr[0] and boxesl[2] with
				 * y below 100, and a later box in the loop overrides an earlier match.
				 */
				public boolean CheckForPlayerAtWall(Game game, int p, int x, int y) {
					boolean pAW = false;
					
					if(!game.dp[p].inWallBox) {
						for(int e=0;e<3;e++) {
							if((e==1)&(x>game.fsli.boxesr[0])&(x<game.fsli.boxesl[2])&(y<100)) {
								game.dp[p].inWallBox=true;
								game.dp[p].wallBox = e;
							} else if((x>game.fsli.boxesl[e])&(x<game.fsli.boxesr[e])&(y>game.fsli.boxest[e])&(y<game.fsli.boxesb[e])) {
								game.dp[p].inWallBox=true;
								game.dp[p].wallBox = e;
							}
						}
					} else {
						// In box 1 any y under 90 counts as at the wall; other boxes use
						// CheckBallPastLine with that box's fsli data and the fixed 0 and 10
						// arguments.
						if(game.dp[p].wallBox==1) {
							if(y < 90) {
								pAW=true;
							}
						} else if(game.ba.sc.CheckBallPastLine(game, x, y, game.fsli.traj[game.dp[p].wallBox], game.fsli.boxLineDir[game.dp[p].wallBox], game.fsli.Ycheck[game.dp[p].wallBox], game.fsli.boxesl[game.dp[p].wallBox], game.fsli.boxest[game.dp[p].wallBox], game.fsli.boxesr[game.dp[p].wallBox], game.fsli.boxesb[game.dp[p].wallBox], 0, 10)) {
							pAW=true;
						}
					}
					return pAW;
				}

				
				/**
				 * Runs one step of the defence. Before the hit is fielded it picks the chaser
				 * once, and may pick again when an infielder ends up past the ball; after fielding
				 * it only looks for a fielder for a slow throw. Each call then steps the base
				 * coverers, the chaser and the human-moved fielders, checks eligible fielders for
				 * the ball, lets a covered base catch a throw, and counts down any pending throw.
				 */
				public void RunDefense(Game game) {
				
					if(!hitFielded) {
						if(!manSelected) {
							
							// The chooser runs while the ball has not hit the wall, or when an
							// infielder (index below 6) has a larger y than the ball; otherwise
							// the current activeMan is kept.
							if((!game.ballHitWall&!hitFielded)|(game.dp[activeMan].y > game.ballY&activeMan<6)) {
								
								if(!game.humanAtBat) {
									ActiveManChoose(game);
								} else {
									ActiveManChooseOld(game);
								}
								manSelected=true;
								
								// If the chosen man is the one fsli.baseCoveredBy lists for a
								// base, that base is handed to another man: bases 0 and 3 to man
								// 0, bases 1 and 2 to man 5, who is then taken off the human
								// controls.
								for(int b=0;b<4;b++) {
								if(activeMan==game.fsli.baseCoveredBy[b]) {
//									SEND ANOTHER MAN TO COVER THE BASE OF THE FIELDING MAN
									if(b==0) {
										game.baseAssignments[b] = 0;
										humanMover[0]=-1;
									} else if(b==1) {
										game.baseAssignments[b] = 5;
										humanMover[5]=-1;
									} else if(b==2) {
										game.baseAssignments[b] = 5;
										humanMover[5]=-1;
									} else if(b==3) {
										game.baseAssignments[b] = 0;
										humanMover[0]=-1;
									}
								}
								}
							} else {
								manSelected=true;
							}
							
						} else {
							
							// After selection, an infielder whose y is more than 30 past the
							// ball's is replaced by a fresh ActiveManChooseOld pick, when the
							// human bats or auto-fielding is on.
							if(((game.humanAtBat|(!game.humanAtBat&game.doAutoField))&(activeMan<6))&(game.dp[activeMan].y>game.ballY+30)) {
									ActiveManChooseOld(game);
							}
						}
						
					} else {
						
						// A slow throw (Yrate under 5) with no one selected gets the nearest
						// fielder from GetDeadThrow.
						if((game.thrownBall)&(!manSelected)&(game.Yrate<5)&((game.humanAtBat)|((!game.humanAtBat)&(game.doAutoField)))) {
							System.out.println("Doing Get Dead Throw");
							GetDeadThrow(game, game.ballX, game.ballY);
							manSelected=true;
						}
						
						
					}
					
					
					// Base 0 goes to man 2 unless he is the chaser, in which case it goes to man
					// 0.
					if((!game.baseCovered[0])&(!baseCoverDecided)) {
						if(activeMan!=2) {
							MoveToBase(game, 0, 2);
						} else {
							MoveToBase(game, 0, 0);
						}
					}
						
					for(int b=1;b<4;b++) {
						// Bases 1 to 3 get their assigned man moving when the base before is
						// occupied and this base is open, when a force is on, or when an
						// outfielder (index above 5) chases and the base is open; otherwise an
						// open throw-target base gets its man.
						if(((!game.baseCovered[b])&(game.manOnBase[b-1]))|(game.forceOutOn[b])|((activeMan>5)&(!game.baseCovered[b]))) {	
							MoveToBase(game, b, game.baseAssignments[b]);
						} else if((game.thrownBall)&&(!game.baseCovered[game.thrownToBase])) {
							MoveToBase(game, game.thrownToBase, game.baseAssignments[game.thrownToBase]);
						}
					}
				
					if((game.humanAtBat)|((!game.humanAtBat)&(game.doAutoField))) {
						if((!hitFielded)&(!game.ballPastWall)) {
							if((!game.ballHitGround)&(!underBall)) {
								// While the ball is in the air and he is not yet under it, the
								// chaser runs to ballHitLocation; after that he follows ballX and
								// ballY.
								CPUChaseBall(game, game.ballHitLocation[0], game.ballHitLocation[1]);
							} else {
								CPUChaseBall(game, game.ballX, game.ballY);
							}
						}
						
						// Fielders still at humanMover 0 follow the touch control while manRunning
						// is set and the computer bats.
						if(game.manRunning & !game.humanAtBat) {
							for(int y=0;y<9;y++) {
								if(humanMover[y] == 0) {
									MoveHuman(game,y);
								}
							}
						}						
					} else {
						
//						HUMAN MOVER ONLY CODE
						if(game.manRunning & !game.humanAtBat) {
							for(int y=0;y<9;y++) {
								if(humanMover[y] == 0) {
									MoveHuman(game,y);
								}
							}
						}
						
					}
								
					// Reach checks run before fielding, or for a thrown ball with ballZ above -10;
					// on a throw the thrower and the target base's man are skipped, and no check
					// runs while the ball is in hand.
					if((game.thrownBall&game.ballZ>-10)|!hitFielded) {
						for(int r=0;r<9;r++) {
							if( game.thrownBall ) {
								if(!game.ballInHand & r!=game.thrownBy & r!=game.baseAssignments[game.thrownToBase]) {
									CheckForNearBall(game, r);
								}
							} else if(!game.ballInHand) {
								CheckForNearBall(game, r);	
							}
						}
					}
					
					if(game.thrownBall) {
//						CHECK FOR COVERED BASE AND CATCH BALL
						if(game.baseCovered[game.thrownToBase]) {
							// The target base's man catches once the ball has passed the base's x
							// or y in its direction of travel; for example, with Xdir set, any
							// ballX greater than basesX of that base.
							if((game.Xdir&game.ballX>game.fsli.basesX[game.thrownToBase])|((!game.Xdir)&(game.ballX<game.fsli.basesX[game.thrownToBase]))|(game.Ydir&game.ballY>game.fsli.basesY[game.thrownToBase])|((!game.Ydir)&(game.ballY<game.fsli.basesY[game.thrownToBase]))) {
									CaughtAtBase(game, game.thrownToBase);
							}
						}
						
						// On a human-batter throw with Yrate under 5, lastActiveMan is brought
						// back to chase it.
						if((game.Yrate<5)&(game.humanAtBat)) {
							activeMan = lastActiveMan;
							CPUChaseBall(game, game.ballX, game.ballY);
						}
					}

					if((triggerThrow)&(game.humanAtBat)) {
						// throwDelay drops by one per call until it is below 0 and the target is
						// covered: starting from 3, the throw fires on the fifth call (3, 2, 1, 0,
						// -1). Firing resets the delay to 5.
						if((throwDelay<0)&(game.baseCovered[game.thrownToBase])) {
							game.throwTimer = 0;
							triggerThrow=false;
							throwDelay=5;
							game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
							game.ba.makeBallVisible = true;
							game.SetThrownToDistance(game.fsli.basesX[game.thrownToBase],game.fsli.basesY[game.thrownToBase]);	
							// throwSpeed falls in 30 to 39; throwZ grows with distance, so
							// thrownToDistance 340 gives throwZ 21 and throwZrate 11.
							game.throwSpeed = game.rando.nextInt(10)+30;
							game.throwZ = ((game.thrownToDistance/17)+1);
							game.throwZrate = (game.throwZ/2)+1;
							game.DoThrow(game.thrownBy);
						} else {
							throwDelay--;
						}
					}
					
				}
				
				/**
				 * Steps fielder man one speed unit per axis toward the stand spot of base at
				 * basesX-34, basesY-39. The direction on each axis is fixed on the first call,
				 * while game.dp[man].moving is false, so he does not turn back. When both stops
				 * are reached he is marked as covering the base and becomes its baseAssignments
				 * entry.
				 */
				public void MoveToBase(Game game, int base, int man) {
					
					if(!game.dp[man].moving) {
						game.dp[man].moving = true;
					
						if(game.dp[man].x < game.fsli.basesX[base]-35) {
							game.dp[man].Xpositive=true;
						} else {
							game.dp[man].Xpositive=false;
						}
						
						if(game.dp[man].y < game.fsli.basesY[base]-40) {
							game.dp[man].Ypositive=true;
						} else {
							game.dp[man].Ypositive=false;
						}
					}
					
					Xdone=false;
					Ydone=false;
						
					// Moving toward larger x he steps until x reaches basesX-35, then snaps to
					// basesX-34; with the base at 500, speed 10 and a start at 450 he goes to 460,
					// 470, then snaps to 466. Moving the other way he stops at basesX-20 or less
					// and snaps the same way, which can jump several pixels.
					if(game.dp[man].Xpositive) {
						if(game.dp[man].x < game.fsli.basesX[base]-35) {
							game.dp[man].x += game.dp[man].speed;
						} else {
							game.dp[man].x = game.fsli.basesX[base]-34;
							Xdone=true;
						}
					}  else {
						if(game.dp[man].x > game.fsli.basesX[base]-20) {
							game.dp[man].x -= game.dp[man].speed;
						} else {
							game.dp[man].x = game.fsli.basesX[base]-34;
							Xdone=true;
						}
					}
		
					if(game.dp[man].Ypositive) {
						if(game.dp[man].y < game.fsli.basesY[base]-40) {
							game.dp[man].y += game.dp[man].speed;
						} else {
							game.dp[man].y = game.fsli.basesY[base]-39;
							Ydone=true;
						}
					}  else {
						if(game.dp[man].y > game.fsli.basesY[base]-20) {
							game.dp[man].y -= game.dp[man].speed;
						} else {
							game.dp[man].y = game.fsli.basesY[base]-39;
							Ydone=true;
						}
					}		
				
							
					// Facing uses the same codes as MoveHuman; an axis already done counts as no
					// movement, and with both axes done dir is left as it was.
					if((!game.dp[man].Xpositive)&(!Xdone)) {
						if((!game.dp[man].Ypositive)&(!Ydone)) {
							game.dp[man].dir=0;
						} else if((game.dp[man].Ypositive)&(!Ydone)) {
							game.dp[man].dir=6;
						} else {
							game.dp[man].dir=7;
						}
					} else if((game.dp[man].Xpositive)&(!Xdone)) {
						if((!game.dp[man].Ypositive)&(!Ydone)) {
							game.dp[man].dir=2;
						} else if((game.dp[man].Ypositive)&(!Ydone)) {
							game.dp[man].dir=4;
						} else {
							game.dp[man].dir=3;
						}
					} else {
						if(Xdone) {
							if((!game.dp[man].Ypositive)&(!Ydone)) {
								game.dp[man].dir=1;
							} else if((game.dp[man].Ypositive)&(!Ydone)) {
								game.dp[man].dir=5;
							}
						}
					}
					
				MovePlayer(game, man);
				if(Xdone&(Ydone)) {
					
//					FIELDER REACHED THE BASE: MARK IT COVERED
					humanMover[man]=-1;
					game.dp[man].coveringBase=true;
					game.dp[man].coveredBase = base;
					game.baseCovered[base] = true;
					game.baseAssignments[base]=man;

					game.moveToCoverBase[base]=false;

					game.dp[man].iv.setImageResource(game.fsli.defPlyrs[game.pitcherTeam][0][9]);
				}
				}
				
				
				
				/**
				 * When an infielder (index under 6) is active and the target has a smaller y than
				 * he does, the chase passes to man 6, 7 or 8 by target x, with cut points at 700
				 * and 1111, and playerAtWall is reset.
				 */
				public void ActiveManChange(Game game, int targetX, int targetY) {
					
//					IS TARGET BEHIND THE MAN
					if((activeMan<6)&(targetY<game.dp[activeMan].y)) {
						game.playerAtWall=false;
						
						if(targetX<700) {
//							LF
							game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
							lastActiveMan = activeMan;
							activeMan=6;
							game.dp[activeMan].iiv.setVisibility(View.VISIBLE);

						} else if(targetX<1111) {
//							CF
							game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
							lastActiveMan = activeMan;
							activeMan=7;
							game.dp[activeMan].iiv.setVisibility(View.VISIBLE);
						} else {
//							RF
							game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
							lastActiveMan = activeMan;
							activeMan=8;
							game.dp[activeMan].iiv.setVisibility(View.VISIBLE);
						}
					}
				}
				
				
				/**
				 * Picks as activeMan the fielder closest to the ball by |dx| plus |dy|, leaving
				 * out the thrower and the man assigned to the throw target. The y part is halved
				 * when ballY is at or past the fielder's y: a fielder at (500,300) and a ball at
				 * (560,400) score 60+50=110. The strict < keeps the lower index on ties.
				 */
				public void GetDeadThrow(Game game, int targetX, int targetY) {
					closest = 10000;
					xH=0;
					yH=0;
					
					for(int e=0;e<9;e++) {
//						SKIP THE THROWER AND THE MAN COVERING THE TARGET BASE
						if((e!=game.baseAssignments[game.thrownToBase])&(e!=game.thrownBy)) {
							if(game.ballX<game.dp[e].x) {
								xH=game.dp[e].x - game.ballX;
							} else {
								xH=game.ballX - game.dp[e].x;
							}
							
							if(game.ballY<game.dp[e].y) {
								yH=game.dp[e].y - game.ballY;
							} else {
								yH=game.ballY - game.dp[e].y;
								yH=yH/2;
							}
							
							if(xH+yH<closest) {
								lastActiveMan = activeMan;
								activeMan=e;
								closest=xH+yH;
							}
						}
						
					}
				}
				
				
				/**
				 * Picks the chaser from the ball's direction and rates. A slow ball (Yrate under
				 * 7) with ballHitLocation y over 1000, or over 800, first gives man 0 or man 1,
				 * but any positive Yrate then overrides that: Xrate/Yrate above 0.593 picks man 2
				 * (4 when Xdir is false), otherwise man 3 (5). The 1.00 factor makes the division
				 * real: Xrate 3 and Yrate 8 give 0.375 and man 3, where int division would give 0.
				 */
				public void ActiveManChoose(Game game) {
					if(game.Xdir) {
						System.out.println("Activemanchoose xdir:"+game.Xdir);
						if((game.Yrate<7)&(game.ballHitLocation[1]>1000)) {
							humanMover[1]=-1;
							activeMan=0;
						} else if((game.Yrate<7)&(game.ballHitLocation[1]>800)) {
							humanMover[0]=-1;
							activeMan=1;
						}
						
						if((game.Yrate>0)) {
							if(1.00*game.Xrate/game.Yrate>.593) {
								humanMover[2]=0;
								activeMan=2;
							} else {
								humanMover[3]=0;
								activeMan=3;
							}
						}
					} else {
						System.out.println("Activemanchoose xdir:"+game.Xdir);

						if((game.Yrate<7)&(game.ballHitLocation[1]>1000)) {
							humanMover[1]=-1;
							activeMan=0;
						} else if((game.Yrate<7)&(game.ballHitLocation[1]>800)) {
							humanMover[0]=-1;
							activeMan=1;
						}
						
						if((game.Yrate>0)) {
							if(1.00*game.Xrate/game.Yrate>.593) {
								humanMover[4]=0;
								activeMan=4;
							} else {
								humanMover[5]=0;
								activeMan=5;
							}
						}
					}
					game.dp[activeMan].iiv.setVisibility(View.VISIBLE);
				}	
				
				/**
				 * Picks the chaser from a predicted ball point. For a ground ball the point lies
				 * 40 steps of Xrate and Yrate ahead, signed by Xdir and Ydir (Yrate-(Yrate*2) is
				 * -Yrate); for example, ball (600,500), Xrate 2 with Xdir, Yrate 5 without Ydir
				 * gives (680,300). A ground ball with Yrate 3 sends man 0, and under 3 sends man
				 * 1. For a ball in the air the point is ballHitLocation.
				 */
				public void ActiveManChooseOld(Game game) {
					int closest = 10000;
					game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
					int hitX=game.ballHitLocation[0];
					int hitY=game.ballHitLocation[1];
					int anticipatedX = -1;
					int anticipatedY = -1;
					
					int manToStartAt=-1;
					
//					CALCULATE PATH
					if(game.ballHitGround) {
						if(game.Ydir) {
							anticipatedY = game.ballY + (game.Yrate*40);
						} else {
							anticipatedY = game.ballY + ((game.Yrate-(game.Yrate*2))*40);
						}
						
						if(game.Xdir) {
							anticipatedX = game.ballX + (game.Xrate*40);
						} else {
							anticipatedX = game.ballX + ((game.Xrate-(game.Xrate*2))*40);
						}
						
						if(game.Yrate<4) {
							if(game.Yrate<3) {
								manToStartAt=1;
							} else {
								manToStartAt=0;
							}
						}
					} else {
						anticipatedX = game.ballHitLocation[0];
						anticipatedY = game.ballHitLocation[1];
					}
					int xH;
					int yH;
					
					// Otherwise, a Yrate under 7 with ballHitLocation y above 900 gives man 1
					// directly; failing that, the rightDefenders or leftDefenders list (chosen by
					// Xdir) is searched for the smallest |dx| plus |dy|, with dy halved when the
					// point has a larger y than the fielder.
					if(manToStartAt>-1) {
						activeMan = manToStartAt;
					} else {
					
						if(game.Xdir) {
							if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=1;
							} else if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=0;
							} else {
							
									for(int e=0;e<rightDefenders.length;e++) {
										if(anticipatedX<game.dp[rightDefenders[e]].x) {
											xH=game.dp[rightDefenders[e]].x - anticipatedX;
										} else {
											xH=anticipatedX - game.dp[rightDefenders[e]].x;
										}
										
										if(anticipatedY<game.dp[rightDefenders[e]].y) {
											yH=game.dp[rightDefenders[e]].y - anticipatedY;
										} else {
											yH=anticipatedY - game.dp[rightDefenders[e]].y;
											yH=yH/2;
										}
										
										if(xH+yH<closest) {
											lastActiveMan = activeMan;
											activeMan=rightDefenders[e];
											closest=xH+yH;
										}
									}
							}
							
						} else {
							
							if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=1;
							} else if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=0;
							} else {
							
									for(int e=0;e<leftDefenders.length;e++) {
										if(anticipatedX<game.dp[leftDefenders[e]].x) {
											xH=game.dp[leftDefenders[e]].x - anticipatedX;
										} else {
											xH=anticipatedX - game.dp[leftDefenders[e]].x;
										}
										
										if(anticipatedY<game.dp[leftDefenders[e]].y) {
											yH=game.dp[leftDefenders[e]].y - anticipatedY;
										} else {
											yH=anticipatedY - game.dp[leftDefenders[e]].y;
											yH=yH/2;
										}
										
										if(xH+yH<closest) {
											lastActiveMan = activeMan;
											activeMan=leftDefenders[e];
											closest=xH+yH;
										}
									}
								}
								
							}
						
					}
					
					game.dp[activeMan].iiv.setVisibility(View.VISIBLE);
		}
		
		/**
		 * Runs the same steps as ActiveManChooseOld, step for step, so a change to one does not
		 * reach the other.
		 */
		public void ActiveManChooseRatioBased(Game game) {
					int closest = 10000;
					game.dp[activeMan].iiv.setVisibility(View.INVISIBLE);
					int hitX=game.ballHitLocation[0];
					int hitY=game.ballHitLocation[1];
					int anticipatedX = -1;
					int anticipatedY = -1;
					
					int manToStartAt=-1;
					
//					CALCULATE PATH
					if(game.ballHitGround) {
						if(game.Ydir) {
							anticipatedY = game.ballY + (game.Yrate*40);
						} else {
							anticipatedY = game.ballY + ((game.Yrate-(game.Yrate*2))*40);
						}
						
						if(game.Xdir) {
							anticipatedX = game.ballX + (game.Xrate*40);
						} else {
							anticipatedX = game.ballX + ((game.Xrate-(game.Xrate*2))*40);
						}
						
						if(game.Yrate<4) {
							if(game.Yrate<3) {
								manToStartAt=1;
							} else {
								manToStartAt=0;
							}
						}
					} else {
						anticipatedX = game.ballHitLocation[0];
						anticipatedY = game.ballHitLocation[1];
					}
					int xH;
					int yH;
					
					if(manToStartAt>-1) {
						activeMan = manToStartAt;
					} else {
					
						if(game.Xdir) {
							if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=1;
							} else if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=0;
							} else {
							
									for(int e=0;e<rightDefenders.length;e++) {
										if(anticipatedX<game.dp[rightDefenders[e]].x) {
											xH=game.dp[rightDefenders[e]].x - anticipatedX;
										} else {
											xH=anticipatedX - game.dp[rightDefenders[e]].x;
										}
										
										if(anticipatedY<game.dp[rightDefenders[e]].y) {
											yH=game.dp[rightDefenders[e]].y - anticipatedY;
										} else {
											yH=anticipatedY - game.dp[rightDefenders[e]].y;
											yH=yH/2;
										}
										
										if(xH+yH<closest) {
											lastActiveMan = activeMan;
											activeMan=rightDefenders[e];
											closest=xH+yH;
										}
									}
							}
							
						} else {
							
							if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=1;
							} else if((game.Yrate<7)&(game.ballHitLocation[1]>900)) {
								activeMan=0;
							} else {
							
									for(int e=0;e<leftDefenders.length;e++) {
										if(anticipatedX<game.dp[leftDefenders[e]].x) {
											xH=game.dp[leftDefenders[e]].x - anticipatedX;
										} else {
											xH=anticipatedX - game.dp[leftDefenders[e]].x;
										}
										
										if(anticipatedY<game.dp[leftDefenders[e]].y) {
											yH=game.dp[leftDefenders[e]].y - anticipatedY;
										} else {
											yH=anticipatedY - game.dp[leftDefenders[e]].y;
											yH=yH/2;
										}
										
										if(xH+yH<closest) {
											lastActiveMan = activeMan;
											activeMan=leftDefenders[e];
											closest=xH+yH;
										}
									}
								}
								
							}
						
					}
					
					game.dp[activeMan].iiv.setVisibility(View.VISIBLE);
		}
				
				public void MoveBaseRunners(Game game) {
					
					
					
				}

				/**
				 * Steps fielder man by the touch point rXloc and rYloc relative to the centre of
				 * rball: the side of centre gives each axis its sign, and the speed is split by
				 * the ratio of the shorter offset to the longer. For centre (100,100), a touch at
				 * (130,110) and speed 8, the offsets are 30 and 10, so deltaY=(int)(8*0.33)=2 and
				 * deltaX=6. A touch exactly at centre still moves half speed on each axis toward
				 * smaller x and y.
				 */
				public void MoveHuman(Game game, int man) {
					boolean rmoveDirX=false;
					boolean rmoveDirY=false;
					
					if(game.rXloc>game.rball.getWidth()/2) {
						rmoveDirX=true;
					}
					
					if(game.rYloc>game.rball.getHeight()/2) {
						rmoveDirY=true;
					}
				
					verticalDistance = Math.abs((game.rball.getHeight()/2) - game.rYloc);
					horizontalDistance = Math.abs((game.rball.getWidth()/2) - game.rXloc);
					deltaX=0;
					deltaY=0;
					
					if(verticalDistance>horizontalDistance) {
						moveRatio = (horizontalDistance)/(1.00*verticalDistance);
						deltaX = (int)(game.dp[man].speed*moveRatio);
						deltaY = game.dp[man].speed-deltaX;
					} else if(horizontalDistance>verticalDistance) {
						double dwY = verticalDistance/(1.00*horizontalDistance);
						deltaY = (int)(game.dp[man].speed*dwY);
						deltaX = game.dp[man].speed-deltaY;
					} else {
						deltaY=game.dp[man].speed/2;
						deltaX=game.dp[man].speed/2;
					}
					
					if(!rmoveDirX) {
						// x - x - x equals -x, so this flips the step toward smaller x.
						deltaX=deltaX-deltaX-deltaX;
					}
					
					if(!rmoveDirY) {
						deltaY=deltaY-deltaY-deltaY;
					}
	
					if(deltaX<0) {
						if(deltaY<0) {
							game.dp[man].dir=0;
						} else if(deltaY>0) {
							game.dp[man].dir=6;
						} else {
							game.dp[man].dir=7;
						}
					} else if(deltaX>0) {
						if(deltaY<0) {
							game.dp[man].dir=2;
						} else if(deltaY>0) {
							game.dp[man].dir=4;
						} else {
							game.dp[man].dir=3;
						}
					} else {
						if(deltaY<0) {
							game.dp[man].dir=1;
						} else if(deltaY>0) {
							game.dp[man].dir=5;
						}
					}
					
					// The step is taken only if the foot point after it is not at the wall;
					// otherwise the fielder stays where he is.
					if(!CheckForPlayerAtWall(game, man, game.dp[man].x + deltaX, game.dp[man].y + game.playerHeight + deltaY)) {
						game.dp[man].x += deltaX;
						game.dp[man].y += deltaY;
						MovePlayer(game, man);
					}
				}
				
				
				/**
				 * Clears the thrown-ball state, sets thrownBy to -1, re-enables throwing and, when
				 * the computer bats, reattaches the throwBall touch listener to diamondpopup.
				 */
				public void ThrowDone(Game game) {
					throwCrossedX=false;
					throwCrossedY=false;
					game.thrownBall=false;
					game.thrownBy=-1;
					
					game.enableThrowing=true;
					if(!game.humanAtBat) {
						game.diamondpopup.setOnTouchListener(game.throwBall);
					}
				}
				
				
				/**
				 * Shows iiv for activeMan alone, tinted opaque grey, and hides it for the other
				 * eight fielders.
				 */
				public void SetIndicator(Game game) {
					
					for(int x=0;x<9;x++) {
						if(x==activeMan) {
							game.dp[x].iiv.setVisibility(View.VISIBLE);
							game.dp[x].iiv.clearColorFilter();
							game.dp[x].iiv.setColorFilter(Color.argb(255, 200, 200, 200), PorterDuff.Mode.SRC_ATOP);
						} else {
							game.dp[x].iiv.setVisibility(View.INVISIBLE);
						}
					}
				}


}
