package com.norvinia.saga.cricket;

import javax.microedition.khronos.opengles.GL10;

/** A textured quad from -width..width by -height..height, drawn at a position. */
public class SimplePlane extends Mesh {
	/**
	 * Half-extents: the quad spans twice these values.
	 */
	private final float mWidth, mHeight;

	public SimplePlane(float width, float height) {
		mWidth = width;
		mHeight = height;
		setVertices(new float[] {-width, -height, 0, width, -height, 0, -width, height, 0, width, height, 0});
		// v is 0 at the top vertices, so the bitmap's top row is drawn at +height, upright.
		setTextureCoordinates(new float[] {0, 1, 1, 1, 0, 0, 1, 0});
	}

	/** Full width of the quad. */
	public float width() {
		return mWidth * 2;
	}

	/** Full height of the quad. */
	public float Height() {
		return mHeight * 2;
	}

	public void drawPos(GL10 gl, float x, float y) {
		drawScal(gl, x, y, 1, 1);
	}

	public void drawScal(GL10 gl, float x, float y, float scalX, float scalY) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(scalX, scalY, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	public void drawRotate(GL10 gl, float angle, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	/** Mirrored left to right. */
	public void drawFlip(GL10 gl, float x, float y) {
		// A -1 x scale mirrors about the quad's own centre, so its position is unchanged.
		drawScal(gl, x, y, -1, 1);
	}

	/** Tinted by a 0..1 colour and alpha, and scaled. */
	public void drawRGBTS(GL10 gl, float x, float y, float r, float g, float b, float a, float scalX, float scalY) {
		mRed = r;
		mGreen = g;
		mBlue = b;
		mAlpha = a;
		drawScal(gl, x, y, scalX, scalY);
		// Back to white so the next plain draw is not tinted with this colour.
		mRed = mGreen = mBlue = mAlpha = 1;
	}
}
