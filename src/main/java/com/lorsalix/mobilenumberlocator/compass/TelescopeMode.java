package com.lorsalix.mobilenumberlocator.compass;

import android.hardware.Camera;

/** Telescope compass: the camera compass with the camera zoomed in as far as it goes. */
public class TelescopeMode extends AndroidSurfaceviewExample {

    @Override
    protected void configure(Camera.Parameters parameters) {
        super.configure(parameters);
        if (parameters.isZoomSupported()) {
            parameters.setZoom(parameters.getMaxZoom());
        }
    }
}
