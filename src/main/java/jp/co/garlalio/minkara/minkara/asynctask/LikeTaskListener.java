/*
 * TaskListener that also receives onError when LikeTask fails at any stage.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

//LikeTaskでエラーが出たときに呼ばれるListener

public interface LikeTaskListener extends TaskListener{

public void onError();
}
