/*
 * Wraps a string-to-string map so it can go into a Parcel, and bases equality and hashing on the
 * map's entries. The constructor keeps the map it is given without copying it, so a change the
 * caller makes later shows here. A map restored from a parcel is a new HashMap that readMap fills.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Custom condition copied out of CustomInfo so it can be passed in a Bundle. It takes no part in
 * DisplayCondition.shouldUpdate.
 */
public class Custom implements Parcelable {
    private final Map<String, String> innerMap;

    public Custom(Map<String, String> innerMap) {
        this.innerMap = innerMap;
    }

    @Override
    public String toString() {
        return "Custom{" + "innerMap=" + innerMap + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(innerMap, ((Custom) o).innerMap);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(innerMap);
    }

    /**
     * readMap puts the entries that writeMap stored into the new map; keys and values are strings,
     * so the String class loader is enough.
     */
    protected Custom(Parcel in) {
        innerMap = new HashMap<>();
        in.readMap(innerMap, String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(innerMap);
    }

    public static final Parcelable.Creator<Custom> CREATOR = new Parcelable.Creator<Custom>() {
        @Override
        public Custom createFromParcel(Parcel source) {
            return new Custom(source);
        }

        @Override
        public Custom[] newArray(int size) {
            return new Custom[size];
        }
    };
}
