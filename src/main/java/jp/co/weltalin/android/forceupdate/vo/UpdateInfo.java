/*
 * Holds one update prompt: an id, a title, a message, a list of buttons, an optional display
 * condition and an area type. It is built from a JSON object through Summary, from explicit
 * values, or from a Parcel. shouldUpdate decides whether the prompt applies by consulting an
 * optional custom checker and then the display condition. The Parcel constructor and writeToParcel
 * share a fixed field order, and every field is final and set once in a constructor.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.jsonvalidator.Summary;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.ButtonInfo;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ForceUpdateの情報
 */
public class UpdateInfo implements Parcelable {
    private final String id;

    private final AreaType areaType;

    /**
     * Null means no condition limits display, so shouldUpdate does not reject the prompt on this
     * field.
     */
    @Nullable
    private final DisplayCondition displayCondition;

    private final String title;

    private final String message;

    private final List<Button> buttons;

    /**
     * @param id             このアップデートに対して一意のID
     * @param displayCondition 表示条件
     * @param buttons        ボタン一覧
     * @deprecated コンストラクタは互換既存のために残されているだけで使わないでください。
     */
    @Deprecated
    public UpdateInfo(String id, String title, String message,
                      @Nullable DisplayCondition displayCondition, List<Button> buttons) {
        // Delegates with AreaType.UNKNOWN as the area.
        this(id, title, message, displayCondition, buttons, AreaType.UNKNOWN);
    }

    public UpdateInfo(String id, String title, String message,
                      @Nullable DisplayCondition displayCondition, List<Button> buttons,
                      AreaType areaType) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.displayCondition = displayCondition;
        // The list is stored as passed, so later changes the caller makes to it are visible
        // through getButtons.
        this.buttons = buttons;
        this.areaType = areaType;
    }

    /**
     * Reads the id, display condition, title, message, buttons and area value in the order
     * writeToParcel writes them. The area int is turned back into an AreaType by
     * AreaType.Companion.fromValue.
     */
    protected UpdateInfo(Parcel in) {
        this.id = in.readString();
        this.displayCondition = in.readParcelable(DisplayCondition.class.getClassLoader());
        this.title = in.readString();
        this.message = in.readString();
        this.buttons = new ArrayList<>();
        in.readList(this.buttons, Button.class.getClassLoader());
        this.areaType = AreaType.Companion.fromValue(in.readInt());
    }

    /**
     * JSONから強制アプデ情報を生成する。<br/>
     * このコンストラクタは使用しないでください。
     */
    @Deprecated
    public UpdateInfo(JSONObject update) throws ForceUpdateException {
        this(update, AreaType.UNKNOWN);
    }

    public UpdateInfo(JSONObject update, AreaType areaType) throws ForceUpdateException {
        try {
            // areaType is assigned before parsing starts. A JSONException thrown by Summary or
            // DisplayCondition.fromJson is rethrown as an invalid-format ForceUpdateException with
            // the JSON text.
            this.areaType = areaType;
            Summary summary = new Summary(update);
            this.id = summary.id;
            this.displayCondition = DisplayCondition.fromJson(summary.displayConditionObj);
            this.title = summary.title;
            this.message = summary.message;
            List<Button> buttons = new ArrayList<>();
            // With no buttons in the JSON, a single fallback button is used. Otherwise each
            // ButtonInfo is converted, and any that Button.fromInfo returns as null is dropped, so
            // a non-empty input can still yield an empty list.
            if (summary.buttons.isEmpty()) {
                buttons.add(Button.fallbackButton());
            } else {
                for ( ButtonInfo buttonInfo : summary.buttons ) {
                    Button button = Button.fromInfo(buttonInfo);
                    if (button != null) {
                        buttons.add(button);
                    }
                }
            }
            this.buttons = buttons;
        } catch (JSONException e) {
            throw ForceUpdateException.invalidFormat("オブジェクト", update.toString(), e);
        }
    }

    /**
     * 現在のバージョンとこの強制アプデ情報を見て、アプデするべきなのか判定する
     *
     * @param crnUserVersion  現在のバージョン
     * @param crnTime         現在の時刻
     * @param customChecker   カスタムチェック(無くてもよい)
     */
    public boolean shouldUpdate(UserVersion crnUserVersion, long crnTime,
                                @Nullable CustomChecker customChecker) {
        // The custom checker runs first, and if it returns false the display condition is never
        // consulted. With neither a checker nor a condition, the result is true.
        if (customChecker != null) {
            if (!customChecker.shouldUpdate(this)) return false;
        }
        if (displayCondition != null) {
            if (!displayCondition.shouldUpdate(crnUserVersion, crnTime)) return false;
        }
        return true;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public DisplayCondition getDisplayCondition() {
        return displayCondition;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public AreaType getAreaType() {
        // Returns areaType unchanged unless it is null, in which case UNKNOWN is returned.
        return areaType != null && areaType != AreaType.UNKNOWN ? areaType : AreaType.UNKNOWN;
    }

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "id='" + id + '\'' +
                ", areaType=" + areaType +
                ", displayCondition=" + displayCondition +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", buttons=" + buttons +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateInfo that = (UpdateInfo) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(displayCondition, that.displayCondition) &&
                Objects.equals(title, that.title) &&
                Objects.equals(message, that.message) &&
                Objects.equals(buttons, that.buttons) &&
                Objects.equals(areaType, that.areaType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayCondition, title, message, buttons, areaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.displayCondition, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeList(this.buttons);
        // Writes the area as its int value, which the Parcel constructor maps back through
        // fromValue. getValue is called directly, so areaType must not be null when the object is
        // parceled.
        dest.writeInt(this.areaType.getValue());
    }

    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel source) {
            return new UpdateInfo(source);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    /**
     * 独自アプデ判定用。
     */
    public interface CustomChecker {

        /**
         * Return false to suppress the prompt for the given info. UpdateInfo.shouldUpdate then
         * returns false without checking the display condition.
         */
        boolean shouldUpdate(UpdateInfo updateInfo);
    }
}
