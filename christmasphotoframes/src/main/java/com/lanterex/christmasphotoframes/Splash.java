/*
 * Full-screen splash screen that counts launches in the default shared preferences under "posi".
 * After about one second it starts HomeActivity from a background thread and finishes itself.
 */
package com.lanterex.christmasphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity
{

    @Override
    public void onCreate(Bundle b) {
    	
        super.onCreate(b);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       

        try {
            setContentView(R.layout.splash);
        } catch (Exception e) {

        }
        try {
            SharedPreferences app_Preferences1 = PreferenceManager
                    .getDefaultSharedPreferences(this);

            // A missing key reads as 0, so the first launch stores 1 and each later launch adds
            // one.
            int posi = app_Preferences1.getInt("posi", 0);
            Editor editor2 = app_Preferences1.edit();

            editor2.putInt("posi", posi + 1);
            editor2.commit();
        } catch (Exception e) {

        }

        // The one-second wait runs off the UI thread, so onCreate returns and the splash layout
        // can draw in the meantime.
        Thread background = new Thread() {
            public void run() {

                try {
                    sleep(1000);

                    Intent i = new Intent(getBaseContext(), HomeActivity.class);
                    startActivity(i);

                    finish();
                } catch (Exception e) {

                }
            }
        };

        background.start();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
