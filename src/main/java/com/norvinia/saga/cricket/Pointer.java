package com.norvinia.saga.cricket;

/** A point on the pitch that the ball is aimed at. */
public class Pointer {
	/**
	 * Ball turns toward mStumpPointer while its y lies between mPointer.y and this y.
	 */
	float x, y;

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
