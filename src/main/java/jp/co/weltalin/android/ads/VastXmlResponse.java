/*
 * Wraps an ad server JSON reply that carries VAST XML. parseXml copies the "xml" string into the
 * shared AdViewLoader, and buildResponse reads it back from that loader into a success AdResponse.
 */
package jp.co.weltalin.android.ads;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdServer出力結果にXMLが含まれた場合に利用するクラス
 *
 */
public class VastXmlResponse implements AdResponseSource {
    private final Context context;
    private AdViewLoader loader;
    private JSONObject response;

    public VastXmlResponse(Context context, AdViewLoader loader, JSONObject response) {
        this.context = context;
        this.loader = loader;
        this.response = response;
    }

    @Override
    public void parseXml() {
        try {
            // A missing key leaves the loader untouched and is not treated as an error.
            if (response.has("xml")) {
                loader.setVastXml(response.getString("xml"));
            }
        } catch (JSONException e) {
            AdLog.log(Log.ERROR, "JSONException Failed to parse vast xml response:  " + response, e);
        }
    }

    @Override
    public AdResponse buildResponse() {
        AdResponse adResponse = new AdResponse();
        // The XML comes from the loader, so parseXml should run first. The code and message are
        // fixed, so the result always reports success.
        adResponse.setXmlString(loader.getVastXml());
        adResponse.setCode("200");
        adResponse.setMessage("AdView Success");
        return adResponse;
    }
}
