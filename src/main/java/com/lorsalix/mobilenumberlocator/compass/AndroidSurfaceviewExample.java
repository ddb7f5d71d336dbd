/*
 * Puts a live camera preview behind the compass screen built by the parent class. onCreate adds
 * the preview surface and asks for camera permission. The surface callbacks then own the camera:
 * they open it when the surface appears and release it when the surface goes. configure lets
 * subclasses adjust the camera settings before they are applied.
 */
package com.lorsalix.mobilenumberlocator.compass;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Camera compass: the camera preview under StandardMode's compass dial. Started with
 * isFlash=true (night mode), it keeps the flash on.
 */
public class AndroidSurfaceviewExample extends StandardMode implements SurfaceHolder.Callback {

    Camera camera;
    SurfaceView surfaceView;
    boolean isFlash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surfaceView = new SurfaceView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(surfaceView, 0);
        isFlash = getIntent().getBooleanExtra("isFlash", false);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The callback is still registered while the request is pending, so the first surface
            // may fail to open the camera and show the toast.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Recreating the activity builds a new surface, which then opens the camera with the
            // permission held.
            recreate();
        }
    }

    /** Camera settings for this mode: the flash stays on in night mode. */
    protected void configure(Camera.Parameters parameters) {
        if (isFlash) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            configure(parameters);
            camera.setParameters(parameters);
            // Turns the preview 90 degrees to suit a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Camera is not available.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing lets the camera be opened again later, and setting the field to null makes a
        // second call do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
