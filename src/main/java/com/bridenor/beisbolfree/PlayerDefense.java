/*
 * Mutable holder for one defensive player's state: board coordinates, two image views with their
 * relative-layout parameters, a color split into red, green and blue, integer ratings plus a
 * double arm value, and flags for movement, base coverage and a wall box. The constructor only
 * copies arguments into public fields, so any checks or updates fall to the callers that read and
 * write them.
 */
package com.bridenor.beisbolfree;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PlayerDefense 
{
	public int x, y;
	/**
	 * Paired with L; iiv is paired with iL the same way. The constructor stores the parameters but
	 * does not attach them to the views.
	 */
	public ImageView iv;
	public RelativeLayout.LayoutParams L;
	public ImageView iiv;
	public RelativeLayout.LayoutParams iL;
	public int position;
	public int red, green, blue;
	public int speed;
	public int basespeed;
	public int accuracy;
	/**
	 * The only rating held as a double, so fractional values survive here.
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
	public boolean rotate;
	public boolean moving;
	public boolean Xpositive;
	public boolean Ypositive;
	public boolean coveringBase;
	public int coveredBase;
	public boolean inWallBox;
	public int wallBox;
	
	/**
	 * Takes 31 positional arguments, many of them adjacent ints or booleans, so swapping two of
	 * the same type still compiles and silently misassigns fields.
	 */
	public PlayerDefense(int x, int y, ImageView imageView, RelativeLayout.LayoutParams layoutParams, 
			ImageView secondImageView, RelativeLayout.LayoutParams secondLayoutParams, int position, int red, 
			int green, int blue, int speed, int basespeed, int accuracy, double arm, int throwDelay,
			int bat, int vision, int leadership, int verticalReach, int horizontalReach, int rbi, int hr, int dir,
			boolean rotate, boolean moving, boolean Xpositive, boolean Ypositive, boolean coveringBase,
			int coveredBase, boolean inWallBox, int wallBox)
	{
		this.x = x;
		this.y = y;
		this.iv = imageView;
		this.L = layoutParams;
		this.iiv = secondImageView;
		this.iL = secondLayoutParams;
		this.position = position;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.speed = speed;
		this.basespeed = basespeed;
		this.accuracy = accuracy;
		this.arm = arm;
		this.throwDelay = throwDelay;
		this.bat = bat;
		this.vision = vision;
		this.leadership = leadership;
		this.verticalReach = verticalReach;
		this.horizontalReach = horizontalReach;
		this.rbi = rbi;
		this.hr = hr;
		this.dir = dir;
		this.rotate = rotate;
		this.moving = moving;
		this.Xpositive = Xpositive;
		this.Ypositive = Ypositive;
		this.coveringBase = coveringBase;
		this.coveredBase = coveredBase;
		this.inWallBox = inWallBox;
		this.wallBox = wallBox;
	}

}
