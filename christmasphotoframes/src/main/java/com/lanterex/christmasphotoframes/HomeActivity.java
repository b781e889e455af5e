/*
 * Lets the user pick a photo from the device's image gallery and hands it to the next screen. A
 * click on the button starts the system picker. onActivityResult then reads the returned image in
 * two passes, first only its size and then the pixels at a reduced scale. It stores the bitmap in
 * the static bp1 and starts TakenImageActivity. bp1 is the handoff: later screens read it instead
 * of receiving the photo in an Intent.
 */
package com.lanterex.christmasphotoframes;

import java.io.InputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class HomeActivity extends Activity {

	/**
	 * Set only after a successful read; a cancelled pick or an error leaves the earlier value in
	 * place.
	 */
	public static Bitmap bp1;
	/**
	 * Request code checked in onActivityResult so that results of other requests are ignored.
	 */
	static final int PICK_IMAGE = 1;

	Button pick;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		pick = (Button) findViewById(R.id.pickbtn);
		pick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(i, PICK_IMAGE);
				} catch (Exception e) {
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing Intent returns without touching bp1 or starting anything.
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
			return;
		}
		try {
			// read the size first, then halve the photo while half of it still covers the screen
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			o.inSampleSize = 1;
			InputStream in = getContentResolver().openInputStream(data.getData());
			// The bounds-only pass returns no bitmap but fills outWidth and outHeight. It uses up
			// the stream, so the Uri is opened again for the real decode.
			BitmapFactory.decodeStream(in, null, o);
			in.close();
			// The longer screen side is the target, so the photo is never reduced below what
			// either orientation needs.
			int screen = Math.max(getResources().getDisplayMetrics().widthPixels,
					getResources().getDisplayMetrics().heightPixels);
			// Doubles the sample size while one more halving would still leave the longer side at
			// least the target. For a 2000x1500 photo on a 320x470 screen the target is 470: 1000
			// and 500 pass and 250 fails, so inSampleSize is 4 and the bitmap is 500x375. A 30x20
			// photo stays at 1.
			while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= screen) {
				o.inSampleSize *= 2;
			}
			o.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(data.getData());
			bp1 = BitmapFactory.decodeStream(in, null, o);
			in.close();
			Intent i = new Intent(getApplicationContext(), TakenImageActivity.class);
			startActivity(i);
		} catch (Exception | OutOfMemoryError e) {
			Toast.makeText(getApplicationContext(),
					"Imagesize is high,plz try later", Toast.LENGTH_LONG).show();
		}
	}
}
