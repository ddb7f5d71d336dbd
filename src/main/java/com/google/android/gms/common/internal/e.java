package com.google.android.gms.common.internal;

import android.os.Bundle;

/**
 * bf declares this interface alongside Api.f.
 */
public interface e {
    Bundle e_();

    boolean b();
}
