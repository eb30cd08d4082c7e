/*
 * Groups a set of car models under one heading with an id and name, parsed from a JSON object
 * whose "items" array holds CarModelBean entries. The JSON constructor reads id, then the items,
 * then name. A JSONException at any point stops parsing, and later fields keep their defaults.
 * Each array element is parsed separately, so a bad element is skipped without losing the others.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 車種一覧をまとめるbeanクラス
 */
public class CarModelInitialBean implements Serializable {
    int id = 0;
    private ArrayList<CarModelBean> items = new ArrayList<CarModelBean>();
    String name = "";

    public CarModelInitialBean() {
    }

    public CarModelInitialBean(JSONObject jObj) {
        setCarMakerCountriesFromJson(jObj);
    }

    /**
     * If "items" is missing, the list keeps its initial empty value and name stays "".
     */
    void setCarMakerCountriesFromJson(JSONObject jObj) {
        try {
            this.id = jObj.getInt("id");
            this.setCarModels(getCarModelBeansFromJson(jObj
                    .getJSONArray("items")));
            this.name = jObj.getString("name");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null array gives an empty list. An element that fails to parse is printed and left out, so
     * the result can be shorter than the array.
     */
    private ArrayList<CarModelBean> getCarModelBeansFromJson(JSONArray array) {
        ArrayList<CarModelBean> array_beans = new ArrayList<CarModelBean>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    array_beans
                            .add(new CarModelBean(array.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return array_beans;
    }

    public int getId() {
        return id;
    }

    public ArrayList<CarModelBean> getCarMakerItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    /*
     * setter
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCarModels(ArrayList<CarModelBean> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
