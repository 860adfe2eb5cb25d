/*
 * Checks the activity's opening map, its handling of GPS fixes, and its toasts when the GPS
 * provider is switched off and on. JUnit makes a new instance per test method, so the field
 * initialisers give each test a fresh activity, its map view and the shadow location manager.
 */
package es.zenrovex.demogps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapaActivityTest {

	private MapaActivity actividad = Robolectric.setupActivity(MapaActivity.class);
	private MapView mapa = (MapView) actividad.findViewById(R.id.mapa);
	private ShadowLocationManager gps = shadowOf((LocationManager) actividad.getSystemService(Context.LOCATION_SERVICE));

	/**
	 * Asserting exactly one overlay makes a test fail here, rather than later with a misleading
	 * item count, if the activity adds or drops overlays.
	 */
	private ItemizedOverlay<?> unicoOverlay() {
		assertEquals(1, mapa.getOverlays().size());
		return (ItemizedOverlay<?>) mapa.getOverlays().get(0);
	}

	@Test
	public void abreElMapaConLosCincoSitios() {
		assertEquals(5, unicoOverlay().size());
		assertEquals("Hospital Virgen De La Vega", unicoOverlay().getItem(0).getTitle());
		// The expected center of 40964600 and -5672695 microdegrees is 40.9646 and -5.672695
		// degrees.
		assertEquals(40964600, mapa.getMapCenter().getLatitudeE6());
		assertEquals(-5672695, mapa.getMapCenter().getLongitudeE6());
		assertEquals(14, mapa.getZoomLevel());
		assertTrue(mapa.isSatellite());
	}

	@Test
	public void sigueElGpsYAcumulaLosPuntosDePaso() {
		// The second fix at 41.5 must leave the center at 41.5 × 1E6 = 41500000, so the map
		// follows the latest fix. The expected size of 2 means only the two waypoints remain, not
		// the five opening sites.
		for (double lat : new double[] {40.97, 41.5}) {
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLatitude(lat);
			location.setLongitude(-5.75);
			gps.simulateLocation(location);
			// Idling after each fix runs its posted callback before the next fix is sent, so both
			// are handled in order.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(41500000, mapa.getMapCenter().getLatitudeE6());
		assertEquals(2, unicoOverlay().size());
		assertTrue(unicoOverlay().getItem(0).getTitle().startsWith("Punto de paso: "));
		assertTrue(unicoOverlay().getItem(1).getTitle().startsWith("Punto de paso: "));
	}

	@Test
	public void avisaAlApagarYEncenderElGps() {
		// The expected toast texts end with a trailing space and are compared exactly.
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GPS desactivado, por favor, proceda a activarlo -.Zenrovex.- ", ShadowToast.getTextOfLatestToast());
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GPS activado -.Zenrovex.- ", ShadowToast.getTextOfLatestToast());
	}
}
