// Stand-in for the Google Maps add-on's MapController: it moves the stand-in MapView at once.
package com.google.android.maps;

public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public int setZoom(int zoomLevel) {
		return mapView.zoomLevel = zoomLevel;
	}

	/**
	 * Jumps to the point at once, while the add-on animates the move.
	 */
	public void animateTo(GeoPoint point) {
		mapView.center = point;
	}
}
