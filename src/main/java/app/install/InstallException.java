package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

/** Exceptions thrown while install. */
public final class InstallException extends ApiException {

  /**
   * The superclass call must come first, so the Status is built before zero is rejected; a zero
   * code still throws.
   */
  public InstallException(int errorCode) {
    super(new Status(errorCode, messageFor(errorCode)));
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  /**
   * Example: code -6 gives "Install Error(-6): " plus the detail text, or nothing after the colon
   * when no detail exists.
   */
  private static String messageFor(int errorCode) {
    return String.format(
        Locale.getDefault(), "Install Error(%d): %s", errorCode, extractMessageFor(errorCode));
  }

  /**
   * Extracts the detailed error message for the given error code.
   *
   * @param errorCode the error code to to extract the error message for.
   * @return the error message corresponding to the given error code. If no message is found,
   *     returns the empty string.
   */
  static String extractMessageFor(int errorCode) {
    String details = "";

    // Detail text needs an entry in both maps; a code found in only one yields the empty string.
    if (d8.a_2.a.containsKey(errorCode)
        && d8.a_2.b.containsKey(errorCode)) {
      String details_url_part = (String) d8.a_2.a.get(errorCode);
      String anchor_part = (String) d8.a_2.b.get(errorCode);
      details = details_url_part + " (" + SPEC_URL_PREFIX + "#" + anchor_part + ")";
    }

    return details;
  }

  private static final String SPEC_URL_PREFIX =
      "https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode";

}
