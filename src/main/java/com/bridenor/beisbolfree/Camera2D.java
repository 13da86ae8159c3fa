/*
 * Sets up a 2D orthographic view in GL: position and zoom choose the world rectangle that fills
 * the whole view, and setViewportAndMatrices has to run before drawing so later vertices use it.
 */
package com.bridenor.beisbolfree;

import javax.microedition.khronos.opengles.GL10;

/** An orthographic camera over a frustum of the given size, centred on position and scaled by zoom. */
public class Camera2D {
	public final Vector2 position = new Vector2();
	public float zoom = 1;
	private final float frustumWidth;
	private final float frustumHeight;
	private final GLGraphics glGraphics;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// zoom scales the visible area: with a 480-unit frustum width and zoom 2, halfWidth is
		// 480, so the view spans 960 world units and sprites look half as big.
		float halfWidth = frustumWidth * zoom / 2;
		float halfHeight = frustumHeight * zoom / 2;
		gl.glOrthof(position.x - halfWidth, position.x + halfWidth, position.y - halfHeight,
				position.y + halfHeight, 1, -1);
		// The modelview matrix is left as identity, so sprite vertices go straight through as
		// world coordinates.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}
}
