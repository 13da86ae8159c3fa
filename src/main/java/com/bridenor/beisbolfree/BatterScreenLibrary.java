/*
 * Gathers drawable resource ids and numeric tuning values for the pitcher, batter, lead-off and
 * umpire sprites into plain arrays, with no methods. Frame arrays for one team are grouped into
 * four-slot pitcher tables and two-set batter tables. The seven-entry team tables near the end
 * then pick those groups by a shared team index, so a read looks like
 * pitcherImg[team][slot][frame]. The pitch-movement tables at the bottom hold step lists for three
 * pitch kinds, and the per-slot pitch lists contain only the codes 0 to 2 that fit those three
 * rows. Every table is filled by field initializers, so it is complete as soon as an instance is
 * constructed.
 */
package com.bridenor.beisbolfree;

/**
 * Field initializers run in textual order, so every team table must stay below the arrays it
 * lists; moved above them, it would capture null references and fail only when read.
 */
public class BatterScreenLibrary {
    /**
     * Three lead-off frames; leadOffImg reuses this array for team indices 0 and 4.
     */
    final int metLeadOff[]={R.drawable.metlof,R.drawable.metlos,R.drawable.metlot};
    /**
     * Six frames per throw, the first being the ready pose; the four slot arrays hold identical
     * ids, and teams 0 and 4 share letsPitchers, so editing one slot here changes that slot for
     * both teams.
     */
    final int letsPitcherImgOne[]={R.drawable.letspitcherready,R.drawable.letspitcherb, R.drawable.letspitcherc, R.drawable.letspitcherd, R.drawable.letspitchere,R.drawable.letspitcherf};
    final int letsPitcherImgTwo[]={R.drawable.letspitcherready,R.drawable.letspitcherb, R.drawable.letspitcherc, R.drawable.letspitcherd, R.drawable.letspitchere,R.drawable.letspitcherf};
    final int letsPitcherImgThree[]={R.drawable.letspitcherready,R.drawable.letspitcherb, R.drawable.letspitcherc, R.drawable.letspitcherd, R.drawable.letspitchere,R.drawable.letspitcherf};
    final int letsPitcherImgFour[]={R.drawable.letspitcherready,R.drawable.letspitcherb, R.drawable.letspitcherc, R.drawable.letspitcherd, R.drawable.letspitchere,R.drawable.letspitcherf};
    final int[][] letsPitchers={letsPitcherImgOne,letsPitcherImgTwo,letsPitcherImgThree,letsPitcherImgFour};
    /**
     * Each delay array has five values, one fewer than the six frames of its matching frame array;
     * letsPitcherImgDelay keeps the same four-slot order as letsPitchers, so one slot index
     * selects both.
     */
    final int letsPitcherImgDelayOne[]={250,250,250,250,250};
    final int letsPitcherImgDelayTwo[]={250,250,250,250,250};
    final int letsPitcherImgDelayThree[]={250,250,250,250,250};
    final int letsPitcherImgDelayFour[]={250,250,250,250,250};
    final int[][] letsPitcherImgDelay={letsPitcherImgDelayOne,letsPitcherImgDelayTwo,letsPitcherImgDelayThree,letsPitcherImgDelayFour};
    /**
     * Fractional offsets per slot, stored as boxed Double elements, so a null placed here would
     * throw when unboxed to a double.
     */
    public final Double letsBallXOff[] = {.17, .17, .17, .17};
    public final Double letsBallYOff[] = {.26, .26, .26, .26};
    public final Double letsBallsYOff[] = {.71, .71, .71, .71};
    /**
     * Xrate and Xdir are public and not final, so callers can reassign the field or change its
     * values. The team tables capture the array object at construction, so element edits show
     * through every team sharing it, while reassigning the field does not reach the tables.
     */
    public int[] letsXrate={4,5,6,2};
    public boolean[] letsXdir={true,true,true,true};

    /**
     * Per-slot tuning in the same four-slot order as the pitcher frames: slot 0 has speed 2 while
     * the others have 1, wear falls 25, 20, 15, 10 and the cut exponent falls 0.6, 0.55, 0.5, 0.4
     * from slot 0 to slot 3.
     */
    public final int metPitcherSpeed[]={2,1,1,1};
    public final int metPitcherWear[]={25,20,15,10};
    public final double metCutExponent[]={.6,.55,.5,.4};
    /**
     * Pitch lists hold only the codes 0, 1 and 2, matching the three rows of pitchRepeat,
     * pitchRate and pitchYRate; slot 0 has all three, and slots 1, 2 and 3 leave out 2, 1 and 0
     * respectively.
     */
    public final int metPitcherPitchesOne[]={0,1,2};
    public final int metPitcherPitchesTwo[]={0,1};
    public final int metPitcherPitchesThree[]={0,2};
    public final int metPitcherPitchesFour[]={1,2};
    final public int metPitcherPitches[][]={metPitcherPitchesOne,metPitcherPitchesTwo,metPitcherPitchesThree,metPitcherPitchesFour};

    /**
     * Eight swing frames, with letsBatterImgl holding the l-suffixed set in the same order;
     * letsBatter puts them at index 0 and 1, so that index picks the set and the next picks the
     * frame.
     */
    public final int letsBatterImg[] = {R.drawable.letsbatterready, R.drawable.letsbattera, R.drawable.letsbatteraaa, R.drawable.letsbatterb, R.drawable.letsbatterc, R.drawable.letsbatterd, R.drawable.letsbattere, R.drawable.letsbatterf};
    public final int letsBatterImgl[] = {R.drawable.letsbatterreadyl, R.drawable.letsbatteral, R.drawable.letsbatteraaal, R.drawable.letsbatterbl, R.drawable.letsbattercl, R.drawable.letsbatterdl, R.drawable.letsbatterel, R.drawable.letsbatterfl};
    public final int letsBatter[][] = {letsBatterImg, letsBatterImgl};

    /**
     * Three ready frames whose middle entry is the same drawable as the first frame of
     * letsBatterImg, so the ready loop and the swing start share one image.
     */
    final int letsBatterReadyImg[] = {R.drawable.letsbatterreadya,R.drawable.letsbatterready,R.drawable.letsbatterreadyb};
    final int letsBatterReadyImgl[] = {R.drawable.letsbatterreadyal,R.drawable.letsbatterreadyl,R.drawable.letsbatterreadybl};
    final int letsBatterReady[][]={letsBatterReadyImg,letsBatterReadyImgl};

    final int pillLeadOff[]={R.drawable.pillieslof,R.drawable.pillieslos,R.drawable.pillieslot};

    final int pillsPitcherImgOne[]={R.drawable.pillpitcherready,R.drawable.pillpitcherb, R.drawable.pillpitcherc, R.drawable.pillpitcherd, R.drawable.pillpitchere, R.drawable.pillpitcherf};
    final int pillsPitcherImgTwo[]={R.drawable.pilpitcherreadyl,R.drawable.pilpitcherbl, R.drawable.pilpitchercl, R.drawable.pilpitcherdl, R.drawable.pilpitcherel, R.drawable.pilpitcherfl};
    final int pillsPitcherImgThree[]={R.drawable.pillpitcherready,R.drawable.pillpitcherb, R.drawable.pillpitcherc, R.drawable.pillpitcherd, R.drawable.pillpitchere, R.drawable.pillpitcherf};
    final int pillsPitcherImgFour[]={R.drawable.pilpitcherreadyl,R.drawable.pilpitcherbl, R.drawable.pilpitchercl, R.drawable.pilpitcherdl, R.drawable.pilpitcherel, R.drawable.pilpitcherfl};
    final int[][] pillsPitchers={pillsPitcherImgOne,pillsPitcherImgTwo,pillsPitcherImgThree,pillsPitcherImgFour};
    /**
     * The same five-value sequence 250, 200, 210, 250, 250 is used for all four slots, unlike the
     * flat 250 of the lets delays.
     */
    final int pillsPitcherImgDelayOne[]={250,200,210,250,250};
    final int pillsPitcherImgDelayTwo[]={250,200,210,250,250};
    final int pillsPitcherImgDelayThree[]={250,200,210,250,250};
    final int pillsPitcherImgDelayFour[]={250,200,210,250,250};
    final int[][] pillsPitcherImgDelay={pillsPitcherImgDelayOne,pillsPitcherImgDelayTwo,pillsPitcherImgDelayThree,pillsPitcherImgDelayFour};
    /**
     * Slots 1 and 3 use the l-suffixed frame set, and this array and pillsXdir pair those same
     * slots with 0.83 and false, while slots 0 and 2 get 0.17 and true.
     */
    public final Double pillsBallXOff[] = {.17, .83, .17, .83};
    public final Double pillsBallYOff[] = {.26, .26, .26, .26};
    public final Double pillsBallsYOff[] = {.71, .71, .71, .71};
    /**
     * Rates differ per slot (5, 7, 3, 10) while the direction flags alternate; pitcherNaturalXRate
     * hands this array to team index 6 only.
     */
    public int[] pillsXrate={5,7,3,10};
    public boolean[] pillsXdir={true,false,true,false};
    public final int pilPitcherSpeed[]={2,1,1,1};
    public final int pilPitcherWear[]={25,20,15,10};
    public final double pilCutExponent[]={.6,.55,.5,.4};
    public final int pilPitcherPitchesOne[]={0,1,2};
    public final int pilPitcherPitchesTwo[]={0,1};
    public final int pilPitcherPitchesThree[]={0,2};
    public final int pilPitcherPitchesFour[]={1,2};
    final public int pilPitcherPitches[][]={metPitcherPitchesOne,metPitcherPitchesTwo,metPitcherPitchesThree,metPitcherPitchesFour};

    public final int pillBatterImg[] = {R.drawable.pilliesbatterready, R.drawable.pilliesbattera, R.drawable.pilliesbatteraaa, R.drawable.pilliesbatterb, R.drawable.pilliesbatterc, R.drawable.pilliesbatterd, R.drawable.pilliesbattere, R.drawable.pilliesbatterf};
    public final int pillBatterImgl[] = {R.drawable.pilliesbatterreadyl, R.drawable.pilliesbatteral, R.drawable.pilliesbatteraaal, R.drawable.pilliesbatterbl, R.drawable.pilliesbattercl, R.drawable.pilliesbatterdl, R.drawable.pilliesbatterel, R.drawable.pilliesbatterfl};
    public final int pillBatter[][] = {pillBatterImg, pillBatterImgl};
    final int pillBatterReadyImg[] = {R.drawable.pilliesbatterreadya,R.drawable.pilliesbatterready,R.drawable.pilliesbatterreadyb};
    final int pillBatterReadyImgl[] = {R.drawable.pilliesbatterreadyal,R.drawable.pilliesbatterreadyl,R.drawable.pilliesbatterreadybl};
    final int pillBatterReady[][]={pillBatterReadyImg,pillBatterReadyImgl};

    final int robotLeadOff[]={R.drawable.pillieslof,R.drawable.pillieslos,R.drawable.pillieslot};

    /**
     * The last two entries of each robot frame array are the same drawable, so the sixth frame
     * repeats the fifth; only slot 2 uses the chufpl set.
     */
    final int robotPitcherImgOne[]={R.drawable.chufprredy,R.drawable.chufprb, R.drawable.chufprc, R.drawable.chufprd, R.drawable.chufpre,R.drawable.chufpre};
    final int robotPitcherImgTwo[]={R.drawable.chufprredy,R.drawable.chufprb, R.drawable.chufprc, R.drawable.chufprd, R.drawable.chufpre,R.drawable.chufpre};
    final int robotPitcherImgThree[]={R.drawable.chufplredy,R.drawable.chufplb, R.drawable.chufplc, R.drawable.chufpld, R.drawable.chufple,R.drawable.chufple};
    final int robotPitcherImgFour[]={R.drawable.chufprredy,R.drawable.chufprb, R.drawable.chufprc, R.drawable.chufprd, R.drawable.chufpre,R.drawable.chufpre};

    final int[][] robotPitchers={robotPitcherImgOne,robotPitcherImgTwo,robotPitcherImgThree,robotPitcherImgFour};
    final int robotPitcherImgDelayOne[]={250,200,210,250,250};
    /**
     * Robot delay arrays differ per slot: slot 1 runs 300, 300, 100, 100, 100, totalling 900,
     * against 1160 for slot 0.
     */
    final int robotPitcherImgDelayTwo[]={300,300,100,100,100};
    final int robotPitcherImgDelayThree[]={100,400,210,250,250};
    final int robotPitcherImgDelayFour[]={250,200,210,250,250};
    final int[][] robotPitcherImgDelay={robotPitcherImgDelayOne,robotPitcherImgDelayTwo,robotPitcherImgDelayThree,robotPitcherImgDelayFour};
    public final Double robotBallXOff[] = {.17, .83, .17, .83};
    public final Double robotBallYOff[] = {.26, .26, .26, .26};
    public final Double robotBallsYOff[] = {.71, .71, .71, .71};
    public int[] robotXrate={5,7,3,10};
    public boolean[] robotXdir={true,false,true,false};
    public final int robotPitcherSpeed[]={2,1,1,1};
    public final int robotPitcherWear[]={25,20,15,10};
    public final double robotCutExponent[]={.6,.55,.5,.4};
    public final int robotPitcherPitchesOne[]={0,1,2};
    public final int robotPitcherPitchesTwo[]={0,1};
    public final int robotPitcherPitchesThree[]={0,2};
    public final int robotPitcherPitchesFour[]={1,2};
    final public int robotPitcherPitches[][]={metPitcherPitchesOne,metPitcherPitchesTwo,metPitcherPitchesThree,metPitcherPitchesFour};

    public final int robotBatterImg[] = {R.drawable.chufredy, R.drawable.chufra, R.drawable.chufraaa, R.drawable.chufrb, R.drawable.chufrc, R.drawable.chufrd, R.drawable.chufre, R.drawable.chufrf};
    public final int robotBatterImgl[] = {R.drawable.chufredyl, R.drawable.chufla, R.drawable.chuflaaa, R.drawable.chuflb, R.drawable.chuflc, R.drawable.chufld, R.drawable.chufle, R.drawable.chuflf};
    public final int robotBatter[][] = {robotBatterImg, robotBatterImgl};

    final int robotBatterReadyImg[] = {R.drawable.chufredya,R.drawable.chufredy,R.drawable.chufredyb};
    final int robotBatterReadyImgl[] = {R.drawable.chufredyla,R.drawable.chufredyl,R.drawable.chufredylb};
    final int robotBatterReady[][]={robotBatterReadyImg,robotBatterReadyImgl};

    final int soxLeadOff[]={R.drawable.soxlof,R.drawable.soxlos,R.drawable.soxlot};

    final int soxPitcherImgOne[]={R.drawable.soxpitcherready,R.drawable.soxpitcherb, R.drawable.soxpitcherc, R.drawable.soxpitcherd, R.drawable.soxpitchere,R.drawable.soxpitcherf};
    final int soxPitcherImgTwo[]={R.drawable.soxpitcherreadyl,R.drawable.soxpitcherbl, R.drawable.soxpitchercl, R.drawable.soxpitcherdl, R.drawable.soxpitcherel,R.drawable.soxpitcherfl};
    final int soxPitcherImgThree[]={R.drawable.soxpitcherready,R.drawable.soxpitcherb, R.drawable.soxpitcherc, R.drawable.soxpitcherd, R.drawable.soxpitchere,R.drawable.soxpitcherf};
    final int soxPitcherImgFour[]={R.drawable.soxpitcherreadyl,R.drawable.soxpitcherbl, R.drawable.soxpitchercl, R.drawable.soxpitcherdl, R.drawable.soxpitcherel,R.drawable.soxpitcherfl};

    final int[][] soxPitchers={soxPitcherImgOne,soxPitcherImgTwo,soxPitcherImgThree,soxPitcherImgFour};
    final int soxPitcherImgDelayOne[]={250,200,210,250,250};
    /**
     * Slot 1 of the sox delays sums to 2420, against 1160 for the other slots, most of it in the
     * final 1900 value; soxPitcherImgDelay serves team indices 1, 3 and 5.
     */
    final int soxPitcherImgDelayTwo[]={100,170,150,100,1900};
    final int soxPitcherImgDelayThree[]={250,200,210,250,250};
    final int soxPitcherImgDelayFour[]={250,200,210,250,250};
    final int[][] soxPitcherImgDelay={soxPitcherImgDelayOne,soxPitcherImgDelayTwo,soxPitcherImgDelayThree,soxPitcherImgDelayFour};
    /**
     * As with the pills arrays, slots 1 and 3 pair the l-suffixed frames with 0.83 and a false
     * direction flag.
     */
    public final Double soxBallXOff[] = {.17, .83, .17, .83};
    public final Double soxBallYOff[] = {.26, .26, .26, .26};
    public final Double soxBallsYOff[] = {.71, .71, .71, .71};
    public int[] soxXrate={5,7,3,10};
    public boolean[] soxXdir={true,false,true,false};
    public final int soxPitcherSpeed[]={2,1,1,1};
    public final int soxPitcherWear[]={25,20,15,10};
    public final double soxCutExponent[]={.6,.55,.5,.4};
    public final int soxPitcherPitchesOne[]={0,1,2};
    public final int soxPitcherPitchesTwo[]={0,1};
    public final int soxPitcherPitchesThree[]={0,2};
    public final int soxPitcherPitchesFour[]={1,2};
    final public int soxPitcherPitches[][]={metPitcherPitchesOne,metPitcherPitchesTwo,metPitcherPitchesThree,metPitcherPitchesFour};

    public final int soxBatterImg[] = {R.drawable.soxbatterready, R.drawable.soxbattera, R.drawable.soxbatteraaa, R.drawable.soxbatterb, R.drawable.soxbatterc, R.drawable.soxbatterd, R.drawable.soxbattere, R.drawable.soxbatterf};
    public final int soxBatterImgl[] = {R.drawable.soxbatterreadyl, R.drawable.soxbatteral, R.drawable.soxbatteraaal, R.drawable.soxbatterbl, R.drawable.soxbattercl, R.drawable.soxbatterdl, R.drawable.soxbatterel, R.drawable.soxbatterfl};
    public final int soxBatter[][] = {soxBatterImg, soxBatterImgl};

    final int soxBatterReadyImg[] = {R.drawable.soxbatterreadya,R.drawable.soxbatterready,R.drawable.soxbatterreadyb};
    final int soxBatterReadyImgl[] = {R.drawable.soxbatterreadyal,R.drawable.soxbatterreadyl,R.drawable.soxbatterreadybl};
    final int soxBatterReady[][]={soxBatterReadyImg,soxBatterReadyImgl};

    // Per-team tables, one entry per team index
    final int leadOffImg[][]={metLeadOff,soxLeadOff,robotLeadOff,pillLeadOff,metLeadOff,pillLeadOff,pillLeadOff};
    /**
     * Team indices here must line up with leadOffImg and batterImg: index 3 takes soxPitchers for
     * pitcher frames but pillBatter for the batter and pillLeadOff for the lead-off, so each table
     * has to be edited in its own entry when a team's art changes.
     */
    final int[][][] pitcherImg={letsPitchers,soxPitchers,robotPitchers,soxPitchers,letsPitchers,soxPitchers,pillsPitchers};
    /**
     * Each entry must be the delay table built for the same frame table in pitcherImg, since both
     * share team and slot indices; here both use the same prefix at every index.
     */
    final int[][][] pitcherImgDelay={letsPitcherImgDelay,soxPitcherImgDelay,robotPitcherImgDelay,soxPitcherImgDelay,letsPitcherImgDelay,soxPitcherImgDelay,pillsPitcherImgDelay};
    /**
     * The offset tables use the same prefix as pitcherImg at every team index.
     */
    public final Double[][] pBallXOff = {letsBallXOff, soxBallXOff, robotBallXOff, soxBallXOff, letsBallXOff, soxBallXOff, pillsBallXOff};
    public final Double[][] pBallYOff = {letsBallYOff, soxBallYOff, robotBallYOff, soxBallYOff, letsBallYOff, soxBallYOff, pillsBallYOff};
    public final Double[][] pBallsYOff = {letsBallsYOff, soxBallsYOff, robotBallsYOff, soxBallsYOff, letsBallsYOff, soxBallsYOff, pillsBallsYOff};
    /**
     * Shared arrays make these tables alias: indices 1, 3 and 5 all point at soxXrate and soxXdir,
     * so changing soxXrate[2] from 3 changes what all three team indices read.
     */
    public final boolean[][] pitcherNaturalXDir={letsXdir,soxXdir,robotXdir,soxXdir,letsXdir,soxXdir,pillsXdir};
    public final int[][] pitcherNaturalXRate={letsXrate,soxXrate,robotXrate,soxXrate,letsXrate,soxXrate,pillsXrate};
    /**
     * This table takes pil arrays at indices 3, 5 and 6 and sox only at index 1, so speed, wear
     * and cut exponent do not follow the same team grouping as pitcherImg.
     */
    public final int[][] pitcherSpeed={metPitcherSpeed,soxPitcherSpeed,robotPitcherSpeed,pilPitcherSpeed,metPitcherSpeed,pilPitcherSpeed,pilPitcherSpeed};
    public final int[][] pitcherWear={metPitcherWear,soxPitcherWear,robotPitcherWear,pilPitcherWear,metPitcherWear,pilPitcherWear,pilPitcherWear};
    public final double[][] pitcherCutExponent={metCutExponent,soxCutExponent,robotCutExponent,pilCutExponent,metCutExponent,pilCutExponent,pilCutExponent};
    /**
     * Every row here reaches the same four met arrays, so each team sees the slot lists {0,1,2},
     * {0,1}, {0,2} and {1,2}.
     */
    final public int[][][] pitcherPitches={metPitcherPitches,soxPitcherPitches,robotPitcherPitches,pilPitcherPitches,metPitcherPitches,soxPitcherPitches,pilPitcherPitches};
    /**
     * Index 0 gives the plain frame set and 1 the l-suffixed one for every team; batterReadyImg
     * keeps the same team order and the same two-set split.
     */
    final public int[][][] batterImg={letsBatter,soxBatter,robotBatter,pillBatter,letsBatter,soxBatter,pillBatter};
    final public int[][][] batterReadyImg={letsBatterReady,soxBatterReady,robotBatterReady,pillBatterReady,letsBatterReady,soxBatterReady,pillBatterReady};

    /**
     * Four umpire call images, indexed 0 to 3 in the order of the resource names ball, strike,
     * walk, out.
     */
    public final int umpcallImg[] = {R.drawable.umpcallball,R.drawable.umpcallstrike,R.drawable.umpcallwalk,R.drawable.umpcallout};

    // Ball movement steps: each rate is applied for the matching number of repeats
    public final int knuckleRepeat[] = {260,260,120,80,10,5};
    /**
     * Knuckle has six steps whose repeats total 735, with rates growing in size and flipping sign
     * only in the last step; it has no Y rate array and does not appear in pitchRepeat.
     */
    public final int knuckleRate[] = {-2,-3,-4,-8,-16,32};
    /**
     * Repeat, X rate and Y rate arrays for one pitch must have equal length, eight here; the
     * curve's repeats total 510, and its X rate runs from -5 through 0 to 3 before a final 0 for
     * the last 300 repeats.
     */
    public final int curveRepeat[] = {5,10,5,15,10,15,150,300};
    public final int curveRate[] = {-5,-4,-3,-1,0,2,3,0};
    public final int curveYRate[] = {0,0,0,0,0,0,0,0};
    /**
     * Fast switches to a new step after 50, 170 and 310 repeats and stops at 440; its Y rate falls
     * from 2 to 0 as its X rate climbs from 0 to 3.
     */
    public final int fastRepeat[] = {50,120,140,130};
    public final int fastRate[] = {0,1,2,3};
    public final int fastYRate[] = {2,1,1,0};
    /**
     * Change differs from curve in its rates and in a 22-repeat fourth step, giving 527 repeats;
     * its Y rates are all 0, like the curve's.
     */
    public final int changeRepeat[] = {5,10,5,22,15,20,150,300};
    public final int changeRate[] = {-4,-3,-2,0,2,3,4,5};
    public final int changeYRate[] = {0,0,0,0,0,0,0,0};
    /**
     * Rows sit in the order curve, fast, change, so code 0 picks the curve arrays, 1 the fast ones
     * and 2 the change ones; the three tables must keep that order together.
     */
    public final int pitchRepeat[][]={curveRepeat,fastRepeat,changeRepeat};
    public final int pitchRate[][]={curveRate,fastRate,changeRate};
    public final int pitchYRate[][]={curveYRate,fastYRate,changeYRate};
}
