/*
 * Static tables of fixed screen coordinates, rectangles and flags, with no methods. Most come as
 * parallel arrays of equal length (nine, four or eight entries), so entries at one index across a
 * group belong together, and their lengths must stay equal. All fields are package-private and
 * static. All are final except homeDugOutX, awayDugOutX, dugOutY and baseDistance, and even the
 * final arrays have writable elements.
 */
package com.bridenor.beisbolfree.main;

public class FieldScreenLibrary {
    static final int manHeight = 61;
    static final int manWidth = 55;


    static final int centerFieldWallYMin = 90;
    static final int leftFieldWallXMin = 1;
    static final int leftFieldWallXMax = 800;
    static final int leftFieldWallYRange = 190;
    static final int leftFieldWallYMin = 50;
    static final int rightFieldWallXMax = 1844;
    static final int rightFieldWallXBegin = 1137;
    /**
     * Evaluates to 2552 - 1137 - 707 = 708, so rightFieldWallXBegin plus this range reaches 1845.
     */
    static final int rightFieldWallXRange = 2552 - rightFieldWallXBegin - 707;
    static final int rightFieldWallYMin = 82;
    /**
     * 325 - 82 = 243, so rightFieldWallYMin plus this range is 325.
     */
    static final int rightFieldWallYRange = 325 - rightFieldWallYMin;


    static final int defensePlayerIndicatorOffsetX = 1;
    static final int defensePlayerIndicatorOffsetY = 33;

    /**
     * The three dug-out coordinates here are not final, so any code in the package can reassign
     * them at runtime.
     */
    static int homeDugOutX = 1500;
    static int awayDugOutX = 340;
    static int dugOutY = 875;

    /**
     * Nine entries paired index by index with defensivePositionsY; adding one means extending both
     * arrays together.
     */
    static final float[] defensivePositionsX = {
            908f,
            908f,
            1170f,
            990f,
            640f,
            760f,
            468f,
            926f,
            1400f
    };
    static final float[] defensivePositionsY = {
            760f,
            1050f,
            725f,
            560f,
            670f,
            590f,
            340f,
            234f,
            374f
    };

    /**
     * umpLocX, umpLocY and umpDir each hold four entries at matching indexes; umpDir uses only the
     * values 0 and 1.
     */
    static final float[] umpLocX = {
            1283f,
            967f,
            530f,
            921f,
    };
    static final float[] umpLocY = {
            725f,
            503f,
            725f,
            1070f,
    };
    static final int[] umpDir = {
            1,
            1,
            0,
            1,
    };
    /**
     * Entry 0 of dcALocX, dcALocY, dcBLocX and dcBLocY is 0, while entries 1 to 3 are nonzero; at
     * each index the A and B tables differ by at most 15 (951 against 936 for index 1 of X).
     */
    static final int[] dcALocX = {
            0,
            951,
            665,
            890
    };
    static final int[] dcALocY = {
            0,
            615,
            769,
            1007
    };


    static final int[] dcBLocX = {
            0,
            936,
            657,
            904,
    };

    static final int[] dcBLocY = {
            0,
            606,
            778,
            1010
    };

    /**
     * onBaseX and onBaseY pair by index, as do the other four-entry table pairs below, such as
     * basesX and basesY.
     */
    static final float[] onBaseX = {
            1190f,
            900f,
            645f,
            907f,
    };
    static final float[] onBaseY = {
            767f,
            568f,
            760f,
            984f,
    };

    static final float[] onBaseIndX = {
            825f,
            655f,
            490f,
            655f,
    };

    static final float[] onBaseIndY = {
            330f,
            200f,
            330f,
            450f,
    };

    static final int[] basesX = {
            1183,
            917,
            630,
            921,
    };
    static final int[] basesY = {
            755,
            553,
            745,
            1000,
    };


    /**
     * Unlike its neighbours, this array is not final and is never written by this class, so it
     * reads as four zeros until other code fills it.
     */
    static int[] baseDistance = new int[4];

    static final int homePlateRunnerX = 923;
    static final int homePlateRunnerY = 974;

    static final int[] baseRunLeadX = {
            1135,
            845,
            660,
            907,
    };
    static final int[] baseRunLeadY = {
            725,
            590,
            780,
            984,
    };

    static final float[] baseRunIndX = {
            78f,
            150f,
            220f,
            150f,
    };
    static final float[] baseRunIndY = {
            135f,
            187f,
            135f,
            81f,
    };

    /**
     * One boolean per index, matching the four entries of baseRunIndX and baseRunIndY.
     */
    static final boolean[] baseRunIndDirX = {
            true,
            false,
            false,
            true
    };
    static final boolean[] baseRunIndDirY = {
            false,
            false,
            true,
            true
    };

    /**
     * Holds each value from 1 to 4 exactly once, so it maps indexes one-to-one: index 0 gives 2
     * and index 3 gives 1.
     */
    static final int[] baseCoveredBy = {
            2,
            3,
            4,
            1,
    };

    static final int[] brDir = {
            2,
            0,
            7,
            4,
    };

    /**
     * Every entry is .45 except the last, which is .50.
     */
    static final double[] toBaseRate = {
            .45,
            .45,
            .45,
            .50,
    };

    /**
     * bPl, bPt, bPr and bPb form four rectangles by index. At each index bPl is below bPr and bPt
     * is below bPb; for example, index 0 spans x 885 to 1196 and y 765 to 971.
     */
    static final int[] bPl = {
            885,
            911,
            628,
            687,
    };
    static final int[] bPt = {
            765,
            564,
            596,
            799,
    };
    static final int[] bPr = {
            1196,
            1156,
            859,
            901,
    };
    static final int[] bPb = {
            971,
            719,
            756,
            981,
    };

    /**
     * The ten tables from here to wallHeight each hold eight entries and pair by index. At every
     * index boxesl is below boxesr and boxest is below boxesb, so index 0 spans x 24 to 800 and y
     * 92 to 300. Boxes 0, 1 and 2 share edges at x 800 and x 1138.
     */
    static final boolean[] boxLineDir = {
            true,
            true,
            false,
            false,
            false,
            true,
            true,
            false,
    };
    static final boolean[] traj = {
            true,
            true,
            true,
            true,
            true,
            false,
            false,
            false,
    };
    static final boolean[] Ycheck = {//true if checking y
            true,
            true,
            true,
            false,
            false,
            true,
            false,
            false,
    };
    static final int[] boxesl = {
            24,
            800,
            1138,
            0,
            0,
            665,
            1136,
            1890,
    };
    static final int[] boxesr = {
            800,
            1138,
            1842,
            30,
            664,
            1200,
            1920,
            1920,
    };
    static final int[] boxest = {
            92,
            0,
            92,
            314,
            556,
            1130,
            498,
            326,
    };
    static final int[] boxesb = {
            300,
            91,
            336,
            577,
            1200,
            1200,
            1200,
            545,
    };
    /**
     * Only index 6 has a nonzero x offset (11), and every entry of boxesYoff is 0.
     */
    static final int[] boxesXoff = {
            0,
            0,
            0,
            0,
            0,
            0,
            11,
            0,
    };
    static final int[] boxesYoff = {
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
    };
    /**
     * The first three entries are -38, -22 and -52, and the last five are all -1.
     */
    static final int[] wallHeight = {
            -38,
            -22,
            -52,
            -1,
            -1,
            -1,
            -1,
            -1,
    };

    static final int leftFoulXMin = 26;
    /**
     * 897 - 26 = 871, so leftFoulXMin plus this range is 897.
     */
    static final int leftFoulXRange = 897 - 26;
    static final int leftFoulYMin = 290;
    /**
     * 1016 - 290 = 726, so leftFoulYMin plus this range is 1016.
     */
    static final int leftFoulYRange = 1016 - 290;
}
