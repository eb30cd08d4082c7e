/*
 * Holds a camera maker and model name, each taken from the "name" key of its own JSON object
 * passed to the matching setter.
 */
package jp.co.garlalio.minkara.minkara.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraMakerModelBean {
    String cameraMaker;
    String cameraModel;

    public void setMakerWithJSON(JSONObject jsonObject) {
        try {
            // On a missing "name" key the error is printed and the old value is kept.
            this.cameraMaker = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCameraMaker() {
        return this.cameraMaker;
    }

    public String getCameraModel() {
        return this.cameraModel;
    }

    public void setModelWithJSON(JSONObject jsonObject) {
        try {
            this.cameraModel = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
