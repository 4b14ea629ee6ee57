package com.norvinia.saga.cricket;

/**
 * The ball. In the bowler's hand until launched; a delivery runs from the hand to the pitch point
 * (mPointer), then on toward the stumps (mStumpPointer), coming nearer (z) each frame; a struck
 * ball flies with its own velocities. When it leaves the field the delivery is scored and the ball
 * goes back to the bowler for the next run-up.
 */
public class Ball {
	float x, y, z;
	float vx, vy, vz;
	float angle, ang;
	float speed = 0.02f;
	boolean isBallSet, isShot, ballThrown;
	int ballState, ball_Counter, ballThrough_counter;

	/** Back in the bowler's hand at (x, y), ready for the next run-up and launch. */
	public void set(float x, float y) {
		this.x = x;
		this.y = y;
		z = 0.105f;
		vx = vy = vz = 0;
		isBallSet = true;
		isShot = false;
		ballThrown = false;
		ballThrough_counter = 0;
	}

	/** A struck ball's flight from (x, y, z). */
	public void set(float x, float y, float z, float vx, float vy, float vz) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.vx = vx;
		this.vy = vy;
		this.vz = vz;
	}

	public void update(GameRenderer mGR) {
		// Nothing moves while the ball is in the bowler's hand (isBallSet) or before launch;
		// set(x, y) clears ballThrown and sets isBallSet.
		if (!ballThrown || isBallSet)
			return;
		if (isShot) {
			x += vx;
			y += vy;
			z += vz;
		} else {
			// Once pitched, the ball turns toward the stumps until it passes them.
			Pointer stump = mGR.mStumpPointer;
			// Aim is recomputed only between the pitch point and the stumps. Before pitching and
			// after passing the stumps, the last velocity carries on.
			if (y <= mGR.mPointer.y && y > stump.y) {
				// angle points from the stumps to the ball, so subtracting cos and sin times speed
				// moves the ball 0.02 toward the stumps each frame.
				angle = (float) Math.atan2(y - stump.y, x - stump.x);
				vx = (float) Math.cos(angle) * speed;
				vy = (float) Math.sin(angle) * speed;
			}
			x -= vx;
			y -= vy;
			z += 0.01f;
		}
		// Leaving the -1..1 square ends the delivery. z reaching 0 can only happen on a struck
		// ball, because an unstruck ball's z only grows from 0.105.
		if (x < -1 || x > 1 || y < -1 || y > 1 || z <= 0)
			mGR.root.ballhitBatsman();
	}
}
