/*
 * Event carrying one map coordinate in a public, settable latLng field.
 */
package com.zalrelor.motorclub.events;

import com.amap.api.maps2d.model.LatLng;

public class MapSelectEvent {

    public LatLng latLng;
}
