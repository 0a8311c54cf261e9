package logging;

import android.util.Log;

/**
 * Stand-in for a tagged logger: writes to android.util.Log at the given level
 * (0 verbose, 1 info, 2 warning, 3 error).
 */
public class Logger {
  public static final int LEVEL_VERBOSE = 0;
  public static final int LEVEL_INFO = 1;
  public static final int LEVEL_WARNING = 2;
  public static final int LEVEL_ERROR = 3;

  private final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void log(int level, String message, Throwable t) {
    switch (level) {
      case LEVEL_VERBOSE:
        Log.v(tag, message, t);
        break;
      case LEVEL_INFO:
        Log.i(tag, message, t);
        break;
      case LEVEL_WARNING:
        Log.w(tag, message, t);
        break;
      default:
        Log.e(tag, message, t);
        break;
    }
  }
}
