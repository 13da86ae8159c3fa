/*
 * Builds per-tick ball paths for the game as lists: Zmoves holds height, negative above ground and
 * 0 on a landing, and Xmoves and Ymoves hold the horizontal steps. Every Z builder clears Zmoves
 * and touches before filling them. In BuildZArray and BuildZArrayOld, touches gets the Zmoves size
 * after each landing; in BuildZArrayForThrow it gets each bounce's own step count. BuildXYArray
 * and BuildXYThrowArray read the Zmoves and touches already present, so a Z build must come first.
 * BuildHitArrayFly fills all three lists in one pass, using the slowing tables and the tick
 * counters it resets.
 */
package com.bridenor.beisbolfree.main;

public class BallCalculator {
	
	/**
	 * Per-tick fall increments from 0 up to 10; the bounce loops double each entry, while the fly
	 * path's long fall uses the last entry, 10, undoubled.
	 */
	public int[] fallingZ = {
			0,0,0,
			1,1,1,1,
			2,2,2,
			3,3,3,
			4,4,4,
			5,5,5,
			6,6,6,
			7,
			8,
			9,
			10
	};
	
	/**
	 * Rise factors multiplied by power each tick; the final 0 ends the powerFly rise, and bounce
	 * code sums the table backwards from its end to find a start index whose tail covers a wanted
	 * height.
	 */
	public float[] slowingZ = {
			1.0f,1.0f,1.0f,
			.9f,
			.9f,
			.9f,
			.9f,
			.9f,
			.9f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.7f,
			.6f,
			.5f,
			.4f,
			.3f,
			.2f,
			.1f,
			.0f
	};
	
	public float[] slowingZThrow = {
			1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,
			.9f,
			.9f,
			.9f,
			.9f,
			.9f,
			.9f,
			9f,
			.9f,
			.9f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.8f,
			.7f,
			.7f,
			.7f,
			.7f,
			.6f,
			.6f,
			.6f,
			.5f,
			.4f,
			.3f,
			.2f,
			.1f,
			.0f
	};
	
	public final float[] slowingZLiner = {1.0f,.98f,.94f,.86f,.7f,.55f,.38f,.15f,.0f};
	
	public float[] slowRollingY = {.98f,.96f,.94f,.90f,.86f,.82f,.76f,.70f,
			   .64f,.56f,.48f,.40f,.30f,.20f,.10f
			};
	
	/**
	 * Horizontal slowdown factors, one per landing; BuildXYArray uses one per touch,
	 * BuildHitArrayFly indexes it by xyGround.
	 */
	public float[] slowingY = {.95f,.85f,.75f,.65f,.55f,.31f,.15f,.05f};
	
	/**
	 * Per-landing throw factors for BuildXYThrowArray, with any left over used for the roll-out
	 * after the last landing.
	 */
	public float[] slowingThrowY = {.82f,.82f,.82f,.82f,.82f,.75f,.75f,.75f,.75f,
	.75f,
	.60f,.60f,.60f,.60f,
	.40f,.40f,.40f,.40f};
	
	/* for times when ball is in air, how many air ticks to repeat x/y */
	int[] xyInAirRepeat = {300,5,300};
	/* how fast the horizontal and vert will move at */
	float[] xyInAir = {.990f,.830f,.700f};
	
	/**
	 * Air-tick counter for SetXYRepeat.
	 */
	int xyRepeatAt = 0;
	/**
	 * Index into xyInAir and xyInAirRepeat.
	 */
	int xyInAirLoc = 0;
	/**
	 * Index into slowingY, raised after each landing in BuildHitArrayFly.
	 */
	int xyGround = 0;

	float bY;
	/**
	 * Height above ground, positive up, in the bounce builders; Zmoves stores it negated.
	 */
	float bZ;
	float bZTop;
	/**
	 * xyr and xys keep the last roll-out values written by BuildXYArray.
	 */
	float xyr;
	float xys;
	float xyx;
	float t = 0;
	
	
	/* builds the z (height) moves of a hit ball, followed by its bounces */
	public void BuildZArrayOld(BBLGame game, float stepsToRun, float power) {
		
		game.Zmoves.clear();
		game.touches.clear();
		// The hit starts 38 units up; making ballZ more negative moves the ball higher.
		float ballZ = -38;
		game.ballZ = ballZ;
		int slowerLoop;
		int saveLoop = 0;
		//stepsToRun = the number of steps from home plate we will be coming in from. 
		float endAt = stepsToRun + ballZ;
		Float overPickup = 0f;
		
		if (stepsToRun > 0) {
	
			slowerLoop = slowingZ.length - 1;
			float n = 0;
			
			// walk the slowing table backwards until it covers the distance, remembering where it started
			for (;slowerLoop > -1;slowerLoop-=1) {
				float d = (slowingZ[slowerLoop] * power);
				n += d;
				saveLoop = slowerLoop;
				if (n > endAt) {
					slowerLoop = -2;
				}
			}
			
			// When the table tail from saveLoop covers endAt, rise through only that tail;
			// otherwise climb by whole power steps while endAt stays positive, then run the whole
			// table.
			if (n>=endAt) {
				for (slowerLoop = saveLoop; slowerLoop < slowingZ.length; slowerLoop += 1) {
					float test1 = (slowingZ[slowerLoop] * power);
					// test1 - test1 * 2 equals -test1, so ballZ rises.
					ballZ += test1 - (test1 * 2);
					game.Zmoves.add(ballZ);
				}
			} else {
				for (;endAt>0;endAt-=power) {
					ballZ = ballZ + (power - (power * 2));
					game.Zmoves.add(ballZ);	
				}
				for (slowerLoop = 0; slowerLoop < slowingZ.length; slowerLoop += 1) {
					float test2 = (slowingZ[slowerLoop] * power);
					ballZ += test2 - (test2 * 2);
					game.Zmoves.add(ballZ);
				}
			}
			
			// now do the last falling part and bounce
			for (slowerLoop = 0; slowerLoop < fallingZ.length; slowerLoop += 1) {
				// The first doubled step that would pass ground is replaced by a landing at 0, and
				// slowerLoop is pushed past the end to stop.
				if ((ballZ + ((fallingZ[slowerLoop] * 2))) > 0) {
					game.Zmoves.add(overPickup);

					slowerLoop = fallingZ.length + 1;
					ballZ = 0;
				} else {
					game.Zmoves.add(fallingZ[slowerLoop] * 2 + ballZ);
					ballZ = fallingZ[slowerLoop] * 2 + ballZ;
				}
				
			}

			// If the table runs out more than 20 units up, keep falling at twice
			// ZterminalVelocity.
			while (ballZ < -20) {
				game.Zmoves.add(ballZ + (game.ZterminalVelocity * 2));
				ballZ = ballZ + (game.ZterminalVelocity * 2);
			}

			game.Zmoves.add(0f);

			game.touches.add(game.Zmoves.size());

		} else {
			// Ground ball: descend by at least 1 a tick; the last step can overshoot above 0
			// before the landing 0 is added.
			ballZ = -38;
			while (ballZ < 0) {
				
				if (power < 1) {
					power = 1;
				}
				
				ballZ += power;
					
				game.Zmoves.add(ballZ);				
			}
			
			game.Zmoves.add(0f);
			// Bounce distance then comes from Zrate: Zrate 1 gives 80.
			stepsToRun = (int) (game.Zrate*80);
			power = game.power;
			game.touches.add(game.Zmoves.size());
		}
		
		
		// Marks the end of the first flight, before any bounce.
		game.stepsToBallHit = game.Zmoves.size();
		
		// now to create for the rest of the breezing out
		int n = 1;
		while (n != 0) {
			// Each bounce halves stepsToRun and truncates power to power * .45; from 80 the
			// bounces aim at 40, 20, 10 and 5, and the loop ends once stepsToRun is 9 or less.
			if (stepsToRun > 9) {
				power = (int) (power * .45);
				stepsToRun = (int) (stepsToRun * .50);
				
				float reach = 0;
				slowerLoop = slowingZ.length - 1;
				for (;slowerLoop > -1;slowerLoop-=1) {
					float d = (slowingZ[slowerLoop] * power);
					reach += d;
					saveLoop = slowerLoop;
					if (reach > stepsToRun) {
						slowerLoop = -2;
					}
				}
				
				if (reach>=stepsToRun) {
					for (slowerLoop = saveLoop; slowerLoop < slowingZ.length; slowerLoop += 1) {
						float test1 = (slowingZ[slowerLoop] * power);
						ballZ += test1 - (test1 * 2);
						game.Zmoves.add(ballZ);
					}
				} else {
					// Power truncates to 0 once it is below 3, and the power > 0 test keeps this
					// loop from running forever then.
					for (float o = stepsToRun - reach; o > 0 && power > 0; o -= power) {
						ballZ = ballZ + (power - (power * 2));
						game.Zmoves.add(ballZ);	
					}
					for (slowerLoop = 0; slowerLoop < slowingZ.length; slowerLoop += 1) {
						float test2 = (slowingZ[slowerLoop] * power);
						ballZ += test2 - (test2 * 2);
						game.Zmoves.add(ballZ);
					}
				}

				for (slowerLoop = 0; slowerLoop < fallingZ.length; slowerLoop += 1) {
					if ((ballZ + ((fallingZ[slowerLoop] * 2))) > 0) {
						slowerLoop = fallingZ.length + 1;
					} else {
						game.Zmoves.add(fallingZ[slowerLoop] * 2 + ballZ);
						ballZ = fallingZ[slowerLoop] * 2 + ballZ;
					}
					
				}

				// Falls at 20 units a tick while more than 21 units up.
				while (ballZ < -21) {
					ballZ =  ballZ + 20;
					game.Zmoves.add(ballZ);
				}

				game.Zmoves.add(0f);

				game.touches.add(game.Zmoves.size());
				
			} else {
				n = 0;
			}			
		}
	
	}
	
	/* builds the z moves of a bouncing ball, adding the Zmoves index after each landing to the touches */
	public void BuildZArray(BBLGame game, float milStepsToRun, float power) {		
		
		// The first flight starts 20 up; each later bounce starts .1 up.
		bZ = 20;
		
		game.Zmoves.clear();
		game.touches.clear();
		
		int k=1;
		while (k==1) {
			float zSpeed = power;
			while (bZ>0) {
				
				game.Zmoves.add(-bZ);
				
				// Gravity removes .098 a tick until speed reaches -33, after which speed stays
				// constant.
				if (zSpeed > -33.0f) {
					zSpeed-= .098f;
				} else {
					System.out.println("ballcalculator reached TV");
				}
				
				bZ += zSpeed;
			}
			
			game.Zmoves.add(0f);			
			game.touches.add(game.Zmoves.size());
						
			// Stop once a bounce's power is under .005; otherwise the next bounce gets 32% of it
			// made positive, for example 5, 1.6, .512.
			if (power < .005f && power>=0) {
				k=0;
			} else {
				if (power < 0) {
					power = power * -.32f;
				} else {
					power = power * .32f;
				}
				
				t = 0f;
				bZ = .1f;
			}
		}
	}
	
	/* builds the z moves of a thrown ball and its bounces */
	public void BuildZArrayForThrow(BBLGame game, float power) {
		bZ = 20;
		
		game.Zmoves.clear();
		game.touches.clear();
		
		System.out.println("buildzarray for throw p is " + power);
		
		int k=1;
		while (k==1) {
			float zSpeed = power;
			int s = 0;
			while (bZ>0) {
				
				game.Zmoves.add(-bZ);
				
				// Twice BuildZArray's gravity, with no speed cap.
				zSpeed-= .196f;
				
				bZ += zSpeed;
				s+=1;
			}
			
			game.Zmoves.add(0f);			
			game.touches.add(s);
						
			// A negative power also stops here, after the first bounce.
			if (power < .005f) {
				k=0;
			} else {
				power = power * .32f;
				
				t = 0f;
				bZ = .1f;
			}
		}
	}

	// For XY used when ball is in the air thrown, hit, etc.
	void SetXYRepeat() {
		// xyRepeatAt keeps counting across stages, so each threshold is compared with the total
		// air ticks so far.
		xyRepeatAt += 1;	
		if (xyRepeatAt >= xyInAirRepeat[xyInAirLoc]) {
			xyInAirLoc += 1;			
		}
		
	}
	
	public void BuildHitArrayFly(BBLGame game, float power, boolean powerFly, float yPower, boolean yroll, float rollingY, boolean rollingBall) {
		
		game.Zmoves.clear();
		game.Xmoves.clear();
		game.Ymoves.clear();
		
		int k = 0;
		xyRepeatAt = 0;
		xyInAirLoc = 0;
		xyGround = 0;
		
		float ballZ = -10;
		game.ballZ = ballZ;
		
		int n = 0;
		if (powerFly == true) {
				
			//Set high fly up from screen
			while (slowingZ[n] * power > 0) {
				// Each rise tick also records an X/Y step scaled by the current xyInAir stage; the
				// loop ends at slowingZ's 0 entry, or never runs if power is not positive.
				game.Zmoves.add((slowingZ[n]*(power*-1)) + ballZ);
				ballZ += ((power*-1) * slowingZ[n]);
				game.Xmoves.add(xyInAir[xyInAirLoc]*rollingY);
				game.Ymoves.add(xyInAir[xyInAirLoc]*yPower);
				n+=1;
				SetXYRepeat();
			}
			
			float fallingLength = ballZ;
			
			n=0;
			int fallingSpeed = 2;
			// The step taken is fallingSpeed: 2, 6, 10 up to 34, then 33.
			while (n < fallingZ.length) {
				// When the next step would pass ground, record a landing at 0 and push n past the
				// end.
				if (fallingSpeed + fallingLength > 0) {
					n = fallingZ.length + 1;
					game.Zmoves.add(0f);
					game.Xmoves.add(xyInAir[xyInAirLoc]*rollingY);
					game.Ymoves.add(xyInAir[xyInAirLoc]*yPower);
					SetXYRepeat();

					fallingLength = 0;
				} else {
					fallingLength += fallingSpeed;
					game.Zmoves.add(fallingLength);
					game.Xmoves.add(xyInAir[xyInAirLoc]*rollingY);

					game.Ymoves.add(xyInAir[xyInAirLoc]*yPower);
					SetXYRepeat();

					if (fallingSpeed<33) {
						fallingSpeed += 4;
					} else {
						fallingSpeed = 33;
					}
				}
				n+=1;
			}
			
			n = 0;
			

			// Still more than 20 units up after the table, keep falling 10 a tick at the last air
			// stage's speed.
			while (fallingLength < -20) {
				game.Zmoves.add(fallingZ[fallingZ.length-1] + fallingLength);
				fallingLength += fallingZ[fallingZ.length-1];
				game.Xmoves.add(xyInAir[2]*rollingY);
				game.Ymoves.add(xyInAir[2]*yPower);

				SetXYRepeat();

				n = 1;
			}
			// n is 1 only if that extra fall ran, choosing slowingY[1] over slowingY[0]; these X/Y
			// entries have no Zmoves partner.
			game.Xmoves.add(slowingY[n] * rollingY);
			game.Ymoves.add(slowingY[n] * yPower);
			
			
			xyGround += 1;
			
		} else {
			
		// Ground ball: descend from 10 up by at least 1 a tick at the middle xyInAir speed.
		while (ballZ < 0) {
			if (power < 1) {
				power = 1;
			}
			
			ballZ += power;
			game.Zmoves.add(ballZ);
			
			game.Xmoves.add(xyInAir[1]*rollingY);
			game.Ymoves.add(xyInAir[1]*yPower);
			
			SetXYRepeat();

		}
		
		
		game.Zmoves.add(0f);
		game.Xmoves.add(slowingY[0] * rollingY);
		game.Ymoves.add(slowingY[0] * yPower);
		xyGround+=1;
		
		// from here ballZ holds the roll distance left for the bounces below
		ballZ = game.Zrate*-20;
		// Bounce power is game.power less yPower, truncated.
		power = (int) (game.power-yPower);

		}

		game.stepsToBallHit = game.Zmoves.size();

		// now to create for the rest of the breezing out
		n = 1;
		while (n != 0) {
			// Go on while the last peak is more than 9 units up; ballZ keeps the peak because the
			// fall below works on fallingLength.
			if (ballZ < -9) {
				int reducedPower = (int) (power * .45);
				
				if (reducedPower > 0) {
					power = reducedPower;
				}
				
				if (power<1) {
					power = 1;
				}
				
				// Aim each peak at 15% of the last one: with ballZ -100 and power 20 cut to 9,
				// target is -15 and the backward sum stops at index 15 with reach about -18.9, a
				// 7-tick rise; next, power 4 and target -2 give reach about -2.4, and the loop
				// ends.
				float target = (int) (ballZ * .15);
				double reach = 0;

				int slowerLoop = slowingZ.length - 1;
				int saveLoop = 0;
				for (; slowerLoop > -1; slowerLoop -= 1) {
					reach -= slowingZ[slowerLoop] * power;
					saveLoop = slowerLoop;
					if (reach < target) {
						slowerLoop = -2;
					}
				}

				if (reach <= target) {
					ballZ = 0;
					for (slowerLoop = saveLoop; slowerLoop < slowingZ.length; slowerLoop += 1) {
						ballZ += (slowingZ[slowerLoop] * power) * -1;
						game.Zmoves.add(ballZ);
						game.Xmoves.add(slowingY[xyGround] * rollingY);
						game.Ymoves.add(slowingY[xyGround] * yPower);
					}
				} else {
					// o is how far the whole table falls short; climb by whole power steps until
					// it is covered, then run the table.
					double o = target - reach;
					ballZ = 0;
					while (o < 0) {
						ballZ += power * -1;
						game.Zmoves.add(ballZ);
						o += power;
						game.Xmoves.add(slowingY[xyGround] * rollingY);
						game.Ymoves.add(slowingY[xyGround] * yPower);
					}
					for (slowerLoop = 0; slowerLoop < slowingZ.length; slowerLoop += 1) {
						ballZ += (slowingZ[slowerLoop] * power) * -1;
						game.Zmoves.add(ballZ);
						game.Xmoves.add(slowingY[xyGround] * rollingY);
						game.Ymoves.add(slowingY[xyGround] * yPower);
					}
				}

				float fallingLength = ballZ;
				// The step that would pass ground adds X/Y but no Z; the landing 0 follows the
				// xyGround update.
				for (slowerLoop = 0; slowerLoop < fallingZ.length; slowerLoop += 1) {
					if ((fallingLength + ((fallingZ[slowerLoop] * 2))) > 0) {
						slowerLoop = fallingZ.length + 1;
						game.Xmoves.add(slowingY[xyGround] * rollingY);
						game.Ymoves.add(slowingY[xyGround] * yPower);
						fallingLength = 0;
					} else {
						game.Zmoves.add(fallingZ[slowerLoop] * 2 + fallingLength);
						fallingLength = fallingZ[slowerLoop] * 2 + fallingLength;
						game.Xmoves.add(slowingY[xyGround] * rollingY);
						game.Ymoves.add(slowingY[xyGround] * yPower);
					}

				}

				while (fallingLength < -20) {
					game.Zmoves.add(fallingZ[fallingZ.length-1] * 2 + fallingLength);
					fallingLength += fallingZ[fallingZ.length-1] * 2;
					game.Xmoves.add(slowingY[xyGround] * rollingY);
					game.Ymoves.add(slowingY[xyGround] * yPower);
				}

				// Once xyGround reaches slowingY's last entry it stays there, and game.Yrolling is
				// cleared.
				if (xyGround < slowingY.length - 1) {
					xyGround += 1;
					k = 0;
				} else {
					xyGround = slowingY.length - 1;
					k = 0;
					game.Yrolling = false;
				}

				game.Zmoves.add(0f);
				game.Xmoves.add(slowingY[xyGround] * rollingY);
				game.Ymoves.add(slowingY[xyGround] * yPower);

			} else {
				n = 0;
			}
		}

		// Adds one X/Y entry for each slowingY index from xyGround on, all at the xyGround factor,
		// so the XY lists go on past the last landing for the roll.
		int groundLoop = xyGround;
		if (groundLoop < slowingY.length) {
			for (; groundLoop < slowingY.length; groundLoop += 1) {
				game.Xmoves.add(slowingY[xyGround] * rollingY);
				game.Ymoves.add(slowingY[xyGround] * yPower);
			}
		}

		// Prints every Zmoves value as a comma list, since k is 0 here.
		String s = "";
		for (; k < game.Zmoves.size(); k += 1) {
			s = s + "," + String.valueOf(game.Zmoves.get(k));
		}
		System.out.println(s);

	}
	
	
	public void BuildXYThrowArray(BBLGame game, float stepsToRun, boolean powerFly, float yroll) {
							
		game.Xmoves.clear();
		game.Ymoves.clear();
		
		int tl = 0;
		int touchLoop = 0;				
		float scaledX = stepsToRun;
		float scaledY = yroll;
		
		
		// At each tick equal to the next touches entry, scale x and y by that landing's factor,
		// truncated to int; every tick records half of each.
		for (int k=0;k<game.Zmoves.size(); k+=1) {
				if (k == game.touches.get(tl)) {
					scaledY = (int) (scaledY*slowingThrowY[touchLoop]);
					scaledX = (int) (scaledX*slowingThrowY[touchLoop]);
					tl+=1;
					touchLoop+=1;
				}
				
				game.Ymoves.add(scaledY/2);
				game.Xmoves.add(scaledX/2);
				
				// Stops after the entry for tick 1001.
				if (k>1000) {
					k = game.Zmoves.size()+1;
				}
			}
		
		/* remember which way the throw mostly travels */
		if (scaledY < scaledX) {
				// The test compares signed values, not sizes.
				game.checkForThrownBallAtBaseUsingX = true;
		} else {
				game.checkForThrownBallAtBaseUsingX = false;
		}
			

		int n = slowingThrowY.length - game.touches.size();

		// For each factor not used by a landing, add Yroll entries, rounded up (2.5 gives 3), each
		// scaled from the last landing values without compounding.
		double howOften=game.Yroll;
		for (; touchLoop < slowingThrowY.length; touchLoop += 1) {
			double test1 = howOften;
			while (test1 > 0) {
				test1 -=1;
				float slowedY = slowingThrowY[touchLoop]*scaledY;
				float slowedX = slowingThrowY[touchLoop]*scaledX;
				game.Ymoves.add(slowedY/2);
				game.Xmoves.add(slowedX/2);
			}
		}

	}
	
	public void BuildXYArray(BBLGame game, float stepsToRun, boolean powerFly, float yroll, float rspeed, float xroll) {
							
		game.Xmoves.clear();
		game.Ymoves.clear();
		
		int tl = 0;
		int touchLoop = 0;
		
		float scaledX = stepsToRun;
		float scaledY = yroll;
		// Per-tick decay on top of the landing factors; ten ticks at .995 leave about .951, and
		// each landing lowers the rate by .001.
		float slowingStep = .995f;
		
		try {
				
		for (int k=0;k<game.Zmoves.size(); k+=1) {
				// The touchLoop bound means at most 8 landings scale the motion.
				if (touchLoop < slowingY.length && k == game.touches.get(tl)) {
					scaledY = (scaledY*slowingY[touchLoop]);
					scaledX = (scaledX*slowingY[touchLoop]);
					slowingStep -= .001f;
					tl+=1;
					touchLoop+=1;
				}
				
				scaledX = scaledX * slowingStep;
				scaledY = scaledY * slowingStep;
				
				game.Xmoves.add(scaledX);
				game.Ymoves.add(scaledY);		
			}
		} catch (Exception overAll) {
			// An exception, such as touches being empty while Zmoves is not, is printed and the
			// lists keep what was added.
			overAll.printStackTrace();
		}

		int n = slowingY.length - game.touches.size();

		float howOften=game.Yroll;
			
		// Roll-out: Yroll entries, rounded up, for each slowingY factor left.
		for (; touchLoop < slowingY.length; touchLoop += 1) {
			float test1 = howOften;
			while (test1 > 0) {
				test1 -=1;
				xyr = (slowingY[touchLoop]*scaledY);
				xys = (slowingY[touchLoop]*scaledX);
				game.Ymoves.add(xyr);
				game.Xmoves.add(xys);
			}
		}

	}
	
}
