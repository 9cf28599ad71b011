// Stand-in for the phone's ad services (an AdMob interstitial, a rewarded video): nothing is
// shown; the interstitial is logged and the video counts as watched to its end.
package com.melreza.game;

import com.badlogic.gdx.Gdx;

public class DesktopAds implements Ads {

	@Override
	public void displayAdmobInterstitial() {
		Gdx.app.log("Ads", "Interstitial");
	}

	@Override
	public void displayChartboostInterstitial(AdListener listener) {
		Gdx.app.log("Ads", "Rewarded video");
		listener.onStarted();
		listener.onEnded(true);
	}
}
