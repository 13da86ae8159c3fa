/*
 * Builds a fixed roster of stat tables for seven teams when constructed and exposes them only as
 * public arrays, with no methods to read or change them. For each team the constructor fills
 * parallel arrays that share one index per lineup player (nine) and another per relief pitcher
 * (four). It then gathers those arrays into team-indexed two-dimensional tables so callers can
 * pick a team by number. Row order in every table is met, pil, pir, roy, ang, gia, custom, at
 * indexes 0 to 6. The tables hold the very same array objects as the per-team fields, so an
 * element changed through either path is seen through the other.
 */
package com.bridenor.beisbolfree;

/**
 * Holds data only, and callers read or write the fields directly, so keeping each team's parallel
 * arrays the same length is up to whoever edits them.
 */
public class Players {

    /**
     * All data is hard-coded here, so every instance gets its own fresh arrays and two instances
     * share nothing. The final fields must each be assigned exactly once on this path, which is
     * why they are set here and nowhere else.
     */
    public Players() {
        // Set up players for the "met" team
        metPlayerNames = new String[]{"Mr. Badass", "The Klr", "S. Yrmama", "H.R Pfnstf", "D. Incrnt", "J. Crncyn", "T. Embrsr", "Dstryr", "D. Vdr"};
        // Each lineup array below is indexed 0 to 8 in the same order as the name list, so index 2
        // picks the third name's image resource, speed, arm and every other stat.
        metPlayerImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        // Values are plain ints with no unit given here; met's first entry, 10, is the highest in
        // this array.
        metBaseSpeed = new int[]{10, 7, 7, 7, 7, 7, 7, 7, 7};
        metSpeed = new int[]{3, 3, 3, 3, 3, 3, 3, 3, 3};
        // Arm is the only per-player stat held as a double, and across all teams its values run
        // from 0.6 to 1.0.
        metArm = new double[]{0.8, 0.8, 0.8, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        // Every team in this constructor uses this same throw-delay list, though each team gets
        // its own array object.
        metThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        metVertReach = new int[]{1, 1, 3, 3, 3, 3, 7, 7, 7};
        metHorReach = new int[]{1, 1, 3, 3, 3, 3, 7, 7, 7};
        // Handedness is coded as 0 or 1 in every team's data; which side each number means is left
        // to the code that reads it.
        metHanded = new int[]{0, 1, 0, 1, 0, 1, 0, 1, 0};
        // Bat values differ most between teams: met runs from 5 to 13 here, while pil and gia
        // reach 20.
        metBat = new int[]{9, 10, 10, 13, 11, 9, 7, 6, 5};
        // Batting reach falls from 5 at index 0 to 0 at index 8 for met, pil, pir and custom,
        // while roy, ang and gia use 5 throughout.
        metBattingReach = new int[]{5, 5, 5, 4, 4, 3, 2, 1, 0};
        metBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        metHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        // Averages are kept as preformatted text, not numbers, so they can be shown as they are
        // but would need parsing for any arithmetic; every team uses these same nine strings.
        metAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        // Relief arrays form a second parallel set, indexed 0 to 3 and independent of the nine
        // lineup indexes.
        metReliefImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        metReliefNames = new String[]{"J. Bait", "T. Strkr", "J. Hmmr", "B. Pnkjk"};
        // Relief details are free display text: met's hold an ERA label while pil, gia and custom
        // list pitch types, so nothing should parse them as a single format.
        metReliefDet = new String[]{"ERA: 2.01", "ERA: 2.79", "ERA: 3.66", "ERA: 4.11"};
        metReliefHanded = new int[]{0,1,0,1};

        // Set up players for the "pil" team
        pilPlayerNames = new String[]{"S. Grvnt", "S. Wlbn", "M. Rpprd", "J. Br", "J. Frnc", "E. Mssr", "R. Jcksn", "H. Clt", "D. Sffrt"};
        pilPlayerImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        pilBaseSpeed = new int[]{10, 8, 7, 7, 7, 7, 7, 7, 7};
        pilSpeed = new int[]{6, 8, 8, 8, 8, 8, 8, 8, 8};
        pilArm = new double[]{0.6, 0.8, 0.7, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        pilThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        pilVertReach = new int[]{1, 1, 3, 3, 3, 3, 7, 7, 7};
        pilHorReach = new int[]{1, 1, 3, 3, 3, 3, 7, 7, 7};
        pilHanded = new int[]{1, 0, 1, 1, 0, 0, 1, 0, 0};
        pilBat = new int[]{16, 17, 18, 20, 17, 13, 12, 14, 10};
        pilBattingReach = new int[]{5, 5, 5, 4, 4, 3, 2, 1, 0};
        pilBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        pilHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        pilAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        pilReliefImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        pilReliefNames = new String[]{"Y. Cmcl", "C. Dvn", "E. Grry", "U. Tlfrd"};
        pilReliefDet = new String[]{"Pitches: Crv,Fst,Chg", "Pitches: Crv,Fst", "Pitches: Crv,Chg", "Pitches: Fst,Chg"};
        pilReliefHanded = new int[]{0,1,0,1};

        // Set up players for the robot ("pir") team
        pirPlayerNames = new String[]{"I. Rbt", "A. Drd", "R. 2d", "X. 754", "100101", "T. Cn", "Z. Ngt", "S. Rt", "X. 10"};
        // pir is the only team whose lineup and relief images use the robot drawable; every other
        // team uses the shared player drawable.
        pirPlayerImg = new int[]{R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg};
        pirBaseSpeed = new int[]{8, 13, 6, 5, 6, 7, 8, 6, 8};
        pirSpeed = new int[]{8, 8, 8, 8, 8, 8, 8, 8, 8};
        pirArm = new double[]{0.6, 0.8, 0.7, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        pirThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        pirVertReach = new int[]{1, 1, 3, 3, 3, 3, 7, 7, 7};
        pirHorReach = new int[]{1, 1, 3, 3, 3, 3, 7, 7, 7};
        pirHanded = new int[]{1, 0, 1, 1, 0, 0, 1, 0, 0};
        pirBat = new int[]{16, 17, 18, 20, 17, 13, 12, 14, 10};
        pirBattingReach = new int[]{5, 5, 5, 4, 4, 3, 2, 1, 0};
        pirBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        pirHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        pirAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        pirReliefImg = new int[]{R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg, R.drawable.robotplayerimg};
        pirReliefNames = new String[]{"D. Trn", "R. Blts", "A. Rpr", "0x88A11"};
        pirReliefDet = new String[]{"ERA: 2.01", "ERA: 2.79", "ERA: 3.66", "ERA: 4.11"};
        // pir's relief handedness has a single 1, at index 2, so handedness is not a simple
        // alternation that callers could infer from the index.
        pirReliefHanded = new int[]{0,0,1,0};

        // Set up players for the "roy" team
        royPlayerNames = new String[]{"D. Ula", "W. Man", "Z. Ombie", "U. Ndertaker", "R. Eaper", "G. Ypsy", "W. Itch", "M. Ummy", "C. Orpse"};
        royPlayerImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        royBaseSpeed = new int[]{8, 13, 6, 5, 6, 7, 8, 6, 8};
        roySpeed = new int[]{8, 8, 8, 8, 8, 8, 8, 8, 8};
        royArm = new double[]{0.6, 0.8, 0.7, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        royThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        // roy, ang and gia use flat reach values of 15 vertically and 10 horizontally for every
        // player, instead of the 1-to-7 spread of met, pil and pir.
        royVertReach = new int[]{15, 15, 15, 15, 15, 15, 15, 15, 15};
        royHorReach = new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10};
        royHanded = new int[]{1, 0, 1, 1, 0, 0, 1, 0, 0};
        // roy's bat values, 1 to 6, are the lowest of any team.
        royBat = new int[]{3, 5, 3, 6, 4, 2, 1, 1, 1};
        royBattingReach = new int[]{5, 5, 5, 5, 5, 5, 5, 5, 5};
        royBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        royHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        royAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        royReliefImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        royReliefNames = new String[]{"F. Rtrd", "D. Bag", "A. Etr", "B. Prt"};
        royReliefDet = new String[]{"ERA: 2.01", "ERA: 2.79", "ERA: 3.66", "ERA: 4.11"};
        royReliefHanded = new int[]{0,1,0,1};
        
        // Set up players for the "ang" team
        angPlayerNames = new String[]{"D. Ula", "W. Man", "Z. Ombie", "U. Ndertaker", "R. Eaper", "G. Ypsy", "W. Itch", "M. Ummy", "C. Orpse"};
        // ang starts from the same nine names as roy and gia, but each is a separate array, so
        // renaming an ang player leaves the other two teams unchanged.
        angPlayerImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        angBaseSpeed = new int[]{8, 13, 6, 5, 6, 7, 8, 6, 8};
        angSpeed = new int[]{8, 8, 8, 8, 8, 8, 8, 8, 8};
        angArm = new double[]{0.6, 0.8, 0.7, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        angThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        angVertReach = new int[]{15, 15, 15, 15, 15, 15, 15, 15, 15};
        angHorReach = new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10};
        angHanded = new int[]{1, 0, 1, 1, 0, 0, 1, 0, 0};
        // ang's bat values sit in a narrow 14-to-17 band, so its lineup is more even than the
        // others.
        angBat = new int[]{15, 15, 16, 17, 16, 14, 16, 15, 14};
        angBattingReach = new int[]{5, 5, 5, 5, 5, 5, 5, 5, 5};
        angBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        angHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        angAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        angReliefImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        angReliefNames = new String[]{"B. Myrs", "Z. Grnk", "N. Ryn", "O. Hrschz"};
        angReliefDet = new String[]{"ERA: 2.01", "ERA: 2.79", "ERA: 3.66", "ERA: 4.11"};
        angReliefHanded = new int[]{0,1,0,1};
        
        // Set up players for the "gia" team
        giaPlayerNames = new String[]{"D. Ula", "W. Man", "Z. Ombie", "U. Ndertaker", "R. Eaper", "G. Ypsy", "W. Itch", "M. Ummy", "C. Orpse"};
        giaPlayerImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        // gia's base speed list matches met's.
        giaBaseSpeed = new int[]{10, 7, 7, 7, 7, 7, 7, 7, 7};
        giaSpeed = new int[]{8, 8, 8, 8, 8, 8, 8, 8, 8};
        giaArm = new double[]{0.6, 0.8, 0.7, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        giaThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        giaVertReach = new int[]{15, 15, 15, 15, 15, 15, 15, 15, 15};
        giaHorReach = new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10};
        giaHanded = new int[]{1, 0, 1, 1, 0, 0, 1, 0, 0};
        giaBat = new int[]{16, 17, 18, 20, 17, 13, 12, 14, 10};
        giaBattingReach = new int[]{5, 5, 5, 5, 5, 5, 5, 5, 5};
        giaBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        giaHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        giaAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        giaReliefImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        giaReliefNames = new String[]{"G. Wshngtn", "J. Adams", "T. Jffrsn", "J. Madison"};
        giaReliefDet = new String[]{"Pitches: Crv,Fst,Chg", "Pitches: Crv,Fst", "Pitches: Crv,Chg", "Pitches: Fst,Chg"};
        giaReliefHanded = new int[]{0,1,0,0};
        
        // Set up players for the Custom team
        custPlayerNames = new String[]{"S. Grvnt", "S. Wlbn", "M. Rpprd", "J. Br", "J. Frnc", "E. Mssr", "R. Jcksn", "H. Clt", "D. Sffrt"};
        // Custom starts with the same names, base speed and speed values as pil, but with its own
        // bat list and a flat vertical reach of 5. The arrays are distinct objects, so editing one
        // team's entries leaves the other's alone.
        custPlayerImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        custBaseSpeed = new int[]{10, 8, 7, 7, 7, 7, 7, 7, 7};
        custSpeed = new int[]{6, 8, 8, 8, 8, 8, 8, 8, 8};
        custArm = new double[]{0.6, 0.8, 0.7, 0.9, 1.0, 1.0, 1.0, 1.0, 1.0};
        custThrowDelay = new int[]{6, 7, 4, 5, 5, 6, 7, 7, 7};
        custVertReach = new int[]{5, 5, 5, 5, 5, 5, 5, 5, 5};
        custHorReach = new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10};
        custHanded = new int[]{1, 0, 1, 1, 0, 0, 1, 0, 0};
        custBat = new int[]{13, 15, 18, 20, 14, 12, 15, 11, 9};
        custBattingReach = new int[]{5, 5, 5, 4, 4, 3, 2, 1, 0};
        custBattingContact = new int[]{50, 40, 30, 20, 25, 30, 30, 30, 40};
        custHR = new int[]{15, 23, 33, 21, 19, 25, 30, 12, 5};
        custAvg = new String[]{".337", ".389", ".602", ".514", ".539", ".386", ".189", ".195", ".238"};
        custReliefImg = new int[]{R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg, R.drawable.playerimg};
        custReliefNames = new String[]{"A. Burr", "G. Clinton", "E. Gerry", "J. Madison"};
        custReliefDet = new String[]{"Pitches: Crv,Fst,Chg", "Pitches: Crv,Fst", "Pitches: Crv,Chg", "Pitches: Fst,Chg"};
        custReliefHanded = new int[]{0,1,0,1};
        
        // Set up arrays to access players dynamically
        pNs = new String[][]{metPlayerNames, pilPlayerNames, pirPlayerNames, royPlayerNames, angPlayerNames, giaPlayerNames, custPlayerNames};
        // These tables, like the names table above, list their rows in one team order, so a team
        // index chosen once, such as 3 for roy, selects matching rows in all of them; for example
        // pBat[3][1] reads royBat[1], which is 5.
        pImgs = new int[][]{metPlayerImg, pilPlayerImg, pirPlayerImg, royPlayerImg, angPlayerImg, giaPlayerImg, custPlayerImg};
        // The tables store references to the per-team arrays, so these lines must run after every
        // team's arrays are assigned; built any earlier, they would capture null rows.
        pBaseSpeed = new int[][] {metBaseSpeed, pilBaseSpeed, pirBaseSpeed, royBaseSpeed, angBaseSpeed, giaBaseSpeed, custBaseSpeed};
        pSpeed = new int[][] {metSpeed, pilSpeed, pirSpeed, roySpeed, angSpeed, giaSpeed, custSpeed};
        // pArm[0][4] reads metArm[4], giving 1.0, the same object a caller would reach through
        // metArm.
        pArm = new double[][] {metArm, pilArm, pirArm, royArm, angArm, giaArm, custArm};
        pThrowDelay = new int[][] {metThrowDelay, pilThrowDelay, pirThrowDelay, royThrowDelay, angThrowDelay, giaThrowDelay, custThrowDelay};
        pVerticalReach = new int[][] {metVertReach, pilVertReach, pirVertReach, royVertReach, angVertReach, giaVertReach, custVertReach};
        pHorizontalReach = new int[][] {metHorReach, pilHorReach, pirHorReach, royHorReach, angHorReach, giaHorReach, custHorReach};
        pHanded = new int[][] {metHanded, pilHanded, pirHanded, royHanded, angHanded, giaHanded, custHanded};
        pBat = new int[][] {metBat, pilBat, pirBat, royBat, angBat, giaBat, custBat};
        pBattingReach = new int[][] {metBattingReach, pilBattingReach, pirBattingReach, royBattingReach, angBattingReach, giaBattingReach, custBattingReach};
        pBattingContact = new int[][] {metBattingContact, pilBattingContact, pirBattingContact, royBattingContact, angBattingContact, giaBattingContact, custBattingContact};
        pHR = new int[][] {metHR, pilHR, pirHR, royHR, angHR, giaHR, custHR};
        pAvg = new String[][] {metAvg, pilAvg, pirAvg, royAvg, angAvg, giaAvg, custAvg};
        // The pr tables index relief pitchers, so their second index runs only from 0 to 3; using
        // a lineup index of 4 or more here throws ArrayIndexOutOfBoundsException.
        prImg = new int[][] {metReliefImg, pilReliefImg, pirReliefImg, royReliefImg, angReliefImg, giaReliefImg, custReliefImg};
        prName = new String[][] {metReliefNames, pilReliefNames, pirReliefNames, royReliefNames, angReliefNames, giaReliefNames, custReliefNames};
        prDet = new String[][] {metReliefDet, pilReliefDet, pirReliefDet, royReliefDet, angReliefDet, giaReliefDet, custReliefDet};
        // prHanded[2][2] reads pirReliefHanded[2], which is 1.
        prHanded = new int[][] {metReliefHanded, pilReliefHanded, pirReliefHanded, royReliefHanded, angReliefHanded, giaReliefHanded, custReliefHanded};
    }

    // Met players and stats
    public String[] metPlayerNames;
    /**
     * These per-team fields alias rows of the team-indexed tables, so writing metBat[0] = 12 is
     * visible as pBat[0][0]. Assigning a new array to metBat, however, leaves pBat[0] pointing at
     * the old one.
     */
    public int[] metPlayerImg, metBaseSpeed, metHanded, metBat, metBattingReach, metBattingContact, metHR, metReliefImg, metReliefHanded;
    /**
     * final only fixes which array the field points to: its elements can still be changed, and the
     * p tables share those same arrays. met alone also fixes speed, throw delay and arm this way.
     */
    public final int[] metSpeed, metVertReach, metHorReach, metThrowDelay;
    public final double[] metArm;
    public String[] metAvg, metReliefNames, metReliefDet;

    // "pil" players and stats
    public String[] pilPlayerNames;
    public int[] pilPlayerImg, pilBaseSpeed, pilSpeed, pilThrowDelay, pilHanded, pilBat, pilBattingReach, pilBattingContact, pilHR, pilReliefImg, pilReliefHanded;
    /**
     * For every team other than met, only the two reach arrays are final.
     */
    public final int[] pilVertReach, pilHorReach;
    public double[] pilArm;
    public String[] pilAvg, pilReliefNames, pilReliefDet;
    
    // Robot players and stats
    public String[] pirPlayerNames;
    public int[] pirPlayerImg, pirBaseSpeed, pirSpeed, pirThrowDelay, pirHanded, pirBat, pirBattingReach, pirBattingContact, pirHR, pirReliefImg, pirReliefHanded;
    public final int[] pirVertReach, pirHorReach;
    public double[] pirArm;
    public String[] pirAvg, pirReliefNames, pirReliefDet;

    // "roy" players and stats
    public String[] royPlayerNames;
    public int[] royPlayerImg, royBaseSpeed, roySpeed, royThrowDelay, royHanded, royBat, royBattingReach, royBattingContact, royHR, royReliefImg, royReliefHanded;
    public final int[] royVertReach, royHorReach;
    public double[] royArm;
    public String[] royAvg, royReliefNames, royReliefDet;

    // "ang" players and stats
    public String[] angPlayerNames;
    public int[] angPlayerImg, angBaseSpeed, angSpeed, angThrowDelay, angHanded, angBat, angBattingReach, angBattingContact, angHR, angReliefImg, angReliefHanded;
    public final int[] angVertReach, angHorReach;
    public double[] angArm;
    public String[] angAvg, angReliefNames, angReliefDet;

    // "gia" players and stats
    public String[] giaPlayerNames;
    public int[] giaPlayerImg, giaBaseSpeed, giaSpeed, giaThrowDelay, giaHanded, giaBat, giaBattingReach, giaBattingContact, giaHR, giaReliefImg, giaReliefHanded;
    public final int[] giaVertReach, giaHorReach;
    public double[] giaArm;
    public String[] giaAvg, giaReliefNames, giaReliefDet;

    // Custom players and stats
    public String[] custPlayerNames;
    /**
     * Custom fields can be reassigned like pil's, but a caller that swaps in new arrays must also
     * replace the matching row in each p and pr table, or table-based readers keep seeing the old
     * values.
     */
    public int[] custPlayerImg, custBaseSpeed, custSpeed, custThrowDelay, custHanded, custBat, custBattingReach, custBattingContact, custHR, custReliefImg, custReliefHanded;
    public final int[] custVertReach, custHorReach;
    public double[] custArm;
    public String[] custAvg, custReliefNames, custReliefDet;
        
    // Arrays for dynamically accessing chosen teams
    public String[][] pNs;
    /**
     * Tables named with pr hold relief data and the rest hold lineup data; each has seven rows,
     * one per team.
     */
    public int[][] pImgs, pBaseSpeed, pSpeed, pThrowDelay, pHanded, pBat, pBattingReach, pBattingContact, pHR, prImg, prHanded;
    /**
     * final on a two-dimensional table fixes only the outer array, so its rows and their elements
     * can still be reassigned.
     */
    public final int[][] pVerticalReach, pHorizontalReach;
    public double[][] pArm;
    /**
     * These are the string tables; the strings themselves are immutable, so changing one means
     * storing a new string in the shared row.
     */
    public String[][] pAvg, prName, prDet;

}
