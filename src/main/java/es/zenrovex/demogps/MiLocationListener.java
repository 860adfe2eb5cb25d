package es.zenrovex.demogps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.util.Calendar;
import java.util.List;

public class MiLocationListener implements LocationListener {

  private MiItemizedOverlay itemizedoverlay;
  private List<Overlay> mapOverlays;
  private MapController mapController;
  private Context context;
  /**
   * A single Calendar instance is reused and reset on every fix, so this listener must not be
   * shared across threads.
   */
  private Calendar calendario = Calendar.getInstance();
	    
  public MiLocationListener(Context context, MapController mapController, MapView mapa) {
	  // Devemos recordar ciertos objetos los cuáles deben ser modificados
	  this.context = context;
	  this.mapController = mapController;
	    
	  // Creo esa cosa sobre el punto 
	  Drawable mi_apuntador=context.getResources().getDrawable(R.drawable.marker_bandera_rosa);
      // The overlay is created once and reused, so every fix adds another point to it. Points
      // accumulate and are never removed.
      itemizedoverlay = new MiItemizedOverlay(context,mi_apuntador);
      mapOverlays = mapa.getOverlays();
  }
	    
  
  @Override
  public void onLocationChanged(Location location) {

      // Transformar position GPS en GeoPoint para con ello centrar el mapa y marcar punto.
      int lat = (int) (location.getLatitude() * 1E6);
      int lon = (int) (location.getLongitude() * 1E6);
      GeoPoint miPunto = new GeoPoint(lat, lon);
      // Centro el mapa:
      mapController.animateTo(miPunto);
      // Hora actual del punto de paso
      calendario.setTimeInMillis(System.currentTimeMillis());
      // Calendar.MONTH is zero-based, so January appears as 0 in this string.
      String fecha = calendario.get(Calendar.DAY_OF_MONTH) + "/" + calendario.get(Calendar.MONTH) + "/" + calendario.get(Calendar.YEAR);
      String hora  = calendario.get(Calendar.HOUR_OF_DAY) + ":" + calendario.get(Calendar.MINUTE) + ":" + calendario.get(Calendar.SECOND);
      
      // Hago que se sitúe sobre el punto, y nombro el midItem
      itemizedoverlay.addLocalizacion(location.getLatitude(), location.getLongitude(),"Punto de paso: " + calendario.getTime().toLocaleString());
      
      // ORDEN ES IMPORTANTE:
      mapOverlays.clear();
      mapOverlays.add(itemizedoverlay);
      
  }
  	    
  @Override
  public void onProviderDisabled(String provider) {
      // Shown each time the location provider is switched off while this listener is registered.
      Toast.makeText(context, "GPS desactivado, por favor, proceda a activarlo -.Zenrovex.- ", Toast.LENGTH_LONG).show();
  }
  
  @Override
  public void onProviderEnabled(String provider) {
	  Toast.makeText(context, "GPS activado -.Zenrovex.- ", Toast.LENGTH_LONG).show();
  }
  	    
  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
      // This method is called when the provider status changes; not used.
  }

}
