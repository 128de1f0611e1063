/*
 * Shows the splash layout and hands off to Menu from a worker thread, so the UI thread is not
 * blocked while waiting; the loop counts 30 sleeps of 100 ms.
 */
package com.evlelor.cursive.capital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		
		// Show the splash screen for three seconds, then open the menu
		Thread logoTimer = new Thread() {
			@Override
			public void run() {
				int logoTimer = 0;

				try {
					super.run();
					while (logoTimer < 3000) {
						sleep(100);
						logoTimer = logoTimer + 100;
					}
				} catch (Exception e) {
					System.out.println("EXc=" + e);
				} finally {
					// Entre Accueil
					
					startActivity(new Intent(SplashScreen.this,
							Menu.class));
					// Because this runs in finally, Menu opens and the splash finishes even when a
					// sleep is interrupted; the interruption only shortens the wait.
					finish();
				}
			}
		};
		logoTimer.start();
	}
}
