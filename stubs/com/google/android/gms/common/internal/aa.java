// Stand-in for the Play-services internal com.google.android.gms.common.internal.aa (Objects: equal and the toString helper): only what the vendored files call.
package com.google.android.gms.common.internal;

public class aa {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static b a(Object instance) {
        return new b(instance);
    }

    public static final class b {
        private final StringBuilder text;
        private boolean first = true;

        b(Object instance) {
            text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        }

        public b a(String name, Object value) {
            text.append(first ? "" : ", ").append(name).append('=').append(value);
            first = false;
            return this;
        }

        @Override
        public String toString() {
            return text.toString() + '}';
        }
    }
}
