package com.google.android.gms.ln.places.internal;

import android.os.IInterface;

/**
 * Defines the interface for detecting places
 */
public interface u extends IInterface
{
}
