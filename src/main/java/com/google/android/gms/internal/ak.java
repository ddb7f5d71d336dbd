package com.google.android.gms.internal;

import android.database.ContentObserver;
import android.os.Handler;

final class ak extends ContentObserver {
  // The handler is ignored; change notifications are not posted to it.
  ak(Handler handler) {
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    // This only ever sets the flag to true; nothing here clears it.
    aj.e.set(true);
  }
}
