/*
 * Draws a textured triangle strip from float buffers that a subclass fills before the first draw.
 * loadBitmap only stores the bitmap and marks the texture as missing; the next draw, on the GL
 * thread, creates the texture, uploads a power-of-two copy and binds it. The tint fields are read
 * on every draw, so a caller can set them just before a draw and restore them afterwards.
 */
package com.norvinia.saga.cricket;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured triangle strip drawn with OpenGL ES 1.0. The bitmap is kept until the first draw,
 * which runs on the GL thread and uploads it; transparent parts blend over what lies below.
 */
public class Mesh {
	private FloatBuffer mVertices = null;
	private FloatBuffer mTexCoords = null;
	private int mVertexCount = 0;
	private Bitmap mBitmap = null;
	/**
	 * -1 means the stored bitmap has not been uploaded yet.
	 */
	private int mTextureId = -1;
	float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;

	protected void setVertices(float[] vertices) {
		mVertices = buffer(vertices);
		// Three floats per vertex; any remainder floats are left out of the count.
		mVertexCount = vertices.length / 3;
	}

	protected void setTextureCoordinates(float[] coords) {
		mTexCoords = buffer(coords);
	}

	private static FloatBuffer buffer(float[] values) {
		// Four bytes per float, in a direct native-order buffer because GL reads the memory
		// outside the Java heap.
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values);
		// Rewinds to the start, so GL reads from the first value rather than from past the last
		// one put.
		fb.position(0);
		return fb;
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		// Marking the texture as missing makes the next draw upload this bitmap.
		mTextureId = -1;
	}

	public void draw(GL10 gl) {
		if (mTextureId == -1 && mBitmap != null) {
			int[] textures = new int[1];
			gl.glGenTextures(1, textures, 0);
			mTextureId = textures[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			// OpenGL ES 1.0 takes power-of-two textures only.
			int w = Integer.highestOneBit(mBitmap.getWidth() * 2 - 1), h = Integer.highestOneBit(mBitmap.getHeight() * 2 - 1);
			// Each side is rounded up to a power of two: a width of 200 gives highestOneBit(399) =
			// 256, a height of 240 gives 256, and an exact 256 stays 256.
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, Bitmap.createScaledBitmap(mBitmap, w, h, true), 0);
		}
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending, so transparent texels leave what is already drawn below them.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glColor4f(mRed, mGreen, mBlue, mAlpha);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, mVertexCount);
		// Turns off the client arrays and texturing for whatever is drawn next, while blending
		// stays enabled.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
