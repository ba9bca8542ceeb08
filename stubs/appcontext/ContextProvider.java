// Stand-in for Hilt's ApplicationContextModule_ProvideContextFactory: gives the held application
// context, never null.
package appcontext;

import android.content.Context;

import application.ApplicationHolder;

import java.util.Objects;

public final class ContextProvider {
  private ContextProvider() {
  }

  public static Context provideContext(ApplicationHolder holder) {
    return Objects.requireNonNull(holder.applicationContext,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
