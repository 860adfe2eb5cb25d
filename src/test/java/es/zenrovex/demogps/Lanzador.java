/*
 * Starts the launch activity under Robolectric and replays each GPS step from the gps system
 * property against the shadow location manager, printing the latest toast after each one. It then
 * prints the map's center, zoom and satellite mode, and every item of each overlay, in degrees.
 */
package es.zenrovex.demogps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// *** Arranque de la app en Robolectric, su anfitrión: no es un test. Pasos de GPS en -Dgps ("lat,lon", "off", "on").
@RunWith(RobolectricTestRunner.class)
public class Lanzador {

	@Test
	public void lanzar() {
		Context contexto = RuntimeEnvironment.getApplication();
		Intent intent = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
		// setup() takes the activity through create, start and resume, so a location listener
		// registered in those steps is live before any step is replayed.
		MapaActivity actividad = Robolectric.buildActivity(MapaActivity.class, intent).setup().get();
		LocationManager gps = (LocationManager) actividad.getSystemService(Context.LOCATION_SERVICE);
		// Steps are split on single spaces: two spaces in a row give an empty step, which the
		// continue skips. With the property unset, the single empty step is skipped, so only the
		// final state is printed.
		for (String paso : System.getProperty("gps", "").split(" ")) {
			if (paso.equals("off") || paso.equals("on")) {
				shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, paso.equals("on"));
			} else if (!paso.isEmpty()) {
				Location location = new Location(LocationManager.GPS_PROVIDER);
				// A step such as "40.97,-5.75" gives latitude 40.97 and longitude -5.75. A step
				// with no comma throws ArrayIndexOutOfBoundsException, and one that is not a
				// number throws NumberFormatException.
				location.setLatitude(Double.parseDouble(paso.split(",")[0]));
				location.setLongitude(Double.parseDouble(paso.split(",")[1]));
				shadowOf(gps).simulateLocation(location);
			} else continue;
			// Idling the main looper runs what the simulated change posted, so the toast read next
			// reflects this step. If this step showed no toast, an earlier one is printed again.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(paso + " -> toast: " + ShadowToast.getTextOfLatestToast());
		}
		MapView mapa = (MapView) actividad.findViewById(R.id.mapa);
		System.out.println("Centro: " + grados(mapa.getMapCenter()) + "  zoom: " + mapa.getZoomLevel() + "  satélite: " + mapa.isSatellite());
		for (Overlay overlay : mapa.getOverlays()) {
			// The cast treats every overlay on the map as an ItemizedOverlay; any other kind would
			// throw ClassCastException.
			ItemizedOverlay<?> puntos = (ItemizedOverlay<?>) overlay;
			for (int i = 0; i < puntos.size(); i++) {
				System.out.println("  " + puntos.getItem(i).getTitle() + " (" + grados(puntos.getItem(i).getPoint()) + ")");
			}
		}
	}

	private static String grados(GeoPoint punto) {
		// Dividing by the double 1E6 keeps the fraction that integer division would drop. For
		// example, 40964600 prints as 40.9646.
		return punto.getLatitudeE6() / 1E6 + "," + punto.getLongitudeE6() / 1E6;
	}
}
