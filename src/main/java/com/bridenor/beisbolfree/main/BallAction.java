/*
 * Moves the baseball one frame at a time, both for fielders' throws (ThrowBall) and for batted
 * balls (HitBall). Each frame reads the ball's height and X/Y step sizes from the game's
 * precomputed Zmoves/Ymoves/Xmoves lists at a frame counter. It tests the ball against outfield
 * wall boxes and foul wall boxes from FieldScreenLibrary, moves it with ModifyYandXNoDivider, and
 * advances the counter. Nearly all play state lives on the shared BBLGame; the fields here hold
 * the current rates, the smoothing values and the running flight distance between calls.
 */
package com.bridenor.beisbolfree.main;

import java.util.ArrayList;

/**
 * Per-ball motion state kept between frames. Wall hits are applied through bg.ba.SetHitWall, so
 * they land on whichever BallAction the game holds in that field.
 */
public class BallAction 
{
		/**
		 * Line-crossing tests for the diagonal wall segments and foul lines all go through this
		 * helper's CheckBallPastLine.
		 */
		SlopeCalc sc = new SlopeCalc();
		
		boolean didWallHit = false;
		
		int distanceCounter, ballZMoveAmount, PRWAITMOD = 80;
		
		/**
		 * distanceRemainder carries flight distance from frame to frame in SetHitDistance until it
		 * exceeds 1 and is folded into bg.hitDstInt.
		 */
		double hd, hitDstDbl, distanceRemainder;
		
		double multiplicitor = 1.1;	
		
		boolean didBallHitGround = false;
		
		/**
		 * One frame of a thrown ball. When Ydir is false the ball is moving toward smaller Y
		 * (outfield), so only the outfield walls are tested; otherwise only a foul wall box found
		 * by CheckForFoulWallBox is tested. Wall checks run before the rates are read, so a hit
		 * detected this frame already quarters this frame's step.
		 */
		public void ThrowBall(BBLGame bg)
		{
			bg.ballInHand = false;
											if(bg.Ydir == false)DoWallCheck(bg);
											else
											{
												if(CheckForFoulWallBox(bg) == true)DoFoulWallCheck(bg);
											}
											
											// Reads are bounded by each list's size, so once a
											// list runs out the last Z or rate read from it stays
											// in effect.
											if(bg.throwTimer < bg.Zmoves.size())bg.ballZ = bg.Zmoves.get((int)bg.throwTimer);
											if(bg.throwTimer < bg.Ymoves.size())YMoveRate = bg.Ymoves.get((int)bg.throwTimer);
											if(bg.throwTimer < bg.Xmoves.size())XMoveRate = bg.Xmoves.get((int)bg.throwTimer);
											
											// After a wall hit the step shrinks to a quarter (a
											// rate of 8 becomes 2) and Ydir is forced true, so the
											// ball rebounds toward larger Y on every later frame.
											if(bg.ballHitWall)
											{
												YMoveRate/=4;
												XMoveRate/=4;
												bg.Ydir = true;
											}
											
											ModifyYandXNoDivider(bg);
											
											if(bg.throwHitGround == false)
											{
												// A Z above -1 means the ball is at ground level,
												// since negative Z is height; the flag latches and
												// is never cleared here.
												if(bg.ballZ > -1)bg.throwHitGround = true;
											}
										
											
											// A thrownToBase of -1 means no target. Otherwise the
											// fielder assigned to that base gets dir 10 while the
											// ball is within 20 units of the ground, and dir 8
											// while it is higher.
											if(bg.thrownToBase > -1)
											{
												if(bg.ballZ > -20)bg.dp[bg.baseAssignments[bg.thrownToBase]].dir = 10;
												else 	bg.dp[bg.baseAssignments[bg.thrownToBase]].dir = 8;
											}
											
											bg.throwTimer++;
		}
							/**
							 * Flips the horizontal direction; used by SetHitWall and by the foul
							 * wall rebound in DoFoulWallCheck.
							 */
							public void ChangeBallXDirection(BBLGame bg)
							{
								if(bg.Xdir == true)bg.Xdir = false;
								else bg.Xdir = true;
							}
							
							/**
							 * Flips the vertical direction; SetHitWall uses it so a wall hit sends
							 * the ball back the way it came.
							 */
							public void ChangeBallYDirection(BBLGame bg)
							{
								if(bg.Ydir == false)bg.Ydir = true;
								else bg.Ydir = false;
							}
						
							public float ballZPerRate = 0;
							public float ballZDelta = 0;
							public int movesTillNextGetSmooth = 0;
							public boolean getNextSmooth = true;
							
							/**
							 * Spreads the height change over mvs frames: a ballZDelta of -30 over
							 * 10 moves gives a ballZPerRate of 3. With mvs of 0 or less the whole
							 * delta, sign kept, becomes the rate.
							 */
							void FigureZAndFieldMoveWait(BBLGame bg, float mvs)
							{
								if(mvs > 0)
								{
									ballZPerRate = Math.abs(ballZDelta/mvs);	
								}
								else ballZPerRate = ballZDelta;
							}
							
							public float hitWallXRate = 0;
							public float hitWallYRate = 0;
							
							/**
							 * Sets the countdown and per-frame Z rate, then the per-frame travel
							 * as dist/mvs. Because this is float division, an mvs of 0 yields
							 * Infinity or NaN rather than an exception.
							 */
							public void FigureXYZMove(BBLGame bg, float mvs, float dist)
							{
								movesTillNextGetSmooth = (int)(mvs);
								FigureZAndFieldMoveWait(bg,mvs);
								
								smallerMoveRate = dist/mvs;
							}
							
							/**
							 * Same setup for a wall rebound. The axis named by YLarger keeps a
							 * fixed 0.333 step, and the other axis gets a third of dist/mvs: dist
							 * 90 over 10 moves gives 3 per frame.
							 */
							public void FigureXYZWallMove(BBLGame bg, float mvs, float dist)
							{
								movesTillNextGetSmooth = (int)(mvs);
								FigureZAndFieldMoveWait(bg,mvs);
								
								if(YLarger)
								{
									hitWallXRate = ((dist/mvs))/3f;
									hitWallYRate = .333f;
								}
								else
								{
									hitWallYRate = ((dist/mvs))/3f;
									hitWallXRate = .333f;
								}
							}
							
							/**
							 * Recomputes only the rebound rates, leaving movesTillNextGetSmooth
							 * and ballZPerRate as set by an earlier FigureXYZWallMove.
							 */
							public void FigureXYZWallMoveTemp(BBLGame bg, float mvs, float dist)
							{
								if(YLarger)
								{
									hitWallXRate = ((dist/mvs))/3f;
									hitWallYRate = .333f;
								}
								else
								{
									hitWallYRate = ((dist/mvs))/3f;
									hitWallXRate = .333f;
								}
							}
							
							public boolean ballXDirection = false;
							public boolean ballYDirection = false;
							
							/**
							 * Handles ground contact. Only the first call per play does the
							 * landing work, guarded by bg.ballHitGround. A first landing beyond
							 * the wall scores a home run: all four runners with onBase set are
							 * sent forward and their bases are marked empty, so the base reads
							 * free while they run.
							 */
							public void DoBallHitGround(BBLGame bg)
							{
								if(bg.ballHitGround == false)
								{
									System.out.println("doing ball hitground");
									
									bg.ballHitGround = true;

									if(bg.ballPastWall)
									{
										bg.homeRun = true;
																	if(bg.runBaseRunner == false)bg.runBaseRunner = true;
																		
																	for(int br = 0; br < 4; br++)
																	{
																			if(bg.br[br].onBase == true)
																			{
																				bg.br[br].nextBase = true;
																				bg.br[br].forward = true;
																				bg.br[br].moving = true;
																				bg.manOnBase[bg.br[br].onBaseNumber] = false;
																			}
																	}
																		bg.DoHomerun(0);
																		bg.hitBall = false;
									}
									
									// Non-short-circuit & on booleans gives the same result as &&.
									// didFoul keeps DoFoul from running twice for one play.
									if(bg.ballFoul & !bg.didFoul) bg.DoFoul(bg.foulDirection);
								}
								else if(bg.ballY < 49 & !bg.homeRun & bg.ballPastWall == true)
									{
										bg.hitBall = false;bg.grd = true;
									}
								
								// The bounce sound (pool entry 2) plays only when neither homeRun
								// nor grd is set; the empty branch skips it. Exceptions from the
								// sound pool are swallowed, so a sound failure never stops play.
								if(bg.homeRun | bg.grd);
							
								else 
								{
									 if(bg.soundOn)
		            			     {
			            				    try 
			            				    {
		            							bg.mSoundPool.play(bg.mSoundPoolMap.get(2), bg.sndVol, bg.sndVol, 1, 0, 1f);
		            				} catch (Exception e) 
		            				{
									
									}
									}
								}
							}
							
							/**
							 * The same grd rule as the second branch of DoBallHitGround, but it
							 * can be checked on its own and also requires that the ball has
							 * landed.
							 */
							public void DoCheckGRD(BBLGame bg)
							{
								if(bg.ballHitGround == true & bg.ballY < 49 & !bg.homeRun & bg.ballPastWall == true){bg.hitBall = false;bg.grd = true;}
							}
							
							public boolean Zup = false;
							public float lastZRate = 0;
							
							/**
							 * Per-frame step sizes; the direction of travel is applied separately
							 * from Xdir/Ydir in ModifyYandXNoDivider.
							 */
							public float YMoveRate, YMoveAmount, XMoveRate, XMoveAmount;
							public float ballZAmount, ballZCounter;
							
							boolean XDone = false;
							boolean YDone = false;
							boolean ZDone = false;

							public float smallerMoveRate;
							public boolean YLarger = false;
							
							public boolean XdirChanged = false;
							/**
							 * Re-armed whenever ballZ is exactly 0 and cleared after a ground
							 * sound, so each return to the ground plays one bounce sound rather
							 * than one per frame.
							 */
							public boolean Zhit = true;
							
							public boolean makeBallVisible = false;
							
							ArrayList<Integer[]> throwPath = new ArrayList<Integer[]>();
							public  float throwXrate = 0;
							public float throwYrate = 0;
		
							public void SnapBallToHome()
							{
							}
							
							public void SnapBallToMound()
							{
							}
							
								int hdint;
								
								/**
								 * One frame of a batted ball. In order, it checks walls at the
								 * current position, calls fouls near home, reads this frame's Z
								 * and rates at bg.times, adds flight distance, tests for a catch
								 * or landing, then moves the ball. After the move it calls balls
								 * that leave the 1920x1200 field foul, advances times, and ends
								 * the hit when the Y path runs out.
								 */
								public void HitBall(BBLGame bg)
								{
									
                        			// Outfield walls are only tested while the ball is fair and
                        			// has neither hit nor cleared a wall.
                        			if(bg.ballFoul== false && bg.ballHitWall == false && bg.ballPastWall== false)
                               		DoWallCheck(bg);
									
                        			// CheckForFoulWallBox writes bg.wallBox as a side effect, and
                        			// && makes the -1 test see the new value. If no box matched,
                        			// wallBox keeps its old value, and -1 there keeps
                        			// DoFoulWallCheck from indexing the box arrays with -1.
                        			if(CheckForFoulWallBox(bg) && bg.wallBox != -1)
                                    {
                                        DoFoulWallCheck(bg);
                                    }
									
		                            // Near home plate (Y above 810) the ball is tested against
		                            // short foul-line segments: the right one for rightward travel
		                            // (Xdir true adds to X), the left one otherwise. Only a ball
		                            // already on the ground is called foul here.
		                            if (bg.didFoul == false && bg.ballY > 810)
		                            {
		                                if (bg.Xdir == true)
		                                {
		                                    if (sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, false, true, false, 945, 808, 1208, 1017))
		                                    {
		                                        if (bg.ballHitGround) bg.DoFoul(false);
		                                    }
		                                }
		                                else
		                                {
		                                    if (sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, true, false, false, 645, 808, 897, 1017))
		                                    {
		                                        if (bg.ballHitGround) bg.DoFoul(true);
		                                    }
		
		                                }
		                            }
		                      
									if(bg.times < bg.Zmoves.size())
									{
										bg.ballZ = bg.Zmoves.get((int)(bg.times));
									}
									
									if(bg.ballZ == 0)Zhit = true;
																	
									if(bg.times < bg.Ymoves.size())YMoveRate = (float)(bg.Ymoves.get((int)(bg.times)));
									if(bg.times < bg.Xmoves.size())XMoveRate = (float)(bg.Xmoves.get((int)(bg.times)));
									
									// Distance is added from the rates just read, before any wall
									// quartering below.
									SetHitDistance(bg);
									
			                        if(bg.ballHitWall)
			                        {
			                      
			                            YMoveRate /= 4;
			                            XMoveRate /= 4;
			                            bg.Ydir = true;
			                        }
			                        
				                		// A Z of -15 or above is low enough to field. A catch
				                		// needs the active fielder under the ball, a ball still in
				                		// the air and no planned drop. A planned drop instead
				                		// counts one error per play, latched by didError.
				                		if(bg.ballZ >= -15)
				                		{
				                			if(bg.pa.ManUnderBall(bg) && bg.pa.underBall  && bg.pa.hitFielded == false && bg.ballHitGround == false && bg.gonnaDrop == false)
				                            {
				                					bg.pa.CatchBall(bg, bg.pa.activeMan);
				                            }
				                			else if(bg.gonnaDrop == true && bg.didError == false)
											{
												bg.didError=true;
												bg.errorCount++;
											}
				                		}
									
									
									// First landing: underBall is cleared so no catch can follow.
									// The ball is then tested against full-length foul lines
									// reaching the field edge, and a fair ball beyond the wall
									// that is not in hand becomes DoHomerun(1). Both the asset
									// sound and pool entry 2 play, and Zhit is cleared.
									if(bg.ballZ > -1)
									{
											if(bg.ballHitGround == false)
						                	{
						                        bg.pa.underBall = false;
						                        
						                        bg.ballHitGround = true;
						                        
						                        if(bg.soundOn)
			                     			    {
						                        	try
						                        	{
						                        		bg.playSound(Assets.ballhitground, bg.volume, 0, 1f);
						                        	} catch (Exception e)
						                        	{
						                        		
						                        	}
						        				}
						        				
												bg.bsft.runSound = false;
																																																																											
						                        if (bg.Xdir == true)
						                        {
						                            if (sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, false, true, false, 706, 274, 1920, 1200) && bg.didFoul == false)
						                            {
						                            	bg.DoFoul(false);
						                            }
						                        }
						                        else
						                        {
						                            if (sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, true, false, false, 0, 289, 1108, 1200) && bg.didFoul == false)
						                            {
						                            	bg.DoFoul(true);
						                            }
	
						                        }
	
						                        if(bg.ballFoul == false && bg.ballPastWall == true && bg.ballInHand == false)
						                        {
						                        		if(bg.runBaseRunner == false)
						                        		{
						                        			bg.runBaseRunner= true;
						                        		}
						                            	bg.DoHomerun(1);
						                        }
						                        
						                        if(bg.soundOn)
						                        {
						                        	try
						                        	{
						                        		bg.mSoundPool.play(bg.mSoundPoolMap.get(2), bg.sndVol, bg.sndVol, 1, 0, 1f);
						                        	} catch (Exception e)
						                        	{
						                        		
						                        	}
						                        }
						                        Zhit = false;
						                	}
											else if(bg.ballY < 54 & !bg.homeRun & bg.ballPastWall == true){
												 System.out.println("change hitball2");
												 bg.hitBall = false;bg.grd = true;}
				                            else if(Zhit)
				                            {
				                               	if(bg.soundOn)
				                               	{
				                               		try
				                               		{
				                               			bg.mSoundPool.play(bg.mSoundPoolMap.get(2), .2f, .2f, 1, 0, 1f);
				                               		} catch (Exception e)
				                               		{
				                               			
				                               		}
						            			}
				                                Zhit = false;
				                            }
									}
		                       
		                        ModifyYandXNoDivider(bg);
		                       
		                        // A ball leaving the left or right edge before reaching the wall
		                        // is a foul on that side and ends the hit. A ball leaving the
		                        // bottom is called foul by which half it is in (X below 960 is the
		                        // left side); that branch leaves hitBall unchanged.
		                        if(bg.ballX < 0f && bg.ballPastWall == false && bg.didFoul == false)
		                        {
		                            bg.ballInHand = true;
		                            bg.DoFoul(true);
		                            bg.hitBall = false;
		                        }
		                        else if (bg.ballX > 1920f && bg.ballPastWall == false && bg.didFoul == false)
		                        {
		                            bg.ballInHand = true;
		                            bg.DoFoul(false);
		                            bg.hitBall = false;
		                        }
		                        else if (bg.ballY > 1200f  && bg.didFoul == false)
		                        {
		                            bg.ballInHand = true;
		                            if (bg.ballX < 960f)
		                            {
		                                bg.DoFoul(true);
		                            }
		                            else
		                            {
		                                bg.DoFoul(false);
		                            }
	
	
		                        }
		 
									
		                        bg.times++;
		                        
		                        // The flight's length is taken from Ymoves alone. When it ends,
		                        // the wall-box state is reset so the next batted ball starts its
		                        // wall search from scratch.
		                        if(bg.times == bg.Ymoves.size())
		                        {
		                        	bg.hitBall = false;
		                            
		                        	bg.insideWallBox = false;
		                            bg.wallBox = -1;
		                        }
			                
			                RotateBall(bg);
								}
							
							/**
							 * Yrotator collects Y travel, and once it exceeds 5 the rotateBall
							 * frame flips and the counter resets. With a YMoveRate of 2 the values
							 * go 0, 2, 4, 6 and then flip, so the sprite changes every fourth
							 * call.
							 */
							public void RotateBall(BBLGame bg)
							{
								if(bg.Yrotator > 5)
								{
									if(bg.rotateBall)bg.rotateBall = false;
									else bg.rotateBall = true;
									bg.Yrotator = 0;
								}
								else bg.Yrotator += YMoveRate;
							}
							
							public void ModifyYandXSmooth(BBLGame bg)
							{
								
							}
							
							/**
							 * Finds the least common multiple by trying multiples of the larger
							 * number. For 4 and 6, the swap gives a=6, b=4; 6 fails and 12 passes,
							 * so 12 is returned. The XOR swap also works when a equals b.
							 */
							public int determineLCM(int a, int b)
						     {
						        // swap so that a holds the larger value
						        if(a<=b)
						        {
						            a = a^b;
						            b = a^b;
						            a = a^b;
						        }
						        // For b of 1 or more, a*b always divides by b, so the loop returns
						        // by i=b. The Error is reached only when b is 0 or negative and
						        // the loop never runs.
						        for(int i=1;i<=b;i++)
						        {
						             int val = a*i;
						             if(val%b == 0)
						             return val;
						        }
						        throw new Error("Error");

						     }
							
							// adds the distance travelled while the ball is in the air, in whole units
							public void SetHitDistance(BBLGame bg)
							{
								// Each airborne frame adds the straight-line step length, sqrt(x*x
								// + y*y): rates of 3 and 4 add 5. Once the total passes 1 its
								// integer part goes into hitDstInt and the total resets to zero.
								// For example, 0.6 plus 0.6 gives 1.2, which adds 1.
								if(bg.ballHitGround == false)
								{
									distanceRemainder += Math.sqrt((double)(Math.abs(XMoveRate)*Math.abs(XMoveRate)) + Math.abs(YMoveRate)*Math.abs(YMoveRate));
									if(distanceRemainder > 1)
									{
										bg.hitDstInt = (int)(bg.hitDstInt + distanceRemainder);
										distanceRemainder = 0;
									}
								}
							}
								
							public void MoveBallAndShadowSmooth(BBLGame bg)
							{
								double previousZdivider = bg.ballZdivider;
								
								// Because && binds tighter than ||, this runs for a foul ball, or
								// for a ball moving toward larger Y that has not hit a wall.
								if(bg.ballFoul || bg.Ydir && !bg.ballHitWall)
				                {
									// Height over 150 minus the distance above Y=1000 over 120,
									// kept within 0..7. Z=-300 at Y=880 gives 2 - 1 = 1.
									bg.ballZdivider = Math.abs(bg.ballZ/150f)-(((1000-bg.ballY))/120f);
				                   	if(bg.ballZdivider > 7)bg.ballZdivider = 7;
				                   	else if(bg.ballZdivider < 0)bg.ballZdivider =0;
					            }
								
								// For a foul ball, a rising divider moves X left by 2 and a
								// falling one moves it right by 2; an unchanged divider leaves X
								// alone.
								if(bg.ballFoul & bg.ballZdivider != previousZdivider)
								{
									if(bg.ballZdivider > previousZdivider){bg.ballX-=2;}
									else {bg.ballX +=2;}
								}
							}
							
							/**
							 * Applies the step in the current directions: Xdir true adds XMoveRate
							 * to X, false subtracts it, and Ydir works the same way on Y.
							 * XMoveRate 3 with Xdir false moves X from 500 to 497.
							 */
							public void ModifyYandXNoDivider(BBLGame bg)
							{
		
					                if (bg.Xdir == true)
					                {
					                	bg.ballX += XMoveRate;
					                }
					                else
					                {
					                	bg.ballX += XMoveRate*-1;
					                }
					                
					                if (bg.Ydir == true)
					                {
					                    bg.ballY+=YMoveRate;
					                }
					                else
					                {
					                	bg.ballY+=YMoveRate*-1;
					                }
							}
							
							/**
							 * Adds the rates as they are, ignoring Xdir and Ydir, so any direction
							 * must already be in their signs.
							 */
							public void ChangeYandX(BBLGame bg)
							{
						                    bg.ballY+= YMoveRate;
						                    bg.ballX += XMoveRate;
							}
							
							/**
							 * Outfield walls use boxes 0 to 2. Until the ball enters a box, every
							 * box is scanned. Box 1 (the centre) counts once X lies between
							 * boxesr[0] and boxesl[2] and Y is below 80; boxes 0 and 2 need a
							 * diagonal-line crossing, or Y below 74. In each case ballZ greater
							 * than wallHeight[d] means a wall hit, and otherwise the ball clears
							 * the wall.
							 */
							public void DoWallCheck(BBLGame bg)
							{
								if (bg.insideWallBox == false)
		                        {
		                            for (int d = 0; d < 3; d++)
		                            {
		                                if (d == 1 & bg.ballX > FieldScreenLibrary.boxesr[0] &
		                                    bg.ballX < FieldScreenLibrary.boxesl[2])
		                                {
		                                    if (bg.ballY < 80)
		                                    {
		                                    	if(bg.ballZ > FieldScreenLibrary.wallHeight[d])
		                                    	{
		                                    		bg.ba.SetHitWall(bg);
		                                    	}
		                                    	else
		                                        {
		                                        	// Clearing the centre wall also calls the home run
		                                        	// at once and sends every runner forward.
		                                        	bg.ballPastWall = true;
		                                        	bg.homeRun = true;
		                                        	for (int br = 0; br < 4; br++)
		                                            {
		                                                if (bg.br[br].onBase == true)
		                                                {
		                                                    bg.br[br].nextBase = true;
		                                                    bg.br[br].moving = true;
		                                                    bg.br[br].forward = true;
		                                                }
		                                            }
		                                        }
		                                        // The box is recorded so later frames only re-test
		                                        // this box, through the branch below.
		                                        bg.insideWallBox = true;
		                                        bg.wallBox = d;
		                                    }
		                                }
		                                else if (bg.ballX > FieldScreenLibrary.boxesl[d] &
		                                    bg.ballX < FieldScreenLibrary.boxesr[d] &
		                                    bg.ballY < FieldScreenLibrary.boxesb[d])
		                                {
		                                	if(sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, 
		                                			FieldScreenLibrary.traj[d], FieldScreenLibrary.boxLineDir[d], 
		                                			FieldScreenLibrary.Ycheck[d], FieldScreenLibrary.boxesl[d], 
		                                			FieldScreenLibrary.boxest[d],  FieldScreenLibrary.boxesr[d], 
		                                			FieldScreenLibrary.boxesb[d]))	
		                                    {
		                                        if(bg.ballZ > FieldScreenLibrary.wallHeight[d])
		                                    	{
		                                        	bg.ba.SetHitWall(bg);
		                                    	}
		                                    	else
		                                    	{
		                                        	bg.ballPastWall = true;
		                                    	}
		                                       
		                                        bg.insideWallBox = true;
		                                        bg.wallBox = d;
		                                    }
		                                     else if(bg.ballY < 74)
		                                    {
			                                 	if(bg.ballZ > FieldScreenLibrary.wallHeight[d])
			                                 	{
			                                     	bg.ba.SetHitWall(bg);
			                                 	}
			                                 	else bg.ballPastWall = true;
			                                    bg.insideWallBox = true;
			                                    bg.wallBox = d;
		                                    }
		                                }
		                            }
		                        }
		                        else if (bg.wallBox < 3)
		                        {
		                        	if (bg.ballX > FieldScreenLibrary.boxesl[bg.wallBox] &
	                                    bg.ballX < FieldScreenLibrary.boxesr[bg.wallBox] &
	                                    bg.ballY > FieldScreenLibrary.boxest[bg.wallBox] &
	                                    bg.ballY < FieldScreenLibrary.boxesb[bg.wallBox])
	                                {
	                                    if(sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, 
	                                			FieldScreenLibrary.traj[bg.wallBox], FieldScreenLibrary.boxLineDir[bg.wallBox], 
	                                			FieldScreenLibrary.Ycheck[bg.wallBox], FieldScreenLibrary.boxesl[bg.wallBox], 
	                                			FieldScreenLibrary.boxest[bg.wallBox],  FieldScreenLibrary.boxesr[bg.wallBox], 
	                                			FieldScreenLibrary.boxesb[bg.wallBox]))	
	                                    {
	                                    	if(bg.ballZ > FieldScreenLibrary.wallHeight[bg.wallBox])
	                                    	{
	                                        	bg.ba.SetHitWall(bg);
	                                    	}
	                                    	else
	                                    	{
	                                        	bg.ballPastWall = true;
	                                    	}
	                                    }
	                                }
	                                else if (bg.ballY < FieldScreenLibrary.boxest[bg.wallBox])
	                                {
	                                	if(bg.ballZ > FieldScreenLibrary.wallHeight[bg.wallBox])
	                                	{
	                                    	bg.ba.SetHitWall(bg);
	                                	}
	                                	else
	                                	{
	                                    	bg.ballPastWall = true;
	                                	}
	                            	}

		                        }
							}
							
							/**
							 * Scans the foul wall boxes from index 3 to the end. The first
							 * rectangle that strictly contains the ball sets bg.wallBox, and
							 * setting d to the length ends the loop. If none match, it returns
							 * false and leaves wallBox unchanged.
							 */
							public boolean CheckForFoulWallBox(BBLGame bg)
							{
								boolean res = false;
		                        for (int d = 3; d < FieldScreenLibrary.boxLineDir.length; d++)
		                        {
		                            if (bg.ballX > FieldScreenLibrary.boxesl[d] &
		                                bg.ballX < FieldScreenLibrary.boxesr[d] &
		                                bg.ballY > FieldScreenLibrary.boxest[d] &
		                                bg.ballY < FieldScreenLibrary.boxesb[d])
		                            {
		                                bg.wallBox = d;
		                                d = FieldScreenLibrary.boxLineDir.length;
		                                res = true;
		                            }
		                        }
								return res;
							}
							
							/**
							 * Callers must make sure wallBox indexes a foul box, as
							 * CheckForFoulWallBox does. When the ball crosses the offset line in
							 * that box, a grounded ball (Z above -1) reverses X. A batted ball is
							 * also called foul once, in bg.foulDirection.
							 */
							public void DoFoulWallCheck(BBLGame bg)
							{
								if (bg.insideWallBox == false)
		                        {
		                            if (bg.ballX > FieldScreenLibrary.boxesl[bg.wallBox] &
		                                bg.ballX < FieldScreenLibrary.boxesr[bg.wallBox] &
		                                bg.ballY > FieldScreenLibrary.boxest[bg.wallBox] &
		                                bg.ballY < FieldScreenLibrary.boxesb[bg.wallBox])
		                                {
		                                    if (sc.CheckBallPastLine(bg, bg.ballX,bg.ballY, 
		                                			FieldScreenLibrary.traj[bg.wallBox], FieldScreenLibrary.boxLineDir[bg.wallBox], 
		                                			FieldScreenLibrary.Ycheck[bg.wallBox], FieldScreenLibrary.boxesl[bg.wallBox], 
		                                			FieldScreenLibrary.boxest[bg.wallBox],  FieldScreenLibrary.boxesr[bg.wallBox], 
		                                			FieldScreenLibrary.boxesb[bg.wallBox], 
		                                			FieldScreenLibrary.boxesXoff[bg.wallBox],
		                                			FieldScreenLibrary.boxesYoff[bg.wallBox]))	
		                                    
		                                    {
		                                        if(bg.ballZ > -1)ChangeBallXDirection(bg);
		                                        if(bg.hitBall & !bg.didFoul)
		                                        {
		                                        	bg.DoFoul(bg.foulDirection);
		                                        }
		                                    }

		                                }
		                        }
							}
								
								/**
								 * Marks the wall hit and reverses both directions. ThrowBall and
								 * HitBall then quarter the rates and keep Ydir true from the next
								 * read onward.
								 */
								public void SetHitWall(BBLGame bg)
								{
									bg.ballHitWall = true;
									ChangeBallYDirection(bg);
									ChangeBallXDirection(bg);
								}
}
