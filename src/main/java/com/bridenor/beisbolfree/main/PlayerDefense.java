/*
 * Mutable holder for one defensive player's position, drawing state and ratings, exposed as public
 * fields. The constructor takes thirty positional arguments and copies them into fields, leaving
 * rotator, w and h at 0. Callers then change the fields directly.
 */
package com.bridenor.beisbolfree.main;

public class PlayerDefense {
    public int pic;
    public int img;
    public float x;
    public float y;
    public boolean indOn;
    public int position;
    public int red;
    public int green;
    public int blue;
    public int speed;
    public int basespeed;


    public int accuracy;
    /**
     * arm is the only double among the ratings; the others are ints.
     */
    public double arm;
    public int throwDelay;
    public int bat;
    public int vision;
    public int leadership;

    public int verticalReach;
    public int horizontalReach;
    public int rbi;
    public int hr;
    public int dir;
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int rotator;
    public boolean rotate;
    /**
     * The constructor sets neither w nor h, so both start at 0f.
     */
    public float w;
    public float h;
    public boolean moving;
    public boolean Xpositive;
    public boolean Ypositive;
    public boolean coveringBase;
    public int coveredBase;
    public boolean inWallBox;
    public int wallBox;

    /**
     * The argument order does not follow the field order, since x and y come before pic and img.
     * Runs of same-typed arguments, such as the ints from red through accuracy or the booleans
     * from rotate through coveringBase, let a swapped pair compile unnoticed.
     */
    public PlayerDefense(float passedInX, float passedInY, int passedInPic, int passedInImg, boolean passedInIndOn, int passedInPosition, int passedInRed, int passedInGreen, int passedInBlue, int passedInSpeed, int passedInBaseSpeed, int passedInAccuracy, double passedInArm, int passedInThrowDelay, int passedInBat, int passedInVision, int passedInLeadership, int passedInVerticalReach, int passedInHorizontalReach, int passedInRbi, int passedInHr, int passedInDir, boolean passedInRotate, boolean passedInMoving, boolean passedInXPositive, boolean passedInYPositive, boolean passedInCoveringBase, int passedInCoveredBase, boolean passedInInWallBox, int passedInWallBox) {
        x = passedInX;
        y = passedInY;
        pic = passedInPic;
        img = passedInImg;
        indOn = passedInIndOn;
        position = passedInPosition;
        red = passedInRed;
        green = passedInGreen;
        blue = passedInBlue;
        speed = passedInSpeed;
        basespeed = passedInBaseSpeed;
        accuracy = passedInAccuracy;
        arm = passedInArm;
        throwDelay = passedInThrowDelay;
        bat = passedInBat;
        vision = passedInVision;
        leadership = passedInLeadership;
        verticalReach = passedInVerticalReach;
        horizontalReach = passedInHorizontalReach;
        rbi = passedInRbi;
        hr = passedInHr;
        dir = passedInDir;
        rotate = passedInRotate;
        moving = passedInMoving;
        Xpositive = passedInXPositive;
        Ypositive = passedInYPositive;
        coveringBase = passedInCoveringBase;
        coveredBase = passedInCoveredBase;
        inWallBox = passedInInWallBox;
        wallBox = passedInWallBox;

    }

}
