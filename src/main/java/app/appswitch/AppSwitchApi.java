package app.appswitch;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import p4.a;
import p4.o_2;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

/**
 * Fetches app switch settings, wrapped in the server's standard response envelope.
 */
public interface AppSwitchApi {

    @o_2("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@a RequestBody body);
}
