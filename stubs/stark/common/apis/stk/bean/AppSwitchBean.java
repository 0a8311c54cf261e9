package stark.common.apis.stk.bean;

/**
 * Stand-in for the app framework's switch bean: one switch from the server, its name and its
 * status (1 on, 0 off). Plain public fields, filled by Gson.
 */
public class AppSwitchBean {
    public String name;
    public int status;
}
