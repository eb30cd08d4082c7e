/*
 * Holds an optional start and end time that bound when an update prompt applies, and checks a
 * given time against them. Instances come from a JSON object via PeriodInfo, from two nullable
 * longs, or from a Parcel. A null bound is left open, so a period whose bounds are both null
 * matches any time.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.util.Objects;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.PeriodInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ForceUpdateが表示される期間
 */
public class Period implements Parcelable {
    private final Long startTime;

    private final Long endTime;

    public Period(@Nullable Long startTime, @Nullable Long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * 互換性のために残しているだけのため、このコンストラクタは使用しないでください。
     */
    @Deprecated
    public Period(String startDate, String endDate) throws ParseException {
        // Each date string is parsed by PeriodInfo.validateDateStr using the shared PeriodInfo.sdf
        // format, and a parse failure propagates to the caller as ParseException.
        this.endTime = PeriodInfo.validateDateStr(endDate, PeriodInfo.sdf);
        this.startTime = PeriodInfo.validateDateStr(startDate, PeriodInfo.sdf);
    }

    /**
     * Reads startTime and then endTime, the same order writeToParcel writes them in, so changing
     * only one side would swap the two bounds.
     */
    protected Period(Parcel in) {
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Both bounds are inclusive. With startTime 100 and endTime 200, the times 100 and 200 return
     * true, while 99 and 201 return false.
     */
    public boolean shouldUpdate(long crnTime) {
        if (startTime != null && crnTime < startTime) return false;
        if (endTime != null && crnTime > endTime) return false;
        return true;
    }

    @Nullable
    public Long getStartTime() {
        return startTime;
    }

    @Nullable
    public Long getEndTime() {
        return endTime;
    }

    @NonNull
    @Override
    public String toString() {
        return "Period{" +
                "startDate=" + startTime +
                ", endDate=" + endTime +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Period that = (Period) o;
        return Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime);
    }

    /**
     * Returns null when PeriodInfo.fromJson yields null, and otherwise a Period with its start and
     * end times. A parse, cast or JSON error is wrapped as an invalid-format ForceUpdateException
     * that carries the JSON text.
     */
    @Nullable
    static Period fromJson(final @NonNull JSONObject period) throws ForceUpdateException {
        try {
            PeriodInfo periodInfo = PeriodInfo.fromJson(period);
            if( periodInfo == null ) return null;
            return new Period(periodInfo.startTime, periodInfo.endTime);
        } catch (ParseException | ClassCastException | JSONException e) {
            throw ForceUpdateException.invalidFormat("period", period.toString(), e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
    }

    public static final Creator<Period> CREATOR = new Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel source) {
            return new Period(source);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };
}
