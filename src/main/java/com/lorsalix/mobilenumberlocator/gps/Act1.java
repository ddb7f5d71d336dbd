package com.lorsalix.mobilenumberlocator.gps;

import android.app.Activity;

/** Screen 2 of the GPS hub; no button selects it. */
public class Act1 extends Activity {
}
