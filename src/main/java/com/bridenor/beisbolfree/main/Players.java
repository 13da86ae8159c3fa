/*
 * Holds fixed starting data for a baseball game: nine teams of nine players each. Each team has
 * one name array plus parallel stat arrays, all public static and loaded when the class
 * initializes. Each per-team array is indexed by roster slot. The two-level tables at the bottom
 * group those arrays by team, so a caller reads a stat as table[team][slot]. Every table lists the
 * teams in the same order, so one team index and one slot index pick the same player in all of
 * them. There are no methods: callers share these arrays and can write to them directly.
 */
package com.bridenor.beisbolfree.main;

/**
 * This class holds all the player data. It has arrays for 
 * each team, and has an array for each one of the stats to be used in game. The 
 * arrays for each category are worthless unless they are arranged in the order
 * on the team's roster, which is why there are some double arrays for this, like 
 * pThrowDelay. 
 **/
public class Players {
	/**
	 * The order of this roster fixes the slot index used by every kc stat array below. For
	 * example, slot 0 "b.ccl" is the player read by kcBaseSpeed[0] = 5 and kcBat[0] = 11.
	 */
	public static String[] kcPlayerNames = {"b.ccl","j.dvn","g.brgt","j.nll","d.jcbsn","k.glsn","j.pslt","j.qck","k.nlsn"};
	
	/**
	 * Base-speed ratings are whole numbers from 3 to 10 across all teams. Each array keeps nine
	 * entries to match its name array; a shorter one would make pBaseSpeed[team][8] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int[] kcBaseSpeed = {5,6,5,6,7,4,5,4,5};
	public static int[] kcBat = {11,12,12,13,11,10,12,12,9};
	
	/**
	 * final only stops the field from being pointed at another array. Elements such as kcSpeed[0]
	 * can still be assigned, and pSpeed sees the change because it holds this same array. The
	 * matching fields of the other teams are not final.
	 */
	public final static int[] kcSpeed = {3,3,3,3,3,3,3,3,3};
	/**
	 * Arm values are doubles ranging from 0.6 to 1.0 for every team, unlike the integer stats
	 * around them.
	 */
	public final static double[] kcArm = {0.8,0.8,0.8,0.9,1,1,0.8,0.8,0.8};
	public final static int[] kcThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	/**
	 * Vertical and horizontal reach vary by slot for this team (1,1,3,3,3,3,7,7,7). Other teams
	 * use one flat value for all slots, such as 15 and 10.
	 */
	public final static int[] kcVertReach = {1,1,3,3,3,3,7,7,7};
	public final static int[] kcHorReach = {1,1,3,3,3,3,7,7,7};
	/**
	 * Every handedness array holds only 0 or 1.
	 */
	public static int[] kcHanded = {0,1,0,1,0,1,0,1,0};
	/**
	 * In this roster, batting reach falls from 5 at slot 0 to 0 at slot 8. Across all teams,
	 * contact stays between 20 and 50 and HR between 5 and 33.
	 */
	public static int[] kcBattingReach = {5,5,5,4,4,3,2,1,0};
	public static int[] kcBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] kcHR = {15,23,33,21,19,25,30,12,5};
	/**
	 * Averages are kept as text with a leading dot and three digits. They can be shown as written
	 * but must be parsed before any arithmetic.
	 */
	public static String[] kcAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};
	
	/**
	 * This team's arrays sit at index 1 of every two-level table, so pNs[1][0] is "r.mcr" and
	 * pBaseSpeed[1][0] is stlBaseSpeed[0] = 6.
	 */
	public static String[] stlPlayerNames = {"r.mcr","b.bnr","h.ptn","r.rttgr","s.spl","n.shnnn","h.wlkr","n.smth","r.stck"};
	
	public static int[] stlBaseSpeed = {6,5,4,5,6,6,6,4,4};
	public static int[] stlBat = {10,13,13,15,11,10,9,12,11};

	
	public static int[] stlSpeed = {6,8,8,8,8,8,8,8,8};
	public static double[] stlArm = {0.6,0.8,0.7,0.9,1,1,0.8,0.8,0.8};
	public static int[] stlThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] stlVertReach = {1,1,3,3,3,3,7,7,7};
	public final static int[] stlHorReach = {1,1,3,3,3,3,7,7,7};
	public static int[] stlHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] stlBattingReach = {5,5,5,4,4,3,2,1,0};
	public static int[] stlBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] stlHR = {15,23,33,21,19,25,30,12,5};
	public static String[] stlAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};
	
	/**
	 * These arrays are index 2 in every table; every slot of chiSpeed is 8.
	 */
	public static String[] chiPlayerNames = {"t.hlkns","j.ynn","r.lchd","r.slghtr","v.wst","j.crw","c.lmn","j.brn","r.tntn"};
	
	public static int[] chiBaseSpeed = {7,6,6,5,6,7,8,6,8};
	public static int[] chiBat = {11,11,12,13,12,11,9,11,10};

	
	public static int[] chiSpeed = {8,8,8,8,8,8,8,8,8};
	public static double[] chiArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] chiThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] chiVertReach = {1,1,3,3,3,3,7,7,7};
	public final static int[] chiHorReach = {1,1,3,3,3,3,7,7,7};
	public static int[] chiHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] chiBattingReach = {5,5,5,4,4,3,2,1,0};
	public static int[] chiBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] chiHR = {15,23,33,21,19,25,30,12,5};
	public static String[] chiAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};
	
	/**
	 * These arrays are index 3. Every bat value is 12 and every batting reach is 5, so slot order
	 * does not change these two stats for this team.
	 */
	public static String[] bosPlayerNames = {"h.wnng","f.hncck","r.mst","r.ptrvl","a.pzrt","k.dmn","c.stnr","g.shms","m.rvghn"};
	
	public static int[] bosBaseSpeed = {8,7,7,5,6,7,8,9,8};
	public static int[] bosBat = {12,12,12,12,12,12,12,12,12};

	public static int[] bosSpeed = {8,8,8,8,8,8,8,8,8};
	public static double[] bosArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] bosThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] bosVertReach = {15,15,15,15,15,15,15,15,15};
	public final static int[] bosHorReach = {10,10,10,10,10,10,10,10,10};
	public static int[] bosHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] bosBattingReach = {5,5,5,5,5,5,5,5,5};
	public static int[] bosBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] bosHR = {15,23,33,21,19,25,30,12,5};
	public static String[] bosAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};

	/**
	 * These arrays are index 4; they use the same flat reach values of 15 and 10 as index 3.
	 */
	public static String[] nyPlayerNames = {"j.lyttl","j.mmphr","b.mrcr","r.rvr","c.snchz","w.tllsn","t.trsh","p.zvll","j.bttl"};
	
	public static int[] nyBaseSpeed = {6,6,6,7,6,7,8,6,8};
	public static int[] nyBat = {12,13,14,14,15,13,12,11,10};

	public static int[] nySpeed = {8,8,8,8,8,8,8,8,8};
	public static double[] nyArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] nyThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] nyVertReach = {15,15,15,15,15,15,15,15,15};
	public final static int[] nyHorReach = {10,10,10,10,10,10,10,10,10};
	public static int[] nyHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] nyBattingReach = {5,5,5,5,5,5,5,5,5};
	public static int[] nyBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] nyHR = {15,23,33,21,19,25,30,12,5};
	public static String[] nyAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};
	
	/**
	 * These arrays are index 5. laBaseSpeed[0] = 10 is the highest base speed in any roster.
	 */
	public static String[] laPlayerNames = {"j.vlln","f.bncrft","j.bmng","f.ltdstm","t.lssd","p.wrs","d.sntdr","z.whrt","c.stwgl"};
	
	public static int[] laBaseSpeed = {10,7,7,7,7,7,7,7,7};
	public static int[] laBat = {12,13,14,14,15,13,12,11,10};

	public static int[] laSpeed = {8,8,8,8,8,8,8,8,8};
	public static double[] laArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] laThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] laVertReach = {15,15,15,15,15,15,15,15,15};
	public final static int[] laHorReach = {10,10,10,10,10,10,10,10,10};
	public static int[] laHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] laBattingReach = {5,5,5,5,5,5,5,5,5};
	public static int[] laBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] laHR = {15,23,33,21,19,25,30,12,5};
	public static String[] laAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};

	/**
	 * These arrays are index 6; vertical reach is a flat 5 here instead of 15.
	 */
	public static String[] sfPlayerNames = {"s.grvnt","s.wlbn","m.rpprd","j.br","j.frnc","e.mssr","r.jcksn","h.clt","d.sffrt"};
	
	public static int[] sfBaseSpeed = {5,4,3,4,5,5,6,4,4};
	public static int[] sfBat = {15,13,15,12,12,14,13,12,10};
	
	public static int[] sfSpeed = {6,8,8,8,8,8,8,8,8};
	public static double[] sfArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] sfThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] sfVertReach = {5,5,5,5,5,5,5,5,5};
	public final static int[] sfHorReach = {10,10,10,10,10,10,10,10,10};
	public static int[] sfHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] sfBattingReach = {5,5,5,4,4,3,2,1,0};
	public static int[] sfBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] sfHR = {15,23,33,21,19,25,30,12,5};
	public static String[] sfAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};

	/**
	 * These arrays are index 7; every slot of seaBat is 10.
	 */
	public static String[] seaPlayerNames = {"b.mnly","j.wyld","d.chw","r.cstll","d.hllts","m.mndr","g.pwkl","w.nwsn","r.kngsl"};
	
	public static int[] seaBaseSpeed = {5,4,3,4,5,5,6,4,4};
	public static int[] seaBat = {10,10,10,10,10,10,10,10,10};
	
	public static int[] seaSpeed = {6,8,8,8,8,8,8,8,8};
	public static double[] seaArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] seaThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] seaVertReach = {5,5,5,5,5,5,5,5,5};
	public final static int[] seaHorReach = {10,10,10,10,10,10,10,10,10};
	public static int[] seaHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] seaBattingReach = {5,5,5,4,4,3,2,1,0};
	public static int[] seaBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] seaHR = {15,23,33,21,19,25,30,12,5};
	public static String[] seaAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};
	
	/**
	 * These arrays are index 8, the last row of every table.
	 */
	public static String[] houPlayerNames = {"n.frrx","a.asry","c.bsgg","q.rdr","b.bgwll","j.lynt","j.cqz","k.btss","c.crdn"};
	
	public static int[] houBaseSpeed = {5,4,3,4,5,5,6,4,4};
	public static int[] houBat = {10,10,10,10,10,10,10,10,10};
	
	public static int[] houSpeed = {6,8,8,8,8,8,8,8,8};
	public static double[] houArm = {0.6,0.8,0.7,0.9,1,1,1,1,1};
	public static int[] houThrowDelay = {6,7,4,5,5,6,7,7,7};
	
	public final static int[] houVertReach = {5,5,5,5,5,5,5,5,5};
	public final static int[] houHorReach = {10,10,10,10,10,10,10,10,10};
	public static int[] houHanded = {1,0,1,1,0,0,1,0,0};
	public static int[] houBattingReach = {5,5,5,4,4,3,2,1,0};
	public static int[] houBattingContact = {50,40,30,20,25,30,30,30,40};
	public static int[] houHR = {15,23,33,21,19,25,30,12,5};
	public static String[] houAvg = {".337",".389",".602",".514",".539",".386",".189",".195",".238"};
	
	/*
	 * This two-level array holds every team's roster names, with each roster
	 * as a separate array.
	 */
	public static String[][] pNs = {
			kcPlayerNames,
			stlPlayerNames,
			chiPlayerNames,
			bosPlayerNames,
			nyPlayerNames,
			laPlayerNames,
			sfPlayerNames,
			seaPlayerNames,
			houPlayerNames
	};
	
	/**
	 * Each row is a reference to the per-team array above, not a copy, so writing pBaseSpeed[0][1]
	 * also changes kcBaseSpeed[1]. If a per-team field is later given a new array, the table keeps
	 * the one it captured at class initialization. These tables must stay below the arrays they
	 * list, because Java rejects a simple-name forward reference in a static field initializer.
	 */
	public static int[][] pBaseSpeed = {
			kcBaseSpeed,
			stlBaseSpeed,
			chiBaseSpeed,
			bosBaseSpeed,
			nyBaseSpeed,
			laBaseSpeed,
			sfBaseSpeed,
			seaBaseSpeed,
			houBaseSpeed
	};
	
	// pSpeed this two-level array has all the team's roster speeds in it, with each roster as a separate array
	public static int[][] pSpeed = {
			kcSpeed,
			stlSpeed,
			chiSpeed,
			bosSpeed,
			nySpeed,
			laSpeed,
			sfSpeed,
			seaSpeed,
			houSpeed
	};
	
	/**
	 * Rows here are double arrays, so pArm[team][slot] yields a double where the other tables
	 * yield an int.
	 */
	public static double[][] pArm = {
			kcArm,
			stlArm,
			chiArm,
			bosArm,
			nyArm,
			laArm,
			sfArm,
			seaArm,
			houArm
	};
	
	public static int[][] pThrowDelay = {
			kcThrowDelay,
			stlThrowDelay,
			chiThrowDelay,
			bosThrowDelay,
			nyThrowDelay,
			laThrowDelay,
			sfThrowDelay,
			seaThrowDelay,
			houThrowDelay
	};
	
	/**
	 * final fixes only this table reference; its rows and their elements remain writable.
	 */
	public final static int[][] pVerticalReach = {
			kcVertReach,
			stlVertReach,
			chiVertReach,
			bosVertReach,
			nyVertReach,
			laVertReach,
			sfVertReach,
			seaVertReach,
			houVertReach
	};
	
	public final static int[][] pHorizontalReach = { 
			kcHorReach,
			stlHorReach,
			chiHorReach,
			bosHorReach,
			nyHorReach,
			laHorReach,
			sfHorReach,
			seaHorReach,
			houHorReach
	};
	
	/**
	 * The value at pHanded[team][slot] is 0 or 1 for every entry, taken from the per-team
	 * handedness arrays.
	 */
	public static int[][] pHanded = {
			kcHanded,
			stlHanded,
			chiHanded,
			bosHanded,
			nyHanded,
			laHanded,
			sfHanded,
			seaHanded,
			houHanded
	};
	
	public static int[][] pBat = {
			kcBat,
			stlBat,
			chiBat,
			bosBat,
			nyBat,
			laBat,
			sfBat,
			seaBat,
			houBat
	};
	
	public static int[][] pBattingReach = {
			kcBattingReach,
			stlBattingReach,
			chiBattingReach,
			bosBattingReach,
			nyBattingReach,
			laBattingReach,
			sfBattingReach,
			seaBattingReach,
			houBattingReach
	};
	
	/**
	 * Reading pBattingContact[1][3] gives stlBattingContact[3] = 20, the lowest contact value in
	 * any roster.
	 */
	public static int[][] pBattingContact = {
		kcBattingContact,
		stlBattingContact,
		chiBattingContact,
		bosBattingContact,
		nyBattingContact,
		laBattingContact,
		sfBattingContact,
		seaBattingContact,
		houBattingContact
	};
	public static int[][] pHR = {
		kcHR, 
		stlHR,
		chiHR,
		bosHR,
		nyHR,
		laHR,
		sfHR,
		seaHR,
		houHR		
	};
	
	/**
	 * The team order ends with houAvg at index 8, the same as pNs. A new team needs its arrays
	 * appended at the same position in every table, or a team index would read another team's
	 * data.
	 */
	public static String[][] pAvg = {	
		kcAvg,
		stlAvg,
		chiAvg,
		bosAvg,
		nyAvg,
		laAvg,
		sfAvg,
		seaAvg,
		houAvg	
	};
}
