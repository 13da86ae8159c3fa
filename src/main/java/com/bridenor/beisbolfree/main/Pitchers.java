package com.bridenor.beisbolfree.main;

/**
 * Static tables only. Each per-team table has nine rows in the order kc, stl, chi, bos, ny, la,
 * sf, sea, hou, and each row has four entries, one per pitcher slot 0-3. A new team needs a row at
 * the same position in every p*, pitcher* and pr* table. A new slot needs a fifth entry in every
 * per-team array.
 */
public class Pitchers{
    
    // constants
    // pitcher image animation delay
    final static int kcPitcherImgDelayOne[] = {250,250,250,250,250};
    final static int kcPitcherImgDelayTwo[] = {250,250,250,250,250};
    final static int kcPitcherImgDelayThree[] = {250,250,250,250,250};
    final static int kcPitcherImgDelayFour[] = {250,250,250,250,250};
    /**
     * Indexed [slot][frame], and every row has five frames. Slot one cycles in 5 x 250 = 1250 per
     * pass.
     */
    final static int kcPitcherImgDelay[][] = {
        kcPitcherImgDelayOne,
        kcPitcherImgDelayTwo, 
        kcPitcherImgDelayThree,
        kcPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float kcBallXOff[]     = {0.11f,0.64f,0.17f,0.67f};
    // pitch y offset for adjusting for batter's batting stance
    final static float kcBallYOff[]     = {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release
    final static float kcBallsYOff[]     = {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int kcXrate[]          = {4,5,6,2};
    /**
     * Pairs by slot with kcXrate. Here the slots alternate true and false, but other teams break
     * that pattern.
     */
    final static boolean kcXdir[]       = {true, false, true, false};
    // typical speed of pitcher (for on base runners)
    final static int kcPitcherSpeed[]   = {2, 1, 1, 1};
    /**
     * Every team uses 25, 20, 15, 10, so wear falls by 5 per slot.
     */
    final static int kcPitcherWear[]    = {25, 20, 15, 10};
    /**
     * Across all teams these lie between 0.4 and 0.75. The 0.75 for kc slot two is the largest.
     */
    final static float kcCutExponent[]  = {0.6f,0.75f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int kcPitcherPitchesOne[] = {0,1,2};
    /**
     * Lists may hold two or three pitches. Each value must be 0-3, a valid index into pitchName
     * and the pitch-type tables below.
     */
    final static int kcPitcherPitchesTwo[] = {0,1};
    final static int kcPitcherPitchesThree[] = {0,2};
    final static int kcPitcherPitchesFour[] = {0,1,2};
    final static int kcPitcherPitches[][] = {
        kcPitcherPitchesOne,
        kcPitcherPitchesTwo, 
        kcPitcherPitchesThree,
        kcPitcherPitchesFour,
    };
    
    /**
     * Names, details and handedness for a team line up by index, four relievers each.
     */
    public static String kcReliefNames[] = 
        {"z.gstk","g.rsch","d.rsnbr","b.strhg"};
    /**
     * Plain display text, not built from kcPitcherPitches. kc shows ERA text, while several teams
     * show pitch text instead.
     */
    public static String kcReliefDet[] = 
        {"ERA: 2.01","ERA: 2.79","ERA: 3.66","ERA: 4.11"};
    /**
     * Only 0 or 1 appear in the handedness tables.
     */
    public static int kcReliefHanded[] =
        {0,1,0,1};
    
    /**
     * Frames two and three are shorter than in kc. A full pass is 250+200+210+250+250 = 1160.
     */
    final static int stlPitcherImgDelayOne[] = {250,200,210,250,250};
    final static int stlPitcherImgDelayTwo[] = {250,200,210,250,250};
    final static int stlPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int stlPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int stlPitcherImgDelay[][] = {
        stlPitcherImgDelayOne,
        stlPitcherImgDelayTwo, 
        stlPitcherImgDelayThree,
        stlPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float stlBallXOff[] =   {0.08f,0.57f,0.13f,0.63f};
    // pitch y offset for adjusting for batter's batting stance
    final static float stlBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float stlBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int stlXrate[] =     {5,7,3,10};
    final static boolean stlXdir[] =     {true, false, true, false};
    // typical speed of pitcher (for on base runners)
    final static int stlPitcherSpeed[]  = {2, 1, 1, 1};
    final static int stlPitcherWear[] = {25, 20, 15, 10};
    final static float stlCutExponent[] = {0.6f,0.55f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int stlPitcherPitchesOne[] = {0,1,2};
    final static int stlPitcherPitchesTwo[] = {0,1};
    final static int stlPitcherPitchesThree[] = {0,2};
    final static int stlPitcherPitchesFour[] = {0,1,2};
    final static int stlPitcherPitches[][] = {
        kcPitcherPitchesOne,
        kcPitcherPitchesTwo, 
        kcPitcherPitchesThree,
        kcPitcherPitchesFour,
    };
    public static String stlReliefNames[] = 
        {"h.pskr","g.alxnt","e.rsch","f.blkb"};
    public static String stlReliefDet[] = 
        {"Pitches: Crv,Fst,Chg","Pitches: Crv,Fst","Pitches: Crv,Chg","Pitches: Fst,Chg"};
    public static int stlReliefHanded[] =
        {0,1,0,1};
    
    final static int chiPitcherImgDelayOne[] = {250,200,210,250,250};
    /**
     * Front-loaded timing: 300+300+100+100+100 = 900 per pass.
     */
    final static int chiPitcherImgDelayTwo[] = {300,300,100,100,100};
    /**
     * A short first frame and a long second one: 100+400+210+250+250 = 1210 per pass.
     */
    final static int chiPitcherImgDelayThree[] = {100,400,210,250,250};
    final static int chiPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int chiPitcherImgDelay[][] = {
        chiPitcherImgDelayOne,
        chiPitcherImgDelayTwo, 
        chiPitcherImgDelayThree,
        chiPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float chiBallXOff[] =   {0.05f,0.11f,0.67f,0.18f};
    // pitch y offset for adjusting for batter's batting stance
    final static float chiBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float chiBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int chiXrate[] =     {5,7,3,10};
    /**
     * Unlike most teams, three of chi's four slots are true.
     */
    final static boolean chiXdir[] =     {true, true, false, true};
    // typical speed of pitcher (for on base runners)
    final static int chiPitcherSpeed[]  = {2, 1, 1, 1};
    final static int chiPitcherWear[] = {25, 20, 15, 10};
    final static float chiCutExponent[] = {0.6f,0.55f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int chiPitcherPitchesOne[] = {0,1,2};
    final static int chiPitcherPitchesTwo[] = {0,1};
    final static int chiPitcherPitchesThree[] = {0,2};
    final static int chiPitcherPitchesFour[] = {0,1,2};
    final static int chiPitcherPitches[][] = {
        kcPitcherPitchesOne,
        kcPitcherPitchesTwo, 
        kcPitcherPitchesThree,
        kcPitcherPitchesFour,
    };
    public static String chiReliefNames[] = {
        "b.jhnsn",
        "c.bstwn",
        "l.fwrn",
        "j.mrlm"};
        
    public static String chiReliefDet[] = {
        "ERA: 2.01",
        "ERA: 2.79",
        "ERA: 3.66",
        "ERA: 4.11"};
        
    /**
     * Only slot three is 1 here.
     */
    public static int chiReliefHanded[] = {
        0,0,
        1,0};
    
    final static int bosPitcherImgDelayOne[] = {250,200,210,250,250};
    /**
     * The last frame holds for 1900, so a pass takes 100+170+150+100+1900 = 2420, about twice the
     * other rows. The same values recur in ny, la, sf, sea and hou slot two.
     */
    final static int bosPitcherImgDelayTwo[] = {100,170,150,100,1900};
    final static int bosPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int bosPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int bosPitcherImgDelay[][] = {
        bosPitcherImgDelayOne,
        bosPitcherImgDelayTwo, 
        bosPitcherImgDelayThree,
        bosPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float bosBallXOff[] =   {0.17f,0.63f,0.17f,0.63f};
    // pitch y offset for adjusting for batter's batting stance
    final static float bosBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float bosBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int bosXrate[] =     {5,7,3,10};
    final static boolean bosXdir[] =     {true, false, true, false};
    // typical speed of pitcher (for on base runners)
    final static int bosPitcherSpeed[]  = {2, 1, 1, 1};
    final static int bosPitcherWear[] = {25, 20, 15, 10};
    final static float bosCutExponent[] = {0.6f,0.55f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int bosPitcherPitchesOne[] = {0,1,2};
    final static int bosPitcherPitchesTwo[] = {0,1};
    final static int bosPitcherPitchesThree[] = {0,2};
    final static int bosPitcherPitchesFour[] = {0,1,2};
    final static int bosPitcherPitches[][] = {
        bosPitcherPitchesOne,
        bosPitcherPitchesTwo, 
        bosPitcherPitchesThree,
        bosPitcherPitchesFour,
    };
    public static String bosReliefNames[] = 
        {"d.lsmp","r.mchy","f.scvl","c.znpk"};
    public static String bosReliefDet[] = 
        {"ERA: 2.01","ERA: 2.79","ERA: 3.66","ERA: 4.11"};
    public static int bosReliefHanded[] =
        {0,1,0,1};
    
    final static int nyPitcherImgDelayOne[] = {250,200,210,250,250};
    final static int nyPitcherImgDelayTwo[] = {100,170,150,100,1900};
    final static int nyPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int nyPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int nyPitcherImgDelay[][] = {
        nyPitcherImgDelayOne,
        nyPitcherImgDelayTwo, 
        nyPitcherImgDelayThree,
        nyPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float nyBallXOff[] =   {0.17f,0.63f,0.17f,0.17f};
    // pitch y offset for adjusting for batter's batting stance
    final static float nyBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float nyBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int nyXrate[] =     {5,7,3,10};
    final static boolean nyXdir[] =     {true, false, true, true};
    // typical speed of pitcher (for on base runners)
    final static int nyPitcherSpeed[]  = {2, 1, 1, 1};
    final static int nyPitcherWear[] = {25, 20, 15, 10};
    /**
     * Slot four uses 0.6 here, where most teams use 0.4.
     */
    final static float nyCutExponent[] = {0.6f,0.55f,0.5f,0.6f};
    // numbers specify the pitch type index (see pitchName)
    final static int nyPitcherPitchesOne[] = {0,1,2};
    final static int nyPitcherPitchesTwo[] = {0,1};
    final static int nyPitcherPitchesThree[] = {0,2};
    final static int nyPitcherPitchesFour[] = {0,1,2};
    final static int nyPitcherPitches[][] = {
        nyPitcherPitchesOne,
        nyPitcherPitchesTwo, 
        nyPitcherPitchesThree,
        nyPitcherPitchesFour,
    };
    public static String nyReliefNames[] = 
        {"r.msdng","b.shwhl","m.szxtn","c.byjr"};
    public static String nyReliefDet[] = 
        {"ERA: 2.01","ERA: 2.79","ERA: 3.66","ERA: 4.11"};
    public static int nyReliefHanded[] =
        {0,1,0,0};
    
    final static int laPitcherImgDelayOne[] = {250,200,210,250,250};
    final static int laPitcherImgDelayTwo[] = {100,170,150,100,1900};
    final static int laPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int laPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int laPitcherImgDelay[][] = {
        laPitcherImgDelayOne,
        laPitcherImgDelayTwo, 
        laPitcherImgDelayThree,
        laPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float laBallXOff[] =   {0.17f,0.63f,0.17f,0.17f};
    // pitch y offset for adjusting for batter's batting stance
    final static float laBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float laBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int laXrate[] =     {5,7,3,10};
    final static boolean laXdir[] =     {true, false, true, true};
    // typical speed of pitcher (for on base runners)
    final static int laPitcherSpeed[]  = {2, 1, 1, 1};
    final static int laPitcherWear[] = {25, 20, 15, 10};
    /**
     * Slot four uses 0.5 here.
     */
    final static float laCutExponent[] = {0.6f,0.55f,0.5f,0.5f};
    // numbers specify the pitch type index (see pitchName)
    final static int laPitcherPitchesOne[] = {0,1,2};
    final static int laPitcherPitchesTwo[] = {0,1};
    final static int laPitcherPitchesThree[] = {0,2};
    /**
     * la slot four has only crv and fst, where most teams give slot four three pitches.
     */
    final static int laPitcherPitchesFour[] = {0,1};
    final static int laPitcherPitches[][] = {
        laPitcherPitchesOne,
        laPitcherPitchesTwo, 
        laPitcherPitchesThree,
        laPitcherPitchesFour,};
    public static String laReliefNames[] = 
        {"j.mschl","d.stdn","d.vcnc","c.klfx"};
    public static String laReliefDet[] = 
        {"Pitches: Crv,Fst,Chg","Pitches: Crv,Fst","Pitches: Crv,Chg","Pitches: Fst,Chg"};
    public static int laReliefHanded[] =
        {0,1,0,0};
    
    final static int sfPitcherImgDelayOne[] = {250,200,210,250,250};
    final static int sfPitcherImgDelayTwo[] = {100,170,150,100,1900};
    final static int sfPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int sfPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int sfPitcherImgDelay[][] = {
        sfPitcherImgDelayOne,
        sfPitcherImgDelayTwo, 
        sfPitcherImgDelayThree,
        sfPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float sfBallXOff[] =   {0.57f,0.63f,0.17f,0.17f};
    // pitch y offset for adjusting for batter's batting stance
    final static float sfBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float sfBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int sfXrate[] =     {5,7,3,10};
    /**
     * sf is the only team whose slot one is false. Its slot-one x offset, 0.57, also sits in the
     * higher band.
     */
    final static boolean sfXdir[] =     {false, false, true, true};
    // typical speed of pitcher (for on base runners)
    final static int sfPitcherSpeed[]  = {2, 1, 1, 1};
    final static int sfPitcherWear[] = {25, 20, 15, 10};
    final static float sfCutExponent[] = {0.6f,0.55f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int sfPitcherPitchesOne[] = {0,1,2};
    final static int sfPitcherPitchesTwo[] = {0,1};
    final static int sfPitcherPitchesThree[] = {0,2};
    final static int sfPitcherPitchesFour[] = {0,1,2};
    final static int sfPitcherPitches[][] = {
        sfPitcherPitchesOne,
        sfPitcherPitchesTwo, 
        sfPitcherPitchesThree,
        sfPitcherPitchesFour,
    };
    
    public static String sfReliefNames[] = {
        "a.bwrr",
        "v.cwntn",
        "r.gstry",
        "j.cvsn"};
        
    public static String sfReliefDet[] = {
        "Pitches: Crv,Fst,Chg",
        "Pitches: Crv,Fst",
        "Pitches: Crv,Chg",
        "Pitches: Fst,Chg"};
        
    public static int sfReliefHanded[] = {
        1,1,
        0,0};
    
    final static int seaPitcherImgDelayOne[] = {250,200,210,250,250};
    final static int seaPitcherImgDelayTwo[] = {100,170,150,100,1900};
    final static int seaPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int seaPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int seaPitcherImgDelay[][] = {
        seaPitcherImgDelayOne,
        seaPitcherImgDelayTwo, 
        seaPitcherImgDelayThree,
        seaPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float seaBallXOff[] =   {0.17f,0.63f,0.17f,0.17f};
    // pitch y offset for adjusting for batter's batting stance
    final static float seaBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float seaBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int seaXrate[] =     {5,7,3,10};
    final static boolean seaXdir[] =     {true, false, true, true};
    // typical speed of pitcher (for on base runners)
    final static int seaPitcherSpeed[]  = {2, 1, 1, 1};
    final static int seaPitcherWear[] = {25, 20, 15, 10};
    final static float seaCutExponent[] = {0.6f,0.55f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int seaPitcherPitchesOne[] = {0,1,2};
    final static int seaPitcherPitchesTwo[] = {0,1};
    final static int seaPitcherPitchesThree[] = {0,2};
    final static int seaPitcherPitchesFour[] = {0,1,2};
    final static int seaPitcherPitches[][] = {
        seaPitcherPitchesOne,
        seaPitcherPitchesTwo, 
        seaPitcherPitchesThree,
        seaPitcherPitchesFour,
    };
    public static String seaReliefNames[] = 
        {"d.gsyhl","b.mlcht","j.rdrd","b.wgrtt"};
    public static String seaReliefDet[] = 
        {"Pitches: Crv,Fst,Chg","Pitches: Crv,Fst","Pitches: Crv,Chg","Pitches: Fst,Chg"};
    public static int seaReliefHanded[] =
        {0,1,0,0};
    
    final static int houPitcherImgDelayOne[] = {250,200,210,250,250};
    final static int houPitcherImgDelayTwo[] = {100,170,150,100,1900};
    final static int houPitcherImgDelayThree[] = {250,200,210,250,250};
    final static int houPitcherImgDelayFour[] = {250,200,210,250,250};
    final static int houPitcherImgDelay[][] = {
        houPitcherImgDelayOne,
        houPitcherImgDelayTwo, 
        houPitcherImgDelayThree,
        houPitcherImgDelayFour};
    // pitch x offset for adjusting for batter's batting stance
    final static float houBallXOff[] =   {0.17f,0.63f,0.17f,0.63f};
    // pitch y offset for adjusting for batter's batting stance
    final static float houBallYOff[] =   {0.26f,0.26f,0.26f,0.26f};
    // yOff for balls at release																	
    final static float houBallsYOff[] =   {0.71f,0.71f,0.71f,0.71f};
    // starting 'x' values for pitches																	
    final static int houXrate[] =     {5,7,3,10};
    final static boolean houXdir[] =     {true, false, true, false};
    // typical speed of pitcher (for on base runners)
    final static int houPitcherSpeed[]  = {2, 1, 1, 1};
    final static int houPitcherWear[] = {25, 20, 15, 10};
    final static float houCutExponent[] = {0.6f,0.55f,0.5f,0.4f};
    // numbers specify the pitch type index (see pitchName)
    final static int houPitcherPitchesOne[] = {0,1,2};
    final static int houPitcherPitchesTwo[] = {0,1};
    final static int houPitcherPitchesThree[] = {0,2};
    /**
     * hou slot four has crv and chg only.
     */
    final static int houPitcherPitchesFour[] = {0,2};
    final static int houPitcherPitches[][] = {
        houPitcherPitchesOne,
        houPitcherPitchesTwo, 
        houPitcherPitchesThree,
        houPitcherPitchesFour,
    };
    public static String houReliefNames[] = 
        {"n.rwqy","m.stgt","j.nkgr","j.rych"};
    public static String houReliefDet[] = 
        {"Pitches: Crv,Fst,Chg","Pitches: Crv,Fst","Pitches: Crv,Chg","Pitches: Fst,Chg"};
    public static int houReliefHanded[] =
        {0,1,0,1};
    // pitcher properties
    final static float pBallXOff[][] = {
        kcBallXOff,
        stlBallXOff, 
        chiBallXOff,
        bosBallXOff,
        nyBallXOff,
        laBallXOff,
        sfBallXOff,
        seaBallXOff,
        houBallXOff
    };
    
    /**
     * Every team and slot uses 0.26 here and 0.71 in pBallsYOff.
     */
    final static float pBallYOff[][] = {
        kcBallYOff,
        stlBallYOff, 
        chiBallYOff,
        bosBallYOff,
        nyBallYOff,
        laBallYOff,
        sfBallYOff,
        seaBallYOff,
        houBallYOff
    };
    
    final static float pBallsYOff[][] = {
        kcBallsYOff,
        stlBallsYOff, 
        chiBallsYOff,
        bosBallsYOff,
        nyBallsYOff,
        laBallsYOff,
        sfBallsYOff,
        seaBallsYOff,
        houBallsYOff
    };
    
    /**
     * Same team order as pBallXOff. Each row pairs by slot with the matching pitcherNaturalXRate
     * row.
     */
    final static boolean pitcherNaturalXDir[][] = {
        kcXdir,
        stlXdir, 
        chiXdir,
        bosXdir,
        nyXdir,
        laXdir,
        sfXdir,
        seaXdir,
        houXdir
    };
    
    /**
     * kc uses 4, 5, 6, 2. Every other team uses 5, 7, 3, 10.
     */
    final static int pitcherNaturalXRate[][] ={
        kcXrate,
        stlXrate, 
        chiXrate,
        bosXrate,
        nyXrate,
        laXrate,
        sfXrate,
        seaXrate,
        houXrate
    };
    
    /**
     * Three levels: [team][slot][frame].
     */
    final static int pitcherImgDelay[][][] ={
        kcPitcherImgDelay,
        stlPitcherImgDelay, 
        chiPitcherImgDelay,
        bosPitcherImgDelay,
        nyPitcherImgDelay,
        laPitcherImgDelay,
        sfPitcherImgDelay,
        seaPitcherImgDelay,
        houPitcherImgDelay
    };
    
    /**
     * Slot one is 2 and the other slots are 1 for every team.
     */
    final static int pitcherSpeed[][] = {
        kcPitcherSpeed,
        stlPitcherSpeed, 
        chiPitcherSpeed,
        bosPitcherSpeed,
        nyPitcherSpeed,
        laPitcherSpeed,
        sfPitcherSpeed,
        seaPitcherSpeed,
        houPitcherSpeed
    };
    
    final static int pitcherWear [][] = {
        kcPitcherWear,
        stlPitcherWear, 
        chiPitcherWear,
        bosPitcherWear,
        nyPitcherWear,
        laPitcherWear,
        sfPitcherWear,
        seaPitcherWear,
        houPitcherWear
    };
    
    final static float pitcherCutExponent [][] = {
        kcCutExponent,
        stlCutExponent, 
        chiCutExponent,
        bosCutExponent,
        nyCutExponent,
        laCutExponent,
        sfCutExponent,
        seaCutExponent,
        houCutExponent
    };
    
    /**
     * [team][slot][k] gives a pitch-type index. For example, a list of {0,2} means crv and chg in
     * pitchName.
     */
    final static int pitcherPitches [][][] = {
        kcPitcherPitches,
        stlPitcherPitches, 
        chiPitcherPitches,
        bosPitcherPitches,
        nyPitcherPitches,
        laPitcherPitches,
        sfPitcherPitches,
        seaPitcherPitches,
        houPitcherPitches
    };
    // end of pitcher properties
    // relief pitcher properties
    public static String prName[][] = {
        kcReliefNames,
        stlReliefNames, 
        chiReliefNames,
        bosReliefNames,
        nyReliefNames,
        laReliefNames,
        sfReliefNames,
        seaReliefNames,
        houReliefNames,
    };
    
    /**
     * Unlike the pitcher tables, the relief tables are public and share the team order of prName.
     */
    public static String prDet[][] = {
        kcReliefDet,
        stlReliefDet, 
        chiReliefDet,
        bosReliefDet,
        nyReliefDet,
        laReliefDet,
        sfReliefDet,
        seaReliefDet,
        houReliefDet,
    };
    
    public static int prHanded[][] = {
        kcReliefHanded,
        stlReliefHanded, 
        chiReliefHanded,
        bosReliefHanded,
        nyReliefHanded,
        laReliefHanded,
        sfReliefHanded,
        seaReliefHanded,
        houReliefHanded,
    };
    // end of relief pitcher properties
    // pitch properties
    // knuckle ball
    final static float knuckleRepeat[] = {260, 260, 120, 80, 10, 5};
    final static float knuckleRate[] = {-0.005f, -0.075f, -0.01f, -8, -16, 32};
    // curveball
    final static int curveRepeat[] =   {10, 20, 5, 40, 40, 40, 150, 300};
    /**
     * Entry i of curveRepeat pairs with entry i of each curve rate array, eight entries each. The
     * repeats total 10+20+5+40+40+40+150+300 = 605. Z rises from -3 through 0 to 3.
     */
    final static float curveZRate[] =   {-3, -1.5f, 0, 0.8f, 1.5f, 1.7f, 2.5f, 3};
    /**
     * All zero, so the curve moves only in z and y.
     */
    final static float curveXRate[] =   {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Constant 3 across all eight entries.
     */
    final static float curveYRate[] =   {3, 3, 3, 3, 3, 3, 3, 3};

    // fastball
    final static int fastRepeat[]   = {50, 120, 140, 130};
    /**
     * Only four entries, so fastRepeat and the three fast rate arrays must stay at length four.
     * The repeats total 50+120+140+130 = 440.
     */
    final static float fastZRate[] = {0.8f, 1, 1.1f, 1.2f};
    final static float fastXRate[] = {0, 0, 0, 0};
    /**
     * Y is 4 here, while the other pitch types start at 3.
     */
    final static float fastYRate[] = {4, 4, 4, 4};
    
    
    // changeup
    // changeZRate determines movement forward
    final static int changeRepeat[] =   {100, 100, 100, 100, 100, 100, 150, 300};
    /**
     * Z climbs by 0.5 from 1 to 3, then drops to 0.0075 at entry five and stays near 0.01. The
     * repeats total 6 x 100 + 150 + 300 = 1050.
     */
    final static float changeZRate[] =   {1, 1.5f,  2,   2.5f, 3, 0.0075f, 0.007f, 0.01f};
    final static float changeXRate[] =  {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Y falls by 0.5 from 3 to 0.5, then jumps back to 2.5 for the last two entries.
     */
    final static float changeYRate[] =  {3, 2.5f, 2, 1.5f, 1, 0.5f, 2.5f, 2.5f};
    
    /**
     * Index order crv 0, fst 1, chg 2, sld 3 must match the row order of pitchRepeat, pitchRate,
     * pitchXRate and pitchYRate. Index 3 appears in no pitcher's pitch list.
     */
    final static String pitchName[] = {"crv", "fst", "chg", "sld"};
                
    // slider
    final static int sliderRepeat[] =   {100, 100, 100, 100, 100, 100, 100, 100};
    /**
     * The first four entries match fastZRate. From entry five the values drop as changeZRate does.
     */
    final static float sliderZRate[] =   {0.8f, 1,    1.1f, 1.2f, 1.33f, 0.0075f, 0.007f, 0.01f};
    /**
     * Rises from 0 to 2.5. Slider is the only pitch type with any nonzero x rate.
     */
    final static float sliderXRate[] =  {0, 0.2f, 0.4f, 0.7f, 1.0f, 1.5f,  2,  2.5f};
    final static float sliderYRate[] =  {3, 3,    3,  3,  3,  3,  3,  3};
    
    // indexed by pitch type: curve, fast, change, slider
    final static int pitchRepeat[][] =  {curveRepeat,   fastRepeat,     changeRepeat,   sliderRepeat};
    /**
     * Holds the z rates. Row lengths differ (8, 4, 8, 8), so an entry index must stay below the
     * length of the same row in pitchRepeat.
     */
    final static float pitchRate[][] = {curveZRate,    fastZRate,      changeZRate,    sliderZRate};
    /**
     * Same row order and row lengths as pitchRate.
     */
    final static float pitchXRate[][] = {curveXRate,    fastXRate,      changeXRate,    sliderXRate};
    /**
     * Same row order and row lengths as pitchRate.
     */
    final static float pitchYRate[][] = {curveYRate,    fastYRate,      changeYRate,    sliderYRate};
}
