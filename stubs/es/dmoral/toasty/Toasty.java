// Stand-in for es.dmoral.toasty.Toasty (Toasty library, served by no registry): plain Toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/** Each kind makes a plain Toast with the message; the kind and the icon flag change nothing. */
public final class Toasty {
  private Toasty() {
  }

  /**
   * Toasty itself tints each kind with its own colour and, when withIcon is true, adds that kind's
   * icon, whereas this stub returns an unstyled Toast.
   */
  public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast error(Context context, @StringRes int message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast warning(Context context, @StringRes int message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast success(Context context, @StringRes int message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }

  public static Toast info(Context context, @StringRes int message, int duration, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }
}
