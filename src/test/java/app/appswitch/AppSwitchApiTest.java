/*
 * Builds a real Retrofit client for AppSwitchApi aimed at a MockWebServer and sends one request.
 * It then checks both what went over the wire and how the JSON envelope was parsed into
 * AppServerBaseApiRet and AppSwitchBean.
 */
package app.appswitch;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

/** The app-switch call against a loopback server standing in for the switch server. */
public class AppSwitchApiTest {

    @Test
    public void postsTheBodyAndParsesTheEnvelope() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The single queued reply answers the single call. Only message, name and status are
            // asserted; code is parsed but not checked.
            server.enqueue(new MockResponse().setBody(
                    "{\"code\":0,\"message\":\"ok\",\"data\":{\"name\":\"ad\",\"status\":1}}"));
            // The base URL is the server root, so the path recorded below is exactly the
            // interface's relative path.
            AppSwitchApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(AppSwitchApi.class);

            // blockingFirst waits for the Observable's first item, so the request has reached the
            // server before takeRequest runs.
            AppServerBaseApiRet<AppSwitchBean> ret = api.getAppSwitch(
                    RequestBody.create(MediaType.parse("application/json"), "{\"pkg\":\"hfzz.jysd.ljbb\"}"))
                    .blockingFirst();

            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("/appSwitch/getAppSwitch", request.getPath());
            // The body is compared as a string, so the client must send the JSON unchanged.
            assertEquals("{\"pkg\":\"hfzz.jysd.ljbb\"}", request.getBody().readUtf8());
            assertEquals("ok", ret.message);
            assertEquals("ad", ret.data.name);
            assertEquals(1, ret.data.status);
        }
    }
}
