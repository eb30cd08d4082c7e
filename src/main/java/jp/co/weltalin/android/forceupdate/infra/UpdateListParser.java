/*
 * Turns the fetched JSON text into UpdateInfo objects, passing the source's AreaType through
 * unchanged and also handing it to each UpdateInfo. The input must be a top-level JSON array whose
 * elements are all objects.
 */
package jp.co.weltalin.android.forceupdate.infra;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateListParser implements Parser<Pair<String, AreaType>, Pair<List<UpdateInfo>, AreaType>> {

    @NonNull
    @Override
    public Pair<List<UpdateInfo>, AreaType> parse(@NonNull Pair<String, AreaType> data) throws ForceUpdateException {
        String jsonString = data.first;
        AreaType areaType = data.second;

        List<UpdateInfo> updateList = new ArrayList<UpdateInfo>();

        // Only the exact empty string takes this shortcut; whitespace such as " " still goes to
        // JSONArray and fails with Code.FORMAT.
        if (jsonString.isEmpty()) {
            return new Pair<>(updateList, areaType);
        }

        try {

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                updateList.add(new UpdateInfo(jsonObject, areaType));
            }

        } catch (JSONException e) {
            // For example, the input "{}" gives the message "入稿データの値が不正です:{}"; the whole input is
            // embedded in the message, and no partial list is returned.
            throw ForceUpdateException.invalidFormat("入稿データ", jsonString, e);
        }

        return new Pair<>(updateList, areaType);
    }
}
