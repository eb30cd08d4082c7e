/*
 * Builds an immutable holder for a display condition from its JSON object, and returns null when
 * no object is given. The os, app, custom and period sections are read leniently, so a missing or
 * null section reaches its child fromJson as null. Any exception that a child parser throws
 * propagates out of fromJson.
 */
package jp.co.weltalin.android.forceupdate.jsonvalidator;

import static jp.co.weltalin.android.forceupdate.jsonvalidator.CheckCondition.checkIntegerOrNull;
import static jp.co.weltalin.android.forceupdate.jsonvalidator.CheckCondition.checkJsonOrNull;

import java.text.ParseException;

import javax.annotation.Nullable;

import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.AppInfo;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.CustomInfo;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.OsInfo;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.PeriodInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidDisplayCondition {
    public final OsInfo os;
    public final AppInfo app;
    public final CustomInfo custom;
    public final PeriodInfo period;
    public final Integer displayCount;
    public final Integer displayInterval;

    public ValidDisplayCondition(OsInfo os, AppInfo app, CustomInfo custom, PeriodInfo period, Integer displayCount, Integer displayInterval) {
        this.os = os;
        this.app = app;
        this.custom = custom;
        this.period = period;
        this.displayCount = displayCount;
        this.displayInterval = displayInterval;
    }

    @Nullable
    public static ValidDisplayCondition fromJson(JSONObject displayConditionObj)
            throws ClassCastException, JSONException, ParseException {
        // Summary.displayConditionObj is null whenever the key was absent in lenient mode, and
        // this check keeps that case from throwing.
        if (displayConditionObj == null) return null;

        // 子の階層以下を先に validate
        OsInfo osInfo = OsInfo.fromJson(checkJsonOrNull(displayConditionObj, "os"));
        AppInfo appInfo = AppInfo.fromJson(checkJsonOrNull(displayConditionObj, "app"));
        CustomInfo customInfo = CustomInfo.fromJson(checkJsonOrNull(displayConditionObj, "custom"));
        PeriodInfo periodInfo = PeriodInfo.fromJson(checkJsonOrNull(displayConditionObj, "period"));

        // The counts are read after all four sections, so a malformed section aborts before them;
        // for example, {"displayCount":3} yields displayCount 3 and displayInterval null.
        Integer displayCount = checkIntegerOrNull(displayConditionObj, "displayCount");
        Integer displayInveral = checkIntegerOrNull(displayConditionObj, "displayInterval");

        return new ValidDisplayCondition(osInfo, appInfo, customInfo, periodInfo, displayCount, displayInveral);
    }
}
