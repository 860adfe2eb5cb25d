// Stand-in for the Google Maps add-on's MapActivity (the add-on is served by no registry).
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();
}
