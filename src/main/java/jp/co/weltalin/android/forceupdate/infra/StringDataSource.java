/*
 * Gives the same Pair<String, AreaType> output as NetworkDataSource, so Fetcher and
 * UpdateListParser accept it unchanged; get never throws and builds a new Pair on each call.
 */
package jp.co.weltalin.android.forceupdate.infra;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

// JSON 文字列を AreaType.AVAILABLE とともに返すクラス
public class StringDataSource implements DataSource<Pair<String, AreaType>> {

    private final String jsonString;

    public StringDataSource(@NonNull String jsonString) {
        this.jsonString = jsonString;
    }

    @NonNull
    @Override
    public Pair<String, AreaType> get()  {
        return new Pair<>(jsonString, AreaType.AVAILABLE);
    }
}
