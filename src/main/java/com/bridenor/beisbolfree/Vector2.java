/*
 * A mutable 2D point or direction; Camera2D holds one as its centre.
 */
package com.bridenor.beisbolfree;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
