/*
 * Precomputes a ball's flight as per-step lists on the Game: Zmoves holds absolute heights, where
 * negative is above ground and 0 is the ground, and Xmoves and Ymoves hold per-step horizontal
 * speeds. The Z builders make a rise that slows through slowingZ and a fall that speeds up through
 * fallingZ. They then add smaller bounces until the bounce height is 9 or less, set
 * g.stepsToBallHit to the step count at the first landing, and record in touches the list size
 * after each landing. BuildXYArray and BuildXYThrowArray read touches and Zmoves, so a Z builder
 * must run first on the same instance. BuildHitArray builds all three lists together without
 * touches.
 */
package com.bridenor.beisbolfree;

import java.util.ArrayList;

/**
 * Its only changing state is touches, cleared by each Z builder, and the xy counters, which
 * BuildHitArray resets.
 */
public class BallCalculator {
	/**
	 * Per-step multipliers on Zrate while rising, from full speed down to 0 at the peak; for Zrate
	 * 10, with each product truncated, they sum to a rise of 82 (10+9+9+8+8+7+7+6+5+5+4+3+1+0).
	 */
	final static double [] slowingZ = {1.0, .98, .92, .88, .84, .78, .72, .66, .58, .50, .42, .30, .18, .00};
	
	/**
	 * Horizontal speed multipliers, one per ground touch, used by BuildXYArray and for the bounces
	 * and roll-out of BuildHitArray.
	 */
	final static double [] slowingY = {0.82, 0.65, 0.32, 0.10};
	/**
	 * Indexed by touch count in BuildXYThrowArray, so its 18 entries allow more cuts than slowingY
	 * does.
	 */
	final static double [] slowingThrowY = {.82, .82, .82, .82, .82, .75, .75, .75, .75, .75, .6, .6, .6, .6, .4, .4, .4, .4};//sample throwing y slowdown rate


	/**
	 * Downward step sizes while falling; the callers stop at the first step that would take Z
	 * above 0, and BuildZArray and BuildHitArray reuse the last entry for the steady fall once the
	 * table is used up.
	 */
	final public int [] fallingZ = {0,0,0,1,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,8,9,10,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29};
	/**
	 * Roll-out multipliers appended after the last bounce in BuildHitArray while g.Yrolling is
	 * set, read from index xyGround onward.
	 */
	public Double [] slowRollingY = {.98, .96, .94, 0.90, .86, .82, .76, .7, .64, .56, .48, .40, .30, .20, .10};
	/**
	 * Step counts at which SetXYRepeat moves xyInAirLoc on; xyRepeatAt is a running total that is
	 * not reset between entries, so once it reaches 300 the next entry, 5, is already passed and
	 * the index moves again on the following call.
	 */
	int [] xyInAirRepeat = {300, 5, 300};
	/**
	 * In-air multipliers for a hit's X and Y speeds, picked by xyInAirLoc.
	 */
	double [] xyInAir = {.99, .83, .7};//relative to Y direction for now
	int xyRepeatAt = 0;
	int xyInAirLoc = 0;
	/**
	 * Index into slowingY for the current bounce in BuildHitArray; it rises by one per landing and
	 * is held at the last index.
	 */
	int xyGround = 0;
	/**
	 * Sizes of Zmoves right after each landing, so each value is the index of the first step after
	 * that touch.
	 */
	ArrayList <Integer> touches = new ArrayList<Integer>();
	
	public BallCalculator (){
		
		
	}
	/**
	 * Starts at a fixed height of -38 and plans a rise of Ztotal minus 38 when Ztotal is positive,
	 * or else a straight descent, then bounces. The rise is planned from the top down: the tail of
	 * slowingZ is summed backwards until it covers the climb, and full-speed steps are put in
	 * front only when the whole tail falls short.
	 */
	public void BuildZArrayOld (Game g, int Ztotal, int Zrate){
		g.Zmoves.clear();
		touches.clear();
		boolean bounce = true;
		g.ballZ = -38;
		int ZupAmount = (Integer) (Ztotal + g.ballZ);
		int Ztop = (int) Ztotal;
		int ZtotalHolder = Ztop;
		int Zcurrent = -38;
		int ZdecelAmount;
		ZdecelAmount = 0;
		int slowingZStart = 0;
		Double f;
		int e;

		if (Ztotal > 0){//are we going up in Z?
			
			// With Zrate 10 and ZupAmount 30, the backward sums run 0, 1, 4, 8, 13, 18, 24, 31; 31
			// passes 30 at index 6, so the rise uses entries 6 to 13 and climbs 31. Setting e to
			// -2 ends the loop.
			for (e = slowingZ.length -1; e > -1; e--){
				f = Zrate * slowingZ[e];
				ZdecelAmount+= f.intValue();
				slowingZStart = e;
				if (ZdecelAmount > ZupAmount){
					e = -2;
				}
			}
			if (ZdecelAmount >= ZupAmount){
				for (e = slowingZStart; e < slowingZ.length; e++){
					f = Zrate * slowingZ[e];
					// Adding f minus twice f moves the ball up by f, since up is negative Z.
					g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
					Zcurrent += f.intValue() - (f.intValue()*2);
				}
			} else {
				int i = ZtotalHolder - ZdecelAmount;

					// When even the whole tail (82 for Zrate 10) is less than the climb,
					// full-speed steps come first until ZupAmount is used up, then the full tail,
					// so the peak can go past the target.
					while (ZupAmount > 0){
						g.Zmoves.add(Zrate - (Zrate*2) + Zcurrent);
						ZupAmount -= Zrate;
						Zcurrent+= Zrate - (Zrate*2);
					}
				for (e = 0; e < slowingZ.length; e++){
					f = Zrate * slowingZ[e];
					g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
					Zcurrent += f.intValue() - (f.intValue()*2);
				}
				
				
			}
			ZtotalHolder = Ztotal;

			// A step that would pass ground is replaced by a 0 entry, and setting e past the end
			// stops the loop.
			for (e = 0; e < fallingZ.length; e++){
				if (fallingZ[e] *2 + Zcurrent > 0){
					g.Zmoves.add(0);
					Zcurrent = 0;
					e = fallingZ.length + 1;
				} else {

					ZtotalHolder -= fallingZ[e] *2;
					g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
					Zcurrent = Zcurrent + (fallingZ[e] *2);
				}
			}
			// If the table ran out above ground, the fall goes on in doubled g.ZterminalVelocity
			// steps until within 20 of ground.
			while (Zcurrent < -20){
				g.Zmoves.add(Zcurrent + (g.ZterminalVelocity*2));
				Zcurrent += g.ZterminalVelocity*2;
			}
			// After a fall that already reached ground, this gives a second 0 entry.
			g.Zmoves.add(0);
			touches.add(g.Zmoves.size());
		} else {//we're coming down
			//easy: add it to complete above ground
			while (Zcurrent < 0){
				if (Zrate < 1){
					Zrate = 1;
				}
				g.Zmoves.add(Zrate + Zcurrent);
				
				Zcurrent = Zcurrent + Zrate;
			}
			g.Zmoves.add(0);
			Ztop = (int) g.Zrate * 80;
			Zrate = g.power;
			touches.add(g.Zmoves.size());

		}
		// Counts the steps up to and including the first landing, before any bounce.
		g.stepsToBallHit = g.Zmoves.size();

		// Each bounce keeps 45% of the speed and 30% of the height, truncated: a height of 80
		// gives bounces with targets 24 and 7, and the loop stops after that, since only heights
		// above 9 bounce again.
		while (bounce){

	        //if the altitude of the bounce is above 9 we'll bounce again
			if (Ztop > 9){
	        	//the altitude the ball will be up
				Double dZrate =  Zrate * 0.45;
				Zrate = dZrate.intValue();
				Double bht = (Ztop*.3);
				int Zbht = bht.intValue();
				Ztop = Zbht;
				ZtotalHolder = Ztop;
				ZdecelAmount = 0;
				slowingZStart = 0;
				for (e = slowingZ.length -1; e > -1; e--){
					f = Zrate * slowingZ[e];
					ZdecelAmount+= f.intValue();
					slowingZStart = e;
					if (ZdecelAmount > Ztop){
						e = -2;
					}
				}
				if (ZdecelAmount >= ZtotalHolder){
					for (e = slowingZStart; e < slowingZ.length; e++){
						f = Zrate * slowingZ[e];
						g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
						Zcurrent += f.intValue() - (f.intValue()*2);

					}
				} else {
					ZtotalHolder -= ZdecelAmount;
					// The Zrate check stops this loop from running forever once the repeated 45%
					// cuts have truncated the speed to 0.
					while (ZtotalHolder > 0 && Zrate > 0){
						g.Zmoves.add(Zrate - (Zrate*2) + Zcurrent);
						Zcurrent+= Zrate - (Zrate*2);
						ZtotalHolder -= Zrate;
					}
					for (e = 0; e < slowingZ.length; e++){
						f = Zrate * slowingZ[e];
						g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
						Zcurrent += f.intValue() - (f.intValue()*2);
					}

				}
				ZtotalHolder = Ztop;
				// Unlike the first fall, a step that would pass ground just ends the loop, with no
				// 0 entry and no reset of Zcurrent.
				for (e = 0; e < fallingZ.length; e++){
					if (fallingZ[e] *2 + Zcurrent > 0){
						e = fallingZ.length + 1;
					} else {
						ZtotalHolder -= fallingZ[e] *2;
						g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
						Zcurrent = Zcurrent + (fallingZ[e] *2);
					}
				}
				// The steady fall here moves 20 per step until within 21 of ground.
				while (Zcurrent < -21){
					g.Zmoves.add(Zcurrent + 20);
					Zcurrent += 20;
				}
				g.Zmoves.add(0);
				touches.add(g.Zmoves.size());

			} else {
				bounce = false;
			}	
		}
		

	}
	
	/**
	 * Starts at a resting height of -10 with no planned peak. An upward hit climbs at full Zrate
	 * until Ztotal is covered and then slows through all of slowingZ, so it rises Ztotal, rounded
	 * up to whole Zrate steps, plus the tail sum. A Ztotal of 0 or less gives a straight descent
	 * of at least 1 per step.
	 */
	public void BuildZArray (Game g, int Ztotal, int Zrate){
		int e;
		g.Zmoves.clear();
		touches.clear();
		System.out.println("Yspeed =" + g.power + " Zrate=" + Zrate + " Ztotal=" + Ztotal);
		boolean bounce = true;
		int ZupAmount = (Integer) (Ztotal );
		int Ztop;
		
		int Zcurrent = -10;
		if (Ztotal > 0){//we're going up
			//easy: add to complete above ground
			while (ZupAmount > 0){
				g.Zmoves.add(-1*Zrate + Zcurrent);
				ZupAmount -= Zrate;
				Zcurrent+= -1* Zrate;
				
			}
			for (e = 0; e < slowingZ.length; e++){
				Double f = Zrate * slowingZ[e];
				g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
				Zcurrent += f.intValue() - (f.intValue()*2);
			}
			// Ztop becomes the peak as a positive height, which the bounce loop tests against 9.
			Ztop = (int) Math.abs(Zcurrent);
			for (e = 0; e < fallingZ.length; e++){
				if (fallingZ[e] *2 + Zcurrent > 0){
					g.Zmoves.add(0);
					Zcurrent = 0;
					e = fallingZ.length + 1;
				} else {
					g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
					Zcurrent = Zcurrent + (fallingZ[e] *2);
				}
			}
			// The rest of the fall uses the last fallingZ entry, 29, undoubled, per step.
			while (Zcurrent < -20){
				g.Zmoves.add(fallingZ[fallingZ.length -1] + Zcurrent);
				Zcurrent += fallingZ[fallingZ.length -1];
			}
			g.Zmoves.add(0);
			// Resetting to ground makes each bounce start from 0.
			Zcurrent = 0;
			touches.add(g.Zmoves.size());
		} else {
			while (Zcurrent < 0){
				if (Zrate < 1){
					Zrate = 1;
				}
				g.Zmoves.add(Zrate + Zcurrent);				
				Zcurrent = Zcurrent + Zrate;
			}
			g.Zmoves.add(0);
			Ztop = (int) g.Zrate * 80;
			Zrate = g.power;
			touches.add(g.Zmoves.size());

		}
		g.stepsToBallHit = g.Zmoves.size();
		// Each bounce cuts Zrate to 45%, truncated, and rises through the full slowingZ tail from
		// ground.
		while (bounce){

	        //if the altitude of the bounce is above 9 we'll bounce again
			if (Ztop > 9){
	        	//the altitude the ball will be up
				Double dZrate =  Zrate * 0.45;
				Zrate = dZrate.intValue();
				Double bht = (Ztop*.3);
				int Zbht = bht.intValue();
				Ztop = Zbht;
				while (ZupAmount > 0){
					g.Zmoves.add(-1*Zrate + Zcurrent);
					ZupAmount -= Zrate;
					Zcurrent+= -1* Zrate;
					
				}
				for (e = 0; e < slowingZ.length; e++){
					Double f = Zrate * slowingZ[e];
					g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
					Zcurrent += f.intValue() - (f.intValue()*2);
				}
				// Ztop is replaced by the peak just reached, so Zrate alone sets bounce heights:
				// from Zrate 20 the bounces peak at 72, 29 and 1, and the loop stops after the
				// third.
				Ztop = (int) Math.abs(Zcurrent);
				for (e = 0; e < fallingZ.length; e++){
					if (fallingZ[e] *2 + Zcurrent > 0){
						g.Zmoves.add(0);
						Zcurrent = 0;
						e = fallingZ.length + 1;
					} else {
						g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
						Zcurrent = Zcurrent + (fallingZ[e] *2);
					}
				}
				while (Zcurrent < -20){
					g.Zmoves.add(fallingZ[fallingZ.length -1] + Zcurrent);
					Zcurrent += fallingZ[fallingZ.length -1];
				}
				g.Zmoves.add(0);
					Zcurrent = 0;
				touches.add(g.Zmoves.size());

			} else {
				bounce = false;
			}	
		}


	}
	
	/**
	 * Counts one in-air step for BuildHitArray and moves to the next xyInAir factor once the
	 * running count reaches the current limit.
	 */
	void SetXYRepeat(){
		xyRepeatAt++;
		if (xyRepeatAt >= xyInAirRepeat[xyInAirLoc] ){
			xyInAirLoc++;
		}
	}
	
	/**
	 * Builds Zmoves, Xmoves and Ymoves for a batted ball from a resting height of -10, adding one
	 * X and one Y speed per Z step, then appends X and Y roll-out steps after the last bounce.
	 * Here Ztop is kept negative, on the Z scale.
	 */
	public void BuildHitArray (Game g, int Zrate, boolean Zdir, int Yrate, boolean Ydir, int Xrate, boolean Xdir) {
		g.Zmoves.clear();
		g.Xmoves.clear();
		g.Ymoves.clear();
		xyRepeatAt = 0;
		xyInAirLoc = 0;
		xyGround = 0;
		boolean bounce = true;
		int Ztop = 0;
		
		int Zcurrent = -10;//resting position
		g.ballZ = Zcurrent;
		if(Zdir){//if hit going up
			int times = 0;
			// The rise scales Zrate by slowingZ from the first entry and stops at the 0.0 entry,
			// so a positive Zrate gives 13 rising steps; with Zrate 10 the truncated steps climb
			// 82, to -92.
			while (Zrate * slowingZ[times] > 0){
				g.Zmoves.add( (int) (-1*Zrate * slowingZ[times]) + Zcurrent);
				Zcurrent += (int) (-1*Zrate * slowingZ[times]);

				g.Xmoves.add( (int) (Xrate * xyInAir[xyInAirLoc]));
				g.Ymoves.add( (int) (Yrate * xyInAir[xyInAirLoc]));
				times++;
				SetXYRepeat();				
			}
			Ztop = Zcurrent;
			for (int e = 0; e < fallingZ.length; e++){
				if (fallingZ[e] *2 + Zcurrent > 0){
					g.Zmoves.add(0);
					Zcurrent = 0;
					e = fallingZ.length + 1;
					g.Xmoves.add( (int) (Xrate * xyInAir[xyInAirLoc]));
					g.Ymoves.add( (int) (Yrate * xyInAir[xyInAirLoc]));
					SetXYRepeat();

				} else {
					g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
					Zcurrent = Zcurrent + (fallingZ[e] *2);
					g.Xmoves.add( (int) (Xrate * xyInAir[xyInAirLoc]));
					g.Ymoves.add( (int) (Yrate * xyInAir[xyInAirLoc]));
					SetXYRepeat();
				}
			}
			// looptimes records whether the steady fall ran, and picks slowingY[1] instead of
			// slowingY[0] for the landing step's speed.
			int looptimes = 0;
			while (Zcurrent < -20){
				g.Zmoves.add(fallingZ[fallingZ.length -1] + Zcurrent);
				Zcurrent += fallingZ[fallingZ.length -1];
				g.Xmoves.add( (int) (Xrate * xyInAir[2]));
				g.Ymoves.add( (int) (Yrate * xyInAir[2]));
				looptimes = 1;
				SetXYRepeat();
			}
			g.Zmoves.add(0);
			g.Xmoves.add( (int) (Xrate * slowingY[looptimes]));
			g.Ymoves.add( (int) (Yrate * slowingY[looptimes]));
			// xyGround now points at the slowingY factor for the first bounce.
			xyGround++;
			Zcurrent = 0;
		} else {//hit going down
			while (Zcurrent < 0){
				if (Zrate < 1){
					Zrate = 1;
				}
				g.Zmoves.add(Zrate + Zcurrent);				
				Zcurrent = Zcurrent + Zrate;

					g.Xmoves.add( (int) (Xrate * xyInAir[1]));
					g.Ymoves.add( (int) (Yrate * xyInAir[1]));
					SetXYRepeat();
				
			}
			g.Zmoves.add(0);
			g.Xmoves.add( (int) (Xrate * slowingY[0]));
			g.Ymoves.add( (int) (Yrate * slowingY[0]));
			xyGround++;
			Zcurrent = 0;
			// The cast applies to g.Zrate before the multiply by -20.
			Ztop = (int) g.Zrate * -20;
			// The bounce speed is what remains of g.power after the hit's Y speed.
			Zrate = g.power - Yrate;
		}
		g.stepsToBallHit = g.Zmoves.size();
		// Each bounce keeps 85% of Zrate while that stays positive, never below 1, and targets 30%
		// of the last height; heights are negative, so the loop goes on while the target is higher
		// than 9.
		while (bounce){

	        //if the altitude of the bounce is above 9 we'll bounce again
			if (Ztop < -9){
	        	//the altitude the ball will be up
				if ((int) (Zrate * 0.85) > 0){
					Zrate = (int) (Zrate * 0.85);
				}
				if (Zrate < 1){
					Zrate = 1;
				}
				
				Ztop = (int) (Ztop*.3);
				int ZtotalHolder = Ztop;
				int ZdecelAmount;
				ZdecelAmount = 0;
				int slowingZStart = 0;
				
				// Same backward search as the other builders but with negative sums: Zrate 10 and
				// Ztop -30 give sums 0, -1, -4, -8, -13, -18, -24, -31 and stop at index 6.
				for (int e = slowingZ.length -1; e > -1; e--){
					Double f = Zrate * slowingZ[e];
					ZdecelAmount-= f.intValue();
					slowingZStart = e;
					if (ZdecelAmount < Ztop){
						e = -2;
					}
				}
				if (ZdecelAmount <= ZtotalHolder){
					for (int e = slowingZStart; e < slowingZ.length; e++){
						Double f = Zrate * slowingZ[e];
						g.Zmoves.add(f.intValue() * -1 + Zcurrent);
						Zcurrent += f.intValue() * -1;
						// During a bounce X and Y keep one speed, the hit speeds times
						// slowingY[xyGround], not compounded between bounces.
						g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
						g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));

					}
				} else {
					ZtotalHolder -= ZdecelAmount;
					while (ZtotalHolder < 0){
						g.Zmoves.add(Zrate * -1 + Zcurrent);
						Zcurrent+= Zrate * -1;
						ZtotalHolder += Zrate;
						g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
						g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));
					}
					for (int e = 0; e < slowingZ.length; e++){
						Double f = Zrate * slowingZ[e];
						g.Zmoves.add(f.intValue() * -1 + Zcurrent);
						Zcurrent += f.intValue() * -1;
						g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
						g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));

					}
				}
				// The peak actually reached replaces the target, so the next 30% is taken from it.
				Ztop = Zcurrent;
				for (int e = 0; e < fallingZ.length; e++){
					if (fallingZ[e] *2 + Zcurrent > 0){
						g.Zmoves.add(0);
						Zcurrent = 0;
						e = fallingZ.length + 1;
						g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
						g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));

					} else {
						g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
						Zcurrent = Zcurrent + (fallingZ[e] *2);
						g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
						g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));

					}
				}
				while (Zcurrent < -20){
					// Here the last fallingZ entry is doubled, 58 per step.
					g.Zmoves.add(fallingZ[fallingZ.length -1]*2 + Zcurrent);
					Zcurrent += fallingZ[fallingZ.length -1] *2;
					g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
					g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));

				}
				// At the last slowingY index, g.Yrolling is cleared, which switches the tail below
				// from slowRollingY to slowingY.
				if (xyGround < slowingY.length-1){
					xyGround++;
				} else {
					xyGround = slowingY.length-1;
					g.Yrolling = false;
				}
				g.Zmoves.add(0);
				g.Xmoves.add( (int) (Xrate * slowingY[xyGround]));
				g.Ymoves.add( (int) (Yrate * slowingY[xyGround]));
				Zcurrent = 0;
			} else {
				bounce = false;
			}	
		}
		
		// These tail steps extend X and Y past the end of Zmoves, one step per remaining factor.
		if (!g.Yrolling){
			if (xyGround < slowingY.length){
				for (int x=xyGround; x < slowingY.length; x++){
					g.Xmoves.add( (int) (Xrate * slowingY[x]));
					g.Ymoves.add( (int) (Yrate * slowingY[x]));
				}
			}
		} else {
			for (int x = xyGround; x < slowRollingY.length; x++){
				g.Xmoves.add( (int) (Xrate * slowRollingY[x]));
				g.Ymoves.add( (int) (Yrate * slowRollingY[x]));
			}
		}
	}
	
	
	/**
	 * Builds Zmoves for a thrown ball from g.ballZ with the same planned rise, fall and bounces as
	 * BuildZArrayOld, but replaces the Ztotal argument with its own target.
	 */
	public void BuildZArrayForThrow (Game g, int Ztotal, int Zrate){
		g.Zmoves.clear();
		touches.clear();
		boolean bounce = true;
		// The bounce loop then adds one bounce for 10 (to 3) and two for 55 (to 16, then 4).
		if (g.pa.activeMan > 5){
			Ztotal = 55;
		} else {
			Ztotal = 10;
		}
		// ZupAmount is the climb from g.ballZ up to the height -Ztotal: g.ballZ -10 and Ztotal 55
		// give 45.
		int ZupAmount = (Integer) (Ztotal + g.ballZ);
		int Ztop = (int) Ztotal;
		int ZtotalHolder = Ztop;
		int Zcurrent = g.ballZ;
		int ZdecelAmount;
		ZdecelAmount = 0;
		int slowingZStart = 0;
		Double f;
		int e;
		
		if (Ztotal > 0){//are we going up in Z (to catch)?
			
			for (e = slowingZ.length -1; e > -1; e--){
				f = Zrate * slowingZ[e];
				ZdecelAmount+= f.intValue();
				slowingZStart = e;
				if (ZdecelAmount > ZupAmount){
					e = -2;
				}
			}
			if (ZdecelAmount >= ZupAmount){
				for (e = slowingZStart; e < slowingZ.length; e++){
					f = Zrate * slowingZ[e];
					g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
					Zcurrent += f.intValue() - (f.intValue()*2);
				}
			} else {
				int i = ZtotalHolder - ZdecelAmount;

				// A Zrate of 0 or less would never use up ZupAmount in the climb below, so it is
				// raised to 2.
				if (Zrate < 1){
					Zrate = 2;
				}

					while (ZupAmount > 0){
						g.Zmoves.add(Zrate - (Zrate*2) + Zcurrent);
						ZupAmount -= Zrate;
						Zcurrent+= Zrate - (Zrate*2);
					}
				for (e = 0; e < slowingZ.length; e++){
					f = Zrate * slowingZ[e];
					g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
					Zcurrent += f.intValue() - (f.intValue()*2);
				}
				
				
			}
			ZtotalHolder = Ztotal;

			for (e = 0; e < fallingZ.length; e++){
				if (fallingZ[e] *2 + Zcurrent > 0){
					g.Zmoves.add(0);
					Zcurrent = 0;
					e = fallingZ.length + 1;
				} else {

					ZtotalHolder -= fallingZ[e] *2;
					g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
					Zcurrent = Zcurrent + (fallingZ[e] *2);
				}
			}
			while (Zcurrent < -20){
				g.Zmoves.add(Zcurrent + (g.ZterminalVelocity*2));
				Zcurrent += g.ZterminalVelocity*2;
			}
			g.Zmoves.add(0);
			touches.add(g.Zmoves.size());
		} else {//we're coming down
			//easy: add it to complete above ground
			while (Zcurrent < 0){
				System.out.println("ba.BuildZaArray zcurrent=" + Zcurrent + " Zrate=" + Zrate);
				g.Zmoves.add(Zrate + Zcurrent);
				
				Zcurrent = Zcurrent + Zrate;
			}
			g.Zmoves.add(0);
			Ztop = (int) g.Zrate * 80;
			Zrate = g.power;
			touches.add(g.Zmoves.size());

		}
		g.stepsToBallHit = g.Zmoves.size();

		while (bounce){

	        //if the altitude of the bounce is above 9 we'll bounce again
			if (Ztop > 9){
	        	//the altitude the ball will be up
				Double dZrate =  Zrate * 0.45;
				Zrate = dZrate.intValue();
				Double bht = (Ztop*.3);
				int Zbht = bht.intValue();
				Ztop = Zbht;
				ZtotalHolder = Ztop;
				ZdecelAmount = 0;
				slowingZStart = 0;
				for (e = slowingZ.length -1; e > -1; e--){
					f = Zrate * slowingZ[e];
					ZdecelAmount+= f.intValue();
					slowingZStart = e;
					if (ZdecelAmount > Ztop){
						e = -2;
					}
				}
				if (ZdecelAmount >= ZtotalHolder){
					for (e = slowingZStart; e < slowingZ.length; e++){
						f = Zrate * slowingZ[e];
						g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
						Zcurrent += f.intValue() - (f.intValue()*2);

					}
				} else {
					ZtotalHolder -= ZdecelAmount;
					// Repeated 45% cuts can truncate Zrate to 0; the check stops the climb from
					// looping then.
					while (ZtotalHolder > 0 && Zrate > 0){
						g.Zmoves.add(Zrate - (Zrate*2) + Zcurrent);
						Zcurrent+= Zrate - (Zrate*2);
						ZtotalHolder -= Zrate;
					}
					for (e = 0; e < slowingZ.length; e++){
						f = Zrate * slowingZ[e];
						g.Zmoves.add(f.intValue() - (f.intValue()*2) + Zcurrent);
						Zcurrent += f.intValue() - (f.intValue()*2);
					}

				}
				ZtotalHolder = Ztop;
				for (e = 0; e < fallingZ.length; e++){
					if (fallingZ[e] *2 + Zcurrent > 0){
						e = fallingZ.length + 1;
					} else {
						ZtotalHolder -= fallingZ[e] *2;
						g.Zmoves.add(fallingZ[e] *2 + Zcurrent);
						Zcurrent = Zcurrent + (fallingZ[e] *2);
					}
				}
				while (Zcurrent < -21){
					g.Zmoves.add(Zcurrent + (g.ZterminalVelocity*2));
					Zcurrent += g.ZterminalVelocity*2;
				}
				g.Zmoves.add(0);
				touches.add(g.Zmoves.size());

			} else {
				bounce = false;
			}	
		}
		

	}

	/**
	 * Fills Xmoves and Ymoves with one speed per Zmoves step, cutting both speeds at each touch,
	 * then appends g.Yroll steps for each slowingY factor not yet used.
	 */
	public void BuildXYArray (Game g, int Xrate, boolean Xdir, int Yrate){
		g.Xmoves.clear();
		g.Ymoves.clear();
		int stepsPerSlowingY = g.Yroll;
		int tr;
		int touchPoint = 0;
		int touchGet = 0;
		try {//stops early once touches or slowingY run out
			for (int e = 0; e < g.Zmoves.size(); e++){
				// The cuts compound from the step after each landing: a Yrate of 100 becomes 82
				// after the first touch and 53 after the second.
				if (e == touches.get(touchPoint)){//if we need to slow down our velocities
					Yrate = (int) (Yrate * slowingY[touchGet]);
					Xrate = (int) (Xrate * slowingY[touchGet]);
					touchPoint++;
					touchGet++;
				}
				g.Ymoves.add(Yrate);
				g.Xmoves.add(Xrate);
			}
		} catch (Exception ex) {};

		tr = slowingY.length - touches.size();
		// The tail scales the already reduced speeds by each remaining factor without compounding:
		// Yrate 53, touchGet 2 and g.Yroll 3 give three steps of 16, then three of 5.
		for (int q = touchGet; q < slowingY.length; q++){
			//add Yroll steps for each remaining slowing factor
			int r, s;
			int x = stepsPerSlowingY;		
			while (x > 0){
				x--;
				r = (int) (Yrate * slowingY[q]);
				s = (int) (Xrate * slowingY[q]);

					g.Ymoves.add(r);
					g.Xmoves.add(s);
			}
		}
		
	}
	
	
	
	/**
	 * Works like BuildXYArray but with the slowingThrowY factors, and records on g whether the
	 * final X speed is greater than the Y speed.
	 */
	public void BuildXYThrowArray (Game g, int Xrate, boolean Xdir, int Yrate){
		g.Xmoves.clear();
		g.Ymoves.clear();
		
		int stepsPerSlowingY = g.Yroll;

		int touchPoint = 0;
		int touchGet = 0;

		for (int e = 0; e < g.Zmoves.size(); e++){
			// Each touch multiplies by the next factor: a Yrate of 100 gives 82, then 67 after the
			// second touch.
			if (e == touches.get(touchPoint)){//if we need to slow down our velocities
				Yrate = (int) (Yrate * slowingThrowY[touchGet]);
				Xrate = (int) (Xrate * slowingThrowY[touchGet]);
				touchPoint++;
				touchGet++;
			}
			g.Ymoves.add(Yrate);
			g.Xmoves.add(Xrate);
			//guard against runaway throw tracking
			if (e > 1000){
				 break;
			}
		}
		//check which direction it is moving at the end (to caught by just Y or X)
		if (Yrate < Xrate){
			g.throwXGreaterThanY = true;
		} else {
			g.throwXGreaterThanY = false;
		}

		int tr = slowingThrowY.length - touches.size();
		for (int q = touchGet; q < slowingThrowY.length; q++){//when outside of Z, we're back at ground
			//add Yroll steps for each remaining slowing factor
			int r, s;
			// Each remaining factor adds g.Yroll steps from the final speeds, so two touches used
			// and g.Yroll 2 give a tail of 32 steps.
			int x = stepsPerSlowingY;		
			while (x > 0){
				x--;
				r = (int) (Yrate * slowingThrowY[q]);
				s = (int) (Xrate * slowingThrowY[q]);
					g.Ymoves.add(r);
					g.Xmoves.add(s);
			}
		}
		
	}


	
}
