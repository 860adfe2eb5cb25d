package es.zenrovex.demogps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.util.List;

public class MapaActivity extends MapActivity {

	private MapView mapa;
	private MiItemizedOverlay itemizedoverlay;
	private MapController mapController;
	private List<Overlay>  mapOverlays;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapa);
		
		// *** Añado el mapa
 		mapa = (MapView) findViewById(R.id.mapa);
  		mapa.displayZoomControls(true);
  		mapa.setBuiltInZoomControls(true);
 		mapController = mapa.getController();
 		// Zoom is set once here. The built-in controls let the user change it afterwards.
 		mapController.setZoom(14);
 		mapa.setSatellite(true);

 		// *** Añado un punto como "overlay" dentro de un overlay
 		mapOverlays = mapa.getOverlays();
 		Drawable mi_apuntador=this.getResources().getDrawable(R.drawable.marker);
 	 	itemizedoverlay = new MiItemizedOverlay(this,mi_apuntador);
 	 	
 	 	itemizedoverlay.addLocalizacion(40.9646, -5.672695699999963, "Hospital Virgen De La Vega");
 	 	itemizedoverlay.addLocalizacion(40.9636984, -5.664865899999995, "Plaza Mayor Salamanca");
 	 	itemizedoverlay.addLocalizacion(40.9617237, -5.666218399999934, "Catedral Salamanca");
 	 	itemizedoverlay.addLocalizacion(41.5036393, -5.746554699999933, "Plaza Mayor Zamora");
 	 	itemizedoverlay.addLocalizacion(41.4994377, -5.7542664999999715, "Plaza Catedral Zamora");
 	 	
 	 	// Se añade al mismo tiempo que quitamos los overlays anteriores

        // ORDEN ES IMPORTANTE:
 	 	mapOverlays.clear();
        mapOverlays.add(itemizedoverlay);
        // getItem(0) needs at least one point already added, so this must stay after the
        // addLocalizacion calls. The map is centred on the first point added.
        mapController.animateTo(itemizedoverlay.getItem(0).getPoint());

		// *** Añado el "listener" del GPS, que centra el mapa y marca cada punto de paso
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new MiLocationListener(this, mapController, mapa));
		
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Es una función necesaria que debe definirse.
		return false;
	}

}
