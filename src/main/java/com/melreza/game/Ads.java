/*
 * Hooks for showing interstitial ads, with a listener for start and end.
 */
package com.melreza.game;

public interface Ads {

	void displayAdmobInterstitial();
	void displayChartboostInterstitial( AdListener listener );

	public static interface AdListener{
		void onStarted();
		void onEnded( boolean completed );
	}
}
