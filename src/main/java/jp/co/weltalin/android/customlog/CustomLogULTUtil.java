/*
 * Gathers app, device, network and SIM details as strings, and checks whether ULT keys, custom
 * keys, page parameter keys and values may be used. Most getters read the Android context from the
 * LogContext singleton; getAppName and getAppVersionCode use the Context they are given. On
 * failure the getters return a fallback string instead of throwing: "", "NA", "OTHER" or
 * "UNKNOWN", depending on the method. Each validator builds one rejection message in a
 * StringBuilder and logs it at USAGE level under PRMCONTEXT only when the result is false.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

final class CustomLogULTUtil {

	
	/**
	 * Only isValidPageParamKey reads this list, and it compares keys with exact, case-sensitive
	 * equality, so "LTARGET" is not treated as reserved.
	 */
	protected static final String[] reservedParamKeys = { // ページパラメータキーとして利用できない予約語
		"ltarget","_cl_index","viewtime","scrnpos","aid","appv","dpr"
	};
	
	
	/**
	 * アプリケーション バージョン取得
	 * @return "" or "アプリバージョン"
	 */
	static String getAppVersion() {
		// Starts empty, so a missing PackageManager, a missing PackageInfo or a
		// NameNotFoundException each give "" rather than an exception.
		String version = "";
		try{
			// パッケージマネージャ取得
			PackageManager pm = LogContext.getInstance().context.getPackageManager();
			if( pm == null ) {
				return "";
			}

			// コンテキストからアプリケーションの情報を取得
			PackageInfo pInfo = pm.getPackageInfo(LogContext.getInstance().context.getPackageName() , 0);
			if( pInfo == null ) {
				return "";
			}

			// Reached only when both lookups succeeded; whatever versionName holds is returned as
			// is.
			version =  pInfo.versionName;
		}catch( PackageManager.NameNotFoundException e ){
			Logger2.error("パッケージビルドバージョン取得に失敗しました");
			Logger2.exception("CustomLogULTUtil.getAppVersion",e);
		}

		return version;
	}
	
	/**
	 * アプリケーション名取得
	 * @return アプリケーション名
	 */
	static String getAppName(Context context) {
		// Uses the label the PackageManager resolves for the application, not the package name.
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}
	
	/**
	 * 指定された文字列に制御文字が含まれるか判定。
	 * @param sText
	 * @return 制御文字がある場合はtrue
	 */
	static boolean hasControlChar(String sText) {
		// Character.isISOControl is true for U+0000 to U+001F and U+007F to U+009F, so tabs and
		// newlines count as control characters. Every caller in this class passes a string it has
		// already checked for null.
		char[] ct = sText.toCharArray();
		for(char c : ct) {
			if( Character.isISOControl(c) ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 実際の接続状態を返します。
	 * Permission で android.permission.ACCESS_NETWORK_STATE の許可が無い場合は警告を出して "NA" を返します。
	 * @return WiFi or Mobile or NA その他エラーの場合 "NA"
	 */
	static String getNetworkTypeName() {
		Context context = LogContext.getInstance().context;
		if( context == null ){
			return "NA";
		}

		// パッケージマネージャ取得
		PackageManager pm = LogContext.getInstance().context.getPackageManager();
		if( pm == null ) {
			return "NA";
		}


		// ACCESS_NETWORK_STATE の許可が無い場合は警告を出して処理終了
		final Integer ret;
		// The permission is checked before the ConnectivityManager is used, so a missing
		// permission ends with a warning and "NA".
		ret =Integer.valueOf( pm.checkPermission("android.permission.ACCESS_NETWORK_STATE",LogContext.getInstance().context.getPackageName()) );

		if(PackageManager.PERMISSION_DENIED == ret.intValue()) {
			Logger2.warning("ACCESS_NETWORK_STATE が許可されていません");
			return "NA";
		}

		// 接続状態の取得 context から connectivityのインスタンス取得
		ConnectivityManager connectivityManager =  (ConnectivityManager)LogContext.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if( connectivityManager == null ) {
			return "NA";
		}

		// アクティブなネットワーク情報の取得
		NetworkInfo info   = connectivityManager.getActiveNetworkInfo();

		// A network that is present but not connected also gives "NA", as does a type name that is
		// an empty string.
		if( info == null || info.isConnected() == false || info.getTypeName().equals("") == true ) {
			return "NA";
		}

		// Returns the platform type name unchanged, for example "WIFI" or "MOBILE".
		return info.getTypeName();
	}
	
	/**
	 * アプリケーションバージョンコードを取得
	 * @return アプリケーションバージョンコード
	 */
	static String getAppVersionCode(Context context) {
		String version_code = "";
		try {
			PackageManager packageManager = context.getPackageManager(); 
			PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
			// The integer versionCode becomes text, for example 12 becomes "12"; when the package
			// is not found the method logs and returns "".
			version_code = Integer.toString(info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			Logger2.exception("CustomLogULTUtil.getAppVersionCode",e);
		}
		return version_code;
	}
	
	/**
	 * アプリケーションの状態を返します。
	 * @param enable_custom_log enable_custom_logの状態
	 * @return アプリの状態。"on" または "off" 
	 */
	static String getUserAppState(boolean enable_custom_log) {
		// Maps the flag directly to "on" or "off".
		if( enable_custom_log ){
			return "on";
		}
		return "off";
	}


	/**
	 * ULT使用時の設定引数がルールに則っているかを判定します。
	 * @return チェック結果。
	 */
	public static boolean isValidKey(String argKey) {
		// Stays false unless a branch below accepts the key, so null or "" is rejected with its
		// own message.
		boolean result = false;

		StringBuilder buffer = new StringBuilder();

		// 特定のキーはシステムが使用するため、常に送る
		if (argKey != null && !argKey.equals("")) {
			
			// システムが使用するキーかの判定
			boolean systemLogging = false;
			// These seven system keys are accepted before any other rule runs. That is why
			// "_cl_position" passes even though it starts with "_" and has 12 characters, and none
			// of them is checked for control characters.
			if(argKey.equals("_cl_index")){
				systemLogging = true;
			}else if(argKey.equals("_cl_link")){
				systemLogging = true;
			}else if(argKey.equals("_cl_position")){
				systemLogging = true;
			}else if(argKey.equals("_cl_psid")){
				systemLogging = true;
			}else if(argKey.equals("_ts")){
				systemLogging = true;
			}else if(argKey.equals("_ms")){
				systemLogging = true; 
			}else if(argKey.equals("_cl_module")){
				systemLogging = true; 
			}
			
			if(systemLogging){
				result = true;
			}
			else{
				// _err_mtdと_err_stはアンダーバー始まりでも許可する
				boolean reserved = false;
				// These two keys only skip the underscore rule. They still go through the length
				// and control character checks, which both pass because "_err_mtd" has 8
				// characters and "_err_st" has 7.
				if( argKey.equals("_err_mtd") ){
					reserved = true;				
				}
				else if( argKey.equals("_err_st")  ){
					reserved = true;								
				}
				// The rules run in order and the first failure sets the message. "_abc" fails the
				// underscore rule, "category1" (9 characters) fails the length rule, and "ab\tc"
				// fails the control character rule.
				if( argKey.startsWith("_") && !reserved ) {
					// アンダーバーで始まるキーは利用不可
					buffer.setLength(0);
					buffer.append("ULTキーとしてアンダーバー「_」で始まる文字列（").append(argKey).append("）は設定できません。");
				} else if( argKey.length() > 8 ) {
					// キーは8文字以下のみ可
					buffer.setLength(0);
					buffer.append("ULTキーとして8文字より大きい文字列（").append(argKey).append("）は設定できません。");
				} else if ( hasControlChar(argKey) == true ) {
					// 制御文字は利用不可
					buffer.setLength(0);
					buffer.append("ULTキーとして制御文字（").append(argKey).append("）は設定できません。");
				} else {
					// Validな文字列
					result = true;
				}
			}
		} else {
			buffer.setLength(0);
			buffer.append("ULTキーとしてnullまたは空文字は設定できません。");
		}

		if (!result) {
			Logger2.log(Logger2.LogLevel.USAGE, Logger2.LogCategory.PRMCONTEXT, buffer.toString());
		}
		return result;
	}

    /**
     * ULTキーとして設定可能かを検証します（_cl_indexおよび_cl_positionも許可）。
     * @param argKey 検証するキー。
     * @return 検証結果。
     */
    public static boolean isValidCustomKey(String argKey) {
        // Unlike isValidKey, only "_cl_index" and "_cl_position" skip both the underscore and
        // length rules, so "_cl_link" or "_ts" are rejected here.
        boolean result = false;

        StringBuilder buffer = new StringBuilder();
        if (argKey != null && !argKey.equals("")) {
            // "_err_mtd" and "_err_st" pass only the underscore rule. "_cl_index" (9 characters)
            // also passes the length rule through the exception in the next branch, while every
            // other key must be 8 characters or fewer and free of control characters.
            if( argKey.startsWith("_") && !(argKey.equals("_cl_index") || argKey.equals("_cl_position")) && !(argKey.equals("_err_mtd") || argKey.equals("_err_st") )) {
                // アンダーバーで始まるキーは利用不可
                buffer.setLength(0);
                buffer.append("ULTキーとしてアンダーバー「_」で始まる文字列（").append(argKey).append("）は設定できません。");
            } else if(argKey.length() > 8 && !(argKey.equals("_cl_index") || argKey.equals("_cl_position"))) {
                // キーは8文字以下のみ可（_cl_indexおよび_cl_positionは設定可）
                buffer.setLength(0);
                buffer.append("ULTキーとして8文字より大きい文字列（").append(argKey).append("）は設定できません。");
            } else if(hasControlChar(argKey) == true) {
                // 制御文字は利用不可
                buffer.setLength(0);
                buffer.append("ULTキーとして制御文字（").append(argKey).append("）は設定できません。");
            } else {
                // Validな文字列
                result = true;
            }
        } else {
            buffer.setLength(0);
            buffer.append("ULTキーとしてnullまたは空文字は設定できません。");
        }
        
        if (!result) {
            Logger2.log(Logger2.LogLevel.USAGE, Logger2.LogCategory.PRMCONTEXT, buffer.toString());
        }
        return result;
    }
    
	/**
	 * 画面密度取得
	 * @return 画面密度
	 */
	static String getDisplayDensity() {
		// The float density is turned directly into text, for example 2.0f becomes "2.0".
		return Float.toString(LogContext.getInstance().context.getResources().getDisplayMetrics().density);
	}
	
	/**
	 * ULTのページパラメータキーとして設定可能かを判定します。
	 * @return チェック結果。
	 */
	static boolean isValidPageParamKey(String argKey) {
		boolean result = false;
		StringBuilder buffer = new StringBuilder();
		if (argKey != null && !argKey.equals("")) {
			
			// The prefix check is case-sensitive, so "a_x" passes it. Unlike the ULT key rules,
			// there is no length or control character limit here.
			if( argKey.startsWith("A_")) {
				// A_始まりも予約語
				buffer.setLength(0);
				buffer.append("ULTのページパラメータキーとして「A_」で始まる文字列（").append(argKey).append("）は予約語に含まれるため、設定できません。");
			} else {
				// 予約語は利用不可
				result = true;
				// Assumes the key is valid, then clears the result on the first exact match in
				// reservedParamKeys. The labelled break stops the scan because one match is
				// enough.
				ReservedParams: for(String key : reservedParamKeys) {
					if(argKey.equals(key)) {
						result = false;
						buffer.setLength(0);
						buffer.append("ULTのページパラメータキーとして ").append(argKey).append(" は予約語に含まれるため、設定できません。");
						break ReservedParams;
					}
				}
			}
		} else {
			buffer.setLength(0);
			buffer.append("ULTのページパラメータキーとしてnullまたは空文字は設定できません。");
		}

		if (!result) {
			Logger2.log(Logger2.LogLevel.USAGE, Logger2.LogCategory.PRMCONTEXT, buffer.toString());
		}
		
		return result;
	}
	
	

	/**
	 * バージョンを取得。
	 * @return Google Playのバージョン
	 */
	static String getGooglePlayVersion(){
		String version = "";
		try{
			// パッケージマネージャ取得
			PackageManager pm = LogContext.getInstance().context.getPackageManager();
			if( pm == null ) {
				return "";
			}

			// Looks up the Google Play Store package by its package name. When it is not
			// installed, getApplicationInfo throws NameNotFoundException and the method returns
			// "".
			ApplicationInfo appInfo = pm.getApplicationInfo("com.android.vending", 0);
			if( appInfo != null && appInfo.packageName.equals("com.android.vending")) {
				PackageInfo pInfo = pm.getPackageInfo("com.android.vending" , 0);
				if( pInfo == null ) {
					return "";
				}

				version = pInfo.versionName;
			}
		}catch( PackageManager.NameNotFoundException e ){
			// A missing Play Store package is an expected case, so only a short error is logged,
			// without the exception.
			Logger2.error("GooglePlayのバージョン取得失敗");
		}catch( Exception e ){
			// Any other failure is logged together with the exception, and the method still
			// returns the current value of version, which is "" unless the version was already
			// read.
			Logger2.error("GooglePlayのバージョン取得失敗");
			Logger2.exception("CustomLogULTUtil.getGooglePlayVersion",e);
		}
		return version;
	}

	/**
	 * SIMカントリーコード取得
	 * @return "" or SIMのMCC
	 */
	static String getSimCountryCode() {
		TelephonyManager manager = (TelephonyManager)LogContext.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE);
		if( manager == null ) {
			return "";
		}
		final String sim_code = manager.getSimOperator();
		// getSimOperator returns the MCC followed by the MNC, so fewer than 5 characters is
		// treated as unavailable. For "12345" this returns "123".
		if( sim_code == null  || sim_code.equals("") ||(sim_code != null && sim_code.length() < 5)){
			// 取得できなかった場合は空文字列を返す。
			return "";
		}
		// 取得したコードの先頭3文字がMCCである。
		return sim_code.substring(0, 3);
	}
	
	/**
	 * 有効なULTの変数を判定します。
	 * @return チェック結果。
	 */
	public static boolean isValidVariableValue(String argVariableValue) {
		boolean result = false;
		StringBuilder buffer = new StringBuilder();
		if (argVariableValue != null && !argVariableValue.equals("")) {
			if(argVariableValue.length() > 300) {
				// バリューは300文字以下のみ可
				buffer.setLength(0);
				buffer.append("ULTバリューとして300文字より大きい文字列（").append(argVariableValue).append("）は設定できません。");
			} else if (hasControlChar(argVariableValue) == true) {
				// 制御文字は利用不可
				buffer.setLength(0);
				buffer.append("ULTバリューとして制御文字（").append(argVariableValue).append("）は設定できません。");
			} else {
				// Validな文字列
				result = true;
			}
		} else {
			buffer.setLength(0);
			buffer.append("ULTバリューとしてnullまたは空文字は設定できません。");
		}

		if (!result) {
			Logger2.log(Logger2.LogLevel.USAGE, Logger2.LogCategory.PRMCONTEXT, buffer.toString());
		}
		return result;
	}
	
	/**
	 * SIMサービスプロバイダコード取得
	 * @return "" or SIMのMNC
	 */
	static String getSimNetworkCode()  {
		TelephonyManager manager = (TelephonyManager)LogContext.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE);
		if( manager == null ) {
			return "";
		}
		final String sim_code = manager.getSimOperator();

		// Uses the same 5-character minimum as getSimCountryCode and returns everything after the
		// 3-digit MCC, so "12345" gives "45" and "123456" gives "456".
		if( sim_code != null && !sim_code.equals("") && sim_code.length() >=5){
			// 取得したコードの4文字目以降がMNC。
			return sim_code.substring(3);
		}else{
			// 取得できなかった場合は空文字列を返す。
			return "";
		}
	}
	
	/**
	 * データ通信の世代を取得
	 * @return "2G" or "3G" or "4G" or "OTHER"
	 */
	static String getNetworkGeneration() {
		Context context = LogContext.getInstance().context;
		if(context == null) {
			return "OTHER";
		}

		String generation = "OTHER";

		TelephonyManager manager = (TelephonyManager)LogContext.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE);
		try{
			if( manager != null ) {
			    // Network types not listed here, including an unknown type, leave generation at
			    // "OTHER". LTE is the last case, so no break is needed after it.
			    switch (manager.getDataNetworkType()) {
			        case TelephonyManager.NETWORK_TYPE_GPRS:
			        case TelephonyManager.NETWORK_TYPE_EDGE:
			        case TelephonyManager.NETWORK_TYPE_IDEN: 
			        case TelephonyManager.NETWORK_TYPE_GSM:
			            generation = "2G";
			            break;
			        case TelephonyManager.NETWORK_TYPE_UMTS:
			        case TelephonyManager.NETWORK_TYPE_CDMA: 
			        case TelephonyManager.NETWORK_TYPE_EVDO_0: 
			        case TelephonyManager.NETWORK_TYPE_EVDO_A: 
			        case TelephonyManager.NETWORK_TYPE_1xRTT: 
			        case TelephonyManager.NETWORK_TYPE_HSDPA: 
			        case TelephonyManager.NETWORK_TYPE_HSUPA: 
			        case TelephonyManager.NETWORK_TYPE_HSPA: 
			        case TelephonyManager.NETWORK_TYPE_EVDO_B: 
			        case TelephonyManager.NETWORK_TYPE_EHRPD:
			        case TelephonyManager.NETWORK_TYPE_HSPAP:
			        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
			        	generation = "3G";
			        	break;
			    	case TelephonyManager.NETWORK_TYPE_LTE:
			    		generation = "4G";
			    }
			}
		}catch(Exception e){
			// Any exception from reading the data network type, for example a SecurityException,
			// is reported as "OTHER" rather than passed to the caller.
			generation = "OTHER";
		}
		return generation;
	}
	
	/**
	 * 接続デバイス取得
	 * @return "" or "タイプ名"
	 */
	static String getPhoneTypeName(){
		TelephonyManager manager = (TelephonyManager)LogContext.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE);
		if( manager == null ) {
			// TelephonyManagerが取得できない場合は空文字を返す。
			return "";
		}

		// PHONE_TYPE_NONE and any other value fall through to "UNKNOWN". Only a missing
		// TelephonyManager gives "".
		final int phone_type =  manager.getPhoneType();

		if( phone_type == TelephonyManager.PHONE_TYPE_CDMA){
			return "CDMA";
		}else if( phone_type == TelephonyManager.PHONE_TYPE_GSM){
			return "GSM";
		}else if( phone_type == TelephonyManager.PHONE_TYPE_SIP){
			return "SIP";
		}else {
			// 上記以外は UNKNOWN を設定。
			return "UNKNOWN";
		}			
	}
	
	/**
	 * スクリーンサイズ取得
	 * @return "" or "幅x高さ"
	 */
	static String getScreenSize(){
		WindowManager manager =(WindowManager)LogContext.getInstance().context.getSystemService(Context.WINDOW_SERVICE);
		if( manager == null ) {
			return "";
		}

		// ディスプレイデバイスの取得
		Display dis = manager.getDefaultDisplay();   // ディスプレイデバイス取得

		// 画面サイズの取得
		DisplayMetrics m = new DisplayMetrics();
		dis.getMetrics(m);

		StringBuilder size = new StringBuilder();
		// The orientation string decides the order. With 1080 by 1920 metrics, "0" gives
		// "1080x1920" and any other value gives "1920x1080".
		if( LogContext.getInstance().getOrientation().equals("0")) {
			// 向きが"0"の場合は 幅x高さ
			size.append( Integer.toString(m.widthPixels) );
			size.append('x');
			size.append( Integer.toString(m.heightPixels) );
		}else{

			// それ以外は 高さx幅
			size.append( Integer.toString(m.heightPixels) );
			size.append('x');
			size.append( Integer.toString(m.widthPixels) );		
		}

		return size.toString();
	}
	
	

	
}
