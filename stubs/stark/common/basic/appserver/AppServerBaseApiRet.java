package stark.common.basic.appserver;

/**
 * Stand-in for the app framework's server reply envelope: a status code, a message and the
 * payload. Plain public fields, filled by Gson.
 */
public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
