/*
 * Holds one runner's mutable state as public fields, with no behaviour beyond a constructor that
 * copies its twenty-seven arguments into matching fields. Callers read and write the fields
 * directly, so an instance is shared state for all code holding a reference to it.
 */
package com.bridenor.beisbolfree.main;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BaseRunner {
    public float x;
    public float y;
    public float bx;
    public float by;
    public boolean draw;
    public int pic;
    public int img;
    public float ix;
    public float iy;
    public int iiMoveInterval;
    public int iiMoveIntervalCounter;
    public int speed;
    public int startBase;
    public boolean onBase;
    public boolean safe;
    public int onBaseNumber;
    public boolean nextBase;
    public boolean moving;
    public boolean forward;
    public int dir;
    /**
     * The constructor does not set this, so it starts at 0 until assigned directly.
     */
    public int rotator;
    public boolean rotate;
    /**
     * The constructor sets neither iiv nor iL, so on a freshly built runner both are null until
     * assigned.
     */
    public ImageView iiv;
    public RelativeLayout.LayoutParams iL;
    /**
     * sh, sw, w and h are also left out of the constructor and start at 0f.
     */
    public float sh;
    public float sw;
    public float w;
    public float h;
    public boolean taggedUp;
    public boolean sliding;
    public boolean toDugOut;
    public int toDugOutX;
    public boolean toDugOutXDir;
    public int toDugOutY;
    /**
     * Like rotator, this is left at 0 by the constructor.
     */
    public int targetBase;

    /**
     * Arguments are positional, and many neighbours share a type (the four leading floats, runs of
     * ints and booleans), so a swapped pair still compiles. Each argument goes to the field with
     * the same stem, and passedInStartBse feeds startBase.
     */
    public BaseRunner(float passedInX, float passedInY, float passedInBX, float passedInBY, boolean passedInDraw, int passedInPic, int passedInImg, float passedInIX, float passedInIY, int passedInIiMoveInterval, int passedInIiMoveIntervalCounter, int passedInSpeed, int passedInStartBse, boolean passedInOnBase, boolean passedInSafe, int passedInOnBaseNumber, boolean passedInNextBase, boolean passedInMoving, boolean passedInForward, int passedInDir, boolean passedInRotate, boolean passedInTaggedUp, boolean passedInSliding, boolean passedInToDugOut, int passedInToDugOutX, boolean passedInToDugOutXDir, int passedInToDugOutY) {
        x = passedInX;
        y = passedInY;
        bx = passedInBX;
        by = passedInBY;
        draw = passedInDraw;
        pic = passedInPic;
        img = passedInImg;
        ix = passedInIX;
        iy = passedInIY;
        iiMoveInterval = passedInIiMoveInterval;
        iiMoveIntervalCounter = passedInIiMoveIntervalCounter;
        speed = passedInSpeed;
        startBase = passedInStartBse;
        onBase = passedInOnBase;
        safe = passedInSafe;
        onBaseNumber = passedInOnBaseNumber;
        nextBase = passedInNextBase;
        moving = passedInMoving;
        forward = passedInForward;
        dir = passedInDir;
        rotate = passedInRotate;
        taggedUp = passedInTaggedUp;
        sliding = passedInSliding;
        toDugOut = passedInToDugOut;
        toDugOutX = passedInToDugOutX;
        toDugOutXDir = passedInToDugOutXDir;
        toDugOutY = passedInToDugOutY;
    }
}
