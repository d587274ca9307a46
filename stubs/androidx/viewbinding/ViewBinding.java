// Stand-in for androidx.viewbinding (Android Gradle Plugin's view binding runtime), which no
// registry serves: the two members the binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
