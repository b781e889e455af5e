package com.lanterex.indianarmyfestivalwishes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** A strip of colours from white through the hues to black; a touch picks the colour under the finger. */
public class MultiColorPicker extends View {

	static final int[] COLORS = { Color.WHITE, Color.RED, Color.YELLOW,
			Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK };

	private final Paint paint = new Paint();
	private int color;

	public MultiColorPicker(Context context) {
		super(context);
		setMinimumHeight(200);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int strip = getHeight() * 3 / 4;
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null,
				Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), strip, paint);
		// the picked colour, under the strip
		paint.setShader(null);
		paint.setColor(color);
		canvas.drawRect(0, strip, getWidth(), getHeight(), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getWidth() > 0) {
			float unit = Math.max(0, Math.min(1, event.getX() / getWidth()));
			setColor(colorAt(unit));
		}
		return true;
	}

	/** The colour of the strip at unit (0 at its left, 1 at its right). */
	static int colorAt(float unit) {
		float p = unit * (COLORS.length - 1);
		int i = Math.min((int) p, COLORS.length - 2);
		float f = p - i;
		int c0 = COLORS[i], c1 = COLORS[i + 1];
		return Color.rgb(mix(Color.red(c0), Color.red(c1), f),
				mix(Color.green(c0), Color.green(c1), f),
				mix(Color.blue(c0), Color.blue(c1), f));
	}

	private static int mix(int a, int b, float f) {
		return Math.round(a + (b - a) * f);
	}
}
