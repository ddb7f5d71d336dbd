package com.google.android.gms.common.internal;

import android.os.Bundle;

/**
 * bf declares this interface alongside a_2.f.
 */
public interface e {
    Bundle e_();

    boolean b();
}
