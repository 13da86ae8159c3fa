/*
 * Holds the fixed screen geometry and sprite resource tables used to draw the field, its runners
 * and its fielders, as public fields with no methods. Per-base arrays are indexed 0–3 in one
 * shared order, team sprite tables in one shared team order, and field regions by box index 0–7,
 * so parallel arrays must keep the same length and order. Most fields are final, but the dugout
 * positions and baseDistance can be changed by callers, and that state is shared by whoever holds
 * the instance.
 */
package com.bridenor.beisbolfree;

public class FieldScreenLibrary {
	
	/////////////////////////////////////////////
	////graphic based variables

	//////////drawing related variables/////////
	public final int manWidth = 40;
	public final int manHeight = 55;
	/**
	 * Not final, unlike most fields, so other code may move the dugouts; the Y value is shared by
	 * both teams.
	 */
	public int awayDugOutX = 340;
	public int homeDugOutX = 1500;
	public int dugOutY = 875; 
	
	/**
	 * Four entries per base index; index 0 is zero in both the A and B tables.
	 */
	public final int [] dcALocX={0,951,665,890};
	public final int [] dcALocY={0,615,769,1007};
	
	public final int [] dcBLocX={0,936,657,904};
	public final int [] dcBLocY={0,606,778,1010};

	/**
	 * The run-to and on-base tables match except at index 1 (926 against 896, 588 against 562).
	 */
	public final int [] baseRunToX={1185,926,635,923};
	public final int [] baseRunToY={760,588,755,974};

	public final int [] baseOnX={1185,896,635,923};
	public final int [] baseOnY={760,562,755,974};
	
	/**
	 * Mutable per-base values, all starting at zero.
	 */
	public int [] baseDistance={0,0,0,0};

	public final int [] baseRunLeadX={1135,845,660,878};
	public final int [] baseRunLeadY={725,590,780,980};
	
	public final int [] baseRunIndX={78,150,220,150};
	public final int [] baseRunIndY={135,187,135,81};
	
	/**
	 * Each flag pairs with the same index in baseRunIndX and baseRunIndY.
	 */
	public final boolean [] baseRunIndDirX={true,false,false,true};
	public final boolean [] baseRunIndDirY={false,false,true,true};
	
	/**
	 * One entry per base index, with values from 1 to 4.
	 */
	public final int [] baseCoveredBy={2,3,4,1};
	
	/**
	 * Each team table has 11 entries in the same pose order: indices 0–7 are the run frames, then
	 * catch (8), stand (9) and field (10); the a and b tables differ only in the run frames.
	 */
	public final int [] metruna={R.drawable.metrunaul,R.drawable.metrunau,R.drawable.metrunaur,R.drawable.metrunar,R.drawable.metrunadr,R.drawable.metrunad,R.drawable.metrunadl,R.drawable.metrunal,R.drawable.metcatch,R.drawable.metstand,R.drawable.metfield};
	public final int [] metrunb={R.drawable.metrunbul,R.drawable.metrunbu,R.drawable.metrunbur,R.drawable.metrunbr,R.drawable.metrunbdr,R.drawable.metrunbd,R.drawable.metrunbdl,R.drawable.metrunbl,R.drawable.metcatch,R.drawable.metstand,R.drawable.metfield};
	
	public final int [] pilliesruna={R.drawable.pilrunaul,R.drawable.pilrunau,R.drawable.pilrunaur,R.drawable.pilrunar,R.drawable.pilrunadr,R.drawable.pilrunad,R.drawable.pilrunadl,R.drawable.pilrunal,R.drawable.pilcatch,R.drawable.pilstand,R.drawable.pilfield};
	public final int [] pilliesrunb={R.drawable.pilrunbul,R.drawable.pilrunbu,R.drawable.pilrunbur,R.drawable.pilrunbr,R.drawable.pilrunbdr,R.drawable.pilrunbd,R.drawable.pilrunbdl,R.drawable.pilrunbl,R.drawable.pilcatch,R.drawable.pilstand,R.drawable.pilfield};
	
	public final int [] pira={R.drawable.piraul,R.drawable.pirau,R.drawable.piraur,R.drawable.pirar,R.drawable.piradr,R.drawable.pirad,R.drawable.piradl,R.drawable.piral,R.drawable.pircatch,R.drawable.pirstand,R.drawable.pirfield};
	public final int [] pirb={R.drawable.pirbul,R.drawable.pirbu,R.drawable.pirbur,R.drawable.pirbr,R.drawable.pirbdr,R.drawable.pirbd,R.drawable.pirbdl,R.drawable.pirbl,R.drawable.pircatch,R.drawable.pirstand,R.drawable.pirfield};
	
	public final int [] soxa={R.drawable.soxaul,R.drawable.soxau,R.drawable.soxaur,R.drawable.soxar,R.drawable.soxadr,R.drawable.soxad,R.drawable.soxadl,R.drawable.soxal,R.drawable.soxcatch,R.drawable.soxstand,R.drawable.soxfield};
	public final int [] soxb={R.drawable.soxbul,R.drawable.soxbu,R.drawable.soxbur,R.drawable.soxbr,R.drawable.soxbdr,R.drawable.soxbd,R.drawable.soxbdl,R.drawable.soxbl,R.drawable.soxcatch,R.drawable.soxstand,R.drawable.soxfield};
	
	/**
	 * These tables reuse the pir and sox images, so swapping an image changes every table that
	 * points at it.
	 */
	public final int [] anga={R.drawable.piraul,R.drawable.pirau,R.drawable.piraur,R.drawable.pirar,R.drawable.piradr,R.drawable.pirad,R.drawable.piradl,R.drawable.piral,R.drawable.pircatch,R.drawable.pirstand,R.drawable.pirfield};
	public final int [] angb={R.drawable.pirbul,R.drawable.pirbu,R.drawable.pirbur,R.drawable.pirbr,R.drawable.pirbdr,R.drawable.pirbd,R.drawable.pirbdl,R.drawable.pirbl,R.drawable.pircatch,R.drawable.pirstand,R.drawable.pirfield};
	
	public final int [] giaa={R.drawable.soxaul,R.drawable.soxau,R.drawable.soxaur,R.drawable.soxar,R.drawable.soxadr,R.drawable.soxad,R.drawable.soxadl,R.drawable.soxal,R.drawable.soxcatch,R.drawable.soxstand,R.drawable.soxfield};
	public final int [] giab={R.drawable.soxbul,R.drawable.soxbu,R.drawable.soxbur,R.drawable.soxbr,R.drawable.soxbdr,R.drawable.soxbd,R.drawable.soxbdl,R.drawable.soxbl,R.drawable.soxcatch,R.drawable.soxstand,R.drawable.soxfield};
	
	public final int [] custa={R.drawable.soxaul,R.drawable.soxau,R.drawable.soxaur,R.drawable.soxar,R.drawable.soxadr,R.drawable.soxad,R.drawable.soxadl,R.drawable.soxal,R.drawable.soxcatch,R.drawable.soxstand,R.drawable.soxfield};
	public final int [] custb={R.drawable.soxbul,R.drawable.soxbu,R.drawable.soxbur,R.drawable.soxbr,R.drawable.soxbdr,R.drawable.soxbd,R.drawable.soxbdl,R.drawable.soxbl,R.drawable.soxcatch,R.drawable.soxstand,R.drawable.soxfield};
	
	/**
	 * Four slide images per team, in the same f, s, t, h order in every table.
	 */
	public final int [] letsSlide = {R.drawable.metslidef,R.drawable.metslides,R.drawable.metslidet,R.drawable.metslideh};
	public final int [] pillSlide = {R.drawable.soxslidef,R.drawable.soxslides,R.drawable.soxslidet,R.drawable.soxslideh};
	public final int [] pirSlide = {R.drawable.metslidef,R.drawable.metslides,R.drawable.metslidet,R.drawable.metslideh};
	public final int [] soxSlide = {R.drawable.pillslidef,R.drawable.pillslides,R.drawable.pillslidet,R.drawable.pillslideh};
	public final int [] angSlide = {R.drawable.metslidef,R.drawable.metslides,R.drawable.metslidet,R.drawable.metslideh};
	public final int [] giaSlide = {R.drawable.pillslidef,R.drawable.pillslides,R.drawable.pillslidet,R.drawable.pillslideh};
	public final int [] custSlide = {R.drawable.pillslidef,R.drawable.pillslides,R.drawable.pillslidet,R.drawable.pillslideh};
	
	/**
	 * Team order matches defPlyrs entry by entry, e.g. index 3 is the gia tables in both, so one
	 * team index selects both the run and slide sprites.
	 */
	public final int [][] playerSlide = {letsSlide,pillSlide,pirSlide,giaSlide,angSlide,soxSlide,custSlide};
	
	public final int [][] metrun={metruna,metrunb};
	public final int [][] pilliesrun={pilliesruna,pilliesrunb};
	public final int [][] pir={pira,pirb};
	public final int [][] sox={soxa,soxb};
	public final int [][] ang={anga,angb};
	public final int [][] gia={giaa,giab};
	public final int [][] cust={custa,custb};
	
	/**
	 * Indexed as [team][a or b][pose], e.g. defPlyrs[0][1][9] is metstand.
	 */
	public final int [][][] defPlyrs={metrun,pilliesrun,pir,gia,ang,sox,cust};
	
	
	/**
	 * Where a range is given, min plus range gives the far edge, e.g. left foul Y runs 290 + 726 =
	 * 1016 and left foul X 26 + 871 = 897.
	 */
	public final int leftFieldWallXMin = 1, leftFieldWallXMax = 800, leftFieldWallYMin = 50, leftFieldWallYRange = 190;
	public final int rightFieldWallXBegin = 1137, rightFieldWallXRange = 708, rightFieldWallXMax = 1844, rightFieldWallYMin = 82, rightFieldWallYRange = 243;
	public final int leftFoulYMin = 290, leftFoulYRange = 726, leftFoulXMin = 26, leftFoulXRange = 871;
	public final int centerFieldWallYMin = 90;
	
	public final int[] basesX={1212,922,646,921};
	public final int[] basesY={807,611,803,1029};
	/**
	 * Equal to index 3 of baseRunToX/baseRunToY and baseOnX/baseOnY (923, 974).
	 */
	public final int homePlateRunnerX=923;
	public final int homePlateRunnerY=974;

	/**
	 * Values lie in 0–7, the run-frame indices of a team sprite table, one per base index.
	 */
	public final int[] brDir={2,0,7,4}; //base runner direction
	
	/**
	 * One rate per base index; the last is 0.5, the others 0.45.
	 */
	public final double[] toBaseRate={0.45,0.45,0.45,0.5};

	/**
	 * At each base index the bPl value is below the bPr value and bPt below bPb, so each index can
	 * describe one rectangle.
	 */
	public final int[] bPl=new int[]{885,911,628,687};
	public final int[] bPt=new int[]{765,564,596,799};
	public final int[] bPr=new int[]{1196,1156,859,901};
	public final int[] bPb=new int[]{971,719,756,981};

	/**
	 * These three flag arrays and the box arrays below are parallel, with eight entries each, one
	 * per box index.
	 */
	public final boolean[]boxLineDir={true,true,false,false,false,true,true,false};
	public final boolean[]traj={true,true,true,true,true,false,false,false};
	public final boolean[]Ycheck={true,true,true,false,false,true,false,false};
	
	/**
	 * At every index the l value is at most the r value and the t value at most the b value, e.g.
	 * box 1 spans X 800–1138 and Y 0–91.
	 */
	public final int[]boxesl={24,800,1138,0,0,665,1212,1890};
	public final int[]boxesr={800,1138,1842,30,664,1200,1920,1920};
	public final int[]boxest={92,0,92,314,556,1130,570,326};
	public final int[]boxesb={300,91,336,577,1200,1200,1200,545};
	public final int[]boxesXoff={0,0,0,0,0,0,11,0};
	public final int[]boxesYoff={0,0,0,0,0,0,0,0};
	/**
	 * Only the first three boxes carry a real offset (−38, −22, −52); the rest are −1.
	 */
	public final int wallHeight[]={-38,-22,-52,-1,-1,-1,-1,-1};
	
	/**
	 * Nine X/Y pairs, one per defensive position, read in parallel.
	 */
	public final int [] defensivePositionsX = {908,908,1170,990,640,760,468,926,1400};
	public final int [] defensivePositionsY = {760,1050,725,560,670,590,340,234,374};
	public final int defensePlayerIndicatorOffsetX = 1, defensePlayerIndicatorOffsetY = 33;
	
}
