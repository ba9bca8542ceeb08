// Stand-in for Hilt's ApplicationContextModule, whose context field is not public: holds the
// application context the component hands to its bindings.
package application;

import android.content.Context;

public final class ApplicationHolder {
  public final Context applicationContext;

  public ApplicationHolder(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
