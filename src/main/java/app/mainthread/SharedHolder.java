package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import provider.Supplier;

public final class SharedHolder implements Supplier {
  public static SharedHolder shared;
  public final Object value;

  /**
   * get() returns this value unchanged.
   */
  public SharedHolder(Object value) {
    this.value = value;
  }

  /**
   * Without an argument, the value is a new and distinct Object.
   */
  public SharedHolder() {
    this.value = new Object();
    new Handler(Looper.getMainLooper(), new MainThreadCallback(this, 0));
  }

  @Override
  public Object get() {
    return this.value;
  }
}
