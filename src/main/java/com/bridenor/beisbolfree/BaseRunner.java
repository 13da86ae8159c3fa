package com.bridenor.beisbolfree;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds the state of one runner. Other classes read and write the public fields directly; for
 * example, BaseCalculator reads x, y and onBaseNumber.
 */
public class BaseRunner {

	
	public int x;
	public int y;
	public int xrate;
	public int yrate;
	public ImageView iv; //base runner ImageView
	public RelativeLayout.LayoutParams L; //base runner layout params
	public int iiX;
	public int iiY;
	public int iiMoveInterval;
	public int iiMoveIntervalCounter;
	public ImageView iiv; //base runner image ImageView
	public RelativeLayout.LayoutParams iL; //base runner image layout params
	public int speed; //speed of br from base pulse to base pulse
	public int startBase; //if new man to bases, what base was he on when he approached first base
	public boolean onBase; //is he currently on a base 
	public boolean safe; //is he safe
	/**
	 * BaseCalculator uses this value, and this value plus one, as indexes into the bases
	 * coordinate arrays.
	 */
	public int onBaseNumber; //0=home,1=first base, 2=second base, 3=third base
	public boolean nextBase; //is he trying to make his next base
	public boolean moving; //is he moving from base to next base
	public boolean forward; //is he headed toward next base
	public int dir; //direction away from runners back base or away from startBase
	public boolean rotate; //should base runner rotation be activated this pulse
	public boolean taggedUp; //is this base runner living up to the taggedup rule while waiting on a pop up
	public boolean sliding;
	public boolean toDugOut;
	public int toDugOutX;
	public boolean toDugOutXDir;
	public int toDugOutY;
	
	/**
	 * Takes every field in declaration order and stores each argument unchanged. Views and layout
	 * params are kept by reference, so changes made through iv, L, iiv or iL affect the caller's
	 * objects.
	 */
	public BaseRunner(int x,int y,int xrate, int yrate, ImageView iv, RelativeLayout.LayoutParams l, int iiX, int iiY, int iiMoveInterval, int iiMoveIntervalCounter, ImageView iiv, RelativeLayout.LayoutParams iL, int speed, int startBase,boolean onBase, boolean safe, int onBaseNumber, boolean nextBase, boolean moving, boolean forward, int dir, boolean rotate, boolean taggedUp, boolean sliding, boolean toDugOut, int toDugOutX, boolean toDugOutXDir, int toDugOutY) {
		this.x=x;
		this.y=y;
		this.xrate=xrate;
		this.yrate=yrate;
		this.iv=iv; 
		this.L=l;
		this.iiX=iiX;
		this.iiY=iiY;
		this.iiMoveInterval=iiMoveInterval;
		this.iiMoveIntervalCounter=iiMoveIntervalCounter;
		this.iiv=iiv; 
		this.iL=iL; 
		this.speed=speed; 
		this.startBase=startBase;
		this.onBase=onBase;
		this.safe=safe;
		this.onBaseNumber=onBaseNumber;
		this.nextBase=nextBase;
		this.moving=moving;
		this.forward=forward;
		this.dir=dir;
		this.rotate=rotate;
		this.taggedUp=taggedUp;
		this.sliding=sliding;
		this.toDugOut=toDugOut;
		this.toDugOutX=toDugOutX;
		this.toDugOutXDir=toDugOutXDir;
		this.toDugOutY=toDugOutY;
	}
}
