/*
 * Result callback: the fragment passes either a selected place or a Status.
 */
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;

public interface b
{
    void a(com.google.android.gms.location.places.b place);

    void a(Status status);
}
