// Stand-in for the Google Maps add-on's Overlay: it draws nothing.
package com.google.android.maps;

public abstract class Overlay {
}
