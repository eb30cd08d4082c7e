/*
 * Holds an app-version condition: an optional min, max and exact version list that must all hold
 * for shouldUpdate to return true. fromJson builds it through AppInfo and wraps any parse failure
 * in ForceUpdateException. The Parcelable methods write and read the three fields in a fixed order
 * so an App can be written into DisplayCondition's parcel.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class App implements Parcelable {
    private final Integer min;
    private final Integer max;
    private final List<Integer> versionList;

    public App(Integer min, Integer max,
               List<Integer> versionList) {
        this.min = min;
        this.max = max;
        this.versionList = versionList;
    }

    public boolean shouldUpdate(int appVersionCode) {
        // Each null part is skipped, so an App with all three null matches every version code.
        // Example: min 10, max 20 and versionList [12, 15] give true for 12, false for 13 (not
        // listed) and false for 25 (above max). An empty non-null list matches nothing.
        return (min == null || appVersionCode >= min)
               && (max == null || appVersionCode <= max)
               && (versionList == null || versionList.contains(appVersionCode));
    }

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

    public List<Integer> getVersionList() {
        return versionList;
    }

    @Override
    public String toString() {
        return "App{"
                + "min=" + min
                + ", max=" + max
                + ", versionList=" + versionList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        App that = (App) o;
        // List equality depends on order, so [1, 2] and [2, 1] make two Apps unequal.
        return Objects.equals(min, that.min) && Objects.equals(max, that.max) && Objects.equals(versionList, that.versionList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max, versionList);
    }

    /**
     * Null JSON returns null, which DisplayCondition.shouldUpdate treats as no app restriction.
     */
    static App fromJson(final JSONObject json) throws ForceUpdateException {
        if (json == null) {
            return null;
        }
        try {
            AppInfo app = AppInfo.fromJson(json);
            if (app == null) {
                return null;
            }
            return new App(app.min, app.max, app.versionList);
        } catch (ClassCastException | JSONException | NumberFormatException e) {
            // Every failure from AppInfo becomes one invalid-format error naming the "app" section
            // and carrying the raw JSON.
            throw ForceUpdateException.invalidFormat("app", json.toString(), e);
        }
    }

    protected App(Parcel in) {
        // Fields are read in the order writeToParcel writes them: min, max, then the list.
        // Reordering one side without the other mixes up the values.
        min = (Integer) in.readValue(Integer.class.getClassLoader());
        max = (Integer) in.readValue(Integer.class.getClassLoader());
        // readArrayList returns null when a null list was written, so a null versionList stays null.
        versionList = in.readArrayList(Integer.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts a null Integer, so absent bounds survive the round trip as null.
        dest.writeValue(min);
        dest.writeValue(max);
        dest.writeList(versionList);
    }

    public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
        @Override
        public App createFromParcel(Parcel source) {
            return new App(source);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };
}
