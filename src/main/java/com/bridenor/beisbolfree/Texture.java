/*
 * Turns an asset image into a GL texture: load makes a texture name, decodes the file, uploads it
 * with linear filtering and records its pixel size, which TextureRegion divides by. It needs the
 * GL of the current surface, so it runs on the GL thread with a context present; reload repeats
 * the whole load, with a new texture name, once the context has been recreated.
 */
package com.bridenor.beisbolfree;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/** A PNG from assets/, uploaded to GL. reload() uploads it again after the GL context is lost. */
public class Texture {
	private final GLGraphics glGraphics;
	private final String fileName;
	private final AssetManager am;
	private int textureId;
	public int width;
	public int height;

	public Texture(GLGame glGame, String fileName, AssetManager am) {
		this.glGraphics = glGame.getGLGraphics();
		this.fileName = fileName;
		this.am = am;
		// Loads at once, so the constructor too must run on the GL thread.
		load();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		textureId = ids[0];
		try (InputStream in = am.open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			// Unbinds so later texture calls don't act on this texture.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			// The pixels are in GL now, so the bitmap is freed right after its size is read.
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	public void reload() {
		load();
	}

	/**
	 * Package-private: SpriteBatcher binds it in beginBatch.
	 */
	void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}

	public void dispose() {
		GL10 gl = glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glDeleteTextures(1, new int[] { textureId }, 0);
	}
}
