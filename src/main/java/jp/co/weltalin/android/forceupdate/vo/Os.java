/*
 * Holds an OS-version condition: an optional min, max and exact list of SDK levels that must all
 * hold for shouldUpdate to return true. fromJson builds it through OsInfo and wraps any parse
 * failure in ForceUpdateException. The Parcelable methods write and read the three fields in a
 * fixed order so an Os can be written into DisplayCondition's parcel.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.OsInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Os implements Parcelable {
    private final Integer min;
    private final Integer max;
    private final List<Integer> versionList;

    public Os(Integer min, Integer max,
              List<Integer> versionList) {
        this.min = min;
        this.max = max;
        this.versionList = versionList;
    }

    public boolean shouldUpdate(int sdkInt) {
        // A null part is skipped, so all three null matches every SDK level. Example: min 21, max
        // 30 and versionList null give true for 26 and false for 19. An empty non-null list
        // matches nothing.
        return (min == null || sdkInt >= min)
               && (max == null || sdkInt <= max)
               && (versionList == null || versionList.contains(sdkInt));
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
        return "Os{"
                + "min=" + min
                + ", max=" + max
                + ", versionList=" + versionList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Os os = (Os) o;
        // List equality depends on order, so the same SDK levels listed in a different order make
        // two Os objects unequal.
        return Objects.equals(min, os.min) && Objects.equals(max, os.max) && Objects.equals(versionList, os.versionList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max, versionList);
    }

    /**
     * Null JSON reaches OsInfo.fromJson, which returns null for it, so the result is null and
     * shouldUpdate applies no OS restriction.
     */
    static Os fromJson(final JSONObject json) throws ForceUpdateException {
        try {
            OsInfo os = OsInfo.fromJson(json);
            if (os == null) {
                return null;
            }
            return new Os(os.min, os.max, os.versionList);
        } catch (ClassCastException | JSONException | NumberFormatException e) {
            // Every failure from OsInfo becomes one invalid-format error naming the "os" section
            // and carrying the raw JSON.
            throw ForceUpdateException.invalidFormat("os", json.toString(), e);
        }
    }

    protected Os(Parcel in) {
        // Reads min, max, then the list, in the order writeToParcel writes them; reordering one
        // side alone mixes up the values.
        min = (Integer) in.readValue(Integer.class.getClassLoader());
        max = (Integer) in.readValue(Integer.class.getClassLoader());
        // readArrayList returns null when a null list was written, so a null versionList stays null
        // after a parcel round trip.
        versionList = in.readArrayList(Integer.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts a null Integer, so absent bounds come back as null after a parcel
        // round trip.
        dest.writeValue(min);
        dest.writeValue(max);
        dest.writeList(versionList);
    }

    public static final Parcelable.Creator<Os> CREATOR = new Parcelable.Creator<Os>() {
        @Override
        public Os createFromParcel(Parcel source) {
            return new Os(source);
        }

        @Override
        public Os[] newArray(int size) {
            return new Os[size];
        }
    };
}
