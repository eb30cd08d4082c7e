/*
 * Checks and requests Android runtime permissions through PermissionType, whose constants map a
 * feature to a manifest permission and a settings-prompt message. There are two request paths.
 * request() asks directly or shows a settings prompt, and the calling activity's or fragment's
 * onRequestPermissionsResult gets the result under the given request code. requestPermission()
 * runs a Consumer at once when the permission is already granted; otherwise it shows a transparent
 * PermissionDialogFragment that asks and runs the Consumer only on grant. STORAGE maps to
 * READ_MEDIA_IMAGES from API 33 and to WRITE_EXTERNAL_STORAGE below it, and NOTIFICATION counts as
 * granted and asks for nothing below API 33.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

import jp.co.garlalio.minkara.minkara.R;

public class PermissionUtil {

    /**
     * Invisible, non-cancelable dialog that owns one permission request, so the result arrives
     * here instead of at the host activity. Its four fields are set only by newInstance or show
     * and are not kept in arguments, so a copy rebuilt by the system has a null permission and
     * event.
     */
    public static class PermissionDialogFragment extends DialogFragment {
        private String permission;
        private Consumer<Object> event;
        private boolean required;
        private int messageId;

        /**
         * Builds a configured instance without showing it; the caller must show it on a framework
         * FragmentManager.
         */
        public static PermissionDialogFragment newInstance(String permission,Consumer<Object> event,boolean required,int messageId) {
            PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
            permissionDialogFragment.permission = permission;
            permissionDialogFragment.event = event;
            permissionDialogFragment.required = required;
            permissionDialogFragment.messageId = messageId;
            return permissionDialogFragment;
        }


        /**
         * Same setup as newInstance, then shows the dialog tagged with this class's simple name,
         * which starts the request in onStart.
         */
        public static void show(String permission,Consumer<Object> event,boolean required ,int messageId,FragmentManager fragmentManager) {
            PermissionDialogFragment permissionDialogFragment= new PermissionDialogFragment();
            permissionDialogFragment.permission = permission;
            permissionDialogFragment.event = event;
            permissionDialogFragment.required = required;
            permissionDialogFragment.messageId = messageId;
            permissionDialogFragment.show(fragmentManager, PermissionDialogFragment.class.getSimpleName());
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // An interrupted request delivers empty arrays; treat it as a cancellation.
            if (grantResults.length == 0) {
                dismiss();
                return;
            }
            // 結果の評価
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Only the first result is read because onStart asks for a single permission. A
                // denial with no rationale means the user chose not to be asked again, so a
                // required permission leads to the settings prompt; every other denial just
                // closes, and the event never runs on denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                    if (required) {
                        // ユーザが「今後表示しない」にチェックした場合。必須の場合は、アプリの詳細画面を表示し、権限変更を促す。
                        showAppDetailsSettingDialog();
                    } else {
                        // 任意を求める権限では、「今後表示しない」にチェックされたら処理扱いをする
                        dismiss();
                    }
                } else {
                    // 拒否された場合は閉じる
                    dismiss();
                }
            } else {
                // On grant the event receives null as its value; an exception it throws is printed
                // and the dialog still closes.
                if (event != null) {
                    try {
                        event.accept(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        }


        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A plain Dialog with no title and a transparent background, so nothing visible is
            // drawn while the system permission prompt is up.
            Dialog alert = new Dialog(getActivity());
            if (alert.getWindow() != null) {
                alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // DIM_BEHIND is the mask and neither value has that bit, so both setFlags calls clear
            // dimming and the screen behind is not darkened.
            alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            alert.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Not cancelable, so a back press cannot close the fragment before a result arrives.
            setCancelable(false);
            return alert;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Rebuilt by the system (rotation, process restore) without the caller's permission and
            // event (the event cannot be saved): it closes without asking.
            if (permission == null) {
                dismiss();
                return;
            }
            // When a rationale is due after an earlier plain denial, the settings prompt is shown
            // instead of asking again. Otherwise the fragment's own requestPermissions is used
            // with code 0, so the answer comes back to onRequestPermissionsResult above.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                // ユーザへ説明が必要な場合に行う処理
                showAppDetailsSettingDialog();
            } else {
                requestPermissions(new String[]{permission}, 0);
            }
        }

        /**
         * Shows the messageId text with one button that opens this app's details screen in system
         * settings and one that closes it. Both buttons dismiss this fragment, so the event is not
         * run from here.
         */
        public void showAppDetailsSettingDialog() {

            new AlertDialog.Builder(getActivity(), R.style.AppAlertDialogStyle)
                    .setMessage(messageId)
                    .setCancelable(false)
                    .setOnCancelListener(dialog -> dismiss())
                    .setPositiveButton(R.string.dialog_btn_permission_settiong, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI is read from getActivity() before dismiss() is called.
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        dismiss();
                        startActivity(intent);
                    })
                    .setNegativeButton(R.string.dialog_btn_permission_cancel ,(dialog, which) -> {
                        dismiss();
                    })
                    .show();
        }
    }

    /**
     * Each constant implements five methods: a grant check, three overloads that go through
     * request() and hand the result to the caller, and a Consumer overload that goes through
     * PermissionDialogFragment. Overloads without a request code use REQUEST_CODE_DEF.
     */
    public enum PermissionType {


        STORAGE {
            public boolean isPermission(Context context) {
                // Image access needs READ_MEDIA_IMAGES from API 33 (TIRAMISU); older versions
                // check WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
                }else{
                    return checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            // The STORAGE overloads that take a request code or no callback are marked deprecated,
            // which leaves the Consumer overload as the undeprecated route.
            @Deprecated
            public void requestPermissions(Context context, Activity activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request(context, activity, null, Manifest.permission.READ_MEDIA_IMAGES, REQUEST_CODE_DEF, R.string.dialog_permission_settiong_message_storage);
                }else{
                    request(context, activity, null, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_DEF, R.string.dialog_permission_settiong_message_storage);
                }
            }
            @Deprecated
            public void requestPermissions(Context context, Activity activity,int requestCode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request(context, activity, null, Manifest.permission.READ_MEDIA_IMAGES, requestCode, R.string.dialog_permission_settiong_message_storage);
                }else{
                    request(context, activity, null, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode, R.string.dialog_permission_settiong_message_storage);
                }
            }
            @Deprecated
            public void requestPermissions(Context context, Fragment fragment,int requestCode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Fragment overloads check the rationale against the fragment's activity but
                    // send the request through the fragment, so the fragment receives the result.
                    request(context, fragment.getActivity(), fragment, Manifest.permission.READ_MEDIA_IMAGES, requestCode, R.string.dialog_permission_settiong_message_storage);
                }else{
                    request(context, fragment.getActivity(), fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode, R.string.dialog_permission_settiong_message_storage);
                }
            }

            public void requestPermissions(Activity activity, Consumer<Object> event,boolean required) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermission(activity, Manifest.permission.READ_MEDIA_IMAGES, event,required,R.string.dialog_permission_settiong_message_storage);
                }else {
                    requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, event,required,R.string.dialog_permission_settiong_message_storage);
                }
            }
        },

        LOCATION {
            public boolean isPermission(Context context) {
                return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            }
            public void requestPermissions(Context context, Activity activity) {
                request(context,activity,null,Manifest.permission.ACCESS_FINE_LOCATION,REQUEST_CODE_DEF,R.string.dialog_permission_settiong_message_location);
            }
            public void requestPermissions(Context context, Activity activity,int requestCode) {
                request(context,activity,null,Manifest.permission.ACCESS_FINE_LOCATION,requestCode,R.string.dialog_permission_settiong_message_location);
            }

            public void requestPermissions(Context context, Fragment fragment,int requestCode) {
                request(context,fragment.getActivity(),fragment,Manifest.permission.ACCESS_FINE_LOCATION,requestCode,R.string.dialog_permission_settiong_message_location);

            }

            public void requestPermissions(Activity activity, Consumer<Object> event,boolean required) {
                requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, event,required,R.string.dialog_permission_settiong_message_location);
            }

        },

        CAMERA {
            public boolean isPermission(Context context) {
                return checkPermission(context, Manifest.permission.CAMERA);
            }
            public void requestPermissions(Context context, Activity activity) {
                request(context,activity,null,Manifest.permission.CAMERA,REQUEST_CODE_DEF,R.string.dialog_permission_settiong_message_camera);
            }
            public void requestPermissions(Context context, Activity activity,int requestCode) {
                request(context,activity,null,Manifest.permission.CAMERA,requestCode,R.string.dialog_permission_settiong_message_camera);
            }
            public void requestPermissions(Context context, Fragment fragment,int requestCode) {
                request(context,fragment.getActivity(),fragment,Manifest.permission.CAMERA,requestCode,R.string.dialog_permission_settiong_message_camera);

            }
            public void requestPermissions(Activity activity, Consumer<Object> event,boolean required) {
                requestPermission(activity, Manifest.permission.CAMERA, event,required,R.string.dialog_permission_settiong_message_camera);
            }
        },
        NOTIFICATION {
            public boolean isPermission(Context context) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // report it as granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return true;
                }else{
                    return checkPermission(context, Manifest.permission.POST_NOTIFICATIONS);
                }
            }
            public void requestPermissions(Context context, Activity activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request(context,activity,null,Manifest.permission.POST_NOTIFICATIONS,REQUEST_CODE_DEF,R.string.dialog_permission_setting_message_notification);
                }
            }
            public void requestPermissions(Context context, Activity activity,int requestCode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request(context,activity,null,Manifest.permission.POST_NOTIFICATIONS,requestCode,R.string.dialog_permission_setting_message_notification);
                }
            }
            public void requestPermissions(Context context, Fragment fragment,int requestCode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request(context,fragment.getActivity(),fragment,Manifest.permission.POST_NOTIFICATIONS,requestCode,R.string.dialog_permission_setting_message_notification);
                }
            }
            // Below API 33 nothing happens here, not even the event call, so the Consumer runs
            // only on API 33 and above, once the permission is held.
            public void requestPermissions(Activity activity, Consumer<Object> event,boolean required) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermission(activity, Manifest.permission.POST_NOTIFICATIONS, event,required,R.string.dialog_permission_setting_message_notification);
                }
            }
        },
        ;
        public abstract boolean isPermission(Context context);

        public abstract void requestPermissions(Context context, Activity activity);

        public abstract void requestPermissions(Context context, Activity activity,int requestCode);

        public abstract void requestPermissions(Context context,Fragment fragment,int requestCode);
        public abstract void requestPermissions(Activity activity, Consumer<Object> event,boolean required);
    }
    /**
     * Runs the event right away when the permission is already held, or else shows the dialog on
     * the activity's framework FragmentManager, which matches the android.app.DialogFragment base.
     * An exception from the event is printed, not rethrown.
     */
    private static void requestPermission(Activity activity,String permission, Consumer<Object> event,boolean required,int messageId) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // 権限がない場合はダイアログで要求する
            PermissionDialogFragment.show(permission,event,required,messageId,activity.getFragmentManager());
        } else {
            try {
                event.accept(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 権限の有無
     */
    private static boolean checkPermission(Context context, String permission) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 権限の申請
     */
    private static void request(Context context, Activity activity, Fragment fragment, String permission, int requestCode, int messageId) {
        // 権限の許可が得られていない場合
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // When a rationale is due, an explanation dialog offers the app's settings screen
            // instead of asking again. With a fragment, settings open through
            // startActivityForResult with requestCode, so the fragment gets onActivityResult;
            // without one, the activity starts settings with no result. Cancel just closes. The
            // current grant state is not checked here, so callers decide when to call this.
            new AlertDialog.Builder(activity)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.dialog_btn_permission_settiong, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, requestCode);
                        } else {
                            activity.startActivity(intent);
                        }
                    })
                    .setNegativeButton(R.string.dialog_btn_permission_cancel, null)
                    .show();
        } else {
            // 権限がないので許可を得る
            if (fragment == null) {
                // Otherwise the system prompt is shown, and the answer goes to the activity's or
                // fragment's onRequestPermissionsResult with requestCode.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            } else {
                fragment.requestPermissions(new String[]{permission}, requestCode);
            }
        }
    }


    /**
     * Default request code 0, the same code the dialog fragment uses for its own request.
     */
    private static final int REQUEST_CODE_DEF = 0;
}
