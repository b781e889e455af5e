/*
 * Shows the bitmap from HomeActivity.bp1 full screen and lets the user drag, pinch-zoom and
 * twist-rotate it by editing a Matrix applied to the ImageView. The touch listener keeps a mode:
 * one finger drags, and two fingers more than 10 pixels apart zoom and rotate. Each move rebuilds
 * the matrix from savedMatrix, the snapshot taken when a finger went down, so changes are measured
 * from the start of the gesture. The Set button opens ThemeActivity and the back button opens
 * HomeActivity, leaving this screen on the back stack.
 */
package com.lanterex.christmasphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class TakenImageActivity extends Activity {

	public static Bitmap bmp;
	Bitmap bitmap, thumbnail;
	ImageView imageDetail;

	Button set, cancel;
	Matrix matrix;
	Matrix savedMatrix;

	// Remember some things for zooming
	PointF startPoint;
	PointF midPoint;
	/**
	 * Finger spacing when the second finger touched down; it is the divisor of the zoom scale.
	 */
	float oldDist = 1f;
	/**
	 * Gesture modes held in mode: NONE between gestures, DRAG for one finger, ZOOM for two.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try {
			setContentView(R.layout.take);
		} catch (Exception e) {
		}

		try {
			if (bmp != null)
				bmp = HomeActivity.bp1;
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"Imagesize is high,plz try later", Toast.LENGTH_LONG).show();
		}

		imageDetail = (ImageView) findViewById(R.id.imageView1);
		imageDetail.setImageBitmap(HomeActivity.bp1);

		matrix = new Matrix();
		savedMatrix = new Matrix();
		startPoint = new PointF();
		midPoint = new PointF();

		imageDetail.setOnTouchListener(new OnTouchListener() {
			private float newRot;
			private float[] lastEvent;
			private float d;

			public boolean onTouch(View v, MotionEvent event) {

				ImageView view = (ImageView) v;
				System.out.println("matrix=" + savedMatrix.toString());
				// ACTION_MASK strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match
				// whichever finger caused them.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {

				case MotionEvent.ACTION_DOWN:
					savedMatrix.set(matrix);
					startPoint.set(event.getX(), event.getY());
					mode = DRAG;
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					oldDist = spacing(event);

					// At a spacing of 10 pixels or less the scale ratio would be unstable, so the
					// mode stays DRAG.
					if (oldDist > 10f) {
						savedMatrix.set(matrix);
						midPoint(midPoint, event);
						mode = ZOOM;
					}
					// lastEvent being non-null lets ACTION_MOVE apply rotation, and d is the
					// starting angle of the two-finger line.
					lastEvent = new float[4];
					lastEvent[0] = event.getX(0);
					lastEvent[1] = event.getX(1);
					lastEvent[2] = event.getY(0);
					lastEvent[3] = event.getY(1);
					d = rotation(event);

					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					// Lifting any finger ends the gesture, and nothing moves until a new
					// ACTION_DOWN.
					mode = NONE;
					break;
				case MotionEvent.ACTION_MOVE:

					if (mode == DRAG) {
						matrix.set(savedMatrix);
						// Shifts by the total offset from the start point. A start at (100,200)
						// and a finger now at (130,180) shift the saved matrix by (30,-20).
						matrix.postTranslate(event.getX() - startPoint.x,
								event.getY() - startPoint.y);
					}

					else if (mode == ZOOM) {
						float newDist = spacing(event);

						if (newDist > 10f) {
							matrix.set(savedMatrix);
							// If the fingers began 100 pixels apart and are now 150 apart, the
							// scale is 1.5 about the midpoint.
							float scale = newDist / oldDist;
							matrix.postScale(scale, scale, midPoint.x, midPoint.y);
						}

						if (lastEvent != null) {
							newRot = rotation(event);
							// r is the change in angle since the second finger touched down. The
							// rotation pivots on the view's center, not on the finger midpoint.
							float r = newRot - d;
							matrix.postRotate(r, view.getMeasuredWidth() / 2,
									view.getMeasuredHeight() / 2);
						}

					}
					break;
				}

				// The matrix is applied on every event, including ones that leave it unchanged.
				view.setImageMatrix(matrix);
				// Returning true consumes the event, so the view keeps receiving the later MOVE
				// and UP events of the gesture.
				return true;
			}

			/** Determine the space between the first two fingers */
			private float spacing(MotionEvent event) {
				// Euclidean distance between pointers 0 and 1. Points at (0,0) and (30,40) give
				// 50.
				float x = event.getX(0) - event.getX(1);
				float y = event.getY(0) - event.getY(1);
				return (float) Math.sqrt(x * x + y * y);
			}

			/** Calculate the mid point of the first two fingers */
			private void midPoint(PointF point, MotionEvent event) {
				float x = event.getX(0) + event.getX(1);
				float y = event.getY(0) + event.getY(1);
				point.set(x / 2, y / 2);
			}

			@SuppressLint("FloatMath")
			private float rotation(MotionEvent event) {
				// atan2 of the vector from pointer 1 to pointer 0, converted to degrees in -180 to
				// 180. A delta of (0,10) gives 90.
				double delta_x = (event.getX(0) - event.getX(1));
				double delta_y = (event.getY(0) - event.getY(1));
				double radians = Math.atan2(delta_y, delta_x);
				return (float) Math.toDegrees(radians);
			}

		});
		
		set = (Button) findViewById(R.id.setbtn);
		set.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i1 = new Intent(getApplicationContext(),
							ThemeActivity.class);
					startActivity(i1);

				} catch (Exception e) {

				}
			}
		});

		cancel = (Button) findViewById(R.id.backbtn);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i2 = new Intent(getApplicationContext(),
							HomeActivity.class);
					startActivity(i2);

				} catch (Exception e) {
				}

			}
		});
	}
}
