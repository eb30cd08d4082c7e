/*
 * Bundles the display rules for an update notice: optional OS and app version conditions, a
 * period, a custom part, a display count and a display interval. fromJson lets
 * ValidDisplayCondition parse the JSON, then copies its parts into the Parcelable Os, App, Period
 * and Custom objects; parse errors become a ForceUpdateException. shouldUpdate checks only os, app
 * and period against a UserVersion and a time. custom, displayCount and displayInterval are only
 * stored and exposed through the getters. The Parcel constructor reads fields back in the order
 * writeToParcel writes them.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Objects;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.jsonvalidator.ValidDisplayCondition;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayCondition implements Parcelable {
    private final Os os;
    private final App app;
    private final Custom custom;
    private final Period period;
    private final Integer displayCount;
    private final Integer displayInterval;

    public DisplayCondition(Os os, App app, Custom custom,
                            Period period, Integer displayCount, Integer displayInterval) {
        this.os = os;
        this.app = app;
        this.custom = custom;
        this.period = period;
        this.displayCount = displayCount;
        this.displayInterval = displayInterval;
    }

    public boolean shouldUpdate(final UserVersion userVersion, final long currentTime) {
        // The checks are combined with AND, and a null part passes, so a DisplayCondition with no
        // os, app or period is true for any user. Example: os min 21 and app max 100, with sdkInt
        // 23 and appVersionCode 120, gives false because the app check fails. userVersion is
        // dereferenced only when os or app is set.
        return (os == null || os.shouldUpdate(userVersion.getSdkInt()))
               && (app == null || app.shouldUpdate(userVersion.getAppVersionCode()))
               && (period == null || period.shouldUpdate(currentTime));
    }

    public Os getOs() {
        return os;
    }

    public App getApp() {
        return app;
    }

    public Custom getCustom() {
        return custom;
    }

    public Period getPeriod() {
        return period;
    }

    public Integer getDisplayCount() {
        return displayCount;
    }

    public Integer getDisplayInterval() {
        return displayInterval;
    }

    @Override
    public String toString() {
        return "DisplayCondition{"
                + "os=" + os
                + ", app=" + app
                + ", custom=" + custom
                + ", period=" + period
                + ", displayCount=" + displayCount
                + ", displayInterval=" + displayInterval
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayCondition that = (DisplayCondition) o;
        return Objects.equals(os, that.os)
                && Objects.equals(app, that.app)
                && Objects.equals(custom, that.custom)
                && Objects.equals(period, that.period)
                && Objects.equals(displayCount, that.displayCount)
                && Objects.equals(displayInterval, that.displayInterval);
    }

    @Override
    public int hashCode() {
        return Objects.hash(os, app, custom, period, displayCount, displayInterval);
    }

    /**
     * Returns null whenever ValidDisplayCondition returns null for the object.
     */
    static DisplayCondition fromJson(final JSONObject json) throws ForceUpdateException {
        try {
            ValidDisplayCondition condition = ValidDisplayCondition.fromJson(json);
            if (condition == null) {
                return null;
            }

            // Each present part is copied field by field into its value object. An absent part
            // stays null, which shouldUpdate treats as no restriction.
            Os os = condition.os == null
                    ? null
                    : new Os(condition.os.min, condition.os.max, condition.os.versionList);
            App app = condition.app == null
                    ? null
                    : new App(condition.app.min, condition.app.max, condition.app.versionList);
            Period period = null;
            if (condition.period != null) {
                // Period receives times already parsed by PeriodInfo as epoch milliseconds, not
                // the date strings.
                period = new Period(condition.period.startTime, condition.period.endTime);
            }
            Custom custom = condition.custom == null
                    ? null
                    : new Custom(condition.custom.innerMap);
            return new DisplayCondition(
                    os, app, custom, period, condition.displayCount, condition.displayInterval
            );
        } catch (ClassCastException | JSONException | ParseException e) {
            // ParseException is caught here because the period's date strings are parsed during
            // ValidDisplayCondition.fromJson.
            throw ForceUpdateException.invalidFormat("displayCondition", json.toString(), e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor: the four parcelables, then the two
        // nullable integers. A null part is written as null and read back as null.
        parcel.writeParcelable(os, flags);
        parcel.writeParcelable(app, flags);
        parcel.writeParcelable(custom, flags);
        parcel.writeParcelable(period, flags);
        parcel.writeValue(displayCount);
        parcel.writeValue(displayInterval);
    }

    protected DisplayCondition(Parcel in) {
        // Each nested type is read with its own class loader so its CREATOR can be found.
        os = in.readParcelable(Os.class.getClassLoader());
        app = in.readParcelable(App.class.getClassLoader());
        custom = in.readParcelable(Custom.class.getClassLoader());
        period = in.readParcelable(Period.class.getClassLoader());
        displayCount = (Integer) in.readValue(Integer.class.getClassLoader());
        displayInterval = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DisplayCondition> CREATOR = new Parcelable.Creator<DisplayCondition>() {
        @Override
        public DisplayCondition createFromParcel(Parcel source) {
            return new DisplayCondition(source);
        }

        @Override
        public DisplayCondition[] newArray(int size) {
            return new DisplayCondition[size];
        }
    };
}
