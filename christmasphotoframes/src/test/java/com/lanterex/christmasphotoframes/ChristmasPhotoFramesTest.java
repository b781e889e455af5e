/*
 * Robolectric tests that walk the app screen by screen. They drive views with clicks and touches
 * and check the results through shadows: which activity started next, what was stored in
 * preferences and what each view shows. Two helpers serve the tests. started reads the next
 * started Intent as a class name, and field reads private fields by reflection to reach objects
 * that the activities and the dialog keep to themselves. Several tests set HomeActivity.bp1 or
 * MainActivity.content first, because the screens read those statics when they are created.
 */
package com.lanterex.christmasphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.ShareActionProvider;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class ChristmasPhotoFramesTest {

	/**
	 * Returns null when nothing was started; each call takes one entry off the shadow's queue, so
	 * consecutive calls see successive starts.
	 */
	static String started(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	/**
	 * Searches only the fields declared on the object's own class, not inherited ones; an absent
	 * name throws NoSuchFieldException.
	 */
	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@Test
	public void splashCountsTheOpeningAndOpensHome() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// One run of the splash screen counts one opening in the default preferences.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(splash).getInt("posi", 0));
		Intent next = null;
		// Polls for up to 50 x 100 ms, five seconds in all, because the start of the next screen
		// is not seen during setup.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void homePicksAPhotoAndOpensIt() throws Exception {
		// Cleared so that the null check after the cancelled pick proves the cancel stored
		// nothing.
		HomeActivity.bp1 = null;
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.pickbtn).performClick();
		ShadowActivity sh = shadowOf(home);
		Intent pick = sh.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		// A cancelled result must neither set a photo nor start a screen.
		sh.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(HomeActivity.bp1);
		assertNull(started(home));

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		final byte[] small = png.toByteArray();
		// The supplier makes a fresh stream for each open; HomeActivity opens the Uri twice, once
		// for the bounds and once for the pixels.
		shadowOf(home.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(small));
		sh.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		// At 30x20 no halving fits the screen, so the photo is read at full size.
		assertEquals(30, HomeActivity.bp1.getWidth());
		assertEquals(20, HomeActivity.bp1.getHeight());
		assertEquals(TakenImageActivity.class.getName(), started(home));

		// a camera-sized photo is read no larger than the 320x470 screen needs
		png.reset();
		Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] camera = png.toByteArray();
		// Registering again for the same Uri replaces the small PNG with the large one.
		shadowOf(home.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(camera));
		sh.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		// 2000x1500 is read with sample size 4; a further halving, to 250, would fall below the
		// 470-pixel screen side, so the result is 500x375.
		assertEquals(500, HomeActivity.bp1.getWidth());
		assertEquals(375, HomeActivity.bp1.getHeight());
		assertEquals(TakenImageActivity.class.getName(), started(home));
	}

	@Test
	public void takenImageShowsMovesAndGoesOn() {
		HomeActivity.bp1 = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		TakenImageActivity a = Robolectric.buildActivity(TakenImageActivity.class).setup().get();
		ImageView image = (ImageView) a.findViewById(R.id.imageView1);
		assertSame(HomeActivity.bp1, ((BitmapDrawable) image.getDrawable()).getBitmap());

		// Dragging from (10,10) to (60,30) must move the image matrix by the same (50,20).
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 30, 0));
		float[] v = new float[9];
		image.getImageMatrix().getValues(v);
		assertEquals(50, v[Matrix.MTRANS_X], 0.01);
		assertEquals(20, v[Matrix.MTRANS_Y], 0.01);

		// The two buttons lead forward to the frame chooser and back to the photo picker.
		a.findViewById(R.id.setbtn).performClick();
		assertEquals(ThemeActivity.class.getName(), started(a));
		a.findViewById(R.id.backbtn).performClick();
		assertEquals(HomeActivity.class.getName(), started(a));
	}

	@Test
	public void themeThumbnailsOpenTheirFrame() throws Exception {
		ThemeActivity t = Robolectric.buildActivity(ThemeActivity.class).setup().get();
		Object bar = t.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
		// The action bar container's private background field is read to check its colour.
		assertEquals(Color.parseColor("#84776e"), ((ColorDrawable) field(bar, "mBackground")).getColor());
		int[] ids = { R.id.image1, R.id.image2, R.id.image3, R.id.image4,
				R.id.image5, R.id.image6, R.id.image7, R.id.image8 };
		// Each thumbnail must start MainActivity with its 0-based index, which MainActivity uses
		// to index frames.
		for (int n = 0; n < ids.length; n++) {
			ImageView thumb = (ImageView) t.findViewById(ids[n]);
			assertNotNull(thumb.getDrawable());
			thumb.performClick();
			Intent i = shadowOf(t).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
			assertEquals(n, i.getIntExtra("pos", -1));
		}
	}

	@Test
	public void themeMenuOpensMoreLikeAndShare() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// A fake plain-text send target gives the share provider one entry, at index 0, to choose.
		ResolveInfo mail = new ResolveInfo();
		mail.activityInfo = new ActivityInfo();
		mail.activityInfo.packageName = "mail";
		mail.activityInfo.name = "mail.Send";
		mail.activityInfo.applicationInfo = app.getApplicationInfo();
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
		ThemeActivity t = Robolectric.buildActivity(ThemeActivity.class).setup().get();
		// Runs the tasks still queued on the main looper before the menu is used.
		shadowOf(Looper.getMainLooper()).idle();

		// More opens a web page; Like opens the store listing for this app's own package.
		shadowOf(t).clickMenuItem(R.id.menu_more);
		assertEquals("https://hollyberry-studio.example/",
				shadowOf(t).getNextStartedActivity().getDataString());
		shadowOf(t).clickMenuItem(R.id.menu_like);
		assertEquals("market://details?id=com.lanterex.christmasphotoframes",
				shadowOf(t).getNextStartedActivity().getDataString());

		// The share provider is private to ThemeActivity, so it is reached by reflection.
		// Preparing a submenu lists its targets, and choosing the first one sends the share
		// Intent.
		ShareActionProvider share = (ShareActionProvider) field(t, "mShareActionProvider");
		SubMenu targets = new MenuBuilder(t).addSubMenu("share");
		share.onPrepareSubMenu(targets);
		targets.performIdentifierAction(targets.getItem(0).getItemId(), 0);
		Intent sent = shadowOf(t).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("Download ChristmasPhotoFrames App from Google Play: https://play.google.com/store/apps/details?id=com.lanterex.christmasphotoframes",
				sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void mainShowsFrameAndTextInTheChosenFont() {
		// The photo and the text are set first, because MainActivity reads both statics when it is
		// created and resumed.
		HomeActivity.bp1 = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
		MainActivity.content = "";
		Intent open = new Intent().putExtra("pos", 2);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, open).setup();
		MainActivity m = c.get();
		assertSame(HomeActivity.bp1, ((BitmapDrawable) ((ImageView) m.findViewById(R.id.photo)).getDrawable()).getBitmap());
		// pos 2 selects the third frame, frame3.
		assertEquals(R.drawable.frame3, shadowOf(((ImageView) m.findViewById(R.id.frame)).getDrawable()).getCreatedFromResId());

		m.findViewById(R.id.fontbtn).performClick();
		Activity2 fonts = Robolectric.buildActivity(Activity2.class, shadowOf(m).getNextStartedActivity()).setup().get();
		// With empty content, hello8 in the font list shows its fixed label instead of user text.
		assertEquals("HOLLYBERRYSTUDIO", ((TextView) fonts.findViewById(R.id.hello8)).getText().toString());

		((EditText) m.findViewById(R.id.input)).setText("Merry Christmas");
		m.findViewById(R.id.fontbtn).performClick();
		fonts = Robolectric.buildActivity(Activity2.class, shadowOf(m).getNextStartedActivity()).setup().get();
		TextView font3 = (TextView) fonts.findViewById(R.id.hello3);
		assertEquals("Merry Christmas", font3.getText().toString());
		// Pausing MainActivity makes the later resume a real return, which is when it rereads
		// content and the stored font.
		c.pause();
		// Choosing the fourth font finishes Activity2 and stores index 3 in the onexmobile
		// preferences.
		font3.performClick();
		assertTrue(fonts.isFinishing());
		assertEquals(3, fonts.getSharedPreferences("onexmobile", Context.MODE_PRIVATE).getInt("pos", -1));
		c.resume();
		TextView text = (TextView) m.findViewById(R.id.text);
		assertEquals("Merry Christmas", text.getText().toString());
		// Index 3 maps to Concbv2 in MainActivity.fonts.
		assertEquals("fonts/Concbv2.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void colourOkAppliesThePickAndCancelKeepsIt() throws Exception {
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView text = (TextView) m.findViewById(R.id.text);

		m.findViewById(R.id.colorbtn).performClick();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		MultiColorPicker picker = (MultiColorPicker) field(d, "colorPickerView");
		// A 700-pixel width gives touches a fixed scale; a view that has not been laid out has
		// width 0 and ignores touches.
		picker.layout(0, 0, 700, 100);
		// half way along: between green and cyan
		picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 350, 50, 0));
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The effect of the OK click is checked only after the queued main-looper tasks have run.
		shadowOf(Looper.getMainLooper()).idle();
		// x 350 of 700 is unit 0.5, which is position 3.5 on the eight-colour strip: halfway from
		// green to cyan, so blue is round(127.5) = 128, giving rgb(0,255,128).
		assertEquals(Color.rgb(0, 255, 128), text.getCurrentTextColor());

		m.findViewById(R.id.colorbtn).performClick();
		d = (AlertDialog) ShadowDialog.getLatestDialog();
		picker = (MultiColorPicker) field(d, "colorPickerView");
		// A reopened dialog starts from the label's current colour.
		assertEquals(Color.rgb(0, 255, 128), picker.getColor());
		picker.layout(0, 0, 700, 100);
		picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 50, 0));
		// x 0 is unit 0, the white end of the strip.
		assertEquals(Color.WHITE, picker.getColor());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel throws away the white pick and keeps the earlier colour.
		assertEquals(Color.rgb(0, 255, 128), text.getCurrentTextColor());
	}
}
