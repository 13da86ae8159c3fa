/*
 * Plain mutable record of a pitcher: the constructor copies each argument into the same-named
 * public field with no checks, so callers read and change the fields directly.
 */
package com.bridenor.beisbolfree;

public class Pitcher 
{
	public int x;
	public int y;
	public int team;
	public int pitcherNumber;
	/**
	 * Boxed Double, unlike the int fields, so these coordinates can be null if the caller passes
	 * null.
	 */
	public Double releasePointX, releasePointY, releasePointZ;
	public int pitchCount;
	public int maxSpeed;
	public int cut;


	public Pitcher(int x, int y, int team, int pitcherNumber, Double releasePointX, 
			Double releasePointY, Double releasePointZ, int pitchCount, int maxSpeed, int cut)
	{
		this.x = x;
		this.y = y;
		this.team = team;
		this.pitcherNumber = pitcherNumber;
		this.releasePointX = releasePointX;
		this.releasePointY = releasePointY;
		this.releasePointZ = releasePointZ;
		this.pitchCount = pitchCount;
		this.maxSpeed = maxSpeed;
		this.cut = cut;

	}

}
