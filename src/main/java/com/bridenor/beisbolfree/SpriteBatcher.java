/*
 * Batches textured quads for fixed-function GL. beginBatch sets the tint and binds the texture.
 * Each drawSprite writes four interleaved x, y, u, v vertices into a float array, and endBatch
 * copies them to a native buffer and draws every quad with one glDrawElements over an index buffer
 * built once. Calls go begin, draws, end, on the GL thread; a draw that finds maxSprites already
 * gathered first draws those, then keeps filling with the same texture and colour.
 */
package com.bridenor.beisbolfree;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Gathers sprites of one texture, each a quad centred on (x, y), and draws them in one call at
 * endBatch(), or sooner when maxSprites are gathered.
 */
public class SpriteBatcher {
	private static final int VERTEX_FLOATS = 4; // x, y, u, v
	private final GLGraphics glGraphics;
	private final float[] vertices;
	private final FloatBuffer vertexBuffer;
	private final ShortBuffer indexBuffer;
	private final int maxSprites;
	private int numSprites;
	private int bufferIndex;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		this.maxSprites = maxSprites;
		// Four vertices per sprite, four floats each: maxSprites 100 gives 1600 floats.
		vertices = new float[maxSprites * 4 * VERTEX_FLOATS];
		// The GL pointer calls read direct, native-order memory; each float takes four bytes.
		vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Six indices per sprite, two bytes each.
		indexBuffer = ByteBuffer.allocateDirect(maxSprites * 6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		for (int i = 0; i < maxSprites; i++) {
			// Sprite i owns vertices 4i to 4i+3, drawn as triangles (0,1,2) and (2,3,0); for i = 2
			// that is 8,9,10,10,11,8.
			short v = (short) (i * 4);
			indexBuffer.put(new short[] { v, (short) (v + 1), (short) (v + 2), (short) (v + 2), (short) (v + 3), v });
		}
		// Sets the limit to what was written and the position to 0, so GL reads from the start.
		indexBuffer.flip();
	}

	public void beginBatch(Texture texture) {
		beginBatch(texture, 1, 1, 1, 1);
	}

	public void beginBatch(Texture texture, float r, float g, float b, float a) {
		glGraphics.getGL().glColor4f(r, g, b, a);
		texture.bind();
		// Resetting the counts here drops anything drawn since the last endBatch.
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		// An empty batch makes no GL calls.
		if (numSprites == 0) {
			return;
		}
		GL10 gl = glGraphics.getGL();
		vertexBuffer.clear();
		vertexBuffer.put(vertices, 0, bufferIndex);
		vertexBuffer.flip();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertexBuffer.position(0);
		// A stride of 16 bytes; positions are the first two floats of each vertex.
		gl.glVertexPointer(2, GL10.GL_FLOAT, VERTEX_FLOATS * 4, vertexBuffer);
		// Texture coordinates start two floats in, with the same stride.
		vertexBuffer.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, VERTEX_FLOATS * 4, vertexBuffer);
		indexBuffer.position(0);
		// Six indices per gathered sprite.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		numSprites = 0;
		bufferIndex = 0;
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		drawSprite(x, y, width, height, 0, region);
	}

	/** angle is in degrees, counter-clockwise about the sprite's centre. */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		// A full array is drawn first; the texture stays bound and the colour set, so the batch
		// goes on.
		if (numSprites == maxSprites) {
			endBatch();
		}
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		double rad = Math.toRadians(angle);
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);
		float[] cornersX = { -halfWidth, halfWidth, halfWidth, -halfWidth };
		float[] cornersY = { -halfHeight, -halfHeight, halfHeight, halfHeight };
		float[] us = { region.u1, region.u2, region.u2, region.u1 };
		// The bottom corners take v2 because regions count v down from the image's top while y
		// rises upward, so the image comes out upright.
		float[] vs = { region.v2, region.v2, region.v1, region.v1 };
		for (int i = 0; i < 4; i++) {
			// Rotates each corner offset by angle, then adds the centre: at 90 degrees the corner
			// (w/2, -h/2) becomes (h/2, w/2).
			vertices[bufferIndex++] = x + cornersX[i] * cos - cornersY[i] * sin;
			vertices[bufferIndex++] = y + cornersX[i] * sin + cornersY[i] * cos;
			vertices[bufferIndex++] = us[i];
			vertices[bufferIndex++] = vs[i];
		}
		numSprites++;
	}
}
