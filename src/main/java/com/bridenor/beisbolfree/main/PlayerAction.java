/*
 * Runs the fielding side of a play: it picks which of nine defenders in main.dp is active, moves
 * defenders toward the ball or onto bases, detects contact with the ball and chooses where to
 * throw. RunDefense ties it together: it calls CPUChaseBall or MoveHuman for movement, MoveToBase
 * for coverage and CheckForNearBall for contact. CheckForNearBall dispatches to FieldBall,
 * CatchBall or CaughtAtBase, each of which calls ThrowDone, and FindThrow arms triggerThrow and
 * throwDelay, which RunDefense counts down before calling main.DoThrow. State is shared through
 * BBLGame fields such as baseAssignments, baseCovered, thrownToBase and ballInHand, plus this
 * object's activeMan, hitFielded, underBall and manSelected.
 */
package com.bridenor.beisbolfree.main;

import android.util.Log;

public class PlayerAction {
	public boolean throwCrossedX = false;
	public boolean throwCrossedY = false;
	/**
	 * Candidate defender indices searched by the ActiveManChoose variants when main.Xdir is true;
	 * leftDefenders is used when it is false.
	 */
	public int rightDefenders[] = {0, 1, 2, 3, 7, 8};
	public int leftDefenders[] = {0, 1, 4, 5, 6, 7};
	public int fieldingAmtForThrowDelay = 0;
	/**
	 * A 0 entry marks a defender that MoveHuman steers, and -1 clears the mark; Java zero-fills
	 * the array, so every defender starts marked until something sets -1.
	 */
	public int humanMover[] = new int[9];
	public boolean moveX = false;
	public boolean moveY = false;
	public int moveXAmt = 0;
	public int moveYAmt = 0;
	public int playerWallBox = -1;
	public boolean playerInWallBox = false;
	public boolean playerAtWall = false;
	public int activeMan = 0;
	public int lastActiveMan = 0;
	public boolean manSelected = false;
	public boolean underBall = false;
	public boolean hitFielded = false;
	public boolean triggerThrow = false;
	/**
	 * Countdown before a triggered throw fires: FindThrow refills it only once it has dropped
	 * below 1, and RunDefense resets it to 5 after each throw.
	 */
	public int throwDelay = 3;
	// facing direction used while chasing the ball
	int d = 0;
	int deltaX = 0;
	int deltaY = 0;
	boolean rmoveDirX = false;
	boolean rmoveDirY = false;
	/**
	 * Arrival flags written by MoveToBase; they are instance fields, so each MoveToBase call
	 * clears them first.
	 */
	boolean Xdone = false;
	boolean Ydone = false;
	/**
	 * Scratch values for GetDeadThrow's nearest-defender search.
	 */
	int closest = 10000;
	int xH = 0;
	int yH = 0;
	/**
	 * Per-call velocity MoveHuman derives from the joystick position.
	 */
	float eX;
	float wY;
	float xportion;
	float yportion;
	double deX;
	/**
	 * Puts coverage back to its starting state: no defender at a wall or covering a base, all four
	 * bases uncovered, and assignments copied from FieldScreenLibrary.baseCoveredBy.
	 */
	public void ResetDefensemen(BBLGame main){
		main.playerAtWall = false;
		for (int i=0;i<9;i++){
			main.dp[i].coveredBase = -1;
			main.dp[i].coveringBase = false;
			main.dp[i].inWallBox = false;
			main.dp[i].wallBox = -1;
		}
		for (int i=0;i<4;i++){
			main.baseCovered[i] = false;
			main.baseAssignments[i] = FieldScreenLibrary.baseCoveredBy[i];
		}
	}
	/**
	 * Tests every defender's reach box around the ball, offset by 30 on y and 55 on x on the far
	 * side. Example: y=100, verticalReach=20, ballY=140 gives 140-130=10<20, so y passes. The loop
	 * does not break, so activeMan ends as the highest-index match.
	 */
	public boolean ManUnderBall(BBLGame main){
		boolean ret = false;
		for (int i=0;i<9;i++){
			if ((((main.ballY >= main.dp[i].y) & (main.ballY - (main.dp[i].y + 30) < main.dp[i].verticalReach)) || 
					((main.ballY < main.dp[i].y) & (main.dp[i].y - main.ballY < main.dp[i].verticalReach))) &
					(((main.ballX >= main.dp[i].x) & (main.ballX - (main.dp[i].x + 55) < main.dp[i].horizontalReach)) ||
					((main.ballX < main.dp[i].x) & (main.dp[i].x - main.ballX < main.dp[i].horizontalReach)))){
				activeMan = i;
				ret = true;
			}
		}
		return ret;
	}
	/**
	 * Handles a ground ball picked up by defender: the ball goes into his hand, runners are
	 * stopped, and a throw is sought.
	 */
	public void FieldBall(BBLGame main, int defender){
		lastActiveMan = activeMan;
		activeMan = defender;
		System.out.println("Fielded setting active man to "+activeMan+" ");
		main.ballInHand = true;
		// The batter screen is triggered with a 150 wait only when main.ra.noMove exceeds 50.
		if (main.ra.noMove>50){
			main.triggerBatterScreen = true;
			main.batterScreenTimeWait = 150;
		}
		main.bsft.runSound = false;
		if (main.soundOn){
			try{
				main.playSound(Assets.ballglove, main.volume, 0, (float) 1.0);
			} catch (Exception ex){}
		}
		main.hitBall = false;
		hitFielded = true;
		// ThrowDone runs before SetIndicator and the runner stop, so throw state is cleared before
		// any new throw is sought.
		ThrowDone(main);
		SetIndicator(main);
		if (!main.humanAtBat) main.ra.SetRunnersToStopByFieldCPU(main);
		else main.ra.SetRunnersToStopByFieldHuman(main);
		main.ballZ = -20;
		main.dp[defender].dir = 10;
		// ThrowDone has just cleared main.thrownBall, so this runs whenever the human is batting
		// and picks the base automatically.
		if (main.humanAtBat && !main.thrownBall)
			FindThrow(main, 1);
	}
	/**
	 * Handles a ball caught before it touched the ground: the catch-out is recorded and the
	 * catcher holds the ball with throwing enabled; unlike FieldBall, no base is picked here.
	 */
	public void CatchBall(BBLGame main, int defender){
		lastActiveMan = activeMan;
		activeMan = defender;
		main.bsft.runSound = false;
		if (main.soundOn){
			try{
				main.playSound(Assets.ballglove, main.volume, 0, (float) 1.0);
			} catch (Exception ex){}
		}
		main.ballCaughtForOut = true;
		main.DoCatchOut();
		main.hitBall = false;
		hitFielded = true;
		main.ballInHand = true;
		ThrowDone(main);
		main.enableThrowing = true;
		main.ballZ = -38;
		SetIndicator(main);
		main.dp[defender].dir = 8;
	}
	/**
	 * Chooses main.thrownToBase in priority order, and when a base is found, arms the throw from
	 * activeMan.
	 */
	public void FindThrow(BBLGame main, int from){
		boolean forceout = false;
		System.out.println("findthrow recieved from "+from);
		main.thrownToBase = -1;
		// First priority is the highest-numbered base with a force out on, skipping the base the
		// ball is already at.
		for (int i=3;i>-1;i--){
			if (main.forceOutOn[i] & main.ballAtBase != i){
				main.thrownToBase = i;
				forceout = true;
				System.out.println("Did FindThrow forceout base="+main.thrownToBase);
				break;
			}
		}
		if (!forceout){
			boolean done = false;
			// Without a force, throw ahead of a runner moving forward from base i-1. Example: a
			// runner moving with onBaseNumber 1 sends the throw to base 2. If no runner matches,
			// the fallback is base 0 unless the ball is already there.
			for (int i=3;i>-1 && !done;i--){
				for (int b=0;b<4;b++){
					if (main.br[b].moving && main.br[b].onBaseNumber==i-1 && main.br[b].forward && main.ballAtBase != i){
						main.thrownToBase = i;
						System.out.println("Did FindThrow noforceout base="+main.thrownToBase);
						done = true;
						break;
					}
					if (done)
						break;
				}
				if (!done && i == 0 && main.ballAtBase != 0){
					main.thrownToBase = 0;
					System.out.println("Did FindThrow default activeman is "+activeMan);
					done = true;
				}
			}
		}
		// If no base was found, thrownToBase stays -1 and nothing is armed.
		if (main.thrownToBase>-1){
			triggerThrow = true;
			// After RunDefense sets throwDelay to 5, this refill is skipped, so the next throw
			// waits 5 steps rather than 3 times the defender's throwDelay.
			if (throwDelay<1)
				throwDelay = 3*main.dp[activeMan].throwDelay;
			main.thrownBy = activeMan;
		}
	}
	/**
	 * Handles the ball arriving at base, whether thrown there or fielded by a defender covering
	 * it. It settles force or safe calls and makes that base's assigned defender active.
	 */
	public void CaughtAtBase(BBLGame main, int base){
		if (main.thrownToBase>-1) main.dp[main.baseAssignments[main.thrownToBase]].dir = 9;
		main.bsft.runSound = false;
		if (main.soundOn){
			try{
				main.playSound(Assets.ballglove, main.volume, 0, (float) 1.0);
			} catch (Exception ex){}
		}
		main.hitBall = false;
		hitFielded = true;
		main.ballInHand = true;
		main.ballZ = -20;
		ThrowDone(main);
		if (main.soundOn){
			try{
				main.mSoundPool.play(main.mSoundPoolMap.get(1),
						main.sndVol, main.sndVol, 1, 0, 1f);
			} catch (Exception ex){}
		}
		main.BallInFront();
		main.ballAtBase = base;
		main.ballCaughtAtBase = true;
		main.ballCaughtAtBaseNumber = base;
		if (!main.ballFoul){
			// With a force on, it is a plain out unless the play was already a caught fly, in
			// which case the forced runner is out for not tagging up.
			if (main.forceOutOn[base]){
				if (main.ballCaughtForOut==false){
					main.DoOut(base);
					main.umps[base].signal = 3;
					main.umps[base].signalHold = 2;
				}
				else if (main.forceOutOn[base]){
					main.DoNoTagUpOut(main.forceOutRunner[base], base);
					main.umps[base].signal = 3;
					main.umps[base].signalHold = 2;
				}
			}
			else if (base>0){
				for (int i=0;i<4;i++){
					if ((main.br[i].onBase) && (main.br[i].moving) & (main.br[i].onBaseNumber==base-1) & (main.br[i].forward) & (!main.br[i].sliding)){
						main.br[i].forward = false;
					}
				}
				if (main.humanAtBat) main.ra.SetRunnersToStopByFieldCPU(main);
				else main.ra.SetRunnersToStopByFieldHuman(main);
			}
			// This check runs even after a force out, so both calls can be made on one catch.
			if (main.manOnBase[base]){
				main.DoSafe();
				main.umps[base].signal = 2;
				main.umps[base].signalHold = 2;
			}
		}
		lastActiveMan = activeMan;
		// activeMan changes here, so a FindThrow below records this base's defender as thrownBy.
		activeMan = main.baseAssignments[base];
		System.out.println("Caughtatbase setting active man to "+activeMan+" ");
		if (!main.humanAtBat){
			main.enableThrowing = true;
			SetIndicator(main);
		}
		if (main.humanAtBat){
			boolean doFindThrow = true;
			// While a runner from the previous base is still moving in either direction, no
			// automatic follow-up throw is sought; it is also skipped once there are 3 outs.
			if (base>0){
				for (int i=0;i<4;i++){
					if (main.br[i].onBase & (main.br[i].onBaseNumber==base-1) & (main.br[i].moving)){
						doFindThrow = false;
					}
				}
			}
			if (!main.thrownBall & doFindThrow & main.outCount<3){
				FindThrow(main, 0);
			}
		}
		if (!main.humanAtBat && !main.overrideTimeout){
			main.batterScreenTimeWait = 150;
			main.triggerBatterScreen = true;
		}
	}
	/**
	 * Steps the active defender toward (x, y) and turns him to face the way he moves. Once within
	 * reach, it either sets underBall for an airborne ball or checks for contact.
	 */
	public void CPUChaseBall(BBLGame main, float x, float y){
		moveX = false;
		moveXAmt = 0;
		moveY = false;
		moveYAmt = 0;
		d = 0;
		// Java precedence makes this Ydir, or (not at wall and not past wall), or ball has not hit
		// the wall.
		if (main.Ydir || main.playerAtWall == false & main.ballPastWall == false || !main.ballHitWall){
			// No move happens while the gap is within reach. Example: x=400, target 300, reach 30
			// gives 400>330, so he moves by -speed with d=1; moving up as well turns d into 0.
			if (main.dp[activeMan].x > x + main.dp[activeMan].horizontalReach){
				moveXAmt = main.dp[activeMan].speed * -1;
				d = 1;
				moveX = true;
			}
			else if (main.dp[activeMan].x < x - main.dp[activeMan].horizontalReach){
				moveXAmt = main.dp[activeMan].speed;
				moveX = true;
				d = 2;
			}
			if (main.dp[activeMan].y > y + main.dp[activeMan].verticalReach){
				moveYAmt = main.dp[activeMan].speed * -1;
				moveY = true;
				if (d == 0) d = 1;
				else if (d == 1) d = 0;
				else d = 2;
			}
			else if (main.dp[activeMan].y < y - main.dp[activeMan].verticalReach){
				moveYAmt = main.dp[activeMan].speed;
				moveY = true;
				if (d == 0) d = 5;
				else if (d == 1) d = 6;
				else d = 4;
			}
			else{
				if (d == 1) d = 7;
				else if (d == 2) d = 3;
			}
			if (!underBall)
				main.dp[activeMan].dir = d;
			// Compound division keeps these int, so the result truncates. Example: speed 5 and
			// slowDefenseAmt 2 give 2.
			moveXAmt /= main.slowDefenseAmt;
			moveYAmt /= main.slowDefenseAmt;
			if (!underBall){
				if (!moveX && !moveY){
					// A ballZ of exactly -30 matches neither branch and falls through to the
					// contact check.
					if (main.ballZ < -30 & !main.ballHitGround){
						underBall = true;
						main.dp[activeMan].dir = 8;
					}
					else if (!main.ballHitGround & main.ballZ > -30){
						underBall = true;
						main.dp[activeMan].dir = 10;
					}
					else{
						CheckForNearBall(main, activeMan);
					}
				}
				else{
					// The wall test uses the feet position (y plus playerHeight). A blocked step
					// leaves the defender in place and clears underBall.
					if (!CheckForPlayerAtWall(main, activeMan, main.dp[activeMan].x+moveXAmt, main.dp[activeMan].y+main.playerHeight+moveYAmt)){
						main.dp[activeMan].x+=moveXAmt;
						main.dp[activeMan].y+=moveYAmt;
						MovePlayer(main, activeMan);
					}
					else{
						underBall = false;
					}
					CheckForNearBall(main, activeMan);
				}
			}
		}
	}
	/**
	 * Marks a defender as moving and animates him. If he was covering a base, that base is freed
	 * so RunDefense will reassign it.
	 */
	public void MovePlayer(BBLGame main, int man){
		if (main.dp[man].coveringBase){
			main.baseCovered[main.dp[man].coveredBase] = false;
			main.dp[man].coveringBase = false;
			main.dp[man].coveredBase = -1;
		}
		main.dp[man].moving = true;
		// rotator counts 10 down to 0 and flips img on the next call, so the frame alternates
		// every 11 calls.
		if (main.dp[man].rotate){
			if (main.dp[man].rotator<1){
				main.dp[man].img = 0;
				main.dp[man].rotate = false;
				main.dp[man].rotator = 10;
			}
			else{
				main.dp[man].rotator--;
			}
		}
		else{
			if (main.dp[man].rotator<1){
				main.dp[man].img = 1;
				main.dp[man].rotate = true;
				main.dp[man].rotator = 10;
			}
			else{
				main.dp[man].rotator--;
			}
		}
	}
	/**
	 * Contact needs the ball within reach of the defender's box, widened by w and h on the far
	 * side, and ballZ above -20 minus verticalReach. Example: verticalReach 20 requires ballZ >
	 * -40.
	 */
	public void CheckForNearBall(BBLGame main, int defender){
		if (main.ballZ + main.dp[defender].verticalReach > -20 && 
				(((main.ballY >= main.dp[defender].y) & (main.ballY - main.dp[defender].y <= main.dp[defender].verticalReach + main.dp[defender].h))
				|| ((main.ballY < main.dp[defender].y) & (main.dp[defender].y - main.ballY <= main.dp[defender].verticalReach))) &&
				(((main.ballX >= main.dp[defender].x) & (main.ballX - main.dp[defender].x <= main.dp[defender].horizontalReach + main.dp[defender].w))
				|| ((main.ballX < main.dp[defender].x) & (main.dp[defender].x - main.ballX <= main.dp[defender].horizontalReach)))){
			if (main.ballHitGround){
				Log.v(BBLGame.TAG, "RunDP.checkfornearball hitground ballY="+main.ballY+" ballX="+main.ballX);
				// A thrown ball cannot be fielded by the defender who threw it.
				if (main.thrownBall && defender != main.thrownBy || !main.thrownBall){
					if (manSelected) main.dp[activeMan].indOn = false;
					lastActiveMan = activeMan;
					activeMan = defender;
					// If the new active man held a base assignment he is not yet covering, that
					// base passes to a substitute. For base 0 nothing is reassigned, but the loop
					// still stops.
					for (int i=0;i<4;i++){
						if (main.baseAssignments[i]==activeMan && !main.dp[activeMan].coveringBase){
							if (i==1){
								if (activeMan==3) main.baseAssignments[i] = 5;
								else main.baseAssignments[i] = 3;
							}
							else if (i==2){
								if (activeMan==4) main.baseAssignments[i] = 5;
								else main.baseAssignments[i] = 4;
							}
							else if (i==3){
								if (activeMan==1) main.baseAssignments[i] = 0;
								else main.baseAssignments[i] = 1;
							}
							break;
						}
					}
					main.dp[defender].dir = 10;
					main.dp[defender].indOn = false;
					main.fieldOnNext = true;
					main.fieldByMan = defender;
					ThrowDone(main);
					// A defender already standing on a base turns the pickup into a catch at that
					// base.
					if (main.dp[defender].coveringBase){
						System.out.println("CheckforNearball caughtAtBase by "+defender+" that man is covering base "+main.dp[defender].coveredBase);
						CaughtAtBase(main, main.dp[defender].coveredBase);
					}
					else FieldBall(main, defender);
				}
			}
			else{
				// A ball still in the air is caught unless main.gonnaDrop is set, which shows an
				// error for 200 instead.
				if (!main.gonnaDrop) CatchBall(main, defender);
				else{
					main.showError = true;
					main.showErrorCount = 200;
				}
			}
		}
	}
	/**
	 * Returns true when the proposed point (x, y) is beyond the wall for a defender already inside
	 * a wall box. The call that first puts him in a box still returns false.
	 */
	public boolean CheckForPlayerAtWall(BBLGame main, int man, float x, float y){
		boolean ret = false;
		if (!main.dp[man].inWallBox){
			// Box 1 also counts the strip between boxesr[0] and boxesl[2] with y under 100. With
			// overlapping boxes, the highest matching index wins.
			for (int i=0;i<3;i++){
				if ((i==1) & (x > FieldScreenLibrary.boxesr[0]) & (x<FieldScreenLibrary.boxesl[2]) & (y<100)){
					main.dp[man].inWallBox = true;
					main.dp[man].wallBox = i;
				}
				else if (
						(x > FieldScreenLibrary.boxesl[i]) &
						(x < FieldScreenLibrary.boxesr[i]) &
						(y > FieldScreenLibrary.boxest[i]) &
						(y < FieldScreenLibrary.boxesb[i])
						){
					main.dp[man].inWallBox = true;
					main.dp[man].wallBox = i;
				}
			}
		}
		else{
			boolean past;
			// Box 1 uses a flat limit of y < 90. The other boxes delegate to CheckBallPastLine
			// with that box's trajectory and bounds.
			if (main.dp[man].wallBox == 1){
				if (y < 90) past = true;
				else past = false;
			}
			else{
				past = main.ba.sc.CheckBallPastLine(main, x, y, FieldScreenLibrary.traj[main.dp[man].wallBox], FieldScreenLibrary.boxLineDir[main.dp[man].wallBox], FieldScreenLibrary.Ycheck[main.dp[man].wallBox],
					FieldScreenLibrary.boxesl[main.dp[man].wallBox], FieldScreenLibrary.boxest[main.dp[man].wallBox], FieldScreenLibrary.boxesr[main.dp[man].wallBox], FieldScreenLibrary.boxesb[main.dp[man].wallBox], 0.0f, 10.0f);
			}
			if (past){
				ret = true;
			}
				
		}
		return ret;
	}
	public void MoveBaseRunners(BBLGame main){}
	/**
	 * One defensive step: choose or rechoose the active man, keep bases covered, move fielders,
	 * check contact and throw arrivals, and fire a pending throw.
	 */
	public void RunDefense(BBLGame main){
		if (hitFielded == false){
			if (!manSelected){
				System.out.println("selecting dp from rundefense");
				// On the first pass the active man is chosen. If he normally covers a base, the
				// substitute (0 for bases 0 and 3, 5 for bases 1 and 2) is cleared from
				// humanMover.
				if (!main.ballHitWall && !hitFielded){
					ActiveManChoose(main);
					manSelected = true;
					for (int i=0;i<4;i++){
						if (activeMan == FieldScreenLibrary.baseCoveredBy[i]){
							if (i==0){
								main.baseAssignments[i] = 0;
								humanMover[0] = -1;
							}
							else if (i==1){
								main.baseAssignments[i] = 5;
								humanMover[5] = -1;
							}
							else if (i==2){
								main.baseAssignments[i] = 5;
								humanMover[5] = -1;
							}
							else if (i==3){
								main.baseAssignments[i] = 0;
								humanMover[0] = -1;
							}
						}
					}
				}
				else manSelected = true;
			}
			else{
				if (main.humanAtBat || main.doAutoField){
					// Rechooses when the active infielder's y exceeds the ball's by more than 30.
					if (activeMan < 6 & main.dp[activeMan].y > main.ballY + 30){
						ActiveManChooseOld(main);
					}
				}
			}
		}
		else{
			// A throw slowed below Yrate 5 that nobody handles goes to the nearest free defender.
			if (main.thrownBall & !manSelected && main.Yrate <5 && (main.humanAtBat || main.doAutoField)){
				System.out.println("Doing Get Dead Throw");
				GetDeadThrow(main, main.ballX, main.ballY);
				manSelected = true;
			}
		}
		// Defender 2 covers base 0 unless he is the active man, in which case defender 0 does.
		if (main.baseCovered[0] == false){
			if (activeMan != 2){
				MoveToBase(main, 0, 2);
			}
			else {
				MoveToBase(main, 0, 0);
			}
		}
		// Substitutes are reassigned on every call, but a defender only moves to the base when a
		// throw targets it, a runner is on the base before it, or a force is on.
		for (int i=1;i<4;i++){
			if (main.baseCovered[i] == false){
				if (i==1){
					if (activeMan == 3) main.baseAssignments[i] = 5;
					else main.baseAssignments[i] = 3;
				}
				else if (i==2){
					if (activeMan == 4) main.baseAssignments[i] = 5;
					else main.baseAssignments[i] = 4;
				}
				else if (i==3){
					if (activeMan == 1) main.baseAssignments[i] = 0;
					else main.baseAssignments[i] = 1;
				}
				if ((main.thrownBall || triggerThrow) && main.thrownToBase == i || main.manOnBase[i-1] || main.forceOutOn[i]){
					MoveToBase(main, i, main.baseAssignments[i]);
				}
			}
		}
		// When the computer bats without auto-fielding, every defender marked 0 in humanMover
		// follows the same joystick input while manRunning is set.
		if (!main.humanAtBat && !main.doAutoField){
			if (main.manRunning){
				for (int i=0;i<9;i++){
					if (humanMover[i] == 0){
						MoveHuman(main, i);
					}
				}
			}
		}
		else{
			if (!hitFielded && !main.ballPastWall && !main.ballInHand){
				// While the ball is airborne and nobody is under it, the chase aims at the landing
				// spot; otherwise it aims at the ball itself.
				if (!main.ballHitGround && !underBall)
					CPUChaseBall(main, main.ballHitLocation[0], main.ballHitLocation[1]);
				else
					CPUChaseBall(main, main.ballX, main.ballY);
			}
		}
		// During a throw, the thrower and the target's receiver are skipped; the receiver is
		// handled by the arrival test below.
		if (!main.ballInHand && main.ballZ > -15){
			for (int i=0;i<9;i++){
				if (main.thrownBall){
					if (i != main.thrownBy && i != main.baseAssignments[main.thrownToBase])
						CheckForNearBall(main, i);
				}
				else{
					CheckForNearBall(main, i);
				}
			}
		}
		if (main.thrownBall){
			if (main.Yrate<5 & main.humanAtBat){
				activeMan = lastActiveMan;
				CPUChaseBall(main, main.ballX, main.ballY);
			}
			if (main.baseCovered[main.thrownToBase]){
				// The ball counts as arriving once it passes the base coordinate in its travel
				// direction, plus half a defender width on x or a full height on y. Example: Xdir
				// true, basesX 500 and w 40 give a catch when ballX > 520.
				if (
						(main.checkForThrownBallAtBaseUsingX &&
							(
									(
											(main.Xdir==true) && (main.ballX > FieldScreenLibrary.basesX[main.thrownToBase] + main.dp[0].w/2.0f)
									) ||
									(
											(main.Xdir==false) && (main.ballX < FieldScreenLibrary.basesX[main.thrownToBase] + main.dp[0].w/2.0f)
									)
							)
						)	||
						(!main.checkForThrownBallAtBaseUsingX && 
								(
										(
												(main.Ydir==true) && (main.ballY > FieldScreenLibrary.basesY[main.thrownToBase] + main.dp[0].h)
										) ||
										(
												(main.Ydir==false) && (main.ballY < FieldScreenLibrary.basesY[main.thrownToBase] + main.dp[0].h)
										)
								)
						)
				){
					CaughtAtBase(main, main.thrownToBase);
				}
			}
		}
		if (triggerThrow && main.humanAtBat && main.thrownToBase>-1){
			// Decrements while the delay is zero or more. Example: 3 fires on the fifth call, the
			// first that sees -1.
			if (throwDelay<0){
				main.throwTimer = 0;
				triggerThrow = false;
				throwDelay = 5;
				main.dp[activeMan].indOn = false;
				main.ba.makeBallVisible = true;
				main.throwAmt = 10;
				main.SetThrownToDistance(FieldScreenLibrary.basesX[main.thrownToBase], FieldScreenLibrary.basesY[main.thrownToBase]);
				// The distance from SetThrownToDistance is scaled down by 17 before DoThrow, and
				// throwAmt is set to 30 just before.
				main.thrownToDistance/= 17;
				main.throwAmt = 30;
				main.DoThrow(main.thrownBy);
			}
			else{
				throwDelay--;
			}
		}
	}
	/**
	 * Turns the joystick position into a step. 0–250 maps to 1-loc/250, 250–300 is a dead zone,
	 * and above 300 maps to (loc-300)/250 after clamping loc to 550. Example: rXloc 100 gives
	 * 0.6×speed to the left.
	 */
	public void MoveHuman(BBLGame main, int man){
		if (main.rXloc>0 && main.rXloc<250){
			rmoveDirX = false;
			eX = 1.0f - main.rXloc/250.0f;
		}
		else if (main.rXloc > 300){
			if (main.rXloc > 550) main.rXloc = 550;
			rmoveDirX = true;
			eX = (main.rXloc-300.0f) / 250.0f;
		}
		else{
			eX = 0;
		}
		// A low rYloc gives positive wY and a high one gives negative. Unlike x there is no lower
		// bound, so a negative rYloc yields a factor above 1.
		if (main.rYloc < 250){
			rmoveDirY = true;
			wY = 1.0f - main.rYloc/250.0f;
		}
		else if (main.rYloc>300){
			if (main.rYloc > 550) main.rYloc = 550;
			rmoveDirY = false;
			wY = (main.rYloc-300.0f) / 250.0f;
		}
		else{
			wY = 0;
		}
		eX *= main.dp[man].speed;
		wY *= main.dp[man].speed;
		if (!rmoveDirX) eX *= -1;
		if (!rmoveDirY) wY *= -1;
		// When both components are zero, dir keeps its previous value.
		if (eX<0){
			if (wY<0) main.dp[man].dir = 0;
			else if (wY>0) main.dp[man].dir = 6;
			else main.dp[man].dir = 7;
		}
		else if (eX>0){
			if (wY<0) main.dp[man].dir = 2;
			else if (wY>0) main.dp[man].dir = 4;
			else main.dp[man].dir = 3;
		}
		else{
			if (wY<0) main.dp[man].dir = 1;
			else if (wY>0) main.dp[man].dir = 5;
		}
		// The wall test runs only for steps of at least one unit toward smaller y, and it uses the
		// feet position y+h.
		if (wY <= -1){
			if (!CheckForPlayerAtWall(main, man, main.dp[man].x+eX, main.dp[man].y+main.dp[man].h+wY)){
				main.dp[man].x+=eX;
				main.dp[man].y+=wY;
				MovePlayer(main, man);
			}
		}
		else{
			main.dp[man].x+=eX;
			main.dp[man].y+=wY;
			MovePlayer(main, man);
		}
	}
	/**
	 * Clears all throw state and marks the ball as held; every catch or pickup path runs it.
	 */
	public void ThrowDone(BBLGame main){
		throwCrossedX = false;
		throwCrossedY = false;
		main.thrownBall = false;
		main.thrownBy = -1;
		main.enableThrowing = true;
		main.ballInHand = true;
	}
	public void SetIndicator(BBLGame main){
		for (int i=0;i<9;i++){
			if (i==activeMan){
				main.dp[i].indOn = true;
			}
			else{
				main.dp[i].indOn = false;
			}
		}
	}
	/**
	 * Walks man toward base by speed per call. The travel direction is fixed on the first call
	 * while he is not moving and stays fixed while moving remains true.
	 */
	public void MoveToBase(BBLGame main, int base, int man){
		try{
			if (!main.dp[man].moving){
				main.dp[man].moving = true;
				if (main.dp[man].x < FieldScreenLibrary.basesX[base]){
					main.dp[man].Xpositive = true;
				}
				else{
					main.dp[man].Xpositive = false;
				}
				if (main.dp[man].y < FieldScreenLibrary.basesY[base]){
					main.dp[man].Ypositive = true;
				}
				else main.dp[man].Ypositive = false;
			}
			Xdone = false;
			Ydone = false;
			if (main.dp[man].Xpositive){
				// On the positive side he snaps once within 55. Example: x=400, basesX=500, speed
				// 10 steps to 450, then snaps to 500.
				if (main.dp[man].x < FieldScreenLibrary.basesX[base]-55) main.dp[man].x += main.dp[man].speed;
				else{
					main.dp[man].x = FieldScreenLibrary.basesX[base];
					Xdone = true;
				}
			}
			else{
				if (main.dp[man].x > FieldScreenLibrary.basesX[base]) main.dp[man].x -= main.dp[man].speed;
				else{
					main.dp[man].x = FieldScreenLibrary.basesX[base];
					Xdone = true;
				}
			}
			if (main.dp[man].Ypositive){
				if (main.dp[man].y < FieldScreenLibrary.basesY[base]) main.dp[man].y += main.dp[man].speed;
				else{
					main.dp[man].y = FieldScreenLibrary.basesY[base];
					Ydone = true;
				}
			}
			else{
				if (main.dp[man].y > FieldScreenLibrary.basesY[base]) main.dp[man].y -= main.dp[man].speed;
				else{
					main.dp[man].y = FieldScreenLibrary.basesY[base];
					Ydone = true;
				}
			}
			if (!main.dp[man].Xpositive && Xdone == false){
				if (!main.dp[man].Ypositive && Ydone == false){
					main.dp[man].dir = 0;
				}
				else if (main.dp[man].Ypositive && Ydone == false){
					main.dp[man].dir = 6;
				}
				else main.dp[man].dir = 7;
			}
			else if (main.dp[man].Xpositive && Xdone == false){
				if (!main.dp[man].Ypositive && Ydone == false){
					main.dp[man].dir = 2;
				}
				else if (main.dp[man].Ypositive && Ydone == false){
					main.dp[man].dir = 4;
				}
				else{
					main.dp[man].dir = 3;
				}
			}
			else if (Xdone){
				if (!main.dp[man].Ypositive && Ydone == false){
					main.dp[man].dir = 1;
				}
				else if (main.dp[man].Ypositive && Ydone == false){
					main.dp[man].dir = 5;
				}
			}
			MovePlayer(main, man);
			// Arrival records coverage in both directions (defender to base and base to defender)
			// so later calls and MovePlayer can release it.
			if (Xdone & Ydone){
				humanMover[man] = -1;
				main.dp[man].coveringBase = true;
				main.dp[man].coveredBase = base;
				main.baseCovered[base] = true;
				main.baseAssignments[base] = man;
				main.moveToCoverBase[base] = false;
				main.dp[man].dir = 9;
			}
		} catch(Exception ex){}
	}
	/**
	 * Picks an outfielder by tap position, but only when an infielder is active and the tap y is
	 * above his y. Example: x=900 selects 7.
	 */
	public void ActiveManChange(BBLGame main, int x, int y){
		System.out.println("Activemanchange");
		if ((activeMan < 6) & (y < main.dp[activeMan].y)){
			main.playerAtWall = false;
			if (x<700){
				main.dp[activeMan].indOn = false;
				lastActiveMan = activeMan;
				activeMan = 6;
				main.dp[activeMan].indOn = true;
			}
			else if (x<1111){
				main.dp[activeMan].indOn = false;
				lastActiveMan = activeMan;
				activeMan = 7;
				main.dp[activeMan].indOn = true;
			}
			else{
				main.dp[activeMan].indOn = false;
				lastActiveMan = activeMan;
				activeMan = 8;
				main.dp[activeMan].indOn = true;
			}
		}
	}
	/**
	 * Selects the nearest defender other than the thrower and the receiver. When ballY is at or
	 * past the defender's y, the y gap is halved. Example: dx 40 and dy 60 give 70. Distances of
	 * 10000 or more never win.
	 */
	public void GetDeadThrow(BBLGame main, double srcX, double srcY){
		closest = 10000;
		xH = 0;
		yH = 0;
		for (int i=0;(i<9);i++){
			if (i != main.baseAssignments[main.thrownToBase] &&
					(i != main.thrownBy)){
				if (main.ballX < main.dp[i].x) xH = (int) (main.dp[i].x - main.ballX);
				else xH = (int) (main.ballX - main.dp[i].x);
				if (main.ballY < main.dp[i].y) yH = (int) (main.dp[i].y - main.ballY);
				else {
					yH = (int) (main.ballY - main.dp[i].y);
					yH /= 2;
				}
				if (xH+yH < closest){
					lastActiveMan = activeMan;
					activeMan = i;
					closest = xH+yH;
				}
			}
		}
	}
	/**
	 * Picks by side and hit angle: xRatio under 0.33 picks 3 or 5, otherwise 2 or 4. Defender 1 is
	 * always unmarked and the pick is marked 0.
	 */
	public void ActiveManChoose(BBLGame main){
		if (main.Xdir){
			if (main.xRatio < 0.33){
				humanMover[1] = -1;
				humanMover[3] = 0;
				activeMan = 3;
			}
			else{
				humanMover[1] = -1;
				humanMover[2] = 0;
				activeMan = 2;
			}
		}
		else{
			if (main.xRatio < 0.33){
				humanMover[1] = -1;
				humanMover[5] = 0;
				activeMan = 5;
			}
			else{
				humanMover[1] = -1;
				humanMover[4] = 0;
				activeMan = 4;
			}
		}
	}
	public void ActiveManChooseOld(BBLGame main){
		PlayerDefense runx = main.dp[activeMan];
		runx.indOn = false;
		float x = main.ballHitLocation[0];
		float y = main.ballHitLocation[1];
		float distance;
		int forceMan = -1;
		// On the ground, the target is projected 40 rate-units ahead, with the sign set by Xdir
		// and Ydir, and truncated. Slow grounders force 1 (Yrate < 3) or 0 (Yrate 3 to under 4).
		if (main.ballHitGround){
			if (main.Ydir)
				y = (int) (main.ballY+(main.Yrate) * 40);
			else
				y = (int) (main.ballY+(main.Yrate - (main.Yrate*2)) * 40);
			if (main.Xdir)
				x = (int) (main.ballX+(main.Xrate) * 40);
			else
				x = (int) (main.ballX+(main.Xrate - (main.Xrate*2)) * 40);
			if (main.Yrate<4){
				if (main.Yrate<3) forceMan = 1;
				else forceMan = 0;
			}
		}
		else{
			x = main.ballHitLocation[0];
			y = main.ballHitLocation[1];
		}
		distance = 10000;
		if (forceMan>-1){
			activeMan = forceMan;
		}
		else{
			if (main.Xdir==true){
				// Short, slow balls with hit y over 900 go to defender 1. Otherwise the nearest
				// listed defender wins using the halved-y distance, summed as floats on this side
				// and truncated per term on the other.
				if (main.Yrate<7 & main.ballHitLocation[1]>900){
					activeMan = 1;
				}
				else if (main.Yrate<7 & main.ballHitLocation[1]>900){
					activeMan = 0;
				}
				else{
					for (int i=0;i<rightDefenders.length;i++){
						float dist = (x<main.dp[rightDefenders[i]].x?main.dp[rightDefenders[i]].x-x:x-main.dp[rightDefenders[i]].x) +
								( y<main.dp[rightDefenders[i]].y?main.dp[rightDefenders[i]].y-y:(y-main.dp[rightDefenders[i]].y)/2 );
						if (dist < distance){
							lastActiveMan = activeMan;
							activeMan = rightDefenders[i];
							distance = dist;
						}
					}
				}
			}
			else{
				if (main.Yrate<7 & main.ballHitLocation[1]>900){
					activeMan = 1;
				}
				else if (main.Yrate<7 & main.ballHitLocation[1]>900){
					activeMan = 0;
				}
				else{
					for (int i=0;i<leftDefenders.length;i++){
						float dist = (int) (x<main.dp[leftDefenders[i]].x?main.dp[leftDefenders[i]].x-x:x-main.dp[leftDefenders[i]].x) + 
								( y<main.dp[leftDefenders[i]].y?(int) (main.dp[leftDefenders[i]].y-y):
									(int) (y-main.dp[leftDefenders[i]].y)/2.0f );
						if (dist < distance){
							lastActiveMan = activeMan;
							activeMan = leftDefenders[i];
							distance = dist;
						}
					}
				}
			}
		}
		main.dp[activeMan].indOn = true;
	}
	/**
	 * Uses the same selection as ActiveManChooseOld except that every distance term is truncated
	 * to int, and the chosen defender's indicator is left off at the end.
	 */
	public void ActiveManChooseRatioBased(BBLGame main){
		System.out.println("Activemanchooseratiobased");
		main.dp[activeMan].indOn = false;
		float x = main.ballHitLocation[0];
		float y = main.ballHitLocation[1];
		float distance;
		int forceMan = -1;
		if (main.ballHitGround){
			if (main.Ydir)
				y = (int) (main.ballY+(main.Yrate) * 40);
			else
				y = (int) (main.ballY+(main.Yrate - (main.Yrate*2)) * 40);
			if (main.Xdir)
				x = (int) (main.ballX+(main.Xrate) * 40);
			else
				x = (int) (main.ballX+(main.Xrate - (main.Xrate*2)) * 40);
			if (main.Yrate<4){
				if (main.Yrate<3) forceMan = 1;
				else forceMan = 0;
			}
		}
		else{
			x = main.ballHitLocation[0];
			y = main.ballHitLocation[1];
		}
		distance = 10000;
		if (forceMan>-1){
			activeMan = forceMan;
		}
		else{
			if (main.Xdir==true){
				if (main.Yrate<7 && main.ballHitLocation[1]>900){
					activeMan = 1;
				}
				else if (main.Yrate<7 && main.ballHitLocation[1]>900){
					activeMan = 0;
				}
				else{
					for (int i=0;i<rightDefenders.length;i++){
						float dist = (int) (x<main.dp[rightDefenders[i]].x?main.dp[rightDefenders[i]].x-x:x-main.dp[rightDefenders[i]].x) +
								( y<main.dp[rightDefenders[i]].y?(int) (main.dp[rightDefenders[i]].y-y):
									(int) (y-main.dp[rightDefenders[i]].y)/2.0f );
						if (dist < distance){
							lastActiveMan = activeMan;
							activeMan = rightDefenders[i];
							distance = dist;
						}
					}
				}
			}
			else{
				if (main.Yrate<7 && main.ballHitLocation[1]>900){
					activeMan = 1;
				}
				else if (main.Yrate<7 && main.ballHitLocation[1]>900){
					activeMan = 0;
				}
				else{
					for (int i=0;i<leftDefenders.length;i++){
						float dist = (int) (x<main.dp[leftDefenders[i]].x?main.dp[leftDefenders[i]].x-x:x-main.dp[leftDefenders[i]].x) + 
								( y<main.dp[leftDefenders[i]].y?(int) (main.dp[leftDefenders[i]].y-y):
									(int) (y-main.dp[leftDefenders[i]].y)/2.0f );
						if (dist < distance){
							lastActiveMan = activeMan;
							activeMan = leftDefenders[i];
							distance = dist;
						}
					}
				}
			}
		}
		main.dp[activeMan].indOn = false;
	}
}
