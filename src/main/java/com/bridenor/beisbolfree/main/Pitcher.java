/*
 * Mutable holder of one pitcher's values. The constructor copies all ten arguments into public
 * fields, including maxSpeed and cut, which are declared after it but are assigned all the same.
 */
package com.bridenor.beisbolfree.main;

public class Pitcher {
    public int x;
    public int y;
    public int team;
    public int pitcherNumber;
    /**
     * These three release-point fields are boxed Double, so they may hold null, and unboxing a
     * null one to double throws NullPointerException.
     */
    public Double releasePointX;
    public Double releasePointY;
    public Double releasePointZ;
    public int pitchCount;

    public Pitcher(int passedInX, int passedInY, int passedInTeam, int passedInPitcherNumber, Double passedInReleasePointX, Double passedInReleasePointY, Double passedInReleasePointZ, int passedInPitchCount, int passedInMaxSpeed, int passedInCut) {
        x = passedInX;
        y = passedInY;
        team = passedInTeam;
        pitcherNumber = passedInPitcherNumber;
        releasePointX = passedInReleasePointX;
        releasePointY = passedInReleasePointY;
        releasePointZ = passedInReleasePointZ;
        pitchCount = passedInPitchCount;
        maxSpeed = passedInMaxSpeed;
        cut = passedInCut;
    }

    public int maxSpeed;
    public int cut;


}
