package es.zenrovex.demogps;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * Holds the points shown on the map. Only addLocalizacion adds them, and it rebuilds the overlay's
 * item list each time.
 */
public class MiItemizedOverlay extends ItemizedOverlay<OverlayItem> {

	private ArrayList<OverlayItem> localizaciones = new ArrayList<OverlayItem>();

	public MiItemizedOverlay(Context context, Drawable apuntador) {
		// El apuntador se apoya por su centro inferior sobre el punto
		super(boundCenterBottom(apuntador));
	}

	// *** Añado un punto con su nombre, en microgrados
	public void addLocalizacion(double lat, double lon, String nombre) {
		// Degrees become microdegrees, and the cast truncates toward zero. For example, -5.75
		// gives -5750000.
		GeoPoint punto = new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
		localizaciones.add(new OverlayItem(punto, nombre, nombre));
		// Without this call, getItem would not see the new point.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		// Called with indices from 0 to size() - 1 whenever the list is rebuilt.
		return localizaciones.get(i);
	}

	@Override
	public int size() {
		return localizaciones.size();
	}

}
