package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * API 的 Scope，也是 封装的类。
 */
public final class ay {
    /**
     * Read by the ax constructor through addAll, so it must be non-null by then.
     */
    public Set<Scope> a;

}
